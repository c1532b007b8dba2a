/*
 * Builds a paged, filtered and sorted query for customer repair tickets and posts it to one of
 * five workOrder list endpoints chosen by a numeric list type. The parsed response goes back to
 * the attached view. A response without rows, or a network error, goes back as a failure. The view
 * (mView) comes from BasePresenterImpl and must be attached before a request is made.
 */
package com.example.shimaostaff.kehuwxlist;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.bean.CustomerWXTicketBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class KeHuWXListPresenter extends BasePresenterImpl<KeHuWXListContract.View> implements KeHuWXListContract.Presenter{

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * page and rows feed pageBean. workOrderCatId, buttonId and dkId become optional EQUAL
     * filters. They must be non-null, because each one has isEmpty() called on it.
     */
    @Override
    public void RequestTodoList(int page, int rows, String userId, int requestListEnum,String workOrderCatId,String buttonId,String dkId) {
        JsonObject postBody = new JsonObject();
        JsonObject pageBody = new JsonObject();
        pageBody.addProperty("page", page);
        pageBody.addProperty("pageSize", rows);
        // showTotal is sent as false, so the server is asked not to count the total.
        pageBody.addProperty("showTotal", false);

        JsonArray jsArrquerys = new JsonArray();
        JsonArray jsArrsorters = new JsonArray();
        JsonObject jsonObjectTmp = new JsonObject();

        // Results are always sorted newest first by wx_time.
        jsonObjectTmp.addProperty("property", "wx_time");
        jsonObjectTmp.addProperty("direction", "DESC");
        jsArrsorters.add(jsonObjectTmp);

        JsonObject postQuerysBody = new JsonObject();
        JsonObject postQuerysBody1 = new JsonObject();
        JsonObject postQuerysBody2 = new JsonObject();

        postQuerysBody.addProperty("property", "wx_cate_id");
        postQuerysBody.addProperty("operation", "EQUAL");
        postQuerysBody.addProperty("value", workOrderCatId);
        postQuerysBody.addProperty("relation", "AND");

        postQuerysBody1.addProperty("property", "state");
        postQuerysBody1.addProperty("operation", "EQUAL");
        postQuerysBody1.addProperty("value", buttonId);
        postQuerysBody1.addProperty("relation", "AND");

        postQuerysBody2.addProperty("property", "wx_dk_id");
        postQuerysBody2.addProperty("operation", "EQUAL");
        postQuerysBody2.addProperty("value", dkId);
        postQuerysBody2.addProperty("relation", "AND");

        // Filters are appended in the order dkId, category, state, and only when non-empty. For
        // example, dkId "" with category "5" and state "2" sends just the category and state
        // filters. If all three are empty, querys is an empty array.
        if(!dkId.isEmpty()){
            jsArrquerys.add(postQuerysBody2);
        }
        if(!workOrderCatId.isEmpty()){
            jsArrquerys.add(postQuerysBody);
        }
        if(!buttonId.isEmpty()){
            jsArrquerys.add(postQuerysBody1);
        }

        postBody.add("pageBean", pageBody);
        postBody.add("querys", jsArrquerys);
        postBody.add("sorter",jsArrsorters);

        // The base already ends in "workOrder/", and each case appends another "workOrder/…" path.
        // For any requestListEnum outside 0–4, the request goes to this bare base URL.
        String url = Consts.commonBaseUrl+"workOrder/";

        switch (requestListEnum){
            // Types 0 and 1 fetch to-do lists for different task states. Types 2, 3 and 4 fetch
            // the done, completed and copied-to-me lists.
            case 0:{
                url+="workOrder/task/v1/getTodoListAliaForApp/customer_enquiry_flow/NORMAL,DELIVERTO";
            }
            break;
            case 1:{
                url+="workOrder/task/v1/getTodoListAliaForApp/customer_enquiry_flow/COMMU";
            }
            break;
            case 2:{
                url+="workOrder/task/v1/getDoneListAliaForApp/customer_enquiry_flow";
            }
            break;
            case 3:{
                url+="workOrder/task/v1/getCompletedAliaForApp/customer_enquiry_flow";
            }
            break;
            case 4:{
                url+="workOrder/task/v1/getReceiverCopyToForApp/customer_enquiry_flow";
            }
            break;
        }

        RequestData.getRequest(postBody.toString(), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or HTTP errors are reported only as a generic failure, with no detail
                // passed on.
                mView.RequestListFailed();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "RequestTodoList response = " + response);
                // fastjson maps the body onto the bean. A response lacking a rows array is treated
                // as a failed load rather than an empty list.
                CustomerWXTicketBean bean = JSON.parseObject(response, CustomerWXTicketBean.class);
                if (bean.rows != null) {
                    mView.RequestListSucceed(bean);
                } else {
                    mView.RequestListFailed();
                }
            }
        });


    }
}
