// Stand-in for JsWebView's (tamic) ProgressBarWebView: a WebView under a thin progress bar, with a JS bridge to named native handlers.
package com.tamic.jswebview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tamic.jswebview.browse.JsWeb.CustomWebChromeClient;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.browse.JsWeb.JsHandler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProgressBarWebView extends FrameLayout {
    private final WebView mWebView;
    private final ProgressBar mProgressBar;
    private final List<String> mHandlerNames = new ArrayList<>();
    private JsHandler mJsHandler;

    public ProgressBarWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new NativeBridge(), CustomWebViewClient.NATIVE_BRIDGE);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density)));
        setWebChromeClient(new CustomWebChromeClient(mProgressBar));
    }

    public WebView getWebView() {
        return mWebView;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebView.setWebChromeClient(client);
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        mWebView.loadUrl(url, headers);
    }

    /** The page may call each of these names; the calls go to handler on the main thread. */
    public void registerHandlers(List<String> handlerNames, JsHandler handler) {
        mHandlerNames.addAll(handlerNames);
        mJsHandler = handler;
    }

    /** The object the page reaches as CustomWebViewClient.NATIVE_BRIDGE. */
    public final class NativeBridge {
        @JavascriptInterface
        public void callHandler(String name, String data, String callbackId) {
            post(() -> {
                if (mJsHandler == null || !mHandlerNames.contains(name)) {
                    return;
                }
                mJsHandler.OnHandler(name, data, response -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        mWebView.evaluateJavascript("WebViewJavascriptBridge._handleResponse("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ")", null);
                    }
                });
            });
        }
    }
}
