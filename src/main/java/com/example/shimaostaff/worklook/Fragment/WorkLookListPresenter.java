/*
 * Builds a query for the first page of orders, chooses the endpoint by tab index, and passes the
 * reply's rows array to the view. Both callbacks check mView first, so a reply arriving after the
 * view is detached is dropped.
 */
package com.example.shimaostaff.worklook.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Tab 0 lists patrol orders (巡查工单), tab 1 plan orders (计划工单), of the chosen project.
 */
public class WorkLookListPresenter extends BasePresenterImpl<WorkLookListContract.View> implements WorkLookListContract.Presenter {

    @Override
    public void getList(int index, String projectId) {
        JSONObject body = new JSONObject();
        body.put("page", 1);
        body.put("pageSize", 20);
        // Only page 1 with 20 rows is requested; no later pages are fetched.
        body.put("showTotal", false);
        // The project filter key is added only for a non-empty id, so "" or null lists all
        // projects.
        if (projectId != null && !projectId.isEmpty()) {
            body.put("F_DIVIDE_ID", projectId);
        }
        // Any index other than 0 selects the plan-order endpoint.
        String url = index == 0 ? Constants.Urlgdlbxcgd : Constants.Urlgdlbjhgd;
        RequestData.getRequest(body.toString(), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mView != null) {
                    mView.onListFailed();
                }
            }

            @Override
            public void onResponse(String response) {
                if (mView == null) {
                    return;
                }
                JSONObject result = JSON.parseObject(response);
                // A reply without a rows array gives an empty list, which the view treats as a
                // success with no rows.
                JSONArray rows = result == null ? null : result.getJSONArray("rows");
                List<Object> list = new ArrayList<>();
                if (rows != null) {
                    list.addAll(rows);
                }
                mView.onListSuccess(list);
            }
        });
    }
}
