/*
 * Checks the maintenance-order list opened from the work tab and its accept action. The one order
 * waiting is expected to show 接单. Tapping it is checked both by the toast and by the order's state
 * in the server store.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C1 and C2: the user's maintenance orders (设备外巡 on the work tab opens InspectionActivity), and 接单. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceOrdersTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void ordersToAcceptAreListedAndAcceptingOneMovesItOn() throws Exception {
        server.signIn("zhangwei");
        InspectionActivity activity = Wait.fromWorkTab(R.id.work_sbwb_ll, InspectionActivity.class);
        // The list and its adapter may not exist yet when the activity opens, so both are
        // null-checked on each poll.
        assertTrue(Wait.until(() -> {
            RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }));
        RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
        View row = Wait.row(list, 0);
        assertTrue(((TextView) row.findViewById(R.id.name)).getText().toString().contains("消防水泵月度保养"));
        assertEquals("接单", ((TextView) row.findViewById(R.id.act_zp_tv)).getText().toString());

        Wait.tap(row.findViewById(R.id.act_zp));
        assertTrue(Wait.until(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast())));
        // The toast alone would not show that the server changed, so order eq-1 is also expected
        // to be stored with state "1".
        assertEquals("1", Store.str(Store.find(server.store().list("inspections", "orders"), "id", "eq-1"), "state"));
    }
}
