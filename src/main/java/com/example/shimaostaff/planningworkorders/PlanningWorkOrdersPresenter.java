/*
 * Presenter for the planning work orders screen; it adds nothing beyond the base implementation.
 */
package com.example.shimaostaff.planningworkorders;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class PlanningWorkOrdersPresenter extends BasePresenterImpl<PlanningWorkOrdersContract.View> implements PlanningWorkOrdersContract.Presenter {
}
