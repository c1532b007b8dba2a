// Stand-in for JsWebView's (tamic) CustomWebViewClient: loads links with the headers the app gives, shows its error page, and sets up the page's JS bridge.
package com.tamic.jswebview.browse.JsWeb;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public abstract class CustomWebViewClient extends WebViewClient {
    /** The name under which ProgressBarWebView adds its native bridge object to the page. */
    public static final String NATIVE_BRIDGE = "JsWebNativeBridge";

    /**
     * The page side of the bridge: WebViewJavascriptBridge.callHandler(name, data, callback) calls
     * the native handler of that name; its answer comes back to the callback. Pages wait for the
     * WebViewJavascriptBridgeReady event. Native code never calls page handlers here.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;window.WebViewJavascriptBridge={"
            + "init:function(){},registerHandler:function(){},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + NATIVE_BRIDGE + ".callHandler(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_handleResponse:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final WebView mWebView;

    public CustomWebViewClient(WebView webView) {
        mWebView = webView;
    }

    /** The page to show instead of url when it fails to load, or empty for none. */
    public abstract String onPageError(String url);

    /** Headers to load url with, or null to load it as the web view would. */
    public abstract Map<String, String> onPageHeaders(String url);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Map<String, String> headers = onPageHeaders(url);
        if (headers == null || headers.isEmpty()) {
            return false;
        }
        view.loadUrl(url, headers);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mWebView.evaluateJavascript(BRIDGE_JS, null);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String errorPage = onPageError(failingUrl);
        if (!TextUtils.isEmpty(errorPage)) {
            view.loadUrl(errorPage);
        }
    }
}
