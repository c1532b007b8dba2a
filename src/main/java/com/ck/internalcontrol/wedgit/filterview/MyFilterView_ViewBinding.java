/*
 * Looks up the six views of MyFilterView by id in a source view and stores them in its fields.
 * unbind later sets those fields to null.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class MyFilterView_ViewBinding implements Unbinder {
  private MyFilterView target;

  @UiThread
  public MyFilterView_ViewBinding(MyFilterView target) {
    // Uses the view itself as the place to search, as the MyFilterView constructor's bind call
    // does.
    this(target, target);
  }

  @UiThread
  public MyFilterView_ViewBinding(MyFilterView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The field
    // text is used in that error message.
    target.m_rlRightParent = Utils.findRequiredViewAsType(source, R.id.rlRightParent, "field 'm_rlRightParent'", RelativeLayout.class);
    target.m_rlLeftParent = Utils.findRequiredViewAsType(source, R.id.rlLeftParent, "field 'm_rlLeftParent'", RelativeLayout.class);
    target.m_rlAlphaBackground = Utils.findRequiredViewAsType(source, R.id.rlAlphaBackground, "field 'm_rlAlphaBackground'", RelativeLayout.class);
    target.m_rv_filter_content = Utils.findRequiredViewAsType(source, R.id.rv_filter_content, "field 'm_rv_filter_content'", RecyclerView.class);
    target.m_btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'm_btn_cancel'", TextView.class);
    target.m_btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'm_btn_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFilterView target = this.target;
    // Unbinding works only once. target is cleared first, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_rlRightParent = null;
    target.m_rlLeftParent = null;
    target.m_rlAlphaBackground = null;
    target.m_rv_filter_content = null;
    target.m_btn_cancel = null;
    target.m_btn_confirm = null;
  }
}
