/*
 * Calls KeHuBXListPresenter directly for each repair tab and checks which order codes come back.
 * The view passed to attachView stores a successful bean in result or sets failed, and the tests
 * read these fields. load resets them, makes a fresh presenter, asks for the list and waits for
 * either callback. It then returns the rows' codes in the order the server sent them. A missing
 * token must lead to the failure callback.
 */
package com.example.shimaostaff.kehubxlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.bean.KeHuBXBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The repair tabs: which stage and which of the user's orders each tab asks the server for. */
@RunWith(RobolectricTestRunner.class)
public class KeHuBXListPresenterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * Written by the view callbacks on the main looper and read by the wait condition. It is null
     * until a reply arrives.
     */
    private KeHuBXBean result;
    private boolean failed;

    private List<String> load(int tabId, String state) throws Exception {
        // Reset before each request, so a reply from an earlier load in the same test cannot
        // satisfy the wait below.
        result = null;
        failed = false;
        KeHuBXListPresenter presenter = new KeHuBXListPresenter();
        presenter.attachView(new KeHuBXListContract.View() {
            @Override
            public void getBxListSuccess(KeHuBXBean bean) {
                result = bean;
            }

            @Override
            public void getBxListFailed() {
                failed = true;
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        // Across these tests, only the third argument (tab id) and the seventh (state) change. The
        // other text filters are left empty.
        presenter.getList(1, 10, tabId, "", "", "", state, "");
        ReplyWait.until(() -> result != null || failed);
        // Also fails when the wait ran out without any callback, because result then stays null.
        assertNotNull("no list for tab " + tabId, result);
        List<String> codes = new ArrayList<>();
        for (KeHuBXBean.RowsBean row : result.rows) codes.add(row.bx_code);
        return codes;
    }

    private void signIn() throws Exception {
        server.signIn("zhangwei");
    }

    @Test
    public void grabTabListsOnlyThePoolAndTheFollowUpTabAddsTheUsersOwn() throws Exception {
        signIn();
        // The lists are compared in order. Tab 0 must give BX20261202 before BX20261201, tab 2
        // only BX20261204, and tab 3 nothing.
        assertEquals(List.of("BX20261201"), load(5, "dealing"));
        assertEquals(List.of("BX20261202", "BX20261201"), load(0, ""));
        assertEquals(List.of("BX20261204"), load(2, ""));
        assertEquals(List.of(), load(3, ""));
    }

    @Test
    public void stateFilterNarrowsTheFollowUpTab() throws Exception {
        signIn();
        // The same tab 0 with state dealing keeps BX20261202 and drops BX20261201.
        assertEquals(List.of("BX20261202"), load(0, "dealing"));
    }

    @Test
    public void listFailsWithoutAToken() throws Exception {
        // No signIn here, so no token is stored. failed starts false because JUnit makes a new
        // test instance for each test.
        result = null;
        KeHuBXListPresenter presenter = new KeHuBXListPresenter();
        presenter.attachView(new KeHuBXListContract.View() {
            @Override
            public void getBxListSuccess(KeHuBXBean bean) {
                result = bean;
            }

            @Override
            public void getBxListFailed() {
                failed = true;
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        presenter.getList(1, 10, 0, "", "", "", "", "");
        ReplyWait.until(() -> result != null || failed);
        assertEquals(true, failed);
    }
}
