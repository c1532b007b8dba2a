/*
 * Assigns each view field of CameraBroadcastActivity by layout id and clears them again. The
 * one-argument constructor searches under the window's decor view, the two-argument one under a
 * given root. findRequiredViewAsType fails when an id is missing or its view has another type,
 * naming the field in the message. unbind nulls every field once; calling it a second time throws
 * IllegalStateException.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.opendoor.weight.RoundRectImageView;
import com.google.android.material.tabs.TabLayout;

public class CameraBroadcastActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as already cleared.
     */
    private CameraBroadcastActivity target;

    @UiThread
    public CameraBroadcastActivity_ViewBinding(CameraBroadcastActivity target) {
        // The decor view is the window's root, so every view of the content layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CameraBroadcastActivity_ViewBinding(CameraBroadcastActivity target, View source) {
        this.target = target;

        // Each cast type must match the field's declared type, and the quoted name only appears in
        // the failure message.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", LinearLayout.class);
        target.currentVillage = Utils.findRequiredViewAsType(source, R.id.currentVillage, "field 'currentVillage'", TextView.class);
        target.horizonTabLayout = Utils.findRequiredViewAsType(source, R.id.horizon_tab_layout, "field 'horizonTabLayout'", TabLayout.class);
        target.rvMallSel = Utils.findRequiredViewAsType(source, R.id.rv_mall_sel, "field 'rvMallSel'", RecyclerView.class);
        target.tianyan_empty = Utils.findRequiredViewAsType(source, R.id.tianyan_empty, "field 'tianyan_empty'", LinearLayout.class);
        target.tianyan_data = Utils.findRequiredViewAsType(source, R.id.tianyan_data, "field 'tianyan_data'", LinearLayout.class);
        target.ty_item_name = Utils.findRequiredViewAsType(source, R.id.ty_item_name, "field 'ty_item_name'", TextView.class);
        target.tianyan_bg = Utils.findRequiredViewAsType(source, R.id.tianyan_bg, "field 'tianyan_bg'", RoundRectImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraBroadcastActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields of an already released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.headView = null;
        target.ivTopBg = null;
        target.address = null;
        target.currentVillage = null;
        target.horizonTabLayout = null;
        target.rvMallSel = null;
        target.tianyan_empty = null;
        target.tianyan_data = null;
        target.ty_item_name = null;
        target.tianyan_bg = null;
    }
}
