/*
 * Declares empty View and Presenter interfaces that link this package's presenter to its view type
 * through the MVP base types.
 */
package com.example.shimaostaff.creatwork;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class CreatWorkContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<CreatWorkContract.View>{

    }
}
