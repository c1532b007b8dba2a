package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.pos.BillHistoryOfflineDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D10: a POS payment record's detail, opened from the records list with the row's id, pay method and amount. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theDetailListsEachPaidBillUnderItsMonth() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillHistoryOfflineDetailsActivity.class)
                .putExtra("billId", 1001).putExtra("payMethod", 1).putExtra("amount", 280.0);
        BillHistoryOfflineDetailsActivity activity = Robolectric.buildActivity(BillHistoryOfflineDetailsActivity.class, intent).setup().get();
        assertEquals("+280.00", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView total = activity.findViewById(R.id.tv_bill_total_amount);
        assertTrue(Idle.until(() -> total.getText().length() > 0));
        assertEquals("280.00元", total.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bill_container).getVisibility());
        RecyclerView bills = activity.findViewById(R.id.rv_billDetails);
        assertEquals(1, bills.getAdapter().getItemCount());
        android.view.ViewGroup months = Idle.row(bills, 0).findViewById(R.id.ll_container);
        assertEquals("2026年10月", ((TextView) months.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
