/*
 * Binds a PhasellApprovalFragment's views from an inflated layout and wires two click handlers to
 * it, then undoes all of that in unbind. The constructor finds each required view by id in source,
 * casts it, and stores it in the fragment's fields. It also keeps the two clickable views in its
 * own fields so unbind can detach their listeners. unbind works once after construction; a second
 * call throws IllegalStateException.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.approval;

import android.view.View;
import android.widget.LinearLayout;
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

/**
 * @Package: com.example.shimaostaff.ckaddpage.phasellnk.approval
 */

public class PhasellApprovalFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private PhasellApprovalFragment target;

  /**
   * The tv_sx view, kept only so unbind can remove its click listener.
   */
  private View view7f0a09fc;

  private View view7f0a00e4;

  @UiThread
  public PhasellApprovalFragment_ViewBinding(final PhasellApprovalFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent from source; the quoted description ends
    // up in that error message.
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tv_sx' and method 'onSXClicked'");
    target.tv_sx = Utils.castView(view, R.id.tv_sx, "field 'tv_sx'", TextView.class);
    view7f0a09fc = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, then forwards the click to onSXClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSXClicked();
      }
    });
    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownListButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // This view is also cast to DropdownButton, like dropdownbutton3, and its clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.approval_tv_divide, "field 'approvalTvDivide' and method 'onViewClicked'");
    target.approvalTvDivide = Utils.castView(view, R.id.approval_tv_divide, "field 'approvalTvDivide'", DropdownButton.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhasellApprovalFragment target = this.target;
    // Makes unbind single-use; clearing target right after the check turns a repeat call into this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sx = null;
    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.xrvSendworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.approvalTvDivide = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    view7f0a09fc.setOnClickListener(null);
    view7f0a09fc = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
  }
}
