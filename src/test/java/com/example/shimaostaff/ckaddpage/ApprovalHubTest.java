package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.R;
import com.example.shimaostaff.view.TabActivity;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.activity.ApprovalActivity;
import com.example.shimaostaff.ckaddpage.approval.ApprovalEntryActivity;
import com.example.shimaostaff.ckaddpage.approval.CBApprovalActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.approval.PhasellApprovalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** D4: the approvals hub (审批): the internal-control entry shows for a menu that grants it, and each entry opens its list. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalHubTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void eachEntryOpensItsApprovals() throws Exception {
        // Signing in first lets the home tab's menu request come back with this user's grants.
        server.signIn("zhangwei");
        // the home tab loads the user's menu, whose 处罚申诉 node grants the internal-control approvals
        Robolectric.buildActivity(TabActivity.class).setup();
        // Idle.until idles the main looper up to 100 times, 50 ms apart, so the grant is in place
        // before the hub is built and reads it.
        assertTrue(Idle.until(() -> TempDataManager.getInstance().getMenuAliasList().contains("internal_audit_appeal")));
        ApprovalEntryActivity hub = Robolectric.buildActivity(ApprovalEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApprovalEntryActivity.class)).setup().get();
        // The internal-control entry is shown only because the loaded menu carried the
        // internal_audit_appeal alias.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_nk_approval).getVisibility());

        hub.findViewById(R.id.ll_sheet_approval).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // the one activity that click started, in click order.
        assertEquals(ApprovalActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.ll_nk_approval).performClick();
        assertEquals(PhasellApprovalActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.ll_caobiao_approval).performClick();
        assertEquals(CBApprovalActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
