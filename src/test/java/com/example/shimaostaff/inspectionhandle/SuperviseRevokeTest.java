/*
 * Checks that the supervisor's 撤销 on a listed order reaches the server. The test opens the 设备养护
 * list under 任务监督, switches its pager to page 1, waits for that page's fragment to fill, and taps
 * 撤销 on its first row. It counts stored orders whose state is "1" before and after, and expects
 * one fewer once the success toast shows.
 */
package com.example.shimaostaff.inspectionhandle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.InspectionTransparentActivity;
import com.example.shimaostaff.inspectionquality.Wait;

import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C11: the supervisor's 设备养护 list (the work tab's 任务监督 → 设备养护); 撤销 on a 处理中 order sends it back to 待接单. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseRevokeTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * The pager holds several fragments, so the list is found through the fragment whose tabId
     * argument equals tab and whose view exists; it returns null until that page is created, which
     * the wait tolerates.
     */
    private static RecyclerView listOf(InspectionHandleActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("tabId", -1) == tab && f.getView() != null) {
                return f.getView().findViewById(R.id.xrv_checkworkorder_list);
            }
        }
        return null;
    }

    /**
     * Counts orders in the server store whose state equals "1"; an order with no state or another
     * value is not counted.
     */
    private long inProgress() throws Exception {
        long n = 0;
        for (JsonElement o : server.store().list("inspections", "orders")) {
            if ("1".equals(Store.str(o.getAsJsonObject(), "state"))) n++;
        }
        return n;
    }

    @Test
    public void revokingAnOrderInProgressReturnsItToThePool() throws Exception {
        server.signIn("zhangwei");
        Wait.tile(Wait.home(), "任务监督");
        Wait.tap(Wait.next(InspectionTransparentActivity.class).findViewById(R.id.sbwb));
        InspectionHandleActivity activity = Wait.next(InspectionHandleActivity.class);
        ((ViewPager) activity.findViewById(R.id.vp_xunchagongdan)).setCurrentItem(1);
        assertTrue(Wait.until(() -> {
            RecyclerView list = listOf(activity, 1);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }));
        View row = Wait.row(listOf(activity, 1), 0);
        assertEquals("撤销", ((TextView) row.findViewById(R.id.act_cx_tv)).getText().toString());
        // Taken just before the tap, so the check compares against the store as it stood rather
        // than a fixed number.
        long before = inProgress();

        Wait.tap(row.findViewById(R.id.act_cx));
        assertTrue(Wait.until(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before - 1, inProgress());
    }
}
