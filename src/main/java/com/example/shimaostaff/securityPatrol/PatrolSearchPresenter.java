/*
 * Builds JSON request bodies or query URLs for patrol order lists, patrol details, acceptance and
 * submission, sends them with RequestData, and reports the outcome to the view. Most callbacks
 * parse a non-empty response with fastjson into a model and pass it to the matching view success
 * method, and send an empty response or a transport error to the failure method. Both list
 * requests use one body shape: pageBean for paging, params holding the user id, and querys holding
 * filter objects. centerAcceptBill, submitDetails and updateDetails send the same agree-action
 * body wrapped around Base64 form data and differ only in their endpoint.
 */
package com.example.shimaostaff.securityPatrol;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Every callback below uses mView from the base presenter at the moment the response arrives, not
 * when the request was made.
 */
public class PatrolSearchPresenter extends BasePresenterImpl<PatrolSearchContract.View> implements PatrolSearchContract.Presenter {
    @Override
    public void getToAcceptList(int state, int curPage, int pageSize, String userId, String keyWord) {
        // The final body is {pageBean:{page,pageSize,showTotal:true}, params:{userId},
        // querys:[...]}.
        JsonObject map = new JsonObject();
        //分页
        JsonObject pageBean = new JsonObject();
        JsonObject params = new JsonObject();
        JsonArray querys = new JsonArray();

        pageBean.addProperty("page", curPage);
        pageBean.addProperty("pageSize", pageSize);
        pageBean.addProperty("showTotal", true);

        params.addProperty("userId", userId);

        map.add("pageBean", pageBean);
        map.add("params", params);
        // Only states 0 and 1 add a state filter. For example, state 1 adds {property:state,
        // operation:EQUAL, value:1, relation:AND}, while state 2 adds no state filter.
        if (state == 0 || 1 == state) {
            JsonObject queryState = new JsonObject();
            queryState.addProperty("property", "state");
            queryState.addProperty("operation", "EQUAL");
            queryState.addProperty("value", state);
            queryState.addProperty("relation", "AND");
            querys.add(queryState);
        }
        // A non-empty keyword adds three LIKE filters, one each on process_person_name, plan_name
        // and order_number, all with relation OR and group app_search. For keyword "A" with state
        // 0, querys holds four objects: the state filter first, then these three.
        if (StringUtil.isNotEmpty(keyWord)) {
            JsonObject queryWristPerson = new JsonObject();
            queryWristPerson.addProperty("operation", "LIKE");
            queryWristPerson.addProperty("value", keyWord);
            queryWristPerson.addProperty("property", "process_person_name");
            queryWristPerson.addProperty("relation", "OR");
            queryWristPerson.addProperty("group", "app_search");
            querys.add(queryWristPerson);

            JsonObject queryTaskContent = new JsonObject();
            queryTaskContent.addProperty("operation", "LIKE");
            queryTaskContent.addProperty("value", keyWord);
            queryTaskContent.addProperty("property", "plan_name");
            queryTaskContent.addProperty("relation", "OR");
            queryTaskContent.addProperty("group", "app_search");
            querys.add(queryTaskContent);

            JsonObject queryContent = new JsonObject();
            queryContent.addProperty("operation", "LIKE");
            queryContent.addProperty("value", keyWord);
            queryContent.addProperty("property", "order_number");
            queryContent.addProperty("relation", "OR");
            queryContent.addProperty("group", "app_search");
            querys.add(queryContent);
        }
        // querys is always added, even when empty; state 2 with no keyword sends an empty array.
        map.add("querys", querys);
        // States 0 and 1 both post to securityPatrolToDo and state 2 posts to securityPatrolDone;
        // any other state leaves url empty and the request is still sent.
        String url = "";
        if (state == 0) {
            url = Constants.securityPatrolToDo;
        } else if (1 == state) {
            url = Constants.securityPatrolToDo;
        } else if (2 == state) {
            url = Constants.securityPatrolDone;
        }
        RequestData.postRequest(map.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPatrolToDoFail();
            }

            @Override
            public void onResponse(String response) {
                // An empty response goes to getPatrolToDoFail; an exception thrown while parsing a
                // non-empty body is not caught in this callback.
                if (StringUtil.isNotEmpty(response)) {
                    SecurityPatrolModel data = JSON.parseObject(response, SecurityPatrolModel.class);
                    mView.getPatrolToDoSuccess(data);
                } else {
                    mView.getPatrolToDoFail();
                }
            }
        });
    }

    /**
     * Builds the same body as getToAcceptList but always targets supervisorsPatrolList, and
     * reports through the same getPatrolToDo callback pair.
     */
    public void supervisorsSearchList(int state, int currentPage, int pageSize, String userId, String keyWord) {
        JsonObject map = new JsonObject();
        //分页
        JsonObject pageBean = new JsonObject();
        JsonObject params = new JsonObject();
        JsonArray querys = new JsonArray();
        pageBean.addProperty("page", currentPage);
        pageBean.addProperty("pageSize", pageSize);
        pageBean.addProperty("showTotal", true);
        params.addProperty("userId", userId);
        map.add("pageBean", pageBean);
        map.add("params", params);
        // The filter rules match getToAcceptList: a state filter only for 0 or 1, and the three
        // LIKE filters only for a non-empty keyword.
        if (state == 0 || 1 == state) {
            JsonObject queryState = new JsonObject();
            queryState.addProperty("property", "state");
            queryState.addProperty("operation", "EQUAL");
            queryState.addProperty("value", state);
            queryState.addProperty("relation", "AND");
            querys.add(queryState);
        }
        if (StringUtil.isNotEmpty(keyWord)) {
            JsonObject queryWristPerson = new JsonObject();
            queryWristPerson.addProperty("operation", "LIKE");
            queryWristPerson.addProperty("value", keyWord);
            queryWristPerson.addProperty("property", "process_person_name");
            queryWristPerson.addProperty("relation", "OR");
            queryWristPerson.addProperty("group", "app_search");
            querys.add(queryWristPerson);

            JsonObject queryTaskContent = new JsonObject();
            queryTaskContent.addProperty("operation", "LIKE");
            queryTaskContent.addProperty("value", keyWord);
            queryTaskContent.addProperty("property", "plan_name");
            queryTaskContent.addProperty("relation", "OR");
            queryTaskContent.addProperty("group", "app_search");
            querys.add(queryTaskContent);

            JsonObject queryContent = new JsonObject();
            queryContent.addProperty("operation", "LIKE");
            queryContent.addProperty("value", keyWord);
            queryContent.addProperty("property", "order_number");
            queryContent.addProperty("relation", "OR");
            queryContent.addProperty("group", "app_search");
            querys.add(queryContent);
        }
        map.add("querys", querys);
        // All three states choose the same supervisor list endpoint; a state outside 0 to 2 leaves
        // url empty.
        String url = "";
        if (state == 0) {
            url = Constants.supervisorsPatrolList;
        } else if (1 == state) {
            url = Constants.supervisorsPatrolList;
        } else if (2 == state) {
            url = Constants.supervisorsPatrolList;
        }
        RequestData.postRequest(map.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPatrolToDoFail();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    SecurityPatrolModel data = JSON.parseObject(response, SecurityPatrolModel.class);
                    mView.getPatrolToDoSuccess(data);
                } else {
                    mView.getPatrolToDoFail();
                }
            }
        });
    }

    /**
     * Sends a GET whose URL is the unAcceptBill constant followed by userId, then "&id=", then id,
     * with no encoding applied here. For userId "u1" and id "9", the URL ends in "u1&id=9".
     */
    public void unAccept(String userId, String id) {
        RequestData.getRequest(Constants.unAcceptBill + userId + "&id=" + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.unAcceptFail();
            }

            @Override
            public void onResponse(String response) {
                // An empty response is reported through unAcceptFail, the same way as a transport
                // error.
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean data = JSON.parseObject(response, BaseResponseBean.class);
                    mView.unAccept(data);
                } else {
                    mView.unAcceptFail();
                }
            }
        });
    }

    @Override
    public void centerAcceptBill(String id, String taskId, String data) {
        String base64 = EncodeUtil.encodeBase64(data);
        JsonObject map = new JsonObject();
        map.addProperty("taskId", taskId);
        // These four fields are fixed values, so taskId and data are the only parts of the body
        // that change between calls.
        map.addProperty("actionName", "agree");
        map.addProperty("directHandlerSign", false);
        map.addProperty("backHandMode", "normal");
        map.addProperty("formType", "inner");
        map.addProperty("data", base64);
        RequestData.postRequest(map.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean data = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(data);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Posts the caller's string as the request body exactly as given, with no wrapping or
     * encoding, and reports through the updateOrder callbacks.
     */
    public void dealBill(String data) {
        RequestData.postRequest(data, Constants.updateOrder, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.updateOrderFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean data = JSON.parseObject(response, BaseResponseBean.class);
                    mView.updateOrderSuccess(data);
                } else {
                    mView.updateOrderFailed();
                }
            }
        });
    }

    /**
     * Sends a GET with id appended directly to the patrolDetail constant, and parses the whole
     * response into PatrolDetail.
     */
    public void getDetails(String id) {
        RequestData.getRequest(Constants.patrolDetail + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPatrolDetailFail();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    PatrolDetail data = JSON.parseObject(response, PatrolDetail.class);
                    mView.getPatrolDetail(data);
                } else {
                    mView.getPatrolDetailFail();
                }
            }
        });
    }

    /**
     * Builds the same agree body as centerAcceptBill but posts it to patrolSubmit; results still
     * go to the centerAcceptBill callbacks, so the view handles both requests through one pair.
     */
    public void submitDetails(String taskId, String s) {
        String base64 = EncodeUtil.encodeBase64(s);
        JsonObject map = new JsonObject();
        map.addProperty("taskId", taskId);
        map.addProperty("actionName", "agree");
        map.addProperty("directHandlerSign", false);
        map.addProperty("backHandMode", "normal");
        map.addProperty("formType", "inner");
        map.addProperty("data", base64);
        RequestData.postRequest(map.toString(), Constants.patrolSubmit, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean data = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(data);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Sends the same agree body again, this time to patrolSave, and also reports through the
     * centerAcceptBill callbacks.
     */
    public void updateDetails(String taskId, String s) {
        String base64 = EncodeUtil.encodeBase64(s);
        JsonObject map = new JsonObject();
        map.addProperty("taskId", taskId);
        map.addProperty("actionName", "agree");
        map.addProperty("directHandlerSign", false);
        map.addProperty("backHandMode", "normal");
        map.addProperty("formType", "inner");
        map.addProperty("data", base64);
        RequestData.postRequest(map.toString(), Constants.patrolSave, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean data = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(data);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    @Override
    public void sendMsg(String orderNo, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("userId", userId);
        map.put("orderType", "patrol");
        RequestData.postRequest(JSON.toJSONString(map), Constants.centerHouseSendMsg, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // A toast with the server message appears only when parsing gives a non-null bean
                // whose state is true; a false state or a null result shows nothing.
                BaseResponseBean data = JSON.parseObject(response, BaseResponseBean.class);
                if (data != null && data.isState()) {
                    ToastUtil.show(data.getMessage());
                }
            }
        });
    }
}
