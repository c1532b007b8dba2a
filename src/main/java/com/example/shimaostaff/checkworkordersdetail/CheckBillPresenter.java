/*
 * Sends a close request for a polling task and reports the outcome to the attached view. askClose
 * builds a JSON body from the record ID, task ID and reason and passes it with pollingAskClose to
 * RequestData.getRequest. The result comes back to mView through the network callback.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.example.shimaostaff.ProjectPolling.PollingProcessResponseBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class CheckBillPresenter extends BasePresenterImpl<CheckBillContract.View> implements CheckBillContract.Presenter {

    @Override
    public void askClose(String id, String Taskid, String reason) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ID_", id);
        jsonObject.addProperty("taskId", Taskid);
        jsonObject.addProperty("endReason", reason);
        // Any network error goes to askPollingCloseFailed. A response is parsed with Gson into
        // PollingProcessResponseBean and passed unchanged to askPollingCloseSuccess.
        RequestData.getRequest(jsonObject.toString(), pollingAskClose, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.askPollingCloseFailed();
            }

            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                PollingProcessResponseBean teamBean = gson.fromJson(json, PollingProcessResponseBean.class);
                mView.askPollingCloseSuccess(teamBean);
            }
        });
    }

}
