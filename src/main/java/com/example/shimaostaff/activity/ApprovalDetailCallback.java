/*
 * Handles the OkHttp reply for an approval's detail. It parses the JSON into ApprovalDetailBean
 * and posts the result to the main thread through flGDWebRight.
 */
package com.example.shimaostaff.activity;

import android.view.View;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApprovalDetailCallback implements Callback {
    final ApprovalDetailActivity activity;

    ApprovalDetailCallback(ApprovalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp calls this off the main thread, so the view change is posted
        activity.flGDWebRight.post(() -> activity.flGDWebRight.setVisibility(View.GONE));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read fully as a string, which consumes the body.
        String string = response.body().string();
        ApprovalDetailBean data;
        try {
            // Malformed JSON hides the web entry view, the same result as a network failure.
            data = new Gson().fromJson(string, ApprovalDetailBean.class);
        } catch (JsonSyntaxException e) {
            activity.flGDWebRight.post(() -> activity.flGDWebRight.setVisibility(View.GONE));
            return;
        }
        // Gson returns null for an empty body; in that case the view is left as it is.
        if (data == null) {
            return;
        }
        // post runs the runnable on the view's UI thread, where changing visibility and listeners
        // is allowed.
        activity.flGDWebRight.post(new ApprovalDetailRunnable(this, data));
    }
}
