/*
 * Fetches, approves and revokes inspection bills on the server and keeps bill details in a local
 * database, reporting results to the bound view. Each network call goes through RequestData with a
 * ResponseCallBack. A non-empty body is parsed with fastjson into a bean for the view's success
 * callback, while an empty body or a transport error goes to the matching failure callback.
 * saveBill and getBill work as a pair for offline use: saveBill stores a detail wrapped as a full
 * response, and getBill reads it back through the same success callback the network path uses.
 */
package com.example.shimaostaff.inspection.inspectionlist;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.BaseResponseAddIDBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;

public class InspectionSpeckPresenter extends BasePresenterImpl<InspectionSpeckContract.View> implements InspectionSpeckContract.Presenter {

    @Override
    public void getCenterListDetail(String id) {
        // The id is concatenated onto the endpoint constant without any encoding.
        RequestData.getRequest(Constants.centerListDetail + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both failure paths pass an empty message, so the view cannot tell a transport
                // error from an empty body.
                mView.onCenterListDetailFailed("");
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    CenterListDetail bean = JSON.parseObject(response, CenterListDetail.class);
                    mView.onCenterListDetailSuccess(bean);
                } else {
                    mView.onCenterListDetailFailed("");
                }
            }
        });
    }

    @Override
    public void centerAcceptBill(String entityId, String id, String workhours, String Billid) {
        // workhours travels Base64-encoded as the data property, while the rest of the body asks
        // for the "agree" action on the task whose id is posted as taskId.
        String base64Content = EncodeUtil.encodeBase64(workhours);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", id);
        jsonObject.addProperty("actionName", "agree");
        jsonObject.addProperty("directHandlerSign", false);
        jsonObject.addProperty("backHandMode", "normal");
        jsonObject.addProperty("formType", "inner");
        jsonObject.addProperty("data", base64Content);
        RequestData.postRequest(jsonObject.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseAddIDBean bean = JSON.parseObject(response, BaseResponseAddIDBean.class);
                    // Overwrites the parsed bean's id with Billid, so the view learns which bill
                    // was accepted instead of seeing the server's id or the task id that was
                    // posted.
                    bean.setId(Billid);
                    mView.centerAcceptBillSuccess(bean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }

    public void revoke(String type, String id) {
        // The query string is plain concatenation: type "1" and id "42" append "1&id=42" to the
        // constant, so the constant has to end with the parameter that takes type.
        RequestData.getRequest(Constants.revoke + type + "&id=" + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.revokeFailed();
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean bean = JSON.parseObject(response, BaseResponseBean.class);
                    mView.revokeSuccess(bean);
                } else {
                    mView.revokeFailed();
                }
            }
        });
    }


    public void getBill(String id) {
        // A null or empty id returns at once and calls no view method.
        if (StringUtil.isEmpty(id)) {
            return;
        }
        // The lookup runs on the IO scheduler and the result is delivered on the main thread,
        // where mView can touch widgets.
        InspectionDao.getInstance().inspectionListDao().selectBillByID(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inspectionListBean -> {
                    // A row with no stored JSON produces no callback at all; a stored row reuses
                    // onCenterListDetailSuccess, so the view handles cached and fetched details
                    // the same way.
                    if (inspectionListBean != null && StringUtil.isNotEmpty(inspectionListBean.getValue())) {
                        CenterListDetail centerListDetail = JSON.parseObject(inspectionListBean.getValue(), CenterListDetail.class);
                        if(centerListDetail != null){
                            mView.onCenterListDetailSuccess(centerListDetail);
                        }
                    }
                    
                }, throwable -> {
                    // A database error is only printed, and the view is not told.
                    throwable.printStackTrace();
                });
    }

    public void saveBill(CenterListDetail.ValueBean valueBean,String userID) {
        // fromCallable defers the database write until subscription, on whatever schedulers
        // rxSchedulerHelper2 applies.
        Observable.fromCallable(() -> {
            CenterListDetail centerListDetail = new CenterListDetail();
            centerListDetail.setValue(valueBean);
            // Code 0 and state true make the stored JSON look like a successful server reply,
            // which getBill later parses back into a CenterListDetail.
            centerListDetail.setCode(0);
            centerListDetail.setState(true);
            InspectionListBean  inspectionListBean = new InspectionListBean();
            inspectionListBean.setId(valueBean.getId());
            inspectionListBean.setProjectId(valueBean.getProjectId());
            // The whole detail is stored as a JSON string in value, and the setters that follow
            // copy a few of its fields into their own columns beside it.
            inspectionListBean.setValue(JSON.toJSONString(centerListDetail));
            inspectionListBean.setMaintenanceTypeName(valueBean.getMaintenanceTypeName());
            inspectionListBean.setPlanName(valueBean.getPlanName());
            inspectionListBean.setTaskStartTime(valueBean.getTaskStartTime());
            inspectionListBean.setTaskEndTime(valueBean.getTaskEndTime());
            inspectionListBean.setProjectName(valueBean.getProjectName());
            inspectionListBean.setProcessPersonName(valueBean.getProcessPersonName());
            // Tags the row with the user id passed in by the caller.
            inspectionListBean.setUserid(userID);
            InspectionDao.getInstance().inspectionListDao().saveData(inspectionListBean);
            return true;
        })
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(s -> {
                }, e -> {
                    e.printStackTrace();
                });

    }


}
