/*
 * Binds one inflated fragment layout to a WorkFragment2 instance in the ButterKnife style. The
 * constructor looks up each required view by id in the source view, casts it to the declared
 * widget type and stores it in the matching fragment field. Seven of those views also get a
 * debouncing click listener that forwards the clicked View to target.onViewClicked. The binding
 * keeps its own references to those seven views so that unbind, which must be called at most once
 * and only after construction, can detach their listeners and null every fragment field.
 */
package com.example.shimaostaff.work;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;
import com.example.shimaostaff.view.AbScrollView;
import com.example.shimaostaff.view.CircleProgressBar;
import com.example.shimaostaff.view.SlideShowView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release the views once its layout is gone. While the
 * binding is live, target is non-null; unbind sets it to null, and that null is how a repeated
 * unbind is detected.
 */
public class WorkFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and read by unbind; a null value means the bindings were already
   * cleared.
   */
  private WorkFragment2 target;

  /**
   * Each of these seven fields holds a view that has a click listener, so that unbind can call
   * setOnClickListener(null) on it. The view in this field is the same instance as
   * target.llWorkorderHandle, but the two references are cleared separately.
   */
  private View llWorkorderHandleView;

  private View rlMoreMydView;

  private View llMydView;

  private View llJyxqdcView;

  /**
   * The fragment has no field for this view or for the next two, so these binding fields are the
   * only references unbind can use to remove their listeners.
   */
  private View rlWorkorderHandleView;

  private View rlJyxqdcHandleView;

  private View newWatchView;

  /**
   * Must run on the UI thread after the layout holding every id below has been inflated into
   * source. Every lookup is required: a missing id or a view of an unexpected class stops the
   * constructor with an exception, and the quoted description string is included in that
   * exception's message.
   */
  @UiThread
  public WorkFragment2_ViewBinding(final WorkFragment2 target, View source) {
    this.target = target;

    // Scratch variable for each clickable view. It holds the view between its lookup, its cast
    // into a fragment field and its listener registration.
    View view;
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.slideshowview = Utils.findRequiredViewAsType(source, R.id.slideshowview, "field 'slideshowview'", SlideShowView.class);
    target.funcsHomeLayout = Utils.findRequiredViewAsType(source, R.id.funcs_home_layout, "field 'funcsHomeLayout'", FuncsHomeLayout.class);
    target.workll1 = Utils.findRequiredViewAsType(source, R.id.workll_1, "field 'workll1'", LinearLayout.class);
    target.workll2 = Utils.findRequiredViewAsType(source, R.id.workll_2, "field 'workll2'", LinearLayout.class);
    // The view is first found as a plain View so the same instance can be cast for the field, kept
    // for unbind and given a listener. The description names both the field and the method, so a
    // failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_workorder_handle, "field 'llWorkorderHandle' and method 'onViewClicked'");
    target.llWorkorderHandle = Utils.castView(view, R.id.ll_workorder_handle, "field 'llWorkorderHandle'", LinearLayout.class);
    llWorkorderHandleView = view;
    // The debouncing wrapper ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches onViewClicked only once. The clicked View is passed through, which lets
    // one fragment handler serve every registered view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as above, except that the field type is RelativeLayout, so the cast fails if the
    // layout declares a different class under this id.
    view = Utils.findRequiredView(source, R.id.rl_more_myd, "field 'rlMoreMyd' and method 'onViewClicked'");
    target.rlMoreMyd = Utils.castView(view, R.id.rl_more_myd, "field 'rlMoreMyd'", RelativeLayout.class);
    rlMoreMydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a LinearLayout field and also registered for clicks, like the two clickable views
    // above it.
    view = Utils.findRequiredView(source, R.id.ll_myd, "field 'llMyd' and method 'onViewClicked'");
    target.llMyd = Utils.castView(view, R.id.ll_myd, "field 'llMyd'", LinearLayout.class);
    llMydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the views that are both a fragment field and a click source. Everything bound after
    // this point, up to the three listener-only views, is field-only.
    view = Utils.findRequiredView(source, R.id.ll_jyxqdc, "field 'llJyxqdc' and method 'onViewClicked'");
    target.llJyxqdc = Utils.castView(view, R.id.ll_jyxqdc, "field 'llJyxqdc'", LinearLayout.class);
    llJyxqdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings get no binding-side reference, because there is no listener to remove.
    // For these views, unbind only clears the fragment field.
    target.zzName = Utils.findRequiredViewAsType(source, R.id.zz_name, "field 'zzName'", TextView.class);
    target.mydName = Utils.findRequiredViewAsType(source, R.id.myd_name, "field 'mydName'", TextView.class);
    target.gdclName = Utils.findRequiredViewAsType(source, R.id.gdcl_name, "field 'gdclName'", TextView.class);
    target.jyxqName = Utils.findRequiredViewAsType(source, R.id.jyxq_name, "field 'jyxqName'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", AbScrollView.class);
    target.isHome = Utils.findRequiredViewAsType(source, R.id.isHome, "field 'isHome'", LinearLayout.class);
    target.tvJydcYs = Utils.findRequiredViewAsType(source, R.id.tv_jydc_ys, "field 'tvJydcYs'", TextView.class);
    target.tvJydcSj = Utils.findRequiredViewAsType(source, R.id.tv_jydc_sj, "field 'tvJydcSj'", TextView.class);
    target.tvJydcCys = Utils.findRequiredViewAsType(source, R.id.tv_jydc_cys, "field 'tvJydcCys'", TextView.class);
    target.tvJydcCsj = Utils.findRequiredViewAsType(source, R.id.tv_jydc_csj, "field 'tvJydcCsj'", TextView.class);
    target.gdclZl = Utils.findRequiredViewAsType(source, R.id.gdcl_zl, "field 'gdclZl'", TextView.class);
    target.srdcLv = Utils.findRequiredViewAsType(source, R.id.srdc_lv, "field 'srdcLv'", TextView.class);
    target.srdcPb = Utils.findRequiredViewAsType(source, R.id.srdc_pb, "field 'srdcPb'", ProgressBar.class);
    target.zczxLv = Utils.findRequiredViewAsType(source, R.id.zczx_lv, "field 'zczxLv'", TextView.class);
    target.zczxPb = Utils.findRequiredViewAsType(source, R.id.zczx_pb, "field 'zczxPb'", ProgressBar.class);
    // A GridView bound here only as a field; its contents are not set by this binding.
    target.gdclGrid = Utils.findRequiredViewAsType(source, R.id.gdcl_grid, "field 'gdclGrid'", GridView.class);
    target.m_lrdc_bar = Utils.findRequiredViewAsType(source, R.id.lrdc_bar, "field 'm_lrdc_bar'", ProgressBar.class);
    // CombinedChart comes from the MPAndroidChart library. The layout must declare that class, or
    // a subclass, under chart1 for the cast to succeed.
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", CombinedChart.class);
    target.tvSjl = Utils.findRequiredViewAsType(source, R.id.tv_sjl, "field 'tvSjl'", TextView.class);
    target.tvQql = Utils.findRequiredViewAsType(source, R.id.tv_qql, "field 'tvQql'", TextView.class);
    // Both RecyclerViews are bound as plain fields; no adapter or layout manager is set here.
    target.rvMydTime = Utils.findRequiredViewAsType(source, R.id.rv_myd_time, "field 'rvMydTime'", RecyclerView.class);
    target.rvMydContent = Utils.findRequiredViewAsType(source, R.id.rv_myd_content, "field 'rvMydContent'", RecyclerView.class);
    target.tvLrdcLr = Utils.findRequiredViewAsType(source, R.id.tv_lrdc_lr, "field 'tvLrdcLr'", TextView.class);
    target.lrdcLv = Utils.findRequiredViewAsType(source, R.id.lrdc_lv, "field 'lrdcLv'", TextView.class);
    target.tvGdwcl = Utils.findRequiredViewAsType(source, R.id.tv_gdwcl, "field 'tvGdwcl'", TextView.class);
    target.tvGdzxl = Utils.findRequiredViewAsType(source, R.id.tv_gdzxl, "field 'tvGdzxl'", TextView.class);
    // CircleProgressBar is a project view class, and the cast requires the layout element to be
    // that class or a subclass of it.
    target.barGdwcl = Utils.findRequiredViewAsType(source, R.id.bar_gdwcl, "field 'barGdwcl'", CircleProgressBar.class);
    target.barGdzxl = Utils.findRequiredViewAsType(source, R.id.bar_gdzxl, "field 'barGdzxl'", CircleProgressBar.class);
    target.tvSjlBl = Utils.findRequiredViewAsType(source, R.id.tv_sjl_bl, "field 'tvSjlBl'", TextView.class);
    target.tvQqlBl = Utils.findRequiredViewAsType(source, R.id.tv_qql_bl, "field 'tvQqlBl'", TextView.class);
    target.pb_sr_1 = Utils.findRequiredViewAsType(source, R.id.pb_sr_1, "field 'pb_sr_1'", ProgressBar.class);
    target.pb_sr_2 = Utils.findRequiredViewAsType(source, R.id.pb_sr_2, "field 'pb_sr_2'", ProgressBar.class);
    target.pb_zc_1 = Utils.findRequiredViewAsType(source, R.id.pb_zc_1, "field 'pb_zc_1'", ProgressBar.class);
    target.pb_zc_2 = Utils.findRequiredViewAsType(source, R.id.pb_zc_2, "field 'pb_zc_2'", ProgressBar.class);
    target.pb_ly_1 = Utils.findRequiredViewAsType(source, R.id.pb_ly_1, "field 'pb_ly_1'", ProgressBar.class);
    target.pb_ly_2 = Utils.findRequiredViewAsType(source, R.id.pb_ly_2, "field 'pb_ly_2'", ProgressBar.class);
    target.text_sr_num = Utils.findRequiredViewAsType(source, R.id.text_sr_num, "field 'text_sr_num'", TextView.class);
    target.text_sr_arrow = Utils.findRequiredViewAsType(source, R.id.text_sr_arrow, "field 'text_sr_arrow'", ImageView.class);
    target.text_sr_bg = Utils.findRequiredViewAsType(source, R.id.text_sr_bg, "field 'text_sr_bg'", ImageView.class);
    target.text_zc_num = Utils.findRequiredViewAsType(source, R.id.text_zc_num, "field 'text_zc_num'", TextView.class);
    target.text_zc_arrow = Utils.findRequiredViewAsType(source, R.id.text_zc_arrow, "field 'text_zc_arrow'", ImageView.class);
    target.text_zc_bg = Utils.findRequiredViewAsType(source, R.id.text_zc_bg, "field 'text_zc_bg'", ImageView.class);
    target.text_lr_num = Utils.findRequiredViewAsType(source, R.id.text_lr_num, "field 'text_lr_num'", TextView.class);
    target.text_lr_arrow = Utils.findRequiredViewAsType(source, R.id.text_lr_arrow, "field 'text_lr_arrow'", ImageView.class);
    target.text_lr_bg = Utils.findRequiredViewAsType(source, R.id.text_lr_bg, "field 'text_lr_bg'", ImageView.class);
    target.left_num1 = Utils.findRequiredViewAsType(source, R.id.left_num1, "field 'left_num1'", TextView.class);
    target.left_num2 = Utils.findRequiredViewAsType(source, R.id.left_num2, "field 'left_num2'", TextView.class);
    target.left_num3 = Utils.findRequiredViewAsType(source, R.id.left_num3, "field 'left_num3'", TextView.class);
    target.left_num4 = Utils.findRequiredViewAsType(source, R.id.left_num4, "field 'left_num4'", TextView.class);
    target.left_num5 = Utils.findRequiredViewAsType(source, R.id.left_num5, "field 'left_num5'", TextView.class);
    target.left_num6 = Utils.findRequiredViewAsType(source, R.id.left_num6, "field 'left_num6'", TextView.class);
    target.william_time_iv = Utils.findRequiredViewAsType(source, R.id.william_time_iv, "field 'william_time_iv'", ImageView.class);
    target.william_time_tv = Utils.findRequiredViewAsType(source, R.id.william_time_tv, "field 'william_time_tv'", TextView.class);
    target.william_time_tv_info = Utils.findRequiredViewAsType(source, R.id.william_time_tv_info, "field 'william_time_tv_info'", TextView.class);
    target.before_time = Utils.findRequiredViewAsType(source, R.id.before_time, "field 'before_time'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.tv_j_lr = Utils.findRequiredViewAsType(source, R.id.tv_j_lr, "field 'tv_j_lr'", TextView.class);
    target.tv_m_lr = Utils.findRequiredViewAsType(source, R.id.tv_m_lr, "field 'tv_m_lr'", TextView.class);
    // These three views get a listener but no fragment field. That is why each description
    // mentions only the method, and why the view is stored only in this binding.
    view = Utils.findRequiredView(source, R.id.rl_workorder_handle, "method 'onViewClicked'");
    rlWorkorderHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jyxqdc_handle, "method 'onViewClicked'");
    rlJyxqdcHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener registration. Together with the four views above and the two just before this
    // one, seven views route clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.new_watch, "method 'onViewClicked'");
    newWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view references so the old views can be garbage-collected while the
   * fragment object lives on. A second call throws IllegalStateException because the first call
   * has already nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a later call fails the null check even if a step
    // below throws partway through.
    this.target = null;

    // Every fragment field assigned in the constructor is reset here. A field added to the
    // constructor must also be added to this list, or its view stays reachable through the
    // fragment.
    target.smartrefreshlayout = null;
    target.slideshowview = null;
    target.funcsHomeLayout = null;
    target.workll1 = null;
    target.workll2 = null;
    target.llWorkorderHandle = null;
    target.rlMoreMyd = null;
    target.llMyd = null;
    target.llJyxqdc = null;
    target.zzName = null;
    target.mydName = null;
    target.gdclName = null;
    target.jyxqName = null;
    target.scrollView = null;
    target.isHome = null;
    target.tvJydcYs = null;
    target.tvJydcSj = null;
    target.tvJydcCys = null;
    target.tvJydcCsj = null;
    target.gdclZl = null;
    target.srdcLv = null;
    target.srdcPb = null;
    target.zczxLv = null;
    target.zczxPb = null;
    target.gdclGrid = null;
    target.m_lrdc_bar = null;
    target.chart1 = null;
    target.tvSjl = null;
    target.tvQql = null;
    target.rvMydTime = null;
    target.rvMydContent = null;
    target.tvLrdcLr = null;
    target.lrdcLv = null;
    target.tvGdwcl = null;
    target.tvGdzxl = null;
    target.barGdwcl = null;
    target.barGdzxl = null;
    target.tvSjlBl = null;
    target.tvQqlBl = null;
    target.pb_sr_1 = null;
    target.pb_sr_2 = null;
    target.pb_zc_1 = null;
    target.pb_zc_2 = null;
    target.pb_ly_1 = null;
    target.pb_ly_2 = null;
    target.text_sr_num = null;
    target.text_sr_arrow = null;
    target.text_sr_bg = null;
    target.text_zc_num = null;
    target.text_zc_arrow = null;
    target.text_zc_bg = null;
    target.text_lr_num = null;
    target.text_lr_arrow = null;
    target.text_lr_bg = null;
    target.left_num1 = null;
    target.left_num2 = null;
    target.left_num3 = null;
    target.left_num4 = null;
    target.left_num5 = null;
    target.left_num6 = null;
    target.william_time_iv = null;
    target.william_time_tv = null;
    target.william_time_tv_info = null;
    target.before_time = null;
    target.current_time = null;
    target.tv_j_lr = null;
    target.tv_m_lr = null;

    // Each anonymous listener captures the fragment. Removing the listeners before dropping the
    // references stops a view that is still held elsewhere from keeping the fragment reachable or
    // sending clicks to it after unbind.
    llWorkorderHandleView.setOnClickListener(null);
    llWorkorderHandleView = null;
    rlMoreMydView.setOnClickListener(null);
    rlMoreMydView = null;
    llMydView.setOnClickListener(null);
    llMydView = null;
    llJyxqdcView.setOnClickListener(null);
    llJyxqdcView = null;
    rlWorkorderHandleView.setOnClickListener(null);
    rlWorkorderHandleView = null;
    rlJyxqdcHandleView.setOnClickListener(null);
    rlJyxqdcHandleView = null;
    newWatchView.setOnClickListener(null);
    newWatchView = null;
  }
}
