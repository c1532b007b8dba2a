/*
 * Checks that the plan-order list, opened the way a row of the work-order list screen starts it,
 * shows the signed-in user's two plan orders. The test then taps the first row and checks that
 * this starts the web screen on that order's history page. The server rule signs the user in, and
 * KeptAppReset clears the kept application before and after the test.
 */
package com.example.shimaostaff.jihugongdanlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** B17: the plan-order list shows the stored plan orders; a row in hand opens its history page. */
@RunWith(RobolectricTestRunner.class)
public class JiHuGongDanListActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void storedPlanOrdersAreListedAndOpenTheirHistory() throws Exception {
        server.signIn("zhangwei");
        JiHuGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_jhgd, JiHuGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_jhgdlist);
        // Both conditions are needed: the count can reach 2 before row 0 is laid out, and until
        // then findViewHolderForAdapterPosition returns null. ReplyWait gives up after 100 rounds
        // without failing, so the assertion below is what reports a list that never filled.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals(2, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk_subject);
        assertEquals("PL20261201", code.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // A lambda can only capture effectively final locals, so a one-slot array holds the
        // intent. getNextStartedActivity hands each started intent out once, so the call that
        // returns it must also store it.
        Intent[] web = new Intent[1];
        ReplyWait.until(() -> (web[0] = shadow.getNextStartedActivity()) != null);
        assertNotNull(web[0]);
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web[0].getComponent().getClassName());
        // The page address carries the row's id, here plan-1 for PL20261201.
        assertTrue(web[0].getStringExtra("webUrl").contains("h5-mobile/url/HistoryPlanOrder?ID_=plan-1"));
    }
}
