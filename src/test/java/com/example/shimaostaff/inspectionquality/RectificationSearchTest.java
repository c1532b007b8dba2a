/*
 * Opens the 品质整改 list on its 全部 tab (index 2), then the search screen. It checks that searching
 * 1202 narrows the two listed rectifications to ZG20261202. Back on the list, choosing block
 * 湖畔名苑东区 of 湖畔名苑 through StandInServerRule.chooseBlock leaves only ZG20261201 on the 全部 tab.
 */
package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationActivity;
import com.example.shimaostaff.inspectionquality.quality.RectificationSearchListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C22: searching the quality rectifications by order number (the 品质整改 list's search, from its 全部 tab); a chosen block lists its project's. */
@RunWith(RobolectricTestRunner.class)
public class RectificationSearchTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The list of the 全部 tab. */
    private static RecyclerView all(QualityRectificationActivity rectifications) {
        ViewPager pager = rectifications.findViewById(R.id.vp_xunchagongdan);
        // Asks the pager's adapter for the fragment at page 2 and reads the list from that
        // fragment's view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.xrv_checkworkorder_list);
    }

    @Test
    public void searchShowsTheMatchingRectification() throws Exception {
        QualityRectificationActivity rectifications = QualityRectificationDetailTest.list(server, 2);
        // iv_del_search is the control that opens the search screen here.
        Wait.tap(rectifications.findViewById(R.id.iv_del_search));
        RectificationSearchListActivity activity = Wait.next(RectificationSearchListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Before any query the search screen lists both rectifications.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2));

        EditText search = activity.findViewById(R.id.search);
        search.setText("1202");
        // The search runs on the keyboard's search action, which onEditorAction simulates after
        // the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Part of the order number is enough to match ZG20261202.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        TextView code = Wait.row(list, 0).findViewById(R.id.name);
        assertEquals("ZG20261202", code.getText().toString());

        // back on the list, a block chosen with 切换: the 全部 tab lists the rectification of its project
        StandInServerRule.chooseBlock(rectifications, "湖畔名苑", "湖畔名苑东区");
        // all() is called again on each pass of the wait, so the current page's list is read after
        // the block change.
        assertTrue(Wait.until(() -> all(rectifications).getAdapter().getItemCount() == 1
                && "ZG20261201".equals(((TextView) Wait.row(all(rectifications), 0).findViewById(R.id.name)).getText().toString())));
    }
}
