/*
 * Connects the content field and the submit text of a PositiveClosingActivity layout to its
 * fields. It routes clicks on the submit text to onViewClicked, and unbind undoes both steps. The
 * view reference is kept separately so its listener can be removed even after the target's fields
 * are nulled.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PositiveClosingActivity_ViewBinding implements Unbinder {
  private PositiveClosingActivity target;

  /**
   * Keeps the clicked view so unbind can detach the listener from the same view.
   */
  private View tijiaoView;

  @UiThread
  public PositiveClosingActivity_ViewBinding(PositiveClosingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositiveClosingActivity_ViewBinding(final PositiveClosingActivity target, View source) {
    this.target = target;

    target.closeEtContent = Utils.findRequiredViewAsType(source, R.id.close_et_content, "field 'closeEtContent'", EditText.class);
    View view;
    // One lookup serves both the field cast and the click wiring, and the message names both for a
    // clearer error if the id is absent.
    view = Utils.findRequiredView(source, R.id.cloes_tv_tijiao, "field 'cloesTvTijiao' and method 'onViewClicked'");
    target.cloesTvTijiao = Utils.castView(view, R.id.cloes_tv_tijiao, "field 'cloesTvTijiao'", TextView.class);
    tijiaoView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositiveClosingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeEtContent = null;
    target.cloesTvTijiao = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured through target.
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
