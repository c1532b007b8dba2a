package com.example.shimaostaff.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.pos.BuildingListActivity;
import com.example.shimaostaff.net.Constants;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A20: the H5 containers, started as their callers start them, answer what their pages call through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebContainersTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** What the page does: WebViewJavascriptBridge.callHandler(name, data). */
    private static void pageCalls(WebView page, String handler, String data) {
        ((ProgressBarWebView.NativeBridge) shadowOf(page).getJavascriptInterface(CustomWebViewClient.NATIVE_BRIDGE))
                .callHandler(handler, data, "");
        Idle.forMillis(50);
    }

    @Test
    public void thePersonPageHandsTheChosenPersonBackAndThePublicPageScansAndGoesHome() throws Exception {
        server.signIn("zhangwei");
        // the dispatch form opens the person page for request 12
        String url = Constants.ticketHtmlUrl + "url/choosePrincipal?orgId=proj-1";
        PaiGongDanDBWebActivity chooser = Robolectric.buildActivity(PaiGongDanDBWebActivity.class,
                new Intent().putExtra("webUrl", url)).setup().get();
        WebView page = ((ProgressBarWebView) chooser.findViewById(R.id.login_progress_webview)).getWebView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        pageCalls(page, "setTitle", "选择负责人");
        assertEquals("选择负责人", ((TextView) chooser.findViewById(R.id.title_name)).getText().toString());
        String person = "{\"userId\":\"u-1002\",\"userName\":\"李娜\"}";
        pageCalls(page, "chooseFinished", person);
        assertTrue(chooser.isFinishing());
        assertEquals(1, shadowOf(chooser).getResultCode());
        assertEquals(person, shadowOf(chooser).getResultIntent().getStringExtra("pgd_fzr"));

        // the POS pages: a scan goes back to the page, and the page can lead to the buildings list
        PublicWebActivity pos = Robolectric.buildActivity(PublicWebActivity.class,
                new Intent().putExtra("webUrl", server.url() + "h5-ext/pos.html")).setup().get();
        WebView posPage = ((ProgressBarWebView) pos.findViewById(R.id.webview)).getWebView();
        pageCalls(posPage, "startScanner", "");
        Intent scan = shadowOf(pos).getNextStartedActivity();
        assertEquals(SimpleScannerActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(pos).receiveResult(scan, 1002, new Intent().putExtra("result", "BILL-0001"));
        assertEquals("javascript:handleScanResult('BILL-0001')", shadowOf(posPage).getLastLoadedUrl());
        pageCalls(posPage, "backPosHome", "");
        assertEquals(BuildingListActivity.class.getName(), shadowOf(pos).getNextStartedActivity().getComponent().getClassName());
        pageCalls(posPage, "back", "");
        assertTrue(pos.isFinishing());
    }

    /** The X5 container has no bridge: it shows the page, and its filter icon asks the page for its filter. */
    @Test
    public void theX5PageOpensItsFilterFromTheIcon() throws Exception {
        String url = server.url() + "h5-ext/report.html";
        X5WebViewActivity report = Robolectric.buildActivity(X5WebViewActivity.class, new Intent()
                .putExtra("webUrl", url).putExtra("rightAction", X5WebViewActivity.RIGHT_ACTION_SHOW_SGAIXUAN)).setup().get();
        WebView page = systemWebView(report.findViewById(R.id.webview));
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        report.findViewById(R.id.iv_action).performClick();
        assertEquals("javascript:showScreen()", shadowOf(page).getLastLoadedUrl());
    }

    /** The platform WebView inside X5's (which falls back to it without the X5 core). */
    private static WebView systemWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView inner = systemWebView(((ViewGroup) v).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }
}
