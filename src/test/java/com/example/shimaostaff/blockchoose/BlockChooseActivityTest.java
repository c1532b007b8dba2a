package com.example.shimaostaff.blockchoose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.approve.ApproveActivity;
import com.example.shimaostaff.view.Home;
import com.example.shimaostaff.view.Idle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

/** B13: the plot is chosen project first, then block, and handed back to the list that asked (the approvals' 切换). */
@RunWith(RobolectricTestRunner.class)
public class BlockChooseActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_itemname);
            if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static void tap(RecyclerView list, String name) {
        Idle.until(() -> row(list, name) != null);
        row(list, name).performClick();
    }

    /** The rows of the approvals' first tab, or -1 before it shows. */
    private static int todo(ApproveActivity approvals) {
        ViewPager pager = approvals.findViewById(R.id.vp_xunchagongdan);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        return page == null ? -1 : ((RecyclerView) page.findViewById(R.id.xrv_checkworkorder_list)).getAdapter().getItemCount();
    }

    @Test
    public void blockOfAProjectComesBack() throws Exception {
        server.signIn("zhangwei");
        // the device is online: the platform tells the application's network callback
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        ApproveActivity approvals = Home.tile("审批", ApproveActivity.class);
        // the approvals of the user's first project, 滨江花园
        Idle.until(() -> todo(approvals) == 2);
        approvals.findViewById(R.id.divide_change).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(approvals).getNextStartedActivityForResult();
        BlockChooseActivity activity = Robolectric.buildActivity(BlockChooseActivity.class, ask.intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_block1);

        tap(list, "湖畔名苑");
        tap(list, "湖畔名苑东区");
        Idle.until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("block-2a", result.getStringExtra("DiKuaiID"));
        assertEquals("DK003", result.getStringExtra("DiKuaiCode"));
        shadowOf(approvals).receiveResult(ask.intent, Activity.RESULT_OK, result);
        assertEquals("湖畔名苑东区", ((TextView) approvals.findViewById(R.id.address_name)).getText().toString());
        // they come again for the plot: the loading dialog closes with the reply
        Dialog loading = ShadowDialog.getLatestDialog();
        Idle.until(() -> !loading.isShowing());
    }
}
