/*
 * Defines how the inspection work-order perform screen and its presenter talk to each other. The
 * presenter issues detail, submit and server-time requests, and each outcome comes back through
 * the matching success or failure callback on the view.
 */
package com.example.shimaostaff.checkworkorderperform;

import com.example.shimaostaff.bean.XCGDPerformRequest;
import com.example.shimaostaff.bean.XCGD_DetailBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

/**
 * 巡检工单
 */

public class CheckWorkOrderPerformContract {
    interface View extends BaseView{

        /**
         * 获取巡查工单待办事宜详单成功
         * @param bean
         */
        void getWaitDetailDetailSuccess(XCGD_DetailBean bean);

        /**
         * 获取巡查工单待办事宜详单失败
         */
        void getWaitDetailDetailFailed();

        /**
         * Receives the raw response body text, whatever the HTTP status.
         */
        void showSubmitSuccess(String string);

        /**
         * Called only on a network-level failure; an HTTP error response still arrives through
         * showSubmitSuccess.
         */
        void showSubmitFailed();

        /**
         * 获取服务器时间成功
         */
        void getServerTimeSuccess(long serverTime);

        /**
         * 获取服务器时间失败
         */
        void getServerTimeFailed();
    }
    interface Presenter extends BasePresenter<View>{

        /**
         * 获取待办事宜巡查工单详单
         */
        void getWaitDetailDetail(String taskId,String token,String diKuaiId);

        /**
         * 提交表单
         */
        void submitForm(XCGDPerformRequest xcgdPerformRequest);

        /**
         * 获取服务器时间
         */
        void getServerTime();
    }
}
