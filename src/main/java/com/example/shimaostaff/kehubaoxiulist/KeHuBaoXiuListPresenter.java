/*
 * Turns page and filter arguments into a JSON query, sends it to the work-order list endpoint for
 * the customer repair flow, and passes the result to the attached view. Each filter becomes an
 * EQUAL/AND condition, but only non-empty values are added to the querys list. The page bean is
 * always sent. On error the view gets getlistByResourceListFailed; otherwise the response is
 * parsed with Gson and passed to getlistByResourceListSuccess.
 */
package com.example.shimaostaff.kehubaoxiulist;

import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.bean.KehuBaoxiuBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KeHuBaoXiuListPresenter extends BasePresenterImpl<KeHuBaoXiuListContract.View> implements KeHuBaoXiuListContract.Presenter{

    @Override
    public void getlistByResourceList(int bxNowPage, int bxPageSize, String t,String areaId,String cateLv1Id,String cateLv2Id, String bxbzStr, String projectId) {
        JSONObject params = new JSONObject();
        List<JSONObject> queryList = new ArrayList<>();

        // Matches bx_recorder_id against the projectId argument.
        JSONObject sendUserId = new JSONObject();
        sendUserId.put("property","bx_recorder_id");
        sendUserId.put("operation","EQUAL");
        sendUserId.put("value", projectId);
        sendUserId.put("relation","AND");

        JSONObject bx_area_id = new JSONObject();
        bx_area_id.put("property","bx_area_id");
        bx_area_id.put("operation","EQUAL");
        bx_area_id.put("value", areaId);
        bx_area_id.put("relation","AND");

        JSONObject bx_cate_lv1_id = new JSONObject();
        bx_cate_lv1_id.put("property","bx_cate_lv1_id");
        bx_cate_lv1_id.put("operation","EQUAL");
        bx_cate_lv1_id.put("value", cateLv1Id);
        bx_cate_lv1_id.put("relation","AND");

        JSONObject bx_cate_lv2_id = new JSONObject();
        bx_cate_lv2_id.put("property","bx_cate_lv2_id");
        bx_cate_lv2_id.put("operation","EQUAL");
        bx_cate_lv2_id.put("value", cateLv2Id);
        bx_cate_lv2_id.put("relation","AND");

        JSONObject bx_dk_id = new JSONObject();
        bx_dk_id.put("property","bx_dk_id");
        bx_dk_id.put("operation","EQUAL");
        bx_dk_id.put("value", t);
        bx_dk_id.put("relation","AND");

        // Filters on the state property using bxbzStr.
        JSONObject bx_bz = new JSONObject();
        bx_bz.put("property","state");
        bx_bz.put("operation","EQUAL");
        bx_bz.put("value", bxbzStr);
        bx_bz.put("relation","AND");
        // Empty values are skipped so they do not narrow the query. For example, areaId "12" with
        // every other filter empty gives a querys list holding only the bx_area_id condition.
        // Conditions are appended in this order: t, projectId, area, level 1, level 2, state.
        if (!t.equals("")){
            queryList.add(bx_dk_id);
        }

        if (!projectId.isEmpty()){
            queryList.add(sendUserId);
        }
        if (!areaId.isEmpty()){
            queryList.add(bx_area_id);
        }
        if (!cateLv1Id.isEmpty()){
            queryList.add(bx_cate_lv1_id);
        }
        if (!cateLv2Id.isEmpty()){
            queryList.add(bx_cate_lv2_id);
        }

        if (!bxbzStr.isEmpty()){
            queryList.add(bx_bz);
        }
        params.put("querys", queryList);

        JSONObject param_page = new JSONObject();
        // page and pageSize are passed through unchanged, so the server sees whatever page
        // numbering the caller uses.
        param_page.put("page", bxNowPage);
        param_page.put("pageSize", bxPageSize);
        param_page.put("showTotal", false);

        //将封装好的分页参数给添加到总参数中
        params.put("pageBean", param_page);
        // The serialized params and the endpoint URL go to RequestData.getRequest, and the outcome
        // comes back through this callback.
        RequestData.getRequest(params.toString(), Consts.commonBaseUrl+ "workOrder/workOrder/task/v1/getWorkListBydefKeyForApp?defKey=customer_repair_flow", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is not passed on, so the view only learns that the request failed.
                mView.getlistByResourceListFailed();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // The parsed bean goes to the view as is, with no null or status check.
                final KehuBaoxiuBean kehuBaoxiuBean = gson.fromJson(response,KehuBaoxiuBean.class);
                mView.getlistByResourceListSuccess(kehuBaoxiuBean);

            }

        });
    }
}
