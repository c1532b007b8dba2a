/*
 * Shows a month calendar of one user's punch-card records, read from a local database keyed by the
 * stored "empAdname" value, and lists the punch times of the chosen day. onCreate runs initView,
 * which finds views and wires the buttons, and then initData, which loads the on-duty and off-duty
 * boundary times, fills today's list and installs the cell factory and the per-day event provider.
 * Each date click and each calendar cell opens its own DBManager, queries that day's records and
 * closes it. The top-right button fetches records from the server; the handler then writes them to
 * the database and restarts the activity so every view reloads.
 */
package com.briroza.platform.innerea.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.framework.core.okhttp.OkHttpUtils;
import com.briroza.platform.framework.core.okhttp.callback.StringCallback;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.framework.utils.DateUtils;
import com.briroza.platform.framework.utils.DialogUtils;
import com.briroza.platform.innerea.R;
import com.briroza.platform.innerea.db.DBManager;
import com.briroza.platform.innerea.widget.flexiblecalendar.FlexibleCalendarView;
import com.briroza.platform.innerea.widget.flexiblecalendar.view.BaseCellView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;

/**
 * The calendar view calls back into onMonthChange when the shown month changes and into
 * onDateClick when a date is tapped.
 */
public class WYCalendarActivity extends Activity
        implements FlexibleCalendarView.OnMonthChangeListener, FlexibleCalendarView.OnDateClickListener {

    TextView title;
    ImageView topLeft;// 顶部左边按钮
    ImageView topRight;// 右边按钮
    TextView dataTextView; // 日历上方的时间选择显示
    Button prevMonth; // 上个月按钮
    Button nextMonth; // 下个月按钮
    FlexibleCalendarView calendarView; // 需要显示的日历
    TextView todayView; // 显示所选日期的文本
    /**
     * Milliseconds of an "HH:mm" setting parsed by initData; stays 0 if that parsing throws,
     * because the catch leaves the field untouched.
     */
    long upGpsTime; // 上班打卡分界线时间
    long downGpsTime; // 下班打卡分界的时间
    TextView fisrtTime, lastTime; // 打卡记录中第一次打卡和最后一次打卡显示的时间文本
    /**
     * Monday-first labels indexed by dayOfWeek - 1 in getDayOfWeekDisplayValue, so dayOfWeek 1
     * shows 周一 and 7 shows 周日.
     */
    String week[] = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    DialogUtils progressDialogUtil;

    LinearLayout llCardTime;

    /**
     * Set in initView; setLogTime inflates its rows with it, so it must not run before initView.
     */
    private LayoutInflater mInflater;// 加载器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_calender_wy);

        // initView must come before initData, because initData calls setLogByDay and configures
        // calendarView, which both need the views found in initView.
        progressDialogUtil = DialogUtils.getInstants();
        initView();
        initData();
    }

    private void initView() {
        mInflater = LayoutInflater.from(this);
        title = (TextView) findViewById(R.id.commen_top_title);
        topLeft = (ImageView) findViewById(R.id.commen_top_img_left);
        topRight = (ImageView) findViewById(R.id.commen_top_img_right);
        dataTextView = (TextView) findViewById(R.id.current_data);
        prevMonth = (Button) findViewById(R.id.btn_prev_month);
        nextMonth = (Button) findViewById(R.id.btn_next_month);
        calendarView = (FlexibleCalendarView) findViewById(R.id.calendar_view);
        todayView = (TextView) findViewById(R.id.gps_log_day);
        llCardTime = (LinearLayout) findViewById(R.id.ll_card_time);

        title.setText(getResources().getString(R.string.gps_calendar_record));
        calendarView.setShowDatesOutsideMonth(false);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnDateClickListener(this);
        topLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WYCalendarActivity.this.onBackPressed();
            }
        });
        topRight.setImageResource(R.drawable.icon_gps_getlog);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up during the request; the handler dismisses it for both the
                // success message (1) and the failure message (2).
                progressDialogUtil.showDownLoadingDialog(WYCalendarActivity.this,
                        getResources().getString(R.string.dialog_syn_ing), false);
                getGpsLogFromSever();
            }
        });
    }

    /**
     * An empty argument means today, formatted as yyyy-MM-dd. The 年/月/日 replacements turn each
     * marker into a dash; the yyyy-MM-dd strings passed by this class contain none, so they reach
     * the query unchanged.
     */
    public void setLogByDay(String logDay) {
        if ("".equals(logDay)) {
            logDay = DateUtils.date2Str(Calendar.getInstance(),
                    "yyyy-MM-dd");
        }
        todayView.setText(logDay);

        String dayStr = logDay.replace("年", "-")
                .replace("月", "-")
                .replace("日", "-");
        // The database is opened per call for the stored "empAdname" value and closed right after
        // the query, so no connection is kept between days.
        DBManager dBManager = new DBManager(WYCalendarActivity.this,
                MFSPHelper.getString("empAdname"));
        ArrayList<String> dlist = dBManager.getWYLogByDay(dayStr);
        dBManager.closeDb();

        // 显示当天的打卡记录
        if (!dlist.isEmpty()) {
            setLogTime(dlist);
        } else {
            // Without clearing, rows from the previously selected day would stay visible for a day
            // with no records.
            llCardTime.removeAllViews();
        }
    }

    public void setLogTime(ArrayList<String> dlist) {
        // The list is rebuilt from scratch on every call, so repeated clicks do not append rows.
        llCardTime.removeAllViews();

        for (String string : dlist) {
            View layout = mInflater.inflate(R.layout.item_card_time, null);
            TextView tvTime = (TextView) layout.findViewById(R.id.gps_first_time);
            // substring(11) drops the "yyyy-MM-dd " prefix (ten date characters plus the space),
            // leaving the time part, e.g. "08:30:00"; a record shorter than 11 characters would
            // throw here.
            tvTime.setText(string.substring(11));
            // Each record gets a row of the dp_44 dimension in height followed by a 1-pixel grey
            // divider.
            int h = getResources().getDimensionPixelOffset(R.dimen.dp_44);
            llCardTime.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));

            View line = new View(this);
            line.setBackgroundColor(Color.parseColor("#d2d2d2"));
            llCardTime.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Colours and fills the first/last punch fields for one day: green when the first punch is at
     * or before upGpsTime and the last at or after downGpsTime, red otherwise. It handles only
     * lists of size 1 or 2; other sizes change nothing, and an empty list throws at get(0).
     */
    public void setLogTextColor(ArrayList<String> dlist, String dayStr) {

        String firstTimeStr = dlist.get(0);
        String day = firstTimeStr.substring(0, 10);
        String methodStr = firstTimeStr.substring(11);
        // Only the time part is parsed, like upGpsTime and downGpsTime (from the "HH:mm"
        // settings). Both values therefore sit on the same base day and can be compared
        // directly.
        Calendar cal = DateUtils.str2Calendar(methodStr, "HH:mm:ss");
        long methodPint = cal.getTimeInMillis();
        // 打卡记录不在当天时加上一天
        if (!dayStr.equals(day)) {
            // 86,400,000 ms is one day. A record dated after dayStr, e.g. a 01:00 punch, becomes
            // 01:00 + 24 h on the base day, so it compares as later than an 18:00 off-duty
            // boundary and turns green.
            methodPint += 86400000L;
        }

        if (dlist.size() == 1) {
            if (methodPint <= upGpsTime) {
                fisrtTime.setTextColor(getResources().getColor(R.color.gps_green));
            } else {
                fisrtTime.setTextColor(getResources().getColor(R.color.gps_red));
            }

            Calendar fisrtCal = DateUtils.str2Calendar(firstTimeStr,
                    "yyyy-MM-dd HH:mm:ss");
            fisrtTime.setText(DateUtils.date2Str(fisrtCal,
                    "yyyy-MM-dd HH:mm"));
            // With a single record there is no last punch, so the last field shows the no-record
            // text instead of a time.
            lastTime.setText(getResources().getString(R.string.gps_calendar_no_record));

        } else if (dlist.size() == 2) {
            String secondTimeStr = dlist.get(1);
            String day2 = secondTimeStr.substring(0, 10);
            String method2Str = secondTimeStr.substring(11);
            Log.v("setEventDataProvider", "2 " + secondTimeStr);
            Calendar cal2 = DateUtils.str2Calendar(method2Str, "HH:mm:ss");
            long method2Pint = cal2.getTimeInMillis();
            if (!dayStr.equals(day2)) {
                method2Pint += 86400000L;
            }

            if (methodPint <= upGpsTime) {
                fisrtTime.setTextColor(getResources().getColor(R.color.gps_green));
            } else {
                fisrtTime.setTextColor(getResources().getColor(R.color.gps_red));
            }
            // An off-duty punch counts as on time when it is at or after the boundary, the
            // opposite direction from the on-duty check above.
            if (method2Pint >= downGpsTime) {
                lastTime.setTextColor(getResources().getColor(R.color.gps_green));
            } else {
                lastTime.setTextColor(getResources().getColor(R.color.gps_red));
            }

            Calendar fisrtCal = DateUtils.str2Calendar(firstTimeStr,
                    "yyyy-MM-dd HH:mm:ss");
            Calendar lastCal = DateUtils.str2Calendar(secondTimeStr,
                    "yyyy-MM-dd HH:mm:ss");
            fisrtTime.setText(DateUtils.date2Str(fisrtCal,
                    "yyyy-MM-dd HH:mm"));
            lastTime.setText(DateUtils.date2Str(lastCal,
                    "yyyy-MM-dd HH:mm"));
        }
    }

    private void initData() {
        // Both settings are expected in "HH:mm" form so that they share the base day used for the
        // "HH:mm:ss" record times in setLogTextColor.
        String sUpTime = MFSPHelper.getString("upTime");
        String sDownTime = MFSPHelper.getString("downTime");
        try {
            Calendar upCal = DateUtils.str2Calendar(sUpTime, "HH:mm");
            upGpsTime = upCal.getTimeInMillis();
            Calendar downCal = DateUtils.str2Calendar(sDownTime, "HH:mm");
            downGpsTime = downCal.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fills the list for today before any date is tapped, so the screen opens showing the
        // current day.
        setLogByDay("");// 默认为当天
        // nextMonth的动作
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.moveToNextMonth();
            }
        });
        // prevMonth的动作
        prevMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.moveToPreviousMonth();
            }
        });
        // 准备日历view（定义格式显示）
        calendarView.setCalendarView(new FlexibleCalendarView.ICalendarView() {
            @Override
            public BaseCellView getCellView(int position, View convertView, ViewGroup parent, boolean isWithinCurrentMonth) {
                // Reuses the recycled cell when one is given and inflates a new one only when
                // convertView is null; the same pattern applies to the weekday header below.
                BaseCellView cellView = (BaseCellView) convertView;
                if (cellView == null) {
                    LayoutInflater inflater = LayoutInflater.from(WYCalendarActivity.this);
                    cellView = (BaseCellView) inflater.inflate(R.layout.calendar_date_cell_view, null);
                }
                return cellView;
            }

            @Override
            public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {
                BaseCellView cellView = (BaseCellView) convertView;
                if (cellView == null) {
                    LayoutInflater inflater = LayoutInflater.from(WYCalendarActivity.this);
                    cellView = (BaseCellView) inflater.inflate(R.layout.calendar_week_cell_view, null);
                }
                return cellView;
            }

            @Override
            public String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue) {
                // dayOfWeek values from 1 to 7 map to the week array; any value outside that range
                // throws.
                return week[dayOfWeek - 1];
            }
        });

        calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
            @Override
            public List<Integer> getEventsForTheDay(int year, int monthOfYear, int dayOfMonth) {
                // Called for each shown day. Every non-empty result holds two entries of one
                // colour: blue when the day has any records, grey for a weekday up to and
                // including today with none. Future days, weekends and days with records but size
                // 0 get an empty list.
                List<Integer> events = null;
                Calendar c = Calendar.getInstance();
                // Calendar.set keeps the current time of day, but only the yyyy-MM-dd form is used
                // below, so the time does not affect the query.
                c.set(year, monthOfYear, dayOfMonth);

                DBManager dBManager = new DBManager(
                        WYCalendarActivity.this, MFSPHelper.getString("empAdname"));
                String dayStr = DateUtils.date2Str(c, "yyyy-MM-dd");
                ArrayList<String> dlist = dBManager.getWYLogByDay(dayStr);
                dBManager.closeDb();

                // 有打卡记录显示蓝色，过去的工作日无记录显示灰色
                if (!dlist.isEmpty()) {
                    String firstTimeStr = dlist.get(0);
                    String day = firstTimeStr.substring(0, 10);
                    String methodStr = firstTimeStr.substring(11);
                    Log.v("setEventDataProvider", "1 " + firstTimeStr);
                    Calendar cal = DateUtils.str2Calendar(methodStr, "HH:mm:ss");
                    long methodPint = cal.getTimeInMillis();
                    boolean isDay = dayStr.equals(day);
                    // One record and two or more records produce the same two blue entries.
                    if (dlist.size() == 1) {
                        events = new ArrayList<>(2);
                        events.add(R.color.gps_blue);
                        events.add(R.color.gps_blue);
                    } else if (dlist.size() >= 2) {
                        events = new ArrayList<>(2);
                        events.add(R.color.gps_blue);
                        events.add(R.color.gps_blue);
                    } else {
                        events = new ArrayList<>();
                    }
                } else {
                    events = new ArrayList<>();
                    // Today's date is formatted and parsed back, and the query date comes from a
                    // date-only string, so both sit at the same time of day and today compares as
                    // "<=" and counts as past.
                    Calendar nowDate = DateUtils.str2Calendar(DateUtils.getCurDateStr("yyyy-MM-dd"), "yyyy-MM-dd");
                    Calendar queryDate = DateUtils.str2Calendar(dayStr, "yyyy-MM-dd");
                    if (queryDate.getTimeInMillis() <= nowDate.getTimeInMillis()) {
                        // Weekend days without records get no marker even when they are in the
                        // past.
                        if (queryDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY
                                && queryDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                            events = new ArrayList<>(2);
                            events.add(R.color.gps_grey);
                            events.add(R.color.gps_grey);
                        }
                    }
                }

                return events;
            }
        });

        // The header starts from the calendar's selected date item, since no month-change callback
        // has fired yet.
        updateTitle(
                calendarView.getSelectedDateItem().getYear(),
                calendarView.getSelectedDateItem().getMonth());
    }

    // 点击日期后的显示事件
    @Override
    public void onDateClick(int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // monthOfYear is passed straight to Calendar.set, so it is zero-based like Calendar.MONTH.
        c.set(year, monthOfYear, dayOfMonth);
        setLogByDay(DateUtils.date2Str(c, "yyyy-MM-dd"));
    }

    // 切换月份的动作
    @Override
    public void onMonthChange(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        // A month change only rewrites the header text; the shown day list stays as it was.
        updateTitle(year, month);
    }

    // 更新标题
    private void updateTitle(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);

        Calendar lastDayOfMonth = Calendar.getInstance();
        lastDayOfMonth.set(year, month, 1);
        lastDayOfMonth.roll(Calendar.MONTH, 1);
        lastDayOfMonth.roll(Calendar.DAY_OF_YEAR, -1);// 获取到该月最后一天

        // Shows the year and month of the first day of the given month, e.g. month index 0 prints
        // as "-01".
        dataTextView.setText(DateUtils.date2Str(c, "yyyy-MM"));
    }

    public void getGpsLogFromSever() {
        // Sends a token-carrying GET to the punch-record URL. The response is expected to be a
        // JSON object whose "punchCardRecordList" array holds objects with a "punchCardTime"
        // string; the collected strings go to the handler as message 1, and any failure goes as
        // message 2.
        OkHttpUtils.getWithToken_WY().url(CommConstants.URL_GET_PUNSH_RECORD_WY).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) throws JSONException {
                try {

                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(response).getAsJsonObject();

                    // If the field is missing, get returns null and getAsJsonArray throws; the
                    // catch below turns that into message 2.
                    JsonArray jgpsArray = jsonObj.get("punchCardRecordList").getAsJsonArray();
                    if (jgpsArray != null) {
                        ArrayList<String> gpsLogs = new ArrayList<>();
                        for (int i = 0; i < jgpsArray.size(); i++) {
                            JsonObject jo = jgpsArray.get(i).getAsJsonObject();
                            String syLog = jo.get("punchCardTime").getAsString();
                            gpsLogs.add(syLog);
                        }

                        // The database write and the UI updates happen in the handler rather than
                        // in this callback.
                        handler.obtainMessage(1, gpsLogs).sendToTarget();
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Created without a Looper argument during field initialisation, so it runs its messages on
     * the thread that created the activity.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    ArrayList<String> logList = (ArrayList<String>) msg.obj;
                    // Counted before the insert so the toast reports how many records the server
                    // returned.
                    int gpsCount = logList.size();
                    DBManager dBManager = new DBManager(WYCalendarActivity.this,
                            MFSPHelper.getString("empAdname"));
                    dBManager.insertWYGPSLog(logList);
                    dBManager.closeDb();
                    progressDialogUtil.dismiss();

                    Toast.makeText(WYCalendarActivity.this,
                            getResources().getString(R.string.gps_syn) + gpsCount
                                    + getResources().getString(R.string.gps_syn_count),
                            Toast.LENGTH_LONG).show();
                    // Restarting the activity and finishing this one makes onCreate rebuild the
                    // calendar markers and today's list from the updated database.
                    startActivity(new Intent(WYCalendarActivity.this,
                            WYCalendarActivity.class));
                    WYCalendarActivity.this.finish();
                    break;
                case 2:
                    // Failure leaves the database untouched; it only closes the dialog and shows
                    // the failure toast.
                    progressDialogUtil.dismiss();
                    Toast.makeText(WYCalendarActivity.this,
                            getResources().getString(R.string.gps_syn_failed), Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };

}
