/*
 * Re-dispatches an engineering inspection order. The polling list is opened from its worklist
 * entry and polled until two rows show, then the first row's detail screen is built. That screen's
 * resend action starts the dispatch form, where the line, principal, timeout and description are
 * filled before submitting. The stored pgd record is found by its description and checked for
 * type, line code and plot. The detail screen's controller is kept so the screen can be paused,
 * stopped and destroyed at the end.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.ProjectPolling.PollingListActivity;
import com.example.shimaostaff.ProjectPolling.PollingProcessActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** B24: a dispatch order made again from an engineering inspection order (PollingProcessActivity's action_resend) on the 工程 line is stored. */
@RunWith(RobolectricTestRunner.class)
public class CreateSendOrderActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void dispatchOrderOnTheEngineeringLineIsStored() throws Exception {
        server.signIn("zhangwei");
        PollingListActivity orders = OrderForms.list(R.id.ll_worklist_gd_gcxj, PollingListActivity.class);
        // A one-element array lets the lambda store the list it finds, since locals a lambda
        // captures must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        // Wait.until returns whether the condition came true in time, so its result is asserted.
        // Two rows are expected.
        assertTrue(Wait.until(() -> (list[0] = orders.findViewById(R.id.xrv_polling_list)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2));
        Wait.tap(Wait.row(list[0], 0).findViewById(R.id.ll_item));
        // The controller is kept, not just the activity, so the screen's lifecycle can be ended at
        // the close of the test.
        ActivityController<PollingProcessActivity> screen = Robolectric.buildActivity(PollingProcessActivity.class, shadowOf(orders).getNextStartedActivity()).setup();
        PollingProcessActivity order = screen.get();
        // Waits for the related-devices label to read 已关联设施(1), showing the order has loaded,
        // before resend is tapped.
        assertTrue(Wait.until(() -> "已关联设施(1)".equals(((TextView) order.findViewById(R.id.tv_relative_devices)).getText().toString())));
        Wait.tap(order.findViewById(R.id.action_resend));
        CreateSendOrderActivity form = Robolectric.buildActivity(CreateSendOrderActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        OrderForms.loaded();

        // Here the line is picked by hand, and position 0 is 工程.
        form.findViewById(R.id.create_ll_tiaoxian).performClick();
        OrderForms.pick(0);
        assertEquals("工程", ((TextView) form.findViewById(R.id.create_tv_tiaoxian)).getText().toString());
        OrderForms.typePrincipalAndTimeout(form);
        ((EditText) form.findViewById(R.id.et_wentimiaoshu)).setText("配电柜异响，请检修");
        // Lets pending main-thread work run after the description is set, before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.create_tv_tijiao).performClick();
        assertTrue(Wait.until(form::isFinishing));

        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject created = Store.find(server.store().list("inspections", "pgd"), "F_DESC", "配电柜异响，请检修");
        assertEquals("gcwx", Store.str(created, "F_TYPE"));
        // engineering_classification is the 工程 line's code, and the plot block-1a comes from the
        // inspection order.
        assertEquals("engineering_classification", Store.str(created, "F_TX_CODE"));
        assertEquals("block-1a", Store.str(created, "F_DIVIDE_ID"));
        // the user leaves the order's screen, which stops its repeating task (TaskUtils keeps one for the whole app)
        screen.pause().stop().destroy();
    }
}
