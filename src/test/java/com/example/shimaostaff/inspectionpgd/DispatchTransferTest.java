/*
 * Drives the dispatch-order list against the test server and checks the 转单 button on its first
 * row. On an ordinary order the button starts PublicWebActivity with a transfer URL built from the
 * order's task, process instance, project and id. On an order whose stored F_CLOSE is set to 2,
 * the button only shows a refusal toast and starts nothing. The online flag in BaseState is set
 * before each test and cleared after it.
 */
package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.view.PublicWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C14: 转单 on a dispatch order opens its transfer page; an order in forced-close approval is refused. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTransferTest {
    /**
     * Starts the test server with its seeded data for each test; signIn picks the account whose
     * data the screens load.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void online() {
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
    }

    @After
    public void offlineAgain() {
        // The flag is a static shared across the JVM, so it is reset here to keep it from carrying
        // over into later tests.
        BaseState.NET_ENBLE = false;
    }

    /**
     * Opens the list from the work tab and waits until the adapter holds exactly two orders, so
     * later taps land on loaded rows. It then looks the list up again to return it.
     */
    private RecyclerView open() {
        InspectionPgdListActivity activity = Wait.fromWorkTab(R.id.work_pgd_ll, InspectionPgdListActivity.class);
        assertTrue(Wait.until(() -> {
            RecyclerView list = activity.findViewById(R.id.xrv_checkworkorder_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
        return activity.findViewById(R.id.xrv_checkworkorder_list);
    }

    @Test
    public void transferOpensTheDispatchTransferPage() throws Exception {
        server.signIn("zhangwei");
        RecyclerView list = open();
        assertEquals("转单", ((TextView) Wait.row(list, 0).findViewById(R.id.act_zp_tv)).getText().toString());
        Wait.tap(Wait.row(list, 0).findViewById(R.id.act_zp));
        // getNextStartedActivity pops the oldest intent the application started, which here is the
        // one the tap launched.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("webUrl");
        // Checks pieces of the query rather than the whole URL, so the assertion does not depend
        // on the host part. The url itself is the failure message.
        assertTrue(url, url.contains("toTurnSend?userId=u-1001&taskId=pgd-1-task&") && url.contains("&proInstId=pgd-1-inst&")
                && url.contains("&turnType=staffToStaff&orgId=proj-1&ID=pgd-1&workOrderType=dispatchList"));
    }

    @Test
    public void orderInForcedCloseApprovalIsNotTransferred() throws Exception {
        server.signIn("zhangwei");
        // The stored order is edited before the list loads, so the app receives F_CLOSE 2 in its
        // reply.
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-1").addProperty("F_CLOSE", 2);
        RecyclerView list = open();
        Wait.tap(Wait.row(list, 0).findViewById(R.id.act_zp));
        assertEquals("该工单处在强制闭单审批中，不允许转单", ShadowToast.getTextOfLatestToast());
        // Null shows that the refusal happens before any page is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
