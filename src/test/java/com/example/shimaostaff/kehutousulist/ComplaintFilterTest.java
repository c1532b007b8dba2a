/*
 * Opens the complaint list from the work-order screen and waits for its three complaints. It then
 * picks the 处理中 state in the filter sheet and expects only TS20261202. Finally it resets the sheet
 * and expects all three again.
 */
package com.example.shimaostaff.kehutousulist;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filter sheet's fixed codes: the complaints of a state (as the rows name it), then all again after 重置. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintFilterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void complaintsAreFilteredByState() throws Exception {
        server.signIn("zhangwei");
        KeHuTouSuListActivity activity = OrderForms.list(R.id.ll_worklist_fw_ts, KeHuTouSuListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_kehutousu_list);
        View sheet = activity.findViewById(R.id.filter_view);
        // Waiting for the full list first means a later count of 1 comes from the filter, not from
        // a load still in progress.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.tv_sx).performClick();
        // Unlike the repair categories, this label is tapped without waiting for it to show.
        Sheet.tap(sheet, "处理中");
        Sheet.tap(sheet, "确定");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_f_order_no);
        assertEquals("TS20261202", code.getText().toString());

        activity.findViewById(R.id.tv_sx).performClick();
        // 重置 alone does not reload the list; 确定 afterwards requests it again without the state.
        Sheet.tap(sheet, "重置");
        Sheet.tap(sheet, "确定");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
