/*
 * Base Fragment whose onCreateView inflates the layout id returned by setContentId, binds views
 * with ButterKnife, runs initViews and then sets isOk. onResume calls onLazyLoad each time the
 * fragment resumes. Subclasses must also supply the file-bean methods declared here.
 */
package com.ck.internalcontrol.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ck.internalcontrol.bean.phasell.PhasellUploadBean;

public abstract class PhasellBaseLazyFragment extends Fragment {

    protected abstract int setContentId();

    protected abstract void initViews(View view);

    protected abstract void onLazyLoad();

    public abstract void getProjectItemFiles(String isoId, String itemId);

    public abstract PhasellUploadBean getFileBean();

    public abstract void saveCurrentBean(String id, String checkFiles, Integer itemId);

    boolean isOk = false;

    boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentId(), container, false);
        // Binding comes before initViews so that fields bound by ButterKnife are already set when
        // initViews reads them.
        ButterKnife.bind(this, view);
        initViews(view);
        isOk = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so onLazyLoad implementations receive
        // repeated calls.
        onLazyLoad();
    }
}
