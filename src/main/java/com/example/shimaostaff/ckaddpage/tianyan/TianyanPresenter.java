/*
 * Fetches the Tianyan screen's data through five RequestData calls and hands each parsed result to
 * the attached view. Each method builds a request body with Gson's JsonObject, or uses a fixed URL
 * for the status call, and receives the raw response string in a ResponseCallBack. fastjson turns
 * that string into a bean, which goes to one mView callback. The methods share no state besides
 * the view inherited from BasePresenterImpl, so they can be called in any order. Results arrive
 * through the callbacks rather than as return values, and only getCameraList reports a failure to
 * the view.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.TianyanListBean;
import com.example.shimaostaff.bean.TianyanOpenBean;
import com.example.shimaostaff.bean.TianyanUrlBean;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.Call;

public class TianyanPresenter extends BasePresenterImpl<TianyanContract.View> implements TianyanContract.Presenter{

    @Override
    public void requestListStatus(String statusBeanTag) {

        // The status list is requested by GET from the status URL joined with the fixed suffix
        // "spl-fmt".
        RequestData.getRequest(Constants.UrlxcgdWorkOrderStatus + "spl-fmt", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                List<WorkOrderStatusBean> statusBeans = JSON.parseArray(response,WorkOrderStatusBean.class);
                // Only the first status entry is forwarded, and only when the list is non-null,
                // non-empty and its head is non-null. A response of [] therefore leads to no view
                // call at all.
                if (statusBeans!=null && !statusBeans.isEmpty() && statusBeans.get(0)!=null)
                    mView.onTianyanLoginSuccess(statusBeans.get(0));
            }
        });
    }

    @Override
    public void getRegionalBasicData() {
        // An empty JsonObject serialises to {}, so this request goes out with an empty JSON object
        // as its body.
        RequestData.getTianyanBasicData(new JsonObject().toString(), new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                TianyanBaseBean tianyanBaseBean = JSON.parseObject(response,TianyanBaseBean.class);
                // The bean goes to the view exactly as fastjson produced it, with no null check
                // here.
                mView.regionalBasicDataSucceed(tianyanBaseBean);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public void getCameraList(String areaId, String block) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaId",areaId);
        // For areaId "A1" and block "3" the body becomes {"areaId":"A1","block":"3"}. Gson stores
        // a null argument as a JSON null.
        jsonObject.addProperty("block",block);
        RequestData.getCameraList(jsonObject.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The failure callback gets an empty message, so none of the exception's detail
                // reaches the view.
                mView.cameraListFailed("");
            }

            @Override
            public void onResponse(String response) {
                TianyanListBean tianyanListBean = JSON.parseObject(response, TianyanListBean.class);
                mView.cameraListSucceed(tianyanListBean);
            }
        });
    }

    @Override
    public void tianyanIsOpen(String areaId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaId",areaId);
        RequestData.isOpenTianyan(jsonObject.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                TianyanOpenBean tianyanOpenBean = JSON.parseObject(response,TianyanOpenBean.class);
                // The view is notified before any null check, so it must handle a null bean. The
                // log line reads isIsopen only when both the bean and its data are present.
                mView.onTianyanOpenSuccess(tianyanOpenBean);
                if (tianyanOpenBean != null && tianyanOpenBean.getData() != null)
                    Log.e("shmshmshm", "待跟进派工单列表response = " + tianyanOpenBean.getData().isIsopen());
            }
        });


    }

    @Override
    public void getVideoUrl(String cameraIndexCode) {
        JsonObject jsonObject = new JsonObject();
        // The camera's index code is the only field in the request body.
        jsonObject.addProperty("cameraIndexCode",cameraIndexCode);
        RequestData.getVideoUrl(jsonObject.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                TianyanUrlBean tianyanUrlBean = JSON.parseObject(response,TianyanUrlBean.class);
                mView.onTianyanUrlBeanSuccess(tianyanUrlBean);
            }
        });
    }
}
