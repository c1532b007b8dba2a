/*
 * Opens PaiGongDanListActivity through OrderForms.list as zhangwei and drives its filter sheet
 * with Sheet.tap, checking the rows after each confirm. Each step opens the sheet with tv_sx, taps
 * the entries, confirms with 确定, and waits for the expected row count. The first test narrows by
 * order types under the 工程 line. The second switches from all orders to the ones the user checks.
 */
package com.example.shimaostaff.paigongdanlist;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dispatch list's filter sheet: the order types under a line (the order-type dictionary), and the user's own orders. */
@RunWith(RobolectricTestRunner.class)
public class DispatchFilterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void dispatchOrdersAreFilteredByType() throws Exception {
        server.signIn("zhangwei");
        PaiGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_pgd, PaiGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_pgdlist);
        View sheet = activity.findViewById(R.id.filter_view);
        // The default list of one row and the sheet's 工程 entry load separately, so both must be
        // there before the sheet is used.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1 && Sheet.shows(sheet, "工程"));

        activity.findViewById(R.id.tv_sx).performClick();
        Sheet.tap(sheet, "工程");
        // Tapping 工程 fetches its types from the order-type dictionary, so 工程维修 must appear before
        // it can be tapped.
        ReplyWait.until(() -> Sheet.shows(sheet, "工程维修"));
        Sheet.tap(sheet, "工程维修");
        Sheet.tap(sheet, "确定");
        // 工程维修 matches two orders, listed with PGD20261201 before PGD20261120.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("PGD20261201", OrderForms.code(list, 0));
        assertEquals("PGD20261120", OrderForms.code(list, 1));

        activity.findViewById(R.id.tv_sx).performClick();
        // Choosing 设备保养 in the reopened sheet leaves one row, PGD20261202.
        Sheet.tap(sheet, "设备保养");
        Sheet.tap(sheet, "确定");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("PGD20261202", OrderForms.code(list, 0));
    }

    @Test
    public void theUsersOwnOrdersAreChosen() throws Exception {
        server.signIn("zhangwei");
        PaiGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_pgd, PaiGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_pgdlist);
        View sheet = activity.findViewById(R.id.filter_view);
        // Before any filter, the list shows one row.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1);

        // all the orders, then those the user checks
        activity.findViewById(R.id.tv_sx).performClick();
        // Confirming without any choice lists all three of the user's dispatch orders.
        Sheet.tap(sheet, "确定");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        activity.findViewById(R.id.tv_sx).performClick();
        // 我验收的 narrows the list back to PGD20261202, the same single row the default shows.
        Sheet.tap(sheet, "我验收的");
        Sheet.tap(sheet, "确定");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("PGD20261202", OrderForms.code(list, 0));
    }
}
