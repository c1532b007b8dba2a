package com.example.shimaostaff.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ck.internalcontrol.wedgit.LoadingDialog;

/**
 * Fragment with a presenter (created from the second type argument in onCreate, detached in
 * onDestroy) and a loading dialog. onUserVisible runs each time the page comes into view: when
 * it resumes while visible, and when its pager tab is selected.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {
    public T mPresenter;
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MVPBaseActivity.getInstance(this, 1);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        loadingDialog = new LoadingDialog.Builder(getActivity()).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onUserVisible();
        }
    }

    /**
     * The page came into view.
     */
    public void onUserVisible() {
    }

    /**
     * Reloads the page's data; the host calls it on the shown tab.
     */
    public void onRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Sets the text when both view and text are there; otherwise leaves the view as it is.
     */
    protected void setText(TextView v, String s) {
        if (v == null || s == null) {
            return;
        }
        v.setText(s);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
