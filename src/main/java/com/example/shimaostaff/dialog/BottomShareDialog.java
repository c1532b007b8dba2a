/*
 * Shows a full-width share sheet pinned to the bottom of the screen, with buttons that send an
 * order to a WeChat mini program or through the second share channel, plus a cancel button. The
 * constructor stores the share text, URLs and order id and picks a fallback image; onCreate builds
 * the view and wires the clicks. Both share paths turn a bitmap into JPEG bytes through
 * bitmapToBytes before handing them to ShareUtil. The WeChat path uses a bundled drawable right
 * away, while the other path waits for Glide to load imageUrl. launchWXMini is static and uses
 * none of the dialog's state; it opens a mini program payment page.
 */
package com.example.shimaostaff.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rongcloud.rtc.watersign.TextureHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ck.internalcontrol.AppConfig;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.tools.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zoinafor.oms.wxapi.ShareUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class BottomShareDialog extends Dialog {
    private TextView tvShareWx;
    private TextView tvShareQuan;
    private TextView tvShareQq;
    private TextView tvCancle;


    private int shareDrawable;
    private String shareUrl = "";
    //分享标题  内容
    String shareTitle = "";
    Context context;


    private String imageUrl;
    private String orderId;

    /**
     * Null or empty service and title become "", so shareUrl and shareTitle are never null
     * afterwards; shareGroupUrl and orderId are kept exactly as passed.
     */
    public BottomShareDialog(Context context, String service, String title, String imageUrl, String shareGroupUrl, String orderId) {
        super(context, R.style.BottomDialog);
        this.context = context;
        shareUrl = TextUtils.isEmpty(service) ? "" : service;
        shareTitle = TextUtils.isEmpty(title) ? "" : title;
        // An empty imageUrl falls back to the path AppConfig derives from service, so the Glide
        // share below always has some URL to load.
        this.imageUrl = TextUtils.isEmpty(imageUrl) ? AppConfig.getShareImgPath(service) : imageUrl;
        this.shareGroupUrl = shareGroupUrl;
        this.shareGroupUrl = shareGroupUrl;
        this.orderId = orderId;
    }

    String shareGroupUrl;


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent drops the root's layout params, so the size comes from the
        // window attributes set below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share,null);

        tvShareWx = view.findViewById(R.id.tv_share_wx);
        tvShareQuan = view.findViewById(R.id.tv_share_quan);
        tvShareQq = view.findViewById(R.id.tv_share_qq);
        tvCancle = view.findViewById(R.id.tv_cancel);

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);


        Window dialogWindow = getWindow();
        //设置在底
        dialogWindow.setGravity(Gravity.BOTTOM);

        // MATCH_PARENT width together with bottom gravity stretches the sheet edge to edge, and
        // WRAP_CONTENT height keeps it only as tall as its buttons.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        // d keeps a handle to the dialog for the anonymous SimpleTarget below, where this would
        // mean the target instead.
        BottomShareDialog d = this;

        tvShareWx.setOnClickListener(v -> {
            // The mini program path is the configured share path followed by the orderId encoded
            // with Util.toURLEncoded.
            String URL = AppConfig.getWXMiniSharePath() + Util.toURLEncoded(orderId);
            Log.e( "ck--",URL);
            // The thumbnail comes from a bundled drawable, not from imageUrl, so this button does
            // not wait on a network load.
            Bitmap bitmap = TextureHelper.loadBitmap(context, R.drawable.bill_show_wx);
            byte[] compress = bitmapToBytes(bitmap);
            ShareUtil.shareT0WXMini(d.context, shareTitle, shareUrl, compress, URL,orderId);
        });
        tvShareQuan.setOnClickListener(v -> {
            // The load is asynchronous, and sharing happens only in onResourceReady; no failure
            // callback is overridden, so a failed load shares nothing.
            Glide.with(d.context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 变成压缩后的图片

                            byte[] compress = bitmapToBytes(resource);
                            ShareUtil.shareToQuan(d.context, Util.toURLEncoded(shareGroupUrl), shareTitle, compress, 1);
                        }
                    });
        });
        tvShareQq.setOnClickListener(v -> {
        });
        tvCancle.setOnClickListener(v -> {
            d.dismiss();
        });
    }


    /**
     * 将Bitmap转换成JPEG的byte[]
     * 逐步降低质量，直到输出不大于32k
     */
    final byte[] bitmapToBytes(Bitmap bitmap) {
        // A null bitmap yields null, and that null is passed straight on to ShareUtil.
        if (bitmap == null) return null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Integer division means anything under 33 KB passes; for example 33,791 bytes gives 32
        // and stops, while 33,792 gives 33 and loops again.
        while (output.toByteArray().length / 1024 > 32) {  //循环判断如果压缩后图片是否大于32kb,大于继续压缩
            quality -= 4;//每次都减少4
            output.reset();//重置baos即清空baos
            // Quality drops by 4 per pass, from 100 to 96 and on down to 4. If 4 is still too
            // large, quality reaches 0 after the reset and the method returns an empty array.
            if (quality <= 0) {
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);//这里压缩options%，把压缩后的数据存放到baos中
        }
        return output.toByteArray();
    }

    /**
     * 将网络图片转换成字节数组
     */
    private byte[] netToBytes(String url) {
        // Null or empty input returns null. Otherwise the method reads the stream in 4 KB chunks
        // until read returns -1, and any URL or IO failure also ends in null.
        if (TextUtils.isEmpty(url)) return null;
        try {
            URL imgUrl = new URL(url);
            InputStream is = imgUrl.openConnection().getInputStream();
            byte[] temp = new byte[1024 * 4];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int len;
            while ((len = is.read(temp)) != -1) {
                baos.write(temp, 0, len);
            }
            return baos.toByteArray();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns false after a toast when WeChat is not installed; otherwise returns the result of
     * sendReq.
     */
    public static boolean launchWXMini(Context context, String payId, String orderJson) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID"); //自己填写appId
        boolean isPaySupported = iwxapi.isWXAppInstalled();

        // 判断是否安装了微信
        if (!isPaySupported) {//未安装微信
            ToastUtil.show("抱歉，您尚未安装微信！");
            return false;
        } else {
            int miniprogramType = 0;//要打开小程序版本。0为正式版，1为开发版，2为体验版
            try {
                // An unparsable or null config value raises NumberFormatException, so
                // miniprogramType stays 0.
                miniprogramType = Integer.parseInt(AppConfig.getInstance().miniprogram_Type);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = AppConfig.WXMiniId; // 填小程序原始id
            String path = "pages/ensure-pay/ensure-pay";//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // payId goes into the page path as the payId query parameter.
            path += "?payId=" + payId;
            req.path = path;
            Log.e( "ck--", "" + req.path);
            req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
            boolean flag = iwxapi.sendReq(req);
            return flag;
        }
    }
}
