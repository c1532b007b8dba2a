/*
 * Declares the view and presenter interfaces for the login screen's MVP split. The presenter sends
 * login requests and organisation lookups, and the view receives the success and failure results
 * from each.
 */
package com.example.shimaostaff.login;

import com.example.shimaostaff.bean.LoginBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class LoginContract {
    //View: 对应于Activity或者Fragment
    interface View extends BaseView {//抛出事件给Fragment

        void loginSuccess(LoginBean loginBean);

        /**
         * Receives a numeric code instead of a message. LoginPresenter passes either the callback
         * id or 500.
         */
        void loginFailed(int errCode);

        void getDemsByUserAccountSuccess(String orgCode);

        void getDemsByUserAccountFailed();
    }

    //Presenter :为Fragment和model提供桥梁
    interface Presenter extends BasePresenter<LoginContract.View> {//接收View的事件
        void login(String userName,String password);

        void getDemsByUserAccount(String userAccount,String token);
    }
}
