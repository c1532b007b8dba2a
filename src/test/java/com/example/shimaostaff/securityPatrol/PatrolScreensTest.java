/*
 * Drives the security-patrol screens under Robolectric against the server rule. Covered are the
 * patrol list tabs, supervisor reminders and revokes, executing a patrol by scanning its points,
 * early start from search, rectification bills raised from a point, transfer through a web page,
 * and offline download, save and later submit. Each screen is built from the intent its caller
 * recorded. Results flow back through receiveResult, and waiting is done with Replies.waitFor. The
 * helpers share one layout size and tab-lookup convention, with fragments keyed by their "tabId"
 * argument. Outcomes are checked in the rule's store under the "patrol" section's "orders",
 * matched by "id_".
 */
package com.example.shimaostaff.securityPatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.securityPatrol.activity.OnlyReadPatrolDetailActivity;
import com.example.shimaostaff.securityPatrol.activity.PatrolScanActivity;
import com.example.shimaostaff.securityPatrol.activity.PatrolSearchListActivity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import org.robolectric.shadows.ShadowDialog;
import com.example.shimaostaff.securityPatrol.activity.SupervisorsPatrolActivity;
import com.google.android.material.tabs.TabLayout;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolActivity;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolDetailActivity;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolHistoryActivity;
import com.ck.internalcontrol.BaseState;
import android.content.Intent;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ListView;
import com.example.shimaostaff.inspection.enter.CreateZGBillActivity;
import com.example.shimaostaff.securityPatrol.activity.SecurityZgActivity;
import java.io.File;
import java.nio.file.Files;

/** The patrol screens, from the order lists to the processing history, started by the host as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class PatrolScreensTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Before
    public void signIn() throws Exception {
        server.signIn("zhangwei");
        BaseState.NET_ENBLE = true; // the phone is online (the network callback reports nothing on this host)
    }

    @After
    public void offlineAgain() {
        BaseState.NET_ENBLE = false;
    }

    /**
     * Forces a measure and layout at 1080 by 4000 px, because Robolectric does not lay views out
     * and no view holders would be bound otherwise.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Unlike the resource tests, this helper does not scroll first, so only rows that fit in the
     * 4000 px height have holders; a later position returns null and itemView throws.
     */
    static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Finds the tab fragment whose "tabId" argument matches and whose view exists, and returns its
     * order list. The -1 default skips fragments that have no tabId.
     */
    private static RecyclerView tabList(androidx.fragment.app.FragmentActivity screen, int tabId) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("tabId", -1) == tabId && f.getView() != null) {
                return f.getView().findViewById(R.id.xrv_checkworkorder_list);
            }
        }
        throw new AssertionError("no tab " + tabId);
    }

    /** The patrol list on its handled tab (处理中) once its rows have come. */
    private static SecurityPatrolActivity handled(int rows) throws Exception {
        // Selecting tab 1 creates its fragment. The loop then waits three times with 150 ms
        // pauses, so the reload on resume cannot replace the rows after the count was first seen.
        SecurityPatrolActivity patrols = Robolectric.buildActivity(SecurityPatrolActivity.class).setup().get();
        ((TabLayout) patrols.findViewById(R.id.tbl_xunchagongdan)).getTabAt(1).select();
        // the tab loads as it is created and again as it resumes: wait for both replies
        for (int i = 0; i < 3; i++) {
            Replies.waitFor(() -> tabList(patrols, 1).getAdapter().getItemCount() == rows);
            Thread.sleep(150);
        }
        return patrols;
    }

    /** "处理" on a row of the handled tab: the execution screen it starts. */
    private static SecurityPatrolDetailActivity perform(SecurityPatrolActivity patrols, int position) {
        // The handle button records the execution screen's intent, and that screen is then built
        // from it.
        row(tabList(patrols, 1), position).findViewById(R.id.act_zd).performClick();
        return Robolectric.buildActivity(SecurityPatrolDetailActivity.class, shadowOf(patrols).getNextStartedActivity()).setup().get();
    }

    /** Scans a point's code through the scan screen and its scanner, which hands the code back. */
    private static void scan(SecurityPatrolDetailActivity patrol, int position, String code) {
        // Goes through three screens: the point's scan button starts PatrolScanActivity, and its
        // scan area starts the scanner. The scanner's reply, code 1002 with the code in "result",
        // is fed to the scan screen. The scan screen's own result code and intent are then fed
        // back to the patrol as the answer to the first intent.
        row(patrol.findViewById(R.id.patrol_handle_list), position).findViewById(R.id.item_patrol_scan).performClick();
        Intent toScan = shadowOf(patrol).getNextStartedActivity();
        PatrolScanActivity scan = Robolectric.buildActivity(PatrolScanActivity.class, toScan).setup().get();
        scan.findViewById(R.id.patrol_scan_layout).performClick();
        Intent scanner = shadowOf(scan).getNextStartedActivity();
        assertEquals(com.example.shimaostaff.view.SimpleScannerActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(scan).receiveResult(scanner, 1002, new Intent().putExtra("result", code));
        shadowOf(patrol).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    @Test
    public void acceptingFromTheListMovesTheOrderOutOfTheToDoTab() throws Exception {
        SecurityPatrolActivity screen = Robolectric.buildActivity(SecurityPatrolActivity.class).setup().get();
        // the tab loads as it is created and again as it resumes: wait for both replies
        for (int i = 0; i < 3; i++) {
            // The to-do tab is tab 0. The same three-round wait covers its load on create and its
            // load on resume.
            Replies.waitFor(() -> tabList(screen, 0).getAdapter().getItemCount() == 1);
            Thread.sleep(150);
        }
        RecyclerView list = tabList(screen, 0);
        View row = row(list, 0);
        assertEquals("夜间安防巡更", text(row, R.id.name));

        row.findViewById(R.id.act_jd).performClick();
        // Waits for any toast, then checks that it is the accept message; the row then leaves tab
        // 0.
        Replies.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        Replies.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        // the done tab (its own list) has the finished order
        ((TabLayout) screen.findViewById(R.id.tbl_xunchagongdan)).getTabAt(3).select();
        Replies.waitFor(() -> tabList(screen, 3).getAdapter().getItemCount() == 1);
        assertEquals("周末安防巡更", text(row(tabList(screen, 3), 0), R.id.name));

        // The order's processing history (started by the host with the order's instance) lists the acceptance
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityPatrolHistoryActivity.class).putExtra("instid", "inst-pat-1");
        SecurityPatrolHistoryActivity history = Robolectric.buildActivity(SecurityPatrolHistoryActivity.class, intent).setup().get();
        RecyclerView steps = history.findViewById(R.id.rv_work_node);
        Replies.waitFor(() -> steps.getAdapter().getItemCount() == 1);
        assertEquals("接单", text(row(steps, 0), R.id.apply_msg));
        assertEquals("张伟", text(row(steps, 0), R.id.apply_type));
    }

    /** The supervisor's 已处理 tab, once its three orders are in: its first row, 日间安防巡更. */
    private static View firstHandled(SupervisorsPatrolActivity screen) throws InterruptedException {
        ((TabLayout) screen.findViewById(R.id.tbl_xunchagongdan)).getTabAt(1).select();
        for (int i = 0; i < 3; i++) {
            Replies.waitFor(() -> tabList(screen, 1).getAdapter().getItemCount() == 3);
            Thread.sleep(150);
        }
        View row = row(tabList(screen, 1), 0);
        assertEquals("日间安防巡更", text(row, R.id.name));
        return row;
    }

    @Test
    public void supervisorsReminderIsKeptWithTheOrder() throws Exception {
        SupervisorsPatrolActivity screen = Robolectric.buildActivity(SupervisorsPatrolActivity.class).setup().get();
        View row = firstHandled(screen);

        // On the supervisor screen act_cb sends a reminder; on the staff list the same id starts a
        // transfer instead. The reminder is stored under the order's "reminders" array, with the
        // signed-in user's id.
        row.findViewById(R.id.act_cb).performClick();
        Replies.waitFor(() -> "催办成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("催办成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject stored = Store.find(server.store().section("patrol").getAsJsonArray("orders"), "id_", "pat-2");
        assertEquals("u-1001", Store.str(stored.getAsJsonArray("reminders").get(0).getAsJsonObject(), "userId"));
    }

    @Test
    public void executingAPatrolChecksInItsNodeAndSubmitsIt() throws Exception {
        // Signs in with a second account whose handled tab holds one order, with a single point.
        server.signIn("lina");
        SecurityPatrolDetailActivity screen = perform(handled(1), 0);
        RecyclerView nodes = screen.findViewById(R.id.patrol_handle_list);
        Replies.waitFor(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 1);
        assertEquals("湖畔夜巡", text(screen.getWindow().getDecorView(), R.id.headerTitle));
        ((EditText) screen.findViewById(R.id.et_patrol_summary)).setText("东门正常");
        // not before every point is checked in, and only with the point's own code
        screen.findViewById(R.id.act_jd_tv).performClick();
        assertEquals("请完成所有操作", ShadowToast.getTextOfLatestToast());
        // A code that is not the point's own is refused with a toast and does not check the point
        // in; the next scan with the right code does.
        scan(screen, 0, "QR-GATE-S");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        scan(screen, 0, "QR-GATE-E");
        assertEquals("1", text(screen.getWindow().getDecorView(), R.id.current_num));

        screen.findViewById(R.id.act_jd_tv).performClick();
        Replies.waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject stored = Store.find(server.store().section("patrol").getAsJsonArray("orders"), "id_", "pat-5");
        // A submitted patrol has state "2" in the store, and its summary is saved with it.
        assertEquals("2", Store.str(stored, "state"));
        assertEquals("东门正常", Store.str(stored, "patrol_summary"));
    }

    @Test
    public void submittingBeforeThePatrolHasComeDoesNothing() throws Exception {
        // With the local database reset, nothing is downloaded, so the detail has to fetch the
        // patrol from the server.
        com.example.shimaostaff.db.AppDatabase.reset(RuntimeEnvironment.getApplication()); // nothing downloaded
        SecurityPatrolActivity patrols = handled(2);
        row(tabList(patrols, 1), 0).findViewById(R.id.act_zd).performClick();
        SecurityPatrolDetailActivity screen = Robolectric.buildActivity(SecurityPatrolDetailActivity.class,
                shadowOf(patrols).getNextStartedActivity()).create().start().resume().get();
        RecyclerView nodes = screen.findViewById(R.id.patrol_handle_list);
        screen.findViewById(R.id.act_jd_tv).performClick(); // the patrol is still on its way
        // The node list still fills in after the early tap, and the screen stays open, so that tap
        // submitted nothing.
        Replies.waitFor(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 2);
        assertEquals(2, nodes.getAdapter().getItemCount());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void supervisorRevokesAHandledOrderFromItsDetail() throws Exception {
        SupervisorsPatrolActivity screen = Robolectric.buildActivity(SupervisorsPatrolActivity.class).setup().get();
        View row = firstHandled(screen);

        // Tapping the row itself, not a button, opens the read-only detail.
        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnlyReadPatrolDetailActivity.class.getName(), detail.getComponent().getClassName());
        OnlyReadPatrolDetailActivity read = Robolectric.buildActivity(OnlyReadPatrolDetailActivity.class, detail).setup().get();
        // Waits for the total of "/2" points so that the order has loaded before revoking.
        Replies.waitFor(() -> "/2".equals(text(read.getWindow().getDecorView(), R.id.current_all)));
        read.findViewById(R.id.act_cb_tv).performClick();
        Replies.waitFor(read::isFinishing);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject stored = Store.find(server.store().section("patrol").getAsJsonArray("orders"), "id_", "pat-2");
        // Revoking sets the stored state back to "0".
        assertEquals("0", Store.str(stored, "state"));
    }

    @Test
    public void searchFindsAnOrderNotYetDueAndStartsItEarlyWithAReason() throws Exception {
        SecurityPatrolActivity patrols = Robolectric.buildActivity(SecurityPatrolActivity.class).setup().get();
        ((TabLayout) patrols.findViewById(R.id.tbl_xunchagongdan)).getTabAt(1).select();
        // The search icon of the handled tab opens a search list of that tab's two orders.
        patrols.findViewById(R.id.iv_del_search).performClick();
        Intent intent = shadowOf(patrols).getNextStartedActivity();
        PatrolSearchListActivity screen = Robolectric.buildActivity(PatrolSearchListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.xrv_checkworkorder_list);
        // the screen opens with the tab's whole list: wait for it before searching
        for (int i = 0; i < 3; i++) {
            Replies.waitFor(() -> list.getAdapter().getItemCount() == 2);
            Thread.sleep(150);
        }
        EditText search = screen.findViewById(R.id.search);
        search.setText("节日");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Replies.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("节日安防巡更", text(row, R.id.name));

        row.findViewById(R.id.act_zd).performClick();
        // Tapping handle on an order that is not yet due opens a reason dialog built from the
        // internal-control library's layout. Confirming it starts the order early.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(com.ck.internalcontrol.R.id.edit_text)).setText("节前加强巡查");
        reason.findViewById(com.ck.internalcontrol.R.id.sureButton).performClick();
        Replies.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject stored = Store.find(server.store().section("patrol").getAsJsonArray("orders"), "id_", "pat-4");
        // The early start is stored as inAdvance "1", with the typed reason as advance_desc.
        assertEquals("1", Store.str(stored, "inAdvance"));
        assertEquals("节前加强巡查", Store.str(stored, "advance_desc"));
    }

    /** Picks the named row of the app's one-column bottom picker (view.BottomPicker: cancel, then the column). */
    static void pick(String name) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        ListView column = (ListView) ((android.view.ViewGroup) root.getChildAt(1)).getChildAt(0);
        for (int i = 0; i < column.getAdapter().getCount(); i++) {
            if (name.equals(column.getAdapter().getItem(i))) column.performItemClick(null, i, i);
        }
    }

    @Test
    public void reportingAnUnscannablePointRaisesARectificationAndChecksTheNodeIn() throws Exception {
        SecurityPatrolDetailActivity patrol = perform(handled(2), 0);
        RecyclerView nodes = patrol.findViewById(R.id.patrol_handle_list);
        Replies.waitFor(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 2);
        row(nodes, 0).findViewById(R.id.item_patrol_scan).performClick();
        PatrolScanActivity scan = Robolectric.buildActivity(PatrolScanActivity.class, shadowOf(patrol).getNextStartedActivity()).setup().get();

        // the code can't be scanned: a reason and a photo
        ((CheckBox) scan.findViewById(R.id.scan_check)).setChecked(true);
        ((CheckBox) row(scan.findViewById(R.id.unnable_scan_reason_list), 0).findViewById(R.id.reason_txt)).setChecked(true);
        // Camera permission is granted before the add tile is tapped, so the tap goes on to start
        // the picker.
        shadowOf(scan.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = scan.findViewById(R.id.scan_reason_img_list);
        row(photos, 0).findViewById(R.id.layout_add).performClick();
        // A three-byte temp file gives the returned Uri a real file for the screen to read.
        File photo = File.createTempFile("gate", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker's recorded intent is answered with RESULT_OK and the file Uri as data.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Replies.waitFor(() -> photos.getAdapter().getItemCount() == 2);

        scan.findViewById(R.id.tv_change).performClick();
        // The report is started for a result with request code 100, carrying the order id as
        // F_ORIGINAL_ID and the project id.
        ShadowActivity.IntentForResult report = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(CreateZGBillActivity.class.getName(), report.intent.getComponent().getClassName());
        assertEquals(100, report.requestCode);
        assertEquals("pat-2", report.intent.getStringExtra("F_ORIGINAL_ID"));
        assertEquals("proj-1", report.intent.getStringExtra("projectId"));

        // the rectification form: source (安防巡更) and description come filled in
        CreateZGBillActivity bill = Robolectric.buildActivity(CreateZGBillActivity.class, report.intent).setup().get();
        Replies.waitFor(() -> "安防巡更".equals(text(bill.getWindow().getDecorView(), R.id.zg_tv)));
        assertEquals("二维码破损", ((EditText) bill.findViewById(R.id.et_wentimiaoshu)).getText().toString());
        Thread.sleep(1000); // past the app's double-tap guard
        Dialog loading = ShadowDialog.getLatestDialog();
        // the tap opens the classes once they have come back
        Replies.waitFor(() -> bill.findViewById(R.id.create_ll_gongdanleixing).performClick() && ShadowDialog.getLatestDialog() != loading);
        pick("工程维修");
        Dialog classes = ShadowDialog.getLatestDialog();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle(); // and ButterKnife's one tap a frame
        bill.findViewById(R.id.create_ll_fuzeren).performClick();
        Replies.waitFor(() -> ShadowDialog.getLatestDialog() != classes);
        pick("张伟");
        ((EditText) bill.findViewById(R.id.inspection_num)).setText("2");
        bill.findViewById(R.id.create_tv_tijiao).performClick();
        // The scan screen finishes once the bill is created, which returns the point to the patrol
        // as checked in.
        Replies.waitFor(scan::isFinishing);

        // the rectification is stored against the order, the report screen closes, the point is checked in
        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject raised = Store.find(server.store().list("inspections", "pgd"), "F_ORIGINAL_ID", "pat-2");
        assertEquals("二维码破损", Store.str(raised, "F_DESC"));
        assertEquals("1", text(patrol.getWindow().getDecorView(), R.id.current_num));
        // saved as a draft, the point goes to the server with the reason as its remark
        patrol.findViewById(R.id.act_cb_tv).performClick();
        Replies.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonObject node = Store.find(server.store().section("patrol").getAsJsonArray("orders"), "id_", "pat-2")
                .getAsJsonArray("sub_patrol_node_ent").get(0).getAsJsonObject();
        assertEquals("二维码破损", Store.str(node, "check_remark"));
    }

    @Test
    public void aPhotoThatFailsToUploadLeavesTheOthersOfItsBatch() throws Exception {
        com.example.shimaostaff.db.AppDatabase.reset(RuntimeEnvironment.getApplication()); // nothing downloaded
        SecurityPatrolDetailActivity patrol = perform(handled(2), 0);
        RecyclerView nodes = patrol.findViewById(R.id.patrol_handle_list);
        Replies.waitFor(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 2);
        row(nodes, 0).findViewById(R.id.item_patrol_scan).performClick();
        PatrolScanActivity scan = Robolectric.buildActivity(PatrolScanActivity.class, shadowOf(patrol).getNextStartedActivity()).setup().get();
        ((CheckBox) scan.findViewById(R.id.scan_check)).setChecked(true);
        shadowOf(scan.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = scan.findViewById(R.id.scan_reason_img_list);
        row(photos, 0).findViewById(R.id.layout_add).performClick();
        // two photos picked; the second is gone from the phone by the time it is uploaded
        File kept = File.createTempFile("gate", ".jpg");
        Files.write(kept.toPath(), new byte[]{1, 2, 3});
        File gone = File.createTempFile("gate", ".jpg");
        // The file is deleted at once, so its Uri points to nothing when the upload runs.
        gone.delete();
        Intent picked = new Intent().setData(Uri.fromFile(kept));
        // Both Uris go in the ClipData, the existing one first; the data Uri is also the existing
        // file.
        picked.setClipData(android.content.ClipData.newRawUri("", Uri.fromFile(kept)));
        picked.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(gone)));
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, picked);

        // The photo list still ends with two rows after the failed upload, so the readable photo
        // is kept.
        Replies.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals("提交图片失败，请重试", ShadowToast.getTextOfLatestToast());
        // After the failure toast the latest dialog, the upload's progress dialog, is no longer
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void transferOpensTheTransferPageOfTheOrder() throws Exception {
        SecurityPatrolActivity screen = handled(2);
        View row = row(tabList(screen, 1), 0);
        assertEquals("日间安防巡更", text(row, R.id.name));

        row.findViewById(R.id.act_cb).performClick();
        // The transfer goes through the web page, started for a result with request code 98 and
        // the order id as "deleteBillId".
        ShadowActivity.IntentForResult web = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(com.example.shimaostaff.view.PublicWebActivity.class.getName(), web.intent.getComponent().getClassName());
        assertEquals(98, web.requestCode);
        assertEquals("pat-2", web.intent.getStringExtra("deleteBillId"));
        // the page at its fixed host does the transfer itself
        assertEquals("https://app.example/h5-mobile/url/toTurnSend?userId=u-1001&taskId=task-pat-2&userToken="
                + SPUtil.getString("UserToken", "") + "&proInstId=inst-pat-2&account=zhangwei&type=1&turnType=staffToStaff"
                + "&orgId=proj-1&ID=pat-2&workOrderType=securityPatrol", web.intent.getStringExtra("webUrl"));
        com.example.shimaostaff.view.PublicWebActivity page = Robolectric.buildActivity(com.example.shimaostaff.view.PublicWebActivity.class, web.intent).setup().get();
        android.webkit.WebView view = ((com.tamic.jswebview.view.ProgressBarWebView) page.findViewById(R.id.webview)).getWebView();
        // The shadow WebView records the last URL loaded, which shows the page opened the URL from
        // the intent unchanged.
        assertEquals(web.intent.getStringExtra("webUrl"), shadowOf(view).getLastLoadedUrl());
    }

    /** The patrol list with 日间安防巡更 (pat-2) downloaded from its handled tab (离线下载). */
    private static SecurityPatrolActivity downloaded() throws Exception {
        // Resets the local database, then taps the download button of row 0. The wait ends when
        // its label reads "已下载".
        com.example.shimaostaff.db.AppDatabase.reset(RuntimeEnvironment.getApplication());
        SecurityPatrolActivity patrols = handled(2);
        row(tabList(patrols, 1), 0).findViewById(R.id.act_cx_tv).performClick();
        Replies.waitFor(() -> "已下载".equals(text(row(tabList(patrols, 1), 0), R.id.act_cx_tv)));
        return patrols;
    }

    /** The "本地保存" tab (SecurityPatrolCashFragment). */
    private static View savedTab(SecurityPatrolActivity screen) throws Exception {
        ((TabLayout) screen.findViewById(R.id.tbl_xunchagongdan)).getTabAt(2).select();
        // Idling after selecting the tab lets the fragment create its view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("tabId", -1) == 2 && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no saved tab");
    }

    private static SecurityPatrolDetailActivity openSaved(SecurityPatrolActivity screen) throws Exception {
        // Opens row 0 of the saved tab and waits until the detail shows "/2", meaning both points
        // of the saved copy are loaded.
        row(savedTab(screen).findViewById(R.id.recyclerview), 0).findViewById(R.id.ll_item).performClick();
        SecurityPatrolDetailActivity detail = Robolectric.buildActivity(SecurityPatrolDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        Replies.waitFor(() -> "/2".equals(text(detail.getWindow().getDecorView(), R.id.current_all)));
        return detail;
    }

    /** The device's media provider: with targetSdk 29 the platform has it scan a camera's file:// output. */
    public static class MediaScan extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String path, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPatrolCarriedOutOfflineIsSentWhenTheServerIsBack() throws Exception {
        // Registers MediaScan under MediaStore.AUTHORITY, so calls that go to the media provider
        // reach it.
        Robolectric.setupContentProvider(MediaScan.class, android.provider.MediaStore.AUTHORITY);
        SecurityPatrolActivity patrols = downloaded();

        // no network: the saved copy is carried out, a photo on the second point, both points scanned
        BaseState.NET_ENBLE = false;
        SecurityPatrolDetailActivity offline = openSaved(patrols);
        RecyclerView nodes = offline.findViewById(R.id.patrol_handle_list);
        scan(offline, 0, "QR-GATE-S");
        shadowOf(offline.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(nodes, 1).findViewById(R.id.item_patrol_photo).performClick();
        Intent camera = shadowOf(offline).getNextStartedActivity();
        // The camera intent's EXTRA_OUTPUT names the file the photo should go to. Bytes are
        // written there, and the result carries no data, as a camera that saves to EXTRA_OUTPUT
        // would return.
        Uri shot = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Files.write(new File(shot.getPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(offline).receiveResult(camera, Activity.RESULT_OK, null);
        scan(offline, 1, "QR-GARDEN");
        ((EditText) offline.findViewById(R.id.et_patrol_summary)).setText("花园灯已报修");
        offline.findViewById(R.id.act_jd_tv).performClick();
        // Offline, submitting only toasts, and the server copy keeps state "1".
        assertEquals("目前不允许数据连接", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject stored = Store.find(server.store().section("patrol").getAsJsonArray("orders"), "id_", "pat-2");
        assertEquals("1", Store.str(stored, "state"));

        // the network is back: the saved copy is submitted as it was left, its photo uploaded first
        BaseState.NET_ENBLE = true;
        SecurityPatrolDetailActivity later = openSaved(patrols);
        // The saved copy reopens with both points still checked in.
        assertEquals("2", text(later.getWindow().getDecorView(), R.id.current_num));
        later.findViewById(R.id.act_jd_tv).performClick();
        Replies.waitFor(later::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Store.str(stored, "state"));
        assertEquals("花园灯已报修", Store.str(stored, "patrol_summary"));
        String photo = Store.str(stored.getAsJsonArray("sub_patrol_node_ent").get(1).getAsJsonObject(), "check_files");
        // check_files of the second node must hold an uploaded path, so the photo went up before
        // the submit.
        assertTrue(photo, photo.contains("upload/"));
        // and the saved copy is gone
        assertEquals(View.VISIBLE, savedTab(patrols).findViewById(R.id.ll_listwsj).getVisibility());
    }

    /**
     * Selects the tab, idles so its fragment is created, then returns the root view of the
     * fragment whose "tabId" equals the tab.
     */
    private static View zgTab(SecurityZgActivity screen, int tab) throws Exception {
        ((TabLayout) screen.findViewById(R.id.tbl_xunchagongdan)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("tabId") == tab && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void aRectificationSavedOfflineIsSubmittedFromTheOrdersRectificationList() throws Exception {
        SecurityPatrolActivity patrols = downloaded();
        BaseState.NET_ENBLE = false;
        SecurityPatrolDetailActivity patrol = openSaved(patrols);
        // 发起整改 with no network keeps the rectification on the phone
        patrol.findViewById(R.id.act_zd_tv).performClick();
        CreateZGBillActivity draft = Robolectric.buildActivity(CreateZGBillActivity.class, shadowOf(patrol).getNextStartedActivity()).setup().get();
        ((EditText) draft.findViewById(R.id.et_wentimiaoshu)).setText("消防栓漏水");
        draft.findViewById(R.id.create_tv_tijiao).performClick();
        // Offline, submitting the bill keeps it on the phone and toasts the local-save message
        // instead of creating it.
        assertEquals("本地保存成功", ShadowToast.getTextOfLatestToast());

        // 整改列表: the order's rectifications, 待提交 (on the phone) and 已提交 (on the server)
        patrol.findViewById(R.id.tv_action1).performClick();
        SecurityZgActivity list = Robolectric.buildActivity(SecurityZgActivity.class, shadowOf(patrol).getNextStartedActivity()).setup().get();
        assertEquals("整改列表", text(list.getWindow().getDecorView(), R.id.headerTitle));
        // Tab 0 holds the drafts kept on the phone, and tab 1 holds those on the server.
        RecyclerView drafts = zgTab(list, 0).findViewById(R.id.recyclerview);
        assertEquals(1, drafts.getAdapter().getItemCount());
        assertEquals("消防栓漏水", text(row(drafts, 0), R.id.question_desc));

        // with the network back, the draft is completed and submitted
        BaseState.NET_ENBLE = true;
        row(drafts, 0).findViewById(R.id.ll_item).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // A draft opened from the list carries "from" = "cash", which the bill screen receives.
        assertEquals("cash", open.getStringExtra("from"));
        CreateZGBillActivity bill = Robolectric.buildActivity(CreateZGBillActivity.class, open).setup().get();
        Thread.sleep(1000); // past the app's double-tap guard
        shadowOf(Looper.getMainLooper()).idle();
        bill.findViewById(R.id.create_ll_gongdanleixing).performClick();
        pick("环境卫生");
        Dialog classes = ShadowDialog.getLatestDialog();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        bill.findViewById(R.id.create_ll_fuzeren).performClick();
        Replies.waitFor(() -> ShadowDialog.getLatestDialog() != classes);
        pick("张伟");
        ((EditText) bill.findViewById(R.id.inspection_num)).setText("1");
        bill.findViewById(R.id.create_tv_tijiao).performClick();
        Replies.waitFor(bill::isFinishing);
        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());

        // 已提交 shows it once pulled to refresh; 待提交 no longer has the draft
        View tab = zgTab(list, 1);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tab.findViewById(R.id.srf_list)).autoRefresh();
        RecyclerView submitted = tab.findViewById(R.id.recyclerview);
        Replies.waitFor(() -> submitted.getAdapter().getItemCount() == 1);
        assertEquals(1, submitted.getAdapter().getItemCount());
        // The drafts tab shows its empty view once the draft is submitted.
        assertEquals(View.VISIBLE, zgTab(list, 0).findViewById(R.id.ll_listwsj).getVisibility());
        com.google.gson.JsonObject raised = Store.find(server.store().list("inspections", "pgd"), "F_ORIGINAL_ID", "pat-2");
        assertEquals("消防栓漏水", Store.str(raised, "F_DESC"));
    }

    @Test
    public void aDraftSubmittedBesideItsListLeavesTheList() throws Exception {
        SecurityPatrolActivity patrols = downloaded();
        BaseState.NET_ENBLE = false;
        SecurityPatrolDetailActivity patrol = openSaved(patrols);
        patrol.findViewById(R.id.act_zd_tv).performClick();
        CreateZGBillActivity draft = Robolectric.buildActivity(CreateZGBillActivity.class, shadowOf(patrol).getNextStartedActivity()).setup().get();
        ((EditText) draft.findViewById(R.id.et_wentimiaoshu)).setText("消防栓漏水");
        draft.findViewById(R.id.create_tv_tijiao).performClick();
        patrol.findViewById(R.id.tv_action1).performClick();
        SecurityZgActivity list = Robolectric.buildActivity(SecurityZgActivity.class, shadowOf(patrol).getNextStartedActivity()).setup().get();
        // The drafts tab view and its list are kept from before the submit. The list activity is
        // never paused or resumed around the bill screen, so they must update from the submit
        // itself.
        View drafts = zgTab(list, 0);
        RecyclerView rows = drafts.findViewById(R.id.recyclerview);

        // the draft is opened and submitted, the list staying in sight beside it (split screen)
        BaseState.NET_ENBLE = true;
        row(rows, 0).findViewById(R.id.ll_item).performClick();
        CreateZGBillActivity bill = Robolectric.buildActivity(CreateZGBillActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Thread.sleep(1000); // past the app's double-tap guard
        shadowOf(Looper.getMainLooper()).idle();
        bill.findViewById(R.id.create_ll_gongdanleixing).performClick();
        pick("环境卫生");
        Dialog classes = ShadowDialog.getLatestDialog();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        bill.findViewById(R.id.create_ll_fuzeren).performClick();
        Replies.waitFor(() -> ShadowDialog.getLatestDialog() != classes);
        pick("张伟");
        ((EditText) bill.findViewById(R.id.inspection_num)).setText("1");
        bill.findViewById(R.id.create_tv_tijiao).performClick();
        Replies.waitFor(bill::isFinishing);
        assertEquals("派工单创建成功", ShadowToast.getTextOfLatestToast());

        // 待提交 no longer shows it
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.ll_listwsj).getVisibility());
        // The drafts list is hidden and its empty view shown, with no resume of the list screen.
        assertEquals(View.GONE, rows.getVisibility());
    }
}
