/*
 * Presenter for the letter dialog that posts a read-state update to the server and ignores the
 * result.
 */
package com.example.shimaostaff.activity.envelope.dialog;

import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

public class EnvelopeDialogPresenter extends BasePresenterImpl<EnvelopeDialogContract.View> implements EnvelopeDialogContract.Presenter {

    @Override
    public void getRead(int taskId, int isRead, int readType) {
        // The body is built by concatenation; for example, taskId 7, isRead 1 and readType 1 give
        // {"taskId":7,"isRead":1,"readType":1}. Both callbacks are empty, so the view is never
        // notified.
        RequestData.getUpdateRead("{\"taskId\":" + taskId + ",\"isRead\":" + isRead + ",\"readType\":" + readType + "}", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
            }
        });
    }
}
