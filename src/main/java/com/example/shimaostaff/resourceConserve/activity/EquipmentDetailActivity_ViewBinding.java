/*
 * Connects EquipmentDetailActivity's annotated fields to the views of its layout, and later
 * releases them. The constructor looks up each id under the source view, casts it to the field's
 * declared type and assigns it on the target. The four section header rows also get a debouncing
 * click listener that forwards to target.onClick, and they are kept in private fields. unbind
 * reverses this: it nulls the target's view fields and detaches those four listeners. It may be
 * called only once per binding instance.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class EquipmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled in. unbind clears it, so a second unbind call can be
   * detected.
   */
  private EquipmentDetailActivity target;

  /**
   * Header rows that received click listeners. They are kept here so unbind can remove the
   * listeners even after the target's own fields are nulled.
   */
  private View typeStateView;
  private View factoryStateView;
  private View otherStateView;
  private View priceStateView;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * window when this runs.
   */
  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up. Each field is assigned on its own, so
   * the order of lookups does not change the result.
   */
  @UiThread
  public EquipmentDetailActivity_ViewBinding(final EquipmentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has the wrong class. The quoted text names the field in that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", LinearLayout.class);
    target.equipmentCode = Utils.findRequiredViewAsType(source, R.id.equipment_code, "field 'equipmentCode'", TextView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.equipmentName = Utils.findRequiredViewAsType(source, R.id.equipment_name, "field 'equipmentName'", TextView.class);
    target.startTimeLl = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
    target.equipmentLevel = Utils.findRequiredViewAsType(source, R.id.equipment_level, "field 'equipmentLevel'", TextView.class);
    target.questionLl = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.equipmentSystem = Utils.findRequiredViewAsType(source, R.id.equipment_system, "field 'equipmentSystem'", TextView.class);
    target.personLl = Utils.findRequiredViewAsType(source, R.id.person_ll, "field 'personLl'", LinearLayout.class);
    target.equipmentZhuanye = Utils.findRequiredViewAsType(source, R.id.equipment_zhuanye, "field 'equipmentZhuanye'", TextView.class);
    target.resLl = Utils.findRequiredViewAsType(source, R.id.res_ll, "field 'resLl'", LinearLayout.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.equipmentTypeTxt = Utils.findRequiredViewAsType(source, R.id.equipment_type_txt, "field 'equipmentTypeTxt'", TextView.class);
    target.specificationssTxt = Utils.findRequiredViewAsType(source, R.id.specificationss_txt, "field 'specificationssTxt'", TextView.class);
    target.barcodeTxt = Utils.findRequiredViewAsType(source, R.id.barcode_txt, "field 'barcodeTxt'", TextView.class);
    target.producerName = Utils.findRequiredViewAsType(source, R.id.producer_name, "field 'producerName'", TextView.class);
    target.equipmentType = Utils.findRequiredViewAsType(source, R.id.equipment_type, "field 'equipmentType'", TextView.class);
    target.specificationsTxt = Utils.findRequiredViewAsType(source, R.id.specifications_txt, "field 'specificationsTxt'", TextView.class);
    target.supplierTxt = Utils.findRequiredViewAsType(source, R.id.supplier_txt, "field 'supplierTxt'", TextView.class);
    target.contactTxt = Utils.findRequiredViewAsType(source, R.id.contact_txt, "field 'contactTxt'", TextView.class);
    target.factoryCode = Utils.findRequiredViewAsType(source, R.id.factory_code, "field 'factoryCode'", TextView.class);
    target.factoryDay = Utils.findRequiredViewAsType(source, R.id.factory_day, "field 'factoryDay'", TextView.class);
    target.opertionDay = Utils.findRequiredViewAsType(source, R.id.opertion_day, "field 'opertionDay'", TextView.class);
    target.periodTxt = Utils.findRequiredViewAsType(source, R.id.period_txt, "field 'periodTxt'", TextView.class);
    target.repairSupplierTxt = Utils.findRequiredViewAsType(source, R.id.repair_supplier_txt, "field 'repairSupplierTxt'", TextView.class);
    target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
    target.weibaoContactTxt = Utils.findRequiredViewAsType(source, R.id.weibao_contact_txt, "field 'weibaoContactTxt'", TextView.class);
    // Clickable headers are first fetched as a plain View, so the same instance can be cast into
    // the field and also given the listener. The description also names onClick, so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.type_state, "field 'typeState' and method 'onClick'");
    target.typeState = Utils.castView(view, R.id.type_state, "field 'typeState'", LinearLayout.class);
    // Kept for unbind, which needs this exact view to detach its listener.
    typeStateView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick. doClick then
    // passes the tapped view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    // Same pattern for the factory header; onClick tells it apart from the others by
    // R.id.factory_state.
    view = Utils.findRequiredView(source, R.id.factory_state, "field 'factoryState' and method 'onClick'");
    target.factoryState = Utils.castView(view, R.id.factory_state, "field 'factoryState'", LinearLayout.class);
    factoryStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.typeArrow = Utils.findRequiredViewAsType(source, R.id.type_arrow, "field 'typeArrow'", ImageView.class);
    target.factoryTxt = Utils.findRequiredViewAsType(source, R.id.factory_txt, "field 'factoryTxt'", TextView.class);
    target.factoryArrow = Utils.findRequiredViewAsType(source, R.id.factory_arrow, "field 'factoryArrow'", ImageView.class);
    target.factoryLl = Utils.findRequiredViewAsType(source, R.id.factory_ll, "field 'factoryLl'", LinearLayout.class);
    target.otherTxt = Utils.findRequiredViewAsType(source, R.id.other_txt, "field 'otherTxt'", TextView.class);
    target.otherArrow = Utils.findRequiredViewAsType(source, R.id.other_arrow, "field 'otherArrow'", ImageView.class);
    // Same pattern for the other-section header.
    view = Utils.findRequiredView(source, R.id.other_state, "field 'otherState' and method 'onClick'");
    target.otherState = Utils.castView(view, R.id.other_state, "field 'otherState'", LinearLayout.class);
    otherStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
    target.baofeiPeriodTxt = Utils.findRequiredViewAsType(source, R.id.baofei_period_txt, "field 'baofeiPeriodTxt'", TextView.class);
    target.yearTxt = Utils.findRequiredViewAsType(source, R.id.year_txt, "field 'yearTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.priceArrow = Utils.findRequiredViewAsType(source, R.id.price_arrow, "field 'priceArrow'", ImageView.class);
    // Same pattern for the price header.
    view = Utils.findRequiredView(source, R.id.price_state, "field 'priceState' and method 'onClick'");
    target.priceState = Utils.castView(view, R.id.price_state, "field 'priceState'", LinearLayout.class);
    priceStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceName = Utils.findRequiredViewAsType(source, R.id.price_name, "field 'priceName'", TextView.class);
    target.buyDateTxt = Utils.findRequiredViewAsType(source, R.id.buy_date_txt, "field 'buyDateTxt'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    target.canzhiTxt = Utils.findRequiredViewAsType(source, R.id.canzhi_txt, "field 'canzhiTxt'", TextView.class);
  }

  /**
   * Releases the bindings. A second call throws, because the first call sets target to null before
   * doing anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    EquipmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer references the view tree. Later setText
    // calls on these fields then return early, because setText skips null views.
    target.back = null;
    target.backParent = null;
    target.headerTitle = null;
    target.ivTopBg = null;
    target.ivDelSearch = null;
    target.tvAction1 = null;
    target.ivScan = null;
    target.headView = null;
    target.name = null;
    target.first = null;
    target.equipmentCode = null;
    target.billLl = null;
    target.equipmentName = null;
    target.startTimeLl = null;
    target.equipmentLevel = null;
    target.questionLl = null;
    target.equipmentSystem = null;
    target.personLl = null;
    target.equipmentZhuanye = null;
    target.resLl = null;
    target.detailAddress = null;
    target.installTime = null;
    target.emailAddress = null;
    target.llItem = null;
    target.brandName = null;
    target.equipmentTypeTxt = null;
    target.specificationssTxt = null;
    target.barcodeTxt = null;
    target.producerName = null;
    target.equipmentType = null;
    target.specificationsTxt = null;
    target.supplierTxt = null;
    target.contactTxt = null;
    target.factoryCode = null;
    target.factoryDay = null;
    target.opertionDay = null;
    target.periodTxt = null;
    target.repairSupplierTxt = null;
    target.remarkTxt = null;
    target.weibaoContactTxt = null;
    target.typeState = null;
    target.typeLl = null;
    target.factoryState = null;
    target.typeTxt = null;
    target.typeArrow = null;
    target.factoryTxt = null;
    target.factoryArrow = null;
    target.factoryLl = null;
    target.otherTxt = null;
    target.otherArrow = null;
    target.otherState = null;
    target.otherLl = null;
    target.baofeiPeriodTxt = null;
    target.yearTxt = null;
    target.priceTxt = null;
    target.priceArrow = null;
    target.priceState = null;
    target.priceName = null;
    target.buyDateTxt = null;
    target.priceLl = null;
    target.canzhiTxt = null;

    // Each listener captures target, so it is removed from its header and the header reference is
    // dropped. After that, the views no longer hold on to the activity.
    typeStateView.setOnClickListener(null);
    typeStateView = null;
    factoryStateView.setOnClickListener(null);
    factoryStateView = null;
    otherStateView.setOnClickListener(null);
    otherStateView = null;
    priceStateView.setOnClickListener(null);
    priceStateView = null;
  }
}
