/*
 * Declares the calls between the planning work-order list fragment and its presenter: two paged
 * loads, the DB list and the YB list, and a success or failure callback for each. Both loads share
 * one result bean.
 */
package com.example.shimaostaff.planningworkorderlist;

import com.example.shimaostaff.bean.DBJHGDListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class PlanningWorkOrderListContract {
    interface Presenter extends BasePresenter<PlanningWorkOrderListContract.View> {
        /**
         * The fragment fills the first String slot with the user id and the last three slots with
         * the activity's period, status and divide id, in that order.
         */
        void getJiHuaGongDanDBList(String pageIndex, int pageNum, int pageSize, String endTime, String divideId, String workType);

        /**
         * It takes one more String than the DB load; the fragment passes the user token in the
         * second-to-last slot and the divide id in the last.
         */
        void getJiHuaGongDanYBList(String pageIndex, int pageNum, int pageSize, String endTime, String divideId, String workType, String workOrderType);

    }

    interface View extends BaseView {
        void getJiHuaGongDanDBListSuccess(DBJHGDListBean listBean);

        void getJiHuaGongDanDBListFailed();

        void getJiHuaGongDanYBListSuccess(DBJHGDListBean listBean);

        void getJiHuaGongDanYBListFailed();
    }
}
