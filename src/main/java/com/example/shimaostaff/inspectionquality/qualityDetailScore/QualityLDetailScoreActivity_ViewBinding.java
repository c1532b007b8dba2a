/*
 * Connects the score detail activity's view fields to views in its layout and releases them again.
 * The constructor looks up every view by id under the given root and assigns it to the matching
 * field. unbind sets all of those fields back to null and drops the activity reference. Every
 * lookup is required, so the layout must contain each listed id, and the typed lookups also need
 * the view to be of the named class.
 */
package com.example.shimaostaff.inspectionquality.qualityDetailScore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class QualityLDetailScoreActivity_ViewBinding implements Unbinder {
    private QualityLDetailScoreActivity target;

    @UiThread
    public QualityLDetailScoreActivity_ViewBinding(QualityLDetailScoreActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // before it binds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityLDetailScoreActivity_ViewBinding(QualityLDetailScoreActivity target, View source) {
        this.target = target;

        // tvMulu is bound as a plain View, so its class is not checked.
        target.tvMulu = Utils.findRequiredView(source, R.id.tv_mulu, "field 'tvMulu'");
        // The recyclerView field maps to the rv_photo_selector id, so the field name and the id
        // differ here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'recyclerView'", RecyclerView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.rl_level = Utils.findRequiredViewAsType(source, R.id.rl_level, "field 'rl_level'", RelativeLayout.class);
        target.tijiao_pingfen = Utils.findRequiredViewAsType(source, R.id.tijiao_pingfen, "field 'tijiao_pingfen'", TextView.class);
        target.wancheng_pingfen = Utils.findRequiredViewAsType(source, R.id.wancheng_pingfen, "field 'wancheng_pingfen'", TextView.class);
        target.tv_level_desc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'tv_level_desc'", TextView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
        target.rd_no = Utils.findRequiredViewAsType(source, R.id.rd_no, "field 'rd_no'", RadioButton.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", EditText.class);
        target.button_ll = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'button_ll'", LinearLayout.class);
        target.kf_check = Utils.findRequiredViewAsType(source, R.id.kf_check, "field 'kf_check'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once; a second call finds target null and throws
        // IllegalStateException.
        QualityLDetailScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before the fields are nulled.
        this.target = null;

        // After this every bound field is null, so activity code that touches these views after
        // unbind would fail with a NullPointerException.
        target.tvMulu = null;
        target.recyclerView = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.rl_level = null;
        target.tijiao_pingfen = null;
        target.wancheng_pingfen = null;
        target.tv_level_desc = null;
        target.iv_1 = null;
        target.back = null;
        target.iv_2 = null;
        target.rg = null;
        target.rb_yes = null;
        target.rd_no = null;
        target.msg = null;
        target.button_ll = null;
        target.kf_check = null;
    }
}
