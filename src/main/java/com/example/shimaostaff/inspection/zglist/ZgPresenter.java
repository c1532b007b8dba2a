/*
 * Builds and sends the network requests behind ZgContract.Presenter and reports each outcome to
 * the attached view. Most request bodies are JSON with a querys array of filter objects, each
 * holding property, operation, value and relation. Responses are parsed with fastjson into bean
 * classes and passed to the matching View callback. getCenterListDetail also passes the detail
 * JSON to saveBill. saveBill stores an InspectionListBean through InspectionDao on an IO thread,
 * then walks the nested check lists on the main thread and preloads each listed picture with
 * Glide.
 */
package com.example.shimaostaff.inspection.zglist;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Call;

public class ZgPresenter extends BasePresenterImpl<ZgContract.View> implements ZgContract.Presenter {

    @Override
    public void getCenterHandleStartBill(int type, int page, int pageSize, String userId, String search, boolean isFilter) {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();
        JsonArray jsonElements = new JsonArray();
        jsonObject1.addProperty("page", page);
        jsonObject1.addProperty("pageSize", pageSize);
        jsonObject1.addProperty("showTotal", true);
        jsonObject2.addProperty("userId", userId);
        jsonObject.add("pageBean", jsonObject1);
        jsonObject.add("params", jsonObject2);
        // Gson's add keeps a reference to the array, so filters appended to jsonElements below
        // still appear in the body sent.
        jsonObject.add("querys", jsonElements);
        if (type == 0) {

            JsonObject jsonObject3 = new JsonObject();
            jsonObject3.addProperty("property", "state");
            jsonObject3.addProperty("operation", "EQUAL");
            jsonObject3.addProperty("value", type);
            jsonObject3.addProperty("relation", "AND");
            jsonElements.add(jsonObject3);
        } else if (1 == type) {
            JsonObject jsonObject3 = new JsonObject();
            jsonObject3.addProperty("property", "state");
            jsonObject3.addProperty("operation", "EQUAL");
            jsonObject3.addProperty("value", type);
            jsonObject3.addProperty("relation", "AND");
            jsonElements.add(jsonObject3);
        }

        // A non-empty search adds three LIKE filters in the app_search group, joined with OR, that
        // match on process person name, plan name or order number.
        if (StringUtil.isNotEmpty(search)) {
            JsonObject jsonObject22 = new JsonObject();
            jsonObject22.addProperty("operation", "LIKE");
            jsonObject22.addProperty("value", search);
            jsonObject22.addProperty("property", "process_person_name");
            jsonObject22.addProperty("relation", "OR");
            jsonObject22.addProperty("group", "app_search");
            jsonElements.add(jsonObject22);
            jsonObject22 = new JsonObject();
            jsonObject22.addProperty("operation", "LIKE");
            jsonObject22.addProperty("value", search);
            jsonObject22.addProperty("property", "plan_name");
            jsonObject22.addProperty("relation", "OR");
            jsonObject22.addProperty("group", "app_search");
            jsonElements.add(jsonObject22);


            jsonObject22 = new JsonObject();
            jsonObject22.addProperty("operation", "LIKE");
            jsonObject22.addProperty("value", search);
            jsonObject22.addProperty("property", "order_number");
            jsonObject22.addProperty("relation", "OR");
            jsonObject22.addProperty("group", "app_search");
            jsonElements.add(jsonObject22);
        }
        // Runs after the search block, so for type 2 with isFilter the state filter comes after
        // the LIKE filters in querys.
        if (isFilter && 2 == type) {
            JsonObject jsonObject3 = new JsonObject();
            jsonObject3.addProperty("property", "state");
            jsonObject3.addProperty("operation", "EQUAL");
            jsonObject3.addProperty("value", 2);
            jsonObject3.addProperty("relation", "AND");
            jsonElements.add(jsonObject3);
        }

        // Any type other than 0, 1 or 2 leaves this URL empty.
        String httpurl = "";
        if (type == 0) {
            httpurl = Constants.centerHandleToDoBill;
        } else if (1 == type) {
            httpurl = Constants.centerHandleToDoBill;
        } else if (2 == type) {
            if (isFilter) {
                httpurl = Constants.queryInspectionList;
            } else {
                httpurl = Constants.centerHandleFinishBill;
            }
        }
        RequestData.postRequest(jsonObject.toString(), httpurl, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                mView.getcenterHandleStartBillFailed();
            }

            @Override
            public void onResponse(String response) {
                // An empty body counts as failure; any other body is parsed into
                // CenterHandleStartBill and sent to that overload of the success callback.
                if (StringUtil.isNotEmpty(response)) {
                    CenterHandleStartBill centerHandleStartBill = JSON.parseObject(response, CenterHandleStartBill.class);
                    mView.getcenterHandleStartBillSuccess(centerHandleStartBill);
                } else {
                    mView.getcenterHandleStartBillFailed();
                }
            }
        });
    }

    @Override
    public void getRegionalBasicData() {
        JsonObject jsonObject = new JsonObject();
        // Sends an empty JSON object; onError reports nothing to the view, so only the success
        // callback can fire.
        RequestData.getTianyanBasicData(jsonObject.toString(), new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                TianyanBaseBean tianyanBaseBean = JSON.parseObject(response, TianyanBaseBean.class);
                mView.regionalBasicDataSucceed(tianyanBaseBean);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
            }
        });

    }

    @Override
    public void centerAcceptBill(String id, String formInfoId, String json) {
        // The form JSON is Base64-encoded and sent as the data field, with formInfoId as taskId
        // and the fixed action agree; id is not part of the body.
        String encodeData = EncodeUtil.encodeBase64(json);


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", formInfoId);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", encodeData);
        RequestData.postRequest(jsonObject.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean beans = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(beans);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    @Override
    public void revoke(String id, String formInfoId) {

        // formInfoId is appended as an id query parameter after id. Results go through the
        // centerAcceptBill callbacks, so the view handles revoke and accept outcomes in the same
        // methods.
        RequestData.getRequest(Constants.revoke + id + "&id=" + formInfoId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean beans = JSON.parseObject(response, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(beans);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });

    }

    @Override
    public void pcList(String id) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // With an empty id the querys array stays empty and the request carries no filter;
        // otherwise it filters on F_ORIGINAL_ID equal to id.
        jsonObject.add("querys", jsonArray);

        if (StringUtil.isNotEmpty(id)) {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("property", "F_ORIGINAL_ID");
            jsonObject1.addProperty("operation", "EQUAL");
            jsonObject1.addProperty("value", id);
            jsonObject1.addProperty("relation", "AND");
            jsonArray.add(jsonObject1);
        }
        RequestData.postRequest(jsonObject.toString(), Constants.pgd_pcList, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    // The parsed PgdBillListBill goes to the PgdBillListBill overload, which
                    // ZgListActivity renders.
                    PgdBillListBill beans = JSON.parseObject(response, PgdBillListBill.class);
                    mView.getcenterHandleStartBillSuccess(beans);
                } else {
                    mView.getcenterHandleStartBillFailed();
                }
            }
        });
    }

    @Override
    public void getCenterListDetail(String id, String projectId, final int position) {
        // Errors and empty bodies only show a toast and call no view method.
        RequestData.getRequest(Constants.centerListDetail + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.show("网络错误");
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    // The view gets the raw JSON and the caller's position first, and then
                    // saveBill caches the same response.
                    mView.centerListDetailSuccess(response, position);
                    saveBill(id, projectId, response);
                } else {
                    ToastUtil.show("网络错误");
                }
            }
        });
    }

    /**
     * dkID is stored as the project id. The callable runs on an IO thread and returns "" when
     * value is empty or the detail has no value object; the main-thread consumer checks for that
     * empty result and then does nothing. Otherwise the consumer parses the same JSON again to
     * walk spaces, check items and checks, passing each check's files to downloadFile.
     */
    public void saveBill(String id, String dkID, String value) {
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Tags the stored row with the user id kept by SPUtil, falling back to an empty
                // string.
                String userid = SPUtil.getString("UserId", "");
                CenterListDetail detailBean = JSON.parseObject(value, CenterListDetail.class);
                if (StringUtil.isEmpty(value) || detailBean == null || detailBean.getValue() == null) {
                    return "";
                }
                InspectionListBean inspectionListBean = new InspectionListBean();
                inspectionListBean.setId(id);
                inspectionListBean.setProjectId(dkID);
                inspectionListBean.setValue(value);
                inspectionListBean.setMaintenanceTypeName(detailBean.getValue().getMaintenanceTypeName());
                inspectionListBean.setPlanName(detailBean.getValue().getPlanName());
                inspectionListBean.setTaskStartTime(detailBean.getValue().getTaskStartTime());
                inspectionListBean.setTaskEndTime(detailBean.getValue().getTaskEndTime());
                inspectionListBean.setProjectName(detailBean.getValue().getProjectName());
                inspectionListBean.setProcessPersonName(detailBean.getValue().getProcessPersonName());
                inspectionListBean.setUserid(userid);
                // Runs inside fromCallable, so the database write stays off the main thread.
                InspectionDao.getInstance().inspectionListDao().saveData(inspectionListBean);
                return value;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String bean) throws Exception {
                if (StringUtil.isEmpty(bean))
                    return;

                CenterListDetail detailBean = JSON.parseObject(bean, CenterListDetail.class);
                if (detailBean == null || detailBean.getValue() == null) {
                    return;
                }
                List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> equipemntInspectionSpaceDtoList = detailBean.getValue().getEquipemntInspectionSpaceDtoList();
                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean equipemntInspectionSpaceDtoListBean : equipemntInspectionSpaceDtoList) {
                    // Spaces that are null or have no check-item list are skipped.
                    if (equipemntInspectionSpaceDtoListBean != null && equipemntInspectionSpaceDtoListBean.getEquipmentInspectionCheckItemDtoList() != null) {
                        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean equipmentInspectionCheckItemDtoListBean : equipemntInspectionSpaceDtoListBean.getEquipmentInspectionCheckItemDtoList()) {
                            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean equipmentInspectionCheckDtoListBean : equipmentInspectionCheckItemDtoListBean.getEquipmentInspectionCheckDtoList()) {
                                downloadFile(equipmentInspectionCheckDtoListBean.getFiles());
                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Exceptions from the callable, or from the walk and downloads in the consumer, are
            // printed here and not reported to the view.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Accepts a JSON array of PictureBean. Null or empty strings are skipped, as are strings of
     * three characters or fewer, so "[]" is skipped. A string starting with [" followed by { is an
     * array whose first element is a string, and it is also skipped.
     */
    public void downloadFile(String flies) {
        if (!StringUtil.isNotEmpty(flies) || flies.length() <= 3) {
            return;
        }
        if (flies.startsWith("[\"{")) {
            return;
        }
        // The TypeToken keeps the list's element type for Gson. Malformed text throws
        // JsonSyntaxException, which inside saveBill's consumer ends in the error consumer.
        List<PictureBean> pictureBeans = new Gson().fromJson(flies, new TypeToken<List<PictureBean>>() {
        }.getType());
        for (PictureBean pictureBean : pictureBeans) {
            if (StringUtil.isNotEmpty(pictureBean.getPath())) {
                // Each non-empty path is appended to CoreManage.getPicUrl() and loaded into a new
                // ImageView that is never added to a layout, so the image is only fetched and
                // cached by Glide.
                Glide.with(MyApplication.get()).load(CoreManage.getPicUrl() + pictureBean.getPath()).into(new ImageView(MyApplication.get()));
            }
        }
    }

    /**
     * Reads stored InspectionListBean rows for id on an IO thread and delivers them to
     * saveBeanSuccess on the main thread; errors are only printed.
     */
    public void getBillList(String id) {
        InspectionDao.getInstance().inspectionListDao().getAll(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<InspectionListBean>>() {
            @Override
            public void accept(List<InspectionListBean> inspectionListBeans) throws Exception {
                mView.saveBeanSuccess(inspectionListBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void sendMsg(String projectShortName, String id) {
        // The raw HashMap is serialized by fastjson: projectShortName is sent as orderNo and id as
        // userId, with orderType fixed to equipment.
        HashMap hashMap = new HashMap();
        hashMap.put("orderNo", projectShortName);
        hashMap.put("userId", id);
        hashMap.put("orderType", "equipment");
        RequestData.postRequest(JSON.toJSONString(hashMap), Constants.centerHouseSendMsg, null, new ResponseCallBack() {
            @Override
            public void onResponse(String string) {
                BaseResponseBean baseResponseBean = JSON.parseObject(string, BaseResponseBean.class);
                // A toast shows the server message only when the parsed response is non-null and
                // its state is true; other outcomes, including errors, show nothing.
                if (baseResponseBean != null && baseResponseBean.isState()) {
                    ToastUtil.show(baseResponseBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

}
