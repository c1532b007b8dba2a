/*
 * Carries out the inspection detail actions. Three methods post JSON to server endpoints and
 * report the outcome to the view, while getBill and saveBill read and write a locally stored copy
 * of the detail. Network results go to updateSucceed with the parsed BaseResponseBean, or to
 * updateFailed with an empty message; local reads go to onCenterListDetailSuccess or
 * onCenterListDetailFailed. saveBill is called by the adapter for offline edits and reports
 * nothing to the view.
 */
package com.example.shimaostaff.inspection.detail;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import okhttp3.Call;

public class InspectionDetailPresenter extends BasePresenterImpl<InspectionDetailContract.View> implements InspectionDetailContract
        .Presenter {
    /**
     * Posts an agree action to saveDraft for the task id passed as items; data is Base64-encoded
     * into the body's data field.
     */
    @Override
    public void update(String items, String data) {
        String token = EncodeUtil.encodeBase64(data);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", items);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", token);
        // Any non-empty body is treated as success and parsed into a bean, and the view gets that
        // bean whatever it contains. A transport error or an empty body both produce
        // updateFailed("").
        RequestData.postRequest(jsonObject.toString(), Constants.saveDraft, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.updateFailed("");
            }


            @Override
            public void onResponse(String json) {
                if (StringUtil.isNotEmpty(json)) {
                    BaseResponseBean bean = JSON.parseObject(json, BaseResponseBean.class);
                    mView.updateSucceed(bean);
                } else {
                    mView.updateFailed("");
                }

            }

        });
    }

    /**
     * Posts the caller's JSON unchanged to updateItem and reports through the same success and
     * failure callbacks as update.
     */
    @Override
    public void updateItem(String json) {
        RequestData.postRequest(json, Constants.updateItem, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.updateFailed("");
            }


            @Override
            public void onResponse(String json) {
                if (StringUtil.isNotEmpty(json)) {
                    BaseResponseBean bean = JSON.parseObject(json, BaseResponseBean.class);
                    mView.updateSucceed(bean);
                } else {
                    mView.updateFailed("");
                }

            }

        });
    }

    /**
     * Builds the same agree body as update but uses taskId as the task and posts it to
     * centerAcceptBill; items does not go into the body.
     */
    @Override
    public void centerAcceptBill(String items, String taskId, String data) {
        String token = EncodeUtil.encodeBase64(data);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", token);
        RequestData.postRequest(jsonObject.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.updateFailed("");
            }


            @Override
            public void onResponse(String json) {
                if (StringUtil.isNotEmpty(json)) {
                    BaseResponseBean bean = JSON.parseObject(json, BaseResponseBean.class);
                    mView.updateSucceed(bean);
                } else {
                    mView.updateFailed("");
                }

            }

        });
    }

    /**
     * Reads the stored detail for the given id from the local database on an io thread and
     * delivers the result on the main thread.
     */
    @Override
    public void getBill(String items) {
        InspectionDao.getInstance().inspectionListDao().selectBillByID(items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InspectionListBean>() {
                               @Override
                               public void accept(InspectionListBean inspectionListBean) throws Exception {
                                   // A missing row, an empty value or a null parse result is
                                   // reported through onCenterListDetailFailed.
                                   if (inspectionListBean != null && StringUtil.isNotEmpty(inspectionListBean.getValue())) {
                                       // The stored value is the JSON that saveBill writes: a
                                       // whole CenterListDetail, not only its ValueBean.
                                       CenterListDetail centerListDetail = JSON.parseObject(inspectionListBean.getValue(), CenterListDetail.class);
                                       if (centerListDetail != null) {
                                           mView.onCenterListDetailSuccess(centerListDetail);
                                           return;
                                       }

                                   }
                                   mView.onCenterListDetailFailed();

                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Read errors are logged and reported to the view.
                        throwable.printStackTrace();
                        mView.onCenterListDetailFailed();
                    }
                });
    }

    /**
     * Writes valueBean back to the local database as a row keyed by valueBean's id and tagged with
     * the given user id. The write runs inside fromCallable, so it only happens once the chain is
     * subscribed on the schedulers that RxUtil.rxSchedulerHelper2 applies.
     */
    public void saveBill(CenterListDetail.ValueBean valueBean, String id) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Wraps the bean in a CenterListDetail with code 0 and state true, the same shape
                // that getBill parses back, so a saved bill reads like a successful response.
                CenterListDetail centerB = new CenterListDetail();
                centerB.setValue(valueBean);
                centerB.setCode(0);
                centerB.setState(true);
                //保存上传之后的新数据
                InspectionListBean bean = new InspectionListBean();
                // Besides the JSON value, the row keeps separate copies of summary fields such as
                // plan, project, times and handler name, which can be read without parsing the
                // value.
                bean.setId(valueBean.getId());
                bean.setProjectId(valueBean.getProjectId());
                bean.setValue(JSON.toJSONString(centerB));
                bean.setMaintenanceTypeName(valueBean.getMaintenanceTypeName());
                bean.setPlanName(valueBean.getPlanName());
                bean.setTaskStartTime(valueBean.getTaskStartTime());
                bean.setTaskEndTime(valueBean.getTaskEndTime());
                bean.setProjectName(valueBean.getProjectName());
                bean.setProcessPersonName(valueBean.getProcessPersonName());
                bean.setUserid(id);
                InspectionDao.getInstance().inspectionListDao().saveData(bean);
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2()).subscribe(new Consumer<Boolean>() {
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
