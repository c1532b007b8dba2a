/*
 * Opens the dispatch-order list as zhangwei and checks the single row it shows: the code in
 * tv_tesk_subject, the state icon in iv_type, and the history page a click starts. The second test
 * removes F_TX_CODE from stored order pgd-2 before opening. Both wait until the adapter has one
 * item and position 0 is bound, because the assertions read that holder.
 */
package com.example.shimaostaff.paigongdanlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** B15: the dispatch-order list shows the stored dispatch orders the user checks, each with its state's icon; a row opens its history page. */
@RunWith(RobolectricTestRunner.class)
public class PaiGongDanListActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void checkedDispatchOrdersAreListedAndOpenTheirHistory() throws Exception {
        server.signIn("zhangwei");
        PaiGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_pgd, PaiGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_pgdlist);
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals(1, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk_subject);
        assertEquals("PGD20261202", code.getText().toString());
        ImageView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_type);
        // ImageView cannot say which resource its drawable came from, so the test compares the
        // resource id Robolectric's shadow recorded when the drawable was created.
        assertEquals(R.drawable.work_yanshouzhong, shadowOf(state.getDrawable()).getCreatedFromResId()); // 验收中, state 3
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The one-element array lets the lambda keep the intent it popped. getNextStartedActivity
        // removes it, so it must be kept from the same call that ended the wait.
        Intent[] web = new Intent[1];
        ReplyWait.until(() -> (web[0] = shadow.getNextStartedActivity()) != null);
        assertNotNull(web[0]);
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web[0].getComponent().getClassName());
        // The history URL carries the row's ID_, pgd-2.
        assertTrue(web[0].getStringExtra("webUrl").contains("h5-mobile/url/HistoryPaiOrder?ID_=pgd-2"));
    }

    @Test
    public void aDispatchOrderWithoutALineCodeIsListed() throws Exception {
        // The store is edited before sign-in and opening, so the list request already sees pgd-2
        // without F_TX_CODE.
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-2").remove("F_TX_CODE");
        server.signIn("zhangwei");
        PaiGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_pgd, PaiGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_pgdlist);
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk_subject);
        assertEquals("PGD20261202", code.getText().toString());
    }
}
