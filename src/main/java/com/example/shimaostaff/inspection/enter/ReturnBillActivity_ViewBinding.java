/*
 * Links three views of ReturnBillActivity to its fields by id, using ButterKnife's Utils. The
 * one-argument constructor searches the window's decor view. unbind sets the fields to null, and a
 * second call throws IllegalStateException.
 */
package com.example.shimaostaff.inspection.enter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ReturnBillActivity_ViewBinding implements Unbinder {
  private ReturnBillActivity target;

  @UiThread
  public ReturnBillActivity_ViewBinding(ReturnBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnBillActivity_ViewBinding(ReturnBillActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.zz_name = Utils.findRequiredViewAsType(source, R.id.zz_name, "field 'zz_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnBillActivity target = this.target;
    // The cleared target marks the bindings as released; it is nulled before the fields so a
    // repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.edit = null;
    target.zz_name = null;
  }
}
