/*
 * Opens the enquiry list from the work-order screen and waits for the user's two enquiries. It
 * checks that the first row, WX20261201, opens its detail page with the code passed along.
 * Choosing a plot with no enquiries must then leave the list empty and show the empty-list view.
 */
package com.example.shimaostaff.kehuwenxunlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

/** B7: the enquiry list shows the enquiries the user recorded; a row opens its detail page; a plot without any empties it. */
@RunWith(RobolectricTestRunner.class)
public class KeHuWenXunListActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void recordedEnquiriesAreListedOpenTheirDetailAndAreSearchedByPlot() throws Exception {
        server.signIn("zhangwei");
        KeHuWenXunListActivity activity = OrderForms.list(R.id.ll_worklist_fw_wx, KeHuWenXunListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_kehuwenxun_list);
        // Row 0 must also be laid out, because its code is read and it is tapped right after.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_f_order_no);
        assertEquals("WX20261201", code.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").contains("h5-mobile/enquiry/commonDetail?id=wx-1"));
        // The detail screen gets the row's order code in gd_code, alongside wx-1 in the address.
        assertEquals("WX20261201", web.getStringExtra("gd_code"));

        // This opens the block chooser. choosePlot picks the project, then its block, and hands
        // the chooser's result back to this screen.
        activity.findViewById(R.id.tv_gdkhwx_divide).performClick();
        OrderForms.choosePlot(activity, "湖畔名苑", "湖畔名苑东区");
        // The wait condition is already true if the list ever empties for another reason, so the
        // visibility check below matters too.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        // With no rows, the screen shows ll_listwsj; an empty adapter alone would leave the page
        // blank.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_listwsj).getVisibility());
    }
}
