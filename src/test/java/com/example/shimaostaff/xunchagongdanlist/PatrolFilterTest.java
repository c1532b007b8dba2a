package com.example.shimaostaff.xunchagongdanlist;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.filter.Sheet;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The patrol list's filter sheet (open once a plot is chosen): the chosen block's orders of a state or grid, by the codes the rows show. */
@RunWith(RobolectricTestRunner.class)
public class PatrolFilterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /** The patrol list from the work lists, signed in as zhangwei, narrowed to 滨江花园一期 (two orders). */
    private XunChaGongDanListActivity firstBlock() throws Exception {
        server.signIn("zhangwei");
        XunChaGongDanListActivity activity = OrderForms.list(R.id.ll_worklist_gd_xcgd, XunChaGongDanListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        // Waiting for all three orders before dividing makes sure the later count of two comes
        // from the plot choice, not from a list still loading.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.tv_wyxcgd_divide).performClick();
        OrderForms.choosePlot(activity, "滨江花园", "滨江花园一期");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    /** Opens the screen's dropdown (a popup list whose first row is its title) and answers its rows. */
    private static ListView dropdown(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the popup is showing before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the popup shown last, the one this click opened, and takes its list with id
        // R.id.list.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds a fresh view for each position (no view to reuse) and reads the text of its
            // name field; index 0 is the dropdown's title.
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name)).getText().toString());
        }
        return rows;
    }

    /** What the dropdown offers, read as the user does: opened, then closed by a tap beside it. */
    private static List<String> offers(Activity screen, int id) {
        List<String> rows = rows(dropdown(screen, id));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Dismissing leaves the screen with no popup open for the next dropdown or tap; the idle
        // lets the dismissal finish first.
        popup.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    private static void pick(Activity screen, int id, String row) {
        ListView list = dropdown(screen, id);
        int i = rows(list).indexOf(row);
        // Index 0 is the title and -1 means not found, so both are rejected. For example, asking
        // for "1号楼" when the rows are just [楼栋] gives -1 and fails here.
        if (i < 1) throw new AssertionError("the dropdown offers no " + row);
        // Passes the row's view, its position and i as the id, as a tap on that row would reach
        // the list's item-click listener.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void patrolOrdersAreFilteredByState() throws Exception {
        XunChaGongDanListActivity activity = firstBlock();
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        View sheet = activity.findViewById(R.id.filter_view);

        activity.findViewById(R.id.tv_sx).performClick();
        // Within block 一期, the state 已关闭 is expected to leave only PA20261203.
        Sheet.tap(sheet, "已关闭");
        Sheet.tap(sheet, "确定");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PA20261203", OrderForms.code(list, 0));

        // Reopening the sheet and choosing 处理中 is expected to show only PA20261201, so the list
        // follows the new state rather than 已关闭.
        activity.findViewById(R.id.tv_sx).performClick();
        Sheet.tap(sheet, "处理中");
        Sheet.tap(sheet, "确定");
        // the other order in hand (PA20261202) is on the other block
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1 && "PA20261201".equals(OrderForms.code(list, 0)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PA20261201", OrderForms.code(list, 0));
    }

    @Test
    public void anotherBlockListsItsOrdersAfterAGridFilter() throws Exception {
        XunChaGongDanListActivity activity = firstBlock();
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        View sheet = activity.findViewById(R.id.filter_view);
        activity.findViewById(R.id.tv_sx).performClick();
        // Grid names arrive from the server, so the test waits for them. Building names only show
        // after the grid is tapped, hence the second wait.
        ReplyWait.until(() -> Sheet.shows(sheet, "一号网格"));
        Sheet.tap(sheet, "一号网格");
        ReplyWait.until(() -> Sheet.shows(sheet, "2号楼"));
        Sheet.tap(sheet, "2号楼");
        Sheet.tap(sheet, "确定");
        // Under this grid and building, block 一期 is expected to list no orders.
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 0);

        // Switching to 滨江花园二期 after the grid filter must still list that block's single order
        // PA20261202.
        activity.findViewById(R.id.tv_wyxcgd_divide).performClick();
        OrderForms.choosePlot(activity, "滨江花园", "滨江花园二期");
        ReplyWait.until(() -> list.getAdapter().getItemCount() == 1 && "PA20261202".equals(OrderForms.code(list, 0)));
        assertEquals("PA20261202", OrderForms.code(list, 0));
    }

    @Test
    public void aUnitNarrowsToTheChosenBuilding() throws Exception {
        XunChaGongDanListActivity activity = firstBlock();
        RecyclerView list = activity.findViewById(R.id.xrv_xcgdlist);
        // offers opens and closes the grid dropdown on every poll, so the wait retries until the
        // server's grids have filled it.
        ReplyWait.until(() -> offers(activity, R.id.workorder_wg).contains("一号网格"));
        pick(activity, R.id.workorder_wg, "一号网格");
        pick(activity, R.id.workorder_ld, "1号楼");
        ReplyWait.until(() -> offers(activity, R.id.workorder_dy).contains("1单元"));
        // The observer is registered only after the unit dropdown is filled, so it counts just the
        // reloads caused by picking the unit.
        AtomicInteger reloads = new AtomicInteger();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads.incrementAndGet();
            }
        });

        // 2号楼 has a 1单元 too: the list shows the orders of 1号楼's
        pick(activity, R.id.workorder_dy, "1单元");
        // The test waits for a reload rather than a count, because the list holds two rows both
        // before and after the unit is picked.
        ReplyWait.until(() -> reloads.get() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("PA20261201", OrderForms.code(list, 0));
    }

    @Test
    public void aGridWithoutRangeOffersNoBuildingOrUnitOfTheGridBefore() throws Exception {
        // Adds a third grid to the store's lookups before the screen loads. It belongs to block-1a
        // and carries only an id, name, type, block and enabled flag, with no building fields.
        server.store().section("workOrders").getAsJsonObject("lookups").getAsJsonArray("grids").add(JsonParser.parseString(
                "{\"id\": \"grid-3\", \"gridName\": \"二号网格\", \"gridType\": \"building_grid\", \"massifId\": \"block-1a\", \"enabledFlag\": 1}"));
        XunChaGongDanListActivity activity = firstBlock();
        ReplyWait.until(() -> offers(activity, R.id.workorder_wg).contains("二号网格"));
        // Choosing 一号网格 and 1号楼 first fills the building and unit dropdowns, so the checks below
        // show they are emptied, not merely never filled.
        pick(activity, R.id.workorder_wg, "一号网格");
        pick(activity, R.id.workorder_ld, "1号楼");

        pick(activity, R.id.workorder_wg, "二号网格");
        // Only the title rows remain, so switching to 二号网格 drops the previous grid's buildings and
        // units.
        assertEquals(Arrays.asList("楼栋"), offers(activity, R.id.workorder_ld));
        assertEquals(Arrays.asList("单元"), offers(activity, R.id.workorder_dy));
    }
}
