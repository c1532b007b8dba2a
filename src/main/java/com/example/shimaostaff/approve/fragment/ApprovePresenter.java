/*
 * Loads approval data for a view and hands the parsed results back to it. getBaseInfo fires two
 * GET requests at once, one for instance details by id and one for audit history by auditId, and
 * each callback calls the view on its own, so the two results may arrive in either order.
 * getApproveList builds a JSON query with paging and one EQUAL clause per non-empty filter, picks
 * the endpoint from type, and sends it through RequestData. Replies are parsed with fastjson into
 * beans.
 */
package com.example.shimaostaff.approve.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.bean.ApprovalHistoryBean;
import com.example.shimaostaff.bean.GetTodoListApproveBean;
import com.example.shimaostaff.bean.UrlxcgdGetInstBOBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

public class ApprovePresenter  extends BasePresenterImpl<ApproveContract.View> implements ApproveContract.Presenter {


    @Override
    public void getBaseInfo(String id, String auditId) {
        // id is appended to the path as is, with no encoding; inside both callbacks the int
        // parameter id hides this String id.
        RequestData.getRequest(Constants.UrlxcgdGetInstBO+id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the stack trace is printed and the view receives no call.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String obj) {
                // Whatever parseObject returns, null included, is passed straight to the view.
                UrlxcgdGetInstBOBean bean = JSON.parseObject(obj, UrlxcgdGetInstBOBean.class);
                mView.baseInfo(bean);
            }
        });

        // Runs independently of the request above; auditId goes into the query string unencoded.
        RequestData.getRequest(Consts.centerHouseUrl+"workOrder/workOrder/workOrderInnerAudit/v1/getAuditHisByAuditId?id="+auditId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String obj) {
                ApprovalHistoryBean bean = JSON.parseObject(obj, ApprovalHistoryBean.class);
                mView.auditList(bean);
            }
        });
    }


    @Override
    public void getApproveList(int type, int page, int rows, String project_id, String name, String audit_type,
                               String audit_sub_type, String status) {
        // Body shape: {pageBean:{page,pageSize,showTotal:true}, querys:[...]}; page and rows are
        // sent exactly as the caller gives them.
        JSONObject jsonObject = new JSONObject();

        JSONObject pageBean = new JSONObject();
        pageBean.put("page",page);
        pageBean.put("pageSize",rows);
        pageBean.put("showTotal",true);
        jsonObject.put("pageBean",pageBean);

        JSONArray querys = new JSONArray();
        // A filter is added only when StringUtil.isNotEmpty passes it, as an EQUAL clause joined
        // by AND; for example project_id "P1" and status "2" with the rest empty yield two
        // clauses, project_id = P1 and vo.status = 2.
        if(StringUtil.isNotEmpty(project_id)){
            JSONObject params = new JSONObject();
            params.put("property","project_id");
            params.put("operation","EQUAL");
            params.put("value",project_id);
            params.put("relation","AND");
            querys.add(params);
        }

        if(StringUtil.isNotEmpty(name)){
        }

        if(StringUtil.isNotEmpty(audit_type)){
            JSONObject params = new JSONObject();
            params.put("property","audit_type");
            params.put("operation","EQUAL");
            params.put("value",audit_type);
            params.put("relation","AND");
            querys.add(params);
        }

        if(StringUtil.isNotEmpty(audit_sub_type)){
            JSONObject params = new JSONObject();
            params.put("property","audit_sub_type");
            params.put("operation","EQUAL");
            params.put("value",audit_sub_type);
            params.put("relation","AND");
            querys.add(params);
        }


        if(StringUtil.isNotEmpty(status)){
            JSONObject params = new JSONObject();
            params.put("property","vo.status");
            params.put("operation","EQUAL");
            params.put("value",status);
            params.put("relation","AND");
            querys.add(params);
        }

        jsonObject.put("querys",querys);

        String requestUrl = "";
        // 0 selects the to-do list, 1 the done list and 2 the ones the user started; any other
        // type leaves requestUrl as first assigned.
        if(type==0) // 待办
            requestUrl = Constants.UrlxcgdGetTodoListApprove;
        else if(type==1) // 已办
            requestUrl = Constants.UrlxcgdGetDoneCompelteApprove;
        else if(type==2) // 我发起的
            requestUrl = Constants.UrlxcgdGetIInitiated;

        RequestData.getRequest(jsonObject.toString(), requestUrl, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The view gets approveListError with an empty message, whatever the exception
                // was.
                mView.approveListError("");
            }

            @Override
            public void onResponse(String obj) {
                GetTodoListApproveBean bean = JSON.parseObject(obj, GetTodoListApproveBean.class);

                // A null parse result is dropped, so the view then gets neither a list nor an
                // error.
                if (bean != null) {
                    mView.approveList(bean);
                }
            }
        });

    }


}
