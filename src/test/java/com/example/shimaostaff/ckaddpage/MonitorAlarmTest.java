/*
 * Drives the monitoring-alarm flow through real screens under Robolectric. It signs in, opens the
 * work-order lists, follows the property-order tab into the alarm list and waits for its single
 * alarm. It then taps that alarm's handle area and checks the intent that would open the web
 * handling page. Each screen is built from the intent the previous screen recorded as started, so
 * the clicks have to happen in this order.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.ui.MonitorAlarmWorkSheetActivity;
import com.example.shimaostaff.view.PublicWebActivity;
import com.example.shimaostaff.worklists.WorkListsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D12: the pending monitoring alarms (监控报警工单), from the work-order lists, and the handling page an alarm opens. */
@RunWith(RobolectricTestRunner.class)
public class MonitorAlarmTest {
    /**
     * The rule supplies the server the screens talk to; signIn and url() below both come from it.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void thePendingAlarmOpensItsHandlingPage() throws Exception {
        server.signIn("zhangwei");
        // the work-order lists: the 物业工单 tab's 监控报警 entry
        WorkListsActivity lists = Robolectric.buildActivity(WorkListsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkListsActivity.class)).setup().get();
        lists.findViewById(R.id.tv_worklist_wygd).performClick();
        lists.findViewById(R.id.ll_worklist_gd_jkbj).performClick();
        // getNextStartedActivity returns the intent recorded by the entry click just above, which
        // then builds the alarm list.
        MonitorAlarmWorkSheetActivity activity = Robolectric.buildActivity(MonitorAlarmWorkSheetActivity.class,
                shadowOf(lists).getNextStartedActivity()).setup().get();
        RecyclerView alarms = activity.findViewById(R.id.xrv_sendworkorder_list);
        // The adapter is checked for null before its count is read, because the list may not have
        // one until loading starts; the wait needs exactly one row, not at least one.
        assertTrue(Idle.until(() -> alarms.getAdapter() != null && alarms.getAdapter().getItemCount() == 1));
        Idle.settle();
        View row = Idle.row(alarms, 0);
        // Reading the first row's event name confirms that the one loaded row is the expected
        // alarm before it is tapped.
        assertEquals("2号水泵停机", ((TextView) row.findViewById(R.id.item_tv_event_name)).getText().toString());

        row.findViewById(R.id.handleParent).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(PublicWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("webUrl");
        // The token changes with each sign-in, so only the part up to token= and the trailing id
        // and type are compared; the whole url is passed as the failure message.
        assertTrue(url, url.startsWith(server.url() + "h5-ext/warning.html#/?token=") && url.endsWith("&id=al-1&type=0"));
        // The process instance id travels as its own extra, separate from the id in the url.
        assertEquals("al-1-inst", page.getStringExtra("procInstId"));
    }
}
