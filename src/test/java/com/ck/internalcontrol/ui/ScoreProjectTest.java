package com.ck.internalcontrol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** F-IC-3: score a project dimension by dimension, from the list row's 评分. */
@RunWith(RobolectricTestRunner.class)
public class ScoreProjectTest extends ScoringTestBase {

    private ICRemarkFragment page(ICRemarkActivity a, int index) {
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ICRemarkFragment && i++ == index) return (ICRemarkFragment) f;
        }
        throw new AssertionError("no dimension page " + index + " in " + a.getSupportFragmentManager().getFragments());
    }

    @Test
    public void anItemsDeductionIsUploaded() throws Exception {
        MainListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows(rv) == 1 && itemsStored());
        click(row(rv, 0).findViewById(R.id.action_panel_2));
        ICRemarkActivity a = opened(list, ICRemarkActivity.class);
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ICRemarkFragment));
        // the first page is the score board; the dimensions follow
        ((com.flyco.tablayout.SlidingTabLayout) a.findViewById(R.id.tab_layout)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ICRemarkFragment plan = page(a, 0);
        TextView title = plan.getView().findViewById(R.id.tv_cur_item_title);
        waitFor(() -> title.getText().length() > 0);

        click(plan.getView().findViewById(R.id.rb_yes));
        click(plan.getView().findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        click(plan.getView().findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        click(plan.getView().findViewById(R.id.tv_upload_score));
        assertEquals("请填写扣分说明！", toast());
        ((EditText) plan.getView().findViewById(R.id.et_points_deduction)).setText("三月计划缺失");
        click(plan.getView().findViewById(R.id.tv_upload_score));
        waitFor(() -> "上传评分成功".equals(toast()));
        assertEquals("上传评分成功", toast());
        JsonObject stored = Store.find(Store.find(server.store().list("internalControl", "auditData"), "auditTurnsPrjId", "tp-1").getAsJsonArray("items"), "itemId", "item-1");
        assertEquals("三月计划缺失", Store.str(stored, "checkComment"));
        assertTrue(Store.str(stored, "checkDeductScore"), Double.parseDouble(Store.str(stored, "checkDeductScore")) > 0);
    }
}
