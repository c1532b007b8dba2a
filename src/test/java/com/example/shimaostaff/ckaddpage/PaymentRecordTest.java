/*
 * Checks the POS payment records and a record's detail. It reuses PosPaymentTest.openPos to reach
 * the POS with a block already chosen, then opens the records screen from the POS's record button.
 * It expects exactly one listed record, opens it, and checks the detail's title, total and bills
 * grouped by month. The records screen and the detail screen are each built from the intent that
 * the screen before them recorded as started.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.pos.BillHistoryListActivity;
import com.example.shimaostaff.ckaddpage.pos.BillHistoryOfflineDetailsActivity;
import com.example.shimaostaff.ckaddpage.pos.BuildingListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D10: the POS payment records (缴费记录) of the steward's block, from the POS's 记录, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void thePaidRecordOpensItsBillsUnderTheirMonth() throws Exception {
        server.signIn("zhangwei");
        // openPos returns the POS only after the block chooser's result has been delivered to it,
        // so the record button below belongs to a POS with a block set.
        BuildingListActivity pos = PosPaymentTest.openPos();
        pos.findViewById(R.id.tv_record).performClick();
        // The records screen is built from the intent the record click just recorded.
        BillHistoryListActivity records = Robolectric.buildActivity(BillHistoryListActivity.class, shadowOf(pos).getNextStartedActivity()).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // the card payment of 1002 is not paid yet: only 1001 is listed
        assertTrue(Idle.until(() -> rows.getAdapter().getItemCount() == 1));
        Idle.settle();
        // The count is checked again after settling, so a second record arriving after the wait
        // would fail here instead of passing unnoticed.
        assertEquals(1, rows.getAdapter().getItemCount());
        Idle.row(rows, 0).performClick();
        Intent opened = shadowOf(records).getNextStartedActivity();
        // The row click must start the offline-details screen; the intent is kept so that the same
        // intent builds it below.
        assertEquals(BillHistoryOfflineDetailsActivity.class.getName(), opened.getComponent().getClassName());

        BillHistoryOfflineDetailsActivity activity = Robolectric.buildActivity(BillHistoryOfflineDetailsActivity.class, opened).setup().get();
        // The title is asserted straight after setup without waiting, unlike the total below,
        // which is waited for until it has text.
        assertEquals("+280.00", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView total = activity.findViewById(R.id.tv_bill_total_amount);
        assertTrue(Idle.until(() -> total.getText().length() > 0));
        assertEquals("280.00元", total.getText().toString());
        // The bill container has to be visible, otherwise the bill list checked next would not be
        // shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bill_container).getVisibility());
        RecyclerView bills = activity.findViewById(R.id.rv_billDetails);
        assertEquals(1, bills.getAdapter().getItemCount());
        // The month headings are the children of ll_container inside the first bill row, and child
        // 0 is the first month.
        ViewGroup months = Idle.row(bills, 0).findViewById(R.id.ll_container);
        assertEquals("2026年10月", ((TextView) months.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
