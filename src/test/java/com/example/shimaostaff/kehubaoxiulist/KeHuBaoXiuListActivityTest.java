/*
 * Checks that the repair list starts with the user's four repairs and that a filter-sheet category
 * narrows it to two. Choosing a plot then narrows it to one, BX20261204. Tapping that row starts
 * the web screen on its detail page and passes the code along. Each step waits for the list to
 * show the new count, then asserts it, because ReplyWait stops quietly after its last round.
 */
package com.example.shimaostaff.kehubaoxiulist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B6: the repair list shows the repairs the user recorded; a category and a chosen plot narrow it; a row opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class KeHuBaoXiuListActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void repairsAreSearchedByPlotAndOpenTheirDetail() throws Exception {
        server.signIn("zhangwei");
        KeHuBaoXiuListActivity activity = OrderForms.list(R.id.ll_worklist_fw_bx, KeHuBaoXiuListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_kehubaoxiu_list);
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(4, list.getAdapter().getItemCount());

        // the filter sheet's category: the two public-facility repairs
        View sheet = activity.findViewById(R.id.filter_view);
        // Opening the sheet comes first: the category labels are looked for inside the sheet view.
        activity.findViewById(R.id.tv_sx).performClick();
        ReplyWait.until(() -> Sheet.shows(sheet, "公区"));
        Sheet.tap(sheet, "公区");
        // The sub-category is only looked for after 公区 is tapped, and the test waits for 公共设施 to
        // show before tapping it.
        ReplyWait.until(() -> Sheet.shows(sheet, "公共设施"));
        Sheet.tap(sheet, "公共设施");
        Sheet.tap(sheet, "确定");
        // 确定 applies the category, and the list reloads from the server with two rows.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // The plot filter is added on top of the category, so the expected count drops from 2 to
        // 1, not to the plot's whole count.
        activity.findViewById(R.id.tv_gdkhbx_divide).performClick();
        OrderForms.choosePlot(activity, "滨江花园", "滨江花园二期");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_f_order_no);
        assertEquals("BX20261204", code.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is read straight after the click, with no wait.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").contains("h5-mobile/repair/commonDetail?id=bx-4"));
        // Besides the id in the address, the detail screen gets the row's order code as the
        // gd_code extra.
        assertEquals("BX20261204", web.getStringExtra("gd_code"));
    }
}
