/*
 * Template for fragments. onCreateView inflates the layout id from setContentId() without
 * attaching it, binds ButterKnife views to this fragment, then calls initViews so the subclass
 * works on views that are already bound. onDestroyView releases the binding.
 */
package com.ck.internalcontrol.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates setContentId(), binds the views, then calls initViews(view).
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int setContentId();

    protected abstract void initViews(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attach set to false because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(setContentId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran, in which case there is nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
