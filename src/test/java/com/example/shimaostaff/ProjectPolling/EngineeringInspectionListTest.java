/*
 * Walks from the work lists to the engineering inspection orders of a signed-in user, and checks
 * both the listed orders and the screen a row opens. Each test builds WorkListsActivity, taps two
 * menu entries, and takes the PollingListActivity they start from Wait.next. It waits until that
 * list holds exactly two rows, then taps one row and builds PollingProcessActivity from the intent
 * the list started. Each test ends by calling Wait.settled and then taking the order screen
 * through pause, stop and destroy.
 */
package com.example.shimaostaff.ProjectPolling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.worklists.WorkListsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** C26: engineering inspection orders as 工单列表 → 工程巡检 opens them (type gdlb_gcxj). */
@RunWith(RobolectricTestRunner.class)
public class EngineeringInspectionListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theUsersOrdersAreListedAndARowOpensItsDetail() throws Exception {
        server.signIn("zhangwei");
        // 工单列表 (started by the host: only the old home pages open it), 物业工单, then 工程巡检
        WorkListsActivity lists = Robolectric.buildActivity(WorkListsActivity.class).setup().get();
        Wait.tap(lists.findViewById(R.id.tv_worklist_wygd));
        Wait.tap(lists.findViewById(R.id.ll_worklist_gd_gcxj));
        PollingListActivity activity = Wait.next(PollingListActivity.class);
        // The one-slot array lets the polling lambda hand out the list it found. The view is
        // looked up inside the poll because it may not exist on the first checks.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Wait.until(() -> {
            list[0] = activity.findViewById(R.id.xrv_polling_list);
            // The condition needs exactly two rows. With any other count Wait.until returns false,
            // and assertTrue fails.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        }));
        // Wait.row lays the list out so that the row view at each position exists. The two
        // subjects fix the expected order of the rows.
        assertEquals("GCXJ20261201", ((TextView) Wait.row(list[0], 0).findViewById(R.id.tv_tesk_subject)).getText().toString());
        assertEquals("GCXJ20261202", ((TextView) Wait.row(list[0], 1).findViewById(R.id.tv_tesk_subject)).getText().toString());

        Wait.tap(Wait.row(list[0], 0).findViewById(R.id.ll_item));
        // The row starts the detail screen from the list activity, so the intent is read from that
        // activity's shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PollingProcessActivity.class.getName(), next.getComponent().getClassName());
        // The false default makes this check fail if the extra is missing.
        assertTrue(next.getBooleanExtra("isFromGDLb", false));
        ActivityController<PollingProcessActivity> screen = Robolectric.buildActivity(PollingProcessActivity.class, next).setup();
        TextView devices = screen.get().findViewById(R.id.tv_relative_devices);
        // The device count appears only after a reply arrives, so the text is polled instead of
        // read once.
        assertTrue(Wait.until(() -> "已关联设施(1)".equals(devices.getText().toString())));
        assertEquals("GCXJ20261201", ((TextView) screen.get().findViewById(R.id.tv_no)).getText().toString());
        // the user leaves the order's screen, which stops its repeating task (TaskUtils keeps one for the whole app)
        // and its watch on the polling store
        Wait.settled();
        // Going through pause, stop and destroy in this order runs the screen's teardown
        // callbacks.
        screen.pause().stop().destroy();
    }

    @Test
    public void aClosedOrderOpensThoughItsFlowHasNoTaskLeft() throws Exception {
        server.signIn("zhangwei");
        WorkListsActivity lists = Robolectric.buildActivity(WorkListsActivity.class).setup().get();
        Wait.tap(lists.findViewById(R.id.tv_worklist_wygd));
        Wait.tap(lists.findViewById(R.id.ll_worklist_gd_gcxj));
        PollingListActivity activity = Wait.next(PollingListActivity.class);
        assertTrue(Wait.until(() -> {
            RecyclerView list = activity.findViewById(R.id.xrv_polling_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
        // Row 1 is the second listed order, the closed one whose subject is checked below.
        Wait.tap(Wait.row(activity.findViewById(R.id.xrv_polling_list), 1).findViewById(R.id.ll_item));
        ActivityController<PollingProcessActivity> screen = Robolectric.buildActivity(PollingProcessActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        TextView status = screen.get().findViewById(R.id.tv_statue);
        // The status label is filled in asynchronously, so it is polled until it reads 已关闭.
        assertTrue(Wait.until(() -> "已关闭".equals(status.getText().toString())));
        assertEquals("GCXJ20261202", ((TextView) screen.get().findViewById(R.id.tv_no)).getText().toString());
        // the approval reply (no current task) has come, and the rule fails the test if its thread threw
        Wait.settled();
        screen.pause().stop().destroy();
    }
}
