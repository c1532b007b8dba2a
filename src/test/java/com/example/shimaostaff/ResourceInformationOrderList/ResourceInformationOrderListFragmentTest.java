/*
 * Checks the to-do tab of the scanned-resource screen, which is opened with a zyId extra. Each
 * test takes the view of the ViewPager's first fragment and waits until its RecyclerView holds two
 * laid-out rows. For "zy-1", the test checks the first row's subject, then taps the row and
 * expects the perform screen to start with the order's task and process ids. For "res-1", the test
 * checks the plan orders' texts and then uses the filter sheet: choosing 设备设施 empties the list and
 * choosing 工程 refills it. Both rules run before each test.
 */
package com.example.shimaostaff.ResourceInformationOrderList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.checkworkorderperform.CheckWorkOrderPerformActivity;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.example.shimaostaff.view.SaoMaZiYuanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B26: a scanned resource's to-do tab lists the open orders on it (patrol and plan orders); a patrol order opens the perform screen. */
@RunWith(RobolectricTestRunner.class)
public class ResourceInformationOrderListFragmentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @Test
    public void openOrdersOnTheResourceAreListed() throws Exception {
        server.signIn("zhangwei");
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), SaoMaZiYuanActivity.class).putExtra("zyId", "zy-1");
        SaoMaZiYuanActivity activity = Robolectric.buildActivity(SaoMaZiYuanActivity.class, scan).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_ziyunxinxi);
        // instantiateItem at position 0 returns the first tab's fragment, and the list is looked
        // up in that fragment's view.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        RecyclerView list = page.findViewById(R.id.xrv_resouceinformation_list);
        // Both conditions are needed because the count can reach 2 before the row is bound.
        // Without the holder check, findViewHolderForAdapterPosition(0) could still be null at the
        // next use.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("PA20261201", ((TextView) row.findViewById(R.id.tv_tesk_subject)).getText().toString());
        // The click listener sits on ll_item inside the row, not on the row's root view.
        row.findViewById(R.id.ll_item).performClick();

        // Robolectric records the started intent without launching it, so the test reads its
        // component and extras directly.
        Intent perform = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckWorkOrderPerformActivity.class.getName(), perform.getComponent().getClassName());
        assertEquals("task-patrol-1", perform.getStringExtra("taskId"));
        assertEquals("inst-patrol-1", perform.getStringExtra("proInsId"));
    }

    @Test
    public void planOrdersOnTheResourceAreListed() throws Exception {
        server.signIn("zhangwei");
        // "res-1" is a different resource, whose seeded open orders are plan orders (subjects
        // starting PL) rather than patrol orders.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), SaoMaZiYuanActivity.class).putExtra("zyId", "res-1");
        SaoMaZiYuanActivity activity = Robolectric.buildActivity(SaoMaZiYuanActivity.class, scan).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_ziyunxinxi);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        RecyclerView list = page.findViewById(R.id.xrv_resouceinformation_list);
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("PL20261201", ((TextView) row.findViewById(R.id.tv_tesk_subject)).getText().toString());
        assertEquals("消防水泵", ((TextView) row.findViewById(R.id.tv_tesk_shuoming)).getText().toString());

        // the filter's line: the plan orders are on the 工程 line, none on 设备设施
        View sheet = activity.findViewById(R.id.filter_view);
        activity.findViewById(R.id.tv_sx).performClick();
        // The test waits for the option to appear in the sheet before tapping it, because
        // Sheet.tap needs that text to be shown.
        ReplyWait.until(() -> Sheet.shows(sheet, "设备设施"));
        Sheet.tap(sheet, "设备设施");
        Sheet.tap(sheet, "确定");
        // Confirming the 设备设施 line reloads the list, which drops to 0 rows because both plan
        // orders are on 工程.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        // The sheet is opened again and switched back to 工程, which brings the same 2 rows back.
        activity.findViewById(R.id.tv_sx).performClick();
        ReplyWait.until(() -> Sheet.shows(sheet, "工程"));
        Sheet.tap(sheet, "工程");
        Sheet.tap(sheet, "确定");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
