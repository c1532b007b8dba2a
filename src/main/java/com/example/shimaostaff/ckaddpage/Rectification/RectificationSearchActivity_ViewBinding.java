/*
 * Binds the search screen's title, input field and list into its fields, and routes taps on the
 * back and cancel views to its onClick, which tells them apart by id. unbind clears the fields and
 * both listeners and may be called only once.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class RectificationSearchActivity_ViewBinding implements Unbinder {
  private RectificationSearchActivity target;

  private View ivBackView;

  private View txtCancelView;

  @UiThread
  public RectificationSearchActivity_ViewBinding(RectificationSearchActivity target) {
    // The decor view is the root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectificationSearchActivity_ViewBinding(RectificationSearchActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'edtText'", EditText.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    // These views have no field; they are kept only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtText = null;
    target.recyc = null;

    // Removing the listeners drops the reference to the activity that each one holds through
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
