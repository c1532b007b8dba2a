/*
 * Tests the enquiry form, built directly with Robolectric and then passed to OrderForms.loaded.
 * One test fills plot, contact, content, type and way, then checks the success toast and the last
 * enquiries record. One fills only the name and expects 请输入联系方式 at once after idling the main
 * looper. One fills everything except the plot and uses ReplyWait to wait for the 请选择地块 toast.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B11: an enquiry order is created for the chosen plot and listed with the user's enquiries. */
@RunWith(RobolectricTestRunner.class)
public class CreateAskAboutActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * Unlike the repair form, this one is built directly rather than reached from a menu.
     * OrderForms.loaded is called before any picker is tapped.
     */
    private CreateAskAboutActivity open() throws Exception {
        server.signIn("zhangwei");
        CreateAskAboutActivity activity = Robolectric.buildActivity(CreateAskAboutActivity.class).setup().get();
        OrderForms.loaded();
        return activity;
    }

    private static void type(CreateAskAboutActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void enquiryIsCreatedForThePlot() throws Exception {
        CreateAskAboutActivity activity = open();
        // Only a plot is chosen, no house, so the stored wx_dk_id is the plot id block-1a.
        activity.findViewById(R.id.askabout_tv_divide).performClick();
        OrderForms.choosePlot(activity, "滨江花园", "滨江花园一期");
        type(activity, R.id.askabout_tv_phone, "13900002005");
        type(activity, R.id.askabout_tv_name, "赵敏");
        type(activity, R.id.askabout_et_content, "装修需要办理什么手续");
        activity.findViewById(R.id.askabout_ll_type).performClick();
        // Type position 1 is stored as wx_cate 工程维修类, and way position 0 as wx_way 电话.
        OrderForms.pick(1);
        activity.findViewById(R.id.askabout_ll_way).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.askabout_tv_submit).performClick();
        // The form finishes only after a successful reply, so the test polls for that.
        ReplyWait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("问询工单创建成功", ShadowToast.getTextOfLatestToast());
        JsonArray enquiries = server.store().list("workOrders", "enquiries");
        // The newly created order is taken to be the last element of the enquiries list.
        JsonObject created = enquiries.get(enquiries.size() - 1).getAsJsonObject();
        assertEquals("装修需要办理什么手续", created.get("wx_content").getAsString());
        assertEquals("block-1a", created.get("wx_dk_id").getAsString());
        assertEquals("工程维修类", created.get("wx_cate").getAsString());
        assertEquals("电话", created.get("wx_way").getAsString());
    }

    @Test
    public void formWithoutPhoneShowsTheAppsMessage() throws Exception {
        CreateAskAboutActivity activity = open();
        // Only the name is filled. With the phone empty, the submit stops with 请输入联系方式.
        type(activity, R.id.askabout_tv_name, "赵敏");
        activity.findViewById(R.id.askabout_tv_submit).performClick();
        // Drains queued main-looper work after the click so the toast has been posted before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formWithoutPlotShowsTheServersRefusal() throws Exception {
        CreateAskAboutActivity activity = open();
        type(activity, R.id.askabout_tv_phone, "13900002005");
        type(activity, R.id.askabout_tv_name, "赵敏");
        type(activity, R.id.askabout_et_content, "咨询");
        activity.findViewById(R.id.askabout_ll_type).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.askabout_ll_way).performClick();
        OrderForms.pick(0);
        activity.findViewById(R.id.askabout_tv_submit).performClick();
        // Unlike the phone check, this message is awaited with ReplyWait, because it appears only
        // after the submit has been answered.
        ReplyWait.until(() -> "请选择地块".equals(ShadowToast.getTextOfLatestToast()));

        // The form stays open after the plot is refused.
        assertFalse(activity.isFinishing());
        assertEquals("请选择地块", ShadowToast.getTextOfLatestToast());
    }
}
