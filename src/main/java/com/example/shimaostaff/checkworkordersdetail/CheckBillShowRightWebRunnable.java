/*
 * Runs on the UI thread for the check bill screen. It hides flGDWebRight when the approval-detail
 * reply failed or has no entries. Otherwise it shows the frame and sets a tap on it to open
 * PaiGongDanDBWebActivity with a URL built from the reply.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.net.Uri;
import android.view.View;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;

class CheckBillShowRightWebRunnable implements Runnable{
    final CheckBillApprovalDetailCallback callback;
    final ApprovalDetailBean detailBean;
    CheckBillShowRightWebRunnable(CheckBillApprovalDetailCallback callback,ApprovalDetailBean detailBean) {this.callback=callback;this.detailBean=detailBean;}
    public void run(){
        // The null check comes before size is read, so only a true state with one or more entries
        // makes the frame visible.
        if (!detailBean.isState()||detailBean.getValue()==null) {
            callback.activity.flGDWebRight.setVisibility(View.GONE);
            return;
        }
        if (detailBean.getValue().size()<=0) {
            callback.activity.flGDWebRight.setVisibility(View.GONE);
            return;
        } else {
            callback.activity.flGDWebRight.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            String value = gson.toJson(detailBean.getValue());
            // Carries the value list as URL-encoded JSON, plus the activity's userToken, the
            // current user id and gd_code; userToken and gd_code are appended without encoding.
            String url = Constants.approvalDetailWebUrl + "value=" + Uri.encode(value) + "&userToken=" + callback.activity.userToken + "&userId=" + MyApplication.get().userId()+"&code="+callback.activity.gd_code;
            // Each run replaces the earlier listener, so a tap opens the URL from the latest
            // reply.
            callback.activity.flGDWebRight.setOnClickListener(v->{
                PaiGongDanDBWebActivity.start(callback.activity, url);
            });
        }
    }
}
