/*
 * Pairs a presenter and a view for a paged dispatch-order list: the presenter takes a page, a page
 * size and six string filters, and the view gets either the parsed list bean or a bare failure
 * call.
 */
package com.example.shimaostaff.paigongdanlist;

import com.example.shimaostaff.bean.GDLB_PGDListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class PaiGongDanListContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Each filter string must be non-null; an empty string means that filter is left out of
         * the request.
         */
        void getlistByResourceList(int pageIndex, int pageSize, String F_DIVIDE_ID, String F_TX_ID, String F_TYPE, String F_STATUS, String F_OT_STATUS, String F_CHECK_ID);

    }

    interface View extends BaseView {
        void getlistByResourceListSuccess(GDLB_PGDListBean gdlbPgdListBean);

        void getlistByResourceListFailed();
    }
}
