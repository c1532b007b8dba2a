package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.tianyan.CameraBroadcastActivity;
import com.example.shimaostaff.ckaddpage.tianyan.LiveCameraPlayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D11: a block's live cameras (天眼), opened by the block chooser with the block's id, code and name. */
@RunWith(RobolectricTestRunner.class)
public class LiveCameraTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private CameraBroadcastActivity open(String code, String name) throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraBroadcastActivity.class)
                .putExtra("DiKuaiID", "block").putExtra("DiKuaiCode", code).putExtra("DiKuaiValue", name);
        return Robolectric.buildActivity(CameraBroadcastActivity.class, intent).setup().get();
    }

    @Test
    public void theChosenCameraPlaysItsStream() throws Exception {
        CameraBroadcastActivity activity = open("DK001", "滨江花园一期");
        assertEquals("滨江花园一期", ((TextView) activity.findViewById(R.id.currentVillage)).getText().toString());
        RecyclerView cameras = activity.findViewById(R.id.rv_mall_sel);
        assertTrue(Idle.until(() -> cameras.getAdapter().getItemCount() == 2));
        TextView name = activity.findViewById(R.id.ty_item_name);
        assertEquals("东门入口", name.getText().toString());
        // the first camera's address is asked for as the list comes; its answer comes before the next tap
        assertTrue(Idle.until(() -> "rtmp://cam.stream.example/live/cam-1".equals(played(activity))));

        Idle.row(cameras, 1).findViewById(R.id.item).performClick();
        assertEquals("地下车库", name.getText().toString());
        assertTrue(Idle.until(() -> "rtmp://cam.stream.example/live/cam-2".equals(played(activity))));
        assertEquals("地下车库", lastPlay.getStringExtra("title"));
        assertEquals(LiveCameraPlayActivity.class.getName(), lastPlay.getComponent().getClassName());
    }

    private Intent lastPlay;

    /** Taps the preview: the stream the screen plays (null while it has no address yet). */
    private String played(CameraBroadcastActivity activity) {
        activity.findViewById(R.id.tianyan_bg).performClick();
        lastPlay = shadowOf(activity).getNextStartedActivity();
        return lastPlay == null ? null : lastPlay.getStringExtra("spUrl");
    }

    @Test
    public void aBlockWithoutCamerasSaysSoInsteadOfPlaying() throws Exception {
        CameraBroadcastActivity activity = open("DK002", "滨江花园二期");
        RecyclerView cameras = activity.findViewById(R.id.rv_mall_sel);
        Idle.settle();
        assertEquals(0, cameras.getAdapter().getItemCount());
        activity.findViewById(R.id.tianyan_bg).performClick();
        assertEquals("该区域无设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
