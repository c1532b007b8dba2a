/*
 * Posts paged bill queries and task approvals for the quality score screen and reports each result
 * to the attached view. getCenterHandleStartBill builds a body from paging info, the user id and a
 * list of filters. It adds a state filter only for states 0 and 1, and a project filter only when
 * a project id is given. centerAcceptBill sends a fixed approve action for one task with
 * Base64-encoded form data. In both methods an error or an empty body goes to the failed callback,
 * and any other body is parsed and passed on.
 */
package com.example.shimaostaff.inspectionquality.qualityDetailScore;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class QualityDetailScorePresenter extends BasePresenterImpl<QualityDetailScoreContract.View>
        implements QualityDetailScoreContract.Presenter {

    //2 已完成  1 已接单   0 新任务
    @Override
    public void getCenterHandleStartBill(final int type, int page, int pageSize, String userId, String projectId,boolean type1) {


        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObjectPageBean = new JsonObject();
        JsonObject jsonObjectParams = new JsonObject();
        // The filter array is attached to the body before it is filled; the filters added below
        // still appear because the body holds this same array object.
        JsonArray jsonArray = new JsonArray();
        jsonObjectPageBean.addProperty("page", page);
        jsonObjectPageBean.addProperty("pageSize", pageSize);
        jsonObjectPageBean.addProperty("showTotal", true);
        jsonObjectParams.addProperty("userId", userId);
        jsonObject.add("pageBean", jsonObjectPageBean);
        jsonObject.add("params", jsonObjectParams);
        jsonObject.add("querys", jsonArray);

        //添加条件之状态 新任务 0 已接单1
        if (type == 0 || 1 == type) {
            JsonObject jsonObjQuery = new JsonObject();
            jsonObjQuery.addProperty("property", "state");
            jsonObjQuery.addProperty("operation", "EQUAL");
            jsonObjQuery.addProperty("value", type);
            jsonObjQuery.addProperty("relation", "AND");
            jsonArray.add(jsonObjQuery);
        }

        // For example, type 0 with projectId "p1" sends two filters, state EQUAL 0 and project_id
        // EQUAL p1, joined with AND. Type 2 with an empty projectId sends an empty querys array.
        if (StringUtil.isNotEmpty(projectId)) {
            JsonObject jsonObjQuery = new JsonObject();
            jsonObjQuery.addProperty("property", "project_id");
            jsonObjQuery.addProperty("operation", "EQUAL");
            jsonObjQuery.addProperty("value", projectId);
            jsonObjQuery.addProperty("relation", "AND");
            jsonArray.add(jsonObjQuery);
        }


        // All three states map to the same list endpoint; a state outside 0 to 2 leaves the url as
        // an empty string.
        String url = "";

        //待接单
        if (type == 0) {
            url = Constants.queryQualityList;
            //已接单
        } else if (1 == type) {
            url = Constants.queryQualityList;
            //已完结
        } else if (2 == type) {
            url = Constants.queryQualityList;
        }

        RequestData.postRequest(jsonObject.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getcenterHandleStartBillFailed();
            }

            @Override
            public void onResponse(String t) {
                if (StringUtil.isNotEmpty(t)) {

                    // Any non-empty body is parsed and passed on as success, without checks on its
                    // contents.
                    CenterHandleStartBill returnfoBean = JSON.parseObject(t, CenterHandleStartBill.class);


                    mView.getcenterHandleStartBillSuccess(returnfoBean);
                } else {
                    mView.getcenterHandleStartBillFailed();
                }
            }
        });
    }

    @Override
    public void centerAcceptBill(String billId,String processTaskId,String data) {
        // The data field carries the form data Base64-encoded.
        String base64data = EncodeUtil.encodeBase64(data);

        JsonObject jsonObject=new JsonObject();



        jsonObject.addProperty("taskId",processTaskId);
        jsonObject.addProperty("actionName","agree");
        jsonObject.addProperty("directHandlerSign",false);
        jsonObject.addProperty("backHandMode","normal");
        jsonObject.addProperty("formType","inner");
        jsonObject.addProperty("data",base64data);



        RequestData.postRequest(jsonObject.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String t) {
                if (StringUtil.isNotEmpty(t)) {
                    // As with the list call, a non-empty body counts as success, and the view
                    // reads the result from the bean.
                    BaseResponseBean bean = JSON.parseObject(t, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(bean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }
}
