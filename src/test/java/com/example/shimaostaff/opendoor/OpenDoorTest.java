package com.example.shimaostaff.opendoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.tools.ShareUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * E-D1: the door screen started by the host for the chosen block (the "plot_select_*" it keeps),
 * opening its doors remotely through the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private OpenDoorListActivity activity;
    private RecyclerView doors;

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void openTheScreen() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
        Context app = RuntimeEnvironment.getApplication();
        ShareUtils.setShareString(app, "block-1a", "plot_select_id");
        ShareUtils.setShareString(app, "滨江花园一期", "plot_select_name");
        ShareUtils.setShareString(app, "DK001", "plot_select_code");
        activity = Robolectric.buildActivity(OpenDoorListActivity.class).setup().get();
        doors = activity.findViewById(R.id.rv_door);
        until(() -> doors.getAdapter() != null && doors.getAdapter().getItemCount() == 3);
    }

    /** Taps the lock of the door named name and answers the toast the screen shows. */
    private String open(String name) throws Exception {
        for (int i = 0; i < doors.getChildCount(); i++) {
            View row = doors.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_build_name)).getText().toString())) {
                ShadowToast.reset();
                row.findViewById(R.id.iv_lock).performClick();
                until(() -> ShadowToast.getLatestToast() != null);
                return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
            }
        }
        throw new AssertionError("no door " + name);
    }

    @Test
    public void blockDoorsOpenRemotelyUnlessOffline() throws Exception {
        // the Bluetooth-only door (supplier 5, BC100) waits for a scan and is not listed
        assertEquals(3, doors.getAdapter().getItemCount());
        assertEquals("开门成功", open("南大门"));
        assertEquals("开门成功", open("1号楼1单元门"));
        assertEquals("设备离线", open("东门"));
        assertEquals(2, server.store().section("patrol").getAsJsonArray("doorOpenings").size());
    }
}
