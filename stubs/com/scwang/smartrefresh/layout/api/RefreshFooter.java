// Stand-in for SmartRefreshLayout's RefreshFooter: the view shown below the content while pulling up and loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /** Shows or clears the "no more data" text; returns true when the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
