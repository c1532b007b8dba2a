/*
 * Looks up the views of a meter-reading form in an inflated layout and stores each one into a
 * field of a MeterReadChangeFragment, then later clears those fields again. The constructor does
 * all the lookups at once against the given root view, and unbind() reverses it by nulling the
 * same fields in the same order. The binder holds the only link back to the fragment in its target
 * field, so unbind() can run just once per instance. Each lookup fails fast with an exception if
 * the layout lacks the ID or holds a view of another type.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind() when the
 * views go away, without knowing which fields were bound.
 */
public class MeterReadChangeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null here to detect a second call.
   */
  private MeterReadChangeFragment target;

  /**
   * Must run on the UI thread, and source must already contain every ID below. A missing or
   * wrongly typed view throws partway through, leaving earlier fields set and later ones unset.
   */
  @UiThread
  public MeterReadChangeFragment_ViewBinding(MeterReadChangeFragment target, View source) {
    // Stored before any lookup so unbind() has the fragment to clear even though it receives no
    // arguments.
    this.target = target;

    // This lookup uses findRequiredView rather than the typed variant, so the field only gets a
    // plain View and no cast is checked. The string is only used in the error message if the ID is
    // not found.
    target.change_tab_dianbiao_view = Utils.findRequiredView(source, R.id.change_tab_dianbiao_view, "field 'change_tab_dianbiao_view'");
    // findRequiredViewAsType first finds the view and then casts it to the given class. A view of
    // the wrong type raises an exception naming this field, not a ClassCastException at some later
    // use.
    target.change_tab_dianbiao = Utils.findRequiredViewAsType(source, R.id.change_tab_dianbiao, "field 'change_tab_dianbiao'", LinearLayout.class);
    target.tvDivideName = Utils.findRequiredViewAsType(source, R.id.tv_divide_name, "field 'tvDivideName'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.tvChildSystem = Utils.findRequiredViewAsType(source, R.id.tv_child_system, "field 'tvChildSystem'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_device_order_num, "field 'tvDeviceOrderNum'", TextView.class);
    target.tvLocationType = Utils.findRequiredViewAsType(source, R.id.tv_location_type, "field 'tvLocationType'", TextView.class);
    target.tvBuildingNumber = Utils.findRequiredViewAsType(source, R.id.tv_building_number, "field 'tvBuildingNumber'", TextView.class);
    target.tvUnitNumber = Utils.findRequiredViewAsType(source, R.id.tv_unit_number, "field 'tvUnitNumber'", TextView.class);
    target.tvFloorNumber = Utils.findRequiredViewAsType(source, R.id.tv_floor_number, "field 'tvFloorNumber'", TextView.class);
    target.tvSpaceType = Utils.findRequiredViewAsType(source, R.id.tv_space_type, "field 'tvSpaceType'", TextView.class);
    target.tvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tvSpaceName'", TextView.class);
    target.tvSpecificAddress = Utils.findRequiredViewAsType(source, R.id.tv_specific_address, "field 'tvSpecificAddress'", TextView.class);
    // From here the typed lookups switch to EditText for several fields, so the layout must use
    // EditText or a subclass at these IDs. A plain TextView would fail the type check.
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etSpecModel = Utils.findRequiredViewAsType(source, R.id.et_spec_model, "field 'etSpecModel'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvImportance = Utils.findRequiredViewAsType(source, R.id.tv_importance, "field 'tvImportance'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvInstuAttribute = Utils.findRequiredViewAsType(source, R.id.tv_instu_attribute, "field 'tvInstuAttribute'", TextView.class);
    target.etInstruBuildingNum = Utils.findRequiredViewAsType(source, R.id.et_instru_building_num, "field 'etInstruBuildingNum'", EditText.class);
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    target.etLastLevelMeterNumber = Utils.findRequiredViewAsType(source, R.id.et_last_level_meter_number, "field 'etLastLevelMeterNumber'", EditText.class);
    target.etCoverage = Utils.findRequiredViewAsType(source, R.id.et_coverage, "field 'etCoverage'", EditText.class);
    target.etReadNumJian = Utils.findRequiredViewAsType(source, R.id.et_read_num_jian, "field 'etReadNumJian'", EditText.class);
    target.etReadNumFeng = Utils.findRequiredViewAsType(source, R.id.et_read_num_feng, "field 'etReadNumFeng'", EditText.class);
    target.etReadNumPing = Utils.findRequiredViewAsType(source, R.id.et_read_num_ping, "field 'etReadNumPing'", EditText.class);
    target.et_read_num_all = Utils.findRequiredViewAsType(source, R.id.et_read_num_all, "field 'et_read_num_all'", EditText.class);
    target.etInstruHouseNum = Utils.findRequiredViewAsType(source, R.id.et_instru_house_num, "field 'etInstruHouseNum'", EditText.class);
    target.tvOldMeterNumber = Utils.findRequiredViewAsType(source, R.id.tv_old_meter_number, "field 'tvOldMeterNumber'", TextView.class);
    // container is typed as LinearLayout, so changing that layout element to another ViewGroup
    // would break this lookup at bind time.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.etReadNumGu = Utils.findRequiredViewAsType(source, R.id.et_read_num_gu, "field 'etReadNumGu'", EditText.class);
    // These three icons are bound as ImageView. The binder only stores them, and any visibility or
    // image changes are up to the fragment.
    target.ivBitianJian = Utils.findRequiredViewAsType(source, R.id.iv_bitian_jian, "field 'ivBitianJian'", ImageView.class);
    target.ivBitianFeng = Utils.findRequiredViewAsType(source, R.id.iv_bitian_feng, "field 'ivBitianFeng'", ImageView.class);
    target.ivBitianGu = Utils.findRequiredViewAsType(source, R.id.iv_bitian_gu, "field 'ivBitianGu'", ImageView.class);
    // The panel is bound as a MaterialCardView from the Material Components library, so the layout
    // must declare that class or a subclass here.
    target.elecPanel = Utils.findRequiredViewAsType(source, R.id.elec_panel, "field 'elecPanel'", MaterialCardView.class);
    target.etWaterGckj = Utils.findRequiredViewAsType(source, R.id.et_water_gckj, "field 'etWaterGckj'", EditText.class);
    target.etWaterJldj = Utils.findRequiredViewAsType(source, R.id.et_water_jldj, "field 'etWaterJldj'", EditText.class);
    target.etWaterZxll = Utils.findRequiredViewAsType(source, R.id.et_water_zxll, "field 'etWaterZxll'", EditText.class);
    target.etWaterZxds = Utils.findRequiredViewAsType(source, R.id.et_water_zxds, "field 'etWaterZxds'", EditText.class);
    target.etWaterZdds = Utils.findRequiredViewAsType(source, R.id.et_water_zdds, "field 'etWaterZdds'", EditText.class);
    target.waterPanel = Utils.findRequiredViewAsType(source, R.id.water_panel, "field 'waterPanel'", MaterialCardView.class);
    target.etElecDl = Utils.findRequiredViewAsType(source, R.id.et_elec_dl, "field 'etElecDl'", EditText.class);
    target.etElecDy = Utils.findRequiredViewAsType(source, R.id.et_elec_dy, "field 'etElecDy'", EditText.class);
    target.etElecPl = Utils.findRequiredViewAsType(source, R.id.et_elec_pl, "field 'etElecPl'", EditText.class);
    target.etElecGlys = Utils.findRequiredViewAsType(source, R.id.et_elec_glys, "field 'etElecGlys'", EditText.class);
    target.etElecKwh = Utils.findRequiredViewAsType(source, R.id.et_elec_kwh, "field 'etElecKwh'", EditText.class);
    target.etElecHwh = Utils.findRequiredViewAsType(source, R.id.et_elec_hwh, "field 'etElecHwh'", EditText.class);
    target.etElecKw = Utils.findRequiredViewAsType(source, R.id.et_elec_kw, "field 'etElecKw'", EditText.class);
    target.etElecZddl = Utils.findRequiredViewAsType(source, R.id.et_elec_zddl, "field 'etElecZddl'", EditText.class);
    // This is the last lookup. Only when it succeeds does the constructor return with every field
    // set.
    target.etElecBl = Utils.findRequiredViewAsType(source, R.id.et_elec_bl, "field 'etElecBl'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the clearing starts while the fragment
    // stays reachable for the assignments below.
    MeterReadChangeFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing. Callers must therefore call unbind() at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the back-reference first means this binder no longer keeps the fragment alive, and
    // it marks the binder as used for the check above.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. Any later access to
    // these fields from the fragment will see null, so code running after unbind must check them.
    target.change_tab_dianbiao_view = null;
    target.change_tab_dianbiao = null;
    target.tvDivideName = null;
    target.tvProfession = null;
    target.tvType = null;
    target.tvSystem = null;
    target.tvChildSystem = null;
    target.tvClassify = null;
    target.tvDeviceName = null;
    target.tvDeviceOrderNum = null;
    target.tvLocationType = null;
    target.tvBuildingNumber = null;
    target.tvUnitNumber = null;
    target.tvFloorNumber = null;
    target.tvSpaceType = null;
    target.tvSpaceName = null;
    target.tvSpecificAddress = null;
    target.etBrand = null;
    target.etSpecModel = null;
    target.etAmount = null;
    target.tvImportance = null;
    target.etRemark = null;
    target.tvInstuAttribute = null;
    target.etInstruBuildingNum = null;
    target.etDeviceCode = null;
    target.etLastLevelMeterNumber = null;
    target.etCoverage = null;
    target.etReadNumJian = null;
    target.etReadNumFeng = null;
    target.etReadNumPing = null;
    target.et_read_num_all = null;
    target.etInstruHouseNum = null;
    target.tvOldMeterNumber = null;
    target.container = null;
    target.etReadNumGu = null;
    target.ivBitianJian = null;
    target.ivBitianFeng = null;
    target.ivBitianGu = null;
    target.elecPanel = null;
    target.etWaterGckj = null;
    target.etWaterJldj = null;
    target.etWaterZxll = null;
    target.etWaterZxds = null;
    target.etWaterZdds = null;
    target.waterPanel = null;
    target.etElecDl = null;
    target.etElecDy = null;
    target.etElecPl = null;
    target.etElecGlys = null;
    target.etElecKwh = null;
    target.etElecHwh = null;
    target.etElecKw = null;
    target.etElecZddl = null;
    // After this line the fragment no longer references any of these views, so the old view tree
    // can be freed even if the fragment itself lives on.
    target.etElecBl = null;
  }
}
