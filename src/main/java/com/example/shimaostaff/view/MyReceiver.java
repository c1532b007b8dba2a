/*
 * Handles push-SDK broadcasts, choosing what to do from the intent action. When a notification
 * arrives while the app is in the foreground, it starts a video call from the notification extras
 * and cancels the notification. It then reacts to keywords in the alert text by posting an
 * EventBus event or playing a sound. When a notification is tapped, it starts the call only if the
 * app is not in the foreground, because the foreground case was already handled when the
 * notification arrived.
 */
package com.example.shimaostaff.view;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import com.ck.internalcontrol.utils.MessageEvent;
import com.example.shimaostaff.R;
import com.example.shimaostaff.VedioCall.VedioCallHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPUSH";

    /**
     * Looked up lazily on the first broadcast and then reused by this receiver instance.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.e(TAG, "JPush 用户注册成功");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的自定义消息");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.e(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        }
    }

    /**
     * 接受到通知
     */
    private void receivingNotification(Context context, Bundle bundle) {
        //发送通道中的APP在前台时,直接取消通知,打开视频连接
        Boolean onForground = isOnForground(context);
        // Passing `false` as the click flag makes `openRtc` cancel the notification that was just
        // shown.
        if (onForground) {
            //打开衔接
            openRtc(context, bundle, false);
        }
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.ALERT");
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        // Only the first matching keyword branch runs. For example, an alert containing both `车主`
        // and `问询` only posts the event and plays no sound.
        if (message.contains("车主")) {
            //通过 EventBus 转发车主相关通知
            MessageEvent autoPaySuc = new MessageEvent(3, message);
            EventBus.getDefault().post(autoPaySuc);
        } else if (message.contains("尽快抢单")) {
            //设置好Context,加载资源ID,并获得播放实例
            final MediaPlayer mp = MediaPlayer.create(MyApplication.get(), R.raw.repair_grap);
            mp.start();
            mp.setVolume(1f, 1f);
        } else if (message.contains("问询")) {
            //设置好Context,加载资源ID,并获得播放实例
            final MediaPlayer mp = MediaPlayer.create(MyApplication.get(), R.raw.query_transaction);
            mp.start();
            mp.setVolume(1f, 1f);
        } else if (message.contains("投诉") && message.contains("及时响应")) {
            //设置好Context,加载资源ID,并获得播放实例
            final MediaPlayer mp = MediaPlayer.create(MyApplication.get(), R.raw.complaint_response);
            mp.start();
            mp.setVolume(1f, 1f);
        }
    }

    /**
     * 点击通知
     */
    private void openNotification(Context context, Bundle bundle) {
        Boolean onForground = isOnForground(context);
        // Skipped in the foreground, because `receivingNotification` already opened the call.
        if (!onForground) {
            //打开衔接
            openRtc(context, bundle, true);
        }
    }

    // 打开RTC
    private void openRtc(Context context, Bundle bundle, Boolean click) {
        // The extras are parsed in two levels. For example, `{"androidNotification extras
        // key":"{\"type\":\"a\",\"token\":\"t\"}"}` gives type `a` and token `t`.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (extras != null) {
            //解析通知附加字段json
            Map extraMap = getMap(extras);
            // `getMap` never returns null, so only the key check actually decides whether to go
            // on.
            if (extraMap != null && extraMap.containsKey("androidNotification extras key")) {
                String data = extraMap.get("androidNotification extras key").toString();
                //解析附加字段
                Map dataMap = getMap(data);

                String type = null;
                String token = null;
                if (dataMap != null && dataMap.containsKey("type")) {
                    type = dataMap.get("type").toString();
                }
                if (dataMap != null && dataMap.containsKey("token")) {
                    token = dataMap.get("token").toString();
                }

                // A call is started only when both type and token are present.
                if (type != null && token != null) {
                    if (!click) {
                        //通过notificationId删除通知
                        nm.cancel(bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                    }
                    VedioCallHelper helper = new VedioCallHelper();
                    helper.go(context, token, type);
                }
            }
        }
    }


    /**
     * Copies only the top-level keys; nested objects stay as JSONObject values, and their toString
     * gives JSON text that can be parsed again, as `openRtc` does. Invalid JSON prints the stack
     * trace and returns an empty map.
     */
    public static Map<String, Object> getMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            Iterator keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = (String) keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    /**
     * Counts as foreground only when the process named exactly like the package has
     * IMPORTANCE_FOREGROUND. Other processes are ignored, and a null process list gives false.
     */
    private boolean isOnForground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

}
