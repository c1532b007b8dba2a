/*
 * Binds SearchBillHistoryActivity's eleven @BindView fields to their views by id, and unbind nulls
 * them again. The one-argument constructor searches from the window's decor view, so the layout
 * must already be set. Each lookup requires the view to exist with the declared type and names the
 * field in its error if it does not. unbind may run only once.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchBillHistoryActivity_ViewBinding implements Unbinder {
    private SearchBillHistoryActivity target;

    @UiThread
    public SearchBillHistoryActivity_ViewBinding(SearchBillHistoryActivity target) {
        // Uses the decor view as the search root so that every view in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchBillHistoryActivity_ViewBinding(SearchBillHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error naming the field if the id is absent or the view
        // has a different type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyParent = Utils.findRequiredViewAsType(source, R.id.emptyParent, "field 'emptyParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchBillHistoryActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // on to the activity.
        this.target = null;

        target.ivBack = null;
        target.backParent = null;
        target.headerTitle = null;
        target.headView = null;
        target.etSearch = null;
        target.ivDelSearch = null;
        target.tvBack = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.refreshLayout = null;
        target.emptyParent = null;
    }
}
