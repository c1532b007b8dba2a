/*
 * Binds PollingProcessActivity's layout views into the activity's fields by resource id, and
 * routes clicks on ten of them to the activity's single onViewClicked; unbind undoes all of it.
 * Construction must come after the activity's content is in place, because every lookup is
 * required and fails on a missing id or an unexpected view type. The class keeps the activity and
 * each clickable view, so unbind can null the activity's fields, drop the listeners and refuse a
 * second call. The activity's fields are assigned directly from here, so they must be visible to
 * this class.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class PollingProcessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private PollingProcessActivity target;

  /**
   * Each of the ten ...View fields keeps a clickable view, so unbind can still detach its listener
   * after the activity's own field has been nulled.
   */
  private View ivBackView;

  private View llMoreSourcesParentView;

  private View llActionResendView;

  private View llActionHistoryView;

  private View tvApproveView;

  private View tvSubmitView;

  private View tvBasicInfoUpView;

  private View rlSourcesMoreParentView;

  private View rlAskForDelayView;

  private View tvBluetoothRetryView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's content; call only after the content view has been set.
   */
  @UiThread
  public PollingProcessActivity_ViewBinding(PollingProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollingProcessActivity_ViewBinding(final PollingProcessActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the same view can be cast into the activity's field and
    // also kept here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view's class, so changing iv_back to another widget type in the
    // layout fails here at bind time rather than later on use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. A second tap on any of these views before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views forward to this same onViewClicked, which must tell them apart
        // itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click listener are found and cast in one step; only the activity's field
    // keeps them, and nothing here needs them again in unbind.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTypeName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatus'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvOrderNo'", TextView.class);
    target.tvDivideName = Utils.findRequiredViewAsType(source, R.id.tv_divide, "field 'tvDivideName'", TextView.class);
    target.tvTiaoxian = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxian, "field 'tvTiaoxian'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvDoneDate = Utils.findRequiredViewAsType(source, R.id.tv_done_date, "field 'tvDoneDate'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvRelativeDevicesTitle = Utils.findRequiredViewAsType(source, R.id.tv_relative_devices, "field 'tvRelativeDevicesTitle'", TextView.class);
    target.llDevicesParent = Utils.findRequiredViewAsType(source, R.id.devices_parent, "field 'llDevicesParent'", LinearLayout.class);
    target.tvSourceCode = Utils.findRequiredViewAsType(source, R.id.tv_source_code, "field 'tvSourceCode'", TextView.class);
    target.tv_source_mac = Utils.findRequiredViewAsType(source, R.id.tv_source_mac, "field 'tv_source_mac'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.tvSourceCategory = Utils.findRequiredViewAsType(source, R.id.tv_source_category, "field 'tvSourceCategory'", TextView.class);
    target.tvSourceNum = Utils.findRequiredViewAsType(source, R.id.tv_source_num, "field 'tvSourceNum'", TextView.class);
    target.tvSourcePos = Utils.findRequiredViewAsType(source, R.id.tv_source_pos, "field 'tvSourcePos'", TextView.class);
    target.tvSourceIndex = Utils.findRequiredViewAsType(source, R.id.tv_source_index, "field 'tvSourceIndex'", TextView.class);
    // This id is cast to LinearLayout, so the layout must declare tv_more_sources_parent as a
    // LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_more_sources_parent, "field 'llMoreSourcesParent' and method 'onViewClicked'");
    target.llMoreSourcesParent = Utils.castView(view, R.id.tv_more_sources_parent, "field 'llMoreSourcesParent'", LinearLayout.class);
    llMoreSourcesParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowSourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_source_title, "field 'tvNowSourceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_resend, "field 'llActionResend' and method 'onViewClicked'");
    target.llActionResend = Utils.castView(view, R.id.action_resend, "field 'llActionResend'", LinearLayout.class);
    llActionResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_history, "field 'llActionHistory' and method 'onViewClicked'");
    target.llActionHistory = Utils.castView(view, R.id.action_history, "field 'llActionHistory'", LinearLayout.class);
    llActionHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The note input must be an EditText in the layout, or this cast fails at bind time.
    target.etProcessNote = Utils.findRequiredViewAsType(source, R.id.tv_process_note, "field 'etProcessNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    tvApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvBasicInfoUp' and method 'onViewClicked'");
    target.tvBasicInfoUp = Utils.castView(view, R.id.tv_up, "field 'tvBasicInfoUp'", TextView.class);
    tvBasicInfoUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBasicInfoParent = Utils.findRequiredViewAsType(source, R.id.basic_info_parent, "field 'llBasicInfoParent'", LinearLayout.class);
    target.rlHistoryParent = Utils.findRequiredViewAsType(source, R.id.history_parent, "field 'rlHistoryParent'", RelativeLayout.class);
    target.llActions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'llActions'", LinearLayout.class);
    target.rlResourceTitleParent = Utils.findRequiredViewAsType(source, R.id.resource_title_parent, "field 'rlResourceTitleParent'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type is accepted for resource_line.
    target.viewResourceLine = Utils.findRequiredView(source, R.id.resource_line, "field 'viewResourceLine'");
    // device_sources_parent and basicInfo2 are cast to LinearLayout, while the other rl fields
    // here are cast to RelativeLayout. Switching either id's container type in the layout breaks
    // binding.
    target.rlDeviceResourceParent = Utils.findRequiredViewAsType(source, R.id.device_sources_parent, "field 'rlDeviceResourceParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sources_more, "field 'rlSourcesMoreParent' and method 'onViewClicked'");
    target.rlSourcesMoreParent = Utils.castView(view, R.id.sources_more, "field 'rlSourcesMoreParent'", RelativeLayout.class);
    rlSourcesMoreParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'tvMore'", TextView.class);
    target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.more_source_icon, "field 'ivMoreIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.askForDelay, "field 'rlAskForDelay' and method 'onViewClicked'");
    target.rlAskForDelay = Utils.castView(view, R.id.askForDelay, "field 'rlAskForDelay'", RelativeLayout.class);
    rlAskForDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAskForDelayParent = Utils.findRequiredViewAsType(source, R.id.askForDelayParent, "field 'rlAskForDelayParent'", RelativeLayout.class);
    target.rlBasicInfo1 = Utils.findRequiredViewAsType(source, R.id.basicInfo1, "field 'rlBasicInfo1'", RelativeLayout.class);
    target.rlBasicInfo2 = Utils.findRequiredViewAsType(source, R.id.basicInfo2, "field 'rlBasicInfo2'", LinearLayout.class);
    target.llProcessParent = Utils.findRequiredViewAsType(source, R.id.process_parent, "field 'llProcessParent'", LinearLayout.class);
    target.rlBluetoothStatusParent = Utils.findRequiredViewAsType(source, R.id.bluetooth_status_parent, "field 'rlBluetoothStatusParent'", RelativeLayout.class);
    target.tvBluetoothMessage = Utils.findRequiredViewAsType(source, R.id.bluetooth_message, "field 'tvBluetoothMessage'", TextView.class);
    // bluetoothBar comes from progress_bar, and progress_bar_rl below is a separate ProgressBar;
    // both ids must exist.
    target.bluetoothBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'bluetoothBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bluetooth_retry, "field 'tvBluetoothRetry' and method 'onViewClicked'");
    target.tvBluetoothRetry = Utils.castView(view, R.id.bluetooth_retry, "field 'tvBluetoothRetry'", TextView.class);
    tvBluetoothRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerImgList = Utils.findRequiredViewAsType(source, R.id.recycler_img_list, "field 'recyclerImgList'", RecyclerView.class);
    target.progress_bar_rl = Utils.findRequiredViewAsType(source, R.id.progress_bar_rl, "field 'progress_bar_rl'", ProgressBar.class);
    // ApprovalDetailCallback's runnables post to this panel and change its visibility. They rely
    // on this binding having run and unbind not yet having nulled the field.
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this version, so the activity's fields and the
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PollingProcessActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the check above rejects every later call.
    this.target = null;

    // Code in the activity that reads these fields after unbind gets null, not a view.
    target.ivBack = null;
    target.tvTypeName = null;
    target.tvStatus = null;
    target.tv_info = null;
    target.tvOrderNo = null;
    target.tvDivideName = null;
    target.tvTiaoxian = null;
    target.tvManager = null;
    target.tvCreateDate = null;
    target.tvEndDate = null;
    target.tvDoneDate = null;
    target.tvLocation = null;
    target.tvRelativeDevicesTitle = null;
    target.llDevicesParent = null;
    target.tvSourceCode = null;
    target.tv_source_mac = null;
    target.tvSourceName = null;
    target.tvSourceCategory = null;
    target.tvSourceNum = null;
    target.tvSourcePos = null;
    target.tvSourceIndex = null;
    target.llMoreSourcesParent = null;
    target.tvNowSourceTitle = null;
    target.llActionResend = null;
    target.llActionHistory = null;
    target.etProcessNote = null;
    target.tvApprove = null;
    target.tvSubmit = null;
    target.tvBasicInfoUp = null;
    target.llBasicInfoParent = null;
    target.rlHistoryParent = null;
    target.llActions = null;
    target.rlResourceTitleParent = null;
    target.viewResourceLine = null;
    target.rlDeviceResourceParent = null;
    target.rlSourcesMoreParent = null;
    target.tvMore = null;
    target.ivMoreIcon = null;
    target.rlAskForDelay = null;
    target.rlAskForDelayParent = null;
    target.rlBasicInfo1 = null;
    target.rlBasicInfo2 = null;
    target.llProcessParent = null;
    target.rlBluetoothStatusParent = null;
    target.tvBluetoothMessage = null;
    target.bluetoothBar = null;
    target.tvBluetoothRetry = null;
    target.recyclerImgList = null;
    target.progress_bar_rl = null;
    target.flGDWebRight = null;

    // The listeners capture the activity through the final target parameter, not this.target, so
    // clearing target alone would leave them calling onViewClicked. Removing them lets a
    // still-held view stop reaching the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMoreSourcesParentView.setOnClickListener(null);
    llMoreSourcesParentView = null;
    llActionResendView.setOnClickListener(null);
    llActionResendView = null;
    llActionHistoryView.setOnClickListener(null);
    llActionHistoryView = null;
    tvApproveView.setOnClickListener(null);
    tvApproveView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvBasicInfoUpView.setOnClickListener(null);
    tvBasicInfoUpView = null;
    rlSourcesMoreParentView.setOnClickListener(null);
    rlSourcesMoreParentView = null;
    rlAskForDelayView.setOnClickListener(null);
    rlAskForDelayView = null;
    tvBluetoothRetryView.setOnClickListener(null);
    tvBluetoothRetryView = null;
  }
}
