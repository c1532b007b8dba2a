/*
 * Builds request payloads for supervisor patrol orders, sends them through RequestData, and passes
 * each parsed reply to the attached view. Every method follows one pattern: assemble a JSON body
 * or query string, issue an asynchronous request with an anonymous ResponseCallBack, then parse a
 * non-empty reply with fastjson into a model for the view's success method. Network errors and
 * empty replies go to the matching failure method instead. The methods share no state except the
 * inherited mView, which every callback dereferences when the reply arrives.
 */
package com.example.shimaostaff.securityPatrol;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.Call;

public class SupervisorsPatrolPresenter extends BasePresenterImpl<SupervisorsPatrolContract.View> implements SupervisorsPatrolContract.Presenter {
    /**
     * Builds a paged list query: pageBean carries page, size and a request for the total count,
     * params carries the user, and querys holds filters joined with AND. For example, status 2
     * with projectId "P1" yields two filters, project_id EQUAL "P1" and state IN ["2","3","4"]. So
     * status 2 covers three server states, while 0 and 1 each match exactly one.
     */
    @Override
    public void getToAcceptList(int status, int page, int pageSize, String userId, String projectId) {
        JsonObject jsonObject = new JsonObject();
        JsonObject pageBean = new JsonObject();
        JsonObject params = new JsonObject();

        pageBean.addProperty("page", page);
        pageBean.addProperty("pageSize", pageSize);
        pageBean.addProperty("showTotal", true);
        params.addProperty("userId", userId);

        JsonArray jsonArray = new JsonArray();
        // The project filter is only added when StringUtil reports projectId as non-empty, so
        // otherwise the query is not narrowed by project.
        if (StringUtil.isNotEmpty(projectId)){
            JsonObject optionProject = new JsonObject();
            optionProject.addProperty("property", "project_id");
            optionProject.addProperty("operation", "EQUAL");
            optionProject.addProperty("value", projectId);
            optionProject.addProperty("relation", "AND");
            jsonArray.add(optionProject);
        }
        jsonObject.add("pageBean",pageBean);
        jsonObject.add("params", params);
        // Statuses 0 and 1 filter with EQUAL on the numeric status itself, while status 2 below
        // sends the states as strings.
        if(status == 0 || 1 == status){
            JsonObject option = new JsonObject();
            option.addProperty("property", "state");
            option.addProperty("operation", "EQUAL");
            option.addProperty("value", status);
            option.addProperty("relation", "AND");
            jsonArray.add(option);
        }
        if (status ==2){
            JsonArray jsonElements = new JsonArray();
            jsonElements.add("2");
            jsonElements.add("3");
            jsonElements.add("4");
            JsonObject option1 = new JsonObject();
            option1.addProperty("property", "state");
            option1.addProperty("operation", "IN");
            option1.add("value",jsonElements);
            option1.addProperty("relation", "AND");
            jsonArray.add(option1);
        }
        jsonObject.add("querys", jsonArray);
        // Each handled status maps to the same Constants.supervisorsPatrolList endpoint; the
        // status only changes the state filter in the body.
        String url = "";
        if (status ==0){
            url = Constants.supervisorsPatrolList;
        }else if (1==status){
            url = Constants.supervisorsPatrolList;
        }else if (2 == status){
            url = Constants.supervisorsPatrolList;
        }
        // Both a transport error and an empty reply end in getPatrolToDoFail, so the view has a
        // single failure path for the list.
        RequestData.postRequest(jsonObject.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
               mView.getPatrolToDoFail();
            }

            @Override
            public void onResponse(String response) {
             if (StringUtil.isNotEmpty(response)){
                  SecurityPatrolModel securityPatrolModel = JSON.parseObject(response, SecurityPatrolModel.class);
                  mView.getPatrolToDoSuccess(securityPatrolModel);
              }else {
                  mView.getPatrolToDoFail();
              }
            }
        });
    }

    @Override
    public void centerAcceptBill(String orderNo, String taskId, String content) {
        String encode = EncodeUtil.encodeBase64(content);
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("taskId", taskId);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", encode);
        RequestData.postRequest(jsonObject.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(baseResponseBean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Posts a body that the caller has already built, unchanged, to Constants.updateOrder, and
     * reports the result through the updateOrder view callbacks.
     */
    public void dealBill(String body) {
        RequestData.postRequest(body, Constants.updateOrder, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.updateOrderFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.updateOrderSuccess(baseResponseBean);
                } else {
                    mView.updateOrderFailed();
                }
            }
        });
    }

    /**
     * Fetches one patrol by appending id directly to the detail URL. Inside onError the callback's
     * own int id parameter shadows this argument.
     */
    public void getDetails(String id) {
        RequestData.getRequest(Constants.patrolDetail + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPatrolDetailFail();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    PatrolDetail patrolDetail = JSON.parseObject(response, PatrolDetail.class);
                    mView.getPatrolDetail(patrolDetail);
                } else {
                    mView.getPatrolDetailFail();
                }
            }
        });
    }

    /**
     * The query string is inserted verbatim between the base URL and "&id=", so it must already be
     * URL-formatted; neither value is encoded here.
     */
    public void unAccept(String query, String id) {
        RequestData.getRequest(Constants.unAcceptBill +query+"&id="+ id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.unAcceptFail();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.unAccept(baseResponseBean);
                } else {
                    mView.unAcceptFail();
                }
            }
        });
    }

    /**
     * Sends the same "agree" payload as centerAcceptBill but to the patrol submit endpoint. It
     * reports through the centerAcceptBill callbacks, so the view cannot tell from the callback
     * alone which request finished.
     */
    public void submitDetails(String taskId, String content) {
        String encode = EncodeUtil.encodeBase64(content);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", encode);
        RequestData.postRequest(jsonObject.toString(), Constants.patrolSubmit, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(baseResponseBean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Same payload and callbacks as submitDetails, but posted to the patrol save endpoint, which
     * keeps the data without the submit step.
     */
    public void updateDetails(String taskId, String content) {
        String encode = EncodeUtil.encodeBase64(content);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", encode);
        RequestData.postRequest(jsonObject.toString(), Constants.patrolSave, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(baseResponseBean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Serializes a flat map with fastjson, tagging the order as type "patrol", and sends it to the
     * message endpoint.
     */
    @Override
    public void sendMsg(String orderNo, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("userId", userId);
        params.put("orderType", "patrol");
        RequestData.postRequest(JSON.toJSONString(params), Constants.centerHouseSendMsg, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                // Only a reply whose state is true produces feedback: the server's message is
                // shown as a toast.
                if (baseResponseBean != null && baseResponseBean.isState()){
                    ToastUtil.show(baseResponseBean.getMessage());
                }
            }
        });

    }
}
