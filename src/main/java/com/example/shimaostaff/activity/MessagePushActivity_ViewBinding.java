/*
 * Binds the message-push screen's time label and switch from the activity's view tree into
 * MessagePushActivity's fields, and clears those fields again on unbind.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.SwitchView;

public class MessagePushActivity_ViewBinding implements Unbinder {
  private MessagePushActivity target;

  @UiThread
  public MessagePushActivity_ViewBinding(MessagePushActivity target) {
    // The one-argument form searches the window's decor view, so it can only succeed after the
    // activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagePushActivity_ViewBinding(MessagePushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error text.
    target.msgpushTvTime = Utils.findRequiredViewAsType(source, R.id.msgpush_tv_time, "field 'msgpushTvTime'", TextView.class);
    target.msgSv = Utils.findRequiredViewAsType(source, R.id.msg_sv, "field 'msgSv'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePushActivity target = this.target;
    // target is nulled below, so a second unbind fails loudly instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgpushTvTime = null;
    target.msgSv = null;
  }
}
