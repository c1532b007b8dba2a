/*
 * Drives the approvals screen under Robolectric against the server rule's store. The helper signs
 * in, taps the hub's sheet-approval entry and builds the approvals screen from the intent that tap
 * started. It waits for the to-do list on the view pager's first page to hold three rows, taps the
 * first row and builds the detail screen from the next started intent. One test agrees to the
 * approval and checks the toast and the stored status. The other removes the record's form_data
 * before opening and relies on the helper's own checks.
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.approval.ApprovalEntryActivity;
import com.example.shimaostaff.view.Idle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A7: the older approvals screen, from the approvals hub's 工单审批; a waiting approval opened and agreed to. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule
     * object.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Asks the pager's adapter for the fragment at position 0 and returns its list. It returns
     * null while that fragment has no view yet, so callers poll this until both the view and its
     * adapter exist.
     */
    private static RecyclerView todoList(ApprovalActivity activity) {
        ViewPager pager = activity.findViewById(R.id.approval_viewpager);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        return page == null ? null : page.findViewById(R.id.xrv_sendworkorder_list);
    }

    /** Signs in, opens 工单审批 from the hub and the first waiting approval; its detail shows its number. */
    private ApprovalDetailActivity openFirstApproval() throws Exception {
        server.signIn("zhangwei");
        ApprovalEntryActivity hub = Robolectric.buildActivity(ApprovalEntryActivity.class).setup().get();
        hub.findViewById(R.id.ll_sheet_approval).performClick();
        // The hub only records the intent it would start. Robolectric's shadow hands it back here,
        // so the approvals screen is built with the hub's extras.
        ApprovalActivity activity = Robolectric.buildActivity(ApprovalActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Polls because the list fills after a server reply. The null check covers the first
        // calls, made before the fragment's view exists, and the test expects exactly three
        // waiting approvals.
        Idle.until(() -> todoList(activity) != null && todoList(activity).getAdapter().getItemCount() == 3);
        RecyclerView list = todoList(activity);
        // The list is measured and laid out at 1080 by 1920 so that its rows exist as child views.
        // Without this, getChildAt(0) would have no bound row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApprovalDetailActivity.class.getName(), open.getComponent().getClassName());
        ApprovalDetailActivity detail = Robolectric.buildActivity(ApprovalDetailActivity.class, open).setup().get();
        // The number field is filled from a reply, so it is polled until non-empty before its text
        // is compared.
        Idle.until(() -> ((android.widget.TextView) detail.findViewById(R.id.detail_tv_shenpidanhao)).getText().length() > 0);
        assertEquals("SP20261201", ((android.widget.TextView) detail.findViewById(R.id.detail_tv_shenpidanhao)).getText().toString());
        return detail;
    }

    @Test
    public void anApprovalIsAgreedToFromTheOlderScreens() throws Exception {
        ApprovalDetailActivity detail = openFirstApproval();

        ((EditText) detail.findViewById(R.id.approval_tv_opinion)).setText("同意执行");
        // Agreeing sends the typed opinion. The screen finishes only after the reply, so the wait
        // on isFinishing must come before the toast and the store are read.
        detail.findViewById(R.id.approval_tv_agree).performClick();
        Idle.until(detail::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // audit-1 is the record opened as the first row; agreeing sets its stored status to
        // approve.
        assertEquals("approve", Store.str(Store.find(server.store().list("shell", "approvals"), "ID_", "audit-1"), "status"));
    }

    @Test
    public void anApprovalWithoutFormDataStillOpens() throws Exception {
        // Removing form_data from the stored record before the screen fetches it checks that the
        // detail still fills its number without that field. The asserts inside openFirstApproval
        // are the whole check.
        Store.find(server.store().list("shell", "approvals"), "ID_", "audit-1").remove("form_data");
        openFirstApproval();
    }
}
