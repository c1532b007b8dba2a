/*
 * Robolectric test that opens the repair form, picks a plot, opens the house picker for a result
 * and taps through three levels: building, unit, house. The picker shows each level in the same
 * list, so pick waits for the expected first row of the new level before tapping. After the third
 * tap the picker finishes with RESULT_OK and returns the chosen building, unit and house ids plus
 * the house name.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B12: choosing building, unit and house of the repair form's plot hands the three ids and the house name back. */
@RunWith(RobolectricTestRunner.class)
public class SelectHouseActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * findViewHolderForAdapterPosition gives null for a position without a bound holder, so
     * callers wait for one before reading.
     */
    private static String rowText(RecyclerView list, int i) {
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_tv_name)).getText().toString();
    }

    /**
     * Waiting on the first row's text, not just a nonzero count, keeps the tap from landing on the
     * previous level's rows while the next level loads.
     */
    private static void pick(RecyclerView list, String expectedFirst, int i) throws InterruptedException {
        ReplyWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null && expectedFirst.equals(rowText(list, 0)));
        assertEquals(expectedFirst, rowText(list, 0));
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    @Test
    public void buildingUnitAndHouseComeBackToTheForm() throws Exception {
        server.signIn("zhangwei");
        CreatBaoXiuActivity form = OrderForms.form(R.id.ll_worklist_fw_bx, CreatBaoXiuActivity.class);
        form.findViewById(R.id.repair_tv_divide).performClick();
        OrderForms.choosePlot(form, "滨江花园", "滨江花园一期");
        form.findViewById(R.id.repair_ll_house).performClick();
        SelectHouseActivity activity = Robolectric.buildActivity(SelectHouseActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_house);

        // Index 1 past 1号楼 picks the second building, block-1a-b2; at house level 101 is first, so
        // index 1 picks 102, the name that comes back.
        pick(list, "1号楼", 1);
        pick(list, "1单元", 0);
        pick(list, "101", 1);

        assertEquals(true, activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("block-1a-b2", result.getStringExtra("id_1"));
        assertEquals("block-1a-b2-u1", result.getStringExtra("id_2"));
        assertEquals("block-1a-b2-u1-102", result.getStringExtra("id_3"));
        assertEquals("102", result.getStringExtra("id_name"));
    }
}
