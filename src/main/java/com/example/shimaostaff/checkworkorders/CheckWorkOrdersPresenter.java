package com.example.shimaostaff.checkworkorders;

import com.example.shimaostaff.mvp.BasePresenterImpl;

/**
 * 巡检工单
 */

public class CheckWorkOrdersPresenter extends BasePresenterImpl<CheckWorkOrdersContract.View> implements CheckWorkOrdersContract.Presenter {

}
