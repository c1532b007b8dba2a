/*
 * Fetches work order detail and server time over HTTP and reports the results to the bound view.
 * Each method reads the user token from the SP_PEOPLE preferences, sends it as a Bearer header,
 * and enqueues the request on the shared client from HttpUtilApp. Results arrive in OkHttp
 * callbacks on a background thread. The two detail fetches post a small JSON body and count a
 * parsed response as success only when its message equals the server's success text. The
 * server-time fetch is a GET whose JSON must carry a true state flag.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.bean.XCGD_DetailBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.view.MyApplication;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CheckWorkOrdersDetailPresenter extends BasePresenterImpl<CheckWorkOrdersDetailContract.View> implements CheckWorkOrdersDetailContract.Presenter {
    @Override
    public void getWaitDetailDetail(String taskId, String nodeId) {
        // The view must itself be a Context, such as the activity, or this cast throws; with no
        // stored token the header becomes "Bearer " with nothing after it.
        SharedPreferences sp = (((Context) mView).getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE));
        String userToken = sp.getString("UserToken", "");//以userToken获取用户token，注意key值
        String DiKuaiID = sp.getString("DiKuaiID", "");//以区域标识获取，注意key值

        JsonObject params = new JsonObject();
        params.addProperty("taskId",taskId );
        // For taskId "T1" the body sent is {"taskId":"T1"}.
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        Request request = new Request.Builder()
                .url(Urlxcgddbxq)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(json)
                .build();
        // Both callbacks below run on an OkHttp worker thread, not the main thread.
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mView.getWaitDetailDetailFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("shmshmshm", "获取巡查工单详情 json = " + json);
                // toModel may return null, which is handled as a failure below.
                XCGD_DetailBean model = HttpUtilApp.toModel(XCGD_DetailBean.class, json);
                // Success needs both a parsed model and the exact success message text; any other
                // message, such as an error reply that still parses, goes to the failure callback.
                if (model != null && model.getMessage().equals("获取成功")) {
                    mView.getWaitDetailDetailSuccess(model);
                } else {
                    mView.getWaitDetailDetailFailed();
                }
            }
        });

    }

    @Override
    public void getDoneDetailDetail(String proInsId, String taskNodeId) {
        SharedPreferences sp = (((Context) mView).getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE));
        String userToken = sp.getString("UserToken", "");//以userToken获取用户token，注意key值
        String DiKuaiID = sp.getString("DiKuaiID", "");//以区域标识获取，注意key值

        JsonObject params = new JsonObject();
        // For taskNodeId "N2" and proInsId "P9" the body is {"taskNodeId":"N2","proInsId":"P9"}.
        params.addProperty("taskNodeId",taskNodeId );
        params.addProperty("proInsId",proInsId );
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        Request request = new Request.Builder()
                .url(UrlxcgdDoneDetail)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(json)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mView.getDoneDetailDetailFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("shmshmshm", "getDoneDetailDetail json = " + json);
                XCGD_DetailBean model = HttpUtilApp.toModel(XCGD_DetailBean.class, json);
                // Same success test as the wait-detail fetch, reported through the done-detail
                // callbacks.
                if (model != null && model.getMessage().equals("获取成功")) {
                    mView.getDoneDetailDetailSuccess(model);
                } else {
                    mView.getDoneDetailDetailFailed();
                }
            }
        });
    }

    @Override
    public void getServerTime() {
        // Uses the application context, so unlike the detail fetches this does not require the
        // view to be a Context.
        SharedPreferences sp = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userToken = sp.getString("UserToken", "");//以userToken获取用户token，注意key值
        String DiKuaiID = sp.getString("DiKuaiID", "");//以区域标识获取，注意key值

        Request request = new Request.Builder()
                .url(UrlxcgdServerTime)
                .addHeader("Authorization", "Bearer " + userToken)
                .get()
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("shmshmshm", "getServerTime json = " + json);

                JSONObject jsonObject;
                boolean state;
                try {
                    // A malformed body makes fastjson throw JSONException, which ends the callback
                    // without notifying the view.
                    jsonObject = JSON.parseObject(json);
                    // Boolean.TRUE.equals treats a missing or null "state" as false instead of
                    // failing on unboxing.
                    state = jsonObject != null && Boolean.TRUE.equals(jsonObject.getBoolean("state"));
                } catch (JSONException e) {
                    return;
                }
                // Only a true state reaches the view: {"state":true,"value":123} delivers 123,
                // while {"state":false} produces no callback.
                if (state){
                    mView.getServerTimeSuccess(jsonObject.getLong("value"));
                }
            }

        });
    }
}
