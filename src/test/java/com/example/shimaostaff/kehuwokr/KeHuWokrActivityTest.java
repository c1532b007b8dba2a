package com.example.shimaostaff.kehuwokr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.net.okhttp.OkHttpUtils;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B1–B3: the customer orders by stage, opened as the home rows open them (KeHuFalg 0, 1, 2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's height: the tab bar and filters leave the list no room in the default 470dp
public class KeHuWokrActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    private ActivityController<KeHuWokrActivity> controller;
    private KeHuWokrActivity activity;

    /** The first tab's list of the screen as WorkFragment2 opens it, once the server's rows are shown. */
    private RecyclerView open(int flag, String label, int listId) throws Exception {
        // Signing in comes first so the account is in place when setup starts the screen's
        // requests.
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeHuWokrActivity.class)
                .putExtra("KeHuFalg", flag).putExtra("um_order_type", label);
        controller = Robolectric.buildActivity(KeHuWokrActivity.class, intent).setup();
        activity = controller.get();
        RecyclerView list = activity.findViewById(listId);
        // The test waits for a bound holder at position 0, not just a positive count, because
        // code() and the clicks dereference that holder, and the count can rise before layout
        // binds the row.
        ReplyWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String code(RecyclerView list, int position) {
        // Throws a NullPointerException if the row at position is not laid out, so every caller
        // waits for the holder first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_f_order_no)).getText().toString();
    }

    private Intent web() {
        // getNextStartedActivity removes the intent it returns, so a second call would see the
        // following start or null.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web.getComponent().getClassName());
        return web;
    }

    @Test
    public void complaintToFollowUpIsListedAndHandledOnItsAnswerPage() throws Exception {
        RecyclerView list = open(0, "客户投诉", R.id.xrv_kehuts_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("TS20261201", code(list, 0));

        // For a complaint, layout_action_3 leads to the answer page; its URL carries the task id,
        // and the order code travels separately as gd_code.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_action_3).performClick();
        Intent web = web();
        assertTrue(web.getStringExtra("webUrl").contains("h5-mobile/complants/complaints_answer?"));
        assertTrue(web.getStringExtra("webUrl").contains("taskId=task-ts-1"));
        assertEquals("TS20261201", web.getStringExtra("gd_code"));
    }

    @Test
    public void repairInThePoolIsGrabbedFromTheGrabTab() throws Exception {
        RecyclerView list = open(1, "客户服务", R.id.xrv_kehubx_list);
        assertEquals("BX20261201", code(list, 0));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_action_3).performClick();
        // The grab reports success only by toast, so the test waits for that text before it reads
        // the store.
        ReplyWait.until(() -> "抢单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        // The first stored repair now has u-1001 as owner and for_response as state. This checks
        // the server-side effect rather than the screen.
        JsonObject order = server.store().list("workOrders", "repairs").get(0).getAsJsonObject();
        assertEquals("u-1001", order.get("owner_id_").getAsString());
        assertEquals("for_response", order.get("state").getAsString());
    }

    @Test
    public void enquiryToFollowUpIsListedAndOpensItsResponsePage() throws Exception {
        RecyclerView list = open(2, "客户问询", R.id.xrv_kehuwv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("WX20261201", code(list, 0));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_action_3).performClick();
        Intent web = web();
        assertTrue(web.getStringExtra("webUrl").contains("h5-mobile/enquiry/enquiryresponse?"));
        assertTrue(web.getStringExtra("webUrl").contains("taskId=task-wx-1"));
        assertEquals("WX20261201", web.getStringExtra("gd_code"));
    }

    @Test
    public void repairToFollowUpIsHandledOnItsDealPage() throws Exception {
        open(1, "客户服务", R.id.xrv_kehubx_list);
        // Both pages use the id xrv_kehubx_list, so searching inside the pager's second child is
        // what picks the to-follow-up list rather than the grab tab's.
        ViewGroup toFollowUp = (ViewGroup) ((ViewPager) activity.findViewById(R.id.vp_kehu)).getChildAt(1);
        RecyclerView list = toFollowUp.findViewById(R.id.xrv_kehubx_list);
        ReplyWait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("BX20261202", code(list, 0));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_action_3).performClick();
        Intent web = web();
        assertTrue(web.getStringExtra("webUrl").contains("h5-mobile/repair/orderDeal?"));
        assertTrue(web.getStringExtra("webUrl").contains("taskId=task-bx-2"));
    }

    @Test
    public void afterARotationOneListIsShown() throws Exception {
        open(0, "客户投诉", R.id.xrv_kehuts_list);
        // Recreating only once OkHttp has no running calls keeps a reply meant for the first
        // instance from landing during or after recreation.
        ReplyWait.until(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        controller.recreate();
        activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.xrv_kehuts_list);
        ReplyWait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // After recreation, fl_work_kh holds exactly one child, so the list is not shown twice.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_work_kh)).getChildCount());
        assertEquals("TS20261201", code(list, 0));
    }

    @Test
    public void aRepairWithoutAStateIsListed() throws Exception {
        // The state field is removed before open, so the repair list is built from a row that
        // lacks it.
        server.store().list("workOrders", "repairs").get(0).getAsJsonObject().remove("state");
        RecyclerView list = open(1, "客户服务", R.id.xrv_kehubx_list);
        assertEquals("BX20261201", code(list, 0));
    }
}
