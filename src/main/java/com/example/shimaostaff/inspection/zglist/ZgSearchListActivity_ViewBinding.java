/*
 * Connects ZgSearchListActivity to its layout. It looks up the search box and the list by id and
 * writes them into the activity's fields, and it sends clicks on the cancel view to the activity's
 * onClick through a debouncing listener. unbind undoes this once, clearing the fields and the
 * listener.
 */
package com.example.shimaostaff.inspection.zglist;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ZgSearchListActivity_ViewBinding implements Unbinder {
  private ZgSearchListActivity target;

  private View cancelView;

  @UiThread
  public ZgSearchListActivity_ViewBinding(ZgSearchListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZgSearchListActivity_ViewBinding(final ZgSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZgSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the null check instead of
    // clearing things twice.
    this.target = null;

    target.search = null;
    target.recyclerview = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
