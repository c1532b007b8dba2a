/*
 * Declares the two sides of the work order detail screen: the presenter starts the wait-detail,
 * done-detail and server-time requests, and the view receives the matching success or failure
 * callback for each.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.example.shimaostaff.bean.XCGD_DetailBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class CheckWorkOrdersDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getWaitDetailDetail(String taskId, String nodeId);
        void getDoneDetailDetail(String proInsId, String taskNodeId);

        //获取服务器时间
        void getServerTime();
    }

    /**
     * The presenter invokes these from network worker threads, so implementations must switch to
     * the main thread before touching views.
     */
    interface View extends BaseView {
        void getWaitDetailDetailSuccess(XCGD_DetailBean bean);
        void getWaitDetailDetailFailed();

        void getDoneDetailDetailSuccess(XCGD_DetailBean bean);
        void getDoneDetailDetailFailed();

        //获取服务器时间
        void getServerTimeSuccess(long value);
        void getServerTimeFailed();

    }
}
