/*
 * Fetches the user record by appending the account to a fixed URL. It parses the reply into
 * GetUserByccountBean with fastjson and hands the full name, account and mobile to the view.
 */
package com.example.shimaostaff.mine;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.example.shimaostaff.bean.GetUserByccountBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

/**
 * Fetches the signed-in user by account (the same call PersonalInformationActivity makes).
 */
public class MinePresenter extends BasePresenterImpl<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getUserInfo(String account) {
        RequestData.getRequest(Constants.UrlxcgdGetUserByccount + account, new ResponseCallBack() {
            // Network errors are ignored, so MineFragment keeps the name and account it read from
            // preferences.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                GetUserByccountBean bean;
                // A reply that is not valid JSON ends quietly here. JSONException is the only
                // exception caught.
                try {
                    bean = JSON.parseObject(response, GetUserByccountBean.class);
                } catch (JSONException e) {
                    return;
                }
                // Nothing is shown if the view has been cleared or the reply parsed to null.
                if (mView != null && bean != null) {
                    mView.onUserInfo(bean.getFullname(), bean.getAccount(), bean.getMobile());
                }
            }
        });
    }
}
