package com.ck.internalcontrol.ui.centerstorehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** F-CW-1: apply for materials (申请物料), from the hub's extras. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForMaterialsTest extends WarehouseTestBase {

    /** The choices the screen saved on the user's last submit, which it restores. */
    private void lastChoices() {
        JsonObject o = new JsonObject();
        o.addProperty("branch_id", "b-1");
        o.addProperty("branch_bn", "WH01");
        o.addProperty("branch_id_name", "滨江中央仓");
        o.addProperty("cost_center_bn", "CC1001");
        o.addProperty("cost_center_bn_name", "滨江花园物业服务中心");
        o.addProperty("receive_line", "BL01");
        o.addProperty("receive_line_name", "工程");
        o.addProperty("money_source_id", "01");
        o.addProperty("money_source_id_name", "物业费");
        o.addProperty("purchase_purpose_id", "01");
        o.addProperty("purchase_purpose_id_name", "日常维修");
        o.addProperty("work_type", "BT01");
        o.addProperty("work_type_name", "日常");
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).edit()
                .putString("centerhouseinfo" + APPLICANT, o.toString()).commit();
    }

    private CenterStoreApplyActivity open() throws Exception {
        lastChoices();
        CenterStoreApplyActivity a = start(CenterStoreApplyActivity.class, "sapCode", "SAP1001", "address_id", "org-1");
        TextView company = a.findViewById(R.id.center_house_gs);
        waitFor(() -> "SAP1001".equals(company.getText().toString()));
        return a;
    }

    @Test
    public void anApplicationIsStoredWithTheChosenMaterials() throws Exception {
        CenterStoreApplyActivity a = open();
        click(a.findViewById(R.id.center_house_wl_select));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        CenterStoreApplyWLActivity wl = Robolectric.buildActivity(CenterStoreApplyWLActivity.class, pick.intent).setup().get();
        RecyclerView materials = wl.findViewById(R.id.recycler_view);
        waitFor(() -> rows(materials) == 3);
        click(row(materials, 0).findViewById(R.id.iv_add));
        click(row(materials, 0).findViewById(R.id.iv_add));
        assertEquals("已选中1件商品", ((TextView) wl.findViewById(R.id.select_list)).getText().toString());
        click(wl.findViewById(R.id.tv_submit));
        assertEquals(123, shadowOf(wl).getResultCode());
        shadowOf(a).receiveResult(pick.intent, 123, shadowOf(wl).getResultIntent());
        assertEquals("25.00", ((TextView) a.findViewById(R.id.all_num)).getText().toString());

        ((EditText) a.findViewById(R.id.inputComment)).setText("更换走廊灯管");
        click(a.findViewById(R.id.tv_submit));
        waitForToast("提交成功");
        assertTrue(a.isFinishing());

        JsonArray mine = Store.where(server.store().list("internalControl", "bills"), b -> "更换走廊灯管".equals(Store.str(b, "memo")));
        assertEquals(1, mine.size());
        JsonObject bill = mine.get(0).getAsJsonObject();
        assertEquals(APPLICANT, Store.str(bill, "person_no"));
        assertEquals("1", Store.str(bill, "status"));
        assertEquals("M-1001", Store.str(bill.getAsJsonArray("items").get(0).getAsJsonObject(), "material_bn"));
        assertEquals("2", Store.str(bill.getAsJsonArray("items").get(0).getAsJsonObject(), "quantity"));
    }

    @Test
    public void anApplicationWithNoMaterialShowsTheAppsMessage() throws Exception {
        CenterStoreApplyActivity a = open();
        int before = server.store().list("internalControl", "bills").size();
        ((EditText) a.findViewById(R.id.inputComment)).setText("无物料");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择物料", toast());
        assertFalse(a.isFinishing());
        assertEquals(before, server.store().list("internalControl", "bills").size());
    }

    @Test
    public void aDraftIsSavedWithoutChecks() throws Exception {
        CenterStoreApplyActivity a = open();
        click(a.findViewById(R.id.tv_save));
        waitForToast("保存草稿成功");
        JsonArray drafts = Store.where(server.store().list("internalControl", "bills"), b -> "5".equals(Store.str(b, "status")) && "WH01".equals(Store.str(b, "branch_bn")));
        assertEquals(2, drafts.size());
    }
}
