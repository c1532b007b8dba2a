/*
 * Wires the scoring detail screen: each view is found by id under a root view and stored in a
 * field of PhasellNKDetailActivity, and unbind later sets all of them back to null. The binding
 * must be created after the activity's layout is in its window, and released once; releasing again
 * throws.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.InnerScollEditText;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.ui.HorizontalTabLayout;

/**
 * Holds the activity only between construction and unbind, giving it a single object through which
 * its view fields are released.
 */
public class PhasellNKDetailActivity_ViewBinding implements Unbinder {
    private PhasellNKDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity layout
     * can be found.
     */
    @UiThread
    public PhasellNKDetailActivity_ViewBinding(PhasellNKDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns fields top to bottom; the first id that is missing or whose view has another class
     * throws and leaves the later fields unset.
     */
    @UiThread
    public PhasellNKDetailActivity_ViewBinding(PhasellNKDetailActivity target, View source) {
        this.target = target;

        target.tvCurNumber = Utils.findRequiredViewAsType(source, R.id.tv_cur_number, "field 'tvCurNumber'", TextView.class);
        target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
        target.tvMoreScoreItem = Utils.findRequiredViewAsType(source, R.id.tv_more_score_item, "field 'tvMoreScoreItem'", TextView.class);
        target.ivLastItem = Utils.findRequiredViewAsType(source, R.id.iv_last_item, "field 'ivLastItem'", ImageView.class);
        target.tvCurItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_cur_item_title, "field 'tvCurItemTitle'", TextView.class);
        target.ivNextItem = Utils.findRequiredViewAsType(source, R.id.iv_next_item, "field 'ivNextItem'", ImageView.class);
        // The three answer choices are bound as independent CheckBox views, so nothing here makes
        // them exclusive.
        target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", CheckBox.class);
        target.rdNo = Utils.findRequiredViewAsType(source, R.id.rd_no, "field 'rdNo'", CheckBox.class);
        target.rdNoUser = Utils.findRequiredViewAsType(source, R.id.rd_no_user, "field 'rdNoUser'", CheckBox.class);
        // Requires the layout to use InnerScollEditText at this id; a plain EditText would fail
        // the cast.
        target.etPointsDeduction = Utils.findRequiredViewAsType(source, R.id.et_points_deduction, "field 'etPointsDeduction'", InnerScollEditText.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        // Bound as a plain View with no type check, so any view class at dash_view is accepted.
        target.dashView = Utils.findRequiredView(source, R.id.dash_view, "field 'dashView'");
        target.tvUploadScore = Utils.findRequiredViewAsType(source, R.id.tv_upload_score, "field 'tvUploadScore'", TextView.class);
        target.progress_bar_ll = Utils.findRequiredViewAsType(source, R.id.progress_bar_ll, "field 'progress_bar_ll'", LinearLayout.class);
        target.rv_standard_zip = Utils.findRequiredViewAsType(source, R.id.rv_standard_zip, "field 'rv_standard_zip'", RecyclerView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvFinishAll = Utils.findRequiredViewAsType(source, R.id.tv_finish_all, "field 'tvFinishAll'", TextView.class);
        target.select_person = Utils.findRequiredViewAsType(source, R.id.select_person, "field 'select_person'", TextView.class);
        target.tvFinishThis = Utils.findRequiredViewAsType(source, R.id.tv_finish_this, "field 'tvFinishThis'", TextView.class);
        target.has_file_tv = Utils.findRequiredViewAsType(source, R.id.has_file_tv, "field 'has_file_tv'", TextView.class);
        target.tab_title_ll = Utils.findRequiredViewAsType(source, R.id.tab_title_ll, "field 'tab_title_ll'", LinearLayout.class);
        // HorizontalTabLayout comes from the ckaddpage.ui package; the layout must declare that
        // exact class at horizon_tab_layout.
        target.horizonTabLayout = Utils.findRequiredViewAsType(source, R.id.horizon_tab_layout, "field 'horizonTabLayout'", HorizontalTabLayout.class);
        target.jcWdTv = Utils.findRequiredViewAsType(source, R.id.jc_wd_tv, "field 'jcWdTv'", TextView.class);
        target.zrWdTv = Utils.findRequiredViewAsType(source, R.id.zr_wd_tv, "field 'zrWdTv'", TextView.class);
        target.zrWdTvAgain = Utils.findRequiredViewAsType(source, R.id.zr_wd_tv_again, "field 'zrWdTvAgain'", TextView.class);
        target.ywWdTv = Utils.findRequiredViewAsType(source, R.id.yw_wd_tv, "field 'ywWdTv'", TextView.class);
        target.zr_wd_ll = Utils.findRequiredViewAsType(source, R.id.zr_wd_ll, "field 'zr_wd_ll'", LinearLayout.class);
        // Like dashView, zr_wd_view is taken as a plain View without a cast.
        target.zr_wd_view = Utils.findRequiredView(source, R.id.zr_wd_view, "field 'zr_wd_view'");
    }

    /**
     * Nulls each field the constructor set, so the activity no longer refers to views of a
     * discarded layout; keep the two lists in step when adding a view.
     */
    @Override
    @CallSuper
    public void unbind() {
        PhasellNKDetailActivity target = this.target;
        // Guards against a second call, which would otherwise have nothing left to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurNumber = null;
        target.tvAllNumber = null;
        target.tvMoreScoreItem = null;
        target.ivLastItem = null;
        target.tvCurItemTitle = null;
        target.ivNextItem = null;
        target.rbYes = null;
        target.rdNo = null;
        target.rdNoUser = null;
        target.etPointsDeduction = null;
        target.tvTextNum = null;
        target.dashView = null;
        target.tvUploadScore = null;
        target.progress_bar_ll = null;
        target.rv_standard_zip = null;
        target.headerTitle = null;
        target.tvProjectName = null;
        target.tvFinishAll = null;
        target.select_person = null;
        target.tvFinishThis = null;
        target.has_file_tv = null;
        target.tab_title_ll = null;
        target.horizonTabLayout = null;
        target.jcWdTv = null;
        target.zrWdTv = null;
        target.zrWdTvAgain = null;
        target.ywWdTv = null;
        target.zr_wd_ll = null;
        target.zr_wd_view = null;
    }
}
