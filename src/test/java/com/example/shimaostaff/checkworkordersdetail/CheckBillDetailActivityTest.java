package com.example.shimaostaff.checkworkordersdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.xunchagongdanlist.XunChaGongDanListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The check screen that the patrol-order list opens for its check-type order (PA20261202). */
@RunWith(RobolectricTestRunner.class)
public class CheckBillDetailActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void nodeNameTappedBeforeTheDetailHasLoadedIsIgnored() throws Exception {
        Intent check = tapOrder();
        // The intent is taken first and the order removed before the screen is built, so the
        // screen's detail request finds no order.
        server.store().list("workOrders", "patrol").remove(order()); // withdrawn meanwhile: its detail does not come
        CheckBillDetailActivity activity = Robolectric.buildActivity(CheckBillDetailActivity.class, check).setup().get();
        activity.findViewById(R.id.check_bill_cd_name).performClick();
        // Idling runs whatever the click posted; the empty ticket number shows nothing was filled
        // in.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", ((TextView) activity.findViewById(R.id.tv_ticket_number)).getText().toString());
    }

    @Test
    public void dispatchOfAnItemOpensWithoutTheTypeLookup() throws Exception {
        // The first item of the first node, nodes[0].itemList[0], which the item list shows at
        // position 0.
        JsonObject item = order().getAsJsonArray("nodes").get(0).getAsJsonObject().getAsJsonArray("itemList").get(0).getAsJsonObject();
        item.addProperty("pdType", "1"); // the item was dispatched
        item.addProperty("pdStatus", "2");
        item.addProperty("pdTaskId", "task-pd-1");
        item.addProperty("pdInstId", "inst-pd-1");
        CheckBillDetailActivity activity = open();
        // items waits for the one item to be bound before its dispatch button is read.
        TextView dispatch = items(activity, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bill_zp);
        assertEquals("查看派单", dispatch.getText().toString());
        dispatch.performClick();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), page.getComponent().getClassName());
        // The task id in the URL is the pdTaskId set on the item above, so the page is built
        // straight from the item's fields.
        assertTrue(page.getStringExtra("webUrl").contains("ApplyOrder?taskId=task-pd-1&"));
    }

    @Test
    public void orderWithoutFilesShowsItsState() throws Exception {
        order().add("files", JsonNull.INSTANCE);
        CheckBillDetailActivity activity = open();
        // Waiting for the item makes sure the detail has loaded before the status text is read.
        items(activity, 1);

        assertEquals("处理中", ((TextView) activity.findViewById(R.id.tv_ticket_staut)).getText().toString());
    }

    @Test
    public void screenLeftBeforeItsDetailCameLetsTheOrderOpenAgain() throws Exception {
        // Created then destroyed without being started, so the screen goes away before its detail
        // reply can arrive.
        Robolectric.buildActivity(CheckBillDetailActivity.class, tapOrder()).create().destroy(); // left at once
        // open reuses the same list screen and taps the row again, so this is the second opening
        // of the same order.
        CheckBillDetailActivity again = open();

        items(again, 1);
        assertEquals("PA20261202", ((TextView) again.findViewById(R.id.tv_ticket_number)).getText().toString());
    }

    @Test
    public void closingTwoNodesOfOneCheckSendsEachItemOnce() throws Exception {
        JsonArray nodes = order().getAsJsonArray("nodes");
        // deepCopy keeps edits to the copy off the first node, and the new node and item ids keep
        // the two apart in the store.
        JsonObject second = nodes.get(0).getAsJsonObject().deepCopy(); // a second node under the same check name
        second.addProperty("id", "node-patrol-2-2");
        second.getAsJsonArray("itemList").get(0).getAsJsonObject().addProperty("id", "item-patrol-2-2");
        nodes.add(second);
        // Every node's first item gets result "1", so the submit has no failed item to stop on.
        for (JsonElement node : nodes) node.getAsJsonObject().getAsJsonArray("itemList").get(0).getAsJsonObject().addProperty("result", "1");
        CheckBillDetailActivity activity = open();
        // Two items show because both nodes share one check name on the screen.
        items(activity, 2);
        activity.findViewById(R.id.tv_submit).performClick();
        ReplyWait.until(activity::isFinishing);

        assertEquals("done", Store.str(order(), "state"));
        for (JsonElement node : order().getAsJsonArray("nodes")) {
            // Each node still has exactly one item after the submit, so neither item was added
            // twice or sent to the other node.
            assertEquals(1, node.getAsJsonObject().getAsJsonArray("itemList").size());
        }
    }

    private XunChaGongDanListActivity orders;

    /** Taps the list's check-type row: the screen it asks for. */
    private Intent tapOrder() throws Exception {
        // Only the first call signs in and opens the list; later calls in the same test tap the
        // same list again.
        if (orders == null) {
            server.signIn("zhangwei");
            orders = OrderForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        }
        RecyclerView list = orders.findViewById(R.id.xrv_xcgdlist);
        // Waits for all three rows so that row 1 is the check-type order before it is tapped.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3);
        Wait.row(list, 1).performClick();
        return shadowOf(orders).getNextStartedActivity();
    }

    private CheckBillDetailActivity open() throws Exception {
        return Robolectric.buildActivity(CheckBillDetailActivity.class, tapOrder()).setup().get();
    }

    private JsonObject order() throws Exception {
        // Tests change the returned object in place before a screen is opened, and read it again
        // after a submit to see what was written.
        return Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-2");
    }

    /** The check items of the node on screen, once count of them show. */
    private static RecyclerView items(CheckBillDetailActivity activity, int count) throws InterruptedException {
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        // Both the count and a bound first holder are needed, since tests go on to click inside
        // position 0.
        ReplyWait.until(() -> items.getAdapter().getItemCount() == count && items.findViewHolderForAdapterPosition(0) != null);
        assertEquals(count, items.getAdapter().getItemCount());
        return items;
    }
}
