/*
 * Checks that the complaint list opened from the work-order screen shows the user's three
 * complaints. The first row must show a TS2026120 code, and tapping it must start the web screen
 * on a complaint detail page.
 */
package com.example.shimaostaff.kehutousulist;

import static org.junit.Assert.assertEquals;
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

/** B5: the complaint list shows the complaints the user recorded; a row opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class KeHuTouSuListActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void recordedComplaintsAreListedAndOpenTheirDetail() throws Exception {
        server.signIn("zhangwei");
        KeHuTouSuListActivity activity = OrderForms.list(R.id.ll_worklist_fw_ts, KeHuTouSuListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_kehutousu_list);
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals(3, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_f_order_no);
        // Only the prefix is checked, so the test passes whichever of the three complaints the
        // server puts first.
        assertTrue(code.getText().toString().startsWith("TS2026120"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").contains("h5-mobile/complants/commonDetail"));
        // The address is checked in two parts, the detail path and an id starting with ts-,
        // because the first row's exact id is not pinned.
        assertTrue(web.getStringExtra("webUrl").contains("id=ts-"));
    }
}
