package com.example.shimaostaff.mvp;

import com.example.shimaostaff.net.Constants;

/**
 * Presenter base: holds the attached view in mView. The request URLs of net.Constants are in scope
 * of every presenter.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V>, Constants {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
