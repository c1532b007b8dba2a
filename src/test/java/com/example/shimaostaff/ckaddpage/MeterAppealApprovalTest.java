package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.TabActivity;
import com.example.shimaostaff.StandInServerRule;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.ckaddpage.approval.ApprovalEntryActivity;
import com.example.shimaostaff.ckaddpage.approval.CBApprovalActivity;
import com.example.shimaostaff.ckaddpage.approval.CBApprovalOperationActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** D5b: deciding a meter-reading appeal (抄表审批), from the approvals hub's entry and the list's row. */
@RunWith(RobolectricTestRunner.class)
public class MeterAppealApprovalTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The hub's 抄表审批 entry opens the lists (the menu the home tab loads grants deciding appeals). */
    private CBApprovalActivity openLists() throws Exception {
        server.signIn("zhangwei");
        Robolectric.buildActivity(TabActivity.class).setup();
        // Here the entry needs the appeal_approve alias rather than the internal-control one.
        assertTrue(Idle.until(() -> TempDataManager.getInstance().getMenuAliasList().contains("appeal_approve")));
        ApprovalEntryActivity hub = Robolectric.buildActivity(ApprovalEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApprovalEntryActivity.class)).setup().get();
        hub.findViewById(R.id.ll_caobiao_approval).performClick();
        // The hub's started intent carries the extras that CBApprovalActivity is built with.
        return Robolectric.buildActivity(CBApprovalActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /** The tab's one row (the appeal number), tapped: the appeal it opens. */
    private CBApprovalOperationActivity openRow(CBApprovalActivity lists, int tab, String number) throws Exception {
        ((TabLayout) lists.findViewById(R.id.approval_tab)).getTabAt(tab).select();
        // rows stays null when no fragment has a matching tabId and a created view; the wait below
        // would then throw and fail the test.
        RecyclerView rows = null;
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            // Fragments are matched on their tabId argument and must already have a view; if
            // several match, the last one wins.
            if (f.getArguments() != null && f.getArguments().getInt("tabId") == tab && f.getView() != null) rows = f.getView().findViewById(R.id.xrv_sendworkorder_list);
        }
        // This copy is effectively final, so the lambda below can capture it.
        RecyclerView list = rows;
        // The tab's list loads asynchronously, so the test waits for exactly one row whose number
        // text equals the expected value.
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 1
                && number.equals(((TextView) Idle.row(list, 0).findViewById(R.id.item_tv_approval_num)).getText().toString())));
        Idle.row(list, 0).performClick();
        Intent opened = shadowOf(lists).getNextStartedActivity();
        assertEquals(CBApprovalOperationActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen is built from the intent the row click started, and its tv_number is
        // filled by a later request.
        CBApprovalOperationActivity activity = Robolectric.buildActivity(CBApprovalOperationActivity.class, opened).setup().get();
        TextView shown = activity.findViewById(R.id.tv_number);
        assertTrue(Idle.until(() -> shown.getText().length() > 0));
        return activity;
    }

    private JsonObject appeal(String id) throws Exception {
        return Store.find(server.store().list("ckaddpage", "meterAppeals"), "id", id);
    }

    @Test
    public void aPendingAppealIsApprovedOnceItHasAComment() throws Exception {
        // Tab 0 holds the pending appeal, whose row shows ma-1 while its detail number is
        // CBSP20261201.
        CBApprovalOperationActivity activity = openRow(openLists(), 0, "ma-1");
        assertEquals("CBSP20261201", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("待审核", ((TextView) activity.findViewById(R.id.tv_top_status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.approval_panel).getVisibility());

        EditText comment = activity.findViewById(R.id.et_des);
        // A comment of spaces only counts as empty.
        comment.setText("   ");
        activity.findViewById(R.id.approval_tv_refuse).performClick();
        // Nothing is expected to arrive, so the looper is settled for a second before the checks.
        Idle.settle();
        assertEquals("请输入文字信息!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The refused attempt left the stored status at "3".
        assertEquals("3", Store.str(appeal("ma-1"), "status"));

        comment.setText("读数核实无误");
        activity.findViewById(R.id.approval_tv_agree).performClick();
        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("审批通过", ShadowToast.getTextOfLatestToast());
        // Agreeing with a real comment moves the status from "3" to "4" and records approvalResult
        // as approve.
        assertEquals("4", Store.str(appeal("ma-1"), "status"));
        assertEquals("approve", Store.str(appeal("ma-1"), "approvalResult"));
    }

    @Test
    public void aDecidedAppealShowsItsResultWithoutTheDecisionPanel() throws Exception {
        // Tab 1 holds the already decided appeal ma-2.
        CBApprovalOperationActivity activity = openRow(openLists(), 1, "ma-2");
        assertEquals("已通过", ((TextView) activity.findViewById(R.id.tv_top_status)).getText().toString());
        // A decided appeal shows its result, and the decision panel is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.approval_panel).getVisibility());
    }
}
