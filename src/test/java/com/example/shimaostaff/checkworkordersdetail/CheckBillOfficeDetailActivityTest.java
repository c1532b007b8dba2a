package com.example.shimaostaff.checkworkordersdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.appdao.AppBaseDao;
import com.ck.internalcontrol.database.xcbill.CxBillIDListBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.AreaBApp;
import com.example.shimaostaff.kehubxlist.AreaBWait;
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

/** B21: a check-type patrol order, opened as the to-do list's 处理 opens it, is checked item by item and submitted. */
@RunWith(RobolectricTestRunner.class)
public class CheckBillOfficeDetailActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public AreaBApp app = new AreaBApp();

    @After
    public void offline() {
        BaseState.NET_ENBLE = false;
        AppBaseDao.clear();
    }

    @Test
    public void checkedItemsAreStoredAndTheOrderEnds() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
        CheckBillOfficeDetailActivity activity = open("100");
        tickAll(activity);
        activity.findViewById(R.id.tv_submit).performClick();
        AreaBWait.until(activity::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("done", Store.str(order(), "state"));
        assertEquals("1", Store.str(item(), "result"));
    }

    @Test
    public void checkedOfflineIsKeptOnThePhoneAndSentLater() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true;
        open("100").finish(); // opening it online keeps a copy on the phone
        AreaBWait.until(() -> !storedItems().isEmpty());

        BaseState.NET_ENBLE = false;
        CheckBillOfficeDetailActivity offline = open("1");
        tickAll(offline);
        offline.findViewById(R.id.tv_save).performClick();
        assertEquals("您的工单数据已保存至本地，请在有网络的情况下进行上传操作", ShadowToast.getTextOfLatestToast());
        AreaBWait.until(() -> "1".equals(storedItems().get(0).getResult()));
        assertEquals("1", storedItems().get(0).getResult());
        assertEquals("", Store.str(item(), "result"));

        BaseState.NET_ENBLE = true;
        CheckBillOfficeDetailActivity later = open("1");
        later.findViewById(R.id.tv_submit).performClick();
        AreaBWait.until(later::isFinishing);
        assertEquals("1", Store.str(item(), "result"));
        assertEquals("done", Store.str(order(), "state"));
    }

    /** Opens the order as the to-do list's 处理 does (downType "1" once it is on the phone). */
    private static CheckBillOfficeDetailActivity open(String downType) throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CheckBillOfficeDetailActivity.start(list, false, "task-patrol-2", "2", "gc", true, "1", "PA20261202", "zyxcgd", "inst-patrol-2", downType);
        CheckBillOfficeDetailActivity activity = Robolectric.buildActivity(CheckBillOfficeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        AreaBWait.until(() -> items.getAdapter().getItemCount() == 1 && items.findViewHolderForAdapterPosition(0) != null);
        assertEquals("PA20261202", ((TextView) activity.findViewById(R.id.tv_ticket_number)).getText().toString());
        return activity;
    }

    private static void tickAll(CheckBillOfficeDetailActivity activity) {
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bill_checkbox_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The order's check items kept on the phone. */
    private static List<CxBillIDListBean.ItemListBean> storedItems() {
        return Single.fromCallable(() -> AppBaseDao.getInstance().listCheckAuditDao().selectAll("inst-patrol-2", "qc-1"))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private JsonObject order() throws Exception {
        return Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-2");
    }

    private JsonObject item() throws Exception {
        return order().getAsJsonArray("nodes").get(0).getAsJsonObject().getAsJsonArray("itemList").get(0).getAsJsonObject();
    }
}
