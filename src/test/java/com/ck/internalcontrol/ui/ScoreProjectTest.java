package com.ck.internalcontrol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.StandInServerRule;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.Schedulers;

import server.StandInServer;
import server.Store;

/** F-IC-3: score a project dimension by dimension, from the list row's 评分. */
@RunWith(RobolectricTestRunner.class)
public class ScoreProjectTest extends ScoringTestBase {

    /**
     * Counts only ICRemarkFragment instances, because i++ runs only after the instanceof test
     * passes. Index 0 is therefore the first dimension page, whatever other fragments come before
     * it.
     */
    private ICRemarkFragment page(ICRemarkActivity a, int index) {
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ICRemarkFragment && i++ == index) return (ICRemarkFragment) f;
        }
        throw new AssertionError("no dimension page " + index + " in " + a.getSupportFragmentManager().getFragments());
    }

    /**
     * Returns the first showing dialog that has a sure button, or null, so callers can poll for
     * it.
     */
    private static android.app.Dialog confirmDialog() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.sureButton) != null) return d;
        }
        return null;
    }

    private ICRemarkActivity openScoring() throws Exception {
        MainListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Opening needs both the two list rows and the downloaded audit items on the phone.
        waitFor(() -> rows(rv) == 2 && itemsStored());
        // On the unscored 滨江花园 row, action panel 2 is 评分.
        click(rowOf(rv, "滨江花园").findViewById(R.id.action_panel_2));
        ICRemarkActivity a = opened(list, ICRemarkActivity.class);
        // The scoring screen builds its pages after opening, so the test waits for at least one
        // dimension fragment.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ICRemarkFragment));
        return a;
    }

    /** F-IC-5: finish all dimensions and submit the check. */
    @Test
    public void finishingAllSubmitsTheCheck() throws Exception {
        ICRemarkActivity a = openScoring();
        click(a.findViewById(R.id.tv_finish_all));
        waitFor(() -> confirmDialog() != null);
        // Finishing with items still unscored first asks for confirmation.
        assertEquals("当前有未评分项，是否继续提交？", ((TextView) confirmDialog().findViewById(R.id.tv_message)).getText().toString());
        click(confirmDialog().findViewById(R.id.sureButton));
        AllFinishedActivity finish = opened(a, AllFinishedActivity.class);

        ((EditText) finish.findViewById(R.id.et_manager)).setText("王强");
        ((EditText) finish.findViewById(R.id.et_checker_name)).setText("张伟");
        click(finish.findViewById(R.id.tv_submit));
        // A submit without a check date is refused with a toast, even with both names filled.
        assertEquals("请选择检查日期", toast());
        click(finish.findViewById(R.id.tv_sel_date));
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Confirms any showing date picker with its positive button, which picks the date it
            // shows.
            if (d instanceof DatePickerDialog && d.isShowing()) ((DatePickerDialog) d).onClick(d, DialogInterface.BUTTON_POSITIVE);
        }
        // The chosen date is written as ten characters, the length of a value such as 2026-12-05.
        assertTrue(((TextView) finish.findViewById(R.id.tv_sel_date)).getText().length() == 10);
        click(finish.findViewById(R.id.tv_submit));
        waitFor(() -> "提交成功".equals(toast()));
        assertEquals("提交成功", toast());
        assertTrue(finish.isFinishing());
        JsonObject p = project("tp-1");
        // After the final submit the project has checkStatus 9 and scoreStatus 1.
        assertEquals("9", Store.str(p, "checkStatus"));
        assertEquals("1", Store.str(p, "scoreStatus"));
    }

    @Test
    public void anItemsDeductionIsUploaded() throws Exception {
        ICRemarkActivity a = openScoring();
        // the first page is the score board; the dimensions follow
        ((com.flyco.tablayout.SlidingTabLayout) a.findViewById(R.id.tab_layout)).setCurrentTab(1);
        // Idles so the tab switch and the page it shows take effect.
        shadowOf(Looper.getMainLooper()).idle();
        ICRemarkFragment plan = page(a, 0);
        TextView title = plan.getView().findViewById(R.id.tv_cur_item_title);
        // The item title is filled in asynchronously, so the test waits for it.
        waitFor(() -> title.getText().length() > 0);

        // Marks the item as deducted, then presses + twice to raise the deduction.
        click(plan.getView().findViewById(R.id.rb_yes));
        click(plan.getView().findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        click(plan.getView().findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        click(plan.getView().findViewById(R.id.tv_upload_score));
        // A deduction without an explanation is refused before any upload.
        assertEquals("请填写扣分说明！", toast());
        ((EditText) plan.getView().findViewById(R.id.et_points_deduction)).setText("三月计划缺失");
        click(plan.getView().findViewById(R.id.tv_upload_score));
        waitFor(() -> "上传评分成功".equals(toast()));
        assertEquals("上传评分成功", toast());
        // Finds item-1 in tp-1's stored audit data.
        JsonObject stored = Store.find(Store.find(server.store().list("internalControl", "auditData"), "auditTurnsPrjId", "tp-1").getAsJsonArray("items"), "itemId", "item-1");
        assertEquals("三月计划缺失", Store.str(stored, "checkComment"));
        // Only requires a positive deduction, not a specific amount.
        assertTrue(Store.str(stored, "checkDeductScore"), Double.parseDouble(Store.str(stored, "checkDeductScore")) > 0);
    }

    /** F-IC-8: a scored project opens read-only with its stored scores. */
    @Test
    public void aScoredProjectOpensReadOnly() throws Exception {
        MainListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows(rv) == 2 && itemsStored());
        // The scored project is on the second tab.
        click(list.findViewById(R.id.corner_tab_layout).findViewById(R.id.tv_tab_2));
        // Clicking the row body, not an action button, opens the project.
        click(row(rv, 0).findViewById(R.id.container));
        ICRemarkActivity a = opened(list, ICRemarkActivity.class);
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ICRemarkFragment));
        // A read-only project hides the finish-all button.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.tv_finish_all).getVisibility());
        ((com.flyco.tablayout.SlidingTabLayout) a.findViewById(R.id.tab_layout)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ICRemarkFragment plan = page(a, 0);
        TextView deducted = plan.getView().findViewById(R.id.detail_tv_deduct_points);
        waitFor(() -> deducted.getText().length() > 0);
        // The page shows the comment stored with the item.
        assertTrue(texts(plan.getView()).toString(), texts(plan.getView()).contains("未见三月计划"));
    }

    /** The list row's 复核 on 江湾小区 (checked, waiting for review) opens the review. */
    private ICRemarkActivity openReview(MainListActivity list) throws Exception {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows(rv) == 2 && itemsStored());
        // On 江湾小区, action panel 2 is 复核.
        click(rowOf(rv, "江湾小区").findViewById(R.id.action_panel_2));
        ICRemarkActivity a = opened(list, ICRemarkActivity.class);
        // The review opens review fragments instead of the scoring ones.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ICRemarkReviewFragment));
        return a;
    }

    /** The first dimension's review page, showing its first item. */
    private android.view.View reviewPage(ICRemarkActivity a) throws Exception {
        ((com.flyco.tablayout.SlidingTabLayout) a.findViewById(R.id.tab_layout)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ICRemarkReviewFragment plan = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The null check keeps the first review fragment found. If there is none, plan stays
            // null and getView fails.
            if (f instanceof ICRemarkReviewFragment && plan == null) plan = (ICRemarkReviewFragment) f;
        }
        android.view.View page = plan.getView();
        TextView title = page.findViewById(R.id.tv_cur_item_title);
        waitFor(() -> title.getText().length() > 0);
        return page;
    }

    /** F-IC-4: review a checked project. */
    @Test
    public void aReviewIsUploadedWithItsExplanation() throws Exception {
        android.view.View page = reviewPage(openReview(openList()));
        click(page.findViewById(R.id.rb_yes));
        click(page.findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        click(page.findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        click(page.findViewById(R.id.tv_upload_score));
        // A review deduction needs its own explanation before upload.
        assertEquals("请填写复核说明！", toast());
        ((EditText) page.findViewById(R.id.et_points_deduction)).setText("复核确认计划缺失");
        click(page.findViewById(R.id.tv_upload_score));
        waitFor(() -> "上传评分成功".equals(toast()));
        assertEquals("上传评分成功", toast());
        // The review is stored on tp-3's item-1 in separate review fields.
        JsonObject stored = Store.find(Store.find(server.store().list("internalControl", "auditData"), "auditTurnsPrjId", "tp-3").getAsJsonArray("items"), "itemId", "item-1");
        assertEquals("复核确认计划缺失", Store.str(stored, "reviewComment"));
        assertTrue(Store.str(stored, "reviewDeductScore") != null);
    }

    /** F-IC-4, F-IC-5: a review's upload keeps the check; only the review's final submit scores the project. */
    @Test
    public void aReviewKeepsTheCheckUntilItsFinalSubmit() throws Exception {
        MainListActivity list = openList();
        ICRemarkActivity a = openReview(list);
        android.view.View page = reviewPage(a);
        click(page.findViewById(R.id.rb_yes));
        // the first + shows 0: the review deducts 3
        for (int i = 0; i < 4; i++) click(page.findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        ((EditText) page.findViewById(R.id.et_points_deduction)).setText("复核扣分");
        click(page.findViewById(R.id.tv_upload_score));
        waitFor(() -> "上传评分成功".equals(toast()));
        JsonObject c001 = Store.find(Store.find(server.store().list("internalControl", "auditData"), "auditTurnsPrjId", "tp-3").getAsJsonArray("items"), "itemCode", "C001");
        // The original check's deduction of 2 and its comment are left as they were.
        assertEquals("2", Store.str(c001, "checkDeductScore"));
        assertEquals("计划未按月", Store.str(c001, "checkComment"));
        assertEquals(3, Double.parseDouble(Store.str(c001, "reviewDeductScore")), 0);
        // An uploaded review alone leaves scoreStatus at 0 and the check date unchanged.
        assertEquals("0", Store.str(project("tp-3"), "scoreStatus"));
        assertEquals("2026-12-05", Store.str(project("tp-3"), "checkDate"));

        click(a.findViewById(R.id.tv_finish_all));
        // Here the test waits directly for the next started activity, not for a confirm dialog as
        // the check flow does.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        AllFinishedActivity finish = opened(a, AllFinishedActivity.class);
        ((EditText) finish.findViewById(R.id.et_manager)).setText("王强");
        ((EditText) finish.findViewById(R.id.et_checker_name)).setText("张伟");
        click(finish.findViewById(R.id.tv_sel_date));
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DatePickerDialog && d.isShowing()) ((DatePickerDialog) d).onClick(d, DialogInterface.BUTTON_POSITIVE);
        }
        click(finish.findViewById(R.id.tv_submit));
        waitFor(() -> "提交成功".equals(toast()));
        // The final submit of the review sets reviewStatus to 1.
        assertEquals("1", Store.str(project("tp-3"), "reviewStatus"));
        // the list, reloaded, shows it among the scored (已评分) with the review's score
        click(list.findViewById(R.id.corner_tab_layout).findViewById(R.id.tv_tab_2));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // After the reload, the scored tab lists two projects, 江湾小区 among them.
        waitFor(() -> rows(rv) == 2);
        // 江湾小区's row is expected to show 97.00.
        assertTrue(texts(rowOf(rv, "江湾小区")).toString(), texts(rowOf(rv, "江湾小区")).contains("97.00"));
    }

    private static boolean showsCommonIssues(ICRemarkActivity a) {
        // True as soon as any common-issues page is among the screen's fragments.
        return a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonIssuesRemarkFragment);
    }

    /** Common issues downloaded for one project stay when another project's download has none. */
    @Test
    public void anotherProjectsDownloadKeepsTheCommonIssues() throws Exception {
        // the seed's projects have no common issues: 滨江花园 gets one of the last round
        JsonObject issue = new JsonObject();
        // Builds one common issue for item-1 of dimension dim-1, marked with isCommonIssue 1.
        issue.addProperty("id", "ci-tp-1-item-1");
        issue.addProperty("itemId", "item-1");
        issue.addProperty("itemCode", "C001");
        issue.addProperty("bizDimId", "dim-1");
        issue.addProperty("bizDimName", "采购计划");
        issue.addProperty("bizSubDimName", "计划编制");
        issue.addProperty("standardsOfGrading", "未按月编制采购计划扣5分");
        issue.addProperty("settingScore", 5);
        issue.addProperty("noCheckScore", 0);
        issue.addProperty("isCommonIssue", 1);
        // Appended to tp-1's common issues in the server store before the list downloads anything.
        Store.find(server.store().list("internalControl", "auditData"), "auditTurnsPrjId", "tp-1").getAsJsonArray("commonIssues").add(issue);
        MainListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows(rv) == 2 && itemsStored());
        // the row's 更新 downloads the project to the phone
        click(rowOf(rv, "滨江花园").findViewById(R.id.action_panel_1));
        waitFor(() -> "更新成功".equals(toast()));
        click(rowOf(rv, "滨江花园").findViewById(R.id.action_panel_2));
        ICRemarkActivity first = opened(list, ICRemarkActivity.class);
        // The downloaded issue gives 滨江花园's scoring screen a common-issues page.
        waitFor(() -> showsCommonIssues(first));
        assertTrue(showsCommonIssues(first));
        first.finish();

        // 江湾小区's download has no common issues
        openReview(list).finish();

        // 滨江花园 opens again from what the phone keeps
        click(rowOf(rv, "滨江花园").findViewById(R.id.action_panel_2));
        ICRemarkActivity again = opened(list, ICRemarkActivity.class);
        waitFor(() -> again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ICRemarkFragment));
        // The second opening still shows the common-issues page, although 江湾小区's download came in
        // between.
        assertTrue(showsCommonIssues(again));
    }

    /** A review whose final submit fails is kept on the phone with its own scores and pictures. */
    @Test
    public void aReviewThatCannotBeSentIsKeptWithItsPictures() throws Exception {
        // item C001 of 江湾小区 has a review picture uploaded before
        String picture = "{\"fileId\":\"file-1\",\"filePath\":\"letters/301.png\",\"fileName\":\"item-1_0.png\"}";
        // Finds item C001 of tp-3 in the stored audit data.
        JsonObject c001 = Store.find(Store.find(server.store().list("internalControl", "auditData"), "auditTurnsPrjId", "tp-3").getAsJsonArray("items"), "itemCode", "C001");
        // The picture object is already a JSON string, so the stored value is a JSON array holding
        // one encoded string.
        String pictures = new com.google.gson.Gson().toJson(java.util.Collections.singletonList(picture));
        c001.addProperty("reviewPictures", pictures);
        MainListActivity list = openList();
        ICRemarkActivity a = openReview(list);
        android.view.View page = reviewPage(a);
        click(page.findViewById(R.id.rb_yes));
        // the first + shows 0: the review deducts 3
        for (int i = 0; i < 4; i++) click(page.findViewById(R.id.minus_add_view).findViewById(R.id.iv_add));
        ((EditText) page.findViewById(R.id.et_points_deduction)).setText("复核扣分");
        click(page.findViewById(R.id.tv_upload_score));
        waitFor(() -> "上传评分成功".equals(toast()));
        click(a.findViewById(R.id.tv_finish_all));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        AllFinishedActivity finish = opened(a, AllFinishedActivity.class);
        ((EditText) finish.findViewById(R.id.et_manager)).setText("王强");
        ((EditText) finish.findViewById(R.id.et_checker_name)).setText("张伟");
        click(finish.findViewById(R.id.tv_sel_date));
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DatePickerDialog && d.isShowing()) ((DatePickerDialog) d).onClick(d, DialogInterface.BUTTON_POSITIVE);
        }
        // the network is gone while the review is sent
        StandInServer stand = StandInServerRule.server();
        // Keeps the port from the server URL: a URL containing ":41235/" yields 41235. This lets
        // the server restart on the same port later.
        int port = Integer.parseInt(stand.url().replaceAll(".*:(\\d+)/.*", "$1"));
        stand.stop();
        // The finally block restarts the server even if the wait fails, so later requests in the
        // suite still reach it.
        try {
            click(finish.findViewById(R.id.tv_submit));
            waitFor(() -> "网络异常".equals(toast()));
        } finally {
            stand.start(port);
        }
        String turnsId = TempDataManager.getInstance().getCurTurnsId();
        // A one-element array lets the lambda below store the found item, because a local captured
        // by a lambda must be effectively final.
        OfflineTurnsAuditDataBean.ValueBean.ItemsBean[] kept = new OfflineTurnsAuditDataBean.ValueBean.ItemsBean[1];
        // Polls the local database until tp-3's item-1 is stored with the flag that marks it as a
        // local copy not yet uploaded.
        waitFor(() -> {
            for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean item : CommonDatabase.getInstance().turnsUserAuditItemDao()
                    .selectProjectItems(turnsId, "tp-3").subscribeOn(Schedulers.io()).blockingGet()) {
                if ("item-1".equals(item.getItemId()) && item.isLocalCacheNoUpload()) kept[0] = item;
            }
            return kept[0] != null;
        });
        assertTrue("the review was not kept", kept[0] != null);
        assertEquals("复核扣分", kept[0].getReviewComment());
        // The kept review keeps a deduction of 3.
        assertEquals(3, (int) kept[0].getReviewDeductScore());
        // The pictures string is kept unchanged, exactly as it was stored on the server.
        assertEquals(pictures, kept[0].getReviewPictures());
    }
}
