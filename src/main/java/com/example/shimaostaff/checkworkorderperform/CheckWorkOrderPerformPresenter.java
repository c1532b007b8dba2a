/*
 * Sends the three inspection work-order requests with OkHttp and hands each result to the attached
 * view. Each method builds a request with a Bearer authorization header, queues it on the shared
 * client from HttpUtilApp, and answers from OkHttp's callbacks. Those callbacks run on a
 * background thread, so the view's methods are called off the main thread. getWaitDetailDetail
 * takes the token as an argument. submitForm and getServerTime read it from the "SP_PEOPLE"
 * preferences, where a missing entry gives an empty token and a header of just "Bearer ".
 */
package com.example.shimaostaff.checkworkorderperform;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.bean.XCGDPerformRequest;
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

public class CheckWorkOrderPerformPresenter extends BasePresenterImpl<CheckWorkOrderPerformContract.View> implements CheckWorkOrderPerformContract.Presenter {


    /**
     * 获取待办事宜巡查工单详单
     */
    @Override
    public void getWaitDetailDetail(String taskId, String UserToken,String DiKuaiID) {
        // The posted body is a JSON object holding only the task id, e.g. {"taskId":"123"}.
        JsonObject jo = new JsonObject();
        jo.addProperty("taskId",taskId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jo.toString());
        Request request = new Request.Builder()
                .url(Urlxcgddbxq)
                .addHeader("Authorization", "Bearer " + UserToken)
                .post(requestBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only transport failures land here; an HTTP error status still goes to
                // onResponse.
                mView.getWaitDetailDetailFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so it can be read only once per
                // response.
                String rr = response.body().string();
                Log.e("shmshmshm","json = " + rr);
                // fastjson maps the body onto XCGD_DetailBean, and the bean is passed on without
                // checking any status field inside it.
                XCGD_DetailBean xcgdDetailBean = JSON.parseObject(rr, XCGD_DetailBean.class);
                mView.getWaitDetailDetailSuccess(xcgdDetailBean);
            }
        });
    }

    /**
     * 提交表单
     *
     * @param xcgdPerformRequest
     */
    @Override
    public void submitForm(XCGDPerformRequest xcgdPerformRequest) {
        SharedPreferences spPeople = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String UserToken = spPeople.getString("UserToken", "");
        String DiKuaiID = spPeople.getString("DiKuaiID", "");
        // The request object is turned into JSON by HttpUtilApp.toJson and posted as the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),HttpUtilApp.toJson(xcgdPerformRequest));
        Request request = new Request.Builder()
                .url(UrlxcgdProcess)
                .addHeader("Authorization", "Bearer " + UserToken)
                .post(requestBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mView.showSubmitFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rr = response.body().string();
                // The view gets the raw body text and has to judge from its content whether the
                // submit worked.
                mView.showSubmitSuccess(rr);
            }
        });
    }

    /**
     * 获取服务器时间
     */
    @Override
    public void getServerTime() {
        SharedPreferences spPeople = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String UserToken = spPeople.getString("UserToken", "");
        String DiKuaiID = spPeople.getString("DiKuaiID", "");
        Request request = new Request.Builder()
                .url(UrlxcgdServerTime)
                .addHeader("Authorization", "Bearer " + UserToken)
                .get()
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mView.getServerTimeFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The expected shape is an object with a boolean "state" and a numeric "value";
                // for {"state":true,"value":12345} the view gets getServerTimeSuccess(12345).
                String rr = response.body().string();
                Log.e("shmshmshm","getServerTime json = " + rr);
                JSONObject jsonObject = JSON.parseObject(rr);
                // A missing "state" or "value" throws on unboxing. It is caught here and reported
                // as a failure.
                try {
                    Boolean state = jsonObject.getBoolean("state");
                    if (state) {
                        long value = jsonObject.getLong("value");
                        mView.getServerTimeSuccess(value);
                    } else {
                        // A false state is reported through the same callback as a network
                        // failure.
                        mView.getServerTimeFailed();
                    }
                } catch (Exception e) {
                    mView.getServerTimeFailed();
                }

            }
        });
    }
}
