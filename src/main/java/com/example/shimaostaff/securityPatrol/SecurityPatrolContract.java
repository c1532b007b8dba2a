/*
 * Declares the contract between the security patrol screen and its presenter. The presenter asks
 * for a page of patrol tasks and posts an accept action. The view gets a success or failure
 * callback for each kind of request: task list, order update, accept, patrol detail, un-accept and
 * scan-code lookup.
 */
package com.example.shimaostaff.securityPatrol;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.ScanResultModel;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;

public class SecurityPatrolContract {
    /**
     * Package-private, so only types in this package can name this presenter side; the View side
     * is public.
     */
    interface Presenter extends BasePresenter<SecurityPatrolContract.View> {
         void getToAcceptList(int taskInstState, int start, int pageSize, String userId, String projectName);
         void centerAcceptBill(String actionName, String taskId, String data);

    }


    public interface View extends BaseView {
        void getPatrolToDoFail();
        void getPatrolToDoSuccess(SecurityPatrolModel model);
        void updateOrderSuccess(BaseResponseBean baseResponseBean);
        void updateOrderFailed();
        void centerAcceptBillSuccess(BaseResponseBean<String> baseResponseBean);
        void centerAcceptBillFailed();
        /**
         * Despite its getter-like name, this is the success callback that delivers a loaded
         * detail; getPatrolDetailFail is its failure pair.
         */
        void getPatrolDetail(PatrolDetail patrolDetail);
        void getPatrolDetailFail();
        void unAccept(BaseResponseBean<String> baseResponseBean);
        void unAcceptFail();
        //扫码获取数据
        void scanCodeToIdSuccess(ScanResultModel scanResultModel);
        void scanCodeToIdFailed();
    }
}
