/*
 * Presenter for the customer work screen, with no behaviour of its own.
 */
package com.example.shimaostaff.kehuwokr;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class KeHuWokrPresenter extends BasePresenterImpl<KeHuWokrContract.View> implements KeHuWokrContract.Presenter {

}
