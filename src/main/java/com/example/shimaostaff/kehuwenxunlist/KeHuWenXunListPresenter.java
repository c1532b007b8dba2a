/*
 * Builds a paged, filtered query for customer inquiry tasks, sends it through RequestData, and
 * passes the result to the view. Each non-empty filter argument becomes one EQUAL condition joined
 * with AND. Paging fields go in a separate pageBean object.
 */
package com.example.shimaostaff.kehuwenxunlist;

import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.bean.KeHuWenXunBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KeHuWenXunListPresenter extends BasePresenterImpl<KeHuWenXunListContract.View> implements KeHuWenXunListContract.Presenter {
    @Override
    public void getlistByResourceList(int page, int pageSize, String WxDkId, String wxCateId,String state, String wxRecorderId) {
        // Each of the four conditions is built every time, but it is added to querys only when its
        // argument is non-empty.
        JSONObject jsonObject=new JSONObject();
        List<JSONObject> querys=new ArrayList<>();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("property","wx_dk_id");
        jsonObject1.put("operation","EQUAL");
        jsonObject1.put("value",WxDkId);
        jsonObject1.put("relation","AND");

        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("property","wx_cate_id");
        jsonObject2.put("operation","EQUAL");
        jsonObject2.put("value",wxCateId);
        jsonObject2.put("relation","AND");

        JSONObject jsonObject3 = new JSONObject();
        jsonObject3.put("property","state");
        jsonObject3.put("operation","EQUAL");
        jsonObject3.put("value",state);
        jsonObject3.put("relation","AND");

        JSONObject jsonObject4 = new JSONObject();
        jsonObject4.put("property","wx_recorder_id");
        jsonObject4.put("operation","EQUAL");
        jsonObject4.put("value",wxRecorderId);
        jsonObject4.put("relation","AND");

        // Every filter argument must be non-null, because equals or isEmpty is called on it. For
        // example, state "1" with the other three filters empty sends a single condition on state.
        if (!WxDkId.equals(""))querys.add(jsonObject1);
        if (!wxCateId.isEmpty())querys.add(jsonObject2);
        if (!state.isEmpty())querys.add(jsonObject3);
        if (!wxRecorderId.isEmpty())querys.add(jsonObject4);

        // An empty list is still sent when all four filters are empty, which leaves the query
        // without filter conditions.
        jsonObject.put("querys",querys);

        JSONObject jsonObject5=new JSONObject();
        jsonObject5.put("page",page);
        jsonObject5.put("pageSize",pageSize);
        // showTotal false asks the server not to include a total count in the page.
        jsonObject5.put("showTotal",false);

        jsonObject.put("pageBean",jsonObject5);

        // The defKey query parameter on the URL selects the workflow whose tasks are listed.
        RequestData.getRequest(jsonObject.toString(), Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getWorkListBydefKeyForApp?defKey=customer_enquiry_flow", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The view gets no error details, only the signal that the request failed.
                mView.getlistByResourceListFailed();
            }

            @Override
            public void onResponse(String response) {
                // Parses the whole response body into KeHuWenXunBean with Gson before handing it
                // to the view.
                KeHuWenXunBean keHuWenXunBean=new Gson().fromJson(response, KeHuWenXunBean.class);
                mView.getlistByResourceListSuccess(keHuWenXunBean);
            }
        });
    }
}
