/*
 * Opens the patrol-order list as zhangwei through OrderForms.list and waits for the three stored
 * orders. One test reads row 0's code, taps the row and checks that the started intent targets
 * XunChaGongDanDetailActivity with extras gd_code and id. The other taps row 1 and checks that it
 * targets CheckBillDetailActivity with gd_code and taskId. Both read the started intent from
 * Robolectric's shadow of the list activity.
 */
package com.example.shimaostaff.xunchagongdanlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.activity.XunChaGongDanDetailActivity;
import com.example.shimaostaff.checkworkordersdetail.CheckBillDetailActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B22: the patrol-order list shows the stored patrol orders; a plain patrol row opens its detail screen, a check-type one the check screen. */
@RunWith(RobolectricTestRunner.class)
public class XunChaGongDanListActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void storedPatrolOrdersAreListedAndOpenTheirDetail() throws Exception {
        server.signIn("zhangwei");
        XunChaGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        // The wait also requires a view holder for row 0, because findViewHolderForAdapterPosition
        // gives null until the RecyclerView has laid that row out.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals(3, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk_subject);
        assertEquals("PA20261201", code.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(XunChaGongDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 passes its code PA20261201 and id patrol-1 as extras. The check screen below gets
        // a taskId, inst-patrol-2, alongside gd_code instead.
        assertEquals("PA20261201", detail.getStringExtra("gd_code"));
        assertEquals("patrol-1", detail.getStringExtra("id"));
    }

    @Test
    public void checkTypeOrderOpensTheCheckScreen() throws Exception {
        server.signIn("zhangwei");
        XunChaGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3);
        // Row 1 holds PA20261202, as the assertion below expects.
        Wait.row(list, 1).performClick();

        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckBillDetailActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("PA20261202", check.getStringExtra("gd_code"));
        assertEquals("inst-patrol-2", check.getStringExtra("taskId"));
    }
}
