/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings and epoch milliseconds, and writes a task's time
 * status into a TextView. setTimeState keeps one shared CountDownTimer that calls setTime once a
 * minute. setTime compares the begin and end times with the current time and, while a task is
 * running, uses formatRemaining to show an hours:minutes countdown. getTimeExpend reports the span
 * between two strings as days, hours and minutes.
 */
package com.example.shimaostaff.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * The single running refresh timer. Calling setTimeState again cancels the previous timer, so
     * only the latest TextView keeps updating.
     */
    public static CountDownTimer timer;
    /**
     * The current time last read by formatRemaining.
     */
    public static long currentData;
    public interface OutputFormatter {
        String format(long time);
        String format(Date date);
    }
    public interface InputParser {
        long parse(String time);
        Date parseBy(String time);
    }
    public static class Formatter_yyyyMMdd_HHmm implements OutputFormatter {
        /**
         * Uses the default locale and includes seconds. One instance is shared through
         * yearMonthDayHourMin.
         */
        private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        @Override
        public String format(long time) {
            return format.format(time);
        }
        @Override
        public String format(Date date) {
            return format.format(date);
        }
    }
    public static Formatter_yyyyMMdd_HHmm yearMonthDayHourMin = new Formatter_yyyyMMdd_HHmm();
    public static String getAllTime(long msec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(msec));
    }
    public static String getTimeExpend(String beginTime, String endTime) {
        long t1 = getTimeMillis(beginTime);//根据时间求出毫秒
        long t2 = getTimeMillis(endTime);
        // A string that fails to parse counts as 0, and a negative span becomes 0. Example:
        // 90,061,000 ms gives 1 day, 1 hour and 1 minute, and the leftover second is dropped.
        long divTime = t2 - t1;
        if (divTime < 0) {
            divTime = 0;
        }
        long day = divTime / (24 * 60 * 60 * 1000);//根据毫秒求出天数
        long hour = (divTime - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);//根据毫秒求出小时数
        long min = (divTime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);//根据毫秒求出分钟数

        String timeString = day + " 天 " + hour + " 小时 " + min + " 分钟";
        return timeString;
    }

    public static long getTimeMillis(String time) {
        DateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        long millionSeconds = 0;
        try {
            // Any parse failure, including a null string, is caught and the result stays 0.
            millionSeconds = dateFormat.parse( time ).getTime();
        } catch (Exception e) {
        }
        return millionSeconds;
    }

    public static void cancleTimer(){
        if(timer!=null){
            timer.cancel();
        }
    }

    public static void setTimeState(final String task_begin_time, final String task_end_time, final TextView times) {
        cancleTimer();
        // Runs for 24 hours and ticks each minute. onTick also fires right at start, so the label
        // is filled at once, and updates stop after a day.
        timer = new CountDownTimer(1000 * 60 * 60 * 24, 1000 * 60) {
            @Override
            public void onTick(long millisUntilFinished) {
                setTime(task_begin_time, task_end_time, times);
            }

            @Override
            public void onFinish() {
            }

        };
        timer.start();



    }



    public static void setTime(String beginTime,String endTime, TextView time) {
        Date date = new Date();
        Long endMillis = DateUtil.date2TimeStamp(endTime, null);
        Long beginMillis = DateUtil.date2TimeStamp(beginTime, null);
        long timer1 = endMillis - date.getTime();
        long timer2 = beginMillis - date.getTime();

        // The countdown shows once begin has passed and end has not. Once end is reached the label
        // shows the overtime text. Before begin the label is empty.
        if (timer2 < 0 && timer1 > 0) {
            time.setText("倒计时：" + formatRemaining(date,endMillis));
        } else if (timer1 <= 0) {
            time.setText("已超时");
        } else {
            time.setText("");
        }
    }
    public static void setTime(int listSize,SecurityPatrolModel.RowsBean bean,String beginTime,String endTime, TextView time) {
        Date date = new Date();

        Long endMillis = DateUtil.date2TimeStamp(endTime, null);
        Long beginMillis = DateUtil.date2TimeStamp(beginTime, null);
        long timer1 = endMillis - date.getTime();
        long timer2 = beginMillis - date.getTime();
       // When the list size is 3, only the state decides: "2" shows completed and anything else
       // shows expired, whatever the times are.
       if(listSize == 3){
           if(String.valueOf(2).equals(bean.getState())){
               time.setText("已完成");
           }else{
               time.setText("已失效");
           }

        }else if(timer2 < 0 && timer1 > 0){
            time.setText("倒计时：" + formatRemaining(date,endMillis));
        }else if(timer1 <= 0 ){
            time.setText("已超时");
        }else  {
            time.setText("");
        }
    }

    // 剩余时间格式化为 "时:分"（不含整天部分）
    public static String formatRemaining(Date date,long endTime){
        currentData=date.getTime();
        try {
            // Example: 26 h 5 min left gives minuts 1565, diffHours 26 and diffDays 1, so hour is
            // 2, minut is 5 and the result is "02:05".
            long minuts=(endTime-currentData)/(1000*60);

            long diffHours = (endTime-currentData)/ (1000* 60 * 60);
            long diffDays = (endTime-currentData)/(1000 * 60 * 60 * 24);

            long hour=diffHours-diffDays*24;
            long minut=minuts-diffDays*24*60-hour*60;
            // Zero-pads single digits. Hours stay below 24 because whole days are removed.
            String xiaoshi=hour<=9 ?  "0"+hour:hour+"";
            String fenzhong=minut<=9 ?  "0"+minut:minut+"";
            return  xiaoshi+":"+fenzhong;
        }catch (Exception e){
            return "";
        }
    }




}
