/*
 * Builds JSON requests for a work-order list, an accept action and two detail lookups, sends them
 * through RequestData, and hands each outcome to the attached view. Every method follows the same
 * path: assemble a body or URL, post or get it, then in the callback parse a non-empty response
 * with fastjson into a bean and call the matching success method. A network error or an empty
 * reply calls the failure method instead. No state is kept between calls; the view is reached
 * through mView from the base presenter.
 */
package com.example.shimaostaff.inspectionpgd.fragment;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.PgdDetailBean;
import com.example.shimaostaff.bean.center.PgdListBill;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class PgdPresenter extends BasePresenterImpl<PgdContract.View> implements PgdContract.Presenter {

    /**
     * Pages through work orders for one user. When type is "handle", the request goes to the query
     * endpoint with a status filter chosen by state. Any other type leaves status unfiltered and
     * picks the pending endpoint for state 0 and the finished one otherwise. Each non-empty filter
     * string adds one entry to querys, in the order project, rectification source, classification,
     * OT status, order number, status. Example: type "handle", state 0, project "P1" and the other
     * filters empty give querys [F_PROJECT_ID EQUAL P1, a.F_STATUS NOT_EQUAL closed].
     */
    @Override
    public void getCenterHandleStartBill(final String type,final int state, int currentPage, int pageSize, String empNo, String F_PROJECT_ID, String rectification_source, String question_classification_key, String F_OT_STATUS, String F_ORDER_NO, boolean isApplyCheck) {
        JsonObject jsonObject = new JsonObject();
        JsonObject pageBean = new JsonObject();
        JsonObject paramsObject = new JsonObject();
        JsonArray querysList = new JsonArray();
        JsonArray sorterList = new JsonArray();
        //分页
        pageBean.addProperty("page", currentPage);
        pageBean.addProperty("pageSize", pageSize);
        pageBean.addProperty("showTotal", true);
        //参数
        paramsObject.addProperty("userId", empNo);
        //查询
        jsonObject.add("pageBean", pageBean);
        jsonObject.add("params", paramsObject);
        jsonObject.add("querys", querysList);
        jsonObject.add("sorter", sorterList);
        // Results are always sorted newest first by F_CREATE_TIME, whatever the filters.
        JsonObject sorterObject=new JsonObject();
            sorterObject.addProperty("direction", "DESC");
            sorterObject.addProperty("property", "F_CREATE_TIME");
            sorterList.add(sorterObject);

        // A filter that fails StringUtil.isNotEmpty adds no clause, so the server sees no
        // condition for it.
        if (StringUtil.isNotEmpty(F_PROJECT_ID)) {
            JsonObject projectObject = new JsonObject();
            //    查询   项目
            projectObject.addProperty("property", "F_PROJECT_ID");
            projectObject.addProperty("operation", "EQUAL");
            projectObject.addProperty("value", F_PROJECT_ID);
            projectObject.addProperty("relation", "AND");
            querysList.add(projectObject);
        }
        //查询整改来源
        if (StringUtil.isNotEmpty(rectification_source)) {
            JsonObject rectificationObject = new JsonObject();
            rectificationObject.addProperty("property", "rectification_source");
            rectificationObject.addProperty("operation", "EQUAL");
            rectificationObject.addProperty("value", rectification_source);
            rectificationObject.addProperty("relation", "AND");
            querysList.add(rectificationObject);
        }
        //    查询 问题分类
        if (StringUtil.isNotEmpty(question_classification_key)) {
            JsonObject question_classification_keyObject = new JsonObject();
            question_classification_keyObject.addProperty("property", "question_classification_key");
            question_classification_keyObject.addProperty("operation", "EQUAL");
            question_classification_keyObject.addProperty("value", question_classification_key);
            question_classification_keyObject.addProperty("relation", "AND");
            querysList.add(question_classification_keyObject);
        }
            if (StringUtil.isNotEmpty(F_OT_STATUS)) {
                JsonObject f_ot_statusObject = new JsonObject();
                f_ot_statusObject.addProperty("property", "F_OT_STATUS");
                f_ot_statusObject.addProperty("operation", "EQUAL");
                f_ot_statusObject.addProperty("value", F_OT_STATUS);
                f_ot_statusObject.addProperty("relation", "AND");
                querysList.add(f_ot_statusObject);
            }
        // The order number is matched with LIKE and joined by OR inside the group app_search,
        // unlike the AND-joined EQUAL filters above.
        if (StringUtil.isNotEmpty(F_ORDER_NO)) {
            JsonObject F_ORDER_NOObject = new JsonObject();
            F_ORDER_NOObject.addProperty("operation", "LIKE");
            F_ORDER_NOObject.addProperty("value", F_ORDER_NO);
            F_ORDER_NOObject.addProperty("property", "F_ORDER_NO");
            F_ORDER_NOObject.addProperty("relation", "OR");
            F_ORDER_NOObject.addProperty("group", "app_search");
            querysList.add(F_ORDER_NOObject);
        }
        if ("handle".equals(type)){
            JsonObject statusObject = new JsonObject();
            statusObject.addProperty("property", "a.F_STATUS");
            statusObject.addProperty("value", "closed");
            // For handle lists, state 0 keeps orders whose a.F_STATUS is not closed, and any other
            // state keeps only closed ones.
            if (state == 0){
                statusObject.addProperty("operation", "NOT_EQUAL");
            }else {
                statusObject.addProperty("operation", "EQUAL");
            }
            statusObject.addProperty("relation", "AND");
            querysList.add(statusObject);
        }
        String url;
        if ("handle".equals(type)){
            url = pgd_queryOrderForApp;
        }else {
            // Outside handle mode, state picks the endpoint instead of a filter: 0 gives pgd_wait,
            // and any other value gives pgd_done.
            if (state==0){
                url = Constants.pgd_wait;
            }else {
                url = Constants.pgd_done;
            }
        }
        RequestData.postRequest(jsonObject.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getcenterHandleStartBillFailed();
            }

            @Override
            public void onResponse(String response) {
                // An empty body is reported as failure, just like a network error.
                if (StringUtil.isNotEmpty(response)) {
                    PgdListBill bean = JSON.parseObject(response, PgdListBill.class);
                    mView.getcenterHandleStartBillSuccess(bean);
                } else {
                    mView.getcenterHandleStartBillFailed();
                }
            }
        });
    }

    /**
     * Approves a task. The order id is Base64-encoded and sent as data, together with fixed values
     * that select the agree action, normal back-handling and an inner form.
     */
    @Override
    public void centerAcceptBill(String nodeName, String taskId, String pgdId) {
        // Encoding happens before the body is built, so the server receives only the encoded id,
        // never the raw one.
        pgdId = EncodeUtil.encodeBase64(pgdId);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", pgdId);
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
     * Fetches one order's detail by GET, with id appended directly to the pgd_detail path. The
     * result goes through revokeSuccess and revokeFailed, the same callbacks getFinishDetail uses,
     * so the view handles both replies alike.
     */
    @Override
    public void getDetail(String id) {
        RequestData.getRequest(Constants.pgd_detail + id, new ResponseCallBack() {
            // Inside this callback, id is the int parameter of onError, which shadows the String
            // id argument.
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.revokeFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    PgdDetailBean detailBean = JSON.parseObject(response, PgdDetailBean.class);
                    mView.revokeSuccess(detailBean);
                } else {
                    mView.revokeFailed();
                }
            }
        });
    }

    /**
     * Loads the detail of a finished step by posting its process instance id and task node id. A
     * non-empty reply is parsed into the same PgdDetailBean that getDetail produces.
     */
    @Override
    public void getFinishDetail(String proInsId, String taskNodeId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("proInsId", proInsId);
        jsonObject.addProperty("taskNodeId", taskNodeId);
        RequestData.postRequest(jsonObject.toString(), Constants.pgd_finish_detail, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.revokeFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    PgdDetailBean detailBean = JSON.parseObject(response, PgdDetailBean.class);
                    mView.revokeSuccess(detailBean);
                } else {
                    mView.revokeFailed();
                }
            }
        });
    }
}
