/*
 * Declares the presenter and view calls for the quality score list. The presenter fetches a page
 * of bills and approves a task, and the view receives a success or a failure for each.
 */
package com.example.shimaostaff.inspectionquality.qualityDetailScore;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class QualityDetailScoreContract {
    interface Presenter extends BasePresenter<View> {
        void getCenterHandleStartBill(int state, int page, int pageSize, String userId,String projectId,boolean type);

        /**
         * Answers through centerAcceptBillSuccess or centerAcceptBillFailed.
         */
        void centerAcceptBill(String billId,String processTaskId,String data);
    }

    public interface View extends BaseView {
        void getcenterHandleStartBillSuccess(CenterHandleStartBill centerHandleStartBill);

        void getcenterHandleStartBillFailed();


        void centerAcceptBillSuccess(BaseResponseBean returnfoBean);

        void centerAcceptBillFailed();
    }
}
