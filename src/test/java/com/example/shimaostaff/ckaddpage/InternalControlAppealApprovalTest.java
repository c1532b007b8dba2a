package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.phasellnk.approval.PhasellApprovalActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.approval.PhasellApprovalOperationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D5a: deciding an internal-control appeal (内控审批), opened from the approval list with the appeal's id. */
@RunWith(RobolectricTestRunner.class)
public class InternalControlAppealApprovalTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private PhasellApprovalOperationActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhasellApprovalOperationActivity.class).putExtra("id", id);
        PhasellApprovalOperationActivity activity = Robolectric.buildActivity(PhasellApprovalOperationActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.tv_number);
        assertTrue(Idle.until(() -> number.getText().length() > 0));
        return activity;
    }

    @Test
    public void anAppealFromThePendingTabIsRefusedAndShownRefusedWhenOpenedAgain() throws Exception {
        server.signIn("zhangwei");
        PhasellApprovalActivity lists = Robolectric.buildActivity(PhasellApprovalActivity.class).setup().get();
        ViewPager pager = lists.findViewById(R.id.approval_viewpager);
        RecyclerView pending = pager.getChildAt(0).findViewById(R.id.xrv_sendworkorder_list);
        assertTrue(Idle.until(() -> pending.getAdapter().getItemCount() == 1));
        Idle.row(pending, 0).performClick();
        Intent opened = shadowOf(lists).getNextStartedActivity();
        assertEquals(PhasellApprovalOperationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ap-1", opened.getStringExtra("id"));

        PhasellApprovalOperationActivity activity = open("ap-1");
        assertEquals("NKSS20261201", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("滨江花园", ((TextView) activity.findViewById(R.id.tv_project)).getText().toString());
        assertEquals("待审批", ((TextView) activity.findViewById(R.id.tv_top_status)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_des)).setText("扣分依据充分");
        activity.findViewById(R.id.approval_tv_refuse).performClick();
        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("已驳回", ShadowToast.getTextOfLatestToast());

        PhasellApprovalOperationActivity again = open("ap-1");
        assertEquals("审批驳回", ((TextView) again.findViewById(R.id.tv_top_status)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.approval_panel).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.approval_detail_panel).getVisibility());
    }
}
