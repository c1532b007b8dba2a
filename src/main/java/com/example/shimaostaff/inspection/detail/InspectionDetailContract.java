/*
 * Pairs the view callbacks of the inspection detail screen with the presenter's operations. Server
 * updates report back through updateSucceed or updateFailed, and loading a stored detail reports
 * through onCenterListDetailSuccess or onCenterListDetailFailed.
 */
package com.example.shimaostaff.inspection.detail;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class InspectionDetailContract {
    public interface View extends BaseView {
        void updateSucceed(BaseResponseBean baseResponseBean);

        void updateFailed(String s);

        void onCenterListDetailSuccess(CenterListDetail centerListDetail);

        void onCenterListDetailFailed();
    }


    public interface Presenter extends BasePresenter<InspectionDetailContract.View> {

        void update(String s,String data);

        void updateItem(String json);

        void centerAcceptBill(String items,String taskId, String data);

        void getBill(String taskId);
    }
}
