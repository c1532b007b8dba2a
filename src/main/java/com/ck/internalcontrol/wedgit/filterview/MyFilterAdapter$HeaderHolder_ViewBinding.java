/*
 * Binds the header row's parent layout and title text view onto a MyFilterAdapter.HeaderHolder by
 * id, and unbind() clears both fields again. Each lookup fails if the id is missing or the view
 * has another type, and the error names the field. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class MyFilterAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private MyFilterAdapter.HeaderHolder target;

  @UiThread
  public MyFilterAdapter$HeaderHolder_ViewBinding(MyFilterAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.m_header_parent = Utils.findRequiredViewAsType(source, R.id.header_parent, "field 'm_header_parent'", RelativeLayout.class);
    target.m_tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'm_tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFilterAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_header_parent = null;
    target.m_tv_title = null;
  }
}
