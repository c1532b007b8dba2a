/*
 * Builds a paged, filtered query for customer repair work orders, sends it to an endpoint chosen
 * by tab, and passes the parsed result to the attached view. getList assembles the request body
 * from the page data, optional equality filters and a fixed sort. getUrl picks the endpoint path
 * for tabId. The response callback then calls either getBxListSuccess or getBxListFailed on mView.
 */
package com.example.shimaostaff.kehubxlist;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.bean.KeHuBXBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class KeHuBXListPresenter extends BasePresenterImpl<KeHuBXListContract.View> implements KeHuBXListContract.Presenter{
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void getList(int page, int pageSize, int tabId, String bxAreaId, String bxCateLv1Id, String bxCateLv2Id, String state, String bxDkId) {
        JsonObject jsonObject = new JsonObject();
        // 设置 pageBean 属性
        JsonObject pageBean = new JsonObject();
        pageBean.addProperty("page", page);
        pageBean.addProperty("pageSize", pageSize);
        pageBean.addProperty("showTotal", false);

        // 设置 querys 数组
        JsonArray querys = new JsonArray();
        // All five candidate conditions are built up front, but only those that pass the checks
        // below are added to querys, each joined with AND.
        JsonObject query1 = new JsonObject();
        query1.addProperty("property", "bx_dk_id");
        query1.addProperty("operation", "EQUAL");
        query1.addProperty("value", bxDkId);
        query1.addProperty("relation", "AND");

        JsonObject query2 = new JsonObject();
        query2.addProperty("property", "bx_area_id");
        query2.addProperty("operation", "EQUAL");
        query2.addProperty("value", bxAreaId);
        query2.addProperty("relation", "AND");

        JsonObject query3 = new JsonObject();
        query3.addProperty("property", "bx_cate_lv1_id");
        query3.addProperty("operation", "EQUAL");
        query3.addProperty("value", bxCateLv1Id);
        query3.addProperty("relation", "AND");

        JsonObject query4 = new JsonObject();
        query4.addProperty("property", "bx_cate_lv2_id");
        query4.addProperty("operation", "EQUAL");
        query4.addProperty("value", bxCateLv2Id);
        query4.addProperty("relation", "AND");
        JsonObject query5 = new JsonObject();
        query5.addProperty("property", "state");
        query5.addProperty("operation", "EQUAL");
        query5.addProperty("value", state);
        query5.addProperty("relation", "AND");

        if (!bxDkId.isEmpty() ) {
            querys.add(query1);
        }
        // Tab 5 ignores area, categories and state, so only the bx_dk_id filter can still apply,
        // plus the two fixed conditions added below. For example, tabId 5 with bxDkId "D1" and
        // bxAreaId "A1" sends bx_dk_id=D1, node_id_=WorkOrderPoolGrab and owner_id_=0.
        if (!bxAreaId.isEmpty() && tabId != 5) {
            querys.add(query2);
        }
        if (!bxCateLv1Id.isEmpty() && tabId != 5) {
            querys.add(query3);
        }
        if (!bxCateLv2Id.isEmpty() && tabId != 5) {
            querys.add(query4);
        }
        if (!state.isEmpty() && tabId != 5) {
            querys.add(query5);
        }
        // These two conditions are added only for tab 5, which shares tab 0's URL, so they are
        // what separates the two lists.
        if (tabId == 5) {
            JsonObject query6 = new JsonObject();
            query6.addProperty("property", "node_id_");
            query6.addProperty("value", "WorkOrderPoolGrab");
            query6.addProperty("operation", "EQUAL");
            query6.addProperty("relation", "AND");
            JsonObject query7 = new JsonObject();
            query7.addProperty("property", "owner_id_");
            query7.addProperty("value", "0");
            query7.addProperty("operation", "EQUAL");
            query7.addProperty("relation", "AND");
            querys.add(query6);
            querys.add(query7);
        }
        // 设置 sorter 数组
        JsonArray sorter = new JsonArray();
        JsonObject sortObject = new JsonObject();
        sortObject.addProperty("property", "bx_time");
        sortObject.addProperty("direction", "DESC");
        sorter.add(sortObject);

        // 将各部分添加到主对象中
        jsonObject.add("pageBean", pageBean);
        jsonObject.add("querys", querys);
        jsonObject.add("sorter", sorter);
        Log.e("shmshmshm","jsonObject.toString() = " + jsonObject.toString());
        Log.e("shmshmshm","getUrl(tabId) = " + getUrl(tabId));

        // The body is sent as a JSON string; getUrl is evaluated again here and gives the same URL
        // that was just logged.
        RequestData.getRequest(jsonObject.toString(), getUrl(tabId),  new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport error is reported as a plain failure, with no details passed to
                // the view.
                mView.getBxListFailed();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm","response = " + response);

                // The reply is parsed with fastjson into KeHuBXBean; a reply that parses to null
                // or has no rows value counts as a failure.
                KeHuBXBean keHuBXBean = JSON.parseObject(response, KeHuBXBean.class);
                if (keHuBXBean != null && keHuBXBean.rows != null)
                mView.getBxListSuccess(keHuBXBean);
                else mView.getBxListFailed();

            }
        });
    }

    /**
     * Maps a tab to its endpoint under Consts.commonBaseUrl: tabs 0 and 5 share the
     * NORMAL,DELIVERTO to-do list, 1 the COMMU to-do list, 2 the done list, 3 completed and 4
     * copied-to items.
     */
    private String getUrl(int tabId) {
        String url = "";
        switch (tabId) {
            case 0:
            case 5:
                url = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getTodoListAliaForApp/customer_repair_flow/NORMAL,DELIVERTO";
                break;
            case 1:
                url = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getTodoListAliaForApp/customer_repair_flow/COMMU";
                break;
            case 2:
                url = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getDoneListAliaForApp/customer_repair_flow";
                break;
            case 3:
                url = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getCompletedAliaForApp/customer_repair_flow";
                break;
            case 4:
                url = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getReceiverCopyToForApp/customer_repair_flow";
                break;

        }
        return url;
    }
}
