package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionpgd.detail.HandleFinishDetailActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** C18: 任务监督 → 消防部件 opens the dispatch-order list with type "handle"; a dealing row opens its finish detail. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseDispatchOrdersTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void openOrdersAreListedAndADealingOneOpensItsDetail() throws Exception {
        server.signIn("zhangwei");
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1").addProperty("F_STATUS", "dealing");
        InspectionPgdListActivity activity = Robolectric.buildActivity(InspectionPgdListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionPgdListActivity.class).putExtra("type", "handle")).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tbl_xunchagongdan);
        tabs.getTabAt(1).select();
        Wait.until(() -> true);
        tabs.getTabAt(0).select();
        RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
        // the closed order pgd-3 is left out
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("PGD20261201", ((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString());

        Wait.tap(Wait.row(list, 0).findViewById(R.id.ll_item));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandleFinishDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pgd-1-inst", next.getStringExtra("proInsId"));

        HandleFinishDetailActivity detail = Robolectric.buildActivity(HandleFinishDetailActivity.class, next).setup().get();
        TextView dec = detail.findViewById(R.id.dec);
        assertTrue(Wait.until(() -> "大堂吊灯不亮".equals(dec.getText().toString())));
        assertEquals("PGD20261201", ((TextView) detail.findViewById(R.id.bill_code)).getText().toString());
    }
}
