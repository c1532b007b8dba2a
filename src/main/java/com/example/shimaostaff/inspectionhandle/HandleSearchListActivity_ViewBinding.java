/*
 * Connects HandleSearchListActivity to its layout through ButterKnife. The constructor looks up
 * the search box, list, LinearLayout and SmartRefreshLayout into the activity's fields, and it
 * forwards taps on the cancel view to the activity's onClick. unbind undoes all of this, and it
 * may run only once per binding.
 */
package com.example.shimaostaff.inspectionhandle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandleSearchListActivity_ViewBinding implements Unbinder {
  private HandleSearchListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the cancel view later.
   */
  private View view7f09007a;

  @UiThread
  public HandleSearchListActivity_ViewBinding(HandleSearchListActivity target) {
    // Passes the window's decor view as the root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleSearchListActivity_ViewBinding(final HandleSearchListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the field in the error message.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f09007a = view;
    // DebouncingOnClickListener drops taps that follow each other too quickly, so onClick runs
    // only once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleSearchListActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.recyclerview = null;
    target.llListwsj = null;
    target.srfList = null;

    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
  }
}
