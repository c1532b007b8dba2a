package com.example.shimaostaff.opendoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.intelligoo.sdk.LibDevModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The door screen started by the host; with no block kept yet it asks for one (滨江花园一期), then
 * lists the block's doors, opening them remotely through the stand-in server or by Bluetooth (a door
 * the run puts in range of the door-lock SDK's scan).
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private OpenDoorListActivity activity;
    private RecyclerView doors;

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View named(RecyclerView list, int id, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Before
    public void openTheScreen() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LibDevModel.addDevice("SN-0003", -52); // 北门, a Bluetooth-only door, is in range
        activity = Robolectric.buildActivity(OpenDoorListActivity.class).setup().get();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        BlockChooseActivity chooser = Robolectric.buildActivity(BlockChooseActivity.class, ask).setup().get();
        RecyclerView blocks = chooser.findViewById(R.id.rv_block1);
        for (String name : new String[]{"滨江花园", "滨江花园一期"}) {
            until(() -> named(blocks, R.id.tv_itemname, name) != null);
            named(blocks, R.id.tv_itemname, name).performClick();
        }
        until(chooser::isFinishing);
        shadowOf(activity).receiveResult(ask, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        doors = activity.findViewById(R.id.rv_door);
        until(() -> doors.getAdapter() != null && doors.getAdapter().getItemCount() == 4);
    }

    @After
    public void offlineAgain() {
        BaseState.NET_ENBLE = false;
    }

    /** Taps the lock of the door named name and answers the toast the screen shows. */
    private String open(String name) throws Exception {
        ShadowToast.reset();
        named(doors, R.id.tv_build_name, name).findViewById(R.id.iv_lock).performClick();
        until(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void blockDoorsOpenRemotelyUnlessOfflineOrByBluetooth() throws Exception {
        assertEquals(4, doors.getAdapter().getItemCount());
        assertEquals("开门成功", open("南大门"));
        assertEquals("开门成功", open("1号楼1单元门"));
        assertEquals("设备离线", open("东门"));
        assertEquals(2, server.store().section("patrol").getAsJsonArray("doorOpenings").size());

        // the door the scan found opens by Bluetooth only
        View north = named(doors, R.id.tv_build_name, "北门");
        assertEquals(View.INVISIBLE, north.findViewById(R.id.iv_lock).getVisibility());
        north.findViewById(R.id.tv_bl_open_door).performClick();
        assertEquals("开门中...", ShadowToast.getTextOfLatestToast());
        until(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
    }
}
