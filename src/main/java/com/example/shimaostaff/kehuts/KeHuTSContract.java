/*
 * Pairs an empty presenter interface and an empty view interface, built on the base MVP types, for
 * the complaint screen.
 */
package com.example.shimaostaff.kehuts;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuTSContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
