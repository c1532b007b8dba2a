package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionpgd.detail.ApplyCloseDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ApplyExtensionDetailActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C19: a dispatch order's extension and forced-close requests, opened as GZDDetailActivity opens them (id, instId). */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderRequestTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private <T extends Activity> T open(Class<T> screen) throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", "pgd-1").putExtra("instId", "pgd-1-inst");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private JsonObject order() throws Exception {
        return Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1");
    }

    @Test
    public void extensionAddsTheChosenDaysToTheOrder() throws Exception {
        ApplyExtensionDetailActivity activity = open(ApplyExtensionDetailActivity.class);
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
        ApplyCloseDetailActivity activity = open(ApplyCloseDetailActivity.class);
        ((EditText) activity.findViewById(R.id.check_dec)).setText("业主已自行修复");
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order().get("F_CLOSE").getAsInt());
    }
}
