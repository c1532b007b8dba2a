package com.example.shimaostaff.checkworkordersdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.appdao.AppBaseDao;
import com.ck.internalcontrol.database.xcbill.CxBillIDListBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** B21: a check-type patrol order, opened by the to-do list's 处理, is checked item by item and submitted. */
@RunWith(RobolectricTestRunner.class)
public class CheckBillOfficeDetailActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @After
    public void offline() {
        BaseState.NET_ENBLE = false;
        AppBaseDao.clear();
    }

    @Test
    public void checkedItemsAreStoredAndTheOrderEnds() throws Exception {
        CheckBillOfficeDetailActivity activity = open(toDo());
        tickAll(activity);
        activity.findViewById(R.id.tv_submit).performClick();
        ReplyWait.until(activity::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("done", Store.str(order(), "state"));
        // Ticking the item's ok box is stored on the server as result "1".
        assertEquals("1", Store.str(item(), "result"));
        // dealTime is set even though the test only submits, so opening the order already marked
        // it as being dealt with.
        assertNotNull(Store.str(order(), "dealTime")); // the shown order was marked as being dealt with (updateDeal)
    }

    @Test
    public void checkedOfflineIsKeptOnThePhoneAndSentLater() throws Exception {
        RecyclerView orders = toDo();
        orders.scrollToPosition(1);
        ReplyWait.until(() -> orders.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is scrolled into view first because its holder is null until laid out.
        orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_download).performClick(); // a copy on the phone
        ReplyWait.until(() -> !storedItems().isEmpty());

        // With the network off, the screen opened next works from the copy kept on the phone.
        OrderForms.network(false);
        CheckBillOfficeDetailActivity offline = open(orders);
        tickAll(offline);
        // Save, not submit: offline it keeps the ticked result on the phone and shows the toast
        // below.
        offline.findViewById(R.id.tv_save).performClick();
        assertEquals("您的工单数据已保存至本地，请在有网络的情况下进行上传操作", ShadowToast.getTextOfLatestToast());
        // The local write may end after the toast, so the stored result is waited for.
        ReplyWait.until(() -> "1".equals(storedItems().get(0).getResult()));
        assertEquals("1", storedItems().get(0).getResult());
        // The server's item is still empty, so nothing was sent while offline.
        assertEquals("", Store.str(item(), "result"));

        OrderForms.network(true);
        // Opened again online from the same list; its submit sends the result that was kept on the
        // phone.
        CheckBillOfficeDetailActivity later = open(orders);
        later.findViewById(R.id.tv_submit).performClick();
        ReplyWait.until(later::isFinishing);
        assertEquals("1", Store.str(item(), "result"));
        assertEquals("done", Store.str(order(), "state"));
    }

    @Test
    public void doneOrderWithoutFilesShowsItsItems() throws Exception { // opened from the done tab
        // Both edits go to the same stored order before the patrol screen loads, so the done tab
        // shows it already closed and with null files.
        order().addProperty("state", "done");
        order().add("files", JsonNull.INSTANCE);
        server.signIn("zhangwei");
        screen = Robolectric.buildActivity(CheckWorkOrdersActivity.class).setup().get();
        CheckBillOfficeDetailActivity done = Robolectric.buildActivity(CheckBillOfficeDetailActivity.class,
                OrderForms.tapRow(screen, OrderForms.patrolOrders(screen, 1, 2), 0, R.id.ll_item)).setup().get();
        RecyclerView items = done.findViewById(R.id.recyclerview);
        ReplyWait.until(() -> items.getAdapter().getItemCount() == 1);

        assertEquals("已关闭", ((TextView) done.findViewById(R.id.tv_ticket_staut)).getText().toString());
    }

    private CheckWorkOrdersActivity screen;

    /** The signed-in user's patrol to-do list, on a phone that is online. */
    private RecyclerView toDo() throws Exception {
        server.signIn("zhangwei");
        OrderForms.network(true);
        screen = Robolectric.buildActivity(CheckWorkOrdersActivity.class).setup().get();
        return OrderForms.patrolOrders(screen, 0, 2);
    }

    /** Opens the check-type order (the list's second row) with its 处理, online or from the copy on the phone. */
    private CheckBillOfficeDetailActivity open(RecyclerView orders) throws Exception {
        CheckBillOfficeDetailActivity activity = Robolectric.buildActivity(CheckBillOfficeDetailActivity.class,
                OrderForms.tapRow(screen, orders, 1, R.id.ll_chuli)).setup().get();
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        // Waits for the one item to be bound, since tickAll clicks inside position 0.
        ReplyWait.until(() -> items.getAdapter().getItemCount() == 1 && items.findViewHolderForAdapterPosition(0) != null);
        // Every opening, online or from the phone copy, must show the same ticket number.
        assertEquals("PA20261202", ((TextView) activity.findViewById(R.id.tv_ticket_number)).getText().toString());
        return activity;
    }

    private static void tickAll(CheckBillOfficeDetailActivity activity) {
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        // Ticks the ok box of the only item, position 0.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bill_checkbox_ok).performClick();
        // Idling runs the work the click posted, so the tick is recorded before the caller saves
        // or submits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The order's check items kept on the phone. */
    private static List<CxBillIDListBean.ItemListBean> storedItems() {
        // The DAO query runs on the io scheduler and blockingGet waits for its list, so callers
        // get the rows stored at that moment.
        return Single.fromCallable(() -> AppBaseDao.getInstance().listCheckAuditDao().selectAll("inst-patrol-2", "qc-1"))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private JsonObject order() throws Exception {
        return Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-2");
    }

    private JsonObject item() throws Exception {
        // The first item of the first node, nodes[0].itemList[0], the one item the screen shows.
        return order().getAsJsonArray("nodes").get(0).getAsJsonObject().getAsJsonArray("itemList").get(0).getAsJsonObject();
    }
}
