/*
 * Presents inspection work orders: it builds paged JSON queries and action requests for the
 * server, hands parsed results or failures to the view, and keeps a local copy of downloaded
 * orders through InspectionDao. Downloaded order details are stored by saveBill, and getBillList
 * reads them back for a user, optionally narrowed to one project. After each read, getWebCloseBill
 * asks the server which of those ids to drop, and delBill removes them locally and may post a
 * refresh event. saveDefaultData caches two server dictionaries as key/value rows. All view
 * callbacks go through mView from the base presenter.
 */
package com.example.shimaostaff.inspection.fragmnet;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.bean.BaseSaveBean;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.bean.center.DeleteEnableBill;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Call;

public class InspectionPresenter extends BasePresenterImpl<InspectionContract.View> implements InspectionContract.Presenter {
    /**
     * Builds a query body with pageBean (page, pageSize, showTotal), params.userId, one DESC sort
     * on taskStartTime and zero to three AND filters, then picks the endpoint from state. For
     * example, state=1, projId="P1" and isDb=false give the filters state EQUAL 1 and project_id
     * EQUAL P1, posted to centerHandleToDoBill.
     */
    @Override
    public void getCenterHandleStartBill(int state, int currentpage, int paei,String userId,String projId,boolean isDb) {
        JsonObject jsonObject = new JsonObject();
        JsonObject pageBean = new JsonObject();
        JsonObject params = new JsonObject();
        JsonArray querysArray = new JsonArray();
        JsonArray sorters = new JsonArray();

        pageBean.addProperty("page", currentpage);
        pageBean.addProperty("pageSize", paei);
        pageBean.addProperty("showTotal", true);
        params.addProperty("userId", userId);
        jsonObject.add("pageBean", pageBean);
        jsonObject.add("params", params);
        jsonObject.add("querys", querysArray);
        jsonObject.add("sorter", sorters);

        // querys and sorters are already attached to jsonObject, so items added to them below
        // still appear in the serialized body.
        JsonObject sorter = new JsonObject();
        sorter.addProperty("direction","DESC");
        sorter.addProperty("property","taskStartTime");
        sorters.add(sorter);
        // Only states 0 and 1 filter by state using their own value; state 3 gets a state filter
        // only through the isDb branch below.
        if (state == 0||1 == state) {
            JsonObject query = new JsonObject();
            query.addProperty("property", "state");
            query.addProperty("operation", "EQUAL");
            query.addProperty("value", state);
            query.addProperty("relation", "AND");
            querysArray.add(query);
        }
        // A non-empty projId narrows results to that project; a null or empty one sends no project
        // filter.
        if (StringUtil.isNotEmpty(projId)){
            JsonObject query = new JsonObject();
            query.addProperty("property", "project_id");
            query.addProperty("operation", "EQUAL");
            query.addProperty("value", projId);
            query.addProperty("relation", "AND");
            querysArray.add(query);
        }
        // With isDb and state 3, the server filter uses state 2 rather than 3, so the value sent
        // differs from the tab argument.
        if (isDb&&3==state){
            JsonObject query = new JsonObject();
            query.addProperty("property", "state");
            query.addProperty("operation", "EQUAL");
            query.addProperty("value", 2);
            query.addProperty("relation", "AND");
            querysArray.add(query);
        }



        // States 0 and 1 share one endpoint and differ only in the state filter added above; state
        // 3 switches endpoint on isDb.
        String url = "";
        if (state == 0) {
            url = Constants.centerHandleToDoBill;
        } else if (1 == state) {
            url = Constants.centerHandleToDoBill;
        } else if (2 == state) {
            mView.getcenterHandleStartBillFailed();
            return;
        } else if (3 == state) {
            if (isDb){
                url=Constants.queryInspectionList;
            }else {
                url=Constants.centerHandleFinishBill;
            }

        }
        RequestData.postRequest(jsonObject.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getcenterHandleStartBillFailed();
            }

            @Override
            public void onResponse(String response) {
                // An empty body counts as failure, just as a transport error does in onError.
                if (StringUtil.isNotEmpty(response)) {
                    CenterHandleStartBill centerHandleStartBill = JSON.parseObject(response, CenterHandleStartBill.class);
                    mView.getcenterHandleStartBillSuccess(centerHandleStartBill);
                } else {
                    mView.getcenterHandleStartBillFailed();
                }
            }
        });
    }

    /**
     * Sends an agree action for the task: the form data is Base64-encoded into the data field and
     * the other flags are fixed values. An empty reply or an error calls centerAcceptBillFailed.
     */
    @Override
    public void centerAcceptBill(String id,String processInstanceId, String data) {
        String base64Data = EncodeUtil.encodeBase64(data);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId",processInstanceId);
        jsonObject.addProperty("actionName","agree");
        jsonObject.addProperty("directHandlerSign",false);
        jsonObject.addProperty("backHandMode","normal");
        jsonObject.addProperty("formType","inner");
        jsonObject.addProperty("data",base64Data);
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
     * Issues a GET whose URL is Constants.revoke followed directly by subStatus and then an id
     * parameter; the parsed BaseResponseBean goes to revokeSuccess whatever its state flag.
     */
    @Override
    public void revoke(String subStatus,String id) {

        RequestData.getRequest(Constants.revoke+subStatus + "&id=" + id, new ResponseCallBack() {


            @Override
            public void onError(Call call, Exception e, int id) {
                mView.revokeFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.revokeSuccess(baseResponseBean);
                } else {
                    mView.revokeFailed();
                }
            }
        });
    }


    /**
     * Fetches one order's detail and, instead of passing it to the view, stores it locally through
     * saveBill; the view hears about it only from saveBill's subscriber.
     */
    @Override
    public void getCenterListDetail(final String id,final String programId,final int position) {

        RequestData.getRequest(Constants.centerListDetail + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("网络错误");
            }

            @Override
            public void onResponse(String response) {
                // Here id is the outer String order id, since onResponse has no parameter of that
                // name; in onError above, the int callback id shadows it.
                if (StringUtil.isNotEmpty(response)) {
                    saveBill(id,programId,response,position);
                } else {
                    ToastUtil.show("网络错误");
                }
            }
        });
    }

    /**
     * Posts orderNo, userId and a fixed orderType of equipment as a JSON map; only a reply whose
     * state is true shows its message, and errors are silent.
     */
    @Override
    public void sendMsg(String orderNo, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo",orderNo);
        map.put("userId",userId);
        map.put("orderType","equipment");
        String s = JSON.toJSONString(map);
        RequestData.postRequest(s, Constants.centerHouseSendMsg, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                if (baseResponseBean != null && baseResponseBean.isState()){
                    ToastUtil.show(baseResponseBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Parses the detail JSON and stores one InspectionListBean keyed by id, holding the project
     * id, the raw JSON, summary fields copied from getValue() and the UserId read from SPUtil. It
     * returns false without saving when value is empty, parses to null or has a null getValue().
     */
    public void saveBill(String id,String programId,String value,int position){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {

                String userId = SPUtil.getString("UserId", "");
                CenterListDetail centerListDetail = JSON.parseObject(value, CenterListDetail.class);
                if (StringUtil.isEmpty(value)){
                    return false;
                }
                if (null==centerListDetail){
                    return false;
                }
                if (null==centerListDetail.getValue()){
                    return false;
                }
                InspectionListBean inspectionListBean = new InspectionListBean();
                inspectionListBean.setId(id);
                inspectionListBean.setProjectId(programId);
                inspectionListBean.setValue(value);
                inspectionListBean.setMaintenanceTypeName(centerListDetail.getValue().getMaintenanceTypeName());
                inspectionListBean.setPlanName(centerListDetail.getValue().getPlanName());
                inspectionListBean.setTaskStartTime(centerListDetail.getValue().getTaskStartTime());
                inspectionListBean.setTaskEndTime(centerListDetail.getValue().getTaskEndTime());
                inspectionListBean.setProjectName(centerListDetail.getValue().getProjectName());
                inspectionListBean.setProcessPersonName(centerListDetail.getValue().getProcessPersonName());
                inspectionListBean.setUserid(userId);
                InspectionDao.getInstance().inspectionListDao().saveData(inspectionListBean);
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2()).
                subscribe(new Consumer<Boolean>() {
                              // The view gets centerListDetailSuccess(null, position) for both
                              // true and false results; only a thrown exception skips it, and that
                              // exception is just printed.
                              @Override
                              public void accept(@NonNull Boolean aBoolean) throws Exception {
                                  mView.centerListDetailSuccess(null,position);
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(@NonNull Throwable throwable) throws Exception {
                                  throwable.printStackTrace();
                              }
                          }
                );
    }

    /**
     * Loads the saved orders for userId on the io scheduler and delivers them on the main thread:
     * all of them when projId is empty, otherwise only that project's. Each delivery goes to
     * saveBeanSuccess first and then to getWebCloseBill, so the view may show rows that the server
     * check later deletes.
     */
    public void getBillList(int position,String projId,String userId,boolean isClickTab2) {
        if (StringUtil.isEmpty(projId)){
            InspectionDao.getInstance().inspectionListDao().getAll(userId).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(
                            new Consumer<List<InspectionListBean>>() {
                                @Override
                                public void accept(@NonNull List<InspectionListBean> inspectionListBeans) throws Exception {
                                    mView.saveBeanSuccess(inspectionListBeans,position, isClickTab2);
                                    getWebCloseBill( inspectionListBeans,isClickTab2);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            }
                    );
        }else{
            InspectionDao.getInstance().inspectionListDao().getProjectList(projId,userId).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(
                            new Consumer<List<InspectionListBean>>() {
                                @Override
                                public void accept(@NonNull List<InspectionListBean> inspectionListBeans) throws Exception {
                                    mView.saveBeanSuccess(inspectionListBeans,position, isClickTab2);
                                    getWebCloseBill( inspectionListBeans,isClickTab2);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            }
                    );
        }

    }

    /**
     * Does nothing offline or for a null or empty list; the empty check also keeps deleteCharAt
     * below from running on an empty builder. Ids are joined with commas (ids a and b give "a,b")
     * and sent with orderType=0, and every id the server returns in value is handed to delBill.
     */
    public void getWebCloseBill(List<InspectionListBean> inspectionListBeans,boolean isClickTab2) {
        if (!BaseState.NET_ENBLE){
            return;
        }

        if (null==inspectionListBeans||0==inspectionListBeans.size()){
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();

        for (InspectionListBean  item:inspectionListBeans){
            stringBuilder.append(item.getId());
            stringBuilder.append(",");
        }
        // Drops the trailing comma the loop leaves after the last id.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        Log.i("TAG", "getWebCloseBill: "+stringBuilder.toString());
        RequestData.getRequest(Constants.queryLawfulOrderId+stringBuilder.toString()+"&orderType=0", new ResponseCallBack() {
            // Errors, empty replies and replies with no ids are ignored, leaving the local rows as
            // they are.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    DeleteEnableBill deleteEnableBill = JSON.parseObject(response, DeleteEnableBill.class);
                    if (null !=deleteEnableBill&&null!=deleteEnableBill.getValue()&&deleteEnableBill.getValue().size()>0){
                        delBill(deleteEnableBill.getValue(),isClickTab2);
                    }
                }
            }
        });
    }

    /**
     * Deletes each returned id from the local inspection table inside one callable. Then, unless
     * the call came from the second tab, it posts true on CUSTOMER_FRAGMENT_REFRESH so listeners
     * reload; a failure is only printed.
     */
    private void delBill(List<String> value,boolean isClickTab2) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (String inspectionListBean:value) {
                    InspectionDao.getInstance().inspectionListDao().deleteById(inspectionListBean);
                }
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2()).
                subscribe(new Consumer<Boolean>() {
                              @Override
                              public void accept(@NonNull Boolean aBoolean) throws Exception {
                                  Log.i("accept", "accept: "+aBoolean);
                                  if (!isClickTab2){
                                      LiveEventBus.get("CUSTOMER_FRAGMENT_REFRESH", Boolean.class).post(true);
                                  }

                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(@NonNull Throwable throwable) throws Exception {
                                  throwable.printStackTrace();
                              }
                          }
                );



    }

    /**
     * Fires two independent GETs for the dispatch_source and QUESTION_CLASSIFICATION dictionaries.
     * Each non-empty reply is stored raw under its dictionary name as key, and errors are ignored,
     * so either one may be missing locally.
     */
    public void saveDefaultData() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "dispatch_source", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {

                if (StringUtil.isNotEmpty(response)) {
                    saveZgList("dispatch_source",response);
                }
            }
        });
        RequestData.getRequest(Constants.UrlxcgdInquiryData+"QUESTION_CLASSIFICATION", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {

                if (StringUtil.isNotEmpty(response)) {
                    saveZgList("QUESTION_CLASSIFICATION",response);
                }
            }
        });

    }

    /**
     * Writes one BaseSaveBean key/value row on the io scheduler. There is no observeOn and the
     * success consumer does nothing, so no caller learns when or whether the write finished beyond
     * a printed stack trace.
     */
    private void saveZgList(String key, String value) {
        Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {

                        BaseSaveBean baseSaveBean = new BaseSaveBean();
                        baseSaveBean.setKeyString(key);
                        baseSaveBean.setValueString(value);
                        InspectionDao.getInstance().baseSaveDao().saveData(baseSaveBean);

                        return true;
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }
}
