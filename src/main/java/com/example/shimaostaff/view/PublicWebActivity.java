/*
 * Hosts a web page in a ProgressBarWebView and connects that page to native features. Callers
 * launch it through the static start methods, which pack the URL and an optional header map,
 * action and process id into intent extras. initViews reads the extras back, configures the
 * WebView and loads the page. The page calls native code by the names registered in initViews, and
 * a single JsHandler dispatches on each name to open files, scan, dial, locate, record events or
 * launch a WX mini program. Replies reach the page by loading javascript: URLs whose argument is
 * quoted by escapeJs, while onActivityResult also hands picked files to OpenFileWebChromeClient.
 */
package com.example.shimaostaff.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ck.internalcontrol.AppConfig;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.OpenTTBean;
import com.example.shimaostaff.ckaddpage.bean.OpenViewBean;
import com.example.shimaostaff.ckaddpage.bean.ShowSearchBean;
import com.example.shimaostaff.ckaddpage.pos.BuildingListActivity;
import com.example.shimaostaff.ckaddpage.ui.VerticalPDFViewActivity;
import com.example.shimaostaff.ckaddpage.utils.FileOpenUtil;
import com.example.shimaostaff.ckaddpage.utils.LocationManager;
import com.example.shimaostaff.ckaddpage.widget.OpenFileWebChromeClient;
import com.example.shimaostaff.dialog.BottomShareDialog;
import com.example.shimaostaff.login.LoginActivity;
import com.example.shimaostaff.tools.ImageUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.google.gson.JsonSyntaxException;
import com.tamic.jswebview.browse.CallBackFunction;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.browse.JsWeb.JsHandler;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 公共的web容器activity
 */
public class PublicWebActivity extends BaseActivity {

    /**
     * Bound by PublicWebActivity_ViewBinding, which finds these ids in the window's decor view;
     * initViews still looks up R.id.back itself to attach the click listener.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headerTitle)
    TextView headerTitle;

    @BindView(R.id.web_empty_view)
    View webEmptyView;
    private String webUrl;
    //删除成功后传id到上一个页面
    private String deleteBillId;;

    /**
     * Optional request headers supplied through startWithHeader; when non-null, the initial load
     * sends them along with webUrl.
     */
    private Map<String, String> headers;
    private String token;//用户token
    /**
     * Bridge names the page may call, all registered with one shared JsHandler at the end of
     * initViews.
     */
    private ArrayList<String> mHandlerNames = new ArrayList<>();
    private ProgressBarWebView mProgressBarWebView;
    /**
     * Held in a field so onActivityResult can pass picked files back to the upload callbacks it
     * keeps.
     */
    private OpenFileWebChromeClient mOpenFileWebChromeClient;
    private BottomShareDialog dialog;
    private String procInstId;
    /**
     * Public values a caller can pass as the action argument of start, which stores them under the
     * rightAction extra.
     */
    public final static String RIGHT_ACTION_SHOW_HISTORY = "show_history";
    public final static String RIGHT_ACTION_SHOW_SGAIXUAN = "show_action";
    @Override
    protected int setContentId() {
        return R.layout.activity_web;
    }

    /**
     * Opens webUrl with no headers or action; the new instance reads it from the webUrl extra in
     * initViews.
     */
    public static void start(Context context, String webUrl) {
        Intent intent = new Intent(context, PublicWebActivity.class);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);

    }

    /**
     * The map is cast to Serializable to fit in the intent, so it must be a serializable map such
     * as a HashMap; otherwise the cast throws ClassCastException here.
     */
    public static void startWithHeader(Context context, String webUrl, Map<String, String> header) {
        Intent intent = new Intent(context, PublicWebActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("header", (Serializable) header);
        context.startActivity(intent);
    }

    /**
     * Adds the action string under the rightAction extra, for example RIGHT_ACTION_SHOW_HISTORY.
     */
    public static void start(Context context, String webUrl, String action) {
        Intent intent = new Intent(context, PublicWebActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("rightAction", action);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, plus procInstId, which initViews copies into the
     * procInstId field.
     */
    public static void start(Context context, String webUrl, String action, String procInstId) {
        Intent intent = new Intent(context, PublicWebActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("rightAction", action);
        intent.putExtra("procInstId", procInstId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // When the intent has no extras, webUrl, deleteBillId, procInstId and headers all stay
        // null; token is read from SPUtil either way and defaults to an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webUrl = getIntent().getExtras().getString("webUrl");
            deleteBillId = getIntent().getExtras().getString("deleteBillId");
            procInstId = getIntent().getExtras().getString("procInstId");
            headers = (Map<String, String>) getIntent().getExtras().getSerializable("header");
        }
        token = SPUtil.getString("UserToken", "");

        mProgressBarWebView = findViewById(R.id.webview);

        // The header back icon goes through onBackPressed, so it steps back through web history
        // before it closes the screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // DOM storage lets page scripts use localStorage; the app cache is capped at 8 * 1024 *
        // 1024 = 8,388,608 bytes and stored in the app's cache directory, and file access lets the
        // WebView read file URLs.
        mProgressBarWebView.getWebView().getSettings().setDomStorageEnabled(true);
        mProgressBarWebView.getWebView().getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mProgressBarWebView.getWebView().getSettings().setAppCachePath(appCachePath);
        mProgressBarWebView.getWebView().getSettings().setAllowFileAccess(true);
        mProgressBarWebView.getWebView().getSettings().setAppCacheEnabled(true);
        mProgressBarWebView.setWebViewClient(new CustomWebViewClient(mProgressBarWebView.getWebView()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once a page finishes loading, its document title is passed to setTitle.
                setTitle(view.getTitle());
            }

            @Override
            public String onPageError(String s) {
                return "";
            }

            @Override
            public Map<String, String> onPageHeaders(String s) {
                return null;
            }
        });
        // Drives the progress bar of the ProgressBarWebView and keeps the file-chooser callbacks
        // that onActivityResult later completes.
        mOpenFileWebChromeClient = new OpenFileWebChromeClient(this, mProgressBarWebView.getProgressBar());
        mProgressBarWebView.setWebChromeClient(mOpenFileWebChromeClient);
        // The headers are passed only with this first loadUrl call.
        if (headers != null) {
            for (Map.Entry<String, String> node : headers.entrySet()) {
            }
            mProgressBarWebView.loadUrl(webUrl, headers);
        } else {
            mProgressBarWebView.loadUrl(webUrl);
        }
        // These strings must match the names compared in OnHandler below. The branches there are
        // separate if checks on distinct names, so each call runs exactly one of them.
        mHandlerNames.add("gotoLogin");
        mHandlerNames.add("back");
        mHandlerNames.add("startScanner");
        mHandlerNames.add("setTitle");
        mHandlerNames.add("openView");
        mHandlerNames.add("backPosHome");
        mHandlerNames.add("showSearch");
        mHandlerNames.add("showBill");
        mHandlerNames.add("showHistory");
        mHandlerNames.add("makePhoneCall");
        mHandlerNames.add("askLocation");
        mHandlerNames.add("billShowWx");
        mHandlerNames.add("onEvent");
        mHandlerNames.add("onEventJson");
        mHandlerNames.add("pointEvent");
        mHandlerNames.add("handleCache");
        mProgressBarWebView.registerHandlers(mHandlerNames, new JsHandler() {
            @Override
            public void OnHandler(String handlerName, String data, CallBackFunction callBack) {
                Log.e("ck--", handlerName + " " + data);
                // back closes the activity at once, unlike the header icon, which walks web
                // history first.
                if (handlerName.equals("back")) {
                    finish();
                }
                if(handlerName.equals("pointEvent")){
                    try {
                        OpenTTBean openViewBean = GsonHelper
                                .fromJson(data, OpenTTBean.class);
                        // params is sent as event attributes only when its text is longer than two
                        // characters and is not {}; for example {"k":"v"} goes through
                        // onEventObject, while {} logs a bare event. Malformed JSON is caught and
                        // printed.
                        if(!"{}".equals(openViewBean.getParams().toString()) && openViewBean.getParams().toString().length()>2){
                        Map<String,String> map = GsonHelper.fromJson(openViewBean.getParams().toString(),Map.class);
                            UMUtils.onEventObject(PublicWebActivity.this,openViewBean.getEventId(),map);
                        }else{
                            UMUtils.onEvent(PublicWebActivity.this,openViewBean.getEventId());
                        }
                    } catch (JsonSyntaxException e1) {
                        e1.printStackTrace();

                    }

                }
                // Finishes this screen and starts LoginActivity from the application context;
                // NEW_TASK is needed to launch from a non-activity context, and CLEAR_TOP reuses
                // an existing login screen in the task.
                if (handlerName.equals("gotoLogin")) {//重新登录
                    ToastUtil.show("账户已过期，请重新登录");
                    finish();
                    Intent intent = new Intent(MyApplication.get().getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.get().getApplicationContext().startActivity(intent);
                }
                if (handlerName.equals("startScanner")) {
                    UMUtils.onEvent(PublicWebActivity.this,"miniPosScan");
                    // onActivityResult forwards results that arrive with request and result code
                    // 1002 to the page's handleScanResult.
                    SimpleScannerActivity.goToForResult(PublicWebActivity.this, "type_for_pos");
                }
                if (handlerName.equals("setTitle")) {
                    // String.valueOf shows a null payload as the text null.
                    headerTitle.setText(String.valueOf(data));

                }
                //文件预览
                if (handlerName.equals("openView")) {
                    try {
                        OpenViewBean openViewBean = GsonHelper
                                .fromJson(data, OpenViewBean.class);
                        if (openViewBean != null) {
                            // The suffix check is case-sensitive, so a URL ending in .PDF opens in
                            // a new web container instead. On API 21 and above PDFs use
                            // VerticalPDFViewActivity; below that they go to FileOpenUtil.
                            if (openViewBean.getUrl().endsWith(".pdf")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    VerticalPDFViewActivity.start(PublicWebActivity.this, openViewBean.getUrl(), openViewBean.getTitle());
                                } else {
                                    //小于5.0还是用系统方式打开
                                    FileOpenUtil.openFile(PublicWebActivity.this,openViewBean.getUrl()) ;
                                }
                            } else {
                                // Any non-PDF URL opens in a fresh instance of this activity,
                                // stacked on top of the current one.
                                PublicWebActivity.start(PublicWebActivity.this, openViewBean.getUrl());
                            }
                        }
                    } catch (JsonSyntaxException e1) {
                        e1.printStackTrace();

                    }
                }
                if (handlerName.equals("showSearch")) {
                    try {
                        ShowSearchBean showSearchBean = GsonHelper
                                .fromJson(data, ShowSearchBean.class);
                    } catch (JsonSyntaxException e1) {
                        e1.printStackTrace();

                    }

                }

                if (handlerName.equals("backPosHome")) {
                    Intent intent = new Intent(PublicWebActivity.this, BuildingListActivity.class);
                    startActivity(intent);
                }
                if (handlerName.equals("showHistory")) {

                }
                if (handlerName.equals("makePhoneCall")) {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is involved; if no dialer exists, ActivityNotFoundException
                        // is caught.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri uri = Uri.parse("tel:" + data);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (handlerName.equals("askLocation")) {

                    //请求定位
                    LocationManager.getInstance()
                            .start(PublicWebActivity.this, new LocationManager.OnAddressListener() {
                                @Override
                                public void onLocation(String location) {
                                    // The location is escaped before it is placed inside the
                                    // single-quoted argument of the page's respondsLocation
                                    // function.
                                    String locationJs = "javascript:respondsLocation('" + escapeJs(location) + "')";
                                    mProgressBarWebView.loadUrl(locationJs);
                                }
                            });

                }
                if(handlerName.equals("billShowWx")){
                    UMUtils.onEvent(PublicWebActivity.this,"miniPosCallable");
                    // The payload is URL-encoded into the mini program path by launchWXMini.
                    launchWXMini(String.valueOf(data));
                }
                if(handlerName.equals("onEvent")){
                    // miniPosCode is logged without attributes; every other event id is sent with
                    // an account attribute taken from the application's userName.
                    if(TextUtils.equals(data,"miniPosCode")){
                        UMUtils.onEvent(PublicWebActivity.this,data);
                    }else{
                        String account = MyApplication.get().userName();
                        UMUtils.onEventObject(PublicWebActivity.this,data,UMUtils.createMap("account",account));
                    }

                }
                //H5有更新或者删除操作
                if(handlerName.equals("handleCache")){
                    // Sets result code 98 with the bill id but does not finish; the caller
                    // receives it only when this activity closes.
                    if(StringUtil.isNotEmpty(deleteBillId)){
                        Intent intent = new Intent();
                        intent.putExtra("deleteBillId",deleteBillId);
                        setResult(98,intent);
                    }

                }
                if(handlerName.equals("onEventJson")){

                }
            }
        });
    }

    /**
     * 转义后放入JS单引号字符串，避免内容被当作脚本执行
     */
    private static String escapeJs(String value) {
        // Backslashes must be escaped first, or the backslash added before a quote would be
        // doubled again and end the string early; for example it's becomes it\'s, and a null value
        // becomes the text null.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    /**
     * Mini拉起
     *
     * @param shareUrl
     */
    public void launchWXMini(String shareUrl) {
            // The share path from AppConfig is joined with the URL-encoded shareUrl to form the
            // page path inside the mini program.
            String realUrl = AppConfig.getWXMiniSharePath() + Util.toURLEncoded(shareUrl);

            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            // 将应用的appId注册到微信
            api.registerApp("YOUR_WX_APP_ID");
            //1.判断手机是否安装微信客户端
            if (!api.isWXAppInstalled()) {
                // Returns before building any message if the client is not installed.
                ToastUtil.show("抱歉，您尚未安装微信！");
                return;
            }

            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            // changeDebugTag picks the program type from the base URL, so test and uat builds open
            // the trial version.
            miniProgramObj.miniprogramType = changeDebugTag();// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = AppConfig.WXMiniId;  // 小程序原始id
            miniProgramObj.path = realUrl;            //小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = "账单";                    // 小程序消息title
            msg.description = "移动pos催缴";               // 小程序消息desc
            // The cover image is a screenshot of this activity, converted to a byte array.
            msg.thumbData = ImageUtils.bmpToByteArray(ImageUtils.getActivityShotBitmap(this));  // 小程序消息封面图片

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(SystemClock.currentThreadTimeMillis());
            req.message = msg;
            // WXSceneSession sends the card into a chat session.
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
            api.sendReq(req);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result intent is null, an empty string is sent; otherwise the result extra is
        // escaped and passed to the page's handleScanResult.
        if(requestCode ==1002 && resultCode ==1002){
            String result = data!=null?data.getStringExtra("result"):"";
           String loadJs = "javascript:handleScanResult('"+escapeJs(result)+"')";
            mProgressBarWebView.loadUrl(loadJs);
        }
        // Request 100 carries the Lollipop-style multi-file callback and request 2 carries the
        // single-Uri callback; both branches run only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//上传图片
            if (requestCode == 100) {
                // With no pending callback there is nothing to answer, and this is the last step,
                // so returning skips no other work.
                if (mOpenFileWebChromeClient.uploadMessage == null)
                    return;
                mOpenFileWebChromeClient.uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                // Cleared after use so the same callback is not answered twice and the next
                // chooser request starts fresh.
                mOpenFileWebChromeClient.uploadMessage = null;

            } else if (requestCode == 2) {
                if (null != mOpenFileWebChromeClient.mUploadMessage) {
                    // A cancelled pick, or one with no data, sends null, which tells the page that
                    // no file was chosen.
                    Uri result = data == null || resultCode != RESULT_OK ? null
                            : data.getData();
                    mOpenFileWebChromeClient.mUploadMessage.onReceiveValue(result);
                    mOpenFileWebChromeClient.mUploadMessage = null;
                } else {
                    Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back one page in web history when possible, and leaves the activity only from the
        // first page.
        if (mProgressBarWebView.getWebView().canGoBack()) {
            mProgressBarWebView.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        // Destroys the WebView before the activity is torn down, releasing its resources while the
        // view still exists.
        mProgressBarWebView.getWebView().destroy();
        super.onDestroy();
    }



    /**
     * Dismisses the dialog only if it is on screen, then drops the reference so a later call does
     * nothing.
     */
    private void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * 根据环境返回小程序版本类型
     */
    private static int changeDebugTag() {
        //正式版:0，测试版:1，体验版:2
        int tag;
        // For example, a base URL containing uat returns 2; any URL without test or uat returns 0.
        if (Consts.commonBaseUrl.contains("test")
                || Consts.commonBaseUrl.contains("uat")) {
            tag = 2;
        } else {
            tag = 0;
        }
        return tag;
    }
}
