/*
 * Binds the views of MeterReadListLocalFragment from its root view and forwards taps on the
 * upload-all image to the fragment's onViewClicked. The constructor looks up four views by id and
 * stores them in the fragment's fields, then attaches a debouncing click listener to the image.
 * unbind reverses this: it nulls the fragment's fields and removes the listener. It can run only
 * once per binding.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeterReadListLocalFragment_ViewBinding implements Unbinder {
  private MeterReadListLocalFragment target;

  /**
   * Held here, apart from target.ivUploadAll, so that unbind can still remove the listener after
   * the fragment's field has been nulled.
   */
  private View ivUploadAllView;

  @UiThread
  public MeterReadListLocalFragment_ViewBinding(final MeterReadListLocalFragment target,
      View source) {
    this.target = target;

    View view;
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_all, "field 'ivUploadAll' and method 'onViewClicked'");
    target.ivUploadAll = Utils.castView(view, R.id.iv_upload_all, "field 'ivUploadAll'", ImageView.class);
    ivUploadAllView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps reaches
    // onViewClicked once.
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
    MeterReadListLocalFragment target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvSendworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.ivUploadAll = null;

    ivUploadAllView.setOnClickListener(null);
    ivUploadAllView = null;
  }
}
