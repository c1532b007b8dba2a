/*
 * Declares the contract for the supervisors' patrol screen. Its View has the same list, update,
 * accept, detail and un-accept callbacks as the security patrol contract, but no scan-code pair.
 * Its Presenter adds sendMsg for a person number.
 */
package com.example.shimaostaff.securityPatrol;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;

public class SupervisorsPatrolContract {
    interface Presenter extends BasePresenter<SupervisorsPatrolContract.View> {
        void getToAcceptList(int state, int page, int pageSize, String userId, String order);

        /**
         * Unlike the security patrol contract, the first parameter here is named userId rather
         * than actionName.
         */
        void centerAcceptBill(String userId, String taskId, String data);

        void sendMsg(String personNo, String msg);
    }

    public interface View extends BaseView {
        void getPatrolToDoFail();

        void getPatrolToDoSuccess(SecurityPatrolModel securityPatrolModel);

        void updateOrderSuccess(BaseResponseBean baseResponseBean);

        void updateOrderFailed();

        /**
         * This takes a raw BaseResponseBean, where the security patrol View uses
         * BaseResponseBean<String>.
         */
        void centerAcceptBillSuccess(BaseResponseBean baseResponseBean);

        void centerAcceptBillFailed();

        void getPatrolDetail(PatrolDetail patrolDetail);

        void getPatrolDetailFail();

        void unAccept(BaseResponseBean baseResponseBean);

        void unAcceptFail();

    }
}
