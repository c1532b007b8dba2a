/*
 * Runs on the main thread with the parsed approval detail and decides whether the web-detail entry
 * view appears. When the reply is successful and carries a non-empty value list, it builds a URL
 * from that list, the activity's token, the user id and the order code, and makes a tap on the
 * view open it in PaiGongDanDBWebActivity. In every other case the view is hidden.
 */
package com.example.shimaostaff.activity;

import android.net.Uri;
import android.view.View;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;

class ApprovalDetailRunnable implements Runnable {
    final ApprovalDetailCallback callback;
    final ApprovalDetailBean detailBean;

    ApprovalDetailRunnable(ApprovalDetailCallback callback, ApprovalDetailBean detailBean) {
        this.callback = callback;
        this.detailBean = detailBean;
    }

    @Override
    public void run() {
        // A false state and a null value both fall to the final else and hide the view, as an
        // empty list does.
        if (detailBean.isState() && detailBean.getValue() != null) {
            if (detailBean.getValue().size() <= 0) {
                callback.activity.flGDWebRight.setVisibility(View.GONE);
            } else {
                callback.activity.flGDWebRight.setVisibility(View.VISIBLE);
                // The list is serialized back to JSON and escaped with Uri.encode, so characters
                // such as & and = inside it cannot break the query string.
                String value = new Gson().toJson(detailBean.getValue());
                String webUrl = Constants.approvalDetailWebUrl + "value=" + Uri.encode(value) + "&userToken=" + callback.activity.userToken
                        + "&userId=" + MyApplication.get().userId() + "&code=" + callback.activity.gd_code;
                // The URL is fixed when this runs; a tap opens the web screen with that captured
                // string.
                callback.activity.flGDWebRight.setOnClickListener(view -> {
                    PaiGongDanDBWebActivity.start(callback.activity, webUrl);
                });
            }
        } else {
            callback.activity.flGDWebRight.setVisibility(View.GONE);
        }
    }
}
