/*
 * Builds a paged JSON query for a work-order list and sends it through RequestData.getRequest to
 * Urlgdlbjhgd. Each filter is added only when it is non-empty. On success the response is parsed
 * into a GDLB_JHGDListBean and passed to the view; on error the view gets a failure call.
 */
package com.example.shimaostaff.jihugongdanlist;

import com.example.shimaostaff.bean.GDLB_JHGDListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class JiHuGongDanListPresenter extends BasePresenterImpl<JiHuGongDanListContract.View> implements JiHuGongDanListContract.Presenter {
    @Override
    public void getGDByidList(int page, int size, String divideName, String txId, String status, String pdStatus) {
        JsonObject object = new JsonObject();
        object.addProperty("page",page);
        object.addProperty("pageSize",size);
        // The total count is not requested, so the response carries one page of rows.
        object.addProperty("showTotal",false);
        // An empty filter is left out of the body, so it does not narrow the query. Every String
        // argument must be non-null, since emptiness is tested by calling isEmpty on it. For
        // example, status "1" with the others "" sends only page, pageSize, showTotal and
        // F_STATUS.
        if (!divideName.isEmpty()){
            object.addProperty("F_DIVIDE_ID",divideName);
        }
        if (!txId.isEmpty()){
            object.addProperty("F_TX_ID",txId);
        }
        if (!status.isEmpty()) {
            object.addProperty("F_STATUS", status);
        }
        if (!pdStatus.isEmpty()) {
            object.addProperty("F_OT_STATUS", pdStatus);
        }
        RequestData.getRequest(object.toString(), Urlgdlbjhgd, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getGDByidListFailed();
            }

            @Override
            public void onResponse(String response) {
                // The response string is parsed with a fresh Gson and handed to the view as is.
                GDLB_JHGDListBean bean = new Gson().fromJson(response, GDLB_JHGDListBean.class);
                mView.getGDByidListSuccess(bean);
            }
        });
    }
}
