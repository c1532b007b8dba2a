/*
 * Seeds today's health report for zhangwei into the server's shell store, opens the health page
 * from the 我的 tab through Home.mine, and checks that the button and status read as reported.
 */
package com.example.shimaostaff.health;

import android.view.View;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.Home;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** A16: the health page, from the 我的 tab, shows whether today's report is on the server. */
@RunWith(RobolectricTestRunner.class)
public class HealthSubmitActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void todaysStoredReportShowsAsReported() throws Exception {
        server.signIn("zhangwei");
        JsonObject today = new JsonObject();
        today.addProperty("staff_id", "u-1001");
        today.addProperty("account", "zhangwei");
        // LocalDate.now() gives the ISO date, yyyy-MM-dd, in the JVM's default zone, so the seeded
        // report is dated today.
        today.addProperty("report_date", LocalDate.now().toString());
        server.store().list("shell", "healthReports").add(today);

        HealthSubmitActivity activity = Home.mine(R.id.mine_ll_health, HealthSubmitActivity.class);
        TextView button = activity.findViewById(R.id.tv_btn_report);
        // The button's visibility is the sign that the page has its answer; the wait is not
        // asserted, so a missing answer fails at the text asserts.
        Idle.until(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("我已上报", button.getText().toString());
        assertEquals("今日健康上报已提交", ((TextView) activity.findViewById(R.id.tv_health_status)).getText().toString());
    }
}
