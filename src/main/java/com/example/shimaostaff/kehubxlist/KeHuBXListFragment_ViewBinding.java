/*
 * Connects a KeHuBXListFragment to its inflated layout by finding nine views by id and assigning
 * them to the fragment's fields, and sends clicks on two of those views to the fragment's single
 * onViewClicked method. The constructor does all of the binding at once. unbind must then be
 * called exactly once to null the fields and detach the click listeners.
 */
package com.example.shimaostaff.kehubxlist;

import android.view.View;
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
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeHuBXListFragment_ViewBinding implements Unbinder {
  private KeHuBXListFragment target;

  /**
   * Kept only so that unbind can remove the click listener attached to this view; tvSxView below
   * serves the same purpose.
   */
  private View kebxTvDivideView;

  private View tvSxView;

  @UiThread
  public KeHuBXListFragment_ViewBinding(final KeHuBXListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the layout must contain all nine ids.
    target.bxDbArea = Utils.findRequiredViewAsType(source, R.id.bx_db_area, "field 'bxDbArea'", DropdownButton.class);
    target.bxDbCate = Utils.findRequiredViewAsType(source, R.id.bx_db_cate, "field 'bxDbCate'", DropdownListButton.class);
    target.bxDbState = Utils.findRequiredViewAsType(source, R.id.bx_db_state, "field 'bxDbState'", DropdownButton.class);
    target.xrvKehubxList = Utils.findRequiredViewAsType(source, R.id.xrv_kehubx_list, "field 'xrvKehubxList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.srceenLlBx = Utils.findRequiredViewAsType(source, R.id.srceen_ll_bx, "field 'srceenLlBx'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.kebx_tv_divide, "field 'kebxTvDivide' and method 'onViewClicked'");
    target.kebxTvDivide = Utils.castView(view, R.id.kebx_tv_divide, "field 'kebxTvDivide'", DropdownButton.class);
    kebxTvDivideView = view;
    // Both clickable views call the same onViewClicked, so the fragment has to tell them apart by
    // the clicked view; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeHuBXListFragment target = this.target;
    // A second unbind finds target already null and fails here rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bxDbArea = null;
    target.bxDbCate = null;
    target.bxDbState = null;
    target.xrvKehubxList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.srceenLlBx = null;
    target.kebxTvDivide = null;
    target.tvSx = null;

    kebxTvDivideView.setOnClickListener(null);
    kebxTvDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
