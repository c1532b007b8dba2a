/*
 * Calls KeHuWXListPresenter.RequestTodoList directly with a stub view and collects the enquiry
 * codes of the page it answers. load clears result and failed, attaches a fresh presenter, asks
 * for page 1 of 10 with the given tab and cate, and waits for either callback. It then fails the
 * test unless a list arrived.
 */
package com.example.shimaostaff.kehuwxlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.bean.CustomerWXTicketBean;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The enquiry tabs reach the work-order service (its path and page bean) and list the user's orders by stage. */
@RunWith(RobolectricTestRunner.class)
public class KeHuWXListPresenterTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    /**
     * These fields are shared with the anonymous view's callbacks. load resets them so an earlier
     * call's answer cannot end the wait at once.
     */
    private CustomerWXTicketBean result;
    private boolean failed;

    private List<String> load(int tab, String cate) throws Exception {
        result = null;
        failed = false;
        KeHuWXListPresenter presenter = new KeHuWXListPresenter();
        presenter.attachView(new KeHuWXListContract.View() {
            @Override
            public void RequestListFailed() {
                failed = true;
            }

            @Override
            public void RequestListSucceed(CustomerWXTicketBean data) {
                result = data;
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        // The arguments are page 1, size 10, an empty string, then tab and cate; the last two
        // strings are empty.
        presenter.RequestTodoList(1, 10, "", tab, cate, "", "");
        ReplyWait.until(() -> result != null || failed);
        assertNotNull("no list for tab " + tab, result);
        List<String> codes = new ArrayList<>();
        for (CustomerWXTicketBean.RowsBean row : result.rows) codes.add(row.wx_code);
        return codes;
    }

    @Test
    public void tabsListTheUsersEnquiriesByStage() throws Exception {
        server.signIn("zhangwei");
        // Tab 0 gives WX20261201 and tab 2 gives WX20261202, while cate "tc" on tab 0 gives no
        // rows.
        assertEquals(List.of("WX20261201"), load(0, ""));
        assertEquals(List.of("WX20261202"), load(2, ""));
        assertEquals(List.of(), load(0, "tc"));
    }

    @Test
    public void anotherStaffMemberSeesNoneOfThem() throws Exception {
        // The same request signed in as lina comes back as an empty list, not as a failure.
        server.signIn("lina");
        assertEquals(List.of(), load(0, ""));
    }
}
