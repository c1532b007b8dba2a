/*
 * Builds a JSON request body from a page request plus optional filters and sends it through
 * RequestData.getRequest to the Urlgdlbpgd endpoint. The result goes back to the attached view: a
 * GDLB_PGDListBean parsed with Gson on a response, or a bare failure call on error.
 */
package com.example.shimaostaff.paigongdanlist;

import com.example.shimaostaff.bean.GDLB_PGDListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class PaiGongDanListPresenter extends BasePresenterImpl<PaiGongDanListContract.View> implements PaiGongDanListContract.Presenter{
    @Override
    public void getlistByResourceList(int pageIndex, int pageSize, String F_DIVIDE_ID, String F_TX_ID, String F_TYPE, String F_STATUS, String F_OT_STATUS, String F_CHECK_ID) {
        // The body always carries page, pageSize and showTotal=false. For example, page 1, size 10
        // and only F_STATUS "2" gives {"page":1,"pageSize":10,"showTotal":false,"F_STATUS":"2"}.
        JsonObject object = new JsonObject();
        object.addProperty("page", pageIndex);
        object.addProperty("pageSize", pageSize);
        object.addProperty("showTotal", false);
        // A filter is added only when it is non-empty. isEmpty is called on every filter, so a
        // null argument throws here before any request is sent.
        if (!F_DIVIDE_ID.isEmpty()) {
            object.addProperty("F_DIVIDE_ID", F_DIVIDE_ID);

        }
        if (!F_TX_ID.isEmpty()) {
            object.addProperty("F_TX_ID", F_TX_ID);

        }if (!F_TYPE.isEmpty()) {
            object.addProperty("F_TYPE", F_TYPE);
        }if (!F_STATUS.isEmpty()) {
            object.addProperty("F_STATUS", F_STATUS);

        }if (!F_OT_STATUS.isEmpty()) {
            object.addProperty("F_OT_STATUS", F_OT_STATUS);
        }if (!F_CHECK_ID.isEmpty()) {
            object.addProperty("F_CHECK_ID", F_CHECK_ID);
        }
        RequestData.getRequest(object.toString(), Urlgdlbpgd, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is dropped, so the view only learns that the load failed, not why.
                mView.getlistByResourceListFailed();
            }

            @Override
            public void onResponse(String response) {
                // The response text is parsed straight into the bean with a new Gson instance;
                // malformed JSON makes fromJson throw JsonSyntaxException inside this callback.
                GDLB_PGDListBean gdlbPgdListBean = new Gson().fromJson(response, GDLB_PGDListBean.class);
                mView.getlistByResourceListSuccess(gdlbPgdListBean);

            }

        });
    }
}
