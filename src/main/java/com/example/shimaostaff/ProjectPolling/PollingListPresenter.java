/*
 * Fetches paged polling lists for the user stored in preferences and hands the parsed results to
 * the attached view. getPollingTodoList and getPollingDoneList both delegate to getPollingList
 * with type 1 or 2. That type picks the endpoint, the success callback and the failure callback.
 * getPollingListes builds the same request body but sends it to a third endpoint and reports only
 * success. The user id is read from SP_PEOPLE on every call, so it reflects whatever was last
 * saved there.
 */
package com.example.shimaostaff.ProjectPolling;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.view.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class PollingListPresenter extends BasePresenterImpl<PollingListContract.View> implements PollingListContract.Presenter {

    /**
     * @param type 1:待处理；2:已处理
     */
    protected void getPollingList(int type, int page, int pageSize, String F_DIVIDE_ID, String period, String F_OT_STATUS) {

        SharedPreferences sharedPreferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        // Falls back to an empty string when no UserId is stored, and the request is still sent
        // with that value.
        final String userId = sharedPreferences.getString("UserId", "");

        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("pageSize", pageSize);
        params.addProperty("userId", userId);
        params.addProperty("showTotal", true);
        params.addProperty("F_DIVIDE_ID", F_DIVIDE_ID);
        // period and F_OT_STATUS are added only when non-empty, so passing "" leaves that filter
        // out of the request; null throws NullPointerException on length().
        if (period.length() > 0) params.addProperty("period", period);
        if (F_OT_STATUS.length() > 0) params.addProperty("F_OT_STATUS", F_OT_STATUS);

        // Type 1 selects the to-do endpoint and any other value selects the done endpoint; the
        // same test picks the view callback in both handlers below.
        RequestData.getRequest(params.toString(), type == 1 ? pollingTodoList : pollingDoneList, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (type == 1) mView.getPollingToDoListFailed();
                else mView.getPollingDoneListFailed();
            }

            @Override
            public void onResponse(String response) {
                // Parsing happens in the callback, after getPollingList has already returned, so
                // the caller sees results only through mView.
                PollingListBean bean = new Gson().fromJson(response, PollingListBean.class);
                if (type == 1) {
                    mView.getPollingToDoListSuccess(bean);
                } else {
                    mView.getPollingDoneListSuccess(bean);
                }
            }
        });
    }

    @Override
    public void getPollingTodoList(int page, int pageSize, String F_DIVIDE_ID, String period, String F_OT_STATUS) {
        getPollingList(1, page, pageSize, F_DIVIDE_ID, period, F_OT_STATUS);
    }

    @Override
    public void getPollingDoneList(int page, int pageSize, String F_DIVIDE_ID, String period, String F_OT_STATUS) {
        getPollingList(2, page, pageSize, F_DIVIDE_ID, period, F_OT_STATUS);
    }

    /**
     * Takes the same parameters and filter rules as getPollingList, but parses the result as
     * GcxjListBean and passes it to getPollingAllListSuccess; an error produces no view callback.
     */
    protected void getPollingListes(int page, int pageSize, String F_DIVIDE_ID, String period, String F_OT_STATUS) {
        SharedPreferences sharedPreferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        final String userId = sharedPreferences.getString("UserId", "");

        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("pageSize", pageSize);
        params.addProperty("userId", userId);
        params.addProperty("showTotal", true);
        params.addProperty("F_DIVIDE_ID", F_DIVIDE_ID);
        if (period.length() > 0) params.addProperty("period", period);
        if (F_OT_STATUS.length() > 0) params.addProperty("F_OT_STATUS", F_OT_STATUS);

        RequestData.getRequest(params.toString(), Constants.UrlgdlbjhgdBygcxj, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                GcxjListBean bean = new Gson().fromJson(response, GcxjListBean.class);
                mView.getPollingAllListSuccess(bean);
            }
        });

    }
}
