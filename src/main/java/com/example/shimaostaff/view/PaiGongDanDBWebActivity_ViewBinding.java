/*
 * Binds the activity's header views: the constructor finds each required view under `source` and
 * stores it in the activity's fields, and `unbind` clears those fields again. Binding and
 * unbinding are expected on the UI thread, and a binding can be unbound only once.
 */
package com.example.shimaostaff.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PaiGongDanDBWebActivity_ViewBinding implements Unbinder {
  private PaiGongDanDBWebActivity target;

  @UiThread
  public PaiGongDanDBWebActivity_ViewBinding(PaiGongDanDBWebActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiGongDanDBWebActivity_ViewBinding(PaiGongDanDBWebActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name is used in
    // that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", LinearLayout.class);
    target.ivTopAction = Utils.findRequiredViewAsType(source, R.id.iv_top_action, "field 'ivTopAction'", ImageView.class);
    target.ivTopActionAgain = Utils.findRequiredViewAsType(source, R.id.iv_top_action_again, "field 'ivTopActionAgain'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiGongDanDBWebActivity target = this.target;
    // A second call to `unbind` throws because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleName = null;
    target.flGDWebRight = null;
    target.ivTopAction = null;
    target.ivTopActionAgain = null;
  }
}
