/*
 * Binds the contract's view type to BasePresenterImpl without adding behaviour.
 */
package com.example.shimaostaff.worklists;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class WorkListsPresenter extends BasePresenterImpl<WorkListsContract.View> implements WorkListsContract.Presenter {
}
