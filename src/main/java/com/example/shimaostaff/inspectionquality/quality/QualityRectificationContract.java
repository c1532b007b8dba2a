/*
 * Contract pairing a View, which receives a loaded rectification list bill or a failure signal,
 * with a Presenter whose single method starts that load from the bill's types, codes, ids, score
 * and submit flag.
 */
package com.example.shimaostaff.inspectionquality.quality;

import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class QualityRectificationContract {
    public interface View extends BaseView {
        void centerAcceptBillSuccess(QualityRectificationListBill detailBean);

        void centerAcceptBillFailed();

    }

    interface Presenter extends BasePresenter<QualityRectificationContract.View> {
        void getCenterHandleStartBill(int projectType,int billType, int labelType,String checkType, String billCode, String billId, String billItemId, String itemScore, boolean isSubmit);

    }
}
