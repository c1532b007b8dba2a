/*
 * Links PollingChooseSourceView's rvSources field to the R.id.rv_sources view found under a root
 * view; the one-argument constructor uses the target itself as that root. The lookup fails if the
 * view is absent or has another type. unbind clears the field and the stored target, and a second
 * call throws IllegalStateException.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PollingChooseSourceView_ViewBinding implements Unbinder {
    private PollingChooseSourceView target;

    @UiThread
    public PollingChooseSourceView_ViewBinding(PollingChooseSourceView target) {
        this(target, target);
    }

    @UiThread
    public PollingChooseSourceView_ViewBinding(PollingChooseSourceView target, View source) {
        this.target = target;

        target.rvSources = Utils.findRequiredViewAsType(source, R.id.rv_sources, "field 'rvSources'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PollingChooseSourceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSources = null;
    }
}
