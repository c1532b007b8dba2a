/*
 * Declares the calls between the quality inspection list screen and its presenter. The presenter
 * loads pages of bills, accepts a bill and prepares a project item for scoring. It reports each
 * outcome to the view through a matching success or failure method.
 */
package com.example.shimaostaff.inspectionquality.quality;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.inspectionquality.bean.QualityDetailBean;
import com.example.shimaostaff.inspectionquality.bean.QualityListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class QualityContract {

    public interface View extends BaseView {
        void getQualityListSuccess(QualityListBean result);

        void getQualityListFailed();

        void centerAcceptBillSuccess(BaseResponseBean result);

        void centerAcceptBillFailed();

        void initProjectItemSuccess(QualityDetailBean result, BaseResponseBean baseResponseBean);

        void initProjectItemFailed();
    }

    interface Presenter extends BasePresenter<QualityContract.View>{

        /**
         * QualityFragment passes its tabId as flag, and passes its act1, act2 and act3 values as
         * settingId, yearDate and turnsNo.
         */
        void getCenterHandleStartBill(int flag, int page, int rows, String userId, String divideId, String settingId, String yearDate, String turnsNo, boolean tipLoading);

        void centerAcceptBill(String id, String userId, String userName);

        void initProjectItem(QualityDetailBean bean);
    }

}
