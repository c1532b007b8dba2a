/*
 * Sends a close request for a polling task and reports the outcome to the attached view.
 */
package com.example.shimaostaff.ProjectPolling;

import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class PollingClosePresenter extends BasePresenterImpl<PollingCloseContract.View> implements PollingCloseContract.Presenter {
    @Override
    public void askClose(String ID_, String taskId, String endReason) {
        // The body is a JSON object holding ID_, taskId and endReason, sent as a string.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("ID_",ID_);
        jsonObject.addProperty("taskId",taskId);
        jsonObject.addProperty("endReason",endReason);
        RequestData.getRequest(jsonObject.toString(), pollingAskClose,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int requestCode) {
                        // Only failures delivered through onError reach askPollingCloseFailed; any
                        // received body goes to the success path.
                        mView.askPollingCloseFailed();
                    }

                    @Override
                    public void onResponse(String response) {

                        Gson gson=new Gson();
                        // A new Gson parses the raw response into PollingProcessResponseBean,
                        // which is handed to the view as uuid.
                        PollingProcessResponseBean uuid = gson.fromJson(response,PollingProcessResponseBean.class);
                        mView.askPollingCloseSuccess(uuid);
                    }
                });
    }
}
