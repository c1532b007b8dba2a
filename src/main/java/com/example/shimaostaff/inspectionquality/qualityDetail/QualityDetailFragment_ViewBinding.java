/*
 * Binds the fragment's refresh layout, empty-state view, both dimension lists and name label
 * against the inflated fragment view, and nulls them on unbind. Only the two-argument constructor
 * exists, matching ButterKnife.bind(this, view) in onCreateView. Each lookup throws if its id is
 * missing or the view is of another type.
 */
package com.example.shimaostaff.inspectionquality.qualityDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QualityDetailFragment_ViewBinding implements Unbinder {
  private QualityDetailFragment target;

  @UiThread
  public QualityDetailFragment_ViewBinding(QualityDetailFragment target, View source) {
    this.target = target;

    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.ll_listwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'll_listwsj'", LinearLayout.class);
    target.rvSecondZhibiao = Utils.findRequiredViewAsType(source, R.id.rv_second_zhibiao, "field 'rvSecondZhibiao'", RecyclerView.class);
    target.rvThirdZhibiao = Utils.findRequiredViewAsType(source, R.id.rv_third_zhibiao, "field 'rvThirdZhibiao'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityDetailFragment target = this.target;
    // A second unbind throws because the first one cleared target. Afterwards the fragment's bound
    // views are null, which its setText tolerates by returning early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfList = null;
    target.ll_listwsj = null;
    target.rvSecondZhibiao = null;
    target.rvThirdZhibiao = null;
    target.name = null;
  }
}
