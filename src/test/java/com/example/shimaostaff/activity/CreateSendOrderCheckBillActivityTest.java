/*
 * Tests the dispatch form opened from a check item on a check-type patrol order. dispatch signs
 * in, switches the network on, opens the patrol to-do list and taps row 1's 处理. It then ticks the
 * first check item's OK box, taps its 派单 and returns the intent that starts the form. dispatchForm
 * builds the form from that intent and waits with Wait.settled. The three tests cover a line code
 * with no order types, a code with the _map suffix that presets the line, and leaving the form
 * before its lists arrive.
 */
package com.example.shimaostaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.appdao.AppBaseDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.example.shimaostaff.checkworkordersdetail.CheckBillOfficeDetailActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The dispatch form that a check item's 派单 opens on the check screen of a check-type patrol order (CheckBillOfficeDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class CreateSendOrderCheckBillActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * Runs after each test. It clears the static network flag and the local DAO data, so the next
     * test does not start with the network on or with rows kept from this one.
     */
    @After
    public void offline() {
        BaseState.NET_ENBLE = false;
        AppBaseDao.clear();
    }

    /** Opens the check-type order with the patrol to-do list's 处理, passes its item and taps its 派单. */
    private CreateSendOrderCheckBillActivity dispatchForm() throws Exception {
        // Wait.settled lets the lines and order types arrive before the tests read the form.
        CreateSendOrderCheckBillActivity form = Robolectric.buildActivity(CreateSendOrderCheckBillActivity.class, dispatch()).setup().get();
        Wait.settled();
        return form;
    }

    /** The screen that 派单 starts, not yet built. */
    private Intent dispatch() throws Exception {
        server.signIn("zhangwei");
        // The check screen and the form are opened with the network switched on.
        OrderForms.network(true);
        CheckWorkOrdersActivity screen = Robolectric.buildActivity(CheckWorkOrdersActivity.class).setup().get();
        // Row 1 of this list is the order whose record, patrol-2, the second test edits before
        // opening.
        RecyclerView orders = OrderForms.patrolOrders(screen, 0, 2);
        CheckBillOfficeDetailActivity check = Robolectric.buildActivity(CheckBillOfficeDetailActivity.class,
                OrderForms.tapRow(screen, orders, 1, R.id.ll_chuli)).setup().get();
        RecyclerView items = check.findViewById(R.id.recyclerview);
        // Waits for the single check item and for its bound view holder, since the taps below go
        // to views inside that row.
        ReplyWait.until(() -> items.getAdapter().getItemCount() == 1 && items.findViewHolderForAdapterPosition(0) != null);
        // The item is ticked OK first, and only then is 派单 tapped on the same row.
        Wait.tap(Wait.row(items, 0).findViewById(R.id.bill_checkbox_ok));
        Wait.tap(Wait.row(items, 0).findViewById(R.id.bill_zp));
        // The form is not built here, so the last test can build it with create() alone.
        return shadowOf(check).getNextStartedActivity();
    }

    /** The entry at position in the bottom picker that is showing. */
    private static String shown(int position) {
        // Wait.picker gives the list of the bottom picker that is showing. position must be below
        // its adapter's count.
        ListView picker = Wait.picker();
        return picker.getAdapter().getItem(position).toString();
    }

    @Test
    public void anOrderWhoseLineHasNoOrderTypesLeavesTheLineToBePicked() throws Exception {
        // the seeded order's line code, gc, is the key of no order type
        CreateSendOrderCheckBillActivity form = dispatchForm();
        // With no order types for the line, the type label keeps its placeholder and the
        // second-level type row stays hidden.
        assertEquals("工单类型", ((TextView) form.findViewById(R.id.gdlx_tv)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.create_ll_gongdanleixing2).getVisibility());

        // The line is picked by hand, and 工程 is position 0. Its type picker then holds two
        // entries, with 工程维修 first.
        Wait.tap(form.findViewById(R.id.create_ll_tiaoxian));
        assertTrue(Wait.until(() -> Wait.picker() != null));
        assertEquals("工程", shown(0));
        Wait.pick(0);
        assertEquals("工程", ((TextView) form.findViewById(R.id.create_tv_tiaoxian)).getText().toString());
        Wait.tap(form.findViewById(R.id.create_ll_gongdanleixing));
        assertTrue(Wait.until(() -> Wait.picker() != null && Wait.picker().getAdapter().getCount() == 2));
        assertEquals("工程维修", shown(0));
    }

    @Test
    public void aLineCodeWithTheMapSuffixPresetsItsLine() throws Exception {
        // Giving patrol-2 a line code that ends in _map before the form opens makes the form
        // preset the 工程 line and find its two order types.
        Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-2").addProperty("f_line_code", "engineering_classification_map");
        CreateSendOrderCheckBillActivity form = dispatchForm();
        assertEquals("工程", ((TextView) form.findViewById(R.id.create_tv_tiaoxian)).getText().toString());
        assertEquals("工单类型", ((TextView) form.findViewById(R.id.gdlx_tv)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.create_ll_gongdanleixing2).getVisibility());
        // the line's order types were found for it
        assertFalse(ShadowToast.showedToast("暂无工单类型"));

        Wait.tap(form.findViewById(R.id.create_ll_gongdanleixing));
        assertTrue(Wait.until(() -> Wait.picker() != null && Wait.picker().getAdapter().getCount() == 2));
        assertEquals("工程维修", shown(0));
        assertEquals("设备保养", shown(1));
    }

    @Test
    public void leavingTheFormBeforeItsListsArriveKeepsTheAppRunning() throws Exception {
        // Only create() runs, so the back tap and destroy both happen before any line or type
        // reply has been handled.
        ActivityController<CreateSendOrderCheckBillActivity> form = Robolectric.buildActivity(CreateSendOrderCheckBillActivity.class, dispatch()).create();
        form.get().findViewById(R.id.iv_back).performClick();
        form.destroy();
        // the lines and order types come back after the form is gone
        Wait.settled();
        // Any exception while the late replies are handled would fail the test before this point.
        // The form is marked finishing by the back tap.
        assertTrue(form.get().isFinishing());
    }
}
