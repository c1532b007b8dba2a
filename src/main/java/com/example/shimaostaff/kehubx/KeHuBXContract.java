/*
 * Empty presenter and view contract for the customer repair screen.
 */
package com.example.shimaostaff.kehubx;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuBXContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
