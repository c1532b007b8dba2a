/*
 * Presenter contract: attachView binds a view of type V, detachView releases it.
 */
package com.ck.internalcontrol.base;

public interface CkBasePresenter<V extends CkBaseView> {

    void attachView(V view);

    void detachView();
}
