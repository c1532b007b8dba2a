/*
 * Pairs a list page with its presenter: the presenter fetches one page of tickets for a tab and
 * the given filters, then answers through RequestListSucceed or RequestListFailed.
 */
package com.example.shimaostaff.kehuwxlist;

import com.example.shimaostaff.bean.CustomerWXTicketBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuWXListContract {

    interface View extends BaseView {

        void RequestListFailed();

        void RequestListSucceed(CustomerWXTicketBean data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Receives page number and size from PageHelper, plus the tab index and the category,
         * state and plot filters.
         */
        void RequestTodoList(int currentpage, int pageSize, String token, int tabIndex, String cate, String state, String divideId);
    }
}
