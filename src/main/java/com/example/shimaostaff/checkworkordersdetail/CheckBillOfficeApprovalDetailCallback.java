/*
 * Handles the approval-detail reply for the office check bill screen. On failure it posts a
 * runnable that hides the right-hand web frame. On a non-empty body it parses an
 * ApprovalDetailBean and posts CheckBillOfficeShowRightWebRunnable. Both posts go through the
 * activity's title view, so the runnables run on the UI thread.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CheckBillOfficeApprovalDetailCallback implements Callback{
    final CheckBillOfficeDetailActivity activity;
    CheckBillOfficeApprovalDetailCallback(CheckBillOfficeDetailActivity activity) {this.activity=activity;}
    @Override
    public void onFailure(Call call, IOException e) {
        // Both views are checked because title carries the post and flGDWebRight is the view the
        // runnable changes.
        if (activity.title == null || activity.flGDWebRight == null) return;
        activity.title.post(new CheckBillOfficeHideRightWebRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response == null) return;
        String string = response.body().string();
        Gson gson = new Gson();
        try {
            if (string == null || "".equals(string)) {
                return;
            } else {
                ApprovalDetailBean detailBean = gson.fromJson(string, ApprovalDetailBean.class);
                if (detailBean == null) return;
                if (activity.title == null || activity.flGDWebRight == null) return;
                activity.title.post(new CheckBillOfficeShowRightWebRunnable(this,detailBean));
            }
        } catch (Exception e) {
        }
    }
}
