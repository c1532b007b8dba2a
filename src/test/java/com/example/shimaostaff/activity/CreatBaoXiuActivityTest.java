/*
 * Tests the house repair form, which the helper opens from the ll_worklist_fw_bx worklist entry
 * through OrderForms after signing in. One test chooses plot and house, fills the contact fields
 * and every picker in turn, and submits. It then checks the success toast and the fields of the
 * last record in the repairs list. The other test fills the contact fields and two pickers but no
 * house, submits, and checks that the form stays open with 请选择房产.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B10: a repair order for a house is created and waits in the user's follow-up list. */
@RunWith(RobolectricTestRunner.class)
public class CreatBaoXiuActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * Sign-in comes before the form is opened, so the form is built with a signed-in session.
     */
    private CreatBaoXiuActivity open() throws Exception {
        server.signIn("zhangwei");
        return OrderForms.form(R.id.ll_worklist_fw_bx, CreatBaoXiuActivity.class);
    }

    /**
     * Fills only the typed fields. Both tests use it, so in the second test the house is what is
     * left out.
     */
    private static void fillContact(CreatBaoXiuActivity a) {
        ((EditText) a.findViewById(R.id.repair_tv_phone)).setText("13900002001");
        ((EditText) a.findViewById(R.id.repair_tv_name)).setText("王芳");
        ((EditText) a.findViewById(R.id.repair_et_content)).setText("卫生间地漏堵塞");
    }

    @Test
    public void houseRepairIsCreated() throws Exception {
        CreatBaoXiuActivity activity = open();
        // The plot is chosen before the house. The stored bx_house_id, block-1a-b1-u1-101, begins
        // with the plot id block-1a, followed by the building, unit and room picks.
        activity.findViewById(R.id.repair_tv_divide).performClick();
        OrderForms.choosePlot(activity, "滨江花园", "滨江花园一期");
        activity.findViewById(R.id.repair_ll_house).performClick();
        OrderForms.chooseHouse(activity, "1号楼", "1单元", "101");
        fillContact(activity);
        // Each row opens a picker, and OrderForms.pick selects the given position. Position 0 is
        // taken for way, area and all three type levels; with these picks the second level is
        // stored as 给排水.
        activity.findViewById(R.id.repair_ll_way).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.repair_ll_area).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.repair_ll_type).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.repair_ll_type2).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.repair_ll_type3).performClick();
        OrderForms.pick(0);
        // Position 1 of the evaluate picker is stored as bx_property_ass 有偿, as checked below.
        activity.findViewById(R.id.repair_ll_evaluate).performClick();
        OrderForms.pick(1);
        activity.findViewById(R.id.repair_ll_time).performClick();
        // The time picker takes two positions, one for each of its columns.
        OrderForms.pick(1, 0);
        activity.findViewById(R.id.repair_tv_submit).performClick();
        // Submission is answered asynchronously, and the activity finishes only on success, so
        // ReplyWait polls for that.
        ReplyWait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("报修工单创建成功", ShadowToast.getTextOfLatestToast());
        JsonArray repairs = server.store().list("workOrders", "repairs");
        // The newly created order is taken to be the last element of the repairs list.
        JsonObject created = repairs.get(repairs.size() - 1).getAsJsonObject();
        assertEquals("卫生间地漏堵塞", created.get("bx_content").getAsString());
        assertEquals("block-1a-b1-u1-101", created.get("bx_house_id").getAsString());
        assertEquals("给排水", created.get("bx_cate_lv2").getAsString());
        assertEquals("有偿", created.get("bx_property_ass").getAsString());
        assertEquals("todo", created.get("stage").getAsString());
    }

    @Test
    public void houseRepairWithoutHouseShowsTheAppsMessage() throws Exception {
        CreatBaoXiuActivity activity = open();
        fillContact(activity);
        activity.findViewById(R.id.repair_ll_way).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.repair_ll_area).performClick();
        OrderForms.pick(0);
        // The house check stops the submit inside the form, so no reply is awaited here.
        activity.findViewById(R.id.repair_tv_submit).performClick();
        // lets ButterKnife's click debounce (static) enable clicks again before the next test
        shadowOf(Looper.getMainLooper()).idle();

        // The form stays open, and the house message is the latest toast.
        assertFalse(activity.isFinishing());
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
    }
}
