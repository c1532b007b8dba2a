/*
 * Declares empty presenter and view roles that only extend the base MVP types.
 */
package com.example.shimaostaff.sendworkorders;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class SendWorkOrdersContract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {


    }
}
