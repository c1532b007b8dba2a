package com.example.shimaostaff.approve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.view.Home;
import com.example.shimaostaff.view.Idle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/** The filter sheet's server dictionaries: the approvals waiting for the user, of a block, of a type and sub type and in a state. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalFilterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private static String firstCode(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.approve_num)).getText().toString();
    }

    @Test
    public void approvalsAreFilteredByTypeAndState() throws Exception {
        server.signIn("zhangwei");
        // the device is online: the platform tells the application's network callback
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        ApproveActivity activity = Home.tile("审批", ApproveActivity.class);
        View sheet = activity.findViewById(R.id.filter_view);
        // the two approvals of 滨江花园, the user's first project, waiting for him
        Idle.until(() -> ApproveActivityTest.todoList(activity) != null && ApproveActivityTest.todoList(activity).getAdapter().getItemCount() == 2);
        RecyclerView list = ApproveActivityTest.todoList(activity);
        // a block chosen with 切换: the approval of its project, then the first block's again
        StandInServerRule.chooseBlock(activity, "湖畔名苑", "湖畔名苑东区");
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("SP20261202", firstCode(list));
        StandInServerRule.chooseBlock(activity, "滨江花园", "滨江花园一期");
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.tv_action1).performClick();
        Idle.until(() -> Sheet.shows(sheet, "工单延期") && Sheet.shows(sheet, "审批中"));
        Sheet.tap(sheet, "工单延期");
        Sheet.tap(sheet, "确定");
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("SP20261205", firstCode(list));

        activity.findViewById(R.id.tv_action1).performClick();
        Sheet.tap(sheet, "创建/编辑计划");
        Sheet.tap(sheet, "工单计划");
        Sheet.tap(sheet, "待审批");
        Sheet.tap(sheet, "确定");
        Idle.until(() -> list.getAdapter().getItemCount() == 1 && "SP20261201".equals(firstCode(list)));
        assertEquals("SP20261201", firstCode(list));
    }
}
