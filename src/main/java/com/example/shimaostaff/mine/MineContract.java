/*
 * Links the 我的 view and its presenter: the view calls getUserInfo with an account, and the
 * presenter answers through onUserInfo.
 */
package com.example.shimaostaff.mine;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

/**
 * MVP contract of the "我的" page.
 */
public class MineContract {
    public interface View extends BaseView {
        void onUserInfo(String fullName, String account, String mobile);
    }

    public interface Presenter extends BasePresenter<View> {
        void getUserInfo(String account);
    }
}
