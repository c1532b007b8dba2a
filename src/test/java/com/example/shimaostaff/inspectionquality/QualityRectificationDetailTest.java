package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C23: handling and reviewing a quality rectification, opened as the 品质整改 list's 处理 button opens it. */
@RunWith(RobolectricTestRunner.class)
public class QualityRectificationDetailTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private JsonObject row(String id) throws Exception {
        return Store.find(server.store().list("inspections", "rectifications"), "id", id);
    }

    private QualityRectificationDetailActivity open(String id) throws Exception {
        QualityRectificationListBill.RowsBean bean = JSON.parseObject(row(id).toString(), QualityRectificationListBill.RowsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityRectificationDetailActivity.class)
                .putExtra("data", bean).putExtra("check", "check")
                .putExtra("original_project_item_id", bean.getOriginal_project_item_id()).putExtra("item_id", bean.getItem_id())
                .putExtra("proc_inst_id", bean.getProc_inst_id_()).putExtra("bpmTaskId", bean.getBpmTaskId()).putExtra("code", bean.getCode())
                .putExtra("issue_comment", bean.getIssue_comment()).putExtra("project_name", bean.getProject_name())
                .putExtra("projectID", bean.getProject_id()).putExtra("year_code", bean.getTarget_year() + bean.getAudit_turns_no())
                .putExtra("create_time", bean.getCreation_date());
        return Robolectric.buildActivity(QualityRectificationDetailActivity.class, intent).setup().get();
    }

    @Test
    public void handlerSubmitsTheRectificationForReview() throws Exception {
        server.signIn("zhangwei");
        QualityRectificationDetailActivity activity = open("rq-1");
        ((EditText) activity.findViewById(R.id.check_item_ed)).setText("已统一佩戴工牌");
        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));

        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("await_lv1_check", Store.str(row("rq-1"), "status"));
        assertEquals("已统一佩戴工牌", Store.str(row("rq-1"), "handle_comment"));
    }

    @Test
    public void reviewerRejectsAndTheRectificationGoesBackToItsHandler() throws Exception {
        server.signIn("zhangwei");
        QualityRectificationDetailActivity activity = open("rq-2");
        ((EditText) activity.findViewById(R.id.check_item_ed)).setText("仍有积水");
        Wait.tap(activity.findViewById(R.id.tijiao_pingfen));

        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("await_handle", Store.str(row("rq-2"), "status"));
        assertEquals("reject", Store.str(row("rq-2"), "lv1_check_status"));
    }

    @Test
    public void withoutAnOpinionNothingIsSent() throws Exception {
        server.signIn("zhangwei");
        QualityRectificationDetailActivity activity = open("rq-1");
        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));

        assertEquals("请填写复核意见", ShadowToast.getTextOfLatestToast());
        assertEquals("await_handle", Store.str(row("rq-1"), "status"));
    }
}
