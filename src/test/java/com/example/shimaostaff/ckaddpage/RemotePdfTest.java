/*
 * Drives the work-order web page's JavaScript bridge to open an attachment, then checks the PDF
 * screen for a file the server has and for one it lacks. open does the whole path: it builds the
 * web activity with its webUrl extra and takes the bridge object the page registered under
 * NATIVE_BRIDGE. It calls that object's openView handler with a JSON payload of url and title,
 * waits for the started intent and builds PDFViewActivity from it.
 */
package com.example.shimaostaff.ckaddpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.ckaddpage.ui.PDFViewActivity;
import com.example.shimaostaff.ckaddpage.widget.MyRemotePDFViewPager;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** D13: a PDF the work-order web page asks to open (its openView through the JS bridge), shown by PDFViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class RemotePdfTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** The web page, opened with its URL as its callers open it, asks to open the attachment at url. */
    private PDFViewActivity open(String url) {
        PaiGongDanDBWebActivity web = Robolectric.buildActivity(PaiGongDanDBWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaiGongDanDBWebActivity.class).putExtra("webUrl", Constants.html5Url + "workOrder")).setup().get();
        // The bridge is registered on the inner WebView, so that WebView's shadow is asked for the
        // interface by name, and the handler is called directly, as the page's script would call
        // it.
        WebView page = ((ProgressBarWebView) web.findViewById(R.id.login_progress_webview)).getWebView();
        ((ProgressBarWebView.NativeBridge) shadowOf(page).getJavascriptInterface(CustomWebViewClient.NATIVE_BRIDGE))
                .callHandler("openView", "{\"url\":\"" + url + "\",\"title\":\"操作手册\"}", "");
        // The intent may be started after the handler returns, so this waits for it;
        // getNextStartedActivity then takes it, and the PDF screen gets whatever extras the bridge
        // put there.
        Idle.until(() -> shadowOf(web).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PDFViewActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theDownloadedPdfReplacesTheProgressBar() throws Exception {
        PDFViewActivity activity = open(server.url() + "files/guide.pdf");
        // The title 操作手册 sent in the openView payload must reach the header.
        assertEquals("操作手册", ((TextView) activity.findViewById(R.id.headerTitle)).getText().toString());
        View bar = activity.findViewById(R.id.pb_bar);
        // The bar goes GONE on success and on failure alike, so only the asserts after it tell the
        // two apart.
        assertTrue(Idle.until(() -> bar.getVisibility() == View.GONE));

        ViewGroup root = activity.findViewById(R.id.remote_pdf_root);
        assertEquals(1, root.getChildCount());
        assertTrue(root.getChildAt(0) instanceof MyRemotePDFViewPager);
        // The download lands in the cache under the url's last segment, guide.pdf here; ISO-8859-1
        // maps each byte to one char, so the start compares to %PDF without decoding errors.
        File pdf = new File(activity.getCacheDir(), "guide.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void aMissingPdfShowsTheLoadError() throws Exception {
        PDFViewActivity activity = open(server.url() + "nofiles/missing.pdf");
        View bar = activity.findViewById(R.id.pb_bar);
        assertTrue(Idle.until(() -> bar.getVisibility() == View.GONE));
        // A failed download shows the load-error toast and adds no view to the root.
        assertEquals("数据加载错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.remote_pdf_root)).getChildCount());
    }
}
