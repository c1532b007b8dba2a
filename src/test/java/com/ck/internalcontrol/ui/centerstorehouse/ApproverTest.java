/*
 * Robolectric tests of the warehouse keeper's approval flow, reached from the hub's 我的审批 tile
 * under a keeper account. approvals opens that list, selects a tab and finds that tab's fragment
 * list. open then taps a row's ll_chexia button and builds the screen the row starts, which
 * differs with the order's state. Each test acts on one seeded order and checks its status fields
 * and log entries in the server's bills collection. The last test uses the applicant account and
 * checks that its hub lacks the tile.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import com.example.shimaostaff.activity.CenterStoreHouseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** F-CW-9 to F-CW-13: the keeper's list (我的审批) and the approval screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ApproverTest extends WarehouseTestBase {

    /** The keeper's 我的审批 list of the tab (0 issue requests, 1 returns), from the hub. */
    private RecyclerView approvals(int tab, int rows) throws Exception {
        // lina's menu grants the scan (smcrk) and 我的审批 (wdzycksp), so the work page's tile opens the hub with type and type1
        tile(hub("lina", "type", "sm", "type1", "sp"), "我的审批");
        // This is the one-argument opened inherited by these warehouse tests, not the two-argument
        // one of ScoringTestBase.
        CgyCenterHouseMyApplyActivity a = opened(CgyCenterHouseMyApplyActivity.class);
        ((TabLayout) a.findViewById(R.id.tbl_jihuagongdan)).getTabAt(tab).select();
        RecyclerView list = null;
        // Each tab has its own fragment, told apart by its tabId argument; the matching one's list
        // is taken.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CgyCenterHouseMyApplyFragment && f.getArguments().getInt("tabId") == tab) list = f.getView().findViewById(R.id.xrv_planningworkorder_list);
        }
        // Copied into an effectively final local so the lambda below can read it.
        RecyclerView orders = list;
        // Returns once the tab shows the expected count, or when waitFor gives up.
        waitFor(() -> rows(orders) == rows);
        return orders;
    }

    /** The row showing the order. */
    private static int position(RecyclerView list, String isoBn) {
        for (int i = 0; i < rows(list); i++) {
            if (texts(row(list, i)).contains(isoBn)) return i;
        }
        throw new AssertionError(isoBn + " not listed");
    }

    /** The screen the order's row button opens, once it shows the order's items. */
    private <T extends Activity> T open(int tab, String isoBn, Class<T> screen) throws Exception {
        // The issue-request tab holds three of the keeper's orders and the returns tab one.
        RecyclerView list = approvals(tab, tab == 0 ? 3 : 1);
        click(row(list, position(list, isoBn)).findViewById(R.id.ll_chexia));
        T a = opened(screen);
        RecyclerView items = a.findViewById(R.id.rv_work_node);
        // The item list filling in shows the screen has loaded the order before the test types a
        // memo.
        waitFor(() -> rows(items) > 0);
        return a;
    }

    private static void memo(Activity a, String text) {
        ((EditText) a.findViewById(R.id.tv_perform_description)).setText(text);
    }

    private List<String> log(String isoBn) {
        List<String> out = new ArrayList<>();
        try {
            // Collects each log entry's operation text in stored order.
            for (com.google.gson.JsonElement e : bill(isoBn).getAsJsonArray("log")) out.add(Store.str(e.getAsJsonObject(), "operation"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return out;
    }

    @Test
    public void theKeeperListsTheOrdersOfHisWarehouses() throws Exception {
        RecyclerView list = approvals(0, 3);
        // The row's action label follows the state: 审批 awaiting approval, 出库 approved and awaiting
        // issue, 追加备注 already issued.
        assertTrue(texts(row(list, position(list, "SQ20260001"))).contains("审批"));
        assertTrue(texts(row(list, position(list, "SQ20260004"))).contains("出库"));
        assertTrue(texts(row(list, position(list, "SQ20260002"))).contains("追加备注"));
    }

    @Test
    public void anIssueRequestIsApprovedWithAMemo() throws Exception {
        CenterHouseSpSHActivity a = open(0, "SQ20260001", CenterHouseSpSHActivity.class);
        click(a.findViewById(R.id.tv_submit));
        // An empty memo is refused with a toast before anything is sent.
        assertEquals("请输入审批备注", toast());
        memo(a, "同意领用");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        JsonObject bill = bill("SQ20260001");
        // Approval sets check_status and status to 2 and logs 审批通过.
        assertEquals("2", Store.str(bill, "check_status"));
        assertEquals("2", Store.str(bill, "status"));
        assertTrue(log("SQ20260001").contains("审批通过"));
    }

    @Test
    public void anIssueRequestIsRejected() throws Exception {
        CenterHouseSpSHActivity r = open(0, "SQ20260001", CenterHouseSpSHActivity.class);
        memo(r, "预算不足");
        // tv_submits, not tv_submit, rejects; the rejection stores status 6 and iso_status 4.
        click(r.findViewById(R.id.tv_submits));
        waitForToast("提交成功");
        assertEquals("6", Store.str(bill("SQ20260001"), "status"));
        assertEquals("4", Store.str(bill("SQ20260001"), "iso_status"));
    }

    @Test
    public void anApprovedRequestIsIssuedAndAnIssuedOneGetsANote() throws Exception {
        CenterHouseSpDetailActivity a = open(0, "SQ20260004", CenterHouseSpDetailActivity.class);
        memo(a, "已领取");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        // Issuing moves both status and iso_status to 3.
        assertEquals("3", Store.str(bill("SQ20260004"), "status"));
        assertEquals("3", Store.str(bill("SQ20260004"), "iso_status"));

        CenterHouseSpDetailActivity note = open(0, "SQ20260002", CenterHouseSpDetailActivity.class);
        memo(note, "水龙头型号已核对");
        // The issue above already toasted 提交成功; clearing toasts keeps that one from satisfying the
        // next wait.
        ShadowToast.reset();
        click(note.findViewById(R.id.tv_submit));
        // wait for the reply itself, not just the store: a reply still on its way when the test
        // ends toasts "提交成功" into the next test
        waitForToast("提交成功");
        assertTrue(log("SQ20260002").contains("追加备注"));
        // The note is stored in the bill's magage_memo field and logged as 追加备注.
        assertEquals("水龙头型号已核对", Store.str(bill("SQ20260002"), "magage_memo"));
    }

    @Test
    public void aReturnIsApprovedThenReceived() throws Exception {
        CenterHouseSpBhSHActivity a = open(1, "TK20260001", CenterHouseSpBhSHActivity.class);
        memo(a, "同意退库");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        // Approving the return sets its check_status to 2.
        assertEquals("2", Store.str(bill("TK20260001"), "check_status"));

        // After approval the same row's button opens the receive screen instead of the approval
        // one.
        CenterHouseSpReturnDetailActivity r = open(1, "TK20260001", CenterHouseSpReturnDetailActivity.class);
        memo(r, "已入库");
        // As before, the approval's toast is cleared so the wait below sees the receipt's own.
        ShadowToast.reset();
        click(r.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        assertTrue(log("TK20260001").contains("确认入库"));
        // Receipt logs 确认入库 and sets the return's status to 4.
        assertEquals("4", Store.str(bill("TK20260001"), "status"));
    }

    /** The hub shows 我的审批 only when the menu grants it: the applicant's does not. */
    @Test
    public void anApplicantHasNoApprovalTile() throws Exception {
        CenterStoreHouseActivity hub = hub("zhangwei");
        RecyclerView tiles = hub.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // Gathers every tile's texts in tile order, so the comparison checks both the names and
        // their order.
        for (int i = 0; i < rows(tiles); i++) names.addAll(texts(row(tiles, i)));
        assertEquals("[申请物料, 我的申请]", names.toString());
    }
}
