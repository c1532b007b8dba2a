/*
 * Presenter contract: bind a view with attachView, release it with detachView.
 */
package com.example.shimaostaff.mvp;

public interface BasePresenter<V extends BaseView> {
    void attachView(V mRootView);
    void detachView();
}
