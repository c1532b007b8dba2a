/*
 * Tests handling and reviewing quality rectifications in QualityRectificationDetailActivity,
 * opened from a row's 处理 (act_cl) button on tab 0. Each test opens ZG20261201 (stored as rq-1) or
 * ZG20261202 (rq-2), types an opinion and submits. It then reads the server's stored record to
 * check the status and comment fields the app sent. The static list and row helpers are also used
 * by the assign and search tests.
 */
package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationActivity;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C23: handling and reviewing a quality rectification, opened by the 品质整改 list's 处理/复核 button. */
@RunWith(RobolectricTestRunner.class)
public class QualityRectificationDetailTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** zhangwei's 品质整改 list (the work tab's 品质监督 → 整改) of all his projects, at the tab the user selects. */
    public static QualityRectificationActivity list(StandInServerRule server, int tab) throws Exception {
        server.signIn("zhangwei");
        Wait.tile(Wait.home(), "品质监督");
        Wait.tap(Wait.next(InspectionQualityActivity.class).findViewById(R.id.afxg));
        QualityRectificationActivity list = Wait.next(QualityRectificationActivity.class);
        // 切换, then the chooser's button that drops the block: the lists of all the user's projects
        Wait.tap(list.findViewById(R.id.divide_change));
        ShadowActivity.IntentForResult ask = shadowOf(list).getNextStartedActivityForResult();
        // The chooser is built by hand from the recorded intent, since a start-for-result under
        // Robolectric only records the intent.
        BlockChooseActivity chooser = Robolectric.buildActivity(BlockChooseActivity.class, ask.intent).setup().get();
        Wait.tap(chooser.findViewById(R.id.rightSureText));
        // Hands the chooser's own result code back to the list with no data, as if the chooser had
        // returned.
        shadowOf(list).receiveResult(ask.intent, shadowOf(chooser).getResultCode(), null);
        TabLayout tabs = list.findViewById(R.id.tbl_xunchagongdan);
        // Selecting another tab first makes the wanted selection a real change, so its load runs
        // even if that tab was already selected. For example, tab 0 selects 1 then 0, and tab 2
        // selects 0 then 2.
        tabs.getTabAt(tab == 0 ? 1 : 0).select();
        tabs.getTabAt(tab).select();
        return list;
    }

    /** The to-do row of the rectification with this code. */
    public static View row(QualityRectificationActivity list, String code) {
        // Each pager page holds its own list with this id, so all of them are searched, and the
        // wait lasts until a row's name shows the code.
        return Wait.row(list.findViewById(R.id.vp_xunchagongdan), R.id.xrv_checkworkorder_list, R.id.name, code);
    }

    private JsonObject stored(String id) throws Exception {
        // Records sit under inspections/rectifications and are matched by their id, not by their
        // code.
        return Store.find(server.store().list("inspections", "rectifications"), "id", id);
    }

    private QualityRectificationDetailActivity open(String code) throws Exception {
        Wait.tap(row(list(server, 0), code).findViewById(R.id.act_cl));
        return Wait.next(QualityRectificationDetailActivity.class);
    }

    @Test
    public void handlerSubmitsTheRectificationForReview() throws Exception {
        QualityRectificationDetailActivity activity = open("ZG20261201");
        ((EditText) activity.findViewById(R.id.check_item_ed)).setText("已统一佩戴工牌");
        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));

        // Waiting for isFinishing makes the stored record be read only after the submission has
        // been handled.
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("await_lv1_check", Store.str(stored("rq-1"), "status"));
        assertEquals("已统一佩戴工牌", Store.str(stored("rq-1"), "handle_comment"));
    }

    @Test
    public void reviewerRejectsAndTheRectificationGoesBackToItsHandler() throws Exception {
        QualityRectificationDetailActivity activity = open("ZG20261202");
        ((EditText) activity.findViewById(R.id.check_item_ed)).setText("仍有积水");
        // tijiao_pingfen is the reject action, and the stored result is checked through
        // lv1_check_status.
        Wait.tap(activity.findViewById(R.id.tijiao_pingfen));

        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("await_handle", Store.str(stored("rq-2"), "status"));
        assertEquals("reject", Store.str(stored("rq-2"), "lv1_check_status"));
    }

    @Test
    public void secondReviewKeepsTheHandlersComment() throws Exception {
        // rq-2 has passed its first review and awaits zhangwei's second one
        JsonObject rq2 = stored("rq-2");
        // These three fields put rq-2 into its second review with u-1001 as second reviewer. They
        // are set before the list is opened, so the app receives them.
        rq2.addProperty("status", "await_lv2_check");
        rq2.addProperty("lv1_check_date", "2026-12-13 10:00:00");
        rq2.addProperty("lv2_check_by", "u-1001");
        QualityRectificationDetailActivity activity = open("ZG20261202");
        ((EditText) activity.findViewById(R.id.check_item_ed)).setText("复核通过");
        // On this record the same wancheng_pingfen button passes the second review, where in the
        // first test it submitted the handling.
        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));

        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("复核通过", Store.str(stored("rq-2"), "lv2_check_comment"));
        // handle_comment keeps its seeded value, showing the second review did not overwrite it.
        assertEquals("已清理", Store.str(stored("rq-2"), "handle_comment"));
    }

    @Test
    public void withoutAnOpinionNothingIsSent() throws Exception {
        QualityRectificationDetailActivity activity = open("ZG20261201");
        // The opinion field is left empty.
        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));

        assertEquals("请填写复核意见", ShadowToast.getTextOfLatestToast());
        // The unchanged status shows that no request was sent.
        assertEquals("await_handle", Store.str(stored("rq-1"), "status"));
    }
}
