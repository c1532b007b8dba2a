package com.ck.internalcontrol.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP activity: creates the presenter named by its second type argument and attaches this
 * activity to it before the layout is set, runs BaseActivity's setup (initViews first), then
 * initView().
 */
public abstract class CkBaseActivity<V extends CkBaseView, P extends CkBasePresenter<V>> extends BaseActivity implements CkBaseView {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = CkBaseActivity.<P>createPresenter(getClass());
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
        initView();
    }

    protected abstract void initView();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * New instance of the presenter type argument of the first generic superclass of cls that
     * has one, null if there is none.
     */
    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class) {
                    try {
                        return (P) ((Class<?>) args[1]).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return null;
    }
}
