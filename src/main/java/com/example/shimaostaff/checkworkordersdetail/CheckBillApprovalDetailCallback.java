/*
 * Handles the reply to an approval-detail request for the check bill screen. A parsed
 * ApprovalDetailBean is posted through the flGDWebRight frame, so CheckBillShowRightWebRunnable
 * runs on the UI thread. A network failure instead posts a runnable that hides that frame.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CheckBillApprovalDetailCallback implements Callback {
    final CheckBillDetailActivity activity;
    CheckBillApprovalDetailCallback(CheckBillDetailActivity activity) {this.activity=activity;}
    @Override
    public void onFailure(Call call, IOException e) {
        activity.flGDWebRight.post(new CheckBillHideRightWebRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response == null) return;
        String string = response.body().string();
        Gson gson = new Gson();
        // Any exception Gson throws on a malformed body is swallowed here, so the frame keeps
        // whatever state it had.
        try {
            if (string == null || "".equals(response)) {
                return;
            } else {
                ApprovalDetailBean detailBean = gson.fromJson(string, ApprovalDetailBean.class);
                if (detailBean == null) return;
                activity.flGDWebRight.post(new CheckBillShowRightWebRunnable(this,detailBean));
            }
        } catch (Exception e) {
        }
    }
}
