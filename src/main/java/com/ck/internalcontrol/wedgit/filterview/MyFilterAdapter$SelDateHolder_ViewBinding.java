/*
 * Binds the start and end date text views onto a MyFilterAdapter.SelDateHolder by id, and fails
 * with the field name if either is missing or is not a TextView. unbind() nulls both fields and
 * may be called once; a second call finds target null and throws IllegalStateException.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class MyFilterAdapter$SelDateHolder_ViewBinding implements Unbinder {
  private MyFilterAdapter.SelDateHolder target;

  @UiThread
  public MyFilterAdapter$SelDateHolder_ViewBinding(MyFilterAdapter.SelDateHolder target,
      View source) {
    this.target = target;

    target.tvSelStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_start_date, "field 'tvSelStartDate'", TextView.class);
    target.tvSelEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_end_date, "field 'tvSelEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFilterAdapter.SelDateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelStartDate = null;
    target.tvSelEndDate = null;
  }
}
