/*
 * Checks that the close-request screen, opened with an order id and a task id, sends the typed
 * reason to the server and then closes. The test signs in, builds the activity with both ids as
 * extras, types a reason into the note field and taps submit. It then waits for the activity to
 * finish, checks the result code and reads the reason back from the server's stored inspection.
 */
package com.example.shimaostaff.ProjectPolling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** C28: asking to close an engineering inspection order (申请闭单), started by the host with the order's ids. */
@RunWith(RobolectricTestRunner.class)
public class PollingAskCloseTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void theCloseRequestIsStoredWithItsReason() throws Exception {
        // The screen sits behind the log-in, so the token that signIn keeps must exist before the
        // activity is built.
        server.signIn("zhangwei");
        PollingAskCloseActivity activity = Robolectric.buildActivity(PollingAskCloseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollingAskCloseActivity.class)
                        .putExtra("orderId", "polling-1").putExtra("taskId", "polling-1-task")).setup().get();
        ((EditText) activity.findViewById(R.id.tv_process_note)).setText("配电房停用改造");
        Wait.tap(activity.findViewById(R.id.tvSubmit));
        // Wait.until returns whether the condition came true, because the submit reply arrives on
        // another thread.
        assertTrue(Wait.until(activity::isFinishing));
        // The screen hands back 2021 as its result code, and the host reads that code.
        assertEquals(2021, shadowOf(activity).getResultCode());
        assertEquals("配电房停用改造", Store.str(Store.find(server.store().list("inspections", "polling"), "ID_", "polling-1"), "askClose"));
    }
}
