/*
 * MVP contract for the polling list. The presenter fetches pending or done lists page by page,
 * filtered by divide id, status and user. The view receives a success or failure callback for each
 * kind of request.
 */
package com.example.shimaostaff.ProjectPolling;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class PollingListContract {

    interface Presenter extends BasePresenter<View> {
        void getPollingTodoList(int page, int pageSize, String devideId, String ot_status,String userId);

        void getPollingDoneList(int page, int pageSize, String devideId, String ot_status, String userId);
    }

    interface View extends BaseView {

        public void getPollingToDoListSuccess(PollingListBean body);

        public void getPollingToDoListFailed();

        public void getPollingDoneListSuccess(PollingListBean body);

        public void getPollingDoneListFailed();

        /**
         * Delivers a GcxjListBean rather than a PollingListBean, and has no paired failure
         * callback.
         */
        public void getPollingAllListSuccess(GcxjListBean gcxjListBean);

    }
}
