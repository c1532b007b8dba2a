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

import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.approval.ApprovalEntryActivity;
import com.example.shimaostaff.ckaddpage.approval.ApprovalOperationActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.approval.PhasellApprovalActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.approval.PhasellApprovalFragment;
import com.example.shimaostaff.ckaddpage.phasellnk.approval.PhasellApprovalOperationActivity;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.net.okhttp.OkHttpUtils;
import com.example.shimaostaff.view.TabActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.Store;

/** D5a: deciding an internal-control appeal (内控审批), from the approvals hub's entry and the list's row. */
@RunWith(RobolectricTestRunner.class)
public class InternalControlAppealApprovalTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Runs before each test, so that neither test sees the purchase type the other picked in the
     * filter.
     */
    @Before
    public void noEarlierAuditType() throws Exception {
        // the list keeps the 审项类型 an earlier test chose in the filter sheet in a static
        Field type = PhasellApprovalFragment.class.getDeclaredField("m_filterAuditType");
        // getDeclaredField together with setAccessible reaches the field whatever its declared
        // access.
        type.setAccessible(true);
        // The target is null because the field is static; every test starts from internal_audit.
        type.set(null, "internal_audit");
    }

    /** The hub (its 内控审批 entry shown by the menu the home tab loads) opens the appeal lists. */
    private PhasellApprovalActivity openLists() throws Exception {
        // The same sign-in and menu wait as the hub test are needed, because the 内控审批 entry
        // depends on the loaded alias.
        server.signIn("zhangwei");
        Robolectric.buildActivity(TabActivity.class).setup();
        assertTrue(Idle.until(() -> TempDataManager.getInstance().getMenuAliasList().contains("internal_audit_appeal")));
        ApprovalEntryActivity hub = Robolectric.buildActivity(ApprovalEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApprovalEntryActivity.class)).setup().get();
        hub.findViewById(R.id.ll_nk_approval).performClick();
        // The intent the hub started is passed to buildActivity, so the lists screen receives
        // exactly the extras the hub put on it.
        return Robolectric.buildActivity(PhasellApprovalActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /**
     * The appeal is looked up by id in the server's stored list on each call, so it reflects the
     * state left after a decision.
     */
    private JsonObject appeal(String id) throws Exception {
        return Store.find(server.store().list("ckaddpage", "appeals"), "id", id);
    }

    @Test
    public void anAppealFromThePendingTabIsRefused() throws Exception {
        PhasellApprovalActivity lists = openLists();
        // The pending list is taken from the first page child of the pager.
        RecyclerView pending = ((ViewPager) lists.findViewById(R.id.approval_viewpager)).getChildAt(0).findViewById(R.id.xrv_sendworkorder_list);
        // For this user the pending tab holds exactly one appeal before any filter is applied.
        assertTrue(Idle.until(() -> pending.getAdapter().getItemCount() == 1));
        Idle.row(pending, 0).performClick();
        Intent opened = shadowOf(lists).getNextStartedActivity();
        assertEquals(PhasellApprovalOperationActivity.class.getName(), opened.getComponent().getClassName());

        PhasellApprovalOperationActivity activity = Robolectric.buildActivity(PhasellApprovalOperationActivity.class, opened).setup().get();
        TextView number = activity.findViewById(R.id.tv_number);
        // The detail is filled in by an asynchronous request, so the test waits for a non-empty
        // number before reading the other fields.
        assertTrue(Idle.until(() -> number.getText().length() > 0));
        assertEquals("NKSS20261201", number.getText().toString());
        assertEquals("滨江花园", ((TextView) activity.findViewById(R.id.tv_project)).getText().toString());
        assertEquals("待审批", ((TextView) activity.findViewById(R.id.tv_top_status)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_des)).setText("扣分依据充分");
        // Refusing with a non-empty comment is sent to the server; the screen finishes only after
        // the answer is handled.
        activity.findViewById(R.id.approval_tv_refuse).performClick();
        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("已驳回", ShadowToast.getTextOfLatestToast());
        // The refusal is stored as status "2", and the typed text becomes approveComment.
        assertEquals("2", Store.str(appeal("ap-1"), "status"));
        assertEquals("扣分依据充分", Store.str(appeal("ap-1"), "approveComment"));
    }

    @Test
    public void anAppealOfTheAuditTypeChosenInTheFilterIsApproved() throws Exception {
        PhasellApprovalActivity lists = openLists();
        // The page view is kept because its tv_sx button opens the filter sheet.
        View page = ((ViewPager) lists.findViewById(R.id.approval_viewpager)).getChildAt(0);
        RecyclerView pending = page.findViewById(R.id.xrv_sendworkorder_list);
        // the page loads twice as it opens: both answers are in before the filter asks again
        assertTrue(Idle.until(() -> pending.getAdapter().getItemCount() == 1
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        // The filter sheet belongs to the activity, not to the page, so it is looked up on lists.
        View sheet = lists.findViewById(R.id.filter_view);
        page.findViewById(R.id.tv_sx).performClick();
        // The sheet's options are loaded, so the test waits until 采购检查 is shown before tapping it.
        assertTrue(Idle.until(() -> Sheet.shows(sheet, "采购检查")));
        Sheet.tap(sheet, "采购检查");
        // Choosing the type and then confirming reloads the pending page with the purchase audit
        // type.
        Sheet.tap(sheet, "确定");
        // the purchase audit's appeal waiting for the user, not the finance audit's
        assertTrue(Idle.until(() -> pending.getAdapter().getItemCount() == 1
                && "NKLC_XMSS-20261203".equals(((TextView) Idle.row(pending, 0).findViewById(R.id.item_tv_approval_num)).getText().toString())));
        // The filtered row opens ApprovalOperationActivity rather than the operation screen the
        // other test reached.
        Idle.row(pending, 0).performClick();
        Intent opened = shadowOf(lists).getNextStartedActivity();
        assertEquals(ApprovalOperationActivity.class.getName(), opened.getComponent().getClassName());

        ApprovalOperationActivity activity = Robolectric.buildActivity(ApprovalOperationActivity.class, opened).setup().get();
        TextView number = activity.findViewById(R.id.tv_number);
        assertTrue(Idle.until(() -> number.getText().length() > 0));
        // Project and reason come from the filtered appeal, which confirms that the right record
        // was opened.
        assertEquals("湖畔名苑", ((TextView) activity.findViewById(R.id.tv_project)).getText().toString());
        assertEquals("采购比价记录已补充", ((TextView) activity.findViewById(R.id.tv_apply_reason)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_des)).setText("补充材料属实");
        activity.findViewById(R.id.approval_tv_agree).performClick();

        assertTrue(Idle.until(activity::isFinishing));
        // Agreeing with a comment shows 审批通过 once the server answers.
        assertEquals("审批通过", ShadowToast.getTextOfLatestToast());
        // Only the tapped appeal, ap-3, moves to status "1". ap-4 keeps "0", which shows that the
        // filter's other appeal was untouched.
        assertEquals("1", Store.str(appeal("ap-3"), "status"));
        assertEquals("0", Store.str(appeal("ap-4"), "status"));
    }
}
