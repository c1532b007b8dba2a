/*
 * Drives the transfer flow end to end against the server rule. The signed-in user downloads the
 * first order on tab 1, opens its action dialog and picks 转单. That must start PublicWebActivity
 * for result with request code 98, and its URL must carry the user, task, process instance,
 * transfer type and order id. The test then builds the web activity from that same intent, fires
 * the page's handleCache bridge call, and hands the web activity's result back to the list. After
 * that, the local count for the project must fall from one to zero.
 */
package com.example.shimaostaff.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;


import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.inspectionquality.Wait;
import com.example.shimaostaff.view.PublicWebActivity;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.Schedulers;


/**
 * C3: 转单 on a downloaded 处理中 order opens the transfer page (an H5 page at a fixed host, which
 * does the transfer itself) for result 98; when the page reports the change (handleCache), the
 * order's local copy is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferOrderTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** inspection_db is a process-wide singleton: each test opens its own. */
    @Before
    public void freshDatabase() {
        // Without this, rows saved by an earlier test in the same process would be counted by
        // local(), and the first wait could pass before this test's download.
        InspectionDao.clear();
    }

    /**
     * Counts the locally stored orders of project proj-1, blocking on a query run on the io
     * scheduler; the checks expect 1 after the download and 0 after the transfer result.
     */
    private static int local() {
        return InspectionDao.getInstance().inspectionListDao().selectProjectAll("proj-1").subscribeOn(Schedulers.io()).blockingGet().size();
    }

    @Test
    public void transferOpensThePageForResultAndDropsTheLocalCopy() throws Exception {
        server.signIn("zhangwei");
        InspectionActivity activity = CarryOutOrderTest.orders();
        Wait.tap(Wait.row(CarryOutOrderTest.tab(activity, 1), 0).findViewById(R.id.act_cx));
        // The wait needs both the stored row and the row's 已下载 label, so it passes only once the
        // download is saved and shown.
        assertTrue(Wait.until(() -> local() == 1 && "已下载".equals(((TextView) Wait.row(CarryOutOrderTest.tab(activity, 1), 0)
                .findViewById(R.id.act_cx_tv)).getText().toString().trim())));

        Wait.tap(Wait.row(CarryOutOrderTest.tab(activity, 1), 0).findViewById(R.id.act_zp));
        // act_zp opens a dialog of actions; the latest dialog's decor view is searched for the 转单
        // label.
        Wait.tap(Wait.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转单"));
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(98, page.requestCode);
        String url = page.intent.getStringExtra("webUrl");
        // The URL is checked piece by piece, each parameter bounded by & separators so a longer
        // value cannot match, and it must end with the order id and work-order type.
        assertTrue(url, url.contains("h5-mobile/url/toTurnSend?userId=u-1001&taskId=eq-2-task&") && url.contains("&proInstId=eq-2-inst&")
                && url.contains("&turnType=staffToStaff&") && url.endsWith("&ID=eq-2&workOrderType=equipmentMaintenance"));

        // Built from the very intent the list sent, so it loads the same URL and its result can be
        // fed back.
        PublicWebActivity web = Robolectric.buildActivity(PublicWebActivity.class, page.intent).setup().get();
        ProgressBarWebView view = web.findViewById(R.id.webview);
        ((ProgressBarWebView.NativeBridge) shadowOf(view.getWebView()).getJavascriptInterface(CustomWebViewClient.NATIVE_BRIDGE))
                .callHandler("handleCache", "", null);
        Wait.until(() -> shadowOf(web).getResultCode() == 98);
        // handleCache makes the page set result 98; receiveResult delivers it to the list, and
        // only then is the local copy expected to go.
        shadowOf(activity).receiveResult(page.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertTrue(Wait.until(() -> local() == 0));
    }
}
