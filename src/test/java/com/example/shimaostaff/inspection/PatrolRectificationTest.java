/*
 * Covers rectifications tied to security patrols: one raised from the detail of a patrol in
 * progress, and the list reached from a finished patrol's read-only detail. patrol opens the
 * patrol screen from the work tab and finds a plan's row in the chosen tab. form builds on patrol
 * to reach the rectification form and is public so that other tests can reuse it. Each test reads
 * the server store, either to check what the app sent or to link an existing order to a patrol
 * beforehand.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.enter.CreateZGBillActivity;
import com.example.shimaostaff.inspection.zglist.ZgListActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.securityPatrol.activity.OnlyReadPatrolDetailActivity;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolActivity;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** C9 and C10: a rectification raised from a security patrol, and the list of a patrol's rectifications. */
@RunWith(RobolectricTestRunner.class)
public class PatrolRectificationTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void online() {
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
    }

    @After
    public void offlineAgain() {
        BaseState.NET_ENBLE = false;
    }

    /** The row of the patrol plan in the tab (1 处理中, 3 已完成) of the work tab's 安保巡逻. */
    private static View patrol(int tab, String plan) {
        // Each call opens a new patrol screen from the work tab.
        SecurityPatrolActivity patrols = Wait.fromWorkTab(R.id.work_security_patrol_ll, SecurityPatrolActivity.class);
        ((TabLayout) patrols.findViewById(R.id.tbl_xunchagongdan)).getTabAt(tab).select();
        return Wait.row(patrols.findViewById(R.id.vp_xunchagongdan), R.id.xrv_checkworkorder_list, R.id.name, plan);
    }

    /** The rectification form, as 发起整改 on the patrol in hand (pat-2) opens it. */
    public static CreateZGBillActivity form() {
        Wait.tap(patrol(1, "日间安防巡更"));
        SecurityPatrolDetailActivity detail = Wait.next(SecurityPatrolDetailActivity.class);
        RecyclerView nodes = detail.findViewById(R.id.patrol_handle_list);
        // Waits until the patrol's two nodes are listed, so the detail has loaded before act_zd_tv
        // is tapped.
        assertTrue(Wait.until(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 2));
        Wait.tap(detail.findViewById(R.id.act_zd_tv));
        return Wait.next(CreateZGBillActivity.class);
    }

    @Test
    public void rectificationFromAPatrolIsLinkedToIt() throws Exception {
        server.signIn("zhangwei");
        CreateZGBillActivity activity = form();
        // From a patrol, the source is preset to 安防巡更 rather than the 自有发起 that the tile sets.
        assertTrue(Wait.until(() -> "安防巡更".equals(((TextView) activity.findViewById(R.id.zg_tv)).getText().toString())));
        assertTrue(Wait.until(() -> { // the classifications come from the server
            Wait.tap(activity.findViewById(R.id.create_ll_gongdanleixing));
            return Wait.picker() != null;
        }));
        // The second classification, expected to be sent as hjws.
        Wait.pick(1);
        Wait.tap(activity.findViewById(R.id.inspection_add));
        ((EditText) activity.findViewById(R.id.et_wentimiaoshu)).setText("南大门照明损坏");
        Wait.tap(activity.findViewById(R.id.create_ll_fuzeren));
        assertTrue(Wait.until(() -> Wait.picker() != null));
        Wait.pick(0);
        Wait.tap(activity.findViewById(R.id.create_tv_tijiao));

        assertTrue(Wait.until(() -> "派工单创建成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
        JsonArray pgds = server.store().list("inspections", "pgd");
        JsonObject made = pgds.get(pgds.size() - 1).getAsJsonObject();
        assertEquals("南大门照明损坏", Store.str(made, "F_DESC"));
        assertEquals("afxg", Store.str(made, "rectification_source"));
        assertEquals("hjws", Store.str(made, "question_classification_key"));
        // The order is linked to the patrol by both its id, pat-2, and its code.
        assertEquals("pat-2", Store.str(made, "F_ORIGINAL_ID"));
        assertEquals("AF20261202", Store.str(made, "F_ORIGINAL_CODE"));
    }

    @Test
    public void patrolRectificationsAreListed() throws Exception {
        server.signIn("zhangwei");
        // Before anything opens, stored order pgd-3 is tied to patrol pat-3 so that the finished
        // patrol has a rectification to list.
        Store.find(server.store().list("inspections", "pgd"), "ID_", "pgd-3").addProperty("F_ORIGINAL_ID", "pat-3");
        // the finished patrol's read-only detail, and its 整改
        Wait.tap(patrol(3, "周末安防巡更"));
        OnlyReadPatrolDetailActivity detail = Wait.next(OnlyReadPatrolDetailActivity.class);
        RecyclerView nodes = detail.findViewById(R.id.patrol_handle_list);
        // Any number of nodes will do; the wait only makes sure the detail has loaded before
        // tv_action1 is tapped.
        assertTrue(Wait.until(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() > 0));
        Wait.tap(detail.findViewById(R.id.tv_action1));
        ZgListActivity activity = Wait.next(ZgListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
        // The single bill listed is identified by its code.
        assertEquals("PGD20261120", ((TextView) Wait.row(list, 0).findViewById(R.id.bill_code)).getText().toString());
    }
}
