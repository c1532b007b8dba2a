/*
 * Connects the row view holder's fields to the views of one inflated row and later disconnects
 * them. The constructor looks up each id under the source view, casts it, and stores it in the
 * matching holder field. unbind nulls the same fields and may succeed only once.
 */
package com.example.shimaostaff.inspection.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps the bound holder so that unbind can reach it. The field is null once unbind has run.
 */
public class ItemSpeckDetailAdapter$CommonProblemItemViewHolder_ViewBinding implements Unbinder {
  private ItemSpeckDetailAdapter.CommonProblemItemViewHolder target;

  @UiThread
  public ItemSpeckDetailAdapter$CommonProblemItemViewHolder_ViewBinding(ItemSpeckDetailAdapter.CommonProblemItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field text goes into the error message.
    target.tv_scoped = Utils.findRequiredViewAsType(source, R.id.tv_scoped, "field 'tv_scoped'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.scoped_layout = Utils.findRequiredViewAsType(source, R.id.scoped_layout, "field 'scoped_layout'", LinearLayout.class);
    // The holder's recyclerView field is filled from the rv_photo_selector id, not from an id of
    // the same name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'recyclerView'", RecyclerView.class);
    target.inspection_del = Utils.findRequiredViewAsType(source, R.id.inspection_del, "field 'inspection_del'", ImageView.class);
    target.inspection_add = Utils.findRequiredViewAsType(source, R.id.inspection_add, "field 'inspection_add'", ImageView.class);
    target.inspection_num = Utils.findRequiredViewAsType(source, R.id.inspection_num, "field 'inspection_num'", TextView.class);
    target.inspection_meg = Utils.findRequiredViewAsType(source, R.id.inspection_meg, "field 'inspection_meg'", TextView.class);
    target.detail_tv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detail_tv'", TextView.class);
    target.show_tv = Utils.findRequiredViewAsType(source, R.id.show_tv, "field 'show_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSpeckDetailAdapter.CommonProblemItemViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails fast at the check above.
    this.target = null;

    target.tv_scoped = null;
    target.name = null;
    target.flowlayout = null;
    target.scoped_layout = null;
    target.recyclerView = null;
    target.inspection_del = null;
    target.inspection_add = null;
    target.inspection_num = null;
    target.inspection_meg = null;
    target.detail_tv = null;
    target.show_tv = null;
  }
}
