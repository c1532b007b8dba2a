/*
 * Binds the detail screen's views to fields of XunChaGongDanDetailActivity and wires up its back
 * button, in ButterKnife style. The constructor finds each view by resource id under a root view
 * and assigns it directly to a field of the activity, so those fields cannot be private. unbind()
 * later nulls the same fields and removes the click listener. A binding must be built after the
 * activity's layout is set, and unbind() may run only once per binding.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class XunChaGongDanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind(). A null value means the binding
     * has already been released.
     */
    private XunChaGongDanDetailActivity target;

    /**
     * Keeps the back-button view in its own field so unbind() can remove its click listener, even
     * though target.ivBack is nulled first.
     */
    private View ivBackView;

    /**
     * Uses the window's decor view as the search root. The lookups can only succeed after
     * setContentView has installed the layout; called earlier, the required lookups fail.
     */
    @UiThread
    public XunChaGongDanDetailActivity_ViewBinding(XunChaGongDanDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches source by id. It throws an IllegalStateException if the view is missing
     * or has another type, and the quoted string names the field in that message. A layout that
     * lacks any of these ids therefore makes construction fail instead of leaving a null field.
     */
    @UiThread
    public XunChaGongDanDetailActivity_ViewBinding(final XunChaGongDanDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvClys = Utils.findRequiredViewAsType(source, R.id.tv_clys, "field 'tvClys'", TextView.class);
        target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tvTicketNumber'", TextView.class);
        target.tvGroundChunk = Utils.findRequiredViewAsType(source, R.id.tv_ground_chunk, "field 'tvGroundChunk'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
        target.tvWorkGuide = Utils.findRequiredViewAsType(source, R.id.tv_work_guide, "field 'tvWorkGuide'", TextView.class);
        target.tvGrid = Utils.findRequiredViewAsType(source, R.id.tv_grid, "field 'tvGrid'", TextView.class);
        target.tvBuildingNumber = Utils.findRequiredViewAsType(source, R.id.tv_building_number, "field 'tvBuildingNumber'", TextView.class);
        target.tvUnitNumber = Utils.findRequiredViewAsType(source, R.id.tv_unit_number, "field 'tvUnitNumber'", TextView.class);
        target.tvFloorNumber = Utils.findRequiredViewAsType(source, R.id.tv_floor_number, "field 'tvFloorNumber'", TextView.class);
        target.llWorkClassification = Utils.findRequiredViewAsType(source, R.id.ll_work_classification, "field 'llWorkClassification'", LinearLayout.class);
        target.tvTicketCharger = Utils.findRequiredViewAsType(source, R.id.tv_ticket_charger, "field 'tvTicketCharger'", TextView.class);
        target.tvTicketCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_create_time, "field 'tvTicketCreateTime'", TextView.class);
        target.tvTicketFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_finish_time, "field 'tvTicketFinishTime'", TextView.class);
        target.tvTicketStaut = Utils.findRequiredViewAsType(source, R.id.tv_ticket_staut, "field 'tvTicketStaut'", TextView.class);
        target.tvIsTimeout = Utils.findRequiredViewAsType(source, R.id.tv_is_timeout, "field 'tvIsTimeout'", TextView.class);
        target.tvActualFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_finish_time, "field 'tvActualFinishTime'", TextView.class);
        target.tvPerformDescription = Utils.findRequiredViewAsType(source, R.id.tv_perform_description, "field 'tvPerformDescription'", TextView.class);
        target.tvViewPhotos = Utils.findRequiredViewAsType(source, R.id.tv_view_photos, "field 'tvViewPhotos'", TextView.class);
        target.detailRcPic = Utils.findRequiredViewAsType(source, R.id.detail_rc_pic, "field 'detailRcPic'", RecyclerView.class);
        target.worlOrdersDetailLlResult = Utils.findRequiredViewAsType(source, R.id.worl_orders_detail_ll_result, "field 'worlOrdersDetailLlResult'", LinearLayout.class);
        // The view with id rv_work_result must be a TextView, because the cast is checked against
        // TextView.class.
        target.rvWorkResult = Utils.findRequiredViewAsType(source, R.id.rv_work_result, "field 'rvWorkResult'", TextView.class);
        target.rvWorkNode = Utils.findRequiredViewAsType(source, R.id.rv_work_node, "field 'rvWorkNode'", RecyclerView.class);
        target.sqTvIsTimeout = Utils.findRequiredViewAsType(source, R.id.sq_tv_is_timeout, "field 'sqTvIsTimeout'", TextView.class);
        target.sqTvActualFinishTime = Utils.findRequiredViewAsType(source, R.id.sq_tv_actual_finish_time, "field 'sqTvActualFinishTime'", TextView.class);
        target.sqTvPerformDescription = Utils.findRequiredViewAsType(source, R.id.sq_tv_perform_description, "field 'sqTvPerformDescription'", TextView.class);
        target.sqTvViewPhotos = Utils.findRequiredViewAsType(source, R.id.sq_tv_view_photos, "field 'sqTvViewPhotos'", TextView.class);
        target.sqTpll = Utils.findRequiredViewAsType(source, R.id.sq_tpll, "field 'sqTpll'", LinearLayout.class);
        target.sqDetailRcPic = Utils.findRequiredViewAsType(source, R.id.sq_detail_rc_pic, "field 'sqDetailRcPic'", RecyclerView.class);
        target.sqLlView = Utils.findRequiredViewAsType(source, R.id.sq_ll_view, "field 'sqLlView'", LinearLayout.class);
        // The back button is first looked up without a type because the same view is used three
        // ways: cast into target.ivBack, kept in ivBackView for unbinding, and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been
        // dispatched, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.ivTousutype = Utils.findRequiredViewAsType(source, R.id.iv_tousutype, "field 'ivTousutype'", ImageView.class);
        target.tvTstype = Utils.findRequiredViewAsType(source, R.id.tv_tstype, "field 'tvTstype'", TextView.class);
        target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", TextView.class);
        target.tvBuildingNumberLy = Utils.findRequiredViewAsType(source, R.id.tv_building_number_ly, "field 'tvBuildingNumberLy'", LinearLayout.class);
        target.tvUnitNumberLy = Utils.findRequiredViewAsType(source, R.id.tv_unit_number_ly, "field 'tvUnitNumberLy'", LinearLayout.class);
        target.LcName = Utils.findRequiredViewAsType(source, R.id._lc_name, "field 'LcName'", TextView.class);
        target.tvFloorNumberLy = Utils.findRequiredViewAsType(source, R.id.tv_floor_number_ly, "field 'tvFloorNumberLy'", LinearLayout.class);
        target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
    }

    /**
     * Releases every reference the constructor set, so the activity's views are no longer held
     * through this binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        XunChaGongDanDetailActivity target = this.target;
        // A second call finds target already null and throws, instead of silently doing nothing.
        // Nulling target before clearing the fields makes any later call fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClys = null;
        target.tvTicketNumber = null;
        target.tvGroundChunk = null;
        target.tvLine = null;
        target.tvCategory = null;
        target.tvWorkName = null;
        target.tvWorkGuide = null;
        target.tvGrid = null;
        target.tvBuildingNumber = null;
        target.tvUnitNumber = null;
        target.tvFloorNumber = null;
        target.llWorkClassification = null;
        target.tvTicketCharger = null;
        target.tvTicketCreateTime = null;
        target.tvTicketFinishTime = null;
        target.tvTicketStaut = null;
        target.tvIsTimeout = null;
        target.tvActualFinishTime = null;
        target.tvPerformDescription = null;
        target.tvViewPhotos = null;
        target.detailRcPic = null;
        target.worlOrdersDetailLlResult = null;
        target.rvWorkResult = null;
        target.rvWorkNode = null;
        target.sqTvIsTimeout = null;
        target.sqTvActualFinishTime = null;
        target.sqTvPerformDescription = null;
        target.sqTvViewPhotos = null;
        target.sqTpll = null;
        target.sqDetailRcPic = null;
        target.sqLlView = null;
        target.ivBack = null;
        target.tvHistory = null;
        target.ivTousutype = null;
        target.tvTstype = null;
        target.spType = null;
        target.tvBuildingNumberLy = null;
        target.tvUnitNumberLy = null;
        target.LcName = null;
        target.tvFloorNumberLy = null;
        target.flGDWebRight = null;

        // Removes the listener from the view itself. Without this, the view would still hold the
        // anonymous listener and, through it, the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
