/*
 * Builds the JSON request bodies for the pending and the followed-up planning work order lists and
 * sends them through RequestData. Each result is passed to the attached view. A reply is treated
 * as a success only when it parses into DBJHGDListBean and its state flag is true. A transport
 * error and a false state both go to the same failure callback.
 */
package com.example.shimaostaff.planningworkorderlist;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.DBJHGDListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class PlanningWorkOrderListPresenter extends BasePresenterImpl<PlanningWorkOrderListContract.View> implements PlanningWorkOrderListContract.Presenter {

    /**
     * 获取代办计划工单列表
     */
    @Override
    public void getJiHuaGongDanDBList(String userId,int currentPage,int pageSize,String P_PERIOD,String userType,String F_DIVIDE_ID){

        JsonObject jsonObject = new JsonObject();
        // page and pageSize are sent as given, so the caller decides whether paging starts at 0 or
        // 1.
        jsonObject.addProperty("userId",userId);
        jsonObject.addProperty("page",currentPage);
        jsonObject.addProperty("pageSize",pageSize);
        // The period is always sent for the pending list, even when it is empty, whereas the
        // followed-up list leaves it out when empty.
        jsonObject.addProperty("period",P_PERIOD);
        jsonObject.addProperty("F_DIVIDE_ID",F_DIVIDE_ID);
        // showTotal is always false, so the request never asks for a total count.
        jsonObject.addProperty("showTotal",false);
        // userType must be non-null because isEmpty is called on it. An empty string leaves
        // F_OT_STATUS out of the request, so the status is not filtered.
        if (!userType.isEmpty()){
            jsonObject.addProperty("F_OT_STATUS",userType);
        }
        RequestData.getJiHuaGongDanDBList(jsonObject.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e,int code) {
                // The error code and exception are not passed on, so the view sees every transport
                // failure the same way.
                mView.getJiHuaGongDanDBListFailed();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm","待办计划工单列表 response = "+response);
                DBJHGDListBean dbjhgdListBean= JSON.parseObject(response, DBJHGDListBean.class);
                // A reply that parses but has state false is reported as a failure, just like a
                // network error.
                if (dbjhgdListBean.isState()){
                    mView.getJiHuaGongDanDBListSuccess(dbjhgdListBean);
                }else {
                    mView.getJiHuaGongDanDBListFailed();
                }

            }
        });
    }


    /**
     * 获取已办计划工单列表
     */
    @Override
    public void getJiHuaGongDanYBList(String userId,int currentPage,int pageSize,String P_PERIOD, String userType, String F_PMWT_CODE,String F_DIVIDE_ID){

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId",userId);
        jsonObject.addProperty("page",currentPage);
        jsonObject.addProperty("pageSize",pageSize);
        jsonObject.addProperty("F_DIVIDE_ID",F_DIVIDE_ID);
        jsonObject.addProperty("showTotal",false);
        // P_PERIOD must be non-null. When it is empty, no period key is sent at all, rather than
        // an empty value.
        if (!P_PERIOD.isEmpty()){
            jsonObject.addProperty("period",P_PERIOD);
        }
        if (!userType.isEmpty()){
            jsonObject.addProperty("F_OT_STATUS",userType);
        }
        RequestData.getJiHuaGongDanYBList(jsonObject.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e,int code) {
                mView.getJiHuaGongDanYBListFailed();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm","已办计划工单列表 response = "+response);
                // Both lists parse into the same bean type, so the view gets the same shape for
                // pending and followed-up results.
                DBJHGDListBean YBdbjhgdListBean= JSON.parseObject(response, DBJHGDListBean.class);
                if (YBdbjhgdListBean.isState()){
                    mView.getJiHuaGongDanYBListSuccess(YBdbjhgdListBean);
                }else {
                    mView.getJiHuaGongDanYBListFailed();
                }
            }
        });
    }
}
