/*
 * Carries a maintenance order through the inspection screens against the server, both online and
 * offline. orders opens the list from the work tab, tab and process pick an order and open its
 * three spaces, and carryOut takes one space through check-in, checks and check-out. Each screen
 * is started for result: answer passes a finished screen's result back to the list and returns the
 * next screen the list starts, so the steps must run in that order. The static BaseState.NET_ENBLE
 * picks online or offline, and local() counts the orders saved for proj-1 in InspectionDao.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspection.detail.InspectionShowDetailActivity;
import com.example.shimaostaff.inspection.inspectionlist.InspectionListActivity;
import com.example.shimaostaff.inspectionquality.Wait;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import server.Store;

/**
 * C5: carrying out a 处理中 order (处理 in C1 opens InspectionListActivity): each space is checked
 * in (photo and scan), its checks answered and it is checked out, then the bill is submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class CarryOutOrderTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** inspection_db is a process-wide singleton: each test opens its own. */
    @Before
    public void freshDatabase() {
        // Without this, orders saved by the offline test would stay for later tests, and local()
        // would not start at 0.
        InspectionDao.clear();
    }

    /** The device's media scanner, which a target-29 app's camera intent asks about its file:// output. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaScanner() {
        // Registers MediaScanner under MediaStore.AUTHORITY, so media store calls made during the
        // camera step reach it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    }

    @After
    public void offlineAgain() {
        // NET_ENBLE is static, so it is put back to false after each test.
        BaseState.NET_ENBLE = false;
    }

    /** Answers the screen's result to the activity that started it for result, and returns the next screen it starts. */
    static ShadowActivity.IntentForResult answer(Activity caller, ShadowActivity.IntentForResult started, Activity screen) {
        // The screen must finish first, since its result code and intent are final only then.
        assertTrue(Wait.until(screen::isFinishing));
        // The screen's own result goes to the caller through the intent that started the screen.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // A condition that holds at once makes this a single pass over pending work, so that
        // whatever the caller starts in reply is queued before it is read.
        Wait.until(() -> true);
        return shadowOf(caller).getNextStartedActivityForResult();
    }

    static <T extends Activity> T open(ShadowActivity.IntentForResult started, Class<T> type) {
        // The started intent must target the expected class; the screen is then built from that
        // same intent, so it gets the caller's extras.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** The camera writes its picture where the screen asked, then the scanner reads the code. */
    static void photoAndScan(Activity screen, int photo, int scan, String code) throws Exception {
        // A photo id of 0 skips the camera, as the check-out screen does.
        if (photo != 0) {
            Wait.tap(screen.findViewById(photo));
            ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            // The picture is written to the path of the EXTRA_OUTPUT uri that the screen put in
            // the camera intent, so a file exists there when the result arrives.
            try (FileOutputStream out = new FileOutputStream(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            // The result carries no data, so the screen has to use the output path it chose.
            shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
            Wait.until(() -> true);
        }
        Wait.tap(screen.findViewById(scan));
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        // The scan result comes back with result code 1002 and the space's code in the result
        // extra, for example proj-1-SP002 for the first space carried out.
        shadowOf(screen).receiveResult(scanner.intent, 1002, new Intent().putExtra("result", code));
    }

    private static void tags(View root, List<TagFlowLayout> out) {
        // Gathers the TagFlowLayouts depth first in child order, so index i in out is the i-th
        // check as laid out.
        if (root instanceof TagFlowLayout) out.add((TagFlowLayout) root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) tags(((ViewGroup) root).getChildAt(i), out);
    }

    /** Opens the space's (collapsed) device and taps the first option (正常) of each of its checks. */
    private static void answerAll(Activity detail, int checks) {
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Tapping item_iv on the first row expands the device, so its checks' tag layouts exist.
        Wait.tap(Wait.row(list, 0).findViewById(R.id.item_iv));
        for (int i = 0; i < checks; i++) {
            // The row is fetched and the tags searched again each round, so each search sees the
            // list as it is after the previous tap.
            Wait.row(list, 0);
            List<TagFlowLayout> found = new ArrayList<>();
            tags(list, found);
            // With checks 2, the first tags of layouts 0 and 1 are tapped.
            found.get(i).getChildAt(0).performClick();
            Wait.until(() -> true);
        }
    }

    /** One space from the list: check in, answer its checks, check out. */
    private static void carryOut(InspectionListActivity list, int position, String code, int checks) throws Exception {
        RecyclerView spaces = list.findViewById(R.id.recyclerview);
        // ll_item on the row starts check-in for result; the tests use positions 1 and 2.
        Wait.tap(Wait.row(spaces, position).findViewById(R.id.ll_item));
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        Activity enter = open(started, com.example.shimaostaff.inspection.enter.EnterItemActivity.class);
        // Check-in takes a photo and a scan, while check-out below takes only the scan.
        photoAndScan(enter, R.id.enter_photo_ll, R.id.enter_scan_ll, code);
        // After check-in the list starts the detail, and after the detail it starts the check-out
        // screen; the last answer's return value goes unused.
        ShadowActivity.IntentForResult next = answer(list, started, enter);
        Activity detail = open(next, com.example.shimaostaff.inspection.detail.InspectionDetailActivity.class);
        answerAll(detail, checks);
        Wait.tap(detail.findViewById(R.id.submit));
        ShadowActivity.IntentForResult out = answer(list, next, detail);
        Activity outScreen = open(out, com.example.shimaostaff.inspection.enter.OutItemActivity.class);
        photoAndScan(outScreen, 0, R.id.out_scan_ll, code);
        answer(list, out, outScreen);
    }

    @Test
    public void orderCarriedOutOnlineIsSubmitted() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true;
        // Camera permission is granted first, since photoAndScan expects the check-in screen to
        // start the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Tab 1 is 处理中.
        InspectionListActivity list = process(orders(), 1);
        carryOut(list, 1, "proj-1-SP002", 2);
        carryOut(list, 2, "proj-1-SP003", 1);
        // act_cb_ll submits the bill once both spaces are done, and the list finishes with 提交成功.
        Wait.tap(list.findViewById(R.id.act_cb_ll));
        assertTrue(Wait.until(list::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Order eq-2 ends with state 2, its first space has both times set, and the answer to the
        // first item's second check is 正常.
        JsonObject order = Store.find(server.store().list("inspections", "orders"), "id", "eq-2");
        assertEquals("2", Store.str(order, "state"));
        JsonObject space = order.getAsJsonArray("equipemntInspectionSpaceDtoList").get(0).getAsJsonObject();
        assertTrue(Store.str(space, "checkInTime").length() > 0 && Store.str(space, "checkOutTime").length() > 0);
        assertEquals("正常", Store.str(space.getAsJsonArray("equipmentInspectionCheckItemDtoList").get(0).getAsJsonObject()
                .getAsJsonArray("equipmentInspectionCheckDtoList").get(1).getAsJsonObject(), "answer"));
    }

    @Test
    public void checkInTheServerRejectsKeepsTheScreenOpen() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InspectionListActivity list = process(orders(), 1);
        Wait.tap(Wait.row(list.findViewById(R.id.recyclerview), 1).findViewById(R.id.ll_item));
        Activity enter = open(shadowOf(list).getNextStartedActivityForResult(), com.example.shimaostaff.inspection.enter.EnterItemActivity.class);
        // the space is taken off the order meanwhile: the server refuses its check-in
        Store.find(server.store().list("inspections", "orders"), "id", "eq-2").getAsJsonArray("equipemntInspectionSpaceDtoList").remove(0);
        photoAndScan(enter, R.id.enter_photo_ll, R.id.enter_scan_ll, "proj-1-SP002");
        assertTrue(Wait.until(() -> "空间不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The screen does not finish on a refused check-in.
        assertFalse(enter.isFinishing());
    }

    @Test
    public void checkOutTheServerRejectsKeepsTheScreenOpen() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InspectionListActivity list = process(orders(), 1);
        Wait.tap(Wait.row(list.findViewById(R.id.recyclerview), 1).findViewById(R.id.ll_item));
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        Activity enter = open(started, com.example.shimaostaff.inspection.enter.EnterItemActivity.class);
        photoAndScan(enter, R.id.enter_photo_ll, R.id.enter_scan_ll, "proj-1-SP002");
        ShadowActivity.IntentForResult next = answer(list, started, enter);
        Activity detail = open(next, com.example.shimaostaff.inspection.detail.InspectionDetailActivity.class);
        answerAll(detail, 2);
        Wait.tap(detail.findViewById(R.id.submit));
        Activity outScreen = open(answer(list, next, detail), com.example.shimaostaff.inspection.enter.OutItemActivity.class);
        // the space is taken off the order meanwhile: the server refuses its check-out
        Store.find(server.store().list("inspections", "orders"), "id", "eq-2").getAsJsonArray("equipemntInspectionSpaceDtoList").remove(0);
        photoAndScan(outScreen, 0, R.id.out_scan_ll, "proj-1-SP002");
        assertTrue(Wait.until(() -> "空间不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(outScreen.isFinishing());
    }

    /** The user's maintenance orders, as the work tab's 设备外巡 opens them. */
    static InspectionActivity orders() {
        // work_sbwb_ll on the work tab opens the order screen.
        InspectionActivity orders = Wait.fromWorkTab(R.id.work_sbwb_ll, InspectionActivity.class);
        // The screen reloads a selected tab only while it is the running task's top activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(orders, InspectionActivity.class);
        // setTasks replaces the list that the shadow ActivityManager reports, so the order screen
        // finds itself as the top activity.
        shadowOf((ActivityManager) orders.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        return orders;
    }

    /** The list of the tab (0 待接单, 1 处理中, 2 本地保存, 3 已完成) the user selects, once it shows its one order. */
    static RecyclerView tab(InspectionActivity orders, int tab) {
        ((ViewPager) orders.findViewById(R.id.vp_xunchagongdan)).setCurrentItem(tab);
        // A one-element array holds the list found, because the lambda can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Wait.until(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // A fragment is matched by its tabId argument and needs a created view, since the
                // pager can keep other tabs' fragments as well.
                if (f.getArguments() != null && f.getArguments().getInt("tabId", -1) == tab && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.xrv_checkworkorder_list);
                }
            }
            // The wait goes on until the matched list's adapter holds exactly one order.
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        }));
        return list[0];
    }

    /** 处理 on the tab's order opens its spaces. */
    static InspectionListActivity process(InspectionActivity orders, int tab) {
        // act_cb on the first row is 处理, and Wait.next gives the InspectionListActivity it starts.
        Wait.tap(Wait.row(tab(orders, tab), 0).findViewById(R.id.act_cb));
        InspectionListActivity list = Wait.next(InspectionListActivity.class);
        RecyclerView spaces = list.findViewById(R.id.recyclerview);
        // Three spaces are expected, of which the tests carry out positions 1 and 2.
        assertTrue(Wait.until(() -> spaces.getAdapter().getItemCount() == 3));
        return list;
    }

    static int local() {
        // blockingGet waits for the query run on the io scheduler, so the count is ready when this
        // returns.
        return InspectionDao.getInstance().inspectionListDao().selectProjectAll("proj-1").subscribeOn(Schedulers.io()).blockingGet().size();
    }

    @Test
    public void orderCarriedOutOfflineIsSentWhenTheServerIsBack() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // C4: 离线下载 on the 处理中 tab keeps the order on the phone
        InspectionActivity orders = orders();
        // act_cx is 离线下载; the wait asserts one order is now saved for proj-1.
        Wait.tap(Wait.row(tab(orders, 1), 0).findViewById(R.id.act_cx));
        assertTrue(Wait.until(() -> local() == 1));
        // The record is kept and read again at the end, after the upload.
        JsonObject order = Store.find(server.store().list("inspections", "orders"), "id", "eq-2");

        // no network: the whole order is carried out on the phone, the server hears nothing
        BaseState.NET_ENBLE = false;
        // Offline, the order is opened from tab 2, 本地保存, where the download put it.
        InspectionListActivity list = process(orders, 2);
        carryOut(list, 1, "proj-1-SP002", 2);
        carryOut(list, 2, "proj-1-SP003", 1);
        // The list is closed without submitting the bill.
        list.finish();
        JsonObject space = order.getAsJsonArray("equipemntInspectionSpaceDtoList").get(0).getAsJsonObject();
        // The empty checkInTime shows the server got no check-in while offline.
        assertEquals("", Store.str(space, "checkInTime"));

        // the network is back: reopened from the 本地保存 tab, each space is uploaded, then the bill sent
        BaseState.NET_ENBLE = true;
        // Reopened online, the list refuses a submit with 请上传所有检查项 until each space is uploaded.
        list = process(orders, 2);
        Wait.tap(list.findViewById(R.id.act_cb_ll));
        assertTrue(Wait.until(() -> "请上传所有检查项".equals(ShadowToast.getTextOfLatestToast())));
        // Each saved space is opened in InspectionShowDetailActivity, whose submit uploads it, and
        // its result is passed back before the next space.
        for (int position = 1; position <= 2; position++) {
            Wait.tap(Wait.row(list.findViewById(R.id.recyclerview), position).findViewById(R.id.ll_item));
            ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
            Activity upload = open(started, InspectionShowDetailActivity.class);
            Wait.tap(upload.findViewById(R.id.submit));
            answer(list, started, upload);
        }
        Wait.tap(list.findViewById(R.id.act_cb_ll));
        InspectionListActivity sent = list;
        assertTrue(Wait.until(sent::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Store.str(order, "state"));
        assertTrue(Store.str(space, "checkInTime").length() > 0 && Store.str(space, "checkOutTime").length() > 0);
        // checkFiles must hold an upload/file-new- path, and the whole string serves as the assert
        // message.
        assertTrue(Store.str(space, "checkFiles"), Store.str(space, "checkFiles").contains("upload/file-new-"));
        assertEquals("正常", Store.str(space.getAsJsonArray("equipmentInspectionCheckItemDtoList").get(0).getAsJsonObject()
                .getAsJsonArray("equipmentInspectionCheckDtoList").get(0).getAsJsonObject(), "answer"));
        // Once sent, the order is no longer saved on the phone for proj-1.
        assertEquals(0, local());
    }
}
