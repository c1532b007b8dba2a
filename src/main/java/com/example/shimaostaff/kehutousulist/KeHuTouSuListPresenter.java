/*
 * Sends the complaint-flow list request through RequestData to
 * Constants.UrlxcgdCustomerComplainFlow. On a response it parses the text with fastjson into
 * CustomerComplainFlowListBean and hands the bean to the attached view's success callback.
 */
package com.example.shimaostaff.kehutousulist;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.CustomerComplainFlowListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

public class KeHuTouSuListPresenter extends BasePresenterImpl<KeHuTouSuListContract.View> implements KeHuTouSuListContract.Presenter {

    @Override
    public void getlistByCustomerComplainFlow(String data, String userToken, String tag) {

        RequestData.getRequest(data, Constants.UrlxcgdCustomerComplainFlow, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                CustomerComplainFlowListBean customerComplainFlowListBean = JSON.parseObject(response, CustomerComplainFlowListBean.class);
                // mView comes from BasePresenterImpl and is called without a check, so a view must
                // be attached by the time the response arrives.
                mView.getlistByCustomerComplainFlowSuccess(customerComplainFlowListBean);
            }
        });

    }


}
