/*
 * Runs on the main thread after an approval-detail response has been parsed. It shows flGDWebRight
 * only when the bean reports success with a non-empty value list. A tap then opens
 * PaiGongDanDBWebActivity with a URL built from that list, the callback's userToken and code, and
 * the application's userId.
 */
package com.example.shimaostaff.ProjectPolling;

import android.net.Uri;
import android.view.View;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;

class ShowRightWebRunnable implements Runnable {
    final ApprovalDetailCallback callback;
    final ApprovalDetailBean detailBean;

    ShowRightWebRunnable(ApprovalDetailCallback callback, ApprovalDetailBean detailBean) {
        this.callback = callback;
        this.detailBean = detailBean;
    }

    @Override
    public void run() {
        // A false state or a missing list hides the panel and leaves its click listener as it was.
        if (!detailBean.isState() || detailBean.getValue() == null) {
            callback.activity.flGDWebRight.setVisibility(View.GONE);
            return;
        }
        if (detailBean.getValue().size() <= 0) {
            callback.activity.flGDWebRight.setVisibility(View.GONE);
            return;
        }
        callback.activity.flGDWebRight.setVisibility(View.VISIBLE);
        String value = Uri.encode(new Gson().toJson(detailBean.getValue()));
        // Only value is encoded; userToken, userId and code are appended as they are. Since
        // "value=" is appended directly, the base URL must end where a query parameter can start,
        // such as after '?'.
        String url = Constants.approvalDetailWebUrl + "value=" + value + "&userToken=" + callback.userToken + "&userId=" + MyApplication.get().userId() + "&code=" + callback.code;
        // Replaces any earlier listener; the URL, with value as URL-encoded JSON, is fixed when this
        // response arrives.
        callback.activity.flGDWebRight.setOnClickListener(v -> PaiGongDanDBWebActivity.start(callback.activity, url));
    }
}
