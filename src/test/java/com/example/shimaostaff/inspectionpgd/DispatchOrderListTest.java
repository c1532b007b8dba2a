/*
 * Checks the dispatch-order list reached from the work tab's 派工单 entry, and the search screen it
 * opens. The package-private helpers orders, select and row are reused by the other dispatch-order
 * tests to reach a tab and find an order's row by its code. One test reads the two codes on the
 * first tab. The other removes an order's location from the server store. After a search narrows
 * the list to that order, its area field must show empty rather than the value of the row shown
 * before.
 */
package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** C13: the user's dispatch orders to follow up (the work tab's 派工单 opens the list with no type). */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The list (the work tab's 派工单) at the tab the user selects (0 待跟进, 1 已跟进); the list loads for the tab selected. */
    static InspectionPgdListActivity orders(int tab) {
        InspectionPgdListActivity activity = Wait.fromWorkTab(R.id.work_pgd_ll, InspectionPgdListActivity.class);
        select(activity, tab);
        return activity;
    }

    static void select(Activity activity, int tab) {
        TabLayout tabs = activity.findViewById(R.id.tbl_xunchagongdan);
        // Selecting the other tab first makes the wanted tab's selection a real change, so its
        // load runs even if it was already selected; tab 0 selects 1 then 0. Only 0 and 1 work,
        // since 1 - tab must also be a tab.
        tabs.getTabAt(1 - tab).select();
        // Runs one waiting pass so the first switch is handled before the second.
        Wait.until(() -> true);
        tabs.getTabAt(tab).select();
    }

    /** The row showing the order's code, once it shows. */
    static View row(Activity activity, String code) {
        // Searches the pager's lists for a row whose bill_code shows code, so the row is found
        // whatever its position.
        return Wait.row(activity.findViewById(R.id.vp_xunchagongdan), R.id.xrv_checkworkorder_list, R.id.bill_code, code);
    }

    @Test
    public void ordersWaitingForTheUserAreListed() throws Exception {
        server.signIn("zhangwei");
        InspectionPgdListActivity activity = orders(0);
        assertTrue(Wait.until(() -> {
            RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
            // The list may not exist yet or have no adapter while the page is built, so both are
            // checked inside the wait.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
        RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
        assertEquals("PGD20261201", ((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString());
        assertEquals("PGD20261202", ((TextView) Wait.row(list, 1).findViewById(R.id.bill_code)).getText().toString());
    }

    @Test
    public void aSearchedOrderShowsNoFieldOfTheOrderBefore() throws Exception {
        // this order was raised with no location
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-2").remove("F_LOCATION");
        server.signIn("zhangwei");
        InspectionPgdListActivity orders = orders(0);
        Wait.tap(orders.findViewById(R.id.iv_del_search));
        PgdSearchListActivity activity = Wait.next(PgdSearchListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2));
        // The first row shows a location; if the searched row kept stale text, it would still show
        // this instead of the empty string expected below.
        assertEquals("2号楼大堂", ((TextView) Wait.row(list, 0).findViewById(R.id.area_tv)).getText().toString());

        EditText search = activity.findViewById(R.id.search);
        search.setText("PGD20261202");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        View row = Wait.row(list, 0);
        assertEquals("PGD20261202", ((TextView) row.findViewById(R.id.bill_code)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.area_tv)).getText().toString());
    }
}
