package com.example.shimaostaff.fragment;

import android.app.Activity;
import android.content.Context;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ck.internalcontrol.wedgit.LoadingDialog;

/**
 * Base of the list pages: onUserVisible runs each time the page comes into view (when it
 * resumes while visible, and when its pager tab is selected), and a loading dialog is at hand.
 */
public class BaseFragment extends Fragment {
    private Activity mActivity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * The hosting activity, kept from onAttach so it is at hand after a detach too.
     */
    public Activity getActivityNow() {
        return getActivity() != null ? getActivity() : mActivity;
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

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(getActivityNow()).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** A row's text, empty where there is none. */
    protected void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }
}
