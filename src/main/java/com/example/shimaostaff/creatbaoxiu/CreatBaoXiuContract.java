/*
 * Empty MVP contract: a View extending BaseView and a Presenter typed to that View, neither adding
 * any methods.
 */
package com.example.shimaostaff.creatbaoxiu;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class CreatBaoXiuContract {
    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<View> {

    }
}
