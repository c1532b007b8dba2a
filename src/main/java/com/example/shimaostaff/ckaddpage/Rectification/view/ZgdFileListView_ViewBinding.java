/*
 * Fills the two LinearLayout fields of ZgdFileListView by id when ButterKnife.bind(this) runs in
 * the view, and sets them to null again on unbind.
 */
package com.example.shimaostaff.ckaddpage.Rectification.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ZgdFileListView_ViewBinding implements Unbinder {
  private ZgdFileListView target;

  @UiThread
  public ZgdFileListView_ViewBinding(ZgdFileListView target) {
    // The view is its own search root, because its layout was inflated into itself.
    this(target, target);
  }

  @UiThread
  public ZgdFileListView_ViewBinding(ZgdFileListView target, View source) {
    this.target = target;

    target.m_imagesParent = Utils.findRequiredViewAsType(source, R.id.imagesParent, "field 'm_imagesParent'", LinearLayout.class);
    target.m_imageContainer = Utils.findRequiredViewAsType(source, R.id.imageContainer, "field 'm_imageContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZgdFileListView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_imagesParent = null;
    target.m_imageContainer = null;
  }
}
