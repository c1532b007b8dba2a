/*
 * Binds PhotoDetailAdapter.ViewHolder's imgPhoto to the img_photo view inside the item view, and
 * fails at bind time if that view is missing or is not an ImageView. unbind clears the field
 * again.
 */
package com.ck.internalcontrol.wedgit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class PhotoDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoDetailAdapter.ViewHolder target;

  @UiThread
  public PhotoDetailAdapter$ViewHolder_ViewBinding(PhotoDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}
