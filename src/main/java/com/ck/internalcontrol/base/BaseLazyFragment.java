/*
 * Runs onLazyLoad only once four conditions hold together: the view is created, nothing has loaded
 * yet, the user-visible hint is true and the fragment is resumed. lazyLoad is tried from both
 * onResume and setUserVisibleHint(true), because either of these can come last depending on when a
 * pager sets the hint. Destroying the view resets both flags, so a recreated view loads again.
 */
package com.ck.internalcontrol.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment that inflates setContentId(), binds the views, calls initViews(view) and
 * initObserver(), and runs onLazyLoad() once, the first time the fragment is shown to the user
 * (in a pager: when its page is selected).
 */
public abstract class BaseLazyFragment extends Fragment {
    /**
     * Set in onAttach, so it is available before the view is created.
     */
    protected Context mContext;
    private Unbinder unbinder;
    private boolean isViewCreated = false;
    private boolean isLoaded = false;

    protected abstract int setContentId();

    protected abstract void initViews(View view);

    protected abstract void onLazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        initObserver();
        // Set only after initViews and initObserver, so onLazyLoad never runs before the views are
        // bound and set up.
        isViewCreated = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint() && isResumed()) {
            // Set before the call, so a lazyLoad reached from inside onLazyLoad does not run it a
            // second time.
            isLoaded = true;
            onLazyLoad();
        }
    }

    protected void initObserver() {
    }

    protected void finishRefresh() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Cleared together with isViewCreated, so the next view created loads once again.
        isLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
