/*
 * Reaches the dispatch-order list through the work tab's 任务监督 tile and the pgd entry of
 * InspectionTransparentActivity, then selects its first tab. It checks that a row whose stored
 * order is marked dealing opens HandleFinishDetailActivity, showing that order's description and
 * code. The second test removes F_STATUS from the stored order after the list has loaded. The
 * detail request then returns an order without a status, and the detail must still show the
 * description.
 */
package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.InspectionTransparentActivity;
import com.example.shimaostaff.inspectionpgd.detail.HandleFinishDetailActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** C18: the work tab's 任务监督 → 消防部件 opens the dispatch-order list with type "handle"; a dealing row opens its finish detail. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseDispatchOrdersTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void openOrdersAreListedAndADealingOneOpensItsDetail() throws Exception {
        server.signIn("zhangwei");
        // The status is set before the list is requested, so the first row reaches the app as a
        // dealing order.
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1").addProperty("F_STATUS", "dealing");
        Wait.tile(Wait.home(), "任务监督");
        Wait.tap(Wait.next(InspectionTransparentActivity.class).findViewById(R.id.pgd));
        InspectionPgdListActivity activity = Wait.next(InspectionPgdListActivity.class);
        // Rows are counted only after tab 0 is selected through DispatchOrderListTest.select.
        DispatchOrderListTest.select(activity, 0);
        RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
        // the closed order pgd-3 is left out
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("PGD20261201", ((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString());

        Wait.tap(Wait.row(list, 0).findViewById(R.id.ll_item));
        HandleFinishDetailActivity detail = Wait.next(HandleFinishDetailActivity.class);
        TextView dec = detail.findViewById(R.id.dec);
        // The detail fills in after its own request, so the description is awaited rather than
        // read at once.
        assertTrue(Wait.until(() -> "大堂吊灯不亮".equals(dec.getText().toString())));
        assertEquals("PGD20261201", ((TextView) detail.findViewById(R.id.bill_code)).getText().toString());
    }

    @Test
    public void aDealingOrderWhoseDetailHasNoStatusStillShowsIt() throws Exception {
        server.signIn("zhangwei");
        // Keeps a handle on the stored object so it can be altered again once the list has loaded.
        JsonObject order = Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1");
        order.addProperty("F_STATUS", "dealing");
        Wait.tile(Wait.home(), "任务监督");
        Wait.tap(Wait.next(InspectionTransparentActivity.class).findViewById(R.id.pgd));
        InspectionPgdListActivity activity = Wait.next(InspectionPgdListActivity.class);
        DispatchOrderListTest.select(activity, 0);
        RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Removed only after the list shows, so the row was built from a dealing order while the
        // detail reply lacks the status.
        order.remove("F_STATUS");
        Wait.tap(Wait.row(list, 0).findViewById(R.id.ll_item));
        TextView dec = Wait.next(HandleFinishDetailActivity.class).findViewById(R.id.dec);
        assertTrue(Wait.until(() -> "大堂吊灯不亮".equals(dec.getText().toString())));
    }
}
