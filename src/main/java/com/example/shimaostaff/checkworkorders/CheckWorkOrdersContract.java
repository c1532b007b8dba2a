/*
 * Holds empty view and presenter contracts for the inspection work-order tab screen.
 */
package com.example.shimaostaff.checkworkorders;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

/**
 * 巡检工单
 */
public class CheckWorkOrdersContract {
    interface View extends BaseView{
    }
    interface Presenter extends BasePresenter<View>{
    }
}
