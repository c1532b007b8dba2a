/*
 * Empty view and presenter contracts that tie this screen to the MVP base types without adding any
 * methods.
 */
package com.example.shimaostaff.inspection;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class InspectionContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<InspectionContract.View> {
    }
}
