/*
 * Binds the search activity's view fields to views in its window, and clears them again later. The
 * one-argument constructor uses the activity's decor view as the root and delegates to the
 * two-argument one. That constructor looks up each id and assigns the typed view to the matching
 * field. unbind() nulls the same fields and may run only once.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PhasellSearchProjectActivity_ViewBinding implements Unbinder {
  private PhasellSearchProjectActivity target;

  @UiThread
  public PhasellSearchProjectActivity_ViewBinding(PhasellSearchProjectActivity target) {
    // The decor view is the window's root, so lookups cover all content the activity has set. That
    // layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhasellSearchProjectActivity_ViewBinding(PhasellSearchProjectActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has the wrong type, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhasellSearchProjectActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.backParent = null;
    target.headerTitle = null;
    target.headView = null;
    target.etSearch = null;
    target.ivDelSearch = null;
    target.tvBack = null;
    target.recyclerView = null;
  }
}
