package com.example.shimaostaff.worklook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A12: the work preview lists the patrol orders, then the plan orders, from the server. */
@RunWith(RobolectricTestRunner.class)
public class WorkLookActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    private static int rowsOfPage(WorkLookActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.vp_worklook);
        // instantiateItem hands back the page's fragment, cast here to Fragment; its view is null
        // until that fragment has been created, which the check below covers.
        View view = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        if (view == null) {
            // A row count is never negative, so -1 keeps the wait condition false instead of
            // throwing on a null view.
            return -1;
        }
        RecyclerView list = view.findViewById(R.id.rv_worklook_list);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void eachTabListsItsOrders() throws Exception {
        server.signIn("zhangwei");
        WorkLookActivity activity = Robolectric.buildActivity(WorkLookActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tbl_worklook);
        assertEquals("巡查工单", tabs.getTabAt(0).getText().toString());
        assertEquals("计划工单", tabs.getTabAt(1).getText().toString());

        // The expected counts come from the same store the server answers from, so the test
        // follows whatever the fixture holds rather than fixed numbers.
        int patrol = server.store().list("workOrders", "patrol").size();
        int plan = server.store().list("workOrders", "plan").size();
        Idle.until(() -> rowsOfPage(activity, 0) == patrol);
        // Page 1's rows are only counted after its tab is selected.
        tabs.getTabAt(1).select();
        Idle.until(() -> rowsOfPage(activity, 1) == plan);
    }
}
