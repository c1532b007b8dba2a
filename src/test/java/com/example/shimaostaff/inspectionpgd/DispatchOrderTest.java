/*
 * Checks dispatch orders opened from their rows. Order PGD20261202 on tab 0 opens the checker's
 * ZgdApplyDetailActivity. A finished order on tab 1, seen by a second account, opens the read-only
 * ZgdApplyDetailShowActivity. The check helper signs in, opens the order, picks a verdict, types
 * an opinion and submits, leaving the caller to wait for the outcome. status then reads F_STATUS
 * from the server store to see where the order went. Two tests remove F_STATUS after the row is
 * listed, to show the detail still loads.
 */
package com.example.shimaostaff.inspectionpgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailShowActivity;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Dispatch orders (派工单) opened from their rows in the list: C16 check and accept, C17 view. */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private String status(String id) throws Exception {
        // Reads F_STATUS of the stored order whose ID_ is id, as it stands after the submit
        // reached the server.
        return Store.str(Store.find(server.store().list("inspections", "pgd"), "ID_", id), "F_STATUS");
    }

    /**
     * verdict picks the picker entry: 通过 gives index 0 and any other text index 1, so a misspelt
     * verdict counts as a fail.
     */
    private ZgdApplyDetailActivity check(String verdict, String opinion) throws Exception {
        server.signIn("zhangwei");
        Wait.tap(DispatchOrderListTest.row(DispatchOrderListTest.orders(0), "PGD20261202").findViewById(R.id.ll_item));
        ZgdApplyDetailActivity activity = Wait.next(ZgdApplyDetailActivity.class);
        TextView code = activity.findViewById(R.id.bill_code);
        // Waiting for the code keeps the verdict from being picked before the detail has loaded.
        assertTrue(Wait.until(() -> "PGD20261202".equals(code.getText().toString())));
        Wait.tap(activity.findViewById(R.id.check_code_ll));
        Wait.pick("通过".equals(verdict) ? 0 : 1);
        ((EditText) activity.findViewById(R.id.check_dec)).setText(opinion);
        // Returns right after the tap; each caller waits for the activity to finish.
        Wait.tap(activity.findViewById(R.id.act_cb_tv));
        return activity;
    }

    @Test
    public void passedCheckClosesTheOrder() throws Exception {
        ZgdApplyDetailActivity activity = check("通过", "排水已通畅");
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("验收通过", ShadowToast.getTextOfLatestToast());
        // A passed check moves pgd-2 to closed, while a failed one moves it to dealing.
        assertEquals("closed", status("pgd-2"));
    }

    @Test
    public void failedCheckSendsTheOrderBackToItsHandler() throws Exception {
        ZgdApplyDetailActivity activity = check("不通过", "仍有积水");
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("dealing", status("pgd-2"));
    }

    @Test
    public void orderToCheckWithoutAStatusStillShowsItsDetail() throws Exception {
        server.signIn("zhangwei");
        View row = DispatchOrderListTest.row(DispatchOrderListTest.orders(0), "PGD20261202");
        // Removed after the row is listed, so the tap still opens the checker's screen and only
        // the detail's load sees the missing status.
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-2").remove("F_STATUS");
        Wait.tap(row.findViewById(R.id.ll_item));
        TextView dec = Wait.next(ZgdApplyDetailActivity.class).findViewById(R.id.dec);
        assertTrue(Wait.until(() -> "车库排水沟堵塞".equals(dec.getText().toString())));
    }

    @Test
    public void finishedOrderWithoutAStatusStillShowsItsDetail() throws Exception {
        // A second account is used because the finished order appears on tab 1 only for it.
        server.signIn("lina");
        View row = DispatchOrderListTest.row(DispatchOrderListTest.orders(1), "PGD20261120");
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-3").remove("F_STATUS");
        Wait.tap(row.findViewById(R.id.ll_item));
        TextView dec = Wait.next(ZgdApplyDetailShowActivity.class).findViewById(R.id.dec);
        assertTrue(Wait.until(() -> "电梯厅地砖破损".equals(dec.getText().toString())));
    }

    @Test
    public void finishedOrderShowsWhatWasDoneAndChecked() throws Exception {
        server.signIn("lina"); // her project is 湖畔名苑, where she took part in the closed order
        Wait.tap(DispatchOrderListTest.row(DispatchOrderListTest.orders(1), "PGD20261120").findViewById(R.id.ll_item));
        Activity activity = Wait.next(ZgdApplyDetailShowActivity.class);
        TextView code = activity.findViewById(R.id.bill_code);
        assertTrue(Wait.until(() -> "PGD20261120".equals(code.getText().toString())));
        assertEquals("电梯厅地砖破损", ((TextView) activity.findViewById(R.id.dec)).getText().toString());
        // The project name shows the finished-order screen fills fields beyond the code and
        // description.
        assertEquals("湖畔名苑", ((TextView) activity.findViewById(R.id.project_name)).getText().toString());
    }
}
