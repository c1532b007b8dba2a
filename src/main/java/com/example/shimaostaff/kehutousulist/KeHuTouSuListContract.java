/*
 * Declares the MVP pair for loading the complaint-flow list: a presenter method that takes the
 * request body, token and tag, and view callbacks for a parsed result or a failure.
 */
package com.example.shimaostaff.kehutousulist;

import com.example.shimaostaff.bean.CustomerComplainFlowListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuTouSuListContract {

    interface Presenter extends BasePresenter<View> {

        void getlistByCustomerComplainFlow(String data, String userToken, String tag);

    }

    interface View extends BaseView {
        void getlistByCustomerComplainFlowSuccess(CustomerComplainFlowListBean customerComplainFlowListBean);

        void getlistByCustomerComplainFlowFailed();
    }
}
