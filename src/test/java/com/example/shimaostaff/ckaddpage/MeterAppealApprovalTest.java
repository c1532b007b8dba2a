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
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.TabActivity;
import com.example.shimaostaff.StandInServerRule;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.ckaddpage.approval.CBApprovalActivity;
import com.example.shimaostaff.ckaddpage.approval.CBApprovalOperationActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** D5b: approving a meter-reading appeal (抄表审批), opened from the approval list with the row's id and status. */
@RunWith(RobolectricTestRunner.class)
public class MeterAppealApprovalTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private CBApprovalOperationActivity open(String id, String status) throws Exception {
        server.signIn("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CBApprovalOperationActivity.class)
                .putExtra("id", id).putExtra("status", status);
        CBApprovalOperationActivity activity = Robolectric.buildActivity(CBApprovalOperationActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.tv_number);
        assertTrue(Idle.until(() -> number.getText().length() > 0));
        return activity;
    }

    private JsonObject appeal(String id) throws Exception {
        return Store.find(server.store().list("ckaddpage", "meterAppeals"), "id", id);
    }

    @Test
    public void anAppealFromThePendingTabIsApprovedAndMovesToTheDecidedTab() throws Exception {
        server.signIn("zhangwei");
        // the home tab loads the user's menu, whose 申诉审批 grants deciding appeals
        Robolectric.buildActivity(TabActivity.class).setup();
        assertTrue(Idle.until(() -> TempDataManager.getInstance().getMenuAliasList().contains("appeal_approve")));
        CBApprovalActivity lists = Robolectric.buildActivity(CBApprovalActivity.class).setup().get();
        ViewPager pager = lists.findViewById(R.id.approval_viewpager);
        RecyclerView pending = pager.getChildAt(0).findViewById(R.id.xrv_sendworkorder_list);
        assertTrue(Idle.until(() -> pending.getAdapter().getItemCount() == 1));
        View row = Idle.row(pending, 0);
        assertEquals("ma-1", ((TextView) row.findViewById(R.id.item_tv_approval_num)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(lists).getNextStartedActivity();
        assertEquals(CBApprovalOperationActivity.class.getName(), opened.getComponent().getClassName());

        CBApprovalOperationActivity activity = Robolectric.buildActivity(CBApprovalOperationActivity.class, opened).setup().get();
        TextView number = activity.findViewById(R.id.tv_number);
        assertTrue(Idle.until(() -> number.getText().length() > 0));
        assertEquals("CBSP20261201", number.getText().toString());
        assertEquals("待审核", ((TextView) activity.findViewById(R.id.tv_top_status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.approval_panel).getVisibility());

        ((EditText) activity.findViewById(R.id.et_des)).setText("读数核实无误");
        activity.findViewById(R.id.approval_tv_agree).performClick();
        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("审批通过", ShadowToast.getTextOfLatestToast());

        CBApprovalActivity again = Robolectric.buildActivity(CBApprovalActivity.class).setup().get();
        RecyclerView stillPending = ((ViewPager) again.findViewById(R.id.approval_viewpager)).getChildAt(0).findViewById(R.id.xrv_sendworkorder_list);
        Idle.settle();
        assertEquals(0, stillPending.getAdapter().getItemCount());
        assertEquals("approve", Store.str(appeal("ma-1"), "approvalResult"));
    }

    @Test
    public void aDecisionWithoutACommentIsNotSent() throws Exception {
        CBApprovalOperationActivity activity = open("ma-1", "dealing");
        ((EditText) activity.findViewById(R.id.et_des)).setText("   ");
        activity.findViewById(R.id.approval_tv_refuse).performClick();
        Idle.settle();

        assertEquals("请输入文字信息!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("3", Store.str(appeal("ma-1"), "status"));
    }

    @Test
    public void aDecidedAppealShowsItsResultWithoutTheDecisionPanel() throws Exception {
        CBApprovalOperationActivity activity = open("ma-2", "closed");
        assertEquals("已通过", ((TextView) activity.findViewById(R.id.tv_top_status)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.approval_panel).getVisibility());
    }
}
