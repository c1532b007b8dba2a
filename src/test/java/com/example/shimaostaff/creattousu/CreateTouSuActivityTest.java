/*
 * Fills in the complaint form, which OrderForms opens from the ll_worklist_fw_ts entry after
 * sign-in, and submits it. The first test checks the record the server stores in workOrders; the
 * second checks the app's own message when the content is empty. Both tests run under the server
 * rule and KeptAppReset.
 */
package com.example.shimaostaff.creattousu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B8: a complaint order is created for the plot and waits in the user's follow-up list. */
@RunWith(RobolectricTestRunner.class)
public class CreateTouSuActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    private CreateTouSuActivity open() throws Exception {
        server.signIn("zhangwei");
        return OrderForms.form(R.id.ll_worklist_fw_ts, CreateTouSuActivity.class);
    }

    private static void type(CreateTouSuActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void complaintIsCreatedForThePlot() throws Exception {
        CreateTouSuActivity activity = open();
        activity.findViewById(R.id.create_tv_dikuai).performClick();
        // The plot chooser opened by create_tv_dikuai takes 滨江花园, then 滨江花园一期, which the server
        // stores as F_ts_dk_id block-1a.
        OrderForms.choosePlot(activity, "滨江花园", "滨江花园一期");
        type(activity, R.id.create_et_phone, "13900002002");
        type(activity, R.id.create_et_name, "刘洋");
        type(activity, R.id.et_tousuneirong, "快递柜长期故障无人处理");
        activity.findViewById(R.id.ts_ll_nature).performClick();
        // Nature, type and way each open a picker, and pick(0) takes its first option.
        OrderForms.pick(0);
        activity.findViewById(R.id.ts_ll_type).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.ts_ll_fangshi).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.create_tv_tijiao).performClick();
        // The wait's result is not checked, so the assert right after it is what fails if the form
        // never closes.
        ReplyWait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("投诉工单创建成功", ShadowToast.getTextOfLatestToast());
        JsonArray complaints = server.store().list("workOrders", "complaints");
        JsonObject created = complaints.get(complaints.size() - 1).getAsJsonObject();
        assertEquals("快递柜长期故障无人处理", created.get("F_ts_content").getAsString());
        assertEquals("block-1a", created.get("F_ts_dk_id").getAsString());
        assertEquals("todo", created.get("stage").getAsString());
    }

    @Test
    public void formWithoutContentShowsTheAppsMessage() throws Exception {
        CreateTouSuActivity activity = open();
        type(activity, R.id.create_et_phone, "13900002002");
        type(activity, R.id.create_et_name, "刘洋");
        activity.findViewById(R.id.create_tv_tijiao).performClick();
        // Idling the main looper runs the work posted by the click before the form is checked,
        // with the content, plot and pickers all left unset.
        shadowOf(Looper.getMainLooper()).idle();

        // The form stays open, and the latest toast is the content message.
        assertFalse(activity.isFinishing());
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
    }
}
