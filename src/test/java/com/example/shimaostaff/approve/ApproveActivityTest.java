package com.example.shimaostaff.approve;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.view.Home;
import com.example.shimaostaff.view.Idle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A6: the approvals waiting for the user, from the home tile 审批, one opened and agreed to. */
@RunWith(RobolectricTestRunner.class)
public class ApproveActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The list of the 待审批 tab, once its page is made. */
    static RecyclerView todoList(ApproveActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_xunchagongdan);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        return page == null ? null : page.findViewById(R.id.xrv_checkworkorder_list);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Signs in online and opens the home tile 审批, once its 待审批 list is laid out. */
    private ApproveActivity openList() throws Exception {
        server.signIn("zhangwei");
        // the device is online: the platform tells the application's network callback
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        ApproveActivity activity = Home.tile("审批", ApproveActivity.class);
        // the two approvals of 滨江花园, the user's first project, waiting for him
        Idle.until(() -> todoList(activity) != null && todoList(activity).getAdapter().getItemCount() == 2);
        layOut(todoList(activity));
        return activity;
    }

    @Test
    public void anApprovalWaitingForTheUserIsAgreedTo() throws Exception {
        ApproveActivity activity = openList();
        RecyclerView list = todoList(activity);
        assertEquals("SP20261201", ((TextView) list.getChildAt(0).findViewById(R.id.approve_num)).getText().toString());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApproveDetailActivity.class.getName(), open.getComponent().getClassName());
        ApproveDetailActivity detail = Robolectric.buildActivity(ApproveDetailActivity.class, open).setup().get();
        Idle.until(() -> "滨江花园".equals(((TextView) detail.findViewById(R.id.approve_project_name)).getText().toString()));

        // a decision needs a reason
        detail.findViewById(R.id.act_submit).performClick();
        assertEquals("请输入审批原因", ShadowToast.getTextOfLatestToast());

        // the click debouncing lets a tap through again once the main thread has run
        Idle.forMillis(100);
        ((EditText) detail.findViewById(R.id.approve_msg)).setText("同意执行");
        detail.findViewById(R.id.act_submit).performClick();
        Idle.until(detail::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals("approve", Store.str(Store.find(server.store().list("shell", "approvals"), "ID_", "audit-1"), "status"));
    }

    @Test
    public void aPostponementWithoutFormDataIsAgreedTo() throws Exception {
        // the user's second approval waiting (a patrol order's postponement) came without form data
        Store.find(server.store().list("shell", "approvals"), "ID_", "audit-5").remove("form_data");
        ApproveActivity activity = openList();
        RecyclerView list = todoList(activity);
        list.getChildAt(1).performClick();
        ApproveDetailActivity detail = Robolectric.buildActivity(ApproveDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Idle.until(() -> "SP20261205".equals(((TextView) detail.findViewById(R.id.approve_num)).getText().toString()));

        ((EditText) detail.findViewById(R.id.approve_msg)).setText("同意延期");
        detail.findViewById(R.id.act_submit).performClick();
        Idle.until(detail::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals("approve", Store.str(Store.find(server.store().list("shell", "approvals"), "ID_", "audit-5"), "status"));
    }
}
