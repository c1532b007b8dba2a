/*
 * Sends the letter-list, single read-mark and bulk read-mark requests through RequestData and
 * passes the results to the attached EnvelopeContract view. The list request reports both success
 * and failure to the view. Bulk marking reports only success, and single marking reports nothing.
 */
package com.example.shimaostaff.activity.envelope;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

public class EnvelopePresenter extends BasePresenterImpl<EnvelopeContract.View> implements EnvelopeContract.Presenter {

    @Override
    public void getEnvelopeList(String pageSize, Boolean loadAnimation, String page, String userId) {
        // The body is built by concatenation: userId is quoted, but page and pageSize go in
        // unquoted, so they must hold numeric text. For userId "u1", page "1" and pageSize "10"
        // the body is {"userId":"u1","page":1,"pageSize":10}.
        RequestData.getAllLetterByUserId("{\"userId\":\"" + userId + "\",\"page\":" + page + ",\"pageSize\":" + pageSize + "}", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.onEnvelopeListFailed();
            }

            @Override
            public void onResponse(String response) {
                mView.onEnvelopeList(JSON.parseObject(response, EnvelopeBean.class));
            }
        });
    }

    @Override
    public void getRead(int taskId, int isRead, int readType) {
        RequestData.getUpdateRead("{\"taskId\":" + taskId + ",\"isRead\":" + isRead + ",\"readType\":" + readType + "}", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
            }
        });
    }

    @Override
    public void getAllRead(String data) {
        // data is sent unchanged, so the caller supplies the whole JSON body.
        RequestData.getAllUpdateRead(data, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                mView.onAllRead();
            }
        });
    }

}
