/*
 * Drives a video call from token to call screen: go points the IM client at its servers,
 * initialises and connects it, and on success connectToRoom joins the RTC room, whose success
 * leads to gotoCall. gotoCall publishes the local user's join record as a room attribute, starts
 * the call screen, reports status "0" and registers a hang-up hook that reports "1", with
 * sendStatus sending those reports. updateConfiguration turns stored bit rate, resolution, frame
 * rate, codec and tiny-stream settings into an RTC config, using selectiveResolution to pick the
 * video profile.
 */
package com.example.shimaostaff.VedioCall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.CallActivity;
import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCConfig;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.message.RoomInfoMessage;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.util.SessionManager;

import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;

import io.rong.imlib.RongIMClient;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VedioCallHelper {
    public static final String EXTRA_CAMERA = "blinktalk.io.EXTRA_CAMERA";
    public static final String EXTRA_OBSERVER = "blinktalk.io.EXTRA_OBSERVER";
    public static final String EXTRA_ONLY_PUBLISH_AUDIO = "ONLY_PUBLISH_AUDIO";
    public static final String EXTRA_AUTO_TEST = "EXTRA_AUTO_TEST";
    public static final String EXTRA_WATER = "EXTRA_WATER";
    public static final String EXTRA_ROOMID = "blinktalk.io.ROOMID";
    public static final String EXTRA_USER_NAME = "blinktalk.io.USER_NAME";
    /**
     * Resolution keys compared in selectiveResolution against the stored RESOLUTION setting, which
     * must equal one of these strings exactly to match.
     */
    public static final String CR_1080x1920 = "1088x1920";
    public static final String CR_144x256 = "144x256";
    public static final String CR_240x320 = "240x320";
    public static final String CR_368x480 = "368x480";
    public static final String CR_368x640 = "368x640";
    public static final String CR_480x640 = "480x640";
    public static final String CR_480x720 = "480x720";
    public static final String CR_720x1280 = "720x1280";

    public void go(final Context context, String token, final String roomId) {
        // Server info and init are set before connect so the token is sent through the configured
        // client.
        RongIMClient.setServerInfo("nav.cn.ronghub.com", "up.qbox.me");
        RongIMClient.init(context,"YOUR_RONGCLOUD_APP_KEY",false);
        // Joining the room starts only from onSuccess; an incorrect token or a connect error just
        // logs and shows a toast, so no room is joined and no call screen opens.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("bs", "onTokenIncorrect");
                ToastUtil.show("token验证失败");
            }

            @Override
            public void onSuccess(String s) {
                Log.e("bs", "onSuccess");
                connectToRoom(context, roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("bs", "onError");
                ToastUtil.show("token验证失败");
            }
        });

    }

    /**
     * 发送视频开始和挂断的状态
     */
    public void sendStatus(String roomno, String status) {
        // Only the user id is read from preferences, defaulting to empty; both callbacks ignore
        // the outcome, so a failed report is neither retried nor shown.
        SharedPreferences sp = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userId = sp.getString("UserId", "");
        RequestData.getRequest(Constants.RTC_status + "?roomno=" + roomno + "&userid=" + userId + "&status=" + status, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {

            }
        });
    }

    /**
     * 加入房间
     */
    public void connectToRoom(final Context context, final String roomId) {
        // A successful join hands over to gotoCall in the UI callback; a failed join logs and
        // toasts, and the call screen never opens.
        RongRTCEngine.getInstance().joinRoom(roomId, new JoinRoomUICallBack() {
            @Override
            protected void onUiSuccess(RongRTCRoom rongRTCRoom) {
                gotoCall(context, roomId);
            }

            @Override
            protected void onUiFailed(RTCErrorCode rtcErrorCode) {
                Log.e("bs", "onError");
                ToastUtil.show("加入房间失败");
            }
        });
    }

    /**
     * 进入视频通话页面
     */
    public void gotoCall(final Context context, final String roomId) {
        // The stored user name, empty when absent, is used both as the intent extra and in the
        // join record.
        SharedPreferences sp = context.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String useName = sp.getString("UserName", "");
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra(EXTRA_ROOMID, roomId);
        intent.putExtra(EXTRA_USER_NAME, useName);

        //上报进房间，离开房间事件通知
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The room is read from CenterManager rather than from the join callback's argument; it
        // and its local user must be non-null here, since both are dereferenced directly.
        RongRTCRoom mRongRTCRoom = CenterManager.getInstance().getRongRTCRoom();
        String mUserId = mRongRTCRoom.getLocalUser().getUserId();
        // The join record is built twice, as a RoomInfoMessage and as JSON, with joinMode 0 in
        // both; each reads the clock separately, so the two join times can differ slightly.
        RoomInfoMessage roomInfoMessage = new RoomInfoMessage(mUserId, useName, 0, System.currentTimeMillis());
        JSONObject json = new JSONObject();
        try {
            json.put("userId", mUserId);
            json.put("userName", useName);
            json.put("joinMode", 0);
            json.put("joinTime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both outcomes of storing the attribute are ignored, and the call screen is started
        // without waiting for it.
        mRongRTCRoom.setRoomAttributeValue(json.toString(), mUserId, roomInfoMessage, new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
            }

            @Override
            public void onUiFailed(RTCErrorCode rtcErrorCode) {
            }
        });
        // Starting from a non-Activity context such as an application context works because of the
        // NEW_TASK flag set above.
        context.startActivity(intent);
        //挂断视频回调
        CallActivity.setFinishLinsener(new CallActivity.CallFinesh() {
            @Override
            public void onfimsh() {
                sendStatus(roomId, "1");
            }
        });
        // Status "0" is sent as the call screen opens, pairing with the "1" sent on hang-up.
        sendStatus(roomId, "0");
    }

    /**
     * 设置视频通话分别率
     */
    private void updateConfiguration(Context context) {
        //update RongRtcLib config
        RongRTCConfig.Builder configBuilder = new RongRTCConfig.Builder();
        // The last four characters are cut off and the rest parsed as an int, so "12345678" gives
        // 1234; values of four or fewer characters are skipped, and a non-numeric remainder throws
        // NumberFormatException.
        String bitRateMin = SessionManager.getInstance(context).getString("BIT_RATE_MIN");
        if (!TextUtils.isEmpty(bitRateMin) && bitRateMin.length() > 4) {
            int bitRate = Integer.valueOf(bitRateMin.substring(0, bitRateMin.length() - 4));
            configBuilder.setMinRate(bitRate);
        }
        // The maximum bit rate follows the same trimming and parsing rule as the minimum.
        String bitRateMax = SessionManager.getInstance(context).getString("BIT_RATE_MAX");
        if (!TextUtils.isEmpty(bitRateMax) && bitRateMax.length() > 4) {
            int bitRate = Integer.valueOf(bitRateMax.substring(0, bitRateMax.length() - 4));
            configBuilder.setMaxRate(bitRate);
        }

        // When the stored resolution or frame rate has no match, selectiveResolution returns null
        // and that null is passed to the builder.
        RongRTCConfig.RongRTCVideoProfile videoProfile = selectiveResolution(SessionManager.getInstance(context).getString("RESOLUTION"), SessionManager.getInstance(context).getString("FPS"));
        configBuilder.videoProfile(videoProfile);

        // Any non-empty codec other than exactly "VP8" selects H264; an empty value leaves the
        // builder's own default.
        String videoCodecs = SessionManager.getInstance(context).getString("CODECS");
        if (!TextUtils.isEmpty(videoCodecs)) {
            if ("VP8".equals(videoCodecs)) {
                configBuilder.videoCodecs(RongRTCConfig.RongRTCVideoCodecs.VP8);
            } else {
                configBuilder.videoCodecs(RongRTCConfig.RongRTCVideoCodecs.H264);
            }
        }

        configBuilder.enableTinyStream(SessionManager.getInstance(context).getIsSupportTiny("STREAMTINY"));
          // The finished config is applied to the RongRTCCapture singleton rather than returned.
          RongRTCCapture.getInstance().setRTCConfig(configBuilder.build());
    }

    /**
     * Picks a profile by exact string match on resolution, then on fps, which defaults to "15"
     * when null or empty. For example ("240x320", null) gives the 240P 15f profile, while
     * ("240x320", "60") or an unknown resolution falls through to the final return of null.
     */
    private RongRTCConfig.RongRTCVideoProfile selectiveResolution(final String resolution, String fps) {
        if (TextUtils.isEmpty(fps)) fps = "15";
        RongRTCConfig.RongRTCVideoProfile videoProfile = null;
        if (CR_144x256.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_144P_15f;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_144P_24f;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_144P_30f;
            }
        } else if (CR_240x320.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_240P_15f;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_240P_24f;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_240P_30f;
            }
        } else if (CR_368x480.equals(resolution)) {
            // Both 368-wide resolutions map to 360P profiles, told apart by the _1 and _2
            // suffixes; the two 480-wide resolutions are split the same way.
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_360P_15f_1;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_360P_24f_1;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_360P_30f_1;
            }
        } else if (CR_368x640.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_360P_15f_2;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_360P_24f_2;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_360P_30f_2;
            }
        } else if (CR_480x640.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_1;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_24f_1;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_30f_1;
            }
        } else if (CR_480x720.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_2;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_24f_2;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_30f_2;
            }
        } else if (CR_720x1280.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_720P_15f;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_720P_24f;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_720P_30f;
            }
        } else if (CR_1080x1920.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_1080P_15f;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_1080P_24f;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_1080P_30f;
            }
        } else if (CR_720x1280.equals(resolution)) {
            if ("15".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_720P_15f;
            } else if ("24".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_720P_24f;
            } else if ("30".equals(fps)) {
                return RongRTCConfig.RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_720P_30f;
            }
        }
        return videoProfile;
    }
}
