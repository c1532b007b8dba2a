package com.example.shimaostaff.checkworkordersdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.xunchagongdanlist.XunChaGongDanListActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The check screen that the patrol-order list opens for its check-type order (PA20261202). */
@RunWith(RobolectricTestRunner.class)
public class CheckBillDetailActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void nodeNameTappedBeforeTheDetailHasLoadedIsIgnored() throws Exception {
        Intent check = tapOrder();
        server.store().list("workOrders", "patrol").remove(order()); // withdrawn meanwhile: its detail does not come
        CheckBillDetailActivity activity = Robolectric.buildActivity(CheckBillDetailActivity.class, check).setup().get();
        activity.findViewById(R.id.check_bill_cd_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", ((TextView) activity.findViewById(R.id.tv_ticket_number)).getText().toString());
    }

    private XunChaGongDanListActivity orders;

    /** Taps the list's check-type row: the screen it asks for. */
    private Intent tapOrder() throws Exception {
        if (orders == null) {
            server.signIn("zhangwei");
            orders = OrderForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        }
        RecyclerView list = orders.findViewById(R.id.xrv_xcgdlist);
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3);
        Wait.row(list, 1).performClick();
        return shadowOf(orders).getNextStartedActivity();
    }

    private JsonObject order() throws Exception {
        return Store.find(server.store().list("workOrders", "patrol"), "id", "patrol-2");
    }
}
