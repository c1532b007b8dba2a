/*
 * Attaches the nine count, row and progress-bar views of PosTopAllBuildingLayout to its fields and
 * clears them in unbind. The layout binds with its inflated child view as the source, which takes
 * the two-argument constructor. Each field must exist with the expected type, or construction
 * fails before any field can be used.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PosTopAllBuildingLayout_ViewBinding implements Unbinder {
  private PosTopAllBuildingLayout target;

  @UiThread
  public PosTopAllBuildingLayout_ViewBinding(PosTopAllBuildingLayout target) {
    // Uses the layout itself as the search root, so this works only once the inflated content has
    // been added as a child. Until then the lookups cannot find the ids.
    this(target, target);
  }

  @UiThread
  public PosTopAllBuildingLayout_ViewBinding(PosTopAllBuildingLayout target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException at this point. The quoted text
    // names the field in the error, so a layout change that drops or retypes a view fails when the
    // view is bound.
    target.allNumberPast = Utils.findRequiredViewAsType(source, R.id.all_number_past, "field 'allNumberPast'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar_1, "field 'progressBar1'", ProgressBar.class);
    target.allNumberCurrent = Utils.findRequiredViewAsType(source, R.id.all_number_current, "field 'allNumberCurrent'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar_2, "field 'progressBar2'", ProgressBar.class);
    target.allNumberNone = Utils.findRequiredViewAsType(source, R.id.all_number_none, "field 'allNumberNone'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar_3, "field 'progressBar3'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosTopAllBuildingLayout target = this.target;
    // A second unbind throws instead of doing nothing. After unbind, showLoading or setData on the
    // layout would meet null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allNumberPast = null;
    target.layout1 = null;
    target.progressBar1 = null;
    target.allNumberCurrent = null;
    target.layout2 = null;
    target.progressBar2 = null;
    target.allNumberNone = null;
    target.layout3 = null;
    target.progressBar3 = null;
  }
}
