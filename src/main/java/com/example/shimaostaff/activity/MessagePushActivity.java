/*
 * Screen with one switch for the user's night push setting, kept in sync with a per-user config
 * record on the server. onCreate fetches that record by the UserId stored in the SP_PEOPLE shared
 * preferences. When the response is empty or lacks the expected fields, a default record is
 * created and then fetched again. Toggling the switch sends an update that carries the record id
 * from the fetch, and the local isNightPattern changes only after the server reports success.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.SwitchView;

import java.util.Date;

import okhttp3.Call;

import org.json.JSONObject;

public class MessagePushActivity extends BaseActivity {
    @BindView(R.id.msgpush_tv_time)
    TextView msgpushTvTime;
    @BindView(R.id.msg_sv)
    SwitchView msgSv;
    /**
     * The server flag as an int; updateNightPushState shows the switch on for any nonzero value.
     * It stays 0 until a fetch succeeds.
     */
    private int isNightPattern = 0;
    /**
     * The id of the config record from the last successful fetch. It is empty until then, and
     * update requests send it exactly as held.
     */
    private String nightPushRecordId = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessagePushActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_push);
        ButterKnife.bind(this);
        setTitle("消息通知");
        // Each toggle sets the switch state before sending, so updateNightPushRecord reads the new
        // position from msgSv.
        msgSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                msgSv.setState(true);
                updateNightPushRecord();
            }

            @Override
            public void toggleToOff() {
                msgSv.setState(false);
                updateNightPushRecord();
            }
        });

        getNightPushState();
        // This runs before the asynchronous fetch returns, so the switch starts from the default 0
        // (off) and is corrected in onResponse.
        updateNightPushState();

    }

    private void updateNightPushState() {
        msgSv.setState(isNightPattern != 0);
    }

    private void getNightPushState() {
        String user = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE)
                .getString("UserId", "");

        RequestData.getRequest(Consts.commonBaseUrl + "user-center/api/UcUserConfig/v1/ucUserConfig/get/" + user, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("获取推送状态失败");
                // Without the record there is nothing to update, so the screen closes.
                finish();
            }

            @Override
            public void onResponse(String response) {
                // i stays 1 unless both fields parse; a value of 1 means a record has to be
                // created.
                int i = 1;
                if (response != null && response.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        isNightPattern = jsonObject.getInt("isNightPattern");
                        nightPushRecordId = jsonObject.getString("id");
                        i = 0;
                    } catch (Exception e) {
                        isNightPattern = 0;
                    }
                    updateNightPushState();
                }
                if (i != 0) {
                    addNightPushRecord();
                }
            }
        });
    }

    /**
     * Creates a config record for this user with isNightPattern "0". On success it fetches again,
     * so nightPushRecordId picks up the new record's id.
     */
    private void addNightPushRecord() {
        String body = "";
        try {
            String user = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE)
                    .getString("UserId", "");


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isNightPattern", "0");
            jsonObject.put("isDele", "1");
            jsonObject.put("createBy", user);
            jsonObject.put("userId", user);


            body = jsonObject.toString();
        } catch (Exception e) {

        }


        RequestData.getRequest(body, Consts.commonBaseUrl + "user-center/api/UcUserConfig/v1/ucUserConfig/add", new ResponseCallBack() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean issucee = jsonObject.getBoolean("state");
                    if (issucee) {
                        getNightPushState();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void updateNightPushRecord() {
        String body = "";
        // getState is read once, so the request and its callback use the same value: 1 sends
        // isNightPattern "0" and stores 0 on success, and any other value sends "1" and stores 1.
        int nightOn = msgSv.getState();
        try {
            String user = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE)
                    .getString("UserId", "");


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", nightPushRecordId);
            jsonObject.put("isNightPattern", nightOn == 1 ? "0" : "1");
            jsonObject.put("isDele", "1");
            jsonObject.put("createBy", user);
            jsonObject.put("userId", user);
            // updateTime uses the same minute-precision formatter that GrabSheetActivity uses for
            // row dates.
            jsonObject.put("updateTime", TimeUtil.yearMonthDayHourMin.format(new Date()));


            body = jsonObject.toString();
        } catch (Exception e) {

        }


        // Unlike the fetch and add calls, the update goes out as a PUT request.
        RequestData.putRequest(body, Consts.commonBaseUrl + "user-center/api/UcUserConfig/v1/ucUserConfig/update", new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean issucee = jsonObject.getBoolean("state");
                    if (issucee) {
                        isNightPattern = nightOn == 1 ? 0 : 1;
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });

    }

}
