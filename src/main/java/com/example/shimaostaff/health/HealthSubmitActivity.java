/*
 * Shows the staff member's daily health-report status and a month calendar of the days already
 * reported, and opens the health web page for a chosen day. Each time the screen resumes, initData
 * asks whether today is reported and getHealthReport fetches the current month's reports. The
 * status reply sets newFlag and the report button, and the month reply goes to setCalendarDot.
 * Calendar taps and the report button both end in goWeb, which builds the page URL from values in
 * the "SP_PEOPLE" preferences. Paging to another month fetches that month's reports.
 */
package com.example.shimaostaff.health;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.HealthReportBean;
import com.example.shimaostaff.bean.StaffResponseBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.briroza.platform.framework.utils.DateUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;

public class HealthSubmitActivity extends AppCompatActivity {

    /**
     * Sends no extras: everything the screen shows comes from stored preferences and the two
     * requests.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HealthSubmitActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_btn_report)
    TextView tvBtnReport;
    @BindView(R.id.tv_health_status)
    TextView tvHealthStatus;
    /**
     * Set by the last status reply: 0 when today is already reported, 1 when not. The report
     * button passes it to goWeb as editSign, so it stays 0 until the first reply arrives.
     */
    int newFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            //内容延伸到状态栏和导航栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding has to follow setContentView so the views exist, and come before initCalendar,
        // which uses calendarView.
        ButterKnife.bind(this);
        initCalendar();
    }

    private void initData() {
        SharedPreferences prefs = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String name = prefs.getString("UserName", "");
        String userId = prefs.getString("UserId", "");
        String account = prefs.getString("UserAccount", "");
        tvName.setText(name);

        // The button stays hidden until a status reply sets its look and newFlag. If the request
        // fails, onError does nothing and the button stays hidden.
        tvBtnReport.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("account", account);
        jsonObject.put("staff_id", userId);
        RequestData.getRequest(jsonObject.toString(), Constants.UrlHealthReportOnly, new ResponseCallBack() {
            @Override
            public void onResponse(String string) {
                StaffResponseBean bean = JSON.parseObject(string, StaffResponseBean.class);
                // A true state means today's report exists. The button then reads as already
                // reported, and newFlag 0 makes it open today's page in edit mode.
                if (bean.state) {
                    tvBtnReport.setBackgroundResource(R.drawable.shape_health_reported);
                    tvBtnReport.setText("我已上报");
                    tvHealthStatus.setText("今日健康上报已提交");
                    newFlag = 0;
                } else {
                    tvBtnReport.setBackgroundResource(R.drawable.shape_health_report);
                    tvBtnReport.setText("我要上报");
                    tvHealthStatus.setText("请及时上报今日健康情况");
                    newFlag = 1;
                }
                tvBtnReport.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Turns each report_date string into a CalendarDay through str2Date. The HashSet merges
     * several reports on one day, and an empty list clears every mark.
     */
    private void setCalendarDot(List<HealthReportBean> array) {
        HashSet<CalendarDay> hashSet = new HashSet<>();
        for (HealthReportBean bean : array) {
            CalendarDay day = CalendarDay.from(com.briroza.platform.framework.utils.DateUtils.str2Date(bean.report_date));
            hashSet.add(day);
        }
        // All decorators are removed first, so marks from a month shown earlier do not pile up as
        // one decorator per month change.
        calendarView.removeDecorators();
        NormalDecorator normalDecorator = new NormalDecorator();
        normalDecorator.setDates(hashSet);
        calendarView.addDecorator(normalDecorator);
    }

    private void initCalendar() {
        Date today = new Date();
        //当前日期
        calendarView.setCurrentDate(today);
        // Weeks start on Sunday, months are shown one at a time, and the range of selectable dates
        // is fixed.
        calendarView.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(1970, 1, 1))
                .setMaximumDate(CalendarDay.from(2099, 12, 31))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                String fFormatter = "";
                int year = day.getYear();
                // The month is shifted by one for display, so a getMonth() of 0 renders as "1月"
                // after the year.
                int month = day.getMonth() + 1;
                StringBuffer sb = new StringBuffer().append(year).append("年").append(month).append("月");
                fFormatter = sb.toString();
                return fFormatter;
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                int year = date.getYear();
                int month = date.getMonth();
                // CalendarDay 的月份从 0 开始
                getHealthReport(year, month + 1);
            }
        });
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (!selected) {
                    return;
                }
                //未来时间不可点击
                Date selectDate = date.getDate();
                // compareTo returns -1, 0 or 1, so only a day whose date is not after the current
                // moment opens the page. Later days are ignored.
                if (selectDate.compareTo(new Date()) < 1) {
                    goWeb(date.getDate(), 0);
                }
            }
        });
    }

    /**
     * Builds the page URL from the stored token and account, the day as yyyy-MM-dd, and its
     * weekday. Today with editSign 0 adds visitType=1 and editSign=1. Today with any other
     * editSign adds nothing. Any other day adds only visitType=1.
     */
    private void goWeb(Date date, int editSign) {
        SharedPreferences prefs = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String account = prefs.getString("UserAccount", "");
        String token = prefs.getString("UserToken", "");
        String week = DateUtils.getWeekOfDate(date.getTime());
        String url = Consts.commonBaseUrl + "h5-ext/myHealthy.html?token=" + token + "&account=" + account + "&date=" + DateUtils.date2Str(date, "yyyy-MM-dd") + "&week=" + week;
        if (android.text.format.DateUtils.isToday(date.getTime())) {
            if (editSign == 0) {
                //今日可改
                url += ("&visitType=1");
                url += ("&editSign=1");
            }
        } else {
            //历史只读
            url += ("&visitType=1");
        }
        PaiGongDanDBWebActivity.start(this, url);
    }

    /**
     * Takes a 1-based month. The reply is parsed as an array of HealthReportBean and handed to
     * setCalendarDot. On error the previous marks stay.
     */
    private void getHealthReport(int year, int month) {
        SharedPreferences prefs = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String userId = prefs.getString("UserId", "");
        String account = prefs.getString("UserAccount", "");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("account", account);
        jsonObject.put("staff_id", userId);
        jsonObject.put("year", year);
        jsonObject.put("month", month);
        RequestData.getRequest(jsonObject.toString(), Constants.UrlHealthReport, new ResponseCallBack() {
            @Override
            public void onResponse(String string) {
                List<HealthReportBean> array = JSON.parseArray(string, HealthReportBean.class);
                setCalendarDot(array);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_btn_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn_report:
                Date today = new Date();
                // Calendar taps always pass 0, but this button passes the status flag. When today
                // is still unreported (flag 1), today's page opens without the visitType and
                // editSign parameters.
                goWeb(today, newFlag);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so both today's status and the month marks update after the web
        // page closes.
        initData();

        // Always asks for the current month, whatever month the calendar is showing.
        CalendarDay calendarDay = CalendarDay.from(new Date());
        int year = calendarDay.getYear();
        int month = calendarDay.getMonth();
        getHealthReport(year, month + 1);
    }
}
