/*
 * Binds one inflated fragment layout to a WorkFragment instance in the ButterKnife style. The
 * constructor finds each required view by id, casts it into a fragment field, and gives four views
 * a debouncing click listener that forwards to target.onViewClicked. References to those four
 * views are kept in the binding so that unbind, which may run only once, can remove the listeners
 * and null every fragment field.
 */
package com.example.shimaostaff.work;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.AbScrollView;
import com.example.shimaostaff.view.Chart_View;
import com.example.shimaostaff.view.CircleProgressBar;
import com.example.shimaostaff.view.SlideShowView;
import com.example.shimaostaff.view.View_PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unbinder for WorkFragment. A non-null target means the bindings are live; unbind clears target
 * to mark them as released.
 */
public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  /**
   * These four fields track the views that have click listeners; unbind detaches each listener
   * through them.
   */
  private View llWorkQiangdanView;

  private View rlMoreMydView;

  private View rlJyxqdcHandleView;

  /**
   * No fragment field refers to this view, so this binding field is its only reference.
   */
  private View rlWorkorderHandleView;

  /**
   * Must run on the UI thread with the full layout already inflated into source. A missing id or a
   * view of the wrong class throws, and the quoted description string is included in the exception
   * message.
   */
  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    // Found as a plain View so the same instance serves as the fragment field, the unbind
    // reference and the click source.
    view = Utils.findRequiredView(source, R.id.ll_work_qiangdan, "field 'llWorkQiangdan' and method 'onViewClicked'");
    target.llWorkQiangdan = Utils.castView(view, R.id.ll_work_qiangdan, "field 'llWorkQiangdan'", LinearLayout.class);
    llWorkQiangdanView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, then
    // passes the clicked View to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qiangdanTvRed = Utils.findRequiredViewAsType(source, R.id.qiangdan_tv_red, "field 'qiangdanTvRed'", TextView.class);
    target.slideshowview = Utils.findRequiredViewAsType(source, R.id.slideshowview, "field 'slideshowview'", SlideShowView.class);
    target.gongnengLl = Utils.findRequiredViewAsType(source, R.id.gongneng_ll, "field 'gongnengLl'", LinearLayout.class);
    target.workll1 = Utils.findRequiredViewAsType(source, R.id.workll_1, "field 'workll1'", LinearLayout.class);
    target.workll2 = Utils.findRequiredViewAsType(source, R.id.workll_2, "field 'workll2'", LinearLayout.class);
    // Bound as a field only, with no listener. Clicks on this view itself do not reach
    // onViewClicked through this binding.
    target.llWorkorderHandle = Utils.findRequiredViewAsType(source, R.id.ll_workorder_handle, "field 'llWorkorderHandle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more_myd, "field 'rlMoreMyd' and method 'onViewClicked'");
    target.rlMoreMyd = Utils.castView(view, R.id.rl_more_myd, "field 'rlMoreMyd'", RelativeLayout.class);
    rlMoreMydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike llWorkorderHandle above, this view is both a fragment field and a click source.
    view = Utils.findRequiredView(source, R.id.rl_jyxqdc_handle, "field 'rlJyxqdcHandle' and method 'onViewClicked'");
    target.rlJyxqdcHandle = Utils.castView(view, R.id.rl_jyxqdc_handle, "field 'rlJyxqdcHandle'", RelativeLayout.class);
    rlJyxqdcHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyd = Utils.findRequiredViewAsType(source, R.id.ll_myd, "field 'llMyd'", LinearLayout.class);
    target.llJyxqdc = Utils.findRequiredViewAsType(source, R.id.ll_jyxqdc, "field 'llJyxqdc'", LinearLayout.class);
    target.zzName = Utils.findRequiredViewAsType(source, R.id.zz_name, "field 'zzName'", TextView.class);
    target.mydName = Utils.findRequiredViewAsType(source, R.id.myd_name, "field 'mydName'", TextView.class);
    target.gdclName = Utils.findRequiredViewAsType(source, R.id.gdcl_name, "field 'gdclName'", TextView.class);
    target.jyxqName = Utils.findRequiredViewAsType(source, R.id.jyxq_name, "field 'jyxqName'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", AbScrollView.class);
    target.isHome = Utils.findRequiredViewAsType(source, R.id.isHome, "field 'isHome'", LinearLayout.class);
    // CircleProgressBar is a project class, so each of these four casts fails unless the layout
    // declares that class or a subclass of it.
    target.circleProgressBar1 = Utils.findRequiredViewAsType(source, R.id.circleProgressBar1, "field 'circleProgressBar1'", CircleProgressBar.class);
    target.circleProgressBar2 = Utils.findRequiredViewAsType(source, R.id.circleProgressBar2, "field 'circleProgressBar2'", CircleProgressBar.class);
    target.circleJywcl = Utils.findRequiredViewAsType(source, R.id.circle_jywcl, "field 'circleJywcl'", CircleProgressBar.class);
    target.tvJydcYs = Utils.findRequiredViewAsType(source, R.id.tv_jydc_ys, "field 'tvJydcYs'", TextView.class);
    target.tvJydcSj = Utils.findRequiredViewAsType(source, R.id.tv_jydc_sj, "field 'tvJydcSj'", TextView.class);
    target.circleJycbl = Utils.findRequiredViewAsType(source, R.id.circle_jycbl, "field 'circleJycbl'", CircleProgressBar.class);
    target.tvJydcCys = Utils.findRequiredViewAsType(source, R.id.tv_jydc_cys, "field 'tvJydcCys'", TextView.class);
    target.tvJydcCsj = Utils.findRequiredViewAsType(source, R.id.tv_jydc_csj, "field 'tvJydcCsj'", TextView.class);
    // Chart_View and View_PieChart are project view classes. They are bound as fields only and get
    // no listeners.
    target.viewChart = Utils.findRequiredViewAsType(source, R.id.view_chart, "field 'viewChart'", Chart_View.class);
    target.viewPiechart = Utils.findRequiredViewAsType(source, R.id.view_piechart, "field 'viewPiechart'", View_PieChart.class);
    target.gdclZl = Utils.findRequiredViewAsType(source, R.id.gdcl_zl, "field 'gdclZl'", TextView.class);
    // This view has a listener but no field, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.rl_workorder_handle, "method 'onViewClicked'");
    rlWorkorderHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 29 fragment fields and removes the four listeners. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's assignments; a field missing here would keep its view
    // reachable through the fragment.
    target.smartrefreshlayout = null;
    target.llWorkQiangdan = null;
    target.qiangdanTvRed = null;
    target.slideshowview = null;
    target.gongnengLl = null;
    target.workll1 = null;
    target.workll2 = null;
    target.llWorkorderHandle = null;
    target.rlMoreMyd = null;
    target.rlJyxqdcHandle = null;
    target.llMyd = null;
    target.llJyxqdc = null;
    target.zzName = null;
    target.mydName = null;
    target.gdclName = null;
    target.jyxqName = null;
    target.scrollView = null;
    target.isHome = null;
    target.circleProgressBar1 = null;
    target.circleProgressBar2 = null;
    target.circleJywcl = null;
    target.tvJydcYs = null;
    target.tvJydcSj = null;
    target.circleJycbl = null;
    target.tvJydcCys = null;
    target.tvJydcCsj = null;
    target.viewChart = null;
    target.viewPiechart = null;
    target.gdclZl = null;

    // Each anonymous listener holds the fragment. Removing the listeners stops views that are
    // still referenced elsewhere from keeping the fragment alive or delivering clicks after
    // unbind.
    llWorkQiangdanView.setOnClickListener(null);
    llWorkQiangdanView = null;
    rlMoreMydView.setOnClickListener(null);
    rlMoreMydView = null;
    rlJyxqdcHandleView.setOnClickListener(null);
    rlJyxqdcHandleView = null;
    rlWorkorderHandleView.setOnClickListener(null);
    rlWorkorderHandleView = null;
  }
}
