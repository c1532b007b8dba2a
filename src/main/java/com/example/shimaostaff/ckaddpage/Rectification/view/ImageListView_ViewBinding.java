/*
 * Wires ImageListView's two bound fields, the horizontal scroll parent and the inner container, by
 * id lookups in a source view. unbind clears both and allows only one call.
 */
package com.example.shimaostaff.ckaddpage.Rectification.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ImageListView_ViewBinding implements Unbinder {
  private ImageListView target;

  @UiThread
  public ImageListView_ViewBinding(ImageListView target) {
    // The view itself is the source, so both ids are looked up among its own inflated children.
    this(target, target);
  }

  @UiThread
  public ImageListView_ViewBinding(ImageListView target, View source) {
    this.target = target;

    target.m_imagesParent = Utils.findRequiredViewAsType(source, R.id.imagesParent, "field 'm_imagesParent'", HorizontalScrollView.class);
    // Both lookups are required, so a layout missing either id fails at bind time rather than
    // later inside bindImages.
    target.m_imageContainer = Utils.findRequiredViewAsType(source, R.id.imageContainer, "field 'm_imageContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListView target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_imagesParent = null;
    target.m_imageContainer = null;
  }
}
