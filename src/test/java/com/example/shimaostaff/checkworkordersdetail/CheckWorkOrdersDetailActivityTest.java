/*
 * Signs in, opens the patrol orders and taps row 0's item area on the done tab. The detail screen
 * is built from the intent that tap started. The test waits until the node list has an adapter
 * with two items, then checks the ticket number, plot, closed status, node count and an empty
 * photo list.
 */
package com.example.shimaostaff.checkworkordersdetail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B20: a done patrol order, opened from the done tab, shows the stored order and its work nodes. */
@RunWith(RobolectricTestRunner.class)
public class CheckWorkOrdersDetailActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void doneOrderShowsItsDetailAndNodes() throws Exception {
        server.signIn("zhangwei");
        CheckWorkOrdersActivity orders = Robolectric.buildActivity(CheckWorkOrdersActivity.class).setup().get();
        CheckWorkOrdersDetailActivity activity = Robolectric.buildActivity(CheckWorkOrdersDetailActivity.class,
                OrderForms.tapRow(orders, OrderForms.patrolOrders(orders, 1, 1), 0, R.id.ll_item)).setup().get();
        RecyclerView nodes = activity.findViewById(R.id.rv_work_node);
        // The adapter is checked for null first because it may only be set once the detail reply
        // has come in.
        ReplyWait.until(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 2);

        assertEquals("PA20261203", text(activity, R.id.tv_ticket_number));
        assertEquals("滨江花园一期", text(activity, R.id.tv_ground_chunk));
        assertEquals("已关闭", text(activity, R.id.tv_ticket_staut));
        assertEquals(2, nodes.getAdapter().getItemCount());
        // the order has no files: no photo is shown
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.detail_rc_pic)).getAdapter().getItemCount());
    }

    private static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the view is missing.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
