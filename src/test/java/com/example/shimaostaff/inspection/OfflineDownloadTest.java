package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** C4: 离线下载 on a 处理中 order stores it locally; the 本地保存 tab then lists it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private static RecyclerView listOf(InspectionActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("tabId", -1) == tab && f.getView() != null) {
                return f.getView().findViewById(R.id.xrv_checkworkorder_list);
            }
        }
        return null;
    }

    private static boolean rows(InspectionActivity activity, int tab, int n) {
        RecyclerView list = listOf(activity, tab);
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == n;
    }

    @Test
    public void downloadedOrderShowsInTheLocalTab() throws Exception {
        server.signIn("zhangwei");
        InspectionActivity activity = Robolectric.buildActivity(InspectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionActivity.class)).setup().get();
        // The screen reloads a selected tab only while it is the running task's top activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(activity, InspectionActivity.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        ViewPager pager = activity.findViewById(R.id.vp_xunchagongdan);
        pager.setCurrentItem(1);
        assertTrue(Wait.until(() -> rows(activity, 1, 1)));
        View row = Wait.row(listOf(activity, 1), 0);
        assertTrue(((TextView) row.findViewById(R.id.name)).getText().toString().contains("配电房季度巡检"));
        assertEquals("离线下载", ((TextView) row.findViewById(R.id.act_cx_tv)).getText().toString().trim());

        Wait.tap(row.findViewById(R.id.act_cx));
        assertTrue(Wait.until(() -> "已下载".equals(((TextView) Wait.row(listOf(activity, 1), 0)
                .findViewById(R.id.act_cx_tv)).getText().toString().trim())));

        pager.setCurrentItem(2);
        assertTrue(Wait.until(() -> rows(activity, 2, 1)));
        assertTrue(((TextView) Wait.row(listOf(activity, 2), 0).findViewById(R.id.name)).getText().toString()
                .contains("配电房季度巡检"));
    }
}
