/*
 * Decides, from the reply to an approval-detail request made by PollingProcessActivity, whether
 * the activity's flGDWebRight panel is shown. A network failure or JSON that Gson cannot parse
 * posts HideRightWebRunnable. A parsed bean posts ShowRightWebRunnable, which reads the activity,
 * userToken and code back from this callback. Both are posted to the panel, so the view changes
 * run on the main thread.
 */
package com.example.shimaostaff.ProjectPolling;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApprovalDetailCallback implements Callback {
    final PollingProcessActivity activity;
    final String userToken;
    final String code;

    ApprovalDetailCallback(PollingProcessActivity activity, String userToken, String code) {
        this.activity = activity;
        this.userToken = userToken;
        this.code = code;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.flGDWebRight.post(new HideRightWebRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        ApprovalDetailBean detailBean;
        try {
            detailBean = new Gson().fromJson(string, ApprovalDetailBean.class);
        } catch (JsonSyntaxException e) {
            activity.flGDWebRight.post(new HideRightWebRunnable(this));
            return;
        }
        // A null bean, which Gson returns for an empty body, leaves the panel's visibility
        // unchanged.
        if (detailBean == null) {
            return;
        }
        activity.flGDWebRight.post(new ShowRightWebRunnable(this, detailBean));
    }
}
