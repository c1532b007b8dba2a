/*
 * Covers the live-camera screen reached through the block chooser. open builds BlockChooseActivity
 * with the extras the 天眼 tile would pass, taps the project and then the block, and builds
 * CameraBroadcastActivity from the intent the chooser starts as it finishes. The played helper
 * taps the preview and keeps the play intent it started in the lastPlay field, which the first
 * test reads after its last poll. The second test checks that a block without cameras raises a
 * toast and starts nothing.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.tianyan.CameraBroadcastActivity;
import com.example.shimaostaff.ckaddpage.tianyan.LiveCameraPlayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D11: a block's live cameras (天眼): the 天眼 tile's block chooser opens them for the picked block. */
@RunWith(RobolectricTestRunner.class)
public class LiveCameraTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The chooser as the 天眼 tile opens it, and the block picked there. */
    private CameraBroadcastActivity open(String block) throws Exception {
        server.signIn("zhangwei");
        // select set to true and flagAgain set to "ty" are the extras this chooser is opened with
        // from the 天眼 tile.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), BlockChooseActivity.class).putExtra("select", true).putExtra("flagAgain", "ty");
        Activity chooser = Robolectric.buildActivity(BlockChooseActivity.class, tile).setup().get();
        RecyclerView blocks = chooser.findViewById(R.id.rv_block1);
        // The project level 滨江花园 is tapped first, then the block, and each level is waited for
        // because its rows load asynchronously.
        for (String name : new String[]{"滨江花园", block}) {
            assertTrue(Idle.until(() -> PosPaymentTest.named(blocks, name) != null));
            PosPaymentTest.named(blocks, name).performClick();
        }
        // Picking the block finishes the chooser, and the intent it started is the one used to
        // build the camera screen.
        assertTrue(Idle.until(chooser::isFinishing));
        return Robolectric.buildActivity(CameraBroadcastActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theChosenCameraPlaysItsStream() throws Exception {
        CameraBroadcastActivity activity = open("滨江花园一期");
        assertEquals("滨江花园一期", ((TextView) activity.findViewById(R.id.currentVillage)).getText().toString());
        RecyclerView cameras = activity.findViewById(R.id.rv_mall_sel);
        // 滨江花园一期 has two cameras, and the name view starts on the first one.
        assertTrue(Idle.until(() -> cameras.getAdapter().getItemCount() == 2));
        TextView name = activity.findViewById(R.id.ty_item_name);
        assertEquals("东门入口", name.getText().toString());
        // the first camera's address is asked for as the list comes; its answer comes before the next tap
        assertTrue(Idle.until(() -> "rtmp://cam.stream.example/live/cam-1".equals(played(activity))));

        // Tapping the second row switches the shown name at once; its stream address is requested
        // and polled below.
        Idle.row(cameras, 1).findViewById(R.id.item).performClick();
        assertEquals("地下车库", name.getText().toString());
        // played taps the preview on each poll, and a tap before the new address arrives does not
        // match, so polling goes on until cam-2's address comes back.
        assertTrue(Idle.until(() -> "rtmp://cam.stream.example/live/cam-2".equals(played(activity))));
        // lastPlay holds the intent from the poll that matched, so its title and target class can
        // be checked here.
        assertEquals("地下车库", lastPlay.getStringExtra("title"));
        assertEquals(LiveCameraPlayActivity.class.getName(), lastPlay.getComponent().getClassName());
    }

    /**
     * This field is written by played on every call and read after the last poll; it is null
     * whenever a tap started nothing.
     */
    private Intent lastPlay;

    /** Taps the preview: the stream the screen plays (null while it has no address yet). */
    private String played(CameraBroadcastActivity activity) {
        // Tapping tianyan_bg is what starts the play screen once the screen holds an address.
        activity.findViewById(R.id.tianyan_bg).performClick();
        lastPlay = shadowOf(activity).getNextStartedActivity();
        // The stream is read from the spUrl extra of the started intent.
        return lastPlay == null ? null : lastPlay.getStringExtra("spUrl");
    }

    @Test
    public void aBlockWithoutCamerasSaysSoInsteadOfPlaying() throws Exception {
        CameraBroadcastActivity activity = open("滨江花园二期");
        RecyclerView cameras = activity.findViewById(R.id.rv_mall_sel);
        // An empty list is also the state before the answer arrives, so waiting for a count of
        // zero would pass too early; settle runs the looper for about a second instead.
        Idle.settle();
        assertEquals(0, cameras.getAdapter().getItemCount());
        activity.findViewById(R.id.tianyan_bg).performClick();
        assertEquals("该区域无设备", ShadowToast.getTextOfLatestToast());
        // A block without devices must only show the toast and start no play screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
