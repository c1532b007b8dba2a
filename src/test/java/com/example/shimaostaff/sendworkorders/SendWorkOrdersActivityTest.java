/*
 * Robolectric tests of the dispatch-order activity that sign a user in through the server rule,
 * build the activity through setup, and then run the main looper with ReplyWait until the list has
 * bound its first row before reading that row's views. The second test edits the stored order
 * record before the activity is built, so that the list's reply carries the changed fields. Both
 * rules are public fields so that JUnit applies them around each test.
 */
package com.example.shimaostaff.sendworkorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** B14: the dispatch orders' to-do tab lists the orders waiting for the signed-in user; a new order's row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SendWorkOrdersActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void toDoTabListsTheOrdersWaitingForTheUser() throws Exception {
        // Sign in before building the activity, so any request made during setup runs as this
        // user.
        server.signIn("zhangwei");
        SendWorkOrdersActivity activity = Robolectric.buildActivity(SendWorkOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_sendworkorder_list);
        // Three conditions are needed because findViewHolderForAdapterPosition returns null until
        // the RecyclerView has laid out that row, so a non-zero item count alone could still leave
        // row 0 without a holder.
        ReplyWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals("PGD20261201", subject(list, 0));
        TextView handler = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk3);
        assertEquals("张伟", handler.getText().toString());

        // The click goes to the ll_item view inside the row, not to the row's itemView.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        // The one-element array lets the lambda keep the intent, because a lambda captures only
        // effectively final locals. getNextStartedActivity hands each intent back once, so it is
        // stored rather than fetched again.
        Intent[] page = new Intent[1];
        ReplyWait.until(() -> (page[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PaiGongDanDBWebActivity.class.getName(), page[0].getComponent().getClassName());
        // The URL is passed as the assertion message, so a failure prints the actual value.
        assertTrue(page[0].getStringExtra("webUrl"), page[0].getStringExtra("webUrl").contains("h5-mobile/url/ApplyOrder?taskId=pgd-1-task"));
    }

    @Test
    public void anEnvironmentalOrdersRowNamesItsThreeTypeLevels() throws Exception {
        // The order is edited in the store before sign-in and before the activity is built, so the
        // first reply the list gets already has these fields.
        JsonObject order = Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1");
        order.addProperty("F_TX_CODE", "environmental_classification");
        order.addProperty("F_TX_NAME", "环境条线");
        order.addProperty("F_TYPE_NAME", "环境卫生");
        order.addProperty("F_ENVIRMENT_TYPE2_NAME", "保洁");
        order.addProperty("F_ENVIRMENT_TYPE3_NAME", "垃圾清运");
        server.signIn("zhangwei");
        SendWorkOrdersActivity activity = Robolectric.buildActivity(SendWorkOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_sendworkorder_list);
        ReplyWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals("PGD20261201", subject(list, 0));
        TextView type = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk_shuoming);
        // The expected text joins the type, type2 and type3 names in that order with a dash.
        assertEquals("环境卫生—保洁—垃圾清运", type.getText().toString());
    }

    /**
     * Callers must have waited for the row's holder, or findViewHolderForAdapterPosition returns
     * null here.
     */
    private static String subject(RecyclerView list, int position) {
        TextView code = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_tesk_subject);
        return code.getText().toString();
    }
}
