/*
 * Presenter form of the login flow. It posts the username and password to the login API and hands
 * a token-bearing response to the view as a LoginBean. It then looks up the user's organisation
 * and passes the first entry's code to the view. Every result is delivered through mView from
 * BasePresenterImpl, so a view must be attached before either method is called.
 */
package com.example.shimaostaff.login;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.bean.LoginBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login(String userName,String password) {
        JsonObject postBody = new JsonObject();
        postBody.addProperty("username", userName);
        postBody.addProperty("password", password);

        RequestData.apiLogin(postBody.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("shmshmshm","apiLogin id = " + id);
                Log.e("shmshmshm","apiLogin e = " + e);
                // The request id from the callback is passed on as the error code, not an HTTP
                // status.
                mView.loginFailed(id);
            }

            @Override
            public void onResponse(String response) {
                JSONObject jsonObject = JSON.parseObject(response);

                // The presence of a "token" key alone decides success. The body is then parsed a
                // second time with Gson into the bean.
                if(jsonObject.containsKey("token")){
                    LoginBean bean = new Gson().fromJson(response,LoginBean.class);

                    mView.loginSuccess(bean);
                }else{
                    // Any response without a token is reported with the fixed code 500.
                    mView.loginFailed(500);
                }
            }

        });
    }

    @Override
    public void getDemsByUserAccount(String userAccount,String token) {
        RequestData.getDemsByUserAccount(userAccount, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getDemsByUserAccountFailed();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "getDemsByUserAccount response = " + response);

                // Only the exact text "[]" reports failure. A non-empty array yields the first
                // element's "code". A body that parses to an empty array in any other form reaches
                // neither view callback.
                if(response.equals("[]")){
                    mView.getDemsByUserAccountFailed();
                }else{
                    JSONArray jsonarray= JSONArray.parseArray(response);
                    if(jsonarray.size()>0){
                        JSONObject jsonObject = jsonarray.getJSONObject(0);
                        String org_code = jsonObject.getString("code");
                        mView.getDemsByUserAccountSuccess(org_code);
                    }
                }
            }

        });
    }
}
