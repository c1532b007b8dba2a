/*
 * A call screen that can also start a call statically: go connects the IM client with a token and
 * at once opens the library's CallActivity with a room id, a fixed user name and boolean extras.
 * sendStatus reports a room's status to the RTC status endpoint using the user id and bearer token
 * stored in the SP_PEOPLE preferences. The activity itself only sets its layout in onCreate.
 */
package com.example.shimaostaff.VedioCall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.rongcloud.rtc.CallActivity;
import cn.rongcloud.rtc.MainPageActivity;

import com.example.shimaostaff.R;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.view.MyApplication;

import io.rong.imlib.RongIMClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VedioCallActivity extends MainPageActivity {
    private String Tag="VedioCall";
    /**
     * Extra keys read by the call screen; the same key strings are declared again in
     * VedioCallHelper.
     */
    public static final String EXTRA_CAMERA = "blinktalk.io.EXTRA_CAMERA";
    public static final String EXTRA_OBSERVER = "blinktalk.io.EXTRA_OBSERVER";
    public static final String EXTRA_ONLY_PUBLISH_AUDIO = "ONLY_PUBLISH_AUDIO";
    public static final String EXTRA_AUTO_TEST = "EXTRA_AUTO_TEST";
    public static final String EXTRA_WATER = "EXTRA_WATER";


    public static final String EXTRA_ROOMID = "blinktalk.io.ROOMID";
    public static final String EXTRA_USER_NAME = "blinktalk.io.USER_NAME";

    public static void go(Context context, String token, String roomId) {
        // The connect callbacks only log; the intent below is started right after connect is
        // requested, without waiting for its result.
        RongIMClient.connect(token,new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("bs","onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                Log.e("bs","onSuccess");

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("bs","onError");

            }
        });
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra(VedioCallActivity.EXTRA_ROOMID, roomId);
        // The user name extra is a fixed string here, while VedioCallHelper.gotoCall reads the
        // stored user name.
        intent.putExtra(EXTRA_USER_NAME, "bssss");
        intent.putExtra(EXTRA_CAMERA, true);
        // 观察者模式
        intent.putExtra(EXTRA_OBSERVER, true);
        intent.putExtra(EXTRA_AUTO_TEST, true);
        // 纯音频模式
        intent.putExtra(EXTRA_ONLY_PUBLISH_AUDIO, true);
        intent.putExtra(EXTRA_WATER, true);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vediocall);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    private void init()
    {
        Bundle bundle = getIntent().getExtras();
        String token=bundle.getString("token");
        String roomId=bundle.getString("roomId");
    }

    public void sendStatus(String roomno, String status)
    {
        OkHttpClient okHttpClient= new OkHttpClient();
        // Token and user id default to empty strings when absent, which gives an Authorization
        // header of just "Bearer " and an empty userid parameter.
        SharedPreferences sp = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String UserToken = sp.getString("UserToken", "");
        String userId = sp.getString("UserId", "");

        // Room number, user id and status are joined into the query string as given, with no URL
        // encoding.
        Request request = new Request.Builder()
                .url(Constants.RTC_status+"?roomno="+roomno+"&userid="+userId+"&status="+status)
                .addHeader("Authorization", "Bearer " + UserToken)
                .addHeader("ContentType", "application/json")
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        // The request runs asynchronously on OkHttp's threads; failures are dropped and a
        // successful body is only logged, and string() consumes the body so it can be read once.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("call",response.body().string());
            }
        });
    }
}
