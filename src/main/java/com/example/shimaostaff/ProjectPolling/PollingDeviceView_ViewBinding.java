/*
 * Wires three child views of a PollingDeviceView into its fields and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks each view up by id in the source view and
 * assigns it to the target. unbind drops those references and may run only once.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PollingDeviceView_ViewBinding implements Unbinder {
  private PollingDeviceView target;

  @UiThread
  public PollingDeviceView_ViewBinding(PollingDeviceView target) {
    this(target, target);
  }

  @UiThread
  public PollingDeviceView_ViewBinding(PollingDeviceView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'tvName'", TextView.class);
    target.ivBluetoothFlag = Utils.findRequiredViewAsType(source, R.id.bluetooth_flag, "field 'ivBluetoothFlag'", ImageView.class);
    target.ivDoneFlag = Utils.findRequiredViewAsType(source, R.id.done_flag, "field 'ivDoneFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingDeviceView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivBluetoothFlag = null;
    target.ivDoneFlag = null;
  }
}
