/*
 * Exercises the meter-reading screen, opened from the meter list of 滨江花园一期. openMeter builds
 * MeterReadListActivity, picks the block, and finds the first tab's fragment. It waits for the
 * three meter rows, taps the one with the given code, and builds MeterReadOperateActivity, waiting
 * until the last reading shows. network fires the registered ConnectivityManager callbacks, and
 * MeterBulkUploadTest reuses both network and openWaterMeter. The tests cover an accepted
 * submission, an electric reading stored once, an empty reading refused, a meter change saved
 * locally and then cleared, and a reading below the last one turned into an appeal with a photo.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListActivity;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListFragment;
import com.example.shimaostaff.ckaddpage.meter.MeterReadOperateActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import server.Store;

/** D6: reading an engineering meter (工程抄表), opened from the meter list's row. */
@RunWith(RobolectricTestRunner.class)
public class MeterReadingTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Clearing runs on the io scheduler and is awaited, so every test starts with no locally kept
     * readings.
     */
    @Before
    public void noLocalReadings() {
        Completable.fromAction(() -> MyDatabase.getInstance().clearAllTables()).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Runs after each test even when it fails, so the static flag does not carry into the next
     * test.
     */
    @After
    public void networkBack() {
        // the app keeps what the platform last told it about the network in a static
        BaseState.NET_ENBLE = false;
    }

    /** The platform tells the application's network callback that the phone is on line or off. */
    static void network(boolean up) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The shadow returns every callback registered with the connectivity service, and each one
        // is told the same change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // ShadowNetwork.newInstance(1) builds a Network with id 1 to hand to the callback.
            if (up) callback.onAvailable(ShadowNetwork.newInstance(1));
            else callback.onLost(ShadowNetwork.newInstance(1));
        }
    }

    /** The meter list of 滨江花园一期 (chosen in the block chooser) and the water meter SB-0002's row (its last reading 90). */
    static MeterReadOperateActivity openWaterMeter() {
        // SB-0002's last reading is 90, which openMeter waits to see before returning.
        return openMeter("SB-0002", "90");
    }

    /** The meter list of 滨江花园一期 and the row of the meter with code, whose last reading is last. */
    static MeterReadOperateActivity openMeter(String code, String last) {
        MeterReadListActivity list = Robolectric.buildActivity(MeterReadListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeterReadListActivity.class)).setup().get();
        // The project 滨江花园 is chosen first and then the block 滨江花园一期.
        StandInServerRule.chooseBlock(list, "滨江花园", "滨江花园一期");
        View page = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Only the MeterReadListFragment whose tabId is 0 is used; if none is attached, page
            // stays null and the next line throws.
            if (f instanceof MeterReadListFragment && f.getArguments().getInt("tabId") == 0) page = f.getView();
        }
        RecyclerView meters = page.findViewById(R.id.xrv_sendworkorder_list);
        // The block holds exactly three meters, which is why the scan below covers positions 0 to
        // 2.
        assertTrue(Idle.until(() -> meters.getAdapter() != null && meters.getAdapter().getItemCount() == 3));
        for (int i = 0; i < 3; i++) {
            View row = Idle.row(meters, i);
            // The row whose meter number equals code has its container clicked, and that starts
            // the operate screen.
            if (code.equals(((TextView) row.findViewById(R.id.item_tv_meter_num)).getText().toString())) row.findViewById(R.id.container).performClick();
        }
        // The operate screen is built from the intent the list started, so it receives the chosen
        // meter's extras.
        MeterReadOperateActivity activity = Robolectric.buildActivity(MeterReadOperateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView lastReading = activity.findViewById(R.id.tv_last_read_num_all);
        // The last reading arrives by request, so the test waits until it equals last.
        assertTrue(Idle.until(() -> lastReading.getText().toString().equals(last)));
        // Settling lets any remaining replies be handled before the test types into the form.
        Idle.settle();
        return activity;
    }

    private MeterReadOperateActivity open() throws Exception {
        // Every test that uses open starts signed in and online.
        server.signIn("zhangwei");
        network(true);
        return openWaterMeter();
    }

    private JsonObject meter() throws Exception {
        return Store.find(server.store().list("ckaddpage", "meters"), "meterCode", "SB-0002");
    }

    /**
     * Reads the rows kept locally for divideId on the io scheduler and blocks until they are
     * returned.
     */
    private static List<MeterInfoBean.ValueBean> saved(String divideId) {
        return MyDatabase.getInstance().meterOperateDao().selectAll(divideId).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void aSubmittedReadingIsTakenByTheServer() throws Exception {
        MeterReadOperateActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_this_read_num)).setText("95");
        // With the network up, the submission goes straight to the server.
        activity.findViewById(R.id.tv_submit).performClick();

        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("抄表成功", ShadowToast.getTextOfLatestToast());
        // An accepted reading of 95 is stored as both readAll and lastReadAll, and uploadType is
        // set to "1".
        assertEquals("95", Store.str(meter(), "readAll"));
        assertEquals("95", Store.str(meter(), "lastReadAll"));
        assertEquals("1", Store.str(meter(), "uploadType"));
        // A reading the server has taken leaves no local copy behind.
        assertTrue(saved("block-1a").isEmpty());
    }

    @Test
    public void anElectricReadingIsSentOnce() throws Exception {
        server.signIn("zhangwei");
        network(true);
        // DB-0001 is the electric meter, whose last reading is 1200.
        MeterReadOperateActivity activity = openMeter("DB-0001", "1200");
        ((EditText) activity.findViewById(R.id.et_this_read_num)).setText("1250");
        activity.findViewById(R.id.tv_submit).performClick();

        assertTrue(Idle.until(activity::isFinishing));
        // Settling after the screen finishes gives any second send time to arrive before the count
        // is checked.
        Idle.settle();
        // The readings list holds exactly one entry, with the submitted 1250.
        assertEquals(1, server.store().list("ckaddpage", "readings").size());
        assertEquals("1250", Store.str(server.store().list("ckaddpage", "readings").get(0).getAsJsonObject(), "readAll"));
    }

    @Test
    public void anEmptyReadingIsRefusedByTheAppItself() throws Exception {
        MeterReadOperateActivity activity = open();
        EditText reading = activity.findViewById(R.id.et_this_read_num);
        // the form starts from the last reading; the reader clears it
        assertEquals("90", reading.getText().toString());
        // A single space counts as empty, just like a cleared field.
        reading.setText(" ");
        activity.findViewById(R.id.tv_submit).performClick();
        // No request is expected, so the looper is settled rather than polled for a condition.
        Idle.settle();

        assertEquals("请输入本期读数~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The server's readAll stays empty, so nothing was sent.
        assertEquals("", Store.str(meter(), "readAll"));
    }

    @Test
    public void aMeterChangeSavedLocallyIsClearedOnceTheServerTakesIt() throws Exception {
        MeterReadOperateActivity activity = open();
        // tv_tab_3 switches the screen to its meter-change form.
        activity.findViewById(R.id.tab_layout).findViewById(R.id.tv_tab_3).performClick();
        TextView old = activity.findViewById(R.id.tv_old_meter_number);
        // The old meter number is filled asynchronously, so the test waits for SB-0002 and then
        // settles.
        assertTrue(Idle.until(() -> old.getText().toString().equals("SB-0002")));
        Idle.settle();
        ((EditText) activity.findViewById(R.id.et_device_code)).setText("SB-EQ-0099");
        ((EditText) activity.findViewById(R.id.et_last_level_meter_number)).setText("ZB-0001");

        // Saving locally keeps the change in the device database without sending it.
        activity.findViewById(R.id.tv_save_local).performClick();
        assertTrue(Idle.until(() -> saved("block-1a").size() == 1));
        // The kept row's meterCode holds SB-0002 twice, joined by ###.
        assertEquals("SB-0002###SB-0002", saved("block-1a").get(0).getMeterCode());

        // Submitting the same change sends it to the server.
        activity.findViewById(R.id.tv_submit).performClick();
        JsonObject meter = meter();
        // The server's meter takes the new equipment code first, and only then is the local row
        // expected to be cleared.
        assertTrue(Idle.until(() -> "SB-EQ-0099".equals(Store.str(meter, "meterEquipmentCode"))));
        assertTrue(Idle.until(() -> saved("block-1a").isEmpty()));
        assertEquals("换表成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReadingBelowTheLastIsAppealedWithAPhotoAndItsReason() throws Exception {
        // Camera permission is granted before the screen opens, so adding a photo proceeds to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MeterReadOperateActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_this_read_num)).setText("12");
        activity.findViewById(R.id.tv_submit).performClick();

        // The latest dialog shown is the appeal dialog opened by that submission.
        Dialog appeal = ShadowDialog.getLatestDialog();
        assertTrue(appeal.isShowing());
        ((Spinner) appeal.findViewById(R.id.status_spinner)).setSelection(3);
        ((EditText) appeal.findViewById(R.id.reason_txt)).setText("水表到达量程上限后从零计数");
        // The first row of the image list holds the add button that opens the photo picker.
        Idle.row((RecyclerView) appeal.findViewById(R.id.img_list), 0).findViewById(R.id.layout_add).performClick();
        // pickPhoto checks that the picker was opened with request code 3 and answers it with the
        // small file meter.jpg.
        Idle.pickPhoto(activity, 3, "meter.jpg");
        appeal.findViewById(R.id.sureButton).performClick();

        assertTrue(Idle.until(activity::isFinishing));
        assertEquals("申诉已提交", ShadowToast.getTextOfLatestToast());
        // The appeal is found by its readAll of 12.
        JsonObject stored = Store.find(server.store().list("ckaddpage", "meterAppeals"), "readAll", "12");
        assertEquals("SB-0002", Store.str(stored, "meterCode"));
        assertEquals("水表到达量程上限后从零计数", Store.str(stored, "reason"));
        // The new appeal is stored with status "3".
        assertEquals("3", Store.str(stored, "status"));
        JsonObject reading = server.store().list("ckaddpage", "readings").get(0).getAsJsonObject();
        assertEquals("达到转表上限", Store.str(reading, "status"));
        // The chosen photo's file name appears in the reading's attachment.
        assertTrue(Store.str(reading, "attachment").contains("meter.jpg"));
        // the meter is in review with the status the reader chose; the last reading moves only once the appeal is approved
        assertEquals("4", Store.str(meter(), "uploadType"));
        // approveType "2" is set together with uploadType "4", while lastReadAll stays at 90.
        assertEquals("2", Store.str(meter(), "approveType"));
        assertEquals("90", Store.str(meter(), "lastReadAll"));
    }
}
