/*
 * Search-screen presenter that adds no behaviour of its own to the base implementation.
 */
package com.example.shimaostaff.search;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class SearchPresenter extends BasePresenterImpl<SearchContract.View> implements SearchContract.Presenter {
}
