/*
 * Tests grabbing an order from the pool. openPool signs in, builds the pool screen, waits for its
 * first row to be bound and expects exactly one order. poolOrder reads the first repairs record
 * from the store. One test taps the row's grab action and checks that the order is now assigned to
 * the user with state for_response. The other sets a different owner on the stored record after
 * the list has loaded, so the grab is refused and that owner stays.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B4: an open repair order in the pool is grabbed; one another member took first is refused. */
@RunWith(RobolectricTestRunner.class)
public class GrabSheetActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    private RecyclerView openPool() throws Exception {
        server.signIn("zhangwei");
        GrabSheetActivity activity = Robolectric.buildActivity(GrabSheetActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_kehuts_list);
        // Waits for a bound holder rather than just an item count, because the grab tap goes to a
        // view inside the row.
        ReplyWait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        return list;
    }

    private JsonObject poolOrder() throws Exception {
        // Read again on each call, so that checks after the grab see the record as the store holds
        // it then.
        return server.store().list("workOrders", "repairs").get(0).getAsJsonObject();
    }

    @Test
    public void grabbedOrderGoesToTheUser() throws Exception {
        RecyclerView list = openPool();
        // layout_action_3 is the row's grab action.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_action_3).performClick();
        ReplyWait.until(() -> "抢单成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        // u-1001 is the signed-in account, and the grabbed order moves to state for_response.
        assertEquals("u-1001", poolOrder().get("assigneeId").getAsString());
        assertEquals("for_response", poolOrder().get("state").getAsString());
    }

    @Test
    public void orderTakenMeanwhileIsRefused() throws Exception {
        RecyclerView list = openPool();
        // Set after the list has loaded, so the row still looks open while the store already holds
        // u-1002 as the owner.
        poolOrder().addProperty("owner_id_", "u-1002");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_action_3).performClick();
        ReplyWait.until(() -> "该工单已被抢".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("该工单已被抢", ShadowToast.getTextOfLatestToast());
        assertEquals("u-1002", poolOrder().get("owner_id_").getAsString());
    }
}
