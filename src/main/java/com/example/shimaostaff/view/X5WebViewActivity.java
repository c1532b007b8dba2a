/*
 * Shows a URL in a Tencent X5 WebView. The start methods put the URL and an optional right-action
 * flag into the Intent, and initViews reads them back, configures the web view and loads the page.
 * Addresses ending in "pdf" go to the QbSdk file reader instead of the web view. The optional
 * filter icon and scan results returned through onActivityResult both reach the page by loading
 * javascript: URLs. Back steps through web history before leaving, and onDestroy releases the web
 * view.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.example.shimaostaff.R;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public class X5WebViewActivity extends BaseActivity {
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.web_empty_view)
    View webEmptyView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    private WebView mProgressBarWebView;
    private String webUrl;
    private ArrayList<String> mHandlerNames = new ArrayList<>();
    private String rightAction;
    /**
     * Only this rightAction value shows the filter icon and wires it to the page's showScreen
     * function.
     */
    public static final String RIGHT_ACTION_SHOW_SGAIXUAN = "show_action";

    public static void start(Context context, String str) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("webUrl", str);

        context.startActivity(intent);
    }

    public static void start(Context context, String str, String rightAction) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("webUrl", str);
        intent.putExtra("rightAction", rightAction);

        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() != null) {
            webUrl = getIntent().getExtras().getString("webUrl");
            rightAction = getIntent().getExtras().getString("rightAction");
        }

        Log.e("ck--", webUrl);
        if (TextUtils.equals(rightAction, RIGHT_ACTION_SHOW_SGAIXUAN)) {
            ivAction.setVisibility(View.VISIBLE);
            ivAction.setImageResource(R.drawable.ic_right_shaixuan);
            // The lambda reads mProgressBarWebView when tapped, not when created, and the field is
            // assigned just below, before any tap can reach it.
            ivAction.setOnClickListener(view -> {
                mProgressBarWebView.loadUrl("javascript:showScreen()");
            });
        }

        mProgressBarWebView = findViewById(R.id.webview);
        WebSettings webSettings = mProgressBarWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MB cache cap.
        webSettings.setAppCacheMaxSize((long) (8 * 1024 * 1024));
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mProgressBarWebView.getSettings().setAppCachePath(appCachePath);
        mProgressBarWebView.getSettings().setAllowFileAccess(true);
        mProgressBarWebView.getSettings().setAppCacheEnabled(true);

        mProgressBarWebView.setWebChromeClient(new WebChromeClient());
        // The suffix check is case-sensitive: "report.pdf" opens in the file reader, while
        // "REPORT.PDF" falls through to loadUrl.
        if (webUrl.endsWith("pdf")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("style", "1");
            params.put("local", "true");
            // The reader's callback ignores the returned value.
            QbSdk.openFileReader(this, webUrl, params, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        } else {
            mProgressBarWebView.loadUrl(webUrl);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1002. Any other result is ignored.
        if (requestCode == 1002 && resultCode == 1002) {
            // Without data the page still gets called, with an empty string.
            String result = "";
            if (data != null) {
                result = data.getStringExtra("result");
                Log.e("ck--", "拿到数据" + data.getStringExtra("result"));
            }

            // For a result of it's, this loads javascript:handleScanResult('it\'s').
            String url = "javascript:handleScanResult" + "('" + escapeForJsString(result) + "')";
            mProgressBarWebView.loadUrl(url);
        }

    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeForJsString(String value) {
        // A null value becomes the text null, which ends up inside the quotes as the string
        // 'null'.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again, e.g. a'b becomes a\'b, not a\\'b.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_x5_web_view;
    }


    @Override
    public void onBackPressed() {
        // Back walks the web view's history first, and the activity closes only when no earlier
        // page remains.
        if (mProgressBarWebView.canGoBack()) {
            mProgressBarWebView.goBack();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is released before the base class finishes tearing down the activity.
        mProgressBarWebView.destroy();
        super.onDestroy();

    }

}
