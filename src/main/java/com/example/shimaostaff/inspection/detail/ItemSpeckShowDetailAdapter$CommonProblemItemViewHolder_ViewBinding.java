/*
 * Connects the row holder's view fields to the views of an inflated row layout, and later releases
 * them. The constructor looks up each id in the source view and casts the view to the field's
 * widget type. It fails if a required view is missing or has another type. unbind clears the
 * stored holder reference and then nulls the same fields. Because of that, it may run only once
 * per binding: a second call finds the reference already cleared and throws.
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
 * Unbinder that ButterKnife.bind returns for a CommonProblemItemViewHolder; the holder keeps no
 * other link to it.
 */
public class ItemSpeckShowDetailAdapter$CommonProblemItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private ItemSpeckShowDetailAdapter.CommonProblemItemViewHolder target;

    /**
     * Must run on the UI thread. Each lookup throws if the id is absent from source or the view is
     * not of the requested class, and the message names the field.
     */
    @UiThread
    public ItemSpeckShowDetailAdapter$CommonProblemItemViewHolder_ViewBinding(ItemSpeckShowDetailAdapter.CommonProblemItemViewHolder target, View source) {
        this.target = target;

        target.tv_scoped = Utils.findRequiredViewAsType(source, R.id.tv_scoped, "field 'tv_scoped'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.scoped_layout = Utils.findRequiredViewAsType(source, R.id.scoped_layout, "field 'scoped_layout'", LinearLayout.class);
        // Here the field name and the layout id differ: the recyclerView field is bound to
        // rv_photo_selector.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'recyclerView'", RecyclerView.class);
        target.inspection_del = Utils.findRequiredViewAsType(source, R.id.inspection_del, "field 'inspection_del'", ImageView.class);
        target.inspection_add = Utils.findRequiredViewAsType(source, R.id.inspection_add, "field 'inspection_add'", ImageView.class);
        target.inspection_num = Utils.findRequiredViewAsType(source, R.id.inspection_num, "field 'inspection_num'", TextView.class);
        target.inspection_meg = Utils.findRequiredViewAsType(source, R.id.inspection_meg, "field 'inspection_meg'", TextView.class);
        target.detail_tv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detail_tv'", TextView.class);
        target.update_pic = Utils.findRequiredViewAsType(source, R.id.update_pic, "field 'update_pic'", LinearLayout.class);

        // act_1 and act_2 are the two result rows whose visibility the adapter switches per answer
        // type; act_1_tv and act_2_tv are the text views inside them.
        target.act_1 = Utils.findRequiredViewAsType(source, R.id.act_1, "field 'act_1'", LinearLayout.class);
        target.act_2 = Utils.findRequiredViewAsType(source, R.id.act_2, "field 'act_2'", LinearLayout.class);

        target.act_1_tv = Utils.findRequiredViewAsType(source, R.id.act_1_tv, "field 'act_1_tv'", TextView.class);
        target.act_2_tv = Utils.findRequiredViewAsType(source, R.id.act_2_tv, "field 'act_2_tv'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local before this.target is cleared, so the fields below
        // can still be reached and nulled.
        ItemSpeckShowDetailAdapter.CommonProblemItemViewHolder target = this.target;
        // Fails fast on a second unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the holder's references to the row's views, so they can
        // be collected once the row is gone.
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
        target.update_pic = null;
        target.act_1 = null;
        target.act_2 = null;

        target.act_1_tv = null;
        target.act_2_tv = null;
    }
}
