package com.briroza.platform.innerea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.innerea.activity.WYCalendarActivity;
import com.briroza.platform.innerea.activity.WYMapGPSActivity;
import com.dorrira.facesdk.CameraActivity;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.TabActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * The punch card, its face screen and its calendar, started by the host as the
 * old home page starts the punch card once its permissions are granted, after the home screen has
 * signed the attendance module in with zhangwei's log-in; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Polls at most 200 times. Each round advances the main looper by 100 ms of simulated time and
     * sleeps 25 ms of real time so background threads can progress, which caps a wait at about 20
     * s simulated and 5 s real. A final idle runs whatever was posted last. The helper returns
     * quietly even if the condition never held, so callers assert afterward.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before the home screen is built, so the home screen signs the attendance module in
        // with this user's log-in.
        server.signIn("zhangwei");
        TabActivity home = Robolectric.buildActivity(TabActivity.class).setup().get();
        // The punch screens need the attendance token the home screen fetches, so the test holds
        // here until the flag is set.
        until(() -> home.isCheckinTokenVaild);
        // what the old home page asks before it opens the punch card, and the punch card's own ask
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TabActivity.PERMISSIONS_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void punchAtAnAttendancePointGoesOnToFaceRecognitionWhichTheLicenceStops() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Turns the system GPS provider on, then fixes the location the punch screen will read.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationClient.setFix(new BDLocation(31.2310, 121.4740, 10));

        WYMapGPSActivity activity = Robolectric.buildActivity(WYMapGPSActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_location_verification);
        // Both the attendance points and the stored face feature for zhangwei must be present
        // before the submit click can reach the face step.
        until(() -> activity.points != null && MFSPHelper.getString("zhangwei_feature").length() > 0);
        activity.findViewById(R.id.gps_submit).performClick();
        assertEquals("已进入考勤范围", status.getText().toString());
        // Moves the clock three seconds ahead before looking for the started activity, so anything
        // the screen posts with a delay has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        // The face screen is expected to be opened in log-in mode.
        assertTrue(next.getBooleanExtra("isLogin", false));

        // the face screen stops at the face library's licence check, which refuses
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, next).setup();
        TextView message = camera.get().findViewById(R.id.message);
        until(() -> "初始化失败".equals(message.getText().toString()));
        assertEquals("初始化失败", message.getText().toString());
        // The licence failure leaves the face screen open rather than finishing it.
        assertFalse(camera.get().isFinishing());
        // Drives the camera activity through the rest of its lifecycle so it does not outlive the
        // test.
        camera.pause().stop().destroy();
    }

    @Test
    public void syncedPunchesShowOnTheirDay() throws Exception {
        WYMapGPSActivity map = Robolectric.buildActivity(WYMapGPSActivity.class).setup().get();
        map.findViewById(R.id.btn_gps_calender).performClick();
        WYCalendarActivity activity = Robolectric.buildActivity(WYCalendarActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        // The title bar's right image starts the sync. The calendar finishes itself when the sync
        // is done, and the toast reports two records.
        activity.findViewById(R.id.commen_top_img_right).performClick();
        until(activity::isFinishing);
        assertEquals("已同步2条记录", ShadowToast.getTextOfLatestToast());

        // the screen starts again; the user goes to December 2026 and taps the 14th
        WYCalendarActivity again = Robolectric.buildActivity(WYCalendarActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Calendar now = Calendar.getInstance();
        // Counts months from now to December 2026. For March 2025 this gives 2025*12+2 −
        // (2026*12+11) = −21, so next-month is clicked 21 times. A positive count goes backwards
        // with the previous-month button instead.
        int months = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) - (2026 * 12 + Calendar.DECEMBER);
        for (int i = 0; i < Math.abs(months); i++) {
            again.findViewById(months > 0 ? R.id.btn_prev_month : R.id.btn_next_month).performClick();
        }
        ViewGroup days = again.findViewById(R.id.calendar_view);
        // Starts at child 1, so child 0 of the calendar view is never searched for a day cell.
        for (int row = 1; row < days.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) days.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                // Every cell in the searched rows whose text is exactly "14" gets clicked.
                if ("14".contentEquals(((TextView) week.getChildAt(i)).getText())) week.getChildAt(i).performClick();
            }
        }
        LinearLayout times = again.findViewById(R.id.ll_card_time);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < times.getChildCount(); i++) {
            TextView t = times.getChildAt(i).findViewById(R.id.gps_first_time);
            // Children without a time view are skipped.
            if (t != null) shown.append(t.getText()).append(' ');
        }
        // Each shown time is followed by one space, which leaves the trailing space in the
        // expected string.
        assertEquals("08:52:10 18:05:41 ", shown.toString());
    }
}
