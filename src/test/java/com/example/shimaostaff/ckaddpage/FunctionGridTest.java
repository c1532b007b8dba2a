package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.approve.ApproveActivity;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;
import com.example.shimaostaff.view.TabActivity;
import com.ck.internalcontrol.utils.TempDataManager;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D1: the work tab's function grid (2 rows of 3), filled with the tiles the user's menu grants; a tile runs its action. */
@RunWith(RobolectricTestRunner.class)
public class FunctionGridTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theGrantedTilesFillOnePageAndATileOpensItsScreen() throws Exception {
        server.signIn("zhangwei");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        FuncsHomeLayout grid = tab.findViewById(R.id.funcs_home_layout);
        ViewPager pager = grid.findViewById(R.id.view_pager);
        // The menu arrives on another thread, so the test polls until visibility, an adapter and a
        // created page are all present together.
        assertTrue(Idle.until(() -> grid.getVisibility() == View.VISIBLE && pager.getAdapter() != null && pager.getChildCount() > 0));
        // Six granted tiles fit on a single page of two rows of three.
        assertEquals(1, pager.getAdapter().getCount());
        RecyclerView page = pager.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(6, page.getAdapter().getItemCount());

        // If no tile is titled 审批, approvals stays null and the click below throws, which fails
        // the test.
        View approvals = null;
        for (int i = 0; i < 6; i++) {
            // Idle.row lays the list out at 1080 by 1920, so each of the six positions has a bound
            // view holder to read.
            View tile = Idle.row(page, i);
            // Every tile must show no message count badge.
            assertEquals(View.GONE, tile.findViewById(R.id.tv_msg_num).getVisibility());
            if ("审批".equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString())) approvals = tile;
        }
        // The click is made on the tab activity's view, so the started intent is read from the
        // tab's shadow.
        approvals.performClick();
        assertEquals(ApproveActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGrantWithoutSubPermissionsStillFillsTheGridAndHandsOnTheAliases() throws Exception {
        server.signIn("zhangwei");
        // 内控管理 granted with no sub-permission: the node comes without its children
        for (JsonElement node : server.store().section("shell").getAsJsonObject("menus").getAsJsonArray("full").get(0).getAsJsonObject().getAsJsonArray("children")) {
            if ("nkgl".equals(node.getAsJsonObject().get("alias").getAsString())) node.getAsJsonObject().remove("children");
        }
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        FuncsHomeLayout grid = tab.findViewById(R.id.funcs_home_layout);
        ViewPager pager = grid.findViewById(R.id.view_pager);
        // Both conditions are waited for together: the alias must still be derived from the
        // childless node, and the pager must have made its first page.
        assertTrue(Idle.until(() -> TempDataManager.getInstance().getMenuAliasList().contains("internal_audit_appeal") && pager.getChildCount() > 0));
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The trimmed menu still yields a full page of six tiles.
        assertEquals(6, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
