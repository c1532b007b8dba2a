/*
 * Wires the activity's photo RecyclerView field for ButterKnife and clears it again on unbind. The
 * one-argument constructor binds against the activity window's decor view, and
 * findRequiredViewAsType throws if rv_photo_selector is missing or is not a RecyclerView.
 */
package com.example.shimaostaff.inspectionquality.qualityComplaint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class QualityComplainActivity_ViewBinding implements Unbinder {
  private QualityComplainActivity target;

  @UiThread
  public QualityComplainActivity_ViewBinding(QualityComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityComplainActivity_ViewBinding(QualityComplainActivity target, View source) {
    this.target = target;

    target.rvPhotoSelector = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'rvPhotoSelector'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityComplainActivity target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotoSelector = null;
  }
}
