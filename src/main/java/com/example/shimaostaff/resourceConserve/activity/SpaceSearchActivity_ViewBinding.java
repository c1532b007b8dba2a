/*
 * Connects SpaceSearchActivity's view fields to views in its layout and later releases them. The
 * constructor looks up each id under a root view, failing at once if a required view is missing or
 * of the wrong type. It also attaches a debounced click listener to the cancel view that forwards
 * to target.onClick. unbind nulls every field and detaches that listener, and it can run only
 * once.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpaceSearchActivity_ViewBinding implements Unbinder {
  private SpaceSearchActivity target;

  /**
   * Kept so that unbind can detach the cancel view's click listener.
   */
  private View view7f0a01a5;

  @UiThread
  public SpaceSearchActivity_ViewBinding(SpaceSearchActivity target) {
    // With only the activity given, the window's decor view becomes the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceSearchActivity_ViewBinding(final SpaceSearchActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.ivSao = Utils.findRequiredViewAsType(source, R.id.iv_sao, "field 'ivSao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0a01a5 = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // on cancel does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceSearchActivity target = this.target;
    // A second call throws because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.ivSao = null;
    target.cancel = null;
    target.head = null;
    target.recyclerview = null;
    target.llListwsj = null;
    target.srfList = null;

    // Removing the listener ends the anonymous listener's hold on the target activity.
    view7f0a01a5.setOnClickListener(null);
    view7f0a01a5 = null;
  }
}
