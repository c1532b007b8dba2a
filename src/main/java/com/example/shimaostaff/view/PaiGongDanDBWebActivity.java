/*
 * Hosts an H5 page in a progress-bar WebView and acts as the native side of its JS bridge. The
 * page calls named handlers, and each one either opens another screen, returns a result, or starts
 * a native task whose outcome is pushed back into the page with a "javascript:" URL. Photo slots
 * 1–3 go through the same flow: a dialog, then the camera or a picker, then onActivityResult, then
 * upImg, which compresses the image, uploads it, and calls returnPic1/2/3. The fields imgPath and
 * selectPhotoFlag carry state across that round trip. When a work-order code and key are both
 * passed in, an approval-detail query decides whether the top action icon appears.
 */
package com.example.shimaostaff.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CreateSendOrderActivity2;
import com.example.shimaostaff.activity.XunChaGongDanDetailActivity;
import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.bean.JH_H5CJBean;
import com.example.shimaostaff.checkworkordersdetail.CheckBillDetailActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.OpenViewBean;
import com.example.shimaostaff.ckaddpage.ui.PDFViewActivity;
import com.example.shimaostaff.ckaddpage.utils.FileOpenUtil;
import com.example.shimaostaff.ckaddpage.utils.LocationManager;
import com.example.shimaostaff.login.LoginActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.opendoor.weight.SelectPhotoDialog;
import com.example.shimaostaff.opendoor.weight.UriUtil;
import com.example.shimaostaff.tools.AndroidBug5497Workaround;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.tamic.jswebview.browse.CallBackFunction;
import com.tamic.jswebview.browse.JsWeb.CustomWebChromeClient;
import com.tamic.jswebview.browse.JsWeb.CustomWebViewClient;
import com.tamic.jswebview.browse.JsWeb.JsHandler;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * h5页面公共加载类
 */
public class PaiGongDanDBWebActivity extends AppCompatActivity{

    /**
     * Back arrow: it steps back through the WebView history while there is any, and only finishes
     * the activity when none is left.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.fl_gongdan_web_right)
    LinearLayout flGDWebRight;
    /**
     * Hidden or shown only by the queryApprovalDetailList callbacks. It is visible only when the
     * approval query returns state true and a non-empty value list.
     */
    @BindView(R.id.iv_top_action)
    ImageView ivTopAction;
    /**
     * Bill entry icon, toggled by the "showBill" handler. Data equal to "1" shows it, and any
     * other data hides it.
     */
    @BindView(R.id.iv_top_action_again)
    ImageView ivTopActionAgain;


    /**
     * Assigned in onCreate after queryApprovalDetailList has been started, and used by every
     * callback that pushes results into the page.
     */
    ProgressBarWebView mProgressBarWebView;
    private String webUrl;
    private SharedPreferences sp;
    /**
     * Written only by queryApprovalDetailList, from the "UserToken" entry in SP_PEOPLE. uploadImg2
     * and uploadImg3 read this field, so it stays null unless that query ran first.
     */
    String userToken;

    /**
     * gd_code and gd_key come from the intent. They are null when the one-argument start is used,
     * and the approval query runs only when both are non-empty.
     */
    String gd_code="";
    private String gd_key ="";

    /**
     * Names registered with the bridge in onCreate. Only names in this list reach the JsHandler
     * below.
     */
    private ArrayList<String> mHandlerNames=new ArrayList<>();

    /**
     * client1 serves uploadImg, uploadImg2 and uploadImg3. upImg and queryApprovalDetailList use
     * HttpUtilApp.getClient() instead.
     */
    private final OkHttpClient client1 = new OkHttpClient();
    private final OkHttpClient client2 = new OkHttpClient();
    /**
     * Used both as the part media type and as the value of the "ContentType" request header on
     * every upload.
     */
    private static String mImageType = "multipart/form-data";
    /**
     * Path of the image being handled. takePhoto* sets it before launching the camera, and the
     * picker branch of onActivityResult overwrites it. upImg compresses this path, not the Uri it
     * is given, so it must be set before upImg runs.
     */
    private String imgPath;
    private Uri outputUri;
    /**
     * Slot (1–3) of the last album pick. The picker result comes back under the single request
     * code 150, so this field is the only record of which returnPic function should get the
     * upload.
     */
    private int selectPhotoFlag=0;

    /**
     * Process instance id from the six-argument start. It is put into the bill page URL built by
     * the "showBill" click handler.
     */
    String proInstId;

    /**
     * Opens a plain page with only "webUrl". The "openView" handler and the two top icons also use
     * it, so opening a link stacks another instance of this activity.
     */
    public static void start(Context context, String webUrl) {
        Intent starter = new Intent(context, PaiGongDanDBWebActivity.class);
        starter.putExtra("webUrl", webUrl);
        context.startActivity(starter);
    }

    /**
     * Adds gd_code and gd_key, which makes onCreate run the approval-detail query for that work
     * order.
     */
    public static void start(Context context, String webUrl, String gd_code,
                             String gd_key) {
        Intent starter = new Intent(context, PaiGongDanDBWebActivity.class);
        starter.putExtra("webUrl", webUrl);
        starter.putExtra("gd_code", gd_code);
        starter.putExtra("gd_key", gd_key);
        context.startActivity(starter);
    }

    /**
     * Also passes isShowBill and proInstId. proInstId is later used to build the bill page URL.
     */
    public static void start(Context context, String webUrl,String gd_code, String gd_key,
                             boolean isShowBill, String proInstId) {
        Intent starter = new Intent(context, PaiGongDanDBWebActivity.class);
        starter.putExtra("webUrl", webUrl);
        starter.putExtra("gd_code", gd_code);
        starter.putExtra("gd_key", gd_key);
        starter.putExtra("isShowBill", isShowBill);
        starter.putExtra("proInstId", proInstId);
        context.startActivity(starter);
    }

    /**
     * The order here matters. The layout and ButterKnife binding must finish before the back
     * listener runs, and the WebView must be configured before loadUrl. Handlers are then
     * registered by name before the storage permission check.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the content is laid out behind transparent status and navigation bars.
        // The translucent flags are cleared because they conflict with setting the bar colors
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_public_web);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
        // Reads mProgressBarWebView at click time, so the field can still be assigned further down
        // in onCreate.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mProgressBarWebView.getWebView().canGoBack()) {
                    mProgressBarWebView.getWebView().goBack();
                }else {
                    finish();
                }
            }
        });

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // All three start methods put "webUrl", so extras exist when the activity is launched
        // through them.
        Bundle bundle = getIntent().getExtras();
        webUrl = bundle.getString("webUrl");
        Log.e("ck--",getClass().getSimpleName()+":"+webUrl);

        gd_code=bundle.getString("gd_code");
        gd_key=bundle.getString("gd_key");
        bundle.getBoolean("isShowBill", false);
        proInstId = bundle.getString("proInstId");

        // The query runs only when neither gd_code nor gd_key is null or empty. For example, code
        // "A1" with key "" skips it, and ivTopAction keeps its layout default.
        if(!(TextUtils.isEmpty(gd_code)||TextUtils.isEmpty(gd_key))){//工单查询到签字
            queryApprovalDetailList();
        }

        mProgressBarWebView = (ProgressBarWebView) findViewById(R.id.login_progress_webview);
        mProgressBarWebView.getWebView().getSettings().setDomStorageEnabled(true);
        // The app cache limit is 8 × 1024 × 1024 = 8,388,608 bytes, stored under the application
        // cache directory set on the next lines.
        mProgressBarWebView.getWebView().getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mProgressBarWebView.getWebView().getSettings().setAppCachePath(appCachePath);
        mProgressBarWebView.getWebView().getSettings().setAllowFileAccess(true);
        mProgressBarWebView.getWebView().getSettings().setAppCacheEnabled(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all mixed content.
            mProgressBarWebView.getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if(Build.VERSION.SDK_INT>=19){
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // When a page finishes loading, the title bar shows the document title. onPageHeaders
        // returns null, so no extra headers are supplied for any URL.
        mProgressBarWebView.setWebViewClient(new CustomWebViewClient(mProgressBarWebView.getWebView()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                titleName.setText(view.getTitle());
                Log.e("shmshmshm","url= " + url);
            }

            @Override
            public String onPageError(String url) {
                return "";
            }

            @Override
            public Map<String, String> onPageHeaders(String url) {
                return null;
            }
        });
        // Keeps the title bar in sync when the page reports a title before loading finishes.
        mProgressBarWebView.setWebChromeClient(new CustomWebChromeClient(mProgressBarWebView.getProgressBar()){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleName.setText(view.getTitle());
                super.onReceivedTitle(view, title);
            }
        });
        mProgressBarWebView.loadUrl(webUrl);
        // Seventeen names are registered. returnPic1/2/3 have no matching branch in the handler
        // below, so a call under those names only reaches the log line.
        mHandlerNames.add("gotoLogin");
        mHandlerNames.add("getPic1");
        mHandlerNames.add("getPic2");
        mHandlerNames.add("getPic3");
        mHandlerNames.add("returnPic1");
        mHandlerNames.add("returnPic2");
        mHandlerNames.add("returnPic3");
        mHandlerNames.add("back");
        mHandlerNames.add("chooseFinished");
        mHandlerNames.add("targetPaiOrder");
        mHandlerNames.add("inspectionDetails");
        mHandlerNames.add("setTitle");
        mHandlerNames.add("startScanner");
        mHandlerNames.add("openView");
        mHandlerNames.add("showBill");
        mHandlerNames.add("makePhoneCall");
        mHandlerNames.add("askLocation");

        // Dispatches on handlerName through a chain of equals checks. Handlers that end the screen
        // call finish themselves; the others leave the page open. CallBackFunction is never used,
        // so results go back only through later "javascript:" URLs.
        mProgressBarWebView.registerHandlers(mHandlerNames, new JsHandler() {
            @Override
            public void OnHandler(String handlerName, String data, CallBackFunction function) {
                Log.e("ck--","收到H5方法："+handlerName+":"+data);
                // getPic1, getPic2 and getPic3 differ only in the slot number. That number decides
                // the camera request code, or selectPhotoFlag for the album, and finally which
                // returnPic function gets the URL.
                if(handlerName.equals("getPic1")){
                    showPhotoDialog(1);   //按钮跳转
                }else if(handlerName.equals("gotoLogin")){
                    ToastUtil.show("账户已过期，请重新登录");
                    finish();
                    Intent intent2 = new Intent(MyApplication.get().getApplicationContext(), LoginActivity.class);//启动跳转到登陆页面
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.get().getApplicationContext().startActivity(intent2);
                }else if(handlerName.equals("getPic2")){
                    showPhotoDialog(2);   //按钮跳转
                }else if(handlerName.equals("getPic3")){
                    showPhotoDialog(3);   //按钮跳转
                }else if(handlerName.equals("back")){   //当工单执行再执行页面点击返回按钮时的H5交互
                    doFinish();   //按钮跳转
                }else if(handlerName.equals("chooseFinished")){
                    // Returns the raw data string under "pgd_fzr" with result code 1, so the
                    // caller must check for 1 rather than RESULT_OK (-1).
                    Intent intent=new Intent();
                    intent.putExtra("pgd_fzr",data);
                    setResult(1,intent);
                    finish();
                }else  if(handlerName.equals("targetPaiOrder")){//----------派单给指定工人
                    // Maps the H5 order JSON into CreateSendOrderActivity2 extras, then finishes
                    // this screen. Only the first Sub_jhgdzyb entry is forwarded. With an empty
                    // list, both of its extras are "".
                    JH_H5CJBean jh_h5BeanListBean = JSON.parseObject(data, JH_H5CJBean.class);  //解析data，获取派单H5传过来的数据结构
                    String Sub_jhgdzyb_name = "";
                    String Sub_jhgdzyb_id  = "";
                    if(jh_h5BeanListBean.getSub_jhgdzyb().size()>0){
                        Sub_jhgdzyb_name = jh_h5BeanListBean.getSub_jhgdzyb().get(0).getF_RES_NAME();
                        Sub_jhgdzyb_id = jh_h5BeanListBean.getSub_jhgdzyb().get(0).getId_();
                    }
                    Intent intent = new Intent(PaiGongDanDBWebActivity.this, CreateSendOrderActivity2.class);
                    intent.putExtra("F_DIVIDE_ID", jh_h5BeanListBean.getF_DIVIDE_ID());
                    intent.putExtra("F_DIVIDE_NAME", jh_h5BeanListBean.getF_DIVIDE_NAME());
                    intent.putExtra("F_TX_CODE", jh_h5BeanListBean.getF_TX_CODE());
                    intent.putExtra("F_TX_ID", jh_h5BeanListBean.getF_TX_ID());
                    intent.putExtra("F_TX_NAME", jh_h5BeanListBean.getF_TX_NAME());
                    // A null F_RES_ID becomes "", while the other fields are passed through as
                    // they are, nulls included.
                    intent.putExtra("F_RES_ID", jh_h5BeanListBean.getF_RES_ID() == null?"":jh_h5BeanListBean.getF_RES_ID());
                    intent.putExtra("F_RES_NAME", jh_h5BeanListBean.getF_RES_NAME());
                    intent.putExtra("Sub_jhgdzyb", Sub_jhgdzyb_name);
                    intent.putExtra("Sub_jhgdzyb_id", Sub_jhgdzyb_id);
                    intent.putExtra("F_PROJECT_ID", jh_h5BeanListBean.getF_PROJECT_ID());
                    intent.putExtra("F_PROJECT_NAME", jh_h5BeanListBean.getF_PROJECT_NAME());
                    intent.putExtra("taskId", jh_h5BeanListBean.getF_ID());
                    intent.putExtra("F_ORIGINAL_CODE", jh_h5BeanListBean.getF_ORDER_NO());
                    // The order's F_ORDER_NO is sent as F_ORIGINAL_CODE, and its F_ID as taskId.
                    // The origin type is fixed at "1" for orders created from this page.
                    intent.putExtra("F_ORIGINAL_TYPE", "1");
                    startActivity(intent);
                    finish();
                }else if(handlerName.equals("inspectionDetails")) {
                    //巡检任务列表点击详情跳转工单详情
                    try {
                        // optString returns "" for missing keys, so none of these values is null.
                        // For example,
                        // {"F_type_id":"public_check","whetherEnd":"1","taskIdStr":"T9"} sets
                        // ztTaskId to "T9" and opens CheckBillDetailActivity with "T9" as its id
                        // and the flag true. With whetherEnd "0", ztTaskId stays "" and xjProInsId
                        // is used instead.
                        JSONObject object = new JSONObject(data);
                        String typeId = object.optString("F_type_id");
                        String whetherEnd = object.optString("whetherEnd");
                        String xjProInsId = object.optString("xjProInsId");
                        String proInsIdNo = object.optString("proInsId"),ztTaskId="";
                        if (whetherEnd!=null &&whetherEnd.equals("1")){
                            ztTaskId = object.optString("taskIdStr");
                        }else {
                            proInsIdNo = object.optString("proInsId");
                        }
                        String fPlanOrderCode = object.optString("fPlanWorkOrderCode");
                        // Only the three listed type ids go to CheckBillDetailActivity. Any other
                        // type, including an empty one, opens XunChaGongDanDetailActivity using
                        // the "id" and "proInsId" keys.
                        if ("public_check".equals(typeId) ||"bulid_check".equals(typeId) || "service_check".equals(typeId)) {//委外巡检类型
                            //如果是质量巡检的公区巡检或者装饰巡检,跳转到工单详情
                            if (whetherEnd!=null && whetherEnd.equals("1")){//whetherEnd == 1 走质量巡检的路程
                                CheckBillDetailActivity.start(PaiGongDanDBWebActivity.this, true, ztTaskId, "2", typeId, true, "1",  fPlanOrderCode, "zyxcgd", proInsIdNo, whetherEnd, xjProInsId,ztTaskId);
                            } else {//其余走巡检工单
                                CheckBillDetailActivity.start(PaiGongDanDBWebActivity.this, true, xjProInsId, "2", typeId, false, "1", fPlanOrderCode, "zyxcgd", proInsIdNo, whetherEnd, xjProInsId,ztTaskId);
                            }
                        }else{//其他巡检
                            XunChaGongDanDetailActivity.start(PaiGongDanDBWebActivity.this, object.optString("id"), "", "", "1", object.optString("proInsId"), "zyxcgd");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (handlerName.equals("setTitle")){  //设置标题
                    // String.valueOf turns a null payload into the text "null".
                    titleName.setText(String.valueOf(data) + "");
                } else if (handlerName.equals("startScanner")) {    //启动扫码
                    // onActivityResult forwards a scan result to the page only when both the
                    // request code and the result code are 1002.
                    SimpleScannerActivity.goToForResult(PaiGongDanDBWebActivity.this, "type_for_pos");
                } else if (handlerName.equals("openView")) {  //打开附件
                    try {
                        // A malformed payload is caught and logged. The ".pdf" test is
                        // case-sensitive, so ".PDF" links fall through to opening another web
                        // screen. From Lollipop on, PDFs use the in-app viewer; older versions
                        // hand the URL to FileOpenUtil.
                        OpenViewBean openViewBean = GsonHelper.fromJson(data, OpenViewBean.class);
                        if (null != openViewBean) {
                            if (openViewBean.getUrl().endsWith(".pdf")){
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    PDFViewActivity.start(PaiGongDanDBWebActivity.this, openViewBean.getUrl(), openViewBean.getTitle());
                                }else {
                                    FileOpenUtil.openFile(PaiGongDanDBWebActivity.this, openViewBean.getUrl());
                                }
                            }else {
                                start(PaiGongDanDBWebActivity.this, openViewBean.getUrl());
                            }
                        }
                    }catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (handlerName.equals("showBill")) {    //H5页面显示账单入口
                    if (TextUtils.equals(data, "1")) {
                        ivTopActionAgain.setVisibility(View.VISIBLE);
                        ivTopActionAgain.setImageResource(R.drawable.ic_top_bill_entry);
                        ivTopActionAgain.setOnClickListener(v -> {
                            // The URL is built at click time, so it picks up the token stored then
                            // and the proInstId passed when this screen started.
                            String h5Url = Consts.commonBaseUrl + "h5-ext/paidRepair.html#/?proInsId=" + proInstId  + "&token=" + SPUtil.getString("UserToken", "");
                            start(PaiGongDanDBWebActivity.this, h5Url);
                        });
                    } else ivTopActionAgain.setVisibility(View.GONE);
                } else if (handlerName.equals("makePhoneCall")) {
                    try {
                        // ACTION_DIAL only fills in the dialer and does not place the call, so no
                        // call permission is needed. A missing dialer app is caught and logged.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + data));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (handlerName.equals("askLocation")) {
                    // The address is placed between single quotes in a JS call without escaping.
                    // The page receives it through its respondsLocation function.
                    LocationManager.getInstance().start(PaiGongDanDBWebActivity.this, new LocationManager.OnAddressListener() {
                        @Override
                        public void onLocation(String address) {
                            String url = "javascript:respondsLocation('" + address + "')";
                            mProgressBarWebView.loadUrl(url);
                        }
                    });
                }
            }
        });

        // Asks for storage write access with request code 1. This activity does not override
        // onRequestPermissionsResult, so the answer is not acted on here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 选择拍照或者照片 弹窗
     */
    public void showPhotoDialog(final int flag) {
        // Camera and album lead to different request codes. Camera uses the slot number itself as
        // the request code, and album uses 150 plus selectPhotoFlag, and both routes end in upImg
        // with the same slot.
        SelectPhotoDialog dialog = new SelectPhotoDialog(this);
        dialog.setOnSelecPhotoListener(new SelectPhotoDialog.OnSelecPhotoListener() {
            @Override
            public void onSelectCamera() {
                if (1 == flag) {
                    takePhoto();
                } else if (2 == flag) {
                    takePhoto2();
                } else if (3 == flag) {
                    takePhoto3();
                }
            }

            @Override
            public void onSelectPhoto() {
                chooseImage(flag);
            }
        });
        dialog.show();
    }

    //选取图片
    private void chooseImage(int flag) {
        // The slot must be stored before the picker opens, because the result for request code 150
        // carries no slot.
        selectPhotoFlag = flag;
        // Up to four images can be picked, but onActivityResult uploads only the first. Camera
        // capture inside the picker is turned off, and the thumbnails in the grid are drawn at
        // half scale.
        Matisse.from(PaiGongDanDBWebActivity.this)
                .choose(MimeType.ofImage())
                .captureStrategy(
                        new CaptureStrategy(true, "com.jsf.southcentral"))
                .capture(false)
                .countable(true)
                .maxSelectable(4)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.5f)
                .imageEngine(new Glide4Engine())  // for glide-V4
                .forResult(150);
    }

    /**
     * Used by the "back" bridge handler. Unlike the back arrow, it closes the screen without
     * walking the WebView history.
     */
    public void doFinish() {
        finish();
    }

    /**
     * imgPath must be set before the camera starts, because the result intent does not return the
     * path. onActivityResult rebuilds the file from imgPath.
     */
    public void takePhoto(){
        //用于保存调用相机拍照后所生成的文件
        imgPath = FileUtils.generateImgePathInStoragePath(this);
        File file = new File(imgPath);
        Uri imageUri = Uri.fromFile(file);
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);   //回调的requestCode是1
    }
    /**
     * Same as takePhoto except for request code 2, which routes the upload to returnPic2.
     */
    public void takePhoto2(){
        //用于保存调用相机拍照后所生成的文件
        imgPath = FileUtils.generateImgePathInStoragePath(this);
        File file = new File(imgPath);
        Uri imageUri = Uri.fromFile(file);
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 2);   //回调的requestCode是2
    }
    /**
     * Same again with request code 3. That slot's upload sends the whole server JSON object to
     * returnPic3 instead of a URL.
     */
    public void takePhoto3(){
        //用于保存调用相机拍照后所生成的文件
        imgPath = FileUtils.generateImgePathInStoragePath(this);
        File file = new File(imgPath);
        Uri imageUri = Uri.fromFile(file);
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 3);   //回调的requestCode是3
    }


    /**
     * The request codes are separate ranges. The picker uses 150, the camera uses 1–3 (equal to
     * the slot), and the scanner uses 1002. Only the scan branch checks its own result code
     * instead of RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        //选取图片的回调
        if (requestCode == 150 && resultCode == RESULT_OK) {//图片选择回调
            if (data != null) {
                // Only the first selected Uri is used. It is turned into a file path so that
                // upImg, which compresses imgPath, works on the picked image.
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (!mSelected.isEmpty()) {
                    imgPath = UriUtil.GetPath(mSelected.get(0), PaiGongDanDBWebActivity.this);
                    outputUri = Uri.fromFile(new File(imgPath));
                    upImg(outputUri, selectPhotoFlag);
                }
            }
        }

        // A cancelled camera returns RESULT_CANCELED, so nothing is uploaded and the page is never
        // called back for that slot.
        if (resultCode == RESULT_OK) {  //resultCode为-1 时才会调用H5方法
            if (requestCode == 1) {
                File file = new File(imgPath);
                outputUri = Uri.fromFile(file);
                upImg(outputUri, 1);
            }
            if (requestCode == 2) {
                File file = new File(imgPath);
                outputUri = Uri.fromFile(file);
                upImg(outputUri, 2);
            }
            if (requestCode == 3) {
                File file = new File(imgPath);
                outputUri = Uri.fromFile(file);
                upImg(outputUri, 3);
            }
        }

        //处理二维码扫描结果
        if(requestCode == 1002 && resultCode ==1002) {
            //把扫描结果传给H5
            String result = "";
            if (null != data) {
                result = data.getStringExtra("result");
                Log.e("ck--","拿到数据"+data.getStringExtra("result"));
            }
            //转义后再拼进JS字符串，避免扫描内容被当作脚本执行
            String safeResult = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // A null result is joined into the string as the text "null".
            String url = "javascript:handleScanResult('" + safeResult + "')";
            mProgressBarWebView.loadUrl(url);
        }

    }

    /**
     * Posts the file as a multipart "file" part, authorized with the token from MyApplication,
     * then hands the media URL to returnPic1. A failed request is only logged.
     */
    private void uploadImg(String path) {
        File file = new File(path);

        RequestBody fileBody = RequestBody.create(MediaType.parse(mImageType), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "testImage.jpeg", fileBody)
                .build();
        Request request = new Request.Builder().url(Constants.upload).addHeader("ContentType", mImageType).
                addHeader("Authorization", "Bearer " + MyApplication.get().userToken()).post(requestBody).build();

        Call call = client1.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("HJJJJJ", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The callback runs on OkHttp's worker thread. The JSON parsing happens here, and
                // the WebView call is moved to the UI thread.
                String responsestr = response.body().string();
                try {
                    JSONObject jsobject = new  JSONObject(responsestr);
                    String value = jsobject.getString("value");

                    JSONObject object  = new JSONObject(value);

                    // The server's "value" field holds a JSON string that is parsed a second time.
                    // For example, filePath "img/a.jpg" gives commonBaseUrl + "media/img/a.jpg".
                    final String fileId = Consts.commonBaseUrl + "media/" + object.getString("filePath");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //调用H5方法
                            mProgressBarWebView.loadUrl("javascript: returnPic1('" + fileId + "')");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same request as uploadImg, except it authorizes with the userToken field and reports to
     * returnPic2. Network failures are ignored without logging.
     */
    private void uploadImg2(String path) {
        File file = new File(path);

        RequestBody fileBody = RequestBody.create(MediaType.parse(mImageType), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "testImage.jpeg", fileBody)
                .build();
        Request request = new Request.Builder().url(Constants.upload).addHeader("ContentType", mImageType).
                addHeader("Authorization", "Bearer " + userToken).post(requestBody).build();

        Call call = client1.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responsestr = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responsestr);
                    String value = jsonObject.getString("value");
                    JSONObject object = new JSONObject(value);

                    final String fileId = Consts.commonBaseUrl + "media/" + object.getString("filePath");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //调用H5方法
                            mProgressBarWebView.loadUrl("javascript: returnPic2('" + fileId + "')");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Differs from uploadImg2 in what it returns: the parsed "value" object itself, serialized
     * back to JSON text, goes to returnPic3 instead of a media URL.
     */
    private void uploadImg3(String path) {
        File file = new File(path);

        RequestBody fileBody = RequestBody.create(MediaType.parse(mImageType), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "testImage.jpeg", fileBody)
                .build();
        Request request = new Request.Builder().url(Constants.upload).addHeader("ContentType", mImageType).
                addHeader("Authorization", "Bearer " + userToken).post(requestBody).build();

        Call call = client1.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responsestr = response.body().string();
                try {
                    JSONObject jsobject = new  JSONObject(responsestr);
                    String value = jsobject.getString("value");


                    // Declared final so that the UI-thread Runnable can capture it. Its toString
                    // text is what the page receives.
                    final JSONObject json  = new JSONObject(value);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //调用H5方法
                            mProgressBarWebView.loadUrl("javascript: returnPic3('" + json + "')");
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });


    }



    /**
     * Asks for camera access with request code 2 when it is not yet granted. Otherwise it goes
     * straight to getphoto for the slot. Below Marshmallow, permissions are granted at install
     * time, so the photo is taken at once.
     */
    private void requestCameraPermission(int flag) {
        boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        if (rationale) {
            //该权限被关闭，需要去权限管理修改
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检查该权限是否已经获取
                int i = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // 权限是否已经 授权 GRANTED---授权 DINIED---拒绝
                if (i != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PaiGongDanDBWebActivity.this, new String[]{Manifest.permission.CAMERA},
                            2);
                } else {
                    getphoto(flag);
                }
            } else {
                getphoto(flag);
            }

        } else {
            //第一次请求权限时，用户如果拒绝，下一次请求shouldShowRequestPermissionRationale()返回true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检查该权限是否已经获取
                int i = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // 权限是否已经 授权 GRANTED---授权 DINIED---拒绝
                if (i != PackageManager.PERMISSION_GRANTED) {
                    // After this request the photo is not taken automatically, because no
                    // permission result callback starts it.
                    ActivityCompat.requestPermissions(PaiGongDanDBWebActivity.this, new String[]{Manifest.permission.CAMERA},
                            2);
                } else {
                    getphoto(flag);
                }
            } else {
                getphoto(flag);
            }

        }
    }


    /**
     * Maps slot 1, 2 or 3 to takePhoto, takePhoto2 or takePhoto3. Any other flag does nothing.
     */
    private  void getphoto(int flag) {
        if (flag == 1) {

                takePhoto();
                return;

        }
        if (flag == 2) {
            takePhoto2();
            return;
        }
        if (flag == 3) {
            takePhoto3();
            return;
        }
    }


    /**
     * Returns null when the Uri cannot be opened, and also when BitmapFactory cannot decode the
     * stream.
     */
    public Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return bitmap;
    }


    /**
     * Compresses imgPath into the app cache directory, then uploads the result with the token read
     * from SP_PEOPLE. If compression fails, onError uploads the raw bytes of uri instead. Both
     * paths report through the same tag switch. tag 1 and 2 get a media URL, and tag 3 gets the
     * whole server object.
     */
    public void upImg(Uri uri,int tag) {
        Luban.with(this)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCachePath(this))
                .filter(new CompressionPredicate() {
                    public boolean apply(String path) {
                        // Empty paths and GIFs are not compressed, so animated images keep their
                        // frames.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("shmshmshm","file = " + file.getAbsolutePath());

                        // The token is read at upload time, so a token saved since the screen
                        // opened is the one used.
                        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
                        String userToken = sp.getString("UserToken", "");
                        // readFile loads the whole compressed file into memory for the request
                        // body.
                        RequestBody fileBody = RequestBody.create(MediaType.parse(mImageType), readFile(file));
                        MultipartBody requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", "testImage.jpeg", fileBody)
                                .build();
                        Request request = new Request.Builder().url(Constants.upload).addHeader("ContentType", mImageType).
                                addHeader("Authorization", "Bearer " + userToken).post(requestBody).build();

                        Call call = HttpUtilApp.getClient().newCall(request);
                        call.enqueue(new Callback() {

                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String responsestr = response.body().string();
                                try {
                                    JSONObject jsonObject = new JSONObject(responsestr);
                                    String value = jsonObject.getString("value");
                                    JSONObject object = new JSONObject(value);
                                    // Built the same way as in uploadImg. The object is also
                                    // captured for case 3 below.
                                    final String fileId = Consts.commonBaseUrl + "media/" + object.getString("filePath");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //调用H5方法
                                            switch (tag) {
                                                // Tags outside 1–3 match no case, so the upload
                                                // completes without any callback to the page.
                                                case 1:
                                                    mProgressBarWebView.loadUrl("javascript: returnPic1('" + fileId + "')");
                                                    break;
                                                case 2:
                                                    mProgressBarWebView.loadUrl("javascript: returnPic2('" + fileId + "')");
                                                    break;
                                                case 3:
                                                    mProgressBarWebView.loadUrl("javascript: returnPic3('" + object + "')");
                                                    break;
                                            }

                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("shmshmshm","图片上传 e = " + e);
                        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
                        String userToken = sp.getString("UserToken", "");

                        // The fallback reads the original content through the ContentResolver, so
                        // it sends the uncompressed image.
                        RequestBody fileBody = RequestBody.create(MediaType.parse(mImageType), getBytes(PaiGongDanDBWebActivity.this.getApplicationContext(),uri));
                        MultipartBody requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", "testImage.jpeg", fileBody)
                                .build();
                        Request request = new Request.Builder().url(Constants.upload).addHeader("ContentType", mImageType).
                                addHeader("Authorization", "Bearer " + userToken).post(requestBody).build();

                        Call call = HttpUtilApp.getClient().newCall(request);
                        call.enqueue(new Callback() {

                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String responsestr = response.body().string();
                                Log.e("shmshmshm","图片上传 responsestr = " + responsestr);
                                try {
                                    JSONObject jsonObject = new JSONObject(responsestr);
                                    String value = jsonObject.getString("value");
                                    JSONObject object = new JSONObject(value);

                                    // A response without "value" or "filePath" throws
                                    // JSONException, which is logged, and the page gets no
                                    // callback.
                                    final String fileId = Consts.commonBaseUrl + "media/" + object.getString("filePath");
                                    //调用H5方法，WebView只能在主线程操作
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            switch (tag) {
                                                case 1:
                                                    mProgressBarWebView.loadUrl("javascript: returnPic1('" + fileId + "')");
                                                    break;
                                                case 2:
                                                    mProgressBarWebView.loadUrl("javascript: returnPic2('" + fileId + "')");
                                                    break;
                                                case 3:
                                                    mProgressBarWebView.loadUrl("javascript: returnPic3('" + object + "')");
                                                    break;
                                            }
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }).launch();
    }

    /**
     * Reads the whole file in one call to readFully. The length is cast to int, so the file has to
     * fit in a Java array. Returns null if the file can't be opened. If reading fails after the
     * buffer is created, that buffer is still returned.
     */
    public static byte[] readFile(File file) {
        RandomAccessFile rf = null;
        byte[] data = null;
        try {
            rf = new RandomAccessFile(file, "r");

            data = new byte[(int) rf.length()];
            rf.readFully(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(rf);
        }
        return data;
    }

    /**
     * Close errors are logged and swallowed, so callers can use this in finally blocks without
     * masking an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (null != closeable)
                closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将uri转成byte数组
     */
    public static byte[] getBytes(Context context, Uri uri) {
        // Returns null when opening or reading fails, since FileNotFoundException is an
        // IOException, and also when the resolver returns a null stream.
        InputStream fis = null;
        byte[] buffer = null;
        try {
            fis = context.getContentResolver().openInputStream(uri);
            if (null != fis) {
                buffer = getBytes(fis);
            }
        } catch (IOException e) {
            return null;
        }
        return buffer;
    }

    /**
     * 将InputStream转换成byte数组
     * @param in InputStream
     * @return byte[]
     * @throws IOException
     */
    public static byte[] getBytes(InputStream in) throws IOException {
        // Copies in 1024-byte chunks until read returns -1. For example, a 2,500-byte stream takes
        // reads of 1024, 1024 and 452 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];
        int size = 0;
        while ((size = in.read(temp)) != -1) {
            out.write(temp, 0, size);
        }
        byte[] bytes = out.toByteArray();
        return bytes;
    }

    /**
     * 审批详情
     */
    private void queryApprovalDetailList(){
        // Posts {"code":gd_code,"key":gd_key} as JSON with the stored bearer token. The token is
        // also kept in the userToken field, which uploadImg2 and uploadImg3 later read.
        sp= getSharedPreferences("SP_PEOPLE",MODE_PRIVATE);
        userToken=sp.getString("UserToken", "");

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("code",gd_code);
        jsonObject.addProperty("key",gd_key);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder().url(Constants.queryApprovalDetailUrl).addHeader("Authorization", "Bearer " + userToken).post(body).build();

        Call call = HttpUtilApp.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callback runs off the main thread, so the visibility change is posted to the
                // view.
                ivTopAction.post(new Runnable() {
                    @Override
                    public void run() {
                        ivTopAction.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json  = response.body().string();
                    Gson gson=new Gson();
                    ApprovalDetailBean approvalDetailBean = gson.fromJson(json, ApprovalDetailBean.class);
                    // Gson returns null for an empty body, and in that case the icon keeps its
                    // current visibility.
                    if (null==approvalDetailBean){
                        return;
                    }
                    ivTopAction.post(new Runnable() {
                        @Override
                        public void run() {
                            // The icon appears only for state true with a non-empty value list. A
                            // missing, null or empty list hides it.
                            if (approvalDetailBean.isState() && approvalDetailBean.getValue() != null){
                                if (approvalDetailBean.getValue().size() > 0){
                                    ivTopAction.setVisibility(View.VISIBLE);
                                    String approvalDetailBeanJson=gson.toJson(approvalDetailBean.getValue());
                                    // The value list is serialized again and percent-encoded with
                                    // Uri.encode. The token, user id and code are appended without
                                    // encoding.
                                    String webUrl= Constants.approvalDetailWebUrl+"value="+Uri.encode(approvalDetailBeanJson)+"&userToken="+userToken+"&userId="+MyApplication.get().userId()+"&code="+gd_code;
                                    // Clicking opens the approval page in a new instance of this
                                    // activity, using the URL captured when the response arrived.
                                    ivTopAction.setOnClickListener(v -> start(PaiGongDanDBWebActivity.this, webUrl));
                                } else {
                                    ivTopAction.setVisibility(View.GONE);
                                }
                            }else {
                                ivTopAction.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
