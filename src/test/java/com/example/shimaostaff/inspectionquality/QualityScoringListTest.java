/*
 * Exercises the quality scoring screens reached through 品质监督 → 评分. QualityListActivity lists
 * projects per tab, QualityLDetailActivity shows a project's indicators, and
 * QualityLDetailScoreActivity records one indicator's grade. The tests edit the server's stored
 * qualityItems and qualityProjects before or between screens, and read them back to check what the
 * app sent. The row helper selects a tab and then scans every page of the pager, because each page
 * has its own list.
 */
package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.inspectionquality.quality.QualityListActivity;
import com.example.shimaostaff.inspectionquality.qualityDetail.QualityLDetailActivity;
import com.example.shimaostaff.inspectionquality.qualityDetailScore.QualityLDetailScoreActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** C20 and C21: quality scoring projects (the work tab's 品质监督 → 评分) and scoring one. */
@RunWith(RobolectricTestRunner.class)
public class QualityScoringListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** 品质监督 on the home screen's work tab, then 评分 (sbwb) in its chooser. */
    private QualityListActivity open(String account) throws Exception {
        // The account decides which projects and buttons the list shows, which is why it is a
        // parameter.
        server.signIn(account);
        Wait.tile(Wait.home(), "品质监督");
        Wait.tap(Wait.next(InspectionQualityActivity.class).findViewById(R.id.sbwb));
        return Wait.next(QualityListActivity.class);
    }

    /** Selects the tab (the list loads for the tab the user selects) and answers the row showing the project. */
    private View row(QualityListActivity activity, int tab, String project) {
        // Most tests expect the tab to list a single project.
        return row(activity, tab, project, 1);
    }

    /** The same, once the tab's list shows this many rows. */
    private View row(QualityListActivity activity, int tab, String project, int rows) {
        TabLayout tabs = activity.findViewById(R.id.tbl_xunchagongdan);
        // Selecting the other tab first turns the wanted selection into a change, so the list
        // reloads. For example, tab 1 selects 0 then 1.
        tabs.getTabAt(tab == 0 ? 1 : 0).select();
        tabs.getTabAt(tab).select();
        // A one-element array lets the lambda hand the found row out, since it can capture only
        // effectively final locals.
        View[] found = new View[1];
        assertTrue(Wait.until(() -> {
            ViewPager pager = activity.findViewById(R.id.vp_xunchagongdan);
            // Stops at the first page holding a match; every child page is scanned because which
            // child shows the selected tab is not fixed.
            for (int i = 0; i < pager.getChildCount() && found[0] == null; i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.xrv_checkworkorder_list);
                // Rows are read only when the adapter holds exactly rows items, so a list still
                // showing an older result of another size is skipped. With rows 2, for example, a
                // one-project list is passed over until it reloads.
                for (int r = 0; r < rows && list.getAdapter() != null && list.getAdapter().getItemCount() == rows; r++) {
                    View row = Wait.row(list, r);
                    // A position without a bound view returns null and is skipped.
                    if (row != null && project.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) found[0] = row;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** C21: 评分 opens the project's indicators; the grade given to one is saved. */
    @Test
    public void gradeOfAnIndicatorIsSaved() throws Exception {
        Wait.tap(row(open("zhangwei"), 0, "滨江花园").findViewById(R.id.act_pingfen));
        QualityLDetailActivity activity = Wait.next(QualityLDetailActivity.class);
        assertTrue(Wait.until(() -> {
            RecyclerView items = activity.findViewById(R.id.rv_third_zhibiao);
            // The project is expected to show two indicators once its items arrive.
            return items != null && items.getAdapter() != null && items.getAdapter().getItemCount() == 2;
        }));
        RecyclerView items = activity.findViewById(R.id.rv_third_zhibiao);
        assertEquals("仪容仪表-观察项", ((TextView) Wait.row(items, 0).findViewById(R.id.txt_2)).getText().toString());

        Wait.tap(Wait.row(items, 0));
        // Tapping the indicator starts the score screen for result, which is recorded rather than
        // launched.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(99, next.requestCode);
        // Built by hand from the recorded intent, so it receives the indicator the list passed.
        QualityLDetailScoreActivity score = Robolectric.buildActivity(QualityLDetailScoreActivity.class, next.intent).setup().get();
        Wait.tap(score.findViewById(R.id.rl_level));
        // Position 0 is the grade that the stored item then reads as qualified.
        Wait.pick(0);
        Wait.tap(score.findViewById(R.id.tijiao_pingfen));
        // The first qualityItems entry holds the items array under value, and the item is matched
        // by id.
        JsonObject item = Store.find(server.store().list("inspections", "qualityItems").get(0).getAsJsonObject().getAsJsonArray("value"), "id", "qi-1");
        // The grade is saved by a request after the tap, so the stored field is awaited.
        assertTrue(Wait.until(() -> "qualified".equals(Store.str(item, "checkGrade"))));
    }

    /** An indicator that names no second-level dimension gets an entry of its own, which opens its items. */
    @Test
    public void indicatorWithoutASecondLevelDimensionOpens() throws Exception {
        // dimensionLv2 is removed from qi-2 before the project opens, so the app receives it
        // without a second-level dimension.
        Store.find(server.store().list("inspections", "qualityItems").get(0).getAsJsonObject().getAsJsonArray("value"), "id", "qi-2").remove("dimensionLv2");
        Wait.tap(row(open("zhangwei"), 0, "滨江花园").findViewById(R.id.act_pingfen));
        QualityLDetailActivity activity = Wait.next(QualityLDetailActivity.class);
        assertTrue(Wait.until(() -> activity.findViewById(R.id.rv_second_zhibiao) != null));
        RecyclerView groups = activity.findViewById(R.id.rv_second_zhibiao);
        assertTrue(Wait.until(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2));
        // Taps the group named 前台接待 first and then the group with an empty name. The third-level
        // list therefore ends on the nameless group's items, which must be qi-2's single item.
        for (String shown : new String[]{"前台接待", ""}) {
            for (int i = 0; i < 2; i++) {
                if (shown.contentEquals(((TextView) Wait.row(groups, i).findViewById(R.id.name)).getText())) Wait.tap(Wait.row(groups, i));
            }
        }
        RecyclerView items = activity.findViewById(R.id.rv_third_zhibiao);
        assertTrue(Wait.until(() -> items.getAdapter().getItemCount() == 1
                && "接待礼仪-观察项".contentEquals(((TextView) Wait.row(items, 0).findViewById(R.id.txt_2)).getText())));
    }

    /** After one project is confirmed, a project scored meanwhile (on another phone) still offers 确认. */
    @Test
    public void projectScoredMeanwhileCanBeConfirmed() throws Exception {
        QualityListActivity activity = open("zhangwei");
        // 切换, then the chooser's button that drops the block: the lists of all his projects
        Wait.tap(activity.findViewById(R.id.divide_change));
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        BlockChooseActivity chooser = Robolectric.buildActivity(BlockChooseActivity.class, ask.intent).setup().get();
        Wait.tap(chooser.findViewById(R.id.rightSureText));
        shadowOf(activity).receiveResult(ask.intent, shadowOf(chooser).getResultCode(), null);
        View confirmed = row(activity, 1, "湖畔名苑");
        // act_1 opens a confirm dialog, and its sureButton sends the confirmation.
        Wait.tap(confirmed.findViewById(R.id.act_1));
        Wait.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sureButton));
        // The row's button_ll is hidden once the confirmation is handled.
        assertTrue(Wait.until(() -> confirmed.findViewById(R.id.button_ll).getVisibility() == View.GONE));
        JsonObject scored = Store.find(server.store().list("inspections", "qualityProjects"), "id", "qp-1");
        // qp-1 is changed on the server after the list has loaded, as if scored elsewhere: status
        // and checkStatus become 9 and confirmStatus becomes 0.
        scored.addProperty("status", 9);
        scored.addProperty("checkStatus", 9);
        scored.addProperty("confirmStatus", 0);

        // Passing rows 2 makes the helper wait until tab 1 reloads with both projects, so the row
        // reflects the changed store.
        View row = row(activity, 1, "滨江花园", 2);
        assertEquals(View.VISIBLE, row.findViewById(R.id.button_ll).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.act_1).getVisibility());
    }

    @Test
    public void confirmingAScoredProjectStoresTheConfirmation() throws Exception {
        // lina's project is 湖畔名苑, and her menu grants confirming its score
        QualityListActivity activity = open("lina");
        // Tab 1 is where the signed-in user's 湖畔名苑 row shows its act_1 button.
        Wait.tap(row(activity, 1, "湖畔名苑").findViewById(R.id.act_1));
        Wait.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sureButton));
        JsonObject project = Store.find(server.store().list("inspections", "qualityProjects"), "id", "qp-2");
        // Compared as text through Store.str, and awaited because the confirmation is sent after
        // the dialog closes.
        assertTrue(Wait.until(() -> "1".equals(Store.str(project, "confirmStatus"))));
    }
}
