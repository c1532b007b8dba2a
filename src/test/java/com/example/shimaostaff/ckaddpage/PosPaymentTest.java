package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.pos.BillPayListCombineActivity;
import com.example.shimaostaff.view.PublicWebActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** D9: a house's arrears, as the unit list opens them, paid in one go: the card-payment page opens for the new payment. */
@RunWith(RobolectricTestRunner.class)
public class PosPaymentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theArrearsArePaidAndTheCardPageOpens() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillPayListCombineActivity.class)
                .putExtra("divideId", "block-1a").putExtra("divideName", "滨江花园一期")
                .putExtra("houseId", "ph-101").putExtra("houseName", "滨江花园一期-1栋-1单元-101");
        BillPayListCombineActivity activity = Robolectric.buildActivity(BillPayListCombineActivity.class, intent).setup().get();
        RecyclerView bills = activity.findViewById(R.id.rv_bill);
        assertTrue(Idle.until(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() > 0));
        Idle.settle();

        JsonObject bill = Store.find(server.store().list("ckaddpage", "bills"), "id", "bill-2");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(Idle.until(() -> !Store.str(bill, "payId").isEmpty()));
        String payId = Store.str(bill, "payId");
        Idle.settle();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertNotNull(card);
        assertEquals(PublicWebActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(server.url() + "h5-ext/pos.html?payId=" + payId + "#/", card.getStringExtra("webUrl"));
    }
}
