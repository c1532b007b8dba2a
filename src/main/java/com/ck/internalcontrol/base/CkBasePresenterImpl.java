package com.ck.internalcontrol.base;

/**
 * Keeps the attached view in mView; null after detachView.
 */
public class CkBasePresenterImpl<V extends CkBaseView> implements CkBasePresenter<V> {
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
