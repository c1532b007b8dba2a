/*
 * Fills the three view fields of one camera grid cell from the cell's root view and clears them
 * again. The only constructor takes the ViewHolder and its item view; a missing id or wrong view
 * type makes the lookup fail. unbind nulls the fields and may run once; a second call throws
 * IllegalStateException.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class CameraBroadcastSelectionAdapter$MallSelectionViewHolder_ViewBinding implements Unbinder {
    private CameraBroadcastSelectionAdapter.MallSelectionViewHolder target;

    @UiThread
    public CameraBroadcastSelectionAdapter$MallSelectionViewHolder_ViewBinding(CameraBroadcastSelectionAdapter.MallSelectionViewHolder target, View source) {
        this.target = target;

        // The item layout's background carries the selection highlight that the adapter swaps.
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
        target.tianyan_item_temp = Utils.findRequiredViewAsType(source, R.id.tianyan_item_temp, "field 'tianyan_item_temp'", ImageView.class);
        target.tianyan_item_name = Utils.findRequiredViewAsType(source, R.id.tianyan_item_name, "field 'tianyan_item_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraBroadcastSelectionAdapter.MallSelectionViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.tianyan_item_temp = null;
        target.tianyan_item_name = null;
    }
}
