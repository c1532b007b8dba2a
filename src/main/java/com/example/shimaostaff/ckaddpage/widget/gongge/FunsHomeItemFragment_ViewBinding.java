/*
 * Binds the fragment's recycler view from the inflated layout when constructed and clears it again
 * on unbind; unbind may run only once.
 */
package com.example.shimaostaff.ckaddpage.widget.gongge;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class FunsHomeItemFragment_ViewBinding implements Unbinder {
  private FunsHomeItemFragment target;

  @UiThread
  public FunsHomeItemFragment_ViewBinding(FunsHomeItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunsHomeItemFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
