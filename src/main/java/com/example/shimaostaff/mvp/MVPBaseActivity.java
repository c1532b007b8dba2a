/*
 * Gives activities a presenter built by reflection from their own type arguments, so a subclass
 * only names its view and presenter types. getInstance finds the presenter class, and onCreate
 * creates the presenter and attaches this activity to it. onDestroy detaches the presenter and
 * disposes every subscription collected by addSubscribe. MVPBaseFragment uses the same
 * getInstance.
 */
package com.example.shimaostaff.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.shimaostaff.BaseActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity with a presenter: the presenter class named as the second type argument is created in
 * onCreate, attached to this view, and detached in onDestroy. Subscriptions added through
 * addSubscribe are disposed in onDestroy.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseActivity implements BaseView {
    public T mPresenter;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 1 picks the second type argument, the presenter class; a null result leaves
        // mPresenter null and nothing is attached.
        mPresenter = getInstance(this, 1);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription added through addSubscribe, so none of them keeps
        // delivering into a destroyed activity.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void addSubscribe(Disposable disposable) {
        // The container is made on first use, so an activity that never subscribes allocates none.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * A new instance of the i-th type argument given to the MVP base class.
     */
    static <P> P getInstance(Object o, int i) {
        // Walks up from the runtime class because the type arguments sit on the class that
        // directly extends MVPBaseActivity or MVPBaseFragment; for A extends MVPBaseActivity<AV,
        // AP>, the first step finds it and argument 1 is AP.
        Class<?> c = o.getClass();
        while (c != null) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) type;
                if (p.getRawType() == MVPBaseActivity.class || p.getRawType() == MVPBaseFragment.class) {
                    try {
                        // newInstance needs an accessible no-argument constructor; if the argument
                        // is a type variable rather than a class, the cast fails and null is
                        // returned.
                        return ((Class<P>) p.getActualTypeArguments()[i]).newInstance();
                    } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
            c = c.getSuperclass();
        }
        // Null when no parameterized MVP base class is found in the chain.
        return null;
    }

    /** No item animations, so a toggled row redraws at once. */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Precondition: the list must have an item animator that is a SimpleItemAnimator, such as
        // the default one, or the cast above fails.
        recyclerView.getItemAnimator().setChangeDuration(0);
    }
}
