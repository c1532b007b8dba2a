package com.ck.internalcontrol.ui.centerstorehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpBhSHActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpDetailActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpReturnDetailActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpSHActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CgyCenterHouseMyApplyActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CgyCenterHouseMyApplyFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** F-CW-9 to F-CW-13: the keeper's list (我的审批) and the approval screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ApproverTest extends WarehouseTestBase {

    @Before
    public void asKeeper() {
        asPerson(KEEPER);
    }

    private static void memo(android.app.Activity a, String text) {
        ((EditText) a.findViewById(R.id.tv_perform_description)).setText(text);
    }

    private static RecyclerView items(android.app.Activity a) throws InterruptedException {
        RecyclerView items = a.findViewById(R.id.rv_work_node);
        waitFor(() -> rows(items) > 0);
        return items;
    }

    private List<String> log(String isoBn) {
        List<String> out = new ArrayList<>();
        try {
            for (com.google.gson.JsonElement e : bill(isoBn).getAsJsonArray("log")) out.add(Store.str(e.getAsJsonObject(), "operation"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return out;
    }

    @Test
    public void theKeeperListsTheOrdersOfHisWarehouses() throws Exception {
        CgyCenterHouseMyApplyActivity a = start(CgyCenterHouseMyApplyActivity.class, "msg", "我的审批", "address_code", "XM001", "address_id", "org-1");
        RecyclerView orders = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CgyCenterHouseMyApplyFragment && f.getArguments().getInt("tabId") == 0) orders = f.getView().findViewById(R.id.xrv_planningworkorder_list);
        }
        RecyclerView list = orders;
        waitFor(() -> rows(list) == 3);
        List<String> all = new ArrayList<>();
        for (int i = 0; i < 3; i++) all.add(texts(row(list, i)).toString());
        assertTrue(all.toString(), all.toString().contains("SQ20260001") && all.get(all.indexOf(all.stream().filter(s -> s.contains("SQ20260001")).findFirst().get())).contains("审批"));
        assertTrue(all.stream().filter(s -> s.contains("SQ20260004")).findFirst().get().contains("出库"));
        assertTrue(all.stream().filter(s -> s.contains("SQ20260002")).findFirst().get().contains("追加备注"));

        // a row waiting for approval opens the approval screen by its route
        int pending = 0;
        while (!texts(row(list, pending)).contains("SQ20260001")) pending++;
        click(row(list, pending).findViewById(R.id.ll_chexia));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = app.getNextStartedActivity()) != null);
        assertEquals(CenterHouseSpSHActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("SQ20260001", opened[0].getStringExtra("iso_bn"));
    }

    @Test
    public void anIssueRequestIsApprovedOrRejectedWithAMemo() throws Exception {
        CenterHouseSpSHActivity a = start(CenterHouseSpSHActivity.class, "iso_bn", "SQ20260001", "tabId", "0");
        items(a);
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入审批备注", toast());
        memo(a, "同意领用");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        JsonObject bill = bill("SQ20260001");
        assertEquals("2", Store.str(bill, "check_status"));
        assertEquals("2", Store.str(bill, "status"));
        assertTrue(log("SQ20260001").contains("审批通过"));

        // the applicant's second request is turned down
        server.store().list("internalControl", "bills").add(bill.deepCopy());
        JsonObject second = server.store().list("internalControl", "bills").get(server.store().list("internalControl", "bills").size() - 1).getAsJsonObject();
        second.addProperty("iso_bn", "SQ20269999");
        second.addProperty("check_status", "1");
        CenterHouseSpSHActivity r = start(CenterHouseSpSHActivity.class, "iso_bn", "SQ20269999", "tabId", "0");
        items(r);
        ShadowToast.reset();
        memo(r, "预算不足");
        click(r.findViewById(R.id.tv_submits));
        waitForToast("提交成功");
        assertEquals("6", Store.str(bill("SQ20269999"), "status"));
        assertEquals("4", Store.str(bill("SQ20269999"), "iso_status"));
    }

    @Test
    public void anApprovedRequestIsIssuedAndAnIssuedOneGetsANote() throws Exception {
        CenterHouseSpDetailActivity a = start(CenterHouseSpDetailActivity.class, "iso_bn", "SQ20260004", "tabId", "0");
        items(a);
        memo(a, "已领取");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        assertEquals("3", Store.str(bill("SQ20260004"), "status"));
        assertEquals("3", Store.str(bill("SQ20260004"), "iso_status"));

        CenterHouseSpDetailActivity note = start(CenterHouseSpDetailActivity.class, "iso_bn", "SQ20260002", "bz", "bz", "tabId", "0");
        items(note);
        memo(note, "水龙头型号已核对");
        ShadowToast.reset();
        click(note.findViewById(R.id.tv_submit));
        // wait for the reply itself, not just the store: a reply still on its way when the test
        // ends toasts "提交成功" into the next test
        waitForToast("提交成功");
        assertTrue(log("SQ20260002").contains("追加备注"));
        assertEquals("水龙头型号已核对", Store.str(bill("SQ20260002"), "magage_memo"));
    }

    @Test
    public void aReturnIsApprovedThenReceived() throws Exception {
        CenterHouseSpBhSHActivity a = start(CenterHouseSpBhSHActivity.class, "iso_bn", "TK20260001", "sptype", "sp", "tabId", "1");
        items(a);
        memo(a, "同意退库");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        assertEquals("2", Store.str(bill("TK20260001"), "check_status"));

        CenterHouseSpReturnDetailActivity r = start(CenterHouseSpReturnDetailActivity.class, "iso_bn", "TK20260001", "tabId", "1");
        items(r);
        memo(r, "已入库");
        ShadowToast.reset();
        click(r.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        assertTrue(log("TK20260001").contains("确认入库"));
        assertEquals("4", Store.str(bill("TK20260001"), "status"));
        JsonArray mine = Store.where(server.store().list("internalControl", "bills"), b -> "4".equals(Store.str(b, "status")));
        assertEquals(1, mine.size());
    }

    @Test
    public void aKeeperOfAnotherWarehouseCannotApprove() throws Exception {
        asPerson(APPLICANT);
        CenterHouseSpSHActivity a = start(CenterHouseSpSHActivity.class, "iso_bn", "SQ20260001", "tabId", "0");
        memo(a, "同意");
        click(a.findViewById(R.id.tv_submit));
        Thread.sleep(300);
        waitFor(() -> false);
        assertEquals("1", Store.str(bill("SQ20260001"), "check_status"));
    }
}
