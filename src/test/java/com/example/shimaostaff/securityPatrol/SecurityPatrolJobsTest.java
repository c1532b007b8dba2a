package com.example.shimaostaff.securityPatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.db.AppDatabase;
import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.view.MyApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The security patrol jobs (E-P1 to E-P5, E-P9 to E-P11) through the app's presenters and patrol
 * database, against the stand-in server, signed in as zhangwei (u-1001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.example.bluetooth.MyApplication.class)
public class SecurityPatrolJobsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final Recorder recorder = new Recorder();
    private SecurityPatrolPresenter presenter;

    @Before
    public void signIn() throws Exception {
        server.signIn("zhangwei");
        AppDatabase.reset(RuntimeEnvironment.getApplication());
        presenter = new SecurityPatrolPresenter();
        presenter.attachView(recorder.view(SecurityPatrolContract.View.class));
    }

    /** The order numbers of a tab of the staff member's list (0 to accept, 1 in hand, 3 done). */
    private List<String> tab(int state) throws Exception {
        presenter.getToAcceptList(state, 1, 10, "u-1001", "");
        SecurityPatrolModel model = (SecurityPatrolModel) recorder.await("getPatrolToDoSuccess");
        List<String> numbers = new ArrayList<>();
        for (SecurityPatrolModel.RowsBean row : model.getRows()) numbers.add(row.getOrderNumber());
        return numbers;
    }

    private String message(String callback) throws Exception {
        return ((BaseResponseBean<?>) recorder.await(callback)).getMessage();
    }

    private String acceptBody(String id) {
        JSONObject model = new JSONObject();
        model.put("id_", id);
        model.put("is_assign", "0");
        model.put("process_person_id", "u-1001");
        JSONObject body = new JSONObject();
        body.put("patrol_model", model);
        return body.toJSONString();
    }

    @Test
    public void listsTheOrdersOfEachTab() throws Exception {
        assertEquals(List.of("AF20261201"), tab(0));
        assertEquals(List.of("AF20261202", "AF20270601"), tab(1));
        assertEquals(List.of("AF20261203"), tab(3));
    }

    @Test
    public void acceptedOrderMovesToTheHandledTabAndCannotBeAcceptedTwice() throws Exception {
        presenter.centerAcceptBill("u-1001", "task-pat-1", acceptBody("pat-1"));
        assertEquals("接单成功", message("centerAcceptBillSuccess"));
        assertEquals(List.of(), tab(0));
        assertTrue(tab(1).contains("AF20261201"));

        presenter.centerAcceptBill("u-1001", "task-pat-1", acceptBody("pat-1"));
        assertEquals("工单已被接单", message("centerAcceptBillSuccess"));
    }

    @Test
    public void startEarlyRecordsTheReason() throws Exception {
        JSONObject body = new JSONObject();
        body.put("id", "pat-4");
        body.put("inAdvance", "1");
        body.put("advanceDesc", "节前加巡");
        presenter.dealBill(body.toJSONString());
        assertEquals("提交成功", message("updateOrderSuccess"));

        presenter.getToAcceptList(1, 1, 10, "u-1001", "");
        SecurityPatrolModel model = (SecurityPatrolModel) recorder.await("getPatrolToDoSuccess");
        for (SecurityPatrolModel.RowsBean row : model.getRows()) {
            assertEquals(row.getId(), "pat-4".equals(row.getId()) ? "1" : "0", row.getInAdvance());
        }
    }

    /** Download (E-P4), carry out with no server (E-P5, offline), send when the server is back. */
    @Test
    public void downloadedOrderIsCarriedOutOfflineAndSentLater() throws Exception {
        presenter.getDetails("inst-pat-2");
        PatrolDetail downloaded = (PatrolDetail) recorder.await("getPatrolDetail");
        downloaded.setUserId("u-1001");
        downloaded.setId(downloaded.getValue().getPatrol_model().getId_());
        PatrolInfoDao dao = AppDatabase.getInstance(MyApplication.getAppContext()).patrolInfoDao();
        dao.insertPatrolInfo(downloaded);

        // offline: the detail comes from the database, nodes are checked in and the copy saved
        presenter.getDetailsAndCash(null, "pat-2", true);
        PatrolDetail offline = (PatrolDetail) recorder.await("getPatrolDetail");
        for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean node : offline.getValue().getPatrol_model().getSub_patrol_node_ent()) {
            node.setState("1");
            node.setCheck_in_time("2026-12-15 09:00:00");
        }
        offline.getValue().getPatrol_model().setPatrol_summary("无异常");
        dao.insertPatrolInfo(offline);

        // back online: what was saved goes to the server
        PatrolDetail saved = dao.load("pat-2", "u-1001");
        HashMap<String, Object> params = new HashMap<>();
        params.put("patrol_model", saved.getValue().getPatrol_model());
        presenter.submitDetails("task-pat-2", JSON.toJSONString(params));
        assertEquals("提交成功", message("centerAcceptBillSuccess"));
        assertTrue(tab(3).contains("AF20261202"));
        presenter.getDetails("inst-pat-2");
        PatrolDetail sent = (PatrolDetail) recorder.await("getPatrolDetail");
        assertEquals("无异常", sent.getValue().getPatrol_model().getPatrol_summary());
    }

    @Test
    public void submitWithANodeNotCheckedInIsRefused() throws Exception {
        presenter.getDetails("inst-pat-2");
        PatrolDetail detail = (PatrolDetail) recorder.await("getPatrolDetail");
        HashMap<String, Object> params = new HashMap<>();
        params.put("patrol_model", detail.getValue().getPatrol_model());
        presenter.submitDetails("task-pat-2", JSON.toJSONString(params));
        BaseResponseBean<?> reply = (BaseResponseBean<?>) recorder.await("centerAcceptBillSuccess");
        assertFalse(reply.isState());
        assertEquals(List.of("AF20261202", "AF20270601"), tab(1));
    }

    @Test
    public void revokedOrderWaitsToBeAcceptedAgain() throws Exception {
        presenter.unAccept("task-pat-2", "pat-2");
        assertEquals("撤销成功", message("unAccept"));
        assertTrue(tab(0).contains("AF20261202"));
    }

    @Test
    public void supervisorSeesTheOrdersOfHisProjectsByState() throws Exception {
        SupervisorsPatrolPresenter supervisors = new SupervisorsPatrolPresenter();
        supervisors.attachView(recorder.view(SupervisorsPatrolContract.View.class));
        supervisors.getToAcceptList(1, 1, 10, "u-1001", "");
        SecurityPatrolModel model = (SecurityPatrolModel) recorder.await("getPatrolToDoSuccess");
        List<String> names = new ArrayList<>();
        for (SecurityPatrolModel.RowsBean row : model.getRows()) names.add(row.getProcessPersonName());
        assertEquals(List.of("张伟", "张伟", "李娜"), names);
    }

    @Test
    public void searchFindsOrdersByPlanName() throws Exception {
        PatrolSearchPresenter search = new PatrolSearchPresenter();
        search.attachView(recorder.view(PatrolSearchContract.View.class));
        search.getToAcceptList(1, 1, 10, "u-1001", "节日");
        SecurityPatrolModel model = (SecurityPatrolModel) recorder.await("getPatrolToDoSuccess");
        assertEquals(1, model.getRows().size());
        assertEquals("AF20270601", model.getRows().get(0).getOrderNumber());
    }

    @Test
    public void theOfflineCopyBelongsToItsUser() throws Exception {
        presenter.getDetails("inst-pat-2");
        PatrolDetail downloaded = (PatrolDetail) recorder.await("getPatrolDetail");
        downloaded.setUserId("u-1001");
        downloaded.setId("pat-2");
        PatrolInfoDao dao = AppDatabase.getInstance(MyApplication.getAppContext()).patrolInfoDao();
        dao.insertPatrolInfo(downloaded);
        assertNull(dao.load("pat-2", "u-1002"));
        assertEquals(1, dao.loadPatrolList("u-1001").size());
        dao.deletePatrolInfo("pat-2", "u-1001");
        assertNull(dao.load("pat-2", "u-1001"));
    }
}
