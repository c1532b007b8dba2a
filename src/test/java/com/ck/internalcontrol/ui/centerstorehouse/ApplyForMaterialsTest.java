/*
 * Robolectric tests of the material application form, which is reached from the hub after a plot
 * is chosen in its plot search. The form then needs a warehouse, four config options and materials
 * before it submits. Each picker is a screen started for a result: choose and openMaterials build
 * that screen from the started intent, tap rows and hand its result code and intent back by hand.
 * The tests then read the server's internalControl bills collection to check what was stored, or
 * that no bill was added when the form refuses to submit.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.example.shimaostaff.activity.CenterStoreHouseActivity;
import com.example.shimaostaff.activity.SearchCenterStoreHouseActivity2;
import com.example.shimaostaff.view.Idle;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** F-CW-1: apply for materials (申请物料), from the hub with a plot chosen in its plot search. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForMaterialsTest extends WarehouseTestBase {

    /** Opens the screen for the result, taps the row of that name there, and hands its result back. */
    private static void choose(Activity from, int button, Class<? extends Activity> screen, int list, String name) {
        click(from.findViewById(button));
        // pick holds the intent the button started for a result; the search screen is built from
        // it.
        ShadowActivity.IntentForResult pick = shadowOf(from).getNextStartedActivityForResult();
        Activity search = Robolectric.buildActivity(screen, pick.intent).setup().get();
        RecyclerView rows = search.findViewById(list);
        Idle.until(() -> rows(rows) > 0);
        // Every row whose texts include the name is tapped, not only the first.
        for (int i = 0; i < rows(rows); i++) {
            if (texts(row(rows, i)).contains(name)) click(row(rows, i));
        }
        // Replays the search screen's result code and intent into the caller as if the search had
        // finished.
        shadowOf(from).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** The hub's 申请物料 for the plot 滨江花园, once the screen has its plot's cost centre. */
    private CenterStoreApplyActivity open() throws Exception {
        CenterStoreHouseActivity hub = hub("zhangwei");
        // The plot is chosen before the tile, and the form's service centre and SAP1001 company
        // checked below are that plot's.
        choose(hub, R.id.search_address, SearchCenterStoreHouseActivity2.class, R.id.xrv_sendworkorder_list, "滨江花园");
        tile(hub, "申请物料");
        // The form is built from the hub's next started intent without checking its class.
        CenterStoreApplyActivity a = Robolectric.buildActivity(CenterStoreApplyActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The service-centre field fills in later, so the wait comes before the company-code
        // check.
        Idle.until(() -> "滨江花园物业服务中心".equals(((TextView) a.findViewById(R.id.center_house_ctcx)).getText().toString()));
        assertEquals("SAP1001", ((TextView) a.findViewById(R.id.center_house_gs)).getText().toString());
        return a;
    }

    /** Picks the warehouse, then the first option of each of the config's pickers. */
    private static void chooseOptions(CenterStoreApplyActivity a) {
        // Picks 滨江中央仓 with the same result round trip as the plot.
        choose(a, R.id.center_house_ck, SearchCenterStoreHouseCKActivity.class, R.id.xrv_sendworkorder_list, "滨江中央仓");
        for (int option : new int[]{R.id.center_house_zytx_ll, R.id.center_house_zjly_ll, R.id.center_house_cgyt_ll, R.id.center_house_ywlx_ll}) {
            // the options come with the screen's config request: a tap before it has come back opens no picker
            Idle.until(() -> {
                // The click sits inside the polled condition, so the row is tapped again on every
                // poll until a picker with a confirm button shows.
                click(a.findViewById(option));
                Dialog picker = ShadowDialog.getLatestDialog();
                return picker != null && picker.isShowing() && picker.findViewById(R.id.tv_sure) != null;
            });
            // Each option is confirmed in turn with the latest dialog's tv_sure before the next
            // row is tapped.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        }
    }

    /** 选择物料: the material picker that the form starts, once its three materials are listed. */
    private static CenterStoreApplyWLActivity openMaterials(CenterStoreApplyActivity a) throws Exception {
        click(a.findViewById(R.id.center_house_wl_select));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        CenterStoreApplyWLActivity wl = Robolectric.buildActivity(CenterStoreApplyWLActivity.class, pick.intent).setup().get();
        RecyclerView materials = wl.findViewById(R.id.recycler_view);
        // waitFor does not fail by itself; a list that never reaches three rows fails in the
        // caller's later row lookups.
        waitFor(() -> rows(materials) == 3);
        return wl;
    }

    @Test
    public void anApplicationIsStoredWithTheChosenMaterials() throws Exception {
        CenterStoreApplyActivity a = open();
        chooseOptions(a);
        CenterStoreApplyWLActivity wl = openMaterials(a);
        RecyclerView materials = wl.findViewById(R.id.recycler_view);
        // Two taps on the same row's add button give the first material quantity 2.
        click(row(materials, 0).findViewById(R.id.iv_add));
        click(row(materials, 0).findViewById(R.id.iv_add));
        // The footer counts distinct materials, so two units of one material still read 1.
        assertEquals("已选中1件商品", ((TextView) wl.findViewById(R.id.select_list)).getText().toString());
        click(wl.findViewById(R.id.tv_submit));
        // 123 is the picker's result code on submit; the next line feeds that code and its result
        // intent back to the form.
        assertEquals(123, shadowOf(wl).getResultCode());
        shadowOf(a).receiveResult(wl.getIntent(), 123, shadowOf(wl).getResultIntent());
        // Two units at 12.50 give 25.00; 12.50 is the one-unit total seen in
        // aMaterialChosenUnderAnEarlierSearchIsKept.
        assertEquals("25.00", ((TextView) a.findViewById(R.id.all_num)).getText().toString());

        ((EditText) a.findViewById(R.id.inputComment)).setText("更换走廊灯管");
        click(a.findViewById(R.id.tv_submit));
        // The reply comes back asynchronously, so finishing is checked only after the success
        // toast.
        waitForToast("提交成功");
        assertTrue(a.isFinishing());

        // The memo is unique to this test, so filtering on it separates the new bill from seeded
        // ones.
        JsonArray mine = Store.where(server.store().list("internalControl", "bills"), b -> "更换走廊灯管".equals(Store.str(b, "memo")));
        assertEquals(1, mine.size());
        JsonObject bill = mine.get(0).getAsJsonObject();
        assertEquals(APPLICANT, Store.str(bill, "person_no"));
        // A submitted bill is expected with status 1, the chosen warehouse's code WH01 and the
        // plot's cost centre and company.
        assertEquals("1", Store.str(bill, "status"));
        assertEquals("WH01", Store.str(bill, "branch_bn"));
        assertEquals("CC1001", Store.str(bill, "cost_center_bn"));
        assertEquals("SAP1001", Store.str(bill, "cost_company_bn"));
        // The first listed material, M-1001, is stored with the two units added.
        assertEquals("M-1001", Store.str(bill.getAsJsonArray("items").get(0).getAsJsonObject(), "material_bn"));
        assertEquals("2", Store.str(bill.getAsJsonArray("items").get(0).getAsJsonObject(), "quantity"));
    }

    @Test
    public void anApplicationWithNoMaterialShowsTheAppsMessage() throws Exception {
        CenterStoreApplyActivity a = open();
        chooseOptions(a);
        // Counted before the submit so the test can show that no bill was added.
        int before = server.store().list("internalControl", "bills").size();
        ((EditText) a.findViewById(R.id.inputComment)).setText("无物料");
        click(a.findViewById(R.id.tv_submit));
        // No material was picked, so the form refuses with a toast and stays open.
        assertEquals("请选择物料", toast());
        assertFalse(a.isFinishing());
        assertEquals(before, server.store().list("internalControl", "bills").size());
    }

    @Test
    public void anotherWarehouseDropsTheMaterialsChosenInTheFirst() throws Exception {
        CenterStoreApplyActivity a = open();
        chooseOptions(a);
        CenterStoreApplyWLActivity wl = openMaterials(a);
        RecyclerView materials = wl.findViewById(R.id.recycler_view);
        click(row(materials, 0).findViewById(R.id.iv_add));
        click(wl.findViewById(R.id.tv_submit));
        shadowOf(a).receiveResult(wl.getIntent(), 123, shadowOf(wl).getResultIntent());
        // Switching to 湖畔中央仓 after materials were chosen under 滨江中央仓 empties them, so the submit
        // below is refused like an empty one.
        choose(a, R.id.center_house_ck, SearchCenterStoreHouseCKActivity.class, R.id.xrv_sendworkorder_list, "湖畔中央仓");
        int before = server.store().list("internalControl", "bills").size();
        ((EditText) a.findViewById(R.id.inputComment)).setText("换仓库");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择物料", toast());
        assertEquals(before, server.store().list("internalControl", "bills").size());
    }

    @Test
    public void aDraftIsSavedWithoutChecks() throws Exception {
        CenterStoreApplyActivity a = open();
        // No warehouse, option or material is chosen first: a draft is saved without them.
        click(a.findViewById(R.id.tv_save));
        waitForToast("保存草稿成功");
        // Drafts are filtered by status 5 and the applicant; expecting two means one such draft is
        // seeded, so the new one is at index 1.
        JsonArray drafts = Store.where(server.store().list("internalControl", "bills"), b -> "5".equals(Store.str(b, "status")) && APPLICANT.equals(Store.str(b, "person_no")));
        assertEquals(2, drafts.size());
        // The new draft still carries the cost centre that came with the plot.
        assertEquals("CC1001", Store.str(drafts.get(1).getAsJsonObject(), "cost_center_bn"));
    }

    @Test
    public void aMaterialChosenUnderAnEarlierSearchIsKept() throws Exception {
        CenterStoreApplyActivity a = open();
        chooseOptions(a);
        CenterStoreApplyWLActivity wl = openMaterials(a);
        // iv_action starts the material search screen for a result.
        click(wl.findViewById(R.id.iv_action));
        ShadowActivity.IntentForResult pick = shadowOf(wl).getNextStartedActivityForResult();
        WlListSearchActivity search = Robolectric.buildActivity(WlListSearchActivity.class, pick.intent).setup().get();
        RecyclerView found = search.findViewById(R.id.xrv_sendworkorder_list);
        // With no term all three materials are listed; each term then narrows the list.
        waitFor(() -> rows(found) == 3);
        EditText term = search.findViewById(R.id.et_search);
        term.setText("灯管");
        waitFor(() -> rows(found) == 1);
        // Adds the single 灯管 match while it is the only row.
        click(row(found, 0).findViewById(R.id.iv_add));
        term.setText("水龙头");
        // The 水龙头 term drops 灯管 from the list; the wait also checks that the remaining row is the
        // new match.
        waitFor(() -> rows(found) == 1 && texts(row(found, 0)).contains("水龙头"));
        // Leaving through tv_back still hands the chosen material back, as the total below shows.
        click(search.findViewById(R.id.tv_back));
        shadowOf(wl).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        click(wl.findViewById(R.id.tv_submit));
        shadowOf(a).receiveResult(wl.getIntent(), 123, shadowOf(wl).getResultIntent());
        // One unit of the material added under the 灯管 term survived the term change, giving 12.50.
        assertEquals("12.50", ((TextView) a.findViewById(R.id.all_num)).getText().toString());
    }

    @Test
    public void theBranchSearchListsTheApplicantsWarehouses() throws Exception {
        hub("zhangwei");
        // The branch search is started directly with type ck, not from the form.
        CenterStoreHouseSearchActivity search = start(CenterStoreHouseSearchActivity.class, "type", "ck");
        RecyclerView branches = search.findViewById(R.id.xrv_sendworkorder_list);
        waitFor(() -> rows(branches) == 2);
        // Repeated because waitFor returns silently when the count is never reached.
        assertEquals(2, rows(branches));
        // Rows are expected in this order, 滨江中央仓 then 湖畔中央仓.
        assertTrue(texts(row(branches, 0)).contains("滨江中央仓"));
        assertTrue(texts(row(branches, 1)).contains("湖畔中央仓"));
    }

    @Test
    public void theBranchSearchClosesItsLoadingDialogOnceLoaded() throws Exception {
        hub("zhangwei");
        CenterStoreHouseSearchActivity search = start(CenterStoreHouseSearchActivity.class, "type", "ck");
        RecyclerView branches = search.findViewById(R.id.xrv_sendworkorder_list);
        waitFor(() -> rows(branches) == 2);
        // Once both rows are in, the latest dialog, the loading one, must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
