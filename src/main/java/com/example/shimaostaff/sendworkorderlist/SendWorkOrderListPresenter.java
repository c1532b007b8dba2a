/*
 * Builds a JSON request body from the user, page and filter arguments, sends it through
 * RequestData to one of two list endpoints, and reports the outcome to the attached view. Both
 * methods follow the same steps and differ only in the RequestData call and the view callbacks
 * they use. A response is parsed with fastjson into PGDListBean, and its state flag decides
 * between success and failure. A transport error also goes to the failure callback.
 */
package com.example.shimaostaff.sendworkorderlist;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.PGDListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class SendWorkOrderListPresenter extends BasePresenterImpl<SendWorkOrderListContract.View> implements SendWorkOrderListContract.Presenter {
    @Override
    public void getPaiGongDanDGJList(String strUserCode, int intPageIndex, int intPageSize, String fTxid,
                                     String fType, String fType2, String fType3, String fOtStatus, String divideId) {
        // userId, page, pageSize, F_DIVIDE_ID and showTotal are sent on every request, and
        // showTotal is always false.
        JsonObject infoJson = new JsonObject();
        infoJson.addProperty("userId", strUserCode);
        infoJson.addProperty("page", intPageIndex);
        infoJson.addProperty("pageSize", intPageSize);
        infoJson.addProperty("F_DIVIDE_ID", divideId);
        infoJson.addProperty("showTotal", false);
        // Filter values are added only when non-empty, so an empty string means no filter on that
        // field. For example, fTxid "" with fType "A" gives a body with F_TYPE but no F_TX_ID.
        // These arguments must not be null, since isEmpty is called on each one.
        if (!fTxid.isEmpty()) {
            infoJson.addProperty("F_TX_ID", fTxid);
        }
        if (!fType.isEmpty()) {
            infoJson.addProperty("F_TYPE", fType);
        }
        if (!fType2.isEmpty()) {
            infoJson.addProperty("F_ENVIRMENT_TYPE2_CODE", fType2);
        }
        if (!fType3.isEmpty()) {
            infoJson.addProperty("F_ENVIRMENT_TYPE3_CODE", fType3);
        }
        if (!fOtStatus.isEmpty()) {
            infoJson.addProperty("F_OT_STATUS", fOtStatus);
        }
        RequestData.getPaiGongDanDGJList(infoJson.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPaiGongDanDGJListFailed();
            }

            @Override
            public void onResponse(String response) {
                // Logs the whole raw response at error level under a fixed tag.
                Log.e("shmshmshm", "待跟进派工单列表response = " + response);
                PGDListBean pgdListBean = JSON.parseObject(response, PGDListBean.class);
                // A body that parses but has a false state is handled the same way as a transport
                // error, so the view has a single failure path.
                if (pgdListBean.isState()) {
                    mView.getPaiGongDanDGJListSuccess(pgdListBean);
                } else {
                    mView.getPaiGongDanDGJListFailed();
                }

            }
        });
    }

    @Override
    public void getPaiGongDanBJList(String strUserCode, int intPageIndex, int intPageSize, String fTxid,
                                    String fType, String fType2, String fType3, String fOtStatus, String divideId) {
        JsonObject infoJson = new JsonObject();
        infoJson.addProperty("userId", strUserCode);
        infoJson.addProperty("page", intPageIndex);
        infoJson.addProperty("pageSize", intPageSize);
        infoJson.addProperty("F_DIVIDE_ID", divideId);
        infoJson.addProperty("showTotal", false);
        if (!fTxid.isEmpty()) {
            infoJson.addProperty("F_TX_ID", fTxid);
        }
        if (!fType.isEmpty()) {
            infoJson.addProperty("F_TYPE", fType);
        }
        if (!fType2.isEmpty()) {
            infoJson.addProperty("F_ENVIRMENT_TYPE2_CODE", fType2);
        }
        if (!fType3.isEmpty()) {
            infoJson.addProperty("F_ENVIRMENT_TYPE3_CODE", fType3);
        }
        if (!fOtStatus.isEmpty()) {
            infoJson.addProperty("F_OT_STATUS", fOtStatus);
        }
        // The outcome goes only to the BJ success and failure callbacks, never the DGJ ones, so
        // the view can tell which list a result belongs to.
        RequestData.getPaiGongDanBJList(infoJson.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPaiGongDanBJListFailed();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "已办结派工单列表 response = " + response);
                PGDListBean pgdListBean = JSON.parseObject(response, PGDListBean.class);
                if (pgdListBean.isState()) {
                    mView.getPaiGongDanBJListSuccess(pgdListBean);
                } else {
                    mView.getPaiGongDanBJListFailed();
                }

            }
        });
    }
}
