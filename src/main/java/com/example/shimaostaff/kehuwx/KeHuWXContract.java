/*
 * Declares the empty view and presenter interfaces that pair KeHuWXFragment with KeHuWXPresenter.
 */
package com.example.shimaostaff.kehuwx;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuWXContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
