/*
 * Robolectric test that opens the patrol order list from the work tab, taps its first order and
 * builds the detail screen from the intent the list started. It waits until the work-node list
 * holds two nodes, then checks the order number, the plot, the status text and the node count. The
 * text helper at the end reads a TextView by id.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.xunchagongdanlist.XunChaGongDanListActivity;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B23: a patrol order opened from the patrol-order list shows the stored order and its work nodes. */
@RunWith(RobolectricTestRunner.class)
public class XunChaGongDanDetailActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void showsTheStoredOrder() throws Exception {
        server.signIn("zhangwei");
        XunChaGongDanListActivity orders = OrderForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        RecyclerView list = orders.findViewById(R.id.xrv_xcgdlist);
        // Waits for a bound holder at position 0, so the click below has a row to hit.
        ReplyWait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        XunChaGongDanDetailActivity activity = Robolectric.buildActivity(XunChaGongDanDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        RecyclerView nodes = activity.findViewById(R.id.rv_work_node);
        // The null check guards against a list with no adapter yet; two is the number of nodes the
        // seeded order has.
        ReplyWait.until(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 2);

        assertEquals("PA20261201", text(activity, R.id.tv_ticket_number));
        assertEquals("滨江花园一期", text(activity, R.id.tv_ground_chunk));
        assertEquals("处理中", text(activity, R.id.tv_ticket_staut));
        assertEquals(2, nodes.getAdapter().getItemCount());
    }

    /**
     * Reads a view's current text; the cast fails if the id does not name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
