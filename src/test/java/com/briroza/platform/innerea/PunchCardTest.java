package com.briroza.platform.innerea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.briroza.platform.common.application.BaseApplication;
import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.innerea.activity.WYCalendarActivity;
import com.briroza.platform.innerea.activity.WYMapGPSActivity;
import com.dorrira.facesdk.CameraActivity;
import com.example.shimaostaff.StandInServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The punch card (E-A1) and its calendar (E-A2) started by the host, signed in to the platform as
 * zhangwei (InternalEA.setToken), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.example.bluetooth.MyApplication.class)
public class PunchCardTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() throws Exception {
        CommConstants.setHost(server.url());
        BaseApplication.Token_WY = null;
        InternalEA.setEmpId("zhangwei");
        InternalEA.setToken("zhangwei", System.currentTimeMillis(), server.signIn("zhangwei"), new TokenCallBack() {
            @Override
            public void sucess(String response) {
            }

            @Override
            public void error(Exception e) {
            }
        });
        until(() -> BaseApplication.Token_WY != null);
    }

    @Test
    public void punchAtAnAttendancePointGoesOnToFaceRecognition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationClient.setFix(new BDLocation(31.2310, 121.4740, 10));

        WYMapGPSActivity activity = Robolectric.buildActivity(WYMapGPSActivity.class).setup().get();
        TextView status = activity.findViewById(com.briroza.platform.innerea.R.id.tv_location_verification);
        until(() -> activity.points != null && MFSPHelper.getString("zhangwei_feature").length() > 0);
        activity.findViewById(com.briroza.platform.innerea.R.id.gps_submit).performClick();
        assertEquals("已进入考勤范围", status.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogin", false));
    }

    @Test
    public void syncedPunchesShowOnTheirDay() throws Exception {
        WYCalendarActivity activity = Robolectric.buildActivity(WYCalendarActivity.class).setup().get();
        activity.findViewById(com.briroza.platform.innerea.R.id.commen_top_img_right).performClick();
        until(activity::isFinishing);
        assertEquals("已同步2条记录", ShadowToast.getTextOfLatestToast());

        WYCalendarActivity again = Robolectric.buildActivity(WYCalendarActivity.class).setup().get();
        again.onDateClick(2026, 11, 14);
        LinearLayout times = again.findViewById(com.briroza.platform.innerea.R.id.ll_card_time);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < times.getChildCount(); i++) {
            TextView t = times.getChildAt(i).findViewById(com.briroza.platform.innerea.R.id.gps_first_time);
            if (t != null) shown.append(t.getText()).append(' ');
        }
        assertEquals("08:52:10 18:05:41 ", shown.toString());
    }
}
