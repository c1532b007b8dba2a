/*
 * Connects the customer inquiry list activity's fields to the views in its layout, and connects
 * three of those views to click handling. The constructor finds each required view under the given
 * root, casts it, and stores it on the target. It gives the back button, the divide button and the
 * filter text a debounced listener, and each listener calls the activity's onViewClicked. unbind
 * clears every bound field and removes those listeners, and it may run only once per binding.
 */
package com.example.shimaostaff.kehuwenxunlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeHuWenXunListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared so that a second unbind can be
   * detected.
   */
  private KeHuWenXunListActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view later.
   */
  private View ivBackView;

  private View tvGdkhwxDivideView;

  private View tvSxView;

  @UiThread
  public KeHuWenXunListActivity_ViewBinding(KeHuWenXunListActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuWenXunListActivity_ViewBinding(final KeHuWenXunListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener holds a reference to target, and unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.wxDbCate = Utils.findRequiredViewAsType(source, R.id.wx_db_cate, "field 'wxDbCate'", DropdownButton.class);
    target.wxDbState = Utils.findRequiredViewAsType(source, R.id.wx_db_state, "field 'wxDbState'", DropdownButton.class);
    target.xrvKehuwenxunList = Utils.findRequiredViewAsType(source, R.id.xrv_kehuwenxun_list, "field 'xrvKehuwenxunList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // The divide control is bound as a DropdownButton and also sends its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_gdkhwx_divide, "field 'tvGdkhwxDivide' and method 'onViewClicked'");
    target.tvGdkhwxDivide = Utils.castView(view, R.id.tv_gdkhwx_divide, "field 'tvGdkhwxDivide'", DropdownButton.class);
    tvGdkhwxDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wxDbMe = Utils.findRequiredViewAsType(source, R.id.wx_db_me, "field 'wxDbMe'", DropdownButton.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.m_filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'm_filterView'", SMFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeHuWenXunListActivity target = this.target;
    // Reads target before clearing it, so a second call fails here instead of writing to fields of
    // a null object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.wxDbCate = null;
    target.wxDbState = null;
    target.xrvKehuwenxunList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvGdkhwxDivide = null;
    target.wxDbMe = null;
    target.tvSx = null;
    target.m_filterView = null;

    // Removing the listeners breaks the reference from each view back to the activity held through
    // the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGdkhwxDivideView.setOnClickListener(null);
    tvGdkhwxDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
