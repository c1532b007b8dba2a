/*
 * Binds the reason input and the submit button of PollingAskCloseActivity by view id and clears
 * both on unbind. The one-argument constructor searches the window's decor view.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PollingAskCloseActivity_ViewBinding implements Unbinder {
  private PollingAskCloseActivity target;

  @UiThread
  public PollingAskCloseActivity_ViewBinding(PollingAskCloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollingAskCloseActivity_ViewBinding(PollingAskCloseActivity target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id or with a different view type fails here.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.tv_process_note, "field 'etReason'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingAskCloseActivity target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.tvSubmit = null;
  }
}
