/*
 * Loads one page of customer complaint tickets. getKHTSDGJList builds a JSON body with paging, one
 * EQUAL/AND condition for each filter that is given, and a descending F_ts_time sort. It sends the
 * body through RequestData to the URL chosen by tabId. The reply is parsed with fastjson, and
 * either the success or the failure callback of the view is called.
 */
package com.example.shimaostaff.kehutslist;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.bean.CustomerTicketBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class KeHuTSListPresenter extends BasePresenterImpl<KeHuTSListContract.View> implements KeHuTSListContract.Presenter {

    @Override
    public void getKHTSDGJList(int page, int pageSize, int tabId, String tsProperty, String tsCate, String tsStatus, String divideId) {
        JsonObject pageBean = new JsonObject();
        pageBean.addProperty("page", page);
        pageBean.addProperty("pageSize", pageSize);
        // The page request sets showTotal to false.
        pageBean.addProperty("showTotal", false);

        JsonArray querys = new JsonArray();
        // Null or empty filters are left out entirely. For example, divideId "12" with every other
        // filter "" yields a querys array holding only the F_ts_dk_id condition.
        addQuery(querys, "F_ts_dk_id", divideId);
        addQuery(querys, "F_ts_property_id", tsProperty);
        addQuery(querys, "F_ts_cate_id", tsCate);
        addQuery(querys, "F_state", tsStatus);

        JsonArray sorter = new JsonArray();
        JsonObject sortObject = new JsonObject();
        sortObject.addProperty("property", "F_ts_time");
        sortObject.addProperty("direction", "DESC");
        sorter.add(sortObject);

        JsonObject jsonObject = new JsonObject();
        jsonObject.add("pageBean", pageBean);
        jsonObject.add("querys", querys);
        jsonObject.add("sorter", sorter);

        RequestData.getRequest(jsonObject.toString(), getUrl(tabId), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors and unusable replies both end in getKHTSDGJListFailed, so the
                // view has a single failure path.
                mView.getKHTSDGJListFailed();
            }

            @Override
            public void onResponse(String response) {
                CustomerTicketBean bean = JSON.parseObject(response, CustomerTicketBean.class);
                // Only a missing bean or a missing rows list counts as failure. A reply whose rows
                // list is present but empty still goes to success.
                if (bean != null && bean.rows != null)
                    mView.getKHTSDGJListSuccess(bean);
                else mView.getKHTSDGJListFailed();
            }
        });
    }

    private void addQuery(JsonArray querys, String property, String value) {
        // Skipping here keeps absent filters out of the body, instead of sending an EQUAL test
        // against an empty value.
        if (value == null || value.isEmpty()) return;
        JsonObject query = new JsonObject();
        query.addProperty("property", property);
        query.addProperty("operation", "EQUAL");
        query.addProperty("value", value);
        query.addProperty("relation", "AND");
        querys.add(query);
    }

    /** The four tabs: 待跟进, 待反馈, 已跟进, 已办结. */
    private String getUrl(int tabId) {
        // Any tabId other than 1, 2 or 3, including 0, falls to the default to-do list for
        // NORMAL,DELIVERTO. For example, tabId 2 yields the base URL plus
        // getDoneListAliaForApp/customer_complain_flow.
        String url = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/";
        switch (tabId) {
            case 1:
                return url + "getTodoListAliaForApp/customer_complain_flow/COMMU";
            case 2:
                return url + "getDoneListAliaForApp/customer_complain_flow";
            case 3:
                return url + "getCompletedAliaForApp/customer_complain_flow";
            default:
                return url + "getTodoListAliaForApp/customer_complain_flow/NORMAL,DELIVERTO";
        }
    }
}
