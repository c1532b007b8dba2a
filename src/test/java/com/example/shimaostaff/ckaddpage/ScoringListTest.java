/*
 * Walks the internal-control scoring flow against the server and checks each action by reading the
 * server's store back. open signs in, opens the entry page, taps the 内控评分 tile, builds the list
 * from the intent that the tile starts, and waits until the first tab holds its one project. The
 * tests then go on to the scoring, confirm, appeal and review screens and tap the controls a user
 * would. row and Store.find look up records by id, so the ids nkp-1 to nkp-4 and the project names
 * asserted must match the server's seeded data.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKDetailActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKListActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKRemarkDetailActivity;
import com.example.shimaostaff.ckaddpage.ui.InternRemarkEntryActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** D8: the internal-control scoring list (内控评分), opened from the inspection-management entry's tile. */
@RunWith(RobolectricTestRunner.class)
public class ScoringListTest {
    /**
     * Each test reaches the server through this rule: it signs in with signIn and reads records
     * back through store().
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The inspection-management entry's 内控评分 tile (the tiles come from the audit-type dictionary). */
    private PhasellNKListActivity open() throws Exception {
        // The entry page loads its tiles from the server, so the user signs in before the page is
        // built.
        server.signIn("zhangwei");
        InternRemarkEntryActivity entry = Robolectric.buildActivity(InternRemarkEntryActivity.class).setup().get();
        RecyclerView tiles = entry.findViewById(R.id.rv_remark_entry);
        // Three tiles are expected, and the loop clicks whichever is labelled 内控评分 wherever it
        // sits, so the test does not depend on tile order.
        assertTrue(Idle.until(() -> tiles.getAdapter().getItemCount() == 3));
        for (int i = 0; i < 3; i++) {
            View tile = Idle.row(tiles, i);
            if ("内控评分".equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString())) tile.performClick();
        }
        // The list is built from the exact intent the tile started, so it gets the extras the
        // entry page chose.
        PhasellNKListActivity list = Robolectric.buildActivity(PhasellNKListActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        // 待评分: the project still in scoring; the page loads as it is made and again as it resumes, both before the user goes on
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(Idle.until(() -> rows.getAdapter().getItemCount() == 1));
        // settle runs after the first row shows so that the second load, which the comment above
        // describes, has finished before a test clicks.
        Idle.settle();
        return list;
    }

    /**
     * Finds a record by id in the ckaddpage list of the given kind, such as nkItems or nkProjects,
     * so tests assert on what the server stored rather than on the screen.
     */
    private JsonObject row(String kind, String id) throws Exception {
        return Store.find(server.store().list("ckaddpage", kind), "id", id);
    }

    /**
     * Matches rows by tv_project_name, so a tab's row order does not matter; if no row matches it
     * returns null, and the caller's findViewById then throws a NullPointerException.
     */
    private static View rowOf(RecyclerView list, String projectName) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Idle.row(list, i);
            if (projectName.equals(((TextView) row.findViewById(R.id.tv_project_name)).getText().toString())) return row;
        }
        return null;
    }

    @Test
    public void aProjectIsScoredDimensionByDimensionAndCompleted() throws Exception {
        PhasellNKListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View first = Idle.row(list, 0);
        assertNotNull(first);
        assertEquals("滨江花园", ((TextView) first.findViewById(R.id.tv_project_name)).getText().toString());
        // action_panel_1 on the first row, 滨江花园, starts the scoring detail.
        first.findViewById(R.id.action_panel_1).performClick();
        assertTrue(Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent scoring = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhasellNKDetailActivity.class.getName(), scoring.getComponent().getClassName());
        PhasellNKDetailActivity detail = Robolectric.buildActivity(PhasellNKDetailActivity.class, scoring).setup().get();

        TextView item = detail.findViewById(R.id.tv_cur_item_title);
        // The first dimension's item comes from the server, and 财务部 is the department the picker
        // shows for it.
        assertTrue(Idle.until(() -> "1-固定资产台账".equals(item.getText().toString())));
        assertEquals("财务部", ((TextView) detail.findViewById(R.id.select_person)).getText().toString());
        // rb_yes answers the item and tv_finish_this completes the dimension; the server then
        // stores dimensionCheckStatus 1 and doSelfCheck 1 for a yes.
        detail.findViewById(R.id.rb_yes).performClick();
        detail.findViewById(R.id.tv_finish_this).performClick();
        JsonObject finance = row("nkItems", "nkp-1-NK-ZC-01");
        // the page turns read-only once the server has the dimension complete
        assertTrue(Idle.until(() -> detail.findViewById(R.id.tv_finish_this).getVisibility() == View.GONE));
        assertEquals("1", Store.str(finance, "dimensionCheckStatus"));
        assertEquals("1", Store.str(finance, "doSelfCheck"));

        // the next dimension, from the department picker
        detail.findViewById(R.id.select_person).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = picker.findViewById(R.id.wheelview);
        wheel.setValue(1);
        // NumberPicker.setValue fires no listener, so the test calls the registered
        // OnValueChangeListener itself, from 0 to 1, before tv_sure moves to the second dimension.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        picker.findViewById(R.id.tv_sure).performClick();
        assertTrue(Idle.until(() -> "2-设备维保记录".equals(item.getText().toString())));
        // rd_no answers no, which the server stores as doSelfCheck 2, against 1 for the yes above.
        detail.findViewById(R.id.rd_no).performClick();
        detail.findViewById(R.id.tv_finish_this).performClick();
        JsonObject works = row("nkItems", "nkp-1-NK-ZC-02");
        // This time the wait polls the stored record itself until the server marks the dimension
        // complete.
        assertTrue(Idle.until(() -> "1".equals(Store.str(works, "dimensionCheckStatus"))));
        assertEquals("2", Store.str(works, "doSelfCheck"));

        // tv_finish_all submits the whole project and finishes the detail, after which the server
        // stores checkStatus 2 for nkp-1.
        detail.findViewById(R.id.tv_finish_all).performClick();
        assertTrue(Idle.until(detail::isFinishing));
        assertEquals("2", Store.str(row("nkProjects", "nkp-1"), "checkStatus"));
        // 100 less the 3 points of the item answered no
        assertEquals("97", Store.str(row("nkProjects", "nkp-1"), "selfCheckScore"));
    }

    @Test
    public void aFinalScoreIsConfirmedAndAnotherAppealedWithAFile() throws Exception {
        PhasellNKListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // tv_tab_2 switches the list to a tab holding three projects: 江畔雅苑, 云栖花园 and 湖畔名苑.
        activity.findViewById(R.id.corner_tab_layout).findViewById(R.id.tv_tab_2).performClick();
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 3));

        // action_panel_3 asks for confirmation in a dialog, and its sureButton makes the server
        // set nkp-3's confirmStatus to 1.
        rowOf(list, "江畔雅苑").findViewById(R.id.action_panel_3).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认项目得分", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.sureButton).performClick();
        assertTrue(Idle.until(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", Store.str(row("nkProjects", "nkp-3"), "confirmStatus"));

        // The wait for three rows comes again before rowOf, so the search runs on the list as it
        // shows after the confirm.
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 3));
        rowOf(list, "云栖花园").findViewById(R.id.action_panel_4).performClick();
        Dialog appeal = ShadowDialog.getLatestDialog();
        // file_updata starts a picker for result with ACTION_GET_CONTENT, which is answered below.
        appeal.findViewById(R.id.file_updata).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "整改说明.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes());
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecyclerView files = appeal.findViewById(R.id.rv_photo_selector);
        // One entry in rv_photo_selector shows the file was taken in before the reason is typed
        // and the appeal sent.
        assertTrue(Idle.until(() -> files.getAdapter().getItemCount() == 1));
        ((EditText) appeal.findViewById(R.id.et_points_deduction)).setText("扣分项已整改完毕");
        appeal.findViewById(R.id.sureButton).performClick();

        assertTrue(Idle.until(() -> "申诉提交成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject project = row("nkProjects", "nkp-4");
        assertEquals("1", Store.str(project, "complainStatus"));
        // The stored appeal is found by its auditTurnsPrjId, nkp-4.
        JsonObject stored = Store.find(server.store().list("ckaddpage", "appeals"), "auditTurnsPrjId", "nkp-4");
        assertEquals("扣分项已整改完毕", Store.str(stored, "appealComment"));
        assertEquals("u-1002", Store.str(stored, "approveBy"));
        // appealPictures is only checked to contain the file name, so any path or list format
        // around it passes.
        assertTrue(Store.str(stored, "appealPictures").contains("整改说明.pdf"));
    }

    @Test
    public void aScoredProjectOpensInReviewWithItsAnsweredItems() throws Exception {
        PhasellNKListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        activity.findViewById(R.id.corner_tab_layout).findViewById(R.id.tv_tab_2).performClick();
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 3));
        // Tapping the row's container rather than an action panel starts
        // PhasellNKRemarkDetailActivity for 湖畔名苑.
        rowOf(list, "湖畔名苑").findViewById(R.id.container).performClick();
        assertTrue(Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhasellNKRemarkDetailActivity.class.getName(), review.getComponent().getClassName());

        PhasellNKRemarkDetailActivity detail = Robolectric.buildActivity(PhasellNKRemarkDetailActivity.class, review).setup().get();
        TextView item = detail.findViewById(R.id.tv_cur_item_title);
        // The review loads the same first item, 1-固定资产台账, that the scoring test answered.
        assertTrue(Idle.until(() -> "1-固定资产台账".equals(item.getText().toString())));
        // the project answered this item no
        assertTrue(((CheckBox) detail.findViewById(R.id.rd_no)).isChecked());
    }
}
