/*
 * Covers the maintenance-order search screen HandleSearchListActivity, reached through the search
 * icon (iv_del_search) of two lists. The first is the user's orders from the work tab; the second
 * is the supervisor's list under 任务监督 with its 处理中 page selected. The first test submits queries
 * through the editor action and checks which orders stay. The second taps 催办 on an order and
 * checks both the toast and the reminder the server recorded.
 */
package com.example.shimaostaff.inspectionhandle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.InspectionActivity;
import com.example.shimaostaff.inspection.InspectionTransparentActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C12: the maintenance-order search, opened from the user's 待接单 tab (InspectionActivity's search icon). */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceSearchTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void searchKeepsTheOrdersThatMatch() throws Exception {
        server.signIn("zhangwei");
        InspectionActivity orders = Wait.fromWorkTab(R.id.work_sbwb_ll, InspectionActivity.class);
        Wait.tap(orders.findViewById(R.id.iv_del_search));
        HandleSearchListActivity activity = Wait.next(HandleSearchListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // One order is listed before any search, so the later counts show filtering rather than an
        // empty load.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));

        EditText search = activity.findViewById(R.id.search);
        search.setText("配电");
        // Setting text alone does not search; masking the IME options yields the action id the
        // keyboard's key would send, which runs the query.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        // 配电 matches none of this user's orders, so the list empties.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 0));
        search.setText("SBWB20261201");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        // The order code brings the one order back, so codes are searched as well as names.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("设备维保-消防水泵月度保养", ((TextView) Wait.row(list, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void urgingAnOrderInProgressRemindsItsHandler() throws Exception {
        server.signIn("zhangwei");
        Wait.tile(Wait.home(), "任务监督");
        Wait.tap(Wait.next(InspectionTransparentActivity.class).findViewById(R.id.sbwb));
        InspectionHandleActivity supervised = Wait.next(InspectionHandleActivity.class);
        ((ViewPager) supervised.findViewById(R.id.vp_xunchagongdan)).setCurrentItem(1); // 处理中
        Wait.tap(supervised.findViewById(R.id.iv_del_search));
        HandleSearchListActivity activity = Wait.next(HandleSearchListActivity.class);
        // The row is found by its name, so the test does not depend on where the order falls in
        // the results.
        View row = Wait.row(activity.getWindow().getDecorView(), R.id.recyclerview, R.id.name, "设备维保-配电房季度巡检");
        assertEquals("催办", ((TextView) row.findViewById(R.id.act_cb_tv)).getText().toString());

        Wait.tap(row.findViewById(R.id.act_cb));
        // The toast alone is not taken as proof.
        assertTrue(Wait.until(() -> "催办成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = Store.find(server.store().list("inspections", "orders"), "id", "eq-2");
        // The stored order eq-2 must hold a reminder whose userId is the signed-in user's u-1001.
        assertEquals("u-1001", Store.str(order.getAsJsonArray("reminders").get(0).getAsJsonObject(), "userId"));
    }
}
