package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionpgd.detail.ApplyCloseDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ApplyExtensionDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.GZDDetailActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C15 and C19: a dispatch order being handled, and its extension and forced-close requests (the detail's 申请延期 and 申请闭单). */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderRequestTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** C15: the order being handled (its row in the list) shows its detail; the detail's button opens the request. */
    private <T extends Activity> T open(int button, Class<T> screen) throws Exception {
        server.signIn("zhangwei");
        Wait.tap(DispatchOrderListTest.row(DispatchOrderListTest.orders(0), "PGD20261201").findViewById(R.id.ll_item));
        GZDDetailActivity detail = Wait.next(GZDDetailActivity.class);
        TextView code = detail.findViewById(R.id.bill_code);
        assertTrue(Wait.until(() -> "PGD20261201".equals(code.getText().toString())));
        assertEquals("大堂吊灯不亮", ((TextView) detail.findViewById(R.id.dec)).getText().toString());
        Wait.tap(detail.findViewById(button));
        return Wait.next(screen);
    }

    private JsonObject order() throws Exception {
        return Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1");
    }

    @Test
    public void extensionAddsTheChosenDaysToTheOrder() throws Exception {
        ApplyExtensionDetailActivity activity = open(R.id.txt_extension, ApplyExtensionDetailActivity.class);
        Wait.tap(activity.findViewById(R.id.check_code_ll));
        Wait.pick(4);
        ((EditText) activity.findViewById(R.id.check_dec)).setText("灯具缺货");
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, order().get("extendedDays").getAsInt());
        assertEquals(1, order().get("extendCount").getAsInt());
    }

    @Test
    public void forcedCloseMarksTheOrder() throws Exception {
        ApplyCloseDetailActivity activity = open(R.id.txt_close, ApplyCloseDetailActivity.class);
        ((EditText) activity.findViewById(R.id.check_dec)).setText("业主已自行修复");
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order().get("F_CLOSE").getAsInt());
    }
}
