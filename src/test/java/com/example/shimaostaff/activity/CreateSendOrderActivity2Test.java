/*
 * Walks a dispatch order made from a plan order. The plan list is opened with um_order_type 计划工单,
 * and row 0's ll_chuli opens the web page. OrderForms.page hands that page a targetPaiOrder JSON
 * for the plan order, and the page starts the dispatch form. The form is checked to preset the 工程
 * line from that order, to refuse a submit without a description, and then to store a pgd record
 * once the description is filled.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.planningworkorders.PlanningWorkOrdersActivity;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** B24: a dispatch order made from a plan order's page (its targetPaiOrder, with the order the page shows) is stored. */
@RunWith(RobolectricTestRunner.class)
public class CreateSendOrderActivity2Test {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void filledFormCreatesTheDispatchOrder() throws Exception {
        server.signIn("zhangwei");
        PlanningWorkOrdersActivity plans = Robolectric.buildActivity(PlanningWorkOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanningWorkOrdersActivity.class).putExtra("um_order_type", "计划工单")).setup().get();
        // tapRow taps the ll_chuli view in row 0 and returns the intent that tap started.
        PaiGongDanDBWebActivity page = Robolectric.buildActivity(PaiGongDanDBWebActivity.class,
                OrderForms.tapRow(plans, plans.findViewById(R.id.xrv_planningworkorder_list), 0, R.id.ll_chuli)).setup().get();
        // Calls the page's targetPaiOrder with this plan order. The form later shows its line as
        // 工程 without any pick, and F_ORDER_NO PL20261201 comes back as the stored F_ORIGINAL_CODE.
        OrderForms.page(page, "targetPaiOrder", "{\"F_ID\":\"plan-1\",\"F_ORDER_NO\":\"PL20261201\",\"F_DIVIDE_ID\":\"block-1a\",\"F_DIVIDE_NAME\":\"滨江花园一期\","
                + "\"F_TX_CODE\":\"engineering_classification\",\"F_TX_ID\":\"rt-3\",\"F_TX_NAME\":\"工程条线\",\"F_RES_ID\":\"res-1\",\"F_RES_NAME\":\"消防水泵\","
                + "\"F_PROJECT_ID\":\"proj-1\",\"F_PROJECT_NAME\":\"滨江花园\",\"Sub_jhgdzyb\":[]}");
        CreateSendOrderActivity2 form = Robolectric.buildActivity(CreateSendOrderActivity2.class, shadowOf(page).getNextStartedActivity()).setup().get();
        OrderForms.loaded();
        // the order types may come back after the lines have closed the loading dialog
        ReplyWait.until(() -> ((TextView) form.findViewById(R.id.gdlx_tv)).length() > 0);
        // The line comes from the passed order, so no line picker is opened on this form.
        assertEquals("工程", ((TextView) form.findViewById(R.id.create_tv_tiaoxian)).getText().toString());

        // Principal and timeout are filled but the description is left empty. The first submit
        // must therefore fail inside the form with the description message.
        OrderForms.typePrincipalAndTimeout(form);
        form.findViewById(R.id.create_tv_tijiao).performClick();
        assertEquals("请填写派出任务的具体描述信息", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_wentimiaoshu)).setText("消防水泵漏水，请维修");
        // Lets pending main-thread work run after the description is set, before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.create_tv_tijiao).performClick();
        ReplyWait.until(form::isFinishing);

        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());
        // The record is found by its description, which only this test uses.
        JsonObject created = Store.find(server.store().list("inspections", "pgd"), "F_DESC", "消防水泵漏水，请维修");
        // F_TYPE gcwx is the engineering repair type, and F_PROC_ID u-1001 is the id of the
        // account signed in here.
        assertEquals("gcwx", Store.str(created, "F_TYPE"));
        assertEquals("u-1001", Store.str(created, "F_PROC_ID"));
        assertEquals("PL20261201", Store.str(created, "F_ORIGINAL_CODE"));
    }
}
