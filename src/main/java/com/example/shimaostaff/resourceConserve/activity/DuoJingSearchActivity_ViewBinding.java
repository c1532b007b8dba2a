/*
 * Looks up each view DuoJingSearchActivity needs by id under a root view, assigns it to the
 * matching field, and routes clicks on the cancel view to the activity's onClick. unbind nulls
 * those fields and detaches the click listener, and it may run only once per binding.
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

public class DuoJingSearchActivity_ViewBinding implements Unbinder {
  private DuoJingSearchActivity target;

  private View view7f0a01a5;

  @UiThread
  public DuoJingSearchActivity_ViewBinding(DuoJingSearchActivity target) {
    // The root is the window's decor view, so the layout must already be set, as onCreate does by
    // calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuoJingSearchActivity_ViewBinding(final DuoJingSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the message names the field.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.ivSao = Utils.findRequiredViewAsType(source, R.id.iv_sao, "field 'ivSao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    // The cancel view is kept so that unbind can detach its listener.
    view7f0a01a5 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    DuoJingSearchActivity target = this.target;
    // A second call throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.ivSao = null;
    target.cancel = null;
    target.head = null;
    target.recyclerview = null;
    target.llListwsj = null;
    target.srfList = null;

    // Detaching the listener stops the cancel view from keeping a reference to the activity.
    view7f0a01a5.setOnClickListener(null);
    view7f0a01a5 = null;
  }
}
