/*
 * Opens the patrol orders online for a signed-in user and reads the codes of the to-do tab's two
 * rows. It then taps the second row's download and checks both the row's label change and the copy
 * written to the local database. The @After clears the network flag and the database so neither
 * leaks into other tests.
 */
package com.example.shimaostaff.checkworkorders;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.appdao.AppBaseDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.kehubxlist.KeptAppReset;
import com.example.shimaostaff.kehubxlist.OrderForms;
import com.example.shimaostaff.kehubxlist.ReplyWait;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B18: the patrol orders' to-do tab lists the user's open orders; downloading a check-type order stores it for offline work. */
@RunWith(RobolectricTestRunner.class)
public class CheckWorkOrdersActivityTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    @Rule
    public KeptAppReset app = new KeptAppReset();

    @After
    public void closeDatabase() {
        BaseState.NET_ENBLE = false;
        // The downloaded order stays in the app database otherwise, and a later test would find it
        // already stored.
        AppBaseDao.clear();
    }

    @Test
    public void toDoTabListsOpenOrdersAndDownloadStoresOne() throws Exception {
        server.signIn("zhangwei");
        OrderForms.network(true);
        CheckWorkOrdersActivity activity = Robolectric.buildActivity(CheckWorkOrdersActivity.class).setup().get();
        RecyclerView list = OrderForms.patrolOrders(activity, 0, 2);

        ReplyWait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("PA20261201", text(list, 0, R.id.tv_tesk_subject));
        // findViewHolderForAdapterPosition returns null for rows not laid out, so row 1 is
        // scrolled into view and waited for before it is read.
        list.scrollToPosition(1);
        ReplyWait.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("PA20261202", text(list, 1, R.id.tv_tesk_subject));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_download).performClick();
        // The label turning to 更新 is the screen's sign that the download finished.
        ReplyWait.until(() -> "更新".equals(text(list, 1, R.id.txt_download)));

        assertEquals("更新", text(list, 1, R.id.txt_download));
        // The database write may finish after the label changes, so the stored row is waited for
        // on its own.
        ReplyWait.until(() -> stored().size() == 1);
        assertEquals("PA20261202", stored().get(0).getF_plan_work_order_code());
    }

    private static java.util.List<com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> stored() {
        // Runs the DAO's reactive selectAll on the io scheduler and blocks for its first emission,
        // which is the table's current contents.
        return AppBaseDao.getInstance().infoAuditDao().selectAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws a NullPointerException if the row is not bound, so callers wait for the holder
        // first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
