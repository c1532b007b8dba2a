package com.example.shimaostaff.mvp;

import com.example.shimaostaff.net.Constants;

/**
 * Presenter base: holds the attached view in mView. The request URLs of net.Constants are in scope
 * of every presenter.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V>, Constants {
    protected V mView;

    /**
     * Takes any view, as the dialogs attach themselves; the view must be of the presenter's V.
     */
    @Override
    public void attachView(BaseView view) {
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
