/*
 * Calls PlanningWorkOrderListPresenter.getJiHuaGongDanDBList for a signed-in account and collects
 * each row's F_ORDER_NO. waiting signs in, resets the shared result and failed, and attaches a
 * stub view in which only the to-do callbacks record. It passes the account's userId with page 1
 * of 10 and a plot id, then waits for either to-do callback. The done-list callbacks stay empty
 * because waiting never waits on them.
 */
package com.example.shimaostaff.planningworkorderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.bean.DBJHGDListBean;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The plan-order to-do list: the staff member's own waiting orders, narrowed by plot. */
@RunWith(RobolectricTestRunner.class)
public class PlanningWorkOrderListPresenterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * Shared with the stub's callbacks and reset on each call, so one account's answer cannot
     * satisfy the next wait.
     */
    private DBJHGDListBean result;
    private boolean failed;

    private List<String> waiting(String account, String divideId) throws Exception {
        server.signIn(account);
        result = null;
        failed = false;
        PlanningWorkOrderListPresenter presenter = new PlanningWorkOrderListPresenter();
        presenter.attachView(new PlanningWorkOrderListContract.View() {
            @Override
            public void getJiHuaGongDanDBListSuccess(DBJHGDListBean listBean) {
                result = listBean;
            }

            @Override
            public void getJiHuaGongDanDBListFailed() {
                failed = true;
            }

            @Override
            public void getJiHuaGongDanYBListSuccess(DBJHGDListBean listBean) {
            }

            @Override
            public void getJiHuaGongDanYBListFailed() {
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        String userId = server.store().account(account).get("userId").getAsString();
        // The two middle filters are empty and divideId comes last; an empty divideId leaves every
        // plot in, as the first test shows.
        presenter.getJiHuaGongDanDBList(userId, 1, 10, "", "", divideId);
        ReplyWait.until(() -> result != null || failed);
        // A failure also ends the wait, and this assertion then fails the test.
        assertNotNull(result);
        List<String> codes = new ArrayList<>();
        for (DBJHGDListBean.ValueBean.RowsBean row : result.getValue().getRows()) codes.add(row.getF_ORDER_NO());
        return codes;
    }

    @Test
    public void eachStaffMemberSeesTheirOwnWaitingOrders() throws Exception {
        // Each account sees only its own waiting order: zhangwei gets PL20261201 and lina gets
        // PL20261202.
        assertEquals(List.of("PL20261201"), waiting("zhangwei", ""));
        assertEquals(List.of("PL20261202"), waiting("lina", ""));
    }

    @Test
    public void plotNarrowsTheList() throws Exception {
        // For zhangwei, plot block-2a gives nothing, while block-1a still gives PL20261201.
        assertEquals(List.of(), waiting("zhangwei", "block-2a"));
        assertEquals(List.of("PL20261201"), waiting("zhangwei", "block-1a"));
    }
}
