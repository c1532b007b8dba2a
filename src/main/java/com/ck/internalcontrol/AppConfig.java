/*
 * Holds app-wide WeChat identifiers and a lazily created singleton. It also runs one-time startup
 * work and picks the image and path used when sharing a mini program. initialize switches off ULog
 * debug output and sets up SPUtil with the application context.
 */
package com.ck.internalcontrol;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ck.project.utilmodule.utils.SPUtil;
import com.ck.project.utilmodule.utils.ULog;

public class AppConfig {

    private static volatile AppConfig instance;
    public static final String wxAppId = "YOUR_WX_APP_ID"; //appid
    public static String WXMiniId = "YOUR_WX_MINI_PROGRAM_ID"; //小程序原始id
    public String miniprogram_Type = "";



    /**
     * Double-checked locking on the volatile field means only one instance is created, even when
     * threads race on first use.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    private static void initSP(Context application) {
        SPUtil.init(application);
    }

    public static void initialize(Application application) {
        ULog.DEBUG = false;
        initStetho(application);
        initSP(application);
        initLeakCanacy(application);
    }

    //获取小程序分享图片
    public static String getShareImgPath(String path) {

        // The tests run in order and the first match wins. Null or empty gives the store home
        // image. For example, "detail?id=3&sign=1" gives the product image, not the sign image,
        // because the detail test comes first. "pages/index/index?id=5" gives the activity image,
        // and anything unmatched falls back to the store home image.
        if (TextUtils.isEmpty(path)) {
            //店铺首页默认
            return "https://img.shop.example/miniprogram/app_share_img/store_home_share_img.png";
        } else if (path.contains("ItemId") || path.contains("itemId") || path.contains("detail?")) {
            //商品详情
            return "https://img.shop.example/miniprogram/app_share_img/product_share_img.png";
        } else if (path.contains("sign")) {
            //签到
            return "https://img.shop.example/miniprogram/app_share_img/sign_page_share_img.png";
        } else if (path.contains("index?id=") || path.contains("Index?id=")) {
            //活动
            return "https://img.shop.example/miniprogram/app_share_img/activity_share_img.png";
        }
        return "https://img.shop.example/miniprogram/app_share_img/store_home_share_img.png";
    }

    //获取小程序分享路径
    public static String getWXMiniSharePath() {
        // Ends with "payId=", so callers append the payment id to this path.
        return "pages/ensure-pay/ensure-pay?payId=";
    }

    private static void initLeakCanacy(Application application) {
    }

    private static void initStetho(Context applicationContext) {
    }
}
