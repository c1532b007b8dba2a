/*
 * Empty presenter; all of its behaviour comes from BasePresenterImpl.
 */
package com.example.shimaostaff.sendworkorders;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class SendWorkOrdersPresenter extends BasePresenterImpl<SendWorkOrdersContract.View> implements SendWorkOrdersContract.Presenter{
}
