/*
 * Binds the contract's view type to BasePresenterImpl without adding behaviour.
 */
package com.example.shimaostaff.worklook;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class WorkLookPresenter extends BasePresenterImpl<WorkLookContract.View> implements WorkLookContract.Presenter {
}
