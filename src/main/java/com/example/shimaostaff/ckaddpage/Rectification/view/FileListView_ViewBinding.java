/*
 * Wires FileListView's one bound field, m_imageContainer, by looking it up by id in a source view,
 * and clears it again on unbind.
 */
package com.example.shimaostaff.ckaddpage.Rectification.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class FileListView_ViewBinding implements Unbinder {
  private FileListView target;

  @UiThread
  public FileListView_ViewBinding(FileListView target) {
    // Uses the target view itself as the source, so the id is searched within FileListView's own
    // inflated children.
    this(target, target);
  }

  @UiThread
  public FileListView_ViewBinding(FileListView target, View source) {
    this.target = target;

    target.m_imageContainer = Utils.findRequiredViewAsType(source, R.id.imageContainer, "field 'm_imageContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileListView target = this.target;
    // Unbinding clears target first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_imageContainer = null;
  }
}
