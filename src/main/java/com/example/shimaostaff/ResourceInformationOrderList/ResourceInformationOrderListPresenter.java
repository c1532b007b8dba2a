/*
 * Builds the JSON request for the waiting and history resource order lists, sends it through
 * RequestData, and reports the parsed ResourceWaitListBean or a failure to the view. Both queries
 * share the same body rules: ids and paging are always sent, and four filters are added only when
 * non-empty. A network error or a false state flag in the parsed bean ends in the matching failure
 * callback.
 */
package com.example.shimaostaff.ResourceInformationOrderList;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.ResourceWaitListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class ResourceInformationOrderListPresenter extends BasePresenterImpl<ResourceInformationOrderListContract.View>
        implements ResourceInformationOrderListContract.Presenter {
    @Override
    public void getResourceWaitList(String staffId, String resId, int page, int pageSize, String LineId, String workOrderType, String time, String state) {
        // With LineId "" and state "2" the body holds userId, resId, page, pageSize and
        // orderStatus only; time maps to orderOverTime. isEmpty is called directly, so a null
        // filter throws NullPointerException and callers pass empty strings instead.
        JsonObject json=new JsonObject();
        json.addProperty("userId",staffId);
        json.addProperty("resId",resId);
        json.addProperty("page",page);
        json.addProperty("pageSize",pageSize);
        if(!LineId.isEmpty())
        {
            json.addProperty("lineId",LineId);
        }
        if(!workOrderType.isEmpty())
        {
            json.addProperty("workOrderType",workOrderType);
        }
        if(!time.isEmpty())
        {
            json.addProperty("orderOverTime",time);
        }
        if(!state.isEmpty())
        {
            json.addProperty("orderStatus",state);
        }

        // The JSON string goes out with the wait-list URL constant; whichever callback fires
        // decides which view method runs.
        RequestData.getRequest(json.toString(), UrlxcgdResourceWait, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getResourceWaitListFailed();
            }

            @Override
            public void onResponse(String response) {
                // The body is parsed with fastjson; a false state flag shows the bean's message as
                // a toast before the view is told the load failed.
                ResourceWaitListBean resourceWaitListBean = JSON.parseObject(response, ResourceWaitListBean.class);
                if (resourceWaitListBean.isState()) {
                    mView.getResourceWaitListSuccess(resourceWaitListBean);
                } else {
                    ToastUtil.show(resourceWaitListBean.getMessage());
                    mView.getResourceWaitListFailed();
                }
            }
        });
    }

    @Override
    public void getResourceHistoryList(String resId, int page, int pageSize, String LineId, String workOrderType, String time, String state) {
        // Same body as the wait query without userId, with the same empty-string filter rule.
        JsonObject json=new JsonObject();
        json.addProperty("resId",resId);
        json.addProperty("page",page);
        json.addProperty("pageSize",pageSize);
        if(!LineId.isEmpty())
        {
            json.addProperty("lineId",LineId);
        }
        if(!workOrderType.isEmpty())
        {
            json.addProperty("workOrderType",workOrderType);
        }
        if(!time.isEmpty())
        {
            json.addProperty("orderOverTime",time);
        }
        if(!state.isEmpty())
        {
            json.addProperty("orderStatus",state);
        }
        RequestData.getRequest(json.toString(), UrlxcgdResourceHistory, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getResourceHistoryListFailed();
            }

            @Override
            public void onResponse(String response) {
                ResourceWaitListBean resourceHistoryListBean = JSON.parseObject(response, ResourceWaitListBean.class);
                // Unlike the wait query, a false state here reports failure without showing the
                // bean's message.
                if (resourceHistoryListBean.isState()) {
                    mView.getResourceHistoryListSuccess(resourceHistoryListBean);
                } else {
                    mView.getResourceHistoryListFailed();
                }
            }
        });
    }
}
