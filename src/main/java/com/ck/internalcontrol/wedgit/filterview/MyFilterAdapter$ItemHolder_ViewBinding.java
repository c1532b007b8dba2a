/*
 * Binds the item row's container, title and delete icon onto a MyFilterAdapter.ItemHolder by id,
 * and unbind() nulls all three and drops the holder reference. A missing id or a wrong view type
 * makes the lookup fail with the field name in its message. Because target is cleared first, a
 * second unbind call throws IllegalStateException.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class MyFilterAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyFilterAdapter.ItemHolder target;

  @UiThread
  public MyFilterAdapter$ItemHolder_ViewBinding(MyFilterAdapter.ItemHolder target, View source) {
    this.target = target;

    target.m_rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'm_rlContainer'", RelativeLayout.class);
    target.m_tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'm_tv_title'", TextView.class);
    target.m_iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'm_iv_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFilterAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_rlContainer = null;
    target.m_tv_title = null;
    target.m_iv_del = null;
  }
}
