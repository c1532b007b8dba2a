/*
 * Connects AllFinishedActivity's eleven @BindView fields to their views by id and releases them
 * again. The one-argument constructor searches the activity's decor view; each lookup goes through
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind sets
 * every field to null and throws when called a second time.
 */
package com.ck.internalcontrol.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class AllFinishedActivity_ViewBinding implements Unbinder {
    private AllFinishedActivity target;

    @UiThread
    public AllFinishedActivity_ViewBinding(AllFinishedActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // layout the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllFinishedActivity_ViewBinding(AllFinishedActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
        target.etManager = Utils.findRequiredViewAsType(source, R.id.et_manager, "field 'etManager'", EditText.class);
        target.etCheckerName = Utils.findRequiredViewAsType(source, R.id.et_checker_name, "field 'etCheckerName'", EditText.class);
        target.tvSelDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_date, "field 'tvSelDate'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllFinishedActivity target = this.target;
        // The target reference is cleared before the fields, so any later call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.backParent = null;
        target.headerTitle = null;
        target.ivAction = null;
        target.headView = null;
        target.etManager = null;
        target.etCheckerName = null;
        target.tvSelDate = null;
        target.tvSubmit = null;
        target.tvTextNum = null;
        target.etRemark = null;
    }
}
