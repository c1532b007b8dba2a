/*
 * Turns polling-details actions into requests through RequestData.getRequest and passes each
 * result to the attached view. To-do and done details share one private method that chooses the
 * JSON key and target by status and returns the raw response unparsed. Item processing sends the
 * request list as a JSON array. History and end-process parse their responses into beans with
 * Gson.
 */
package com.example.shimaostaff.ProjectPolling;

import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.Call;

public class PollingDetailsPresenter extends BasePresenterImpl<PollingDetailsContract.View> implements PollingDetailsContract.Presenter {
    // status 1 loads a to-do task by task id, otherwise a done task by process instance id.
    private void getPollingDetails(final int status, String taskID) {
        String jsonStr = null;
        JsonObject jsonObject = new JsonObject();
        // Example: status 1 with "T1" sends {"taskId":"T1"} to pollingTodoDetails, while status 2
        // sends {"proInsId":"T1"} to pollingDoneDetails.
        if (status == 1) {
            jsonObject.addProperty("taskId", taskID);
        } else {
            jsonObject.addProperty("proInsId", taskID);
        }
        jsonStr = jsonObject.toString();
        RequestData.getRequest(jsonStr, status==1?pollingTodoDetails:pollingDoneDetails,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int requestCode) {
                        mView.getPollingDetailsFailed();
                    }

                    @Override
                    public void onResponse(String response) {
                        // status is passed back so the view can tell which kind of details the raw
                        // response holds.
                        mView.getPollingDetailsSuccess(response,status);
                    }
                });
    }

    @Override
    public void getPollingTodoDetails(String taskID) {
        getPollingDetails(1, taskID);
    }

    @Override
    public void getPollingDoneDetails(String taskID) {
        getPollingDetails(2, taskID);
    }

    @Override
    public void processPollingItem(List<PollingProcessRequestBean> request) {
        Gson gson = new Gson();
        // gson.toJson turns the whole list into one JSON array, which becomes the body.
        RequestData.getRequest(gson.toJson(request), pollingProcess,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int requestCode) {
                        // The exception message is passed through to the view.
                        mView.processPollingItemFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        // The response body is not parsed here; the view receives null as its
                        // data.
                        mView.processPollingItemSuccess(null);
                    }
                });
    }

    @Override
    public void getHistory(String resCode, String proId) {
        JsonObject jsonObject = new JsonObject();
        // The body is {"resCode":...,"proId":...}, built from the two arguments.
        jsonObject.addProperty("resCode", resCode);
        jsonObject.addProperty("proId", proId);
        RequestData.getRequest(jsonObject.toString(), pollingProcessHistory, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                mView.getHistoryFailed();
            }

            @Override
            public void onResponse(String response) {
                PollingHistoryBean bean = new Gson().fromJson(response, PollingHistoryBean.class);
                mView.getHistorySucceed(bean);
            }
        });
    }

    @Override
    public void endProcess(String pollingId) {
        // pollingId is sent as the request body as it is, not wrapped in a JSON object, so
        // whatever string the caller passes becomes the body.
        RequestData.getRequest(pollingId, pollingEndProcess,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int requestCode) {
                        mView.endProcessFailed();
                    }

                    @Override
                    public void onResponse(String response) {
                        PollingEndProcessResponseBean bean = new Gson().fromJson(response, PollingEndProcessResponseBean.class);
                        mView.endProcessSucceed(bean);
                    }
                });
    }

    @Override
    public void uploadForCheck() {

    }
}
