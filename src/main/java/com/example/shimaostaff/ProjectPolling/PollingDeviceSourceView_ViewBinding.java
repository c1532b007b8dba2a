/*
 * Looks up the eight views of PollingDeviceSourceView by id under a root view and assigns them to
 * its fields; the one-argument constructor uses the target itself as that root. Each lookup fails
 * if the id is missing or the view's type differs from the field's. unbind clears every field and
 * the stored target, so the view's fields read null afterwards, and calling unbind twice throws
 * IllegalStateException.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PollingDeviceSourceView_ViewBinding implements Unbinder {
    private PollingDeviceSourceView target;

    @UiThread
    public PollingDeviceSourceView_ViewBinding(PollingDeviceSourceView target) {
        this(target, target);
    }

    @UiThread
    public PollingDeviceSourceView_ViewBinding(PollingDeviceSourceView target, View source) {
        this.target = target;

        // Each id matches the field's @BindView annotation in the target: the name, the pass and
        // no-pass parents, their icons and labels, and the content.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.llPassParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'llPassParent'", LinearLayout.class);
        target.ivPass = Utils.findRequiredViewAsType(source, R.id.pass_icon, "field 'ivPass'", ImageView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'tvPass'", TextView.class);
        target.llNoPassParent = Utils.findRequiredViewAsType(source, R.id.nopass_parent, "field 'llNoPassParent'", LinearLayout.class);
        target.ivNoPass = Utils.findRequiredViewAsType(source, R.id.nopass_icon, "field 'ivNoPass'", ImageView.class);
        target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.nopass, "field 'tvNoPass'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PollingDeviceSourceView target = this.target;
        // The stored target is the only sign of a live binding, so null here means unbind has
        // already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.llPassParent = null;
        target.ivPass = null;
        target.tvPass = null;
        target.llNoPassParent = null;
        target.ivNoPass = null;
        target.tvNoPass = null;
        target.tvContent = null;
    }
}
