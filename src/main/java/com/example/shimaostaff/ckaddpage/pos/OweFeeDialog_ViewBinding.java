/*
 * Attaches the five views of OweFeeDialog to its fields and releases them in unbind. OweFeeDialog
 * binds itself with its inflated content view, which takes the two-argument constructor. The
 * one-argument form searches the dialog window's decor view instead.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class OweFeeDialog_ViewBinding implements Unbinder {
  private OweFeeDialog target;

  @UiThread
  public OweFeeDialog_ViewBinding(OweFeeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OweFeeDialog_ViewBinding(OweFeeDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view type differs.
    // The quoted description names the field in that error.
    target.ivQf = Utils.findRequiredViewAsType(source, R.id.iv_qf, "field 'ivQf'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_qf_title, "field 'tvTitle'", TextView.class);
    target.tvQf = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvQf'", TextView.class);
    target.tvIsOwe = Utils.findRequiredViewAsType(source, R.id.tv_is_owe, "field 'tvIsOwe'", TextView.class);
    target.rvOwnDetail = Utils.findRequiredViewAsType(source, R.id.rv_owe_detail, "field 'rvOwnDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OweFeeDialog target = this.target;
    // Unbinding twice throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQf = null;
    target.tvTitle = null;
    target.tvQf = null;
    target.tvIsOwe = null;
    target.rvOwnDetail = null;
  }
}
