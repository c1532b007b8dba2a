package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.pos.BillHistoryListActivity;
import com.example.shimaostaff.ckaddpage.pos.BillHistoryOfflineDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** D10: the POS payment records of the steward's block, opened from the building list with the block. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordsListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void onlyPaidPaymentsAreListedAndARecordOpensItsDetail() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillHistoryListActivity.class)
                .putExtra("divideId", "block-1a").putExtra("houseName", "滨江花园一期");
        BillHistoryListActivity activity = Robolectric.buildActivity(BillHistoryListActivity.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.recycler_view);
        assertTrue(Idle.until(() -> records.getAdapter().getItemCount() == 1));

        // the card payment of 1002 is confirmed (the test's own call: nothing pays by itself)
        Store.find(server.store().list("ckaddpage", "payments"), "id", "1002").addProperty("paid", true);
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        assertTrue(Idle.until(() -> records.getAdapter().getItemCount() == 2));

        Idle.row(records, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillHistoryOfflineDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, detail.getIntExtra("billId", 0));
    }
}
