/*
 * Binds the ll_container view into a BillHistoryItemView's m_ll_container and clears it on unbind.
 * The single-argument constructor uses the view as its own lookup root, and unbind throws if it is
 * called a second time.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class BillHistoryItemView_ViewBinding implements Unbinder {
    private BillHistoryItemView target;

    @UiThread
    public BillHistoryItemView_ViewBinding(BillHistoryItemView source) {
        this(source, source);
    }

    @UiThread
    public BillHistoryItemView_ViewBinding(BillHistoryItemView target, View source) {
        this.target = target;

        // Throws if ll_container is not inside source.
        target.m_ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'm_ll_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillHistoryItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.m_ll_container = null;
    }
}
