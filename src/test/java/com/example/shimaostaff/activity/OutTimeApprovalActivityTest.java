/*
 * Robolectric test that signs a user in with the server rule, opens the overtime approval screen,
 * waits for its first pager page to list one waiting message, then taps that row and checks the
 * web page it starts. The list lives inside the first page's fragment view, so it is reached
 * through the pager's adapter and can be absent at first. Layout is forced by hand so the row
 * exists as a child view before its number is read and it is clicked.
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.PublicWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A8: the overtime messages waiting for the user's approval; a row opens its H5 approval page. */
@RunWith(RobolectricTestRunner.class)
public class OutTimeApprovalActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Returns null until the fragment the adapter gives for position 0 has a view, so the wait
     * below can poll it repeatedly without a null pointer.
     */
    private static RecyclerView todoList(OutTimeApprovalActivity activity) {
        ViewPager pager = activity.findViewById(R.id.approval_viewpager);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        return page == null ? null : page.findViewById(R.id.xrv_sendworkorder_list);
    }

    @Test
    public void aWaitingOvertimeMessageOpensItsApprovalPage() throws Exception {
        server.signIn("zhangwei");
        // the host opens it: the approvals hub shows its 超时审批 entry only after the old home page
        // (WorkFragment2, not shown) has stored the over_time_audit grant
        OutTimeApprovalActivity activity = Robolectric.buildActivity(OutTimeApprovalActivity.class).setup().get();
        // Both conditions matter: the list is null before the fragment's view exists, and the row
        // count reaches exactly one only once the message is loaded.
        Idle.until(() -> todoList(activity) != null && todoList(activity).getAdapter().getItemCount() == 1);
        RecyclerView list = todoList(activity);
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create its row views;
        // without it getChildAt(0) has no child to read or click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("TS20261201", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_approval_num)).getText().toString());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), open.getComponent().getClassName());
        // The URL is taken from the first key in the started intent's extras, so the check does
        // not depend on that extra's name.
        String url = String.valueOf(open.getExtras().get(open.getExtras().keySet().iterator().next()));
        assertTrue(url, url.contains("complants/timeoutApproval") && url.contains("timeoutMsgId=msg-1"));
    }
}
