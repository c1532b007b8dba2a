/*
 * Shares content to WeChat through its open SDK, either as a mini-program card sent to a chat or
 * as a web page sent to a chat or to Moments. Both public methods first get an API handle from the
 * shared helper, which registers the app id from AppConfig and returns null when WeChat is not
 * installed. Each then fills a media object, wraps it in a WXMediaMessage, and sends a
 * SendMessageToWX request tagged with a time-based transaction id.
 */
package com.zoinafor.oms.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.ck.internalcontrol.AppConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a bill to WeChat: as a mini-program card in a chat, or as a web page to Moments.
 */
public class ShareUtil {

    /**
     * Builds and registers a fresh handle on every call. When WeChat is missing it shows a toast
     * and returns null, so every caller must stop on null.
     */
    private static IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.wxAppId);
        api.registerApp(AppConfig.wxAppId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "抱歉，您尚未安装微信！", Toast.LENGTH_SHORT).show();
            return null;
        }
        return api;
    }

    public static void shareT0WXMini(Context context, String title, String webUrl, byte[] thumb, String path, String orderId) {
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webUrl;
        // Always targets the released mini program, never a test or preview build.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = AppConfig.WXMiniId;
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        // The order id goes out as the card's description text.
        msg.description = orderId;
        msg.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix and the current millis make the transaction id distinguishable per request,
        // e.g. "miniProgram" followed by the send time.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * scene 1 is Moments (WXSceneTimeline), 0 a chat.
     */
    public static void shareToQuan(Context context, String url, String title, byte[] thumb, int scene) {
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only the timeline value selects Moments, and any other int falls back to a chat. For
        // example, a scene of 2 is sent as WXSceneSession.
        req.scene = scene == SendMessageToWX.Req.WXSceneTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
