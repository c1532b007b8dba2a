/*
 * Declares empty View and Presenter interfaces that tie this package's presenter to its view
 * through the MVP base types.
 */
package com.example.shimaostaff.creattousu;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class CreateTouSuContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<CreateTouSuContract.View>{

    }
}
