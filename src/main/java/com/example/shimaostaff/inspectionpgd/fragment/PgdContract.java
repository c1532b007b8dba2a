/*
 * Pairs the work-order list screen's callbacks with its presenter's requests. The presenter
 * fetches a page of bills, accepts a bill or loads a detail, and answers each request through a
 * matching success or failed method. The failed callbacks carry no payload.
 */
package com.example.shimaostaff.inspectionpgd.fragment;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.PgdDetailBean;
import com.example.shimaostaff.bean.center.PgdListBill;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class PgdContract {

    public interface View extends BaseView {

        void getcenterHandleStartBillSuccess(PgdListBill bean);
        void getcenterHandleStartBillFailed();

        void centerAcceptBillSuccess(BaseResponseBean bean);
        void centerAcceptBillFailed();

        /** 撤销 **/
        void revokeSuccess(PgdDetailBean bean);
        void revokeFailed();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * ishandle is passed as true only for the handle list type, and page and pageSize come
         * from the list's paging helper.
         */
        void getCenterHandleStartBill(String type, int instId, int page, int pageSize, String userId, String dkId, String act1, String act2, String act3, String serachMeg, boolean ishandle);

        void centerAcceptBill(String taskId, String userId, String proInstId);

        void getDetail(String taskId);
        void getFinishDetail(String userId, String taskId);

    }
}
