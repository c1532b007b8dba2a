/*
 * Builds the JSON requests for the quality supervision list, the accept/transfer action and the
 * project item initialisation. It posts them through RequestData and reports each outcome to the
 * view held in mView. Non-empty response bodies are parsed with fastjson into QualityListBean or
 * BaseResponseBean. An empty body is reported through the same failure callback as a network
 * error. Nothing is returned to callers directly; results arrive only through the
 * QualityContract.View callbacks.
 */
package com.example.shimaostaff.inspectionquality.quality;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.inspectionquality.bean.QualityDetailBean;
import com.example.shimaostaff.inspectionquality.bean.QualityListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class QualityPresenter extends BasePresenterImpl<QualityContract.View> implements QualityContract.Presenter {
    /**
     * 工单列表信息
     */
    @Override
    public void getCenterHandleStartBill(int position, int page, int pageSize, String userId, String auditType,
                                         String targetYear, String turnsNo, String turnStatus, boolean showTotal) {
        // The posted body has the form {"pageBean": {page, pageSize, showTotal}, "querys": [ ...
        // ]}, where each query object carries property, operation, value and relation.
        JsonObject params = new JsonObject();
        JsonObject pageBean = new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray querys = new JsonArray();
        pageBean.addProperty("page", page);
        pageBean.addProperty("pageSize", pageSize);
        pageBean.addProperty("showTotal", true);
        data.addProperty("userId", userId);
        // Position 0 limits status to the values 0 and 1, position 1 to 9, and position 2 adds no
        // status condition, which is all that sets the all tab apart.
        if (position == 0) {
            //待评分
            JsonArray value = new JsonArray();
            value.add(0);
            value.add(1);
            JsonObject status = new JsonObject();
            status.addProperty("property", "status");
            status.addProperty("operation", "EQUAL");
            status.add("value", value);
            status.addProperty("relation", "AND");
            querys.add(status);
        }
        if (1 == position) {
            // 已评分
            JsonArray value = new JsonArray();
            value.add(9);
            JsonObject status = new JsonObject();
            status.addProperty("property", "status");
            status.addProperty("operation", "EQUAL");
            status.add("value", value);
            status.addProperty("relation", "AND");
            querys.add(status);
        }

        // This fixed auditType condition is added for every position; the auditType argument is
        // used below for a different property.
        JsonObject auditTypeJson = new JsonObject();
        auditTypeJson.addProperty("property", "auditType");
        auditTypeJson.addProperty("operation", "EQUAL");
        auditTypeJson.addProperty("value", "PZDD");
        auditTypeJson.addProperty("relation", "AND");
        querys.add(auditTypeJson);

        // The auditType argument becomes a one-element IN list on projectId; e.g. "P1" gives
        // {property: projectId, operation: IN, value: ["P1"], relation: AND}.
        if (StringUtil.isNotEmpty(auditType)) {
            JsonObject auditTypeIn = new JsonObject();
            JsonArray value = new JsonArray();
            value.add(auditType);
            auditTypeIn.addProperty("property", "projectId");
            auditTypeIn.addProperty("operation", "IN");
            auditTypeIn.add("value", value);
            auditTypeIn.addProperty("relation", "AND");
            querys.add(auditTypeIn);
        }

        // Each remaining condition is appended only when its argument is non-empty; with all of
        // them empty, position 0 or 1 sends just the status and auditType conditions, and position
        // 2 sends only auditType.
        if (StringUtil.isNotEmpty(targetYear)) {
            JsonObject targetYearJson = new JsonObject();
            targetYearJson.addProperty("property", "targetYear");
            targetYearJson.addProperty("operation", "EQUAL");
            targetYearJson.addProperty("value", targetYear);
            targetYearJson.addProperty("relation", "AND");
            querys.add(targetYearJson);
        }
        if (StringUtil.isNotEmpty(turnsNo)) {
            JsonObject turnsNoJson = new JsonObject();
            turnsNoJson.addProperty("property", "turnsNo");
            turnsNoJson.addProperty("operation", "EQUAL");
            turnsNoJson.addProperty("value", turnsNo);
            turnsNoJson.addProperty("relation", "AND");
            querys.add(turnsNoJson);
        }
        if (StringUtil.isNotEmpty(turnStatus)) {
            JsonObject turnStatusJson = new JsonObject();
            turnStatusJson.addProperty("property", "turnStatus");
            turnStatusJson.addProperty("operation", "EQUAL");
            turnStatusJson.addProperty("value", turnStatus);
            turnStatusJson.addProperty("relation", "AND");
            querys.add(turnStatusJson);
        }

        params.add("pageBean", pageBean);
        params.add("querys", querys);
        // Positions 0 to 2 all resolve to the same endpoint; any other position leaves url empty.
        String url = "";
        if (position == 0) {
            //待处理
            url = Constants.queryQualityList;
        } else if (1 == position) {
            //已处理
            url = Constants.queryQualityList;
        } else if (2 == position) {
            //全部
            url = Constants.queryQualityList;
        }
        RequestData.postRequest(params.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getQualityListFailed();
            }

            @Override
            public void onResponse(String response) {
                // Any non-empty body is parsed and passed on as success without checking its
                // content; an empty body is reported like a network error.
                if (StringUtil.isNotEmpty(response)) {
                    QualityListBean mIllegalListBean = JSON.parseObject(response, QualityListBean.class);
                    mView.getQualityListSuccess(mIllegalListBean);
                } else {
                    mView.getQualityListFailed();
                }
            }
        });
    }

    /**
     * 接转单
     */
    @Override
    public void centerAcceptBill(String id, String taskIdStr, String reason) {
        // The reason text is Base64-encoded and sent as the data field, next to fixed values for
        // the action and handler mode.
        String encode = EncodeUtil.encodeBase64(reason);
        JsonObject params = new JsonObject();
        params.addProperty("taskId", taskIdStr);
        params.addProperty("actionName", "agree");
        params.addProperty("directHandlerSign", false);
        params.addProperty("backHandMode", "normal");
        params.addProperty("formType", "inner");
        params.addProperty("data", encode);
        RequestData.postRequest(params.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                // Success here only means a non-empty body; the parsed bean's own state is left
                // for the view to inspect.
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean mAcceptBillBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(mAcceptBillBean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }


    @Override
    public void initProjectItem(QualityDetailBean rowsBean) {
        // The row id is appended directly to the initProjectItem URL, e.g. id 42 gives
        // Constants.initProjectItem + "42"; rowsBean must be non-null for getId.
        RequestData.postRequest(Constants.initProjectItem + rowsBean.getId(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean mAcceptBillBean = JSON.parseObject(response, BaseResponseBean.class);
                    // When state is false, the view gets the failure callback.
                    if (mAcceptBillBean.isState()) {
                        // The original rowsBean is passed back with the response so the view can
                        // act on the same row it asked about.
                        mView.initProjectItemSuccess(rowsBean, mAcceptBillBean);
                    } else {
                        mView.initProjectItemFailed();
                    }
                } else {
                    mView.initProjectItemFailed();
                }
            }
        });
    }

}
