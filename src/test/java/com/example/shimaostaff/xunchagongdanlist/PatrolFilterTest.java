package com.example.shimaostaff.xunchagongdanlist;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.kehubxlist.AreaBApp;
import com.example.shimaostaff.kehubxlist.AreaBForms;
import com.example.shimaostaff.kehubxlist.AreaBWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patrol list's filter sheet (open once a plot is chosen): the chosen block's orders of a state or grid, by the codes the rows show. */
@RunWith(RobolectricTestRunner.class)
public class PatrolFilterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public AreaBApp app = new AreaBApp();

    /** The patrol list from the work lists, signed in as zhangwei, narrowed to 滨江花园一期 (two orders). */
    private XunChaGongDanListActivity firstBlock() throws Exception {
        server.signIn("zhangwei");
        XunChaGongDanListActivity activity = AreaBForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        AreaBWait.until(() -> list.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.tv_wyxcgd_divide).performClick();
        AreaBForms.choosePlot(activity, "滨江花园", "滨江花园一期");
        AreaBWait.until(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    @Test
    public void patrolOrdersAreFilteredByState() throws Exception {
        XunChaGongDanListActivity activity = firstBlock();
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        View sheet = activity.findViewById(R.id.filter_view);

        activity.findViewById(R.id.tv_sx).performClick();
        Sheet.tap(sheet, "已关闭");
        Sheet.tap(sheet, "确定");
        AreaBWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PA20261203", AreaBForms.code(list, 0));

        activity.findViewById(R.id.tv_sx).performClick();
        Sheet.tap(sheet, "处理中");
        Sheet.tap(sheet, "确定");
        // the other order in hand (PA20261202) is on the other block
        AreaBWait.until(() -> list.getAdapter().getItemCount() == 1 && "PA20261201".equals(AreaBForms.code(list, 0)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PA20261201", AreaBForms.code(list, 0));
    }

    @Test
    public void anotherBlockListsItsOrdersAfterAGridFilter() throws Exception {
        XunChaGongDanListActivity activity = firstBlock();
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        View sheet = activity.findViewById(R.id.filter_view);
        activity.findViewById(R.id.tv_sx).performClick();
        AreaBWait.until(() -> Sheet.shows(sheet, "一号网格"));
        Sheet.tap(sheet, "一号网格");
        AreaBWait.until(() -> Sheet.shows(sheet, "2号楼"));
        Sheet.tap(sheet, "2号楼");
        Sheet.tap(sheet, "确定");
        AreaBWait.until(() -> list.getAdapter().getItemCount() == 0);

        activity.findViewById(R.id.tv_wyxcgd_divide).performClick();
        AreaBForms.choosePlot(activity, "滨江花园", "滨江花园二期");
        AreaBWait.until(() -> list.getAdapter().getItemCount() == 1 && "PA20261202".equals(AreaBForms.code(list, 0)));
        assertEquals("PA20261202", AreaBForms.code(list, 0));
    }
}
