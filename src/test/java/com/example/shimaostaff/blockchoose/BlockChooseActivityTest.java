/*
 * Drives the plot chooser the way the repair list opens it, and checks what it hands back. The
 * test signs in, taps the list's divide control and builds the chooser from the intent the list
 * started for a result. It then taps a project row and a block row by their shown names and waits
 * for the chooser to finish. The chooser must return RESULT_OK with the block's id, code and name
 * as extras. The two helpers find a row by its text and tap it once it has appeared.
 */
package com.example.shimaostaff.blockchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubaoxiulist.KeHuBaoXiuListActivity;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B13: the plot is chosen project first, then block, and handed back to the list that asked (the repair list's plot). */
@RunWith(RobolectricTestRunner.class)
public class BlockChooseActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * Scans only the rows laid out as children of the RecyclerView, not the adapter, so a row not
     * yet bound gives null; the text must match the name exactly.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_itemname);
            if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static void tap(RecyclerView list, String name) throws InterruptedException {
        ReplyWait.until(() -> row(list, name) != null);
        assertNotNull("no row " + name, row(list, name));
        row(list, name).performClick();
    }

    @Test
    public void blockOfAProjectComesBack() throws Exception {
        server.signIn("zhangwei");
        KeHuBaoXiuListActivity repairs = OrderForms.list(R.id.ll_worklist_fw_bx, KeHuBaoXiuListActivity.class);
        repairs.findViewById(R.id.tv_gdkhbx_divide).performClick();
        // Built from the exact intent the list started for a result, so the chooser gets whatever
        // extras the list put in it.
        BlockChooseActivity activity = Robolectric.buildActivity(BlockChooseActivity.class,
                shadowOf(repairs).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_block1);

        tap(list, "滨江花园");
        // Waited for on the same list as the project, so the block row only counts once the
        // project tap has brought it in.
        tap(list, "滨江花园一期");
        // Finishing is the sign that the chooser has set its result, so the result asserts below
        // come after it.
        ReplyWait.until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("block-1a", result.getStringExtra("DiKuaiID"));
        assertEquals("DK001", result.getStringExtra("DiKuaiCode"));
        assertEquals("滨江花园一期", result.getStringExtra("DiKuaiValue"));
    }
}
