/*
 * Robolectric tests of the applicant's 我的申请 screen and the screens its rows open: detail, history,
 * the QR code dialog, resubmitting a draft and returning issued materials. openList opens the
 * screen from the hub and keeps it in myApply, which list then searches for a tab's fragment, so
 * openList must run first. The tests act on the seeded orders SQ20260001 (submitted), SQ20260002
 * (issued, with return TK20260001) and SQ20260003 (a draft), then check the result in the server's
 * bills collection. Two tests edit the stored bills before opening the list so the app reads the
 * changed data.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseApplyDetailActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseApplyProcessHIstoryActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseApplyReturnActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseMyApplyActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseMyApplyFragment;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterStoreApplyAgainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Store;

/** F-CW-2 to F-CW-8: the applicant's orders and returns, from the hub's 我的申请 tile. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationsTest extends WarehouseTestBase {

    /**
     * Set by openList; read by list and by tests that need the screen's started intents.
     */
    private CenterHouseMyApplyActivity myApply;

    private RecyclerView list(int tab) {
        for (Fragment f : myApply.getSupportFragmentManager().getFragments()) {
            // Fragments are told apart by their tabId argument: 0 lists the orders, 1 the returns.
            if (f instanceof CenterHouseMyApplyFragment && f.getArguments().getInt("tabId") == tab) {
                return f.getView().findViewById(R.id.xrv_planningworkorder_list);
            }
        }
        // Fails when no fragment of that tab has been created.
        throw new AssertionError("no tab " + tab);
    }

    private RecyclerView openList(int rows) throws Exception {
        tile(hub("zhangwei"), "我的申请");
        myApply = opened(CenterHouseMyApplyActivity.class);
        RecyclerView list = list(0);
        // The orders tab is shown first; the wait ends once it has the expected count.
        waitFor(() -> rows(list) == rows);
        return list;
    }

    /** Position of the row showing the order number. */
    private int position(RecyclerView list, String isoBn) {
        for (int i = 0; i < rows(list); i++) {
            if (texts(row(list, i)).contains(isoBn)) return i;
        }
        throw new AssertionError(isoBn + " not listed");
    }

    @Test
    public void listsTheApplicationsAndTheReturns() throws Exception {
        RecyclerView orders = openList(4);
        List<String> draft = texts(row(orders, position(orders, "SQ20260003")));
        // A draft row shows its memo and a 删除 button; the row's texts are the assertion message,
        // so a mismatch shows them.
        assertTrue(draft.toString(), draft.contains("草稿：配电间检修") && draft.contains("删除"));

        TabLayout tabs = myApply.findViewById(R.id.tbl_jihuagongdan);
        tabs.getTabAt(1).select();
        RecyclerView returns = list(1);
        waitFor(() -> rows(returns) == 1);
        List<String> row = texts(row(returns, 0));
        // The returns row names both the return TK20260001 and the order it belongs to.
        assertTrue(row.toString(), row.contains("TK20260001") && row.contains("SQ20260002"));
    }

    @Test
    public void cancellingAnApplicationVoidsIt() throws Exception {
        RecyclerView orders = openList(4);
        // On a submitted order ll_chexia cancels, after a confirmation dialog.
        click(row(orders, position(orders, "SQ20260001")).findViewById(R.id.ll_chexia));
        confirmDialog();
        waitForToast("申请单撤销成功");
        // The cancelled order stores status 6, and its row's action becomes 查看 once the list
        // reloads.
        assertEquals("6", Store.str(bill("SQ20260001"), "status"));
        waitFor(() -> texts(row(orders, position(orders, "SQ20260001"))).contains("查看"));
    }

    @Test
    public void deletingADraftRemovesIt() throws Exception {
        RecyclerView orders = openList(4);
        // ll_delete removes the draft after confirmation: the list drops from 4 to 3 rows and the
        // bill is gone from the store.
        click(row(orders, position(orders, "SQ20260003")).findViewById(R.id.ll_delete));
        confirmDialog();
        waitFor(() -> rows(orders) == 3);
        assertNull(bill("SQ20260003"));
    }

    @Test
    public void theQrCodeNamesTheOrderAndTheWarehouse() throws Exception {
        RecyclerView orders = openList(4);
        click(row(orders, position(orders, "SQ20260001")).findViewById(R.id.tv_code));
        android.app.Dialog code = ShadowDialog.getLatestDialog();
        // The dialog's title, leading space included, names the order's warehouse 滨江中央仓.
        assertEquals(" 申请单已提交！请持此二维码到 滨江中央仓 仓库领取！", ((TextView) code.findViewById(R.id.title)).getText().toString());
        assertTrue(((ImageView) code.findViewById(R.id.im_code)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theDetailShowsTheOrderItsReturnsAndItsHistory() throws Exception {
        RecyclerView orders = openList(4);
        // Tapping the row itself, not one of its buttons, opens the detail.
        click(row(orders, position(orders, "SQ20260002")));
        CenterHouseApplyDetailActivity detail = opened(CenterHouseApplyDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_work_node);
        // SQ20260002 has two item lines; the detail names its warehouse and 工程.
        waitFor(() -> rows(items) == 2);
        assertEquals("滨江中央仓", ((TextView) detail.findViewById(R.id.tv_ground_chunk)).getText().toString());
        assertEquals("工程", ((TextView) detail.findViewById(R.id.tv_work_name)).getText().toString());
        RecyclerView returns = detail.findViewById(R.id.rv_work_node_list);
        assertTrue(texts(row(returns, 0)).toString(), texts(row(returns, 0)).contains("TK20260001"));

        click(detail.findViewById(R.id.history));
        CenterHouseApplyProcessHIstoryActivity history = opened(CenterHouseApplyProcessHIstoryActivity.class);
        RecyclerView log = history.findViewById(R.id.rv_work_node);
        // The history holds a single step, 提交申请.
        waitFor(() -> rows(log) == 1);
        assertTrue(texts(row(log, 0)).toString(), texts(row(log, 0)).contains("提交申请"));
    }

    @Test
    public void aDraftIsResubmitted() throws Exception {
        RecyclerView orders = openList(4);
        // Tapping a draft starts the resubmit form rather than the detail, so the started intent
        // is checked by hand.
        click(row(orders, position(orders, "SQ20260003")));
        Intent again = shadowOf(myApply).getNextStartedActivity();
        assertEquals(CenterStoreApplyAgainActivity.class.getName(), again.getComponent().getClassName());
        CenterStoreApplyAgainActivity a = Robolectric.buildActivity(CenterStoreApplyAgainActivity.class, again).setup().get();
        EditText memo = a.findViewById(R.id.inputComment);
        // The form fills in the draft's memo only after loading it, so the wait comes before the
        // other checks.
        waitFor(() -> "草稿：配电间检修".equals(memo.getText().toString()));
        assertEquals("已选择", ((TextView) a.findViewById(R.id.wl_list)).getText().toString());
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        JsonObject bill = bill("SQ20260003");
        assertEquals("1", Store.str(bill, "status"));
        // Resubmitting stores status 1 and keeps the draft's receive line BL01 and material
        // M-1003.
        assertEquals("BL01", Store.str(bill, "receive_line"));
        assertEquals("M-1003", Store.str(bill.getAsJsonArray("items").get(0).getAsJsonObject(), "material_bn"));
    }

    /** The bill's lines come with their amount, which has a fraction (price 0.10 × 1). */
    @Test
    public void aDraftWhoseLineAmountHasAFractionIsResubmitted() throws Exception {
        // The stored line is edited before the list opens, so the app reads the price as the text
        // 0.10 and the amount as the number 0.10.
        JsonObject line = bill("SQ20260003").getAsJsonArray("items").get(0).getAsJsonObject();
        line.addProperty("price", "0.10");
        line.addProperty("amount", 0.10);
        RecyclerView orders = openList(4);
        click(row(orders, position(orders, "SQ20260003")));
        Intent again = shadowOf(myApply).getNextStartedActivity();
        CenterStoreApplyAgainActivity a = Robolectric.buildActivity(CenterStoreApplyAgainActivity.class, again).setup().get();
        EditText memo = a.findViewById(R.id.inputComment);
        waitFor(() -> "草稿：配电间检修".equals(memo.getText().toString()));
        assertEquals("已选择", ((TextView) a.findViewById(R.id.wl_list)).getText().toString());
        // The total shows the line amount, 0.10 × 1 = 0.10, with two decimals.
        assertEquals("0.10", ((TextView) a.findViewById(R.id.all_num)).getText().toString());
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        assertEquals("1", Store.str(bill("SQ20260003"), "status"));
    }

    @Test
    public void issuedMaterialsAreReturned() throws Exception {
        RecyclerView orders = openList(4);
        // ll_return on an issued order opens the return form.
        click(row(orders, position(orders, "SQ20260002")).findViewById(R.id.ll_return));
        CenterHouseApplyReturnActivity r = opened(CenterHouseApplyReturnActivity.class);
        RecyclerView items = r.findViewById(R.id.rv_work_node);
        waitFor(() -> rows(items) == 2);
        click(r.findViewById(R.id.tv_submit));
        // An empty memo is refused with a toast.
        assertEquals("请输入退库备注", toast());
        ((EditText) r.findViewById(R.id.tv_perform_description)).setText("多领退回");
        click(r.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        assertTrue(r.isFinishing());
        JsonArray returns = Store.where(server.store().list("internalControl", "bills"),
                b -> "in".equals(Store.str(b, "kind")) && "SQ20260002".equals(Store.str(b, "rel_iso_bn")));
        assertEquals(2, returns.size());
        JsonObject out = bill("SQ20260002");
        for (com.google.gson.JsonElement item : out.getAsJsonArray("items")) {
            // After the full return every line of the order has nothing left to return.
            assertEquals("0", Store.str(item.getAsJsonObject(), "surplus_num"));
        }
        // The form is finishing but not destroyed, since nothing drove its lifecycle further.
        assertFalse(r.isDestroyed());
    }

    @Test
    public void aReturnWithoutItemsShowsNoneOfTheOrdersItems() throws Exception {
        // The return's items are replaced by an empty array before the list opens.
        bill("TK20260001").add("items", new JsonArray());
        RecyclerView orders = openList(4);
        click(row(orders, position(orders, "SQ20260002")));
        CenterHouseApplyDetailActivity detail = opened(CenterHouseApplyDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_work_node);
        TextView total = detail.findViewById(R.id.all_num);
        // The detail first totals the order's own lines, 160.00.
        waitFor(() -> "160.00".equals(total.getText().toString()));
        assertTrue(row(items, 1) != null);

        RecyclerView returns = detail.findViewById(R.id.rv_work_node_list);
        // Tapping the return switches the detail to it, and its empty item list totals 0.00.
        click(row(returns, 0));
        waitFor(() -> "0.00".equals(total.getText().toString()));
        assertEquals("0.00", total.getText().toString());
        assertNull(row(items, 0));
    }
}
