/*
 * Sets up the whole app process when it starts: onCreate configures push, crash reporting, the RTC
 * and IM SDKs, default pull-to-refresh widgets, logging, service routing and navigation. It also
 * keeps the `SP_PEOPLE` preferences and lazily built HTTP service interfaces that other code
 * reaches through this object. Two static handles point at the running instance: `application`,
 * which `getInstances` fills, and `appInstance`, which is read by `get()` and cleared in
 * onTerminate. Every preferences-based accessor depends on onCreate having run first.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.rongcloud.rtc.message.RoomInfoMessage;
import cn.rongcloud.rtc.message.WhiteBoardInfoMessage;
import cn.rongcloud.rtc.util.Utils;
import cn.rongcloud.rtc.utils.FileLogUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.framehelper.retrofit.AppHttpClient;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.NetworkCallbackImpl;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.ckaddpage.CenterHosueApi;
import com.example.shimaostaff.ckaddpage.CommonApi;
import com.example.shimaostaff.ckaddpage.CommonMenujinApi;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.facebook.stetho.Stetho;
import com.google.code.microlog4android.config.PropertyConfigurator;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.common.FileUtils;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.RongIMClient;

import java.util.concurrent.atomic.AtomicReference;

public class MyApplication extends com.example.bluetooth.MyApplication {
    /**
     * Service interfaces stay null until their getter first asks `AppHttpClient` for them, and are
     * cached after that.
     */
    private CommonApi api;
    private static MyApplication application;
    private CommonMenujinApi menujinApi;
    private CenterHosueApi centerHosueApi;
    private SharedPreferences preferences;
    private static AtomicReference<MyApplication> appInstance = new AtomicReference<>();

    /**
     * Builds the common service on first use from the `AppHttpClient` instance obtained with
     * `false`, then returns the same object on later calls.
     */
    public CommonApi getCommonApi() {
        if (api == null) {
            api = AppHttpClient.getInstance(false).getService(CommonApi.class);
        }
        return api;
    }

    /**
     * If called before onCreate, this builds a separate instance that onCreate never sets up. Once
     * onCreate runs, the field points at the live application instead.
     */
    public static MyApplication getInstances() {
        if (application == null) {
            application = new MyApplication();
        }
        return application;
    }

    public CommonMenujinApi getMenuJinApi() {
        if (menujinApi == null) {
            menujinApi = AppHttpClient.getInstance(false).getMenJinService(CommonMenujinApi.class);
        }
        return menujinApi;
    }

    public CenterHosueApi getCenterHouseApi() {
        if (centerHosueApi == null) {
            centerHosueApi = AppHttpClient.getInstance(false).getCenterHouseService(CenterHosueApi.class);
        }
        return centerHosueApi;
    }

    @Override
    public void onCreate() {
        // The static handles are set right after super.onCreate so that code run by the SDK
        // initialisers below can already reach this instance.
        super.onCreate();

        appInstance.set(this);
        application = this;
        //网络监听
        registerNetwork();

        Stetho.initializeWithDefaults(this);
        // Must be assigned before `userToken`, `userId`, `userName` or `diKuaiId` are called,
        // since they read from it without a null check.
        preferences = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);

        // Applies to every SmartRefreshLayout created after this point, not to ones that already
        // exist.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                //设置 Drawable 大小
                ClassicsFooter classicsFooter = new ClassicsFooter(context).setDrawableSize(20);
                // Replaces the footer text shown when there is nothing more to load.
                classicsFooter.REFRESH_FOOTER_NOTHING = "我是有底线的～";
                classicsFooter.setTextSizeTitle((float) 13);
                return classicsFooter;
            }
        });

        //极光推送----初始化
        //设置开启日志,发布时请关闭日志---ture开----fale关闭
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // The second argument is the sequence number that the push SDK hands back with the alias
        // result.
        JPushInterface.getAlias(this, 1);

        //腾讯Bugly
        //初始化Bugly统计信息
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppVersion("1.0.5");        //app版本信息
        strategy.setAppPackageName("com.example.app");  //app的包名
        // `initSealRTC` below calls `initCrashReport` a second time, with another app id and its
        // own strategy.
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false, strategy); //自定义策略生效需要在初始化前设置
        initSealRTC();

        //公共服务路由
        CoreManage.init(this, Consts.commonBaseUrl,
                "https://service-a.example/",
                "https://service-b.example/");
        ModuleUserInfo.getInstance().setAppVersion("1.0.5");

        //空的适配器
        Logger.addLogAdapter(new AndroidLogAdapter() {
        });

        //设置空的 VmPolicy
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The policy is built and installed before this call, so the installed VmPolicy has no
        // detections; this call only changes the builder.
        builder.detectFileUriExposure();

        //初始化第三方SDK
        UMUtils.initUM(this);

        PropertyConfigurator.getConfigurator(this).configure();


        // Router initialisation comes last, after the services it may route to have been set up.
        initRouter();
    }


    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String userToken() {
        // Each of these getters returns an empty string when its key has never been stored.
        return preferences.getString("UserToken", "");
    }

    public String userId() {
        return preferences.getString("UserId", "");
    }

    public String userName() {
        return preferences.getString("UserAccount", "");
    }

    public String diKuaiId() {
        return preferences.getString("DiKuaiID", "");
    }

    /**
     * Returns null before onCreate has run and after onTerminate.
     */
    public static MyApplication get() {
        return appInstance.get();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appInstance.set(null);
    }

    private void initSealRTC() {
        Utils.init(this);
        String curProcessName = Utils.getCurProcessName(this);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Crash uploads are enabled only when the current process name equals the package name,
        // which means the main process.
        strategy.setUploadProcess(curProcessName.equals(getPackageName()));
        CrashReport.initCrashReport(this, "BUGLY_RTC_APP_ID", false, strategy); //自定义策略生效需要在初始化前设置
        // init multi dex
        MultiDex.install(this);
        // 仅在主进程中设置日志文件
        if (getApplicationInfo().packageName.equals(
                Utils.getCurProcessName(this))) {
            // The RTC log file is placed under the cache path plus `/ronglog`, and is set only
            // when running in the main process.
            FileLogUtil.setFileLog(FileUtils.getCachePath(this, "/ronglog") + "/rcvoip.log");
        }

        //注册自定义消息
        try {
            // If registering a message class fails, the exception is only printed, so startup
            // continues without that message type.
            RongIMClient.registerMessageType(RoomInfoMessage.class);
            RongIMClient.registerMessageType(WhiteBoardInfoMessage.class);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    //注册网络监听
    public void registerNetwork() {
        // An empty NetworkRequest asks for the default capabilities. The callback is registered
        // once for the life of the process and is not unregistered anywhere in this class.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { // 网络相关监听
            NetworkCallbackImpl networkCallback = new NetworkCallbackImpl();
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .build();
            ConnectivityManager manager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
            if (manager != null) {
                manager.registerNetworkCallback(networkRequest, networkCallback);
            }
        }
    }

    public void initRouter() {
        ARouter.init(this);
    }
}
