/*
 * Defines the contract between presenter and view for closing a polling work order. The
 * presenter's askClose request is answered through the view's success callback, which carries the
 * response bean, or through its failure callback.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.example.shimaostaff.ProjectPolling.PollingProcessResponseBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class CheckBillContract {
    interface Presenter extends BasePresenter<View> {
        void askClose(String id, String handlUser, String treseon);
    }

    interface View extends BaseView {
        void askPollingCloseSuccess(PollingProcessResponseBean bean);
        void askPollingCloseFailed();
    }
}
