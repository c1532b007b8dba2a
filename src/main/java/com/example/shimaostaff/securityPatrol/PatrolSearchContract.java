/*
 * Declares the patrol search presenter and the view it reports to. The presenter methods start
 * network requests, and the view methods are the callbacks for their results, grouped in success
 * and failure pairs with one pair for each kind of request. The view interface is public, while
 * the presenter interface is package-private.
 */
package com.example.shimaostaff.securityPatrol;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;

public class PatrolSearchContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * state picks both the state filter and the endpoint, and a non-empty keyWord adds text
         * filters.
         */
        void getToAcceptList(int state, int curPage, int pageSize, String userId, String keyWord);

        void centerAcceptBill(String id, String taskId, String base64);

        void sendMsg(String  orderNo, String userId);
    }

    /**
     * Each success callback receives the parsed response model; each failure callback takes no
     * arguments.
     */
    public interface View extends BaseView {
        void getPatrolToDoSuccess(SecurityPatrolModel data);

        void getPatrolToDoFail();

        void centerAcceptBillSuccess(BaseResponseBean data);

        void centerAcceptBillFailed();

        void getPatrolDetail(PatrolDetail data);

        void getPatrolDetailFail();

        void unAccept(BaseResponseBean data);

        void unAcceptFail();

        void updateOrderSuccess(BaseResponseBean data);

        void updateOrderFailed();
    }
}
