/*
 * Sends patrol requests for the security patrol screen and passes each outcome to the attached
 * view, mView. Request bodies are built with Gson, sent through RequestData, and replies are
 * parsed with fastjson. Each request method reports a failure callback on onError or an empty
 * body, and otherwise the parsed bean to the matching success callback. centerAcceptBill,
 * submitDetails and updateDetails send the same Base64 "agree" envelope to different endpoints,
 * and all three report through the centerAcceptBill callbacks. getDetailsAndCash can read a stored
 * detail from the local database instead, and saveDefaultData caches two lookup lists on an io
 * thread without telling the view.
 */
package com.example.shimaostaff.securityPatrol;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.bean.BaseSaveBean;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.db.AppDatabase;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.view.MyApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import okhttp3.Call;

public class SecurityPatrolPresenter extends BasePresenterImpl<SecurityPatrolContract.View> implements SecurityPatrolContract.Presenter {

    @Override
    public void getToAcceptList(int taskInstState, int start, int pageSize, String userId, String projectName) {
        // The body has the shape {pageBean:{page,pageSize,showTotal}, params:{userId},
        // querys:[...]}, where querys holds zero, one or two filter objects, each joined with AND.
        JsonObject jsonObject = new JsonObject();
        JsonObject pageBeanObject = new JsonObject();
        JsonObject paramsObject = new JsonObject();
        JsonArray querysObject = new JsonArray();
        pageBeanObject.addProperty("page", start);
        pageBeanObject.addProperty("pageSize", pageSize);
        pageBeanObject.addProperty("showTotal", true);
        paramsObject.addProperty("userId", userId);
        // The project filter is added only when projectName is non-empty, and its value is sent
        // under the property project_id.
        if (StringUtil.isNotEmpty(projectName)) {
            JsonObject projectObject = new JsonObject();
            projectObject.addProperty("property", "project_id");
            projectObject.addProperty("operation", "EQUAL");
            projectObject.addProperty("value", projectName);
            projectObject.addProperty("relation", "AND");
            querysObject.add(projectObject);
        }
        jsonObject.add("pageBean", pageBeanObject);
        jsonObject.add("params", paramsObject);
        // States 0 and 1 each filter with state EQUAL to that number. For example, state 1 with a
        // project gives querys [project_id EQUAL p, state EQUAL 1].
        if (taskInstState == 0 || 1 == taskInstState) {
            JsonObject stateObject = new JsonObject();
            stateObject.addProperty("property", "state");
            stateObject.addProperty("operation", "EQUAL");
            stateObject.addProperty("value", taskInstState);
            stateObject.addProperty("relation", "AND");
            querysObject.add(stateObject);
        }
        // State 3 filters with state IN ["2","3","4"] as strings, so one done-list query covers
        // three server states.
        if (taskInstState == 3) {
            JsonArray array = new JsonArray();
            array.add("2");
            array.add("3");
            array.add("4");
            JsonObject stateObject = new JsonObject();
            stateObject.addProperty("property", "state");
            stateObject.addProperty("operation", "IN");
            stateObject.add("value", array);
            stateObject.addProperty("relation", "AND");
            querysObject.add(stateObject);
        }
        jsonObject.add("querys", querysObject);
        // Both 0 and 1 post to the to-do endpoint and 3 posts to the done endpoint. Any other
        // state adds no state filter and leaves url as the empty string.
        String url = "";
        if (taskInstState == 0) {
            url = Constants.securityPatrolToDo;
        } else if (1 == taskInstState) {
            url = Constants.securityPatrolToDo;
        }else if (3 == taskInstState) {
            url = Constants.securityPatrolDone;
        }

        RequestData.postRequest(jsonObject.toString(), url, null, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPatrolToDoFail();
            }

            @Override
            public void onResponse(String response) {
                // An empty reply body is reported through the same failure callback as a network
                // error.
                if (StringUtil.isNotEmpty(response)) {
                    SecurityPatrolModel securityPatrolModel = JSON.parseObject(response, SecurityPatrolModel.class);
                    mView.getPatrolToDoSuccess(securityPatrolModel);
                } else {
                    mView.getPatrolToDoFail();
                }
            }
        });
    }

  /**
   * Sends a GET to undo acceptance of a bill, reporting through unAccept or unAcceptFail.
   */
  public void unAccept(String userId, String materialId) {

        // The URL is Constants.unAcceptBill followed directly by userId, then "&id=" and
        // materialId. Neither value is URL-encoded here.
        RequestData.getRequest(Constants.unAcceptBill + userId + "&id=" + materialId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.unAcceptFail();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.unAccept(baseResponseBean);
                } else {
                    mView.unAcceptFail();
                }
            }
        });
    }
    /**
     * Posts an "agree" action for a task; the remark text travels Base64-encoded in the data
     * field.
     */
    @Override
    public void centerAcceptBill(String actionName, String taskId, String remark) {

        String data = EncodeUtil.encodeBase64(remark);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        // The actionName argument is not read, so every call sends agree.
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", data);

        RequestData.postRequest(jsonObject.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(baseResponseBean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Posts the caller's JSON string unchanged to the update-order endpoint, reporting through
     * updateOrderSuccess or updateOrderFailed.
     */
    public void dealBill(String jsonObject) {
        RequestData.postRequest(jsonObject, Constants.updateOrder, null, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.updateOrderFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.updateOrderSuccess(baseResponseBean);
                } else {
                    mView.updateOrderFailed();
                }
            }
        });
    }


    /**
     * The order id is appended directly to the detail URL, and the parsed PatrolDetail goes to
     * getPatrolDetail.
     */
    public void getDetails(String patrolOrderId) {
        RequestData.getRequest(Constants.patrolDetail + patrolOrderId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getPatrolDetailFail();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    PatrolDetail patrolDetail = JSON.parseObject(response, PatrolDetail.class);
                    mView.getPatrolDetail(patrolDetail);
                } else {
                    mView.getPatrolDetailFail();
                }
            }
        });
    }




    /**
     * When isCreated is true, the detail comes from the local patrol table, keyed by id and the
     * stored "UserId" preference (default ""). Otherwise json is appended to the detail URL as in
     * getDetails, and id is not used.
     */
    public void getDetailsAndCash(String json, String id, boolean isCreated) {
        if (isCreated) {
            // This database read runs synchronously on the calling thread, and its result is
            // passed to getPatrolDetail without a check.
            PatrolDetail detail = AppDatabase.getInstance(MyApplication.getAppContext()).patrolInfoDao().
                    load(id, SPUtil.getString("UserId", ""));
            mView.getPatrolDetail(detail);
        } else {
            RequestData.getRequest(Constants.patrolDetail + json, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mView.getPatrolDetailFail();
                }

                @Override
                public void onResponse(String response) {
                    if (StringUtil.isNotEmpty(response)) {
                        PatrolDetail patrolDetail = JSON.parseObject(response, PatrolDetail.class);
                        mView.getPatrolDetail(patrolDetail);
                    } else {
                        mView.getPatrolDetailFail();
                    }
                }
            });
        }
    }

    /**
     * Base64-encodes the caller's JSON, wraps it in the agree envelope and posts it to the submit
     * endpoint. The outcome arrives through the centerAcceptBill callbacks, so the view cannot
     * tell it apart from an accept.
     */
    public void submitDetails(String taskId, String jsonObject) {
        String data = EncodeUtil.encodeBase64(jsonObject);
        JsonObject object = new JsonObject();
        object.addProperty("taskId", taskId);
        object.addProperty("actionName", "agree");
        object.addProperty("directHandlerSign", false);
        object.addProperty("backHandMode", "normal");
        object.addProperty("formType", "inner");
        object.addProperty("data", data);

        RequestData.postRequest(object.toString(), Constants.patrolSubmit, null, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(baseResponseBean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Same envelope as submitDetails, but posted to the save endpoint; it also reports through the
     * centerAcceptBill callbacks.
     */
    public void updateDetails(String taskId, String jsonObject) {
        String data = EncodeUtil.encodeBase64(jsonObject);
        JsonObject object = new JsonObject();
        object.addProperty("taskId", taskId);
        object.addProperty("actionName", "agree");
        object.addProperty("directHandlerSign", false);
        object.addProperty("backHandMode", "normal");
        object.addProperty("formType", "inner");
        object.addProperty("data", data);

        RequestData.postRequest(object.toString(), Constants.patrolSave, null, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(baseResponseBean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    /**
     * Fires two independent GETs, with no fixed completion order. Each appends its dictionary key
     * to the inquiry URL and caches the raw non-empty body under that same key.
     */
    public void saveDefaultData() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "dispatch_source", new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    saveZgList("dispatch_source", response);

                }
            }

            // Errors are ignored, and no view callback runs for either request.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });

        RequestData.getRequest(Constants.UrlxcgdInquiryData + "QUESTION_CLASSIFICATION", new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    saveZgList("QUESTION_CLASSIFICATION", response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }


    /**
     * Wraps the DAO write in fromCallable on the io scheduler so the database insert leaves the
     * calling thread. There is no observeOn, the returned Disposable is not kept, and a failure is
     * only printed.
     */
    private void saveZgList(final String key, final String values) {
        Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        BaseSaveBean baseSaveBean = new BaseSaveBean();
                        baseSaveBean.setKeyString(key);
                        baseSaveBean.setValueString(values);
                        InspectionDao.getInstance().baseSaveDao().saveData(baseSaveBean);
                        return true;

                    }
                }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    // The success value is always true and is not read.
                    @Override
                    public void accept(Boolean bannerResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }



}
