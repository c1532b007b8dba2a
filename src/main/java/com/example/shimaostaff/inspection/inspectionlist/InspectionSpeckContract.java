/*
 * Declares the MVP pair for the inspection task screen. The presenter loads a task's detail by
 * order code and accepts a task. The View has a success and a failure callback for loading,
 * accepting and revoking.
 */
package com.example.shimaostaff.inspection.inspectionlist;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.BaseResponseAddIDBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

/**
 * 扫码完成巡检内容
 */
public class InspectionSpeckContract {
    public interface View extends BaseView {
        void onCenterListDetailSuccess(CenterListDetail centerListDetail);

        void onCenterListDetailFailed(String msg);

        void centerAcceptBillSuccess(BaseResponseAddIDBean bean);  //领取

        void centerAcceptBillFailed();   //领取

        void revokeSuccess(BaseResponseBean bean); //撤销

        void revokeFailed();  //撤销
    }

    /**
     * Package-private, so only code in this package can refer to the Presenter type.
     */
    interface Presenter extends BasePresenter<View> {
        void getCenterListDetail(String order_code);

        /*领取*/
        void centerAcceptBill(String taskCode, String userRole, String userId, String userName);
    }
}
