/*
 * Checks, under Robolectric, that the plan-order list screen, opened with the order-type extra
 * after a sign-in, shows one to-do row whose subject is the order code. It then checks that
 * tapping that row's handle button starts the web detail screen with a URL that carries the task
 * id and with the order code as an extra. The StandInServerRule and KeptAppReset rules wrap the
 * test.
 */
package com.example.shimaostaff.planningworkorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B16: the plan orders' to-do tab lists the orders waiting for the user; 处理 opens the order's page. */
@RunWith(RobolectricTestRunner.class)
public class PlanningWorkOrdersActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void toDoTabListsTheUsersPlanOrderAndOpensItsPage() throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanningWorkOrdersActivity.class).putExtra("um_order_type", "计划工单");
        PlanningWorkOrdersActivity activity = Robolectric.buildActivity(PlanningWorkOrdersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_planningworkorder_list);
        // ReplyWait.until polls until the adapter exists, holds a row, and row 0 has a bound view
        // holder. Without the view-holder check, the findViewHolderForAdapterPosition(0) calls
        // below could return null.
        ReplyWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView code = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tesk_subject);
        assertEquals("PL20261201", code.getText().toString());

        // Robolectric only records the started intent, and getNextStartedActivity reads it back;
        // no web screen is actually created.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_chuli).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiGongDanDBWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is also passed as the failure message, so a mismatch prints it whole. Only a
        // substring is checked because more query parameters follow the trailing "&".
        assertTrue(web.getStringExtra("webUrl"), web.getStringExtra("webUrl").contains("h5-mobile/url/PlayOrder?taskId=task-plan-1&"));
        assertEquals("PL20261201", web.getStringExtra("gd_code"));
    }
}
