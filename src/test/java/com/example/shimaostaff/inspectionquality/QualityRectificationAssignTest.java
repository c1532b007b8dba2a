package com.example.shimaostaff.inspectionquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.quality.QualityRectificationAssignActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C24: assigning a quality rectification to another handler (指派), as the list's 指派 button opens it. */
@RunWith(RobolectricTestRunner.class)
public class QualityRectificationAssignTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private QualityRectificationAssignActivity open() throws Exception {
        JsonObject r = Store.find(server.store().list("inspections", "rectifications"), "id", "rq-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityRectificationAssignActivity.class)
                .putExtra("bill_code", Store.str(r, "code")).putExtra("original_project_item_id", Store.str(r, "original_project_item_id"))
                .putExtra("item_id", Store.str(r, "item_id")).putExtra("proc_inst_id", Store.str(r, "proc_inst_id_"))
                .putExtra("bpmTaskId", Store.str(r, "bpmTaskId")).putExtra("code", Store.str(r, "code"))
                .putExtra("issue_comment", Store.str(r, "issue_comment")).putExtra("project_name", Store.str(r, "project_name"))
                .putExtra("projectID", Store.str(r, "project_id")).putExtra("year_code", "20261").putExtra("create_time", Store.str(r, "creation_date"));
        return Robolectric.buildActivity(QualityRectificationAssignActivity.class, intent).setup().get();
    }

    @Test
    public void rectificationGoesToTheChosenHandler() throws Exception {
        server.signIn("zhangwei");
        QualityRectificationAssignActivity activity = open();
        assertTrue(Wait.until(() -> {
            Wait.tap(activity.findViewById(R.id.person_ll));
            return Wait.picker() != null;
        }));
        Wait.pick(1);
        assertEquals("李娜", ((TextView) activity.findViewById(R.id.person_tv)).getText().toString());

        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));
        assertTrue(Wait.until(activity::isFinishing));
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
        assertEquals("u-1002", Store.str(Store.find(server.store().list("inspections", "rectifications"), "id", "rq-1"), "handle_by"));
    }

    @Test
    public void withoutAHandlerNothingIsSent() throws Exception {
        server.signIn("zhangwei");
        QualityRectificationAssignActivity activity = open();
        Wait.tap(activity.findViewById(R.id.wancheng_pingfen));
        assertEquals("请选择处理人", ShadowToast.getTextOfLatestToast());
        assertEquals("u-1001", Store.str(Store.find(server.store().list("inspections", "rectifications"), "id", "rq-1"), "handle_by"));
    }
}
