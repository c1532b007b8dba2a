/*
 * Builds the JSON query for one page of rectification bills and posts it, reporting the result to
 * the view. getCenterHandleStartBill puts the optional pageBean and a querys array of EQUAL/LIKE
 * conditions into one body, picks the endpoint by tab, and calls centerAcceptBillSuccess with the
 * parsed list or centerAcceptBillFailed. Example: tabId 1, projectId "P", only search2 "2" gives
 * pageBean plus querys [project_id EQUAL P, audit_type EQUAL PZDD, audit_turns_no EQUAL 2] posted
 * to the done list.
 */
package com.example.shimaostaff.inspectionquality.quality;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class QualityRectificationPresenter extends BasePresenterImpl<QualityRectificationContract.View> implements QualityRectificationContract.Presenter {


  /**
   * search1, search2 and search3 become EQUAL conditions on target_year, audit_turns_no and
   * checkStatus, and search becomes a LIKE condition on code; each is added only when
   * StringUtil.isNotEmpty holds, and all are joined with AND.
   */
  public void getCenterHandleStartBill(String formType, int tabId, int pageNo, int pageSize, String userId, String
      projectId, String search1, String search2, String search3, String search, boolean zdlb) {
    JsonObject nonObject = new JsonObject();
    JsonObject jsonObject = new JsonObject();
    JsonArray jsonArray = new JsonArray();
    jsonObject.addProperty("page", pageNo);
    jsonObject.addProperty("pageSize", pageSize);
    jsonObject.addProperty("showTotal", true);

    // Only tabs 0 and 1 send paging; for any other tab, such as 2, pageNo and pageSize are not
    // sent and showTotal is dropped with them.
    if (0 == tabId || 1 == tabId) {
      nonObject.add("pageBean", jsonObject);
    }
    nonObject.add("querys", jsonArray);
    if (StringUtil.isNotEmpty(projectId)) {
      JsonObject jsonObject1 = new JsonObject();
      new JsonArray().add(projectId);
      jsonObject1.addProperty("property", "project_id");
      jsonObject1.addProperty("operation", "EQUAL");
      jsonObject1.addProperty("value", projectId);
      jsonObject1.addProperty("relation", "AND");
      jsonArray.add(jsonObject1);
    }
    // The audit_type PZDD condition is added in every case, so querys is never empty.
    JsonObject jsonObject1 = new JsonObject();
    jsonObject1.addProperty("property", "audit_type");
    jsonObject1.addProperty("operation", "EQUAL");
    jsonObject1.addProperty("value", "PZDD");
    jsonObject1.addProperty("relation", "AND");
    jsonArray.add(jsonObject1);
    if (StringUtil.isNotEmpty(search1)) {
      JsonObject jsonObject2 = new JsonObject();
      jsonObject2.addProperty("property", "target_year");
      jsonObject2.addProperty("operation", "EQUAL");
      jsonObject2.addProperty("value", search1);
      jsonObject2.addProperty("relation", "AND");
      jsonArray.add(jsonObject2);
    }
    if (StringUtil.isNotEmpty(search2)) {
      JsonObject jsonObject2 = new JsonObject();
      jsonObject2.addProperty("property", "audit_turns_no");
      jsonObject2.addProperty("operation", "EQUAL");
      jsonObject2.addProperty("value", search2);
      jsonObject2.addProperty("relation", "AND");
      jsonArray.add(jsonObject2);
    }
    if (StringUtil.isNotEmpty(search3)) {
      JsonObject jsonObject2 = new JsonObject();
      jsonObject2.addProperty("property", "checkStatus");
      jsonObject2.addProperty("operation", "EQUAL");
      jsonObject2.addProperty("value", search3);
      jsonObject2.addProperty("relation", "AND");
      jsonArray.add(jsonObject2);
    }
    // Unlike the EQUAL filters, the code search also carries the group "app_search".
    if (StringUtil.isNotEmpty(search)) {
      JsonObject jsonObject2 = new JsonObject();
      jsonObject2.addProperty("operation", "LIKE");
      jsonObject2.addProperty("value", search);
      jsonObject2.addProperty("property", "code");
      jsonObject2.addProperty("relation", "AND");
      jsonObject2.addProperty("group", "app_search");
      jsonArray.add(jsonObject2);
    }

    // The total list is the default: tab 0 switches to the to-do list, tab 1 to the done list, and
    // any other value keeps the total list.
    String url = Constants.qualityRectification_totalList;
    switch (tabId) {
      case 0:
        url = Constants.qualityRectification_todoList;
        break;
      case 1:
        url = Constants.qualityRectification_doneList;
        break;
    }

    RequestData.postRequest(nonObject.toString(), url, null, new ResponseCallBack() {
      @Override
      public void onError(Call call, Exception e, int id) {
        mView.centerAcceptBillFailed();
      }

      @Override
      public void onResponse(String response) {
        // An empty response body counts as a failure; otherwise fastjson parses it into the list
        // bill before it is handed to the view.
        if (StringUtil.isNotEmpty(response)) {
           QualityRectificationListBill res = JSON.parseObject(response,  QualityRectificationListBill.class);
          mView.centerAcceptBillSuccess( res);
        } else {
          mView.centerAcceptBillFailed();
        }
      }
    });
  }

  /**
   * Contract overload without formType or a search term; its body is empty, so it sends no request
   * and calls neither view callback.
   */
  @Override
  public void getCenterHandleStartBill(int tabId, int pageNo, int pageSize, String userId, String projectId,
      String search1, String search2, String search3, boolean zdlb) {
  }
}
