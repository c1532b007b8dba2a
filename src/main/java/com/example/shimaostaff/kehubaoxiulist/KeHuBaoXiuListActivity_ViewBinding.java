/*
 * Binds the repair-list screen's views to fields of a KeHuBaoXiuListActivity and sends clicks on
 * three of them to its onViewClicked. The constructor finds each view by ID under a source view
 * and casts it to the field's declared type. unbind undoes this by nulling the activity's fields
 * and detaching the three click listeners. The constructor must run first and unbind only once
 * after it, because a second unbind throws.
 */
package com.example.shimaostaff.kehubaoxiulist;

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
import com.example.shimaostaff.view.DropdownListButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeHuBaoXiuListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private KeHuBaoXiuListActivity target;

  /**
   * The three views that get click listeners are kept here so unbind can remove those listeners
   * after the activity's own fields are cleared.
   */
  private View ivBackView;

  private View tvGdkhbxDivideView;

  private View tvSxView;

  @UiThread
  public KeHuBaoXiuListActivity_ViewBinding(KeHuBaoXiuListActivity target) {
    // Uses the window's decor view as the search root, so any ID in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuBaoXiuListActivity_ViewBinding(final KeHuBaoXiuListActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the ID is absent; the quoted text is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, and the clicked view passed in is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.xrvKehubaoxiuList = Utils.findRequiredViewAsType(source, R.id.xrv_kehubaoxiu_list, "field 'xrvKehubaoxiuList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gdkhbx_divide, "field 'tvGdkhbxDivide' and method 'onViewClicked'");
    target.tvGdkhbxDivide = Utils.castView(view, R.id.tv_gdkhbx_divide, "field 'tvGdkhbxDivide'", DropdownButton.class);
    tvGdkhbxDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bxDbArea = Utils.findRequiredViewAsType(source, R.id.bx_db_area, "field 'bxDbArea'", DropdownButton.class);
    target.bxDbCate = Utils.findRequiredViewAsType(source, R.id.bx_db_cate, "field 'bxDbCate'", DropdownListButton.class);
    target.bxDbState = Utils.findRequiredViewAsType(source, R.id.bx_db_state, "field 'bxDbState'", DropdownButton.class);
    target.bxDbMe = Utils.findRequiredViewAsType(source, R.id.bx_db_me, "field 'bxDbMe'", DropdownButton.class);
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
    KeHuBaoXiuListActivity target = this.target;
    // Clearing twice is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.xrvKehubaoxiuList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvGdkhbxDivide = null;
    target.bxDbArea = null;
    target.bxDbCate = null;
    target.bxDbState = null;
    target.bxDbMe = null;
    target.tvSx = null;
    target.m_filterView = null;

    // These fields were set in the constructor and are nulled only here, so on this first unbind
    // they are non-null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGdkhbxDivideView.setOnClickListener(null);
    tvGdkhbxDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
