/*
 * Follows one reading kept offline through to its upload. The test signs in, reports the network
 * as lost, and submits 97 for meter SB-0002. It checks that a row lands in the app's local
 * database under block-1a while the server's meter stays empty. It then reports the network as
 * back, opens the meter list's 本地保存 tab, and taps upload-all. Finally it waits until the local
 * rows are gone and the server holds 97. The database is cleared before each test and the static
 * network flag reset after it, because both outlive a test.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListActivity;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListLocalFragment;
import com.example.shimaostaff.ckaddpage.meter.MeterReadOperateActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import server.Store;

/** D7: a reading kept on the device without network, uploaded later from the meter list's 本地保存 tab. */
@RunWith(RobolectricTestRunner.class)
public class MeterBulkUploadTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void noLocalReadings() {
        // Clearing runs on the io scheduler and is awaited, so the tables are empty before the
        // test begins and the work stays off the main thread.
        Completable.fromAction(() -> MyDatabase.getInstance().clearAllTables()).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Runs after each test even when an assertion failed, so the next test does not inherit the
     * flag.
     */
    @After
    public void networkBack() {
        // the app keeps what the platform last told it about the network in a static
        BaseState.NET_ENBLE = false;
    }

    private static List<MeterInfoBean.ValueBean> kept() {
        // Reads the rows kept for block-1a on the io scheduler and blocks until the list is
        // returned.
        return MyDatabase.getInstance().meterOperateDao().selectAll("block-1a").subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void theLocalReadingIsUploadedAndLeavesTheLocalTab() throws Exception {
        server.signIn("zhangwei");
        // Every registered network callback receives onLost, so the app treats the phone as
        // offline before the reading is submitted.
        MeterReadingTest.network(false);
        MeterReadOperateActivity operate = MeterReadingTest.openWaterMeter();
        ((EditText) operate.findViewById(R.id.et_this_read_num)).setText("97");
        operate.findViewById(R.id.tv_submit).performClick();
        // without network the reading is kept on the device, to be sent again
        assertTrue(Idle.until(() -> kept().size() == 1));
        assertEquals("97", kept().get(0).getReadAll());
        // The kept row carries status "2", and the server's readAll is still empty, which shows
        // nothing was sent.
        assertEquals("2", kept().get(0).getStatus());
        assertEquals("", Store.str(meter(), "readAll"));

        // The network is reported back before the list opens, so the upload can reach the server.
        MeterReadingTest.network(true);
        MeterReadListActivity list = Robolectric.buildActivity(MeterReadListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeterReadListActivity.class)).setup().get();
        // Picks the project and then the block, so the list and its local tab cover the block
        // where the reading was kept.
        StandInServerRule.chooseBlock(list, "滨江花园", "滨江花园一期");
        ((TabLayout) list.findViewById(R.id.approval_tab)).getTabAt(1).select();
        // tab stays null if no MeterReadListLocalFragment is attached; the lookup below would then
        // throw.
        View tab = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeterReadListLocalFragment) tab = f.getView();
        }
        // This is an effectively final copy for use inside the lambda.
        View localTab = tab;
        RecyclerView local = localTab.findViewById(R.id.xrv_sendworkorder_list);
        // The local tab loads its rows asynchronously, so the test waits for the one kept reading.
        assertTrue(Idle.until(() -> local.getAdapter() != null && local.getAdapter().getItemCount() == 1));
        // Replies already under way are handled before upload-all is tapped.
        Idle.settle();
        localTab.findViewById(R.id.iv_upload_all).performClick();

        // An emptied local table shows that the upload was accepted and its rows removed.
        assertTrue(Idle.until(() -> kept().isEmpty()));
        assertEquals("97", Store.str(meter(), "readAll"));
    }

    private JsonObject meter() throws Exception {
        return Store.find(server.store().list("ckaddpage", "meters"), "meterCode", "SB-0002");
    }
}
