/*
 * Defines the two sides of the approval list screen: a Presenter that accepts list and detail
 * requests, and a View that receives each result, or an error message as a string.
 */
package com.example.shimaostaff.approve.fragment;

import com.example.shimaostaff.bean.ApprovalHistoryBean;
import com.example.shimaostaff.bean.GetTodoListApproveBean;
import com.example.shimaostaff.bean.UrlxcgdGetInstBOBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class ApproveContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * tabId selects which list to fetch, and the remaining filter strings are passed in
         * exactly as the caller holds them.
         */
        void getApproveList(int tabId, int pageIndex, int pageSize, String dkId, String divideName, String auditType, String auditSubType, String auditStatus);

        void getBaseInfo(String auditId, String auditType);
    }

    public interface View extends BaseView {

        void approveList(GetTodoListApproveBean model);

        void approveListError(String error);

        void auditList(ApprovalHistoryBean model);

        void baseInfo(UrlxcgdGetInstBOBean model);

        void baseInfoError(String error);

    }

}
