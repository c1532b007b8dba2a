/*
 * Declares empty view and presenter interfaces extending the shared MVP base types.
 */
package com.example.shimaostaff.worklists;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class WorkListsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
