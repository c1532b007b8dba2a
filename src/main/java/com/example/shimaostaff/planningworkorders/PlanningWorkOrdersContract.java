/*
 * Declares the empty view and presenter interfaces for the planning work orders screen.
 */
package com.example.shimaostaff.planningworkorders;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class PlanningWorkOrdersContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<View> {
    }
}
