package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListActivity;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListLocalFragment;
import com.example.shimaostaff.ckaddpage.meter.MeterReadOperateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Completable.fromAction(() -> MyDatabase.getInstance().clearAllTables()).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void networkBack() {
        BaseState.NET_ENBLE = false;
    }

    private static int kept() {
        return MyDatabase.getInstance().meterOperateDao().selectAll("block-1a").subscribeOn(Schedulers.io()).blockingGet().size();
    }

    @Test
    public void theLocalReadingIsUploadedAndLeavesTheLocalTab() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = false;
        Intent read = new Intent(RuntimeEnvironment.getApplication(), MeterReadOperateActivity.class)
                .putExtra("baseId", "m-2").putExtra("meterType", "shuibiao").putExtra("meterCode", "SB-0002")
                .putExtra("bigType", "2").putExtra("isCanAction", true).putExtra("status", 0).putExtra("showPage", 0)
                .putExtra("divideId", "block-1a").putExtra("divideName", "滨江花园一期").putExtra("readMeterType", "gc")
                .putExtra("houseNum", "").putExtra("meterTypeName", "水表").putExtra("meterAttrName", "总表")
                .putExtra("detailTab", 0).putExtra("isLocal", 0).putExtra("tabId", 0).putExtra("resourceName", "2号楼水表");
        MeterReadOperateActivity operate = Robolectric.buildActivity(MeterReadOperateActivity.class, read).setup().get();
        Idle.settle();
        ((EditText) operate.findViewById(R.id.et_this_read_num)).setText("97");
        operate.findViewById(R.id.tv_submit).performClick();
        assertTrue(Idle.until(() -> kept() == 1));

        MeterReadListActivity list = Robolectric.buildActivity(MeterReadListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeterReadListActivity.class)).setup().get();
        StandInServerRule.chooseBlock(list, "滨江花园", "滨江花园一期");
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        View tab = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeterReadListLocalFragment) tab = f.getView();
        }
        View localTab = tab;
        RecyclerView local = localTab.findViewById(R.id.xrv_sendworkorder_list);
        assertTrue(Idle.until(() -> local.getAdapter() != null && local.getAdapter().getItemCount() == 1));
        Idle.settle();
        localTab.findViewById(R.id.iv_upload_all).performClick();

        assertTrue(Idle.until(() -> kept() == 0));
        assertEquals("97", Store.str(Store.find(server.store().list("ckaddpage", "meters"), "meterCode", "SB-0002"), "readAll"));
    }
}
