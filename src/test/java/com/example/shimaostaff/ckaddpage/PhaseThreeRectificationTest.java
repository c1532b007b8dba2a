/*
 * Covers the phase-3 rectification list. One test moves to the handled tab and opens its one order
 * read-only. It then opens the order's flow history and checks the order of the steps and the ends
 * of the timeline. The other test opens the project search for a result, filters its two projects
 * by name, picks one and feeds the result back to the list, whose pending count then drops to
 * zero. tabList finds a tab's list through the tabId argument of the pager's fragments, because
 * each page holds a list with the same view id.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.PhasellRectificationHistory;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.PhasellSearchActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.RectificationFixAddFileActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.RectificationPhasellListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** D3: the phase-3 rectification list (三期整改单): a handled order's flow history, and the project search. */
@RunWith(RobolectricTestRunner.class)
public class PhaseThreeRectificationTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Signs in before building the list, so its first load already has a session.
     */
    private RectificationPhasellListActivity openList() throws Exception {
        server.signIn("zhangwei");
        return Robolectric.buildActivity(RectificationPhasellListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RectificationPhasellListActivity.class)).setup().get();
    }

    /** The list of the tab's page (the pager keeps the neighbouring pages too). */
    private static RecyclerView tabList(RectificationPhasellListActivity list, int tab) {
        // Fragments with no arguments, or whose view has not been created yet, are skipped; the
        // first page whose tabId matches is used.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("tabId") == tab && page.getView() != null) {
                return page.getView().findViewById(R.id.xrv_planningworkorder_list);
            }
        }
        // null comes back when no fragment for that tab has a view yet, so callers must only ask
        // for a tab the pager has created.
        return null;
    }

    @Test
    public void aHandledOrdersHistoryShowsItsStepsFirstToLast() throws Exception {
        RectificationPhasellListActivity list = openList();
        TabLayout tabs = list.findViewById(R.id.rec_tab);
        // The tab title carries its count, so waiting for "(1)" makes sure the counts have loaded
        // before the handled tab is selected.
        assertTrue(Idle.until(() -> "已处理(1)".equals(String.valueOf(tabs.getTabAt(1).getText()))));
        Idle.settle();
        tabs.getTabAt(1).select();
        // The list is fetched once the tab is selected; its rows still have to be waited for
        // below.
        RecyclerView handled = tabList(list, 1);
        // the page's rows are the handled order once the page, shown, has reloaded its own tab
        assertTrue(Idle.until(() -> handled.getAdapter().getItemCount() == 1
                && "供应商资质过期".equals(((TextView) Idle.row(handled, 0).findViewById(R.id.tv_comment)).getText().toString())));
        Idle.row(handled, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The default is false, so only an explicit true passes: a handled order opens read-only.
        assertTrue(open.getBooleanExtra("isreadOnly", false));
        RectificationFixAddFileActivity detail = Robolectric.buildActivity(RectificationFixAddFileActivity.class, open).setup().get();
        Idle.settle();
        // The history button is clicked after settling; its intent must carry the handled order's
        // instance id.
        detail.findViewById(R.id.iv_history).performClick();
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals("zr-2-inst", history.getStringExtra("instId"));

        Activity activity = Robolectric.buildActivity(PhasellRectificationHistory.class, history).setup().get();
        RecyclerView steps = activity.findViewById(R.id.rv_history);
        // The wait needs exactly two steps; row 0 is expected to be the handling step and row 1
        // the approval.
        assertTrue(Idle.until(() -> steps.getAdapter().getItemCount() == 2));
        View first = Idle.row(steps, 0), last = Idle.row(steps, 1);
        assertEquals("李娜", ((TextView) first.findViewById(R.id.tv_person)).getText().toString());
        assertEquals("整改处理", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("审核通过", ((TextView) last.findViewById(R.id.tv_status)).getText().toString());
        // the timeline's line ends at the first and the last step
        assertEquals(View.INVISIBLE, first.findViewById(R.id.iv_1).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_3).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.iv_3).getVisibility());
    }

    @Test
    public void theProjectChosenInTheSearchFiltersTheList() throws Exception {
        RectificationPhasellListActivity list = openList();
        RecyclerView pending = tabList(list, 0);
        // The pending tab's single order must be listed before the filter, so the later drop to
        // zero is caused by the project choice.
        assertTrue(Idle.until(() -> pending.getAdapter().getItemCount() == 1));
        list.findViewById(R.id.tv_jhgd_divide).performClick();
        // The search is started for a result; the same intent is handed back to receiveResult
        // below.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        PhasellSearchActivity search = Robolectric.buildActivity(PhasellSearchActivity.class, started.intent).setup().get();
        RecyclerView projects = search.findViewById(R.id.recyc);
        assertTrue(Idle.until(() -> projects.getAdapter().getItemCount() == 2));

        EditText name = search.findViewById(R.id.edt_text);
        name.setText("湖畔");
        // Filtering follows the text at once, with no wait: 湖畔 matches one of the two projects,
        // 湖畔花园 matches none, and setting 湖畔 again brings that one back before its row is tapped.
        assertEquals(1, projects.getAdapter().getItemCount());
        name.setText("湖畔花园");
        assertEquals(0, projects.getAdapter().getItemCount());
        name.setText("湖畔");
        View row = Idle.row(projects, 0);
        assertNotNull(row);
        row.performClick();
        // Tapping a project both sets the result and finishes the search screen.
        assertTrue(search.isFinishing());
        // The chosen project's id comes back in the XMId extra.
        assertEquals("proj-2", shadowOf(search).getResultIntent().getStringExtra("XMId"));

        // Robolectric does not pass results between activities that are built separately, so the
        // search's result code and intent are delivered to the list by hand.
        shadowOf(list).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // 湖畔名苑 has no order waiting for the user
        TabLayout tabs = list.findViewById(R.id.rec_tab);
        assertTrue(Idle.until(() -> "待处理(0)".equals(String.valueOf(tabs.getTabAt(0).getText()))));
        // Both the tab title and the list itself must show that the chosen project has nothing
        // pending.
        assertEquals(0, pending.getAdapter().getItemCount());
    }
}
