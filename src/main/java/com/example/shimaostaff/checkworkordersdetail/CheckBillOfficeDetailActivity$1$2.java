package com.example.shimaostaff.checkworkordersdetail;

import android.net.Uri;
import android.view.View;

import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;

/**
 * Shows the approval-detail web entry only for a true state with a non-empty value list. Every
 * other outcome hides it.
 */
class CheckBillOfficeDetailActivity$1$2 implements Runnable{
    final CheckBillOfficeDetailActivity$1 parent;
    final ApprovalDetailBean detailBean;
    CheckBillOfficeDetailActivity$1$2(CheckBillOfficeDetailActivity$1 callback,ApprovalDetailBean approvalDetailBean_) {parent=callback;detailBean=approvalDetailBean_;}
    public void run(){
        if (!detailBean.isState()||detailBean.getValue()==null) {
            parent.activity.flGDWebRight.setVisibility(View.GONE);
            return;
        }
        if (detailBean.getValue().size()<=0) {
            parent.activity.flGDWebRight.setVisibility(View.GONE);
            return;
        } else {
            parent.activity.flGDWebRight.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            String value = gson.toJson(detailBean.getValue());
            // The value list goes into the URL as URL-encoded JSON, with the user token, the current user id
            // and the bill code.
            String url = Constants.approvalDetailWebUrl + "value=" + Uri.encode(value) + "&userToken=" + parent.activity.userToken + "&userId=" + MyApplication.get().userId()+"&code="+parent.activity.gd_code;
            // The listener replaces the previous one, so a click always opens the URL from the
            // latest response.
            parent.activity.flGDWebRight.setOnClickListener(v->{
                PaiGongDanDBWebActivity.start(parent.activity, url);
            });
        }
    }
}
