/*
 * Opens the dispatch-order list through DispatchOrderListTest.orders, waits for its two orders,
 * then filters twice through the filter sheet. Choosing 环境卫生 leaves only PGD20261202. Choosing
 * 工程维修 afterwards leaves only PGD20261201.
 */
package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rectification (dispatch) orders' filter sheet: the orders of a question classification (the dictionary the rectification form loads). */
@RunWith(RobolectricTestRunner.class)
public class RectificationFilterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void ordersAreFilteredByClassification() throws Exception {
        server.signIn("zhangwei");
        InspectionPgdListActivity activity = DispatchOrderListTest.orders(0);
        // The sheet view is fetched once and reused; Sheet.shows and Sheet.tap search under it.
        View sheet = activity.findViewById(R.id.filter_view);
        assertTrue(Wait.until(() -> {
            RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
        RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);

        activity.findViewById(R.id.tv_action1).performClick();
        // Waits for the classification entries, which arrive after the sheet opens, before tapping
        // one.
        assertTrue(Wait.until(() -> Sheet.shows(sheet, "环境卫生")));
        Sheet.tap(sheet, "环境卫生");
        Sheet.tap(sheet, "确定");
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("PGD20261202", ((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString());

        activity.findViewById(R.id.tv_action1).performClick();
        // There is no wait here, because the entries loaded on the first opening are expected to
        // be present already.
        Sheet.tap(sheet, "工程维修");
        Sheet.tap(sheet, "确定");
        // Waits on the row text rather than the count, since the count is 1 both before and after
        // the second filter.
        assertTrue(Wait.until(() -> "PGD20261201".equals(((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString())));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
