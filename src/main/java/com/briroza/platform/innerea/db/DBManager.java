/*
 * Stores clock-in timestamps in two SQLite tables through DBHepler and merges them with times
 * received from a server. Each method normalises a timestamp that contains both T and Z by turning
 * T into a space, dropping Z and cutting everything from the last dot. It then splits the result
 * into a ten-character day and the time after index 11. findLogByTime and getLogByDay treat
 * gps_log as work days running from 06:00 to 05:59 next morning, while the merge and the
 * gps_log_wy methods use plain calendar days. The query and update methods fetch a database from
 * the helper into the shared db field, which closeDb later closes along with the helper.
 */
package com.briroza.platform.innerea.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.briroza.platform.common.helper.DateListComparator;
import com.briroza.platform.framework.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DBManager {
    /**
     * Created once in the constructor; no database is requested from it until a method needs one.
     */
    private DBHepler dbHeple;
    /**
     * Handle from the most recent getReadableDatabase or getWritableDatabase call; every query or
     * update overwrites it, and closeDb closes whichever one it holds last.
     */
    private SQLiteDatabase db;

    /**
     * Only builds the helper; the database itself is fetched later by the first method that asks
     * for it.
     */
    public DBManager(Context context, String dbName) throws SQLException {
        dbHeple = new DBHepler(context, dbName);
    }

    /**
     * Merges server timestamps with local gps_log rows and reduces each calendar day to at most
     * two times, written back into mergeList itself, which is also returned. Any exception is
     * printed and swallowed: if it hits before mergeList.clear(), the caller gets its input
     * unchanged; after it, the list holds only the days merged so far. A string shorter than
     * eleven characters after normalising throws in substring and ends the merge this way.
     */
    public ArrayList<String> mergeLogFroServe(ArrayList<String> mergeList) {
        try {
            HashMap<String, ArrayList<String>> serverMap = new HashMap<String, ArrayList<String>>();
            //整理出服务器数据，只保留某一天数据的开始和结束时间（即保留时间最早和最晚的打卡时间）
            for (String str : mergeList) {
                // For example, a value ending T08:15:30.250Z becomes the same day, a space and
                // 08:15:30; strings lacking either T or Z are used as they are.
                if (str.contains("T") && str.contains("Z")) {
                    str = str.replace("T", " ").replace("Z", "");
                    if (str.contains(".")) {
                        str = str.substring(0, str.lastIndexOf("."));
                    }
                }

                // Relies on a ten-character day, one separator character at index 10 and the time
                // after it.
                String day = str.substring(0, 10);
                String time = str.substring(11);
                ArrayList<String> dayList = serverMap.get(day);
                if (dayList == null) {
                    dayList = new ArrayList<String>();
                }
                // Repeated times are ignored; otherwise the list keeps its first time and lets
                // each later distinct time replace its second slot, so 08:00, 12:00, 18:00 end as
                // [08:00, 18:00], which are the earliest and latest only when mergeList arrives in
                // ascending order.
                if (!dayList.contains(time)) {
                    //保留时间最早和最晚的打卡时间
                    if (dayList.size() >= 2) {
                        dayList.remove(dayList.size() - 1);
                    }
                    dayList.add(time);
                    serverMap.put(day, dayList);
                }
            }

            //本地数据处理
            db = dbHeple.getReadableDatabase();
            // Only the day column is read here, to learn which days have local rows; repeated days
            // collapse in the set below.
            Cursor c = db.rawQuery("select * from gps_log", null);
            ArrayList<String> locallogdays = new ArrayList<>();
            while (c.moveToNext()) {
                String localDay = c.getString(c.getColumnIndex("day"));
                locallogdays.add(localDay);
            }
            if (!c.isClosed()) {
                c.close();
            }

            //取本地数据和服务器数据中日期的并集，并按从小到大的顺序排列
            Set<String> mergeSet = new HashSet<String>();
            mergeSet.addAll(serverMap.keySet());
            mergeSet.addAll(locallogdays);

            List<String> finallyLogdays = new ArrayList<String>(mergeSet);
            Collections.sort(finallyLogdays, new DateListComparator());
            //先清空mergeList，然后重新添加新的数据
            mergeList.clear();
            //再次遍历
            for (String mergerDay : finallyLogdays) {
                // Sorting the time text matches clock order only for zero-padded HH:mm:ss values,
                // which the trimming below relies on to keep the first and last row.
                Cursor c2 = db.query(DBHepler.Table_LOG, null, "day = ? ", new String[]{mergerDay}, null, null, "time asc");
                ArrayList<String> serverDate = serverMap.get(mergerDay);
                ArrayList<String> localDate = new ArrayList<String>();
                // A day with more than two local rows keeps only its earliest and latest time,
                // so every day is merged below.
                while (c2.moveToNext()) {
                    localDate.add(c2.getString(c2.getColumnIndex("time")));
                }
                while (localDate.size() > 2) {
                    localDate.remove(1);
                }
                if (!c2.isClosed()) {
                    c2.close();
                }
                //先开始进行对比(只要最早和最晚的时间)
                if (localDate.isEmpty()) {
                    // Only the server has this day, so its one or two times are copied in the
                    // order they were collected.
                    if (serverDate != null) {
                        for (String saveTime : serverDate) {
                            mergeList.add(mergerDay + " " +saveTime);
                        }
                    }
                    //serverDate为空的时候不做处理
                } else if (localDate.size() == 1) {
                    // A single local time stands alone when the server has none; otherwise it is
                    // ordered against the server times by comparing their parsed HH:mm:ss values.
                    if (serverDate == null || serverDate.isEmpty()) {
                        mergeList.add(mergerDay + " " + localDate.get(0));
                    } else if (serverDate.size() == 1) {
                        // Equal times are written once; otherwise both go out earlier first, e.g.
                        // local 18:05 and server 08:10 give 08:10 then 18:05.
                        Calendar caltime = DateUtils.str2Calendar(localDate.get(0), "HH:mm:ss");
                        Calendar caltimeTwo = DateUtils.str2Calendar(serverDate.get(0), "HH:mm:ss");

                        //本地时间在服务器时间之后
                        if (caltime.getTimeInMillis() > caltimeTwo.getTimeInMillis()) {
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                            mergeList.add(mergerDay + " " + localDate.get(0));
                        } else if (caltime.getTimeInMillis() == caltimeTwo.getTimeInMillis()) {//时间相同
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                        } else {
                            mergeList.add(mergerDay + " " + localDate.get(0));
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                        }
                    } else if (serverDate.size() == 2) {
                        // The local time replaces whichever server bound it lies outside: local
                        // 07:50 with server 08:10 and 17:30 yields 07:50, 17:30, while a local
                        // time between them is dropped.
                        Calendar caltime = DateUtils.str2Calendar(localDate.get(0), "HH:mm:ss");
                        Calendar caltimeTwo = DateUtils.str2Calendar(serverDate.get(0), "HH:mm:ss");
                        Calendar caltimeThree = DateUtils.str2Calendar(serverDate.get(1), "HH:mm:ss");
                        if (caltime.getTimeInMillis() < caltimeTwo.getTimeInMillis()) {
                            mergeList.add(mergerDay + " " + localDate.get(0));
                            mergeList.add(mergerDay + " " + serverDate.get(1));
                        } else if (caltime.getTimeInMillis() > caltimeThree.getTimeInMillis()) {
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                            mergeList.add(mergerDay + " " + localDate.get(0));
                        } else {
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                            mergeList.add(mergerDay + " " + serverDate.get(1));
                        }
                    }
                } else if (localDate.size() == 2) {
                    if (serverDate == null || serverDate.isEmpty()) {
                        mergeList.add(mergerDay + " " + localDate.get(0));
                        mergeList.add(mergerDay + " " + localDate.get(1));
                    } else if (serverDate.size() == 1) {
                        // A lone server time earlier than the first local time replaces it, and
                        // one later than the second replaces that; one between them is dropped,
                        // e.g. local 08:00/18:00 with server 07:45 gives 07:45, 18:00.
                        Calendar localCalendarOne = DateUtils.str2Calendar(localDate.get(0), "HH:mm:ss");
                        Calendar localCalendarTwo = DateUtils.str2Calendar(localDate.get(1), "HH:mm:ss");
                        Calendar serverCalendarOne = DateUtils.str2Calendar(serverDate.get(0), "HH:mm:ss");
                        if (serverCalendarOne.getTimeInMillis() < localCalendarOne.getTimeInMillis()) {
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                            mergeList.add(mergerDay + " " + localDate.get(1));
                        } else if (serverCalendarOne.getTimeInMillis() > localCalendarTwo.getTimeInMillis()) {
                            mergeList.add(mergerDay + " " + localDate.get(0));
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                        } else {
                            mergeList.add(mergerDay + " " + localDate.get(0));
                            mergeList.add(mergerDay + " " + localDate.get(1));
                        }
                    } else if (serverDate.size() == 2) {
                        // Takes the earlier of the two first times and the later of the two second
                        // times, local winning a tie on the first and server on the second: local
                        // 08:05/18:20 with server 07:55/17:40 gives 07:55, 18:20.
                        Calendar localCalendarOne = DateUtils.str2Calendar(localDate.get(0), "HH:mm:ss");
                        Calendar localCalendarTwo = DateUtils.str2Calendar(localDate.get(1), "HH:mm:ss");
                        Calendar serverCalendarOne = DateUtils.str2Calendar(serverDate.get(0), "HH:mm:ss");
                        Calendar serverCalendarTwo = DateUtils.str2Calendar(serverDate.get(1), "HH:mm:ss");
                        if (localCalendarOne.getTimeInMillis() > serverCalendarOne.getTimeInMillis()) {
                            mergeList.add(mergerDay + " " + serverDate.get(0));
                        } else {
                            mergeList.add(mergerDay + " " + localDate.get(0));
                        }
                        if (localCalendarTwo.getTimeInMillis() > serverCalendarTwo.getTimeInMillis()) {
                            mergeList.add(mergerDay + " " + localDate.get(1));
                        } else {
                            mergeList.add(mergerDay + " " + serverDate.get(1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mergeList;
    }

    /**
     * 正常数据
     *
     * @return id
     */
    public int insertGPSLog(String logtime) {
        int result;
        // Same normalisation as the merge, so the day and time split below lines up.
        if (logtime.contains("T") && logtime.contains("Z")) {
            logtime = logtime.replace("T", " ").replace("Z", "");
            if (logtime.contains(".")) {
                logtime = logtime.substring(0, logtime.lastIndexOf("."));
            }
        }
        // Ids of gps_log rows in the same work day as logtime; with two or more, the id at index 1
        // is deleted before inserting, and since that query requests no order, its position
        // follows the query's row order.
        ArrayList<Integer> resutlts = findLogByTime(logtime);
        if (resutlts.size() > 1) {
            int id = resutlts.get(1);
            deleteLogById(id);
        }
        db = dbHeple.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("day", logtime.substring(0, 10));
        cv.put("time", logtime.substring(11));
        // insert returns the new row id, or -1 when the row is rejected; the long is narrowed to
        // int.
        result = (int) db.insert(DBHepler.Table_LOG, null, cv);
        return result;
    }

    /**
     * Appends one gps_log_wy row with no duplicate check, unlike the list overload below.
     */
    public void insertWYGPSLog(String logtime) {
        if (logtime.contains("T") && logtime.contains("Z")) {
            logtime = logtime.replace("T", " ").replace("Z", "");
            if (logtime.contains(".")) {
                logtime = logtime.substring(0, logtime.lastIndexOf("."));
            }
        }

        db = dbHeple.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("day", logtime.substring(0, 10));
        cv.put("time", logtime.substring(11));
        db.insert(DBHepler.Table_LOG_WY, null, cv);
    }

    /**
     * Adds each timestamp in logList to gps_log_wy inside one transaction, skipping any whose
     * exact day and time already exist. An exception stops the loop before
     * setTransactionSuccessful, so endTransaction rolls back every row inserted from this list and
     * the error is only printed.
     */
    public void insertWYGPSLog(ArrayList<String> logList) {

        try {
            db = dbHeple.getWritableDatabase();
            db.beginTransaction();
            for (String str : logList) {
                String logtime = str;
                if (logtime.contains("T") && logtime.contains("Z")) {
                    logtime = logtime.replace("T", " ").replace("Z", "");
                    if (logtime.contains(".")) {
                        logtime = logtime.substring(0, logtime.lastIndexOf("."));
                    }
                }
                boolean isHave = findLog(logtime.substring(0, 10), logtime.substring(11));
                if (!isHave) {
                    ContentValues cv = new ContentValues();
                    cv.put("day", logtime.substring(0, 10));
                    cv.put("time", logtime.substring(11));
                    db.insert(DBHepler.Table_LOG_WY, null, cv);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * True when gps_log_wy already has a row with exactly these day and time strings; matching is
     * by text, so 08:00:00 and 8:00:00 count as different.
     */
    private boolean findLog(String day, String time) {
        boolean result = false;
        db = dbHeple.getReadableDatabase();
        Cursor c = db.query(DBHepler.Table_LOG_WY, null, "day = ? and time = ?", new String[]{day, time}, null, null, null);
        if (c.getCount() > 0) {
            result = true;
        }
        c.close();
        return result;
    }

    /**
     * A work day runs from 06:00 to 05:59 the next morning. This returns ids of gps_log rows in
     * the same work day as logtime, ignoring rows of the previous day stamped before 06:00. For
     * example, 02:30 on day D looks at D-1 from 06:00 on and all of D, while 09:00 on D looks only
     * at D from 06:00.
     */
    public ArrayList<Integer> findLogByTime(String logtime) {
        db = dbHeple.getReadableDatabase();
        Calendar caltime;
        String day = logtime.substring(0, 10);
        String time = logtime.substring(11);
        caltime = DateUtils.str2Calendar(day, "yyyy-MM-dd");
        Calendar caltimetemp = DateUtils.str2Calendar(time, "HH:mm:ss");
        // Calendar arithmetic rolls over months and years, so the first of a month yields the last
        // day of the previous month.
        caltime.add(Calendar.DAY_OF_YEAR, -1);
        String beforeDay = DateUtils.date2Str(caltime, "yyyy-MM-dd");
        Cursor c = db.query(DBHepler.Table_LOG, null, "day = ? or day = ?", new String[]{day, beforeDay}, null, null, null);
        ArrayList<String> resultList = new ArrayList<String>();
        ArrayList<Integer> results = new ArrayList<>();
        while (c.moveToNext()) {
            int id = c.getInt(c.getColumnIndex("_id"));
            String resultDay = c.getString(c.getColumnIndex("day"));
            String resultTime = c.getString(c.getColumnIndex("time"));
            Calendar resultTimeCalendar = DateUtils.str2Calendar(resultTime, "HH:mm:ss");
            //>= 6点，判断当天的数据，排除前一天的数据
            //< 6点，排除前一天6点以前的记录
            if (caltimetemp.get(Calendar.HOUR_OF_DAY) >= 6) {
                if (!resultDay.equals(day) || resultTimeCalendar.get(Calendar.HOUR_OF_DAY) < 6) {
                    continue;
                }
            } else {
                if (!resultDay.equals(day) && resultTimeCalendar.get(Calendar.HOUR_OF_DAY) < 6) {
                    continue;
                }
            }
            resultList.add(resultDay);
            results.add(id);
        }
        if (c != null) {
            c.close();
        }
        return results;
    }


    /**
     * Returns "day time" strings for the work day starting at 06:00 on day: rows of day from 06:00
     * on plus rows of the next day before 06:00. For day D, D 05:30 and D+1 07:00 are skipped
     * while D 08:00 and D+1 03:00 are kept; no ORDER BY is given, so the list follows the query's
     * row order.
     */
    public ArrayList<String> getLogByDay(String day) {
        db = dbHeple.getReadableDatabase();
        Calendar caltime;
        caltime = DateUtils.str2Calendar(day, "yyyy-MM-dd");
        caltime.add(Calendar.DAY_OF_YEAR, 1);
        String afterDay = DateUtils.date2Str(caltime, "yyyy-MM-dd");
        Cursor c = db.query(DBHepler.Table_LOG, null, "day = ? or day = ?", new String[]{day, afterDay}, null, null, null);
        ArrayList<String> resultList = new ArrayList<String>();
        while (c.moveToNext()) {
            String resultDay = c.getString(c.getColumnIndex("day"));
            String resultTime = c.getString(c.getColumnIndex("time"));
            if (resultDay.equals(day) && DateUtils.str2Calendar(resultTime, "HH:mm:ss").get(Calendar.HOUR_OF_DAY) < 6) {
                continue;
            } else if (resultDay.equals(afterDay) && DateUtils.str2Calendar(resultTime, "HH:mm:ss").get(Calendar.HOUR_OF_DAY) >= 6) {
                continue;
            }
            String result = resultDay + " " + resultTime;
            resultList.add(result);
        }
        if (c != null) {
            c.close();
        }
        return resultList;
    }

    /**
     * Returns "day time" strings of gps_log_wy for one calendar day with no 06:00 cut-off, sorted
     * by the time text; errors are printed and the rows gathered so far, possibly none, are
     * returned.
     */
    public ArrayList<String> getWYLogByDay(String day) {
        ArrayList<String> resultList = new ArrayList<>();

        try {
            db = dbHeple.getReadableDatabase();
            Cursor c = db.query(DBHepler.Table_LOG_WY, null, "day = ? ", new String[]{day}, null, null, "time");

            while (c.moveToNext()) {
                String resultTime = c.getString(c.getColumnIndex("day")) + " " + c.getString(c.getColumnIndex("time"));
                resultList.add(resultTime);
            }
            if (!c.isClosed()) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }

    // 删除指定id的记录
    public void deleteLogById(int id) {
        // Removes at most one row, since _id is the primary key.
        db = dbHeple.getReadableDatabase();
        db.delete(DBHepler.Table_LOG, "_id=?", new String[]{id + ""});
    }

    /**
     * Compares the day text with the device's current date formatted in the default time zone, so
     * only rows stamped with today's calendar date survive, whatever work day they belong to.
     */
    public void deleteAllLogsWithoutToday() {
        db = dbHeple.getReadableDatabase();
        Calendar caltime = Calendar.getInstance();
        String today = DateUtils.date2Str(caltime, "yyyy-MM-dd");
        db.delete(DBHepler.Table_LOG, "day != ? ", new String[]{today});
    }

    /**
     * Empties gps_log only; gps_log_wy is left as it is.
     */
    public void deleteAllLogs() {
        db = dbHeple.getReadableDatabase();
        db.delete(DBHepler.Table_LOG, null, null);
    }

    /**
     * Empties gps_log_wy only; gps_log is left as it is.
     */
    public void deleteAllWYLogs() {
        db = dbHeple.getReadableDatabase();
        db.delete(DBHepler.Table_LOG_WY, null, null);
    }

    /**
     * Closes the last handle stored in db and then the helper; any exception is printed and not
     * rethrown.
     */
    public void closeDb() {
        try {
            if (db != null)
                db.close();
            if (dbHeple != null)
                dbHeple.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
