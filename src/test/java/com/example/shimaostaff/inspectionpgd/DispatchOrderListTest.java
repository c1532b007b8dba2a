package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C13: the user's dispatch orders to follow up (work tab's 派工单 opens the list with no type). */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void ordersWaitingForTheUserAreListed() throws Exception {
        server.signIn("zhangwei");
        InspectionPgdListActivity activity = Robolectric.buildActivity(InspectionPgdListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionPgdListActivity.class)).setup().get();
        // the list loads for the tab the user selects (已跟进, then back to 待跟进)
        TabLayout tabs = activity.findViewById(R.id.tbl_xunchagongdan);
        tabs.getTabAt(1).select();
        Wait.until(() -> true);
        tabs.getTabAt(0).select();
        assertTrue(Wait.until(() -> {
            RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
        RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
        assertEquals("PGD20261201", ((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString());
        assertEquals("PGD20261202", ((TextView) Wait.row(list, 1).findViewById(R.id.bill_code)).getText().toString());
    }
}
