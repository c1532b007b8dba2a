/*
 * Declares the view and presenter pair for a paged resource order list with two queries, waiting
 * orders and history orders; each presenter query ends in a success or failure callback on the
 * view, and both success callbacks receive the same ResourceWaitListBean type.
 */
package com.example.shimaostaff.ResourceInformationOrderList;

import com.example.shimaostaff.bean.ResourceWaitListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class ResourceInformationOrderListContract {
    interface View extends BaseView {
        void getResourceWaitListSuccess(ResourceWaitListBean resourceWaitListBean);

        void getResourceWaitListFailed();

        void getResourceHistoryListSuccess(ResourceWaitListBean resourceHistoryListBean);

        void getResourceHistoryListFailed();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Only the wait query takes staffId, which the presenter sends as userId; the last four
         * strings are optional filters, passed as empty strings to leave them out of the request.
         */
        void getResourceWaitList(String staffId, String resId, int page, int pageSize, String LineId, String workOrderType, String time, String state);
        void getResourceHistoryList(String resId, int page, int pageSize, String LineId, String workOrderType, String time, String state);
    }
}
