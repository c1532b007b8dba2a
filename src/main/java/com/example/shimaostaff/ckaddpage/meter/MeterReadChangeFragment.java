/*
 * Drives the meter-change form for one meter. It fills the form from a locally saved record or
 * from the server, lets the user pick an instrument attribute and an importance grade, checks the
 * entries, and then saves or submits them. onCreate reads the arguments from getInstance, and
 * onLazyLoad then loads the attribute choices and the record. refreshData or refreshEditData
 * copies a record into the views and keeps it in valueBean, and checkAndSubmit writes the form
 * back into that same object. Local rows are keyed by meterCode joined to itself with "###"; a
 * change the server accepts deletes that row, while a failed or offline submit saves it.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.util.AMUtils;
import cn.rongcloud.rtc.util.Utils;

import com.ck.internalcontrol.base.BaseLazyFragment;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.BottomPicker;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.BaseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.CommonStateBean;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterReadFilterBean;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.google.android.material.card.MaterialCardView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Overrides onLazyLoad, setContentId and initViews of BaseLazyFragment. The local-load paths cast
 * getActivity() to MeterReadOperateActivity to call refreshTopData, so the host must be that
 * activity.
 */
public class MeterReadChangeFragment extends BaseLazyFragment {


    /**
     * Views bound by ButterKnife.bind in initViews. They are null before that call, so
     * refreshData, refreshEditData and checkAndSubmit can only run after initViews.
     */
    @BindView(R.id.et_instru_building_num)
    EditText etInstruBuildingNum;
    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.et_last_level_meter_number)
    EditText etLastLevelMeterNumber;
    @BindView(R.id.et_coverage)
    EditText etCoverage;
    @BindView(R.id.et_read_num_jian)
    EditText etReadNumJian;
    @BindView(R.id.iv_bitian_jian)
    ImageView ivBitianJian;
    @BindView(R.id.et_read_num_feng)
    EditText etReadNumFeng;
    @BindView(R.id.iv_bitian_feng)
    ImageView ivBitianFeng;
    @BindView(R.id.et_read_num_gu)
    EditText etReadNumGu;
    @BindView(R.id.iv_bitian_gu)
    ImageView ivBitianGu;
    @BindView(R.id.et_read_num_ping)
    EditText etReadNumPing;
    @BindView(R.id.et_read_num_all)
    EditText et_read_num_all;
    @BindView(R.id.et_instru_house_num)
    EditText etInstruHouseNum;
    @BindView(R.id.et_elec_dl)
    EditText etElecDl;
    @BindView(R.id.et_elec_dy)
    EditText etElecDy;
    @BindView(R.id.et_elec_pl)
    EditText etElecPl;
    @BindView(R.id.et_elec_glys)
    EditText etElecGlys;
    @BindView(R.id.et_elec_kwh)
    EditText etElecKwh;
    @BindView(R.id.et_elec_hwh)
    EditText etElecHwh;
    @BindView(R.id.et_elec_kw)
    EditText etElecKw;
    @BindView(R.id.et_elec_zddl)
    EditText etElecZddl;
    @BindView(R.id.et_elec_bl)
    EditText etElecBl;
    @BindView(R.id.et_water_gckj)
    EditText etWaterGckj;
    @BindView(R.id.et_water_jldj)
    EditText etWaterJldj;
    @BindView(R.id.et_water_zxll)
    EditText etWaterZxll;
    @BindView(R.id.et_water_zxds)
    EditText etWaterZxds;
    @BindView(R.id.et_water_zdds)
    EditText etWaterZdds;

    @BindView(R.id.tv_divide_name)
    TextView tvDivideName;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_child_system)
    TextView tvChildSystem;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_order_num)
    TextView tvDeviceOrderNum;
    @BindView(R.id.tv_location_type)
    TextView tvLocationType;
    @BindView(R.id.tv_building_number)
    TextView tvBuildingNumber;
    @BindView(R.id.tv_unit_number)
    TextView tvUnitNumber;
    @BindView(R.id.tv_floor_number)
    TextView tvFloorNumber;
    @BindView(R.id.tv_space_type)
    TextView tvSpaceType;
    @BindView(R.id.tv_space_name)
    TextView tvSpaceName;
    @BindView(R.id.tv_specific_address)
    TextView tvSpecificAddress;
    @BindView(R.id.tv_old_meter_number)
    TextView tvOldMeterNumber;
    @BindView(R.id.tv_instu_attribute)
    TextView tvInstuAttribute;
    /**
     * Electric and water detail cards; initViews leaves at most one of them visible, chosen by
     * bigType.
     */
    @BindView(R.id.elec_panel)
    MaterialCardView elecPanel;

    @BindView(R.id.water_panel)
    MaterialCardView waterPanel;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_spec_model)
    EditText etSpecModel;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_importance)
    TextView tvImportance;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Tab row and its divider, hidden in initViews unless bigType is "1".
     */
    @BindView(R.id.change_tab_dianbiao)
    LinearLayout change_tab_dianbiao;
    @BindView(R.id.change_tab_dianbiao_view)
    View change_tab_dianbiao_view;

    /**
     * Record currently backing the form. It starts as an empty bean and is replaced by each
     * refreshData or refreshEditData call with a non-null body. checkAndSubmit changes this same
     * object in place, so fields the form never shows keep whatever the loaded record carried.
     */
    private MeterInfoBean.ValueBean valueBean = new MeterInfoBean.ValueBean();
    private boolean isCanAction;//是否可以操作
    private String baseId;//基础信息id
    private String divideId;
    private String divideName;
    /**
     * Plain meter code from the arguments. Local database rows use meterCode + "###" + meterCode
     * as their key, so "M01" is stored as "M01###M01".
     */
    private String meterCode;
    /**
     * Meter category string: "1" selects the electric layout and the reading checks, "2" the water
     * layout, and any other value hides both detail cards.
     */
    private String bigType;
    private String meterType;
    private String readMeterType;//抄表类型
    private String houseNum;//房屋编码
    private String meterTypeName;//表种类型
    private String meterAttrName;//仪表属性
    private String status;//状态
    /**
     * Holds the int passed to getInstance as a string. "0" turns on the network-first load in
     * onLazyLoad and clears the device code in refreshData.
     */
    private String detailTab;//页面来源标识
    /**
     * Choices for the instrument attribute picker, built as (name, key) pairs from a filter bean's
     * meter attributes. getMeterAttribute fills it, or the click handler does from the cached
     * "sp_center" string when the picker opens while the list is still empty.
     */
    private List<FuncDimBean> instuAttributeList = new ArrayList<>();
    /**
     * Key and name are set together by the attribute picker or by refreshData. checkAndSubmit will
     * not submit while the name is empty, and it writes both into the record.
     */
    String instuAttributeKey;// 仪表属性Key
    String instuAttributeName;// 仪表属性value
    /**
     * Label picked in the importance picker ("A", "B" or "C"). Nothing else sets it, so after only
     * loading a record it stays null and checkAndSubmit sends an empty importance degree.
     */
    String basicImportance;// 重要程度

    /**
     * Packs the arguments into a Bundle so the fragment can rebuild its state from getArguments.
     * detailTab and state are stored as strings; detailTab 0 becomes "0", the form onLazyLoad and
     * refreshData compare against.
     */
    public static MeterReadChangeFragment getInstance(String divideName, String baseId, String meterCode, String bigType, String meterType,
                                                      boolean isCanAction, String divideId, String readMeterType,
                                                      String houseNum, String meterTypeName, String meterAttrName, int detailTab, int state) {
        MeterReadChangeFragment changeFragment = new MeterReadChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("baseId", baseId);
        bundle.putString("meterCode", meterCode);
        bundle.putString("bigType", bigType);
        bundle.putString("meterType", meterType);
        bundle.putBoolean("isCanAction", isCanAction);
        bundle.putString("divideId", divideId);
        bundle.putString("divideName", divideName);
        bundle.putString("readMeterType", readMeterType);
        bundle.putString("houseNum", houseNum);
        bundle.putString("meterTypeName", meterTypeName);
        bundle.putString("meterAttrName", meterAttrName);
        bundle.putString("detailTab", detailTab + "");
        bundle.putString("status", state + "");

        changeFragment.setArguments(bundle);
        return changeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back each argument written by getInstance. onLazyLoad and refreshData dereference
        // detailTab, so the fragment has to be created through getInstance.
        if (getArguments() != null) {
            baseId = getArguments().getString("baseId");
            divideId = getArguments().getString("divideId");
            meterCode = getArguments().getString("meterCode");
            bigType = getArguments().getString("bigType");
            meterType = getArguments().getString("meterType");
            readMeterType = getArguments().getString("readMeterType");
            isCanAction = getArguments().getBoolean("isCanAction");
            houseNum = getArguments().getString("houseNum");
            meterTypeName = getArguments().getString("meterTypeName");
            meterAttrName = getArguments().getString("meterAttrName");
            detailTab = getArguments().getString("detailTab");
            divideName = getArguments().getString("divideName");
            status = getArguments().getString("status");

        }
    }

    @Override
    protected void onLazyLoad() {
        // Requests the attribute choices only while none are loaded, so a repeated lazy load does
        // not repeat the request.
        if (instuAttributeList.size() <= 0) {
            getMeterAttribute();
        }
        // With detailTab "0" and a network connection, getChangeMeterInfo tries the local record
        // first and then the server. In every other case only the local record is read.
        if (detailTab.equals("0") && Utils.isNetWorkAvailable(getActivity())) {
            getChangeMeterInfo();
        } else {
            getFromLocal(false);
        }
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_meter_read_change;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);

        // First hides the tab row and its divider for any bigType other than "1". The branch below
        // then sets which detail card and which ivBitian marks are visible.
        if (!TextUtils.equals(bigType, "1")) {
            change_tab_dianbiao.setVisibility(View.GONE);
            change_tab_dianbiao_view.setVisibility(View.GONE);
        }
        // Electric meters show their card and the tab row. Water and other types hide the three
        // ivBitian marks, which matches checkAndSubmit: it requires the etReadNumJian,
        // etReadNumFeng and etReadNumGu readings only for bigType "1".
        if (TextUtils.equals(bigType, "1")) {
            elecPanel.setVisibility(View.VISIBLE);
            waterPanel.setVisibility(View.GONE);
            change_tab_dianbiao.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bigType, "2")) {
            elecPanel.setVisibility(View.GONE);
            waterPanel.setVisibility(View.VISIBLE);
            ivBitianJian.setVisibility(View.GONE);
            ivBitianFeng.setVisibility(View.GONE);
            ivBitianGu.setVisibility(View.GONE);
        } else {
            elecPanel.setVisibility(View.GONE);
            waterPanel.setVisibility(View.GONE);
            ivBitianJian.setVisibility(View.GONE);
            ivBitianFeng.setVisibility(View.GONE);
            ivBitianGu.setVisibility(View.GONE);
        }
        tvInstuAttribute.setOnClickListener(v -> {
            String mData = SPUtil.getString("sp_center", "");
            // Falls back to the cached "sp_center" JSON when getMeterAttribute has not filled the
            // list, for example because it failed or has not returned yet. If the cache is empty
            // too, the picker opens with no entries.
            if (instuAttributeList.size() <= 0 && !mData.equals("")) {
                MeterReadFilterBean bean = GsonHelper.fromJson(mData, MeterReadFilterBean.class);
                instuAttributeList.clear();
                for (MeterReadFilterBean.ValueBean.MeterAttrBean meterAttr : bean.getValue().getMeterAttr()) {
                    instuAttributeList.add(new FuncDimBean(meterAttr.getName(), meterAttr.getKey()));
                }
            }
            // A pick stores both the display name and its key. checkAndSubmit sends the key as
            // meterAttribute and meterAttrAgain and the name as meterAttributeName.
            BottomPicker.buildBottomPicker(getActivity(), instuAttributeList, new BottomPicker.OnItemPickListener() {
                @Override
                public void onPick(int pos, String value, String key) {
                    instuAttributeName = value;
                    instuAttributeKey = key;
                    tvInstuAttribute.setText(instuAttributeName);
                }
            });
        });
        tvImportance.setOnClickListener(v -> {
            List<FuncDimBean> list = new ArrayList<>();
            // Fixed choices. The picker hands back the label as value, so picking the second entry
            // stores "B", not its key "1", in basicImportance and in the text view.
            list.add(new FuncDimBean("A", "0"));
            list.add(new FuncDimBean("B", "1"));
            list.add(new FuncDimBean("C", "2"));
            BottomPicker.buildBottomPicker(getActivity(), list, new BottomPicker.OnItemPickListener() {
                @Override
                public void onPick(int pos, String value, String key) {
                    basicImportance = value;
                    tvImportance.setText(basicImportance);
                }
            });
        });

    }

    /**
     * Requests the meter filter data and replaces instuAttributeList only when the response is
     * non-null and its state is true. On failure nothing happens, so the list keeps its old
     * contents and the picker can still fall back to the cached copy.
     */
    private void getMeterAttribute() {
        RxRequestCenter.queryData(getActivity(), ((MyApplication) getActivity().getApplication()).getCommonApi().getMeterFilter(),
                new RxCallBack<MeterReadFilterBean>() {
                    @Override
                    public void onSuccess(MeterReadFilterBean bean) {
                        if (bean != null && bean.isState()) {
                            instuAttributeList.clear();
                            for (MeterReadFilterBean.ValueBean.MeterAttrBean meterAttr : bean.getValue().getMeterAttr()) {
                                instuAttributeList.add(new FuncDimBean(meterAttr.getName(), meterAttr.getKey()));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * 获取换表信息参数详情
     */
    private void getChangeMeterInfo() {
        // Looks up the locally saved record first, under the composite key. A hit is shown with
        // isNotDB false, so values appear as stored, and then the host's refreshTopData is called.
        Disposable disposable = MyDatabase.getInstance().meterOperateDao().selectByMeterCode(meterCode + "###" + meterCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MeterInfoBean.ValueBean>() {
                    @Override
                    public void accept(MeterInfoBean.ValueBean changeMeterInfoCopy) throws Exception {
                        // Stored rows carry the composite key, such as "M01###M01". This puts the
                        // plain "M01" back on the bean that becomes valueBean.
                        changeMeterInfoCopy.setMeterCode(meterCode);
                        refreshData(changeMeterInfoCopy, false);
                        ((MeterReadOperateActivity) getActivity()).refreshTopData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("=", "accept: " + throwable.getMessage());
                        // The server is asked only when the local query signals an error, using
                        // the base record id as "id". A server record is shown with isNotDB true,
                        // so its numeric strings go through AMUtils.subZeroAndDot.
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", baseId);
                        Disposable disposable = RxRequestCenter.queryDataDisposable(getActivity(), ((MyApplication) getActivity().getApplication()).getCommonApi().getMeterChangeInfo(params),
                                new RxCallBack<MeterInfoBean>() {
                                    @Override
                                    public void onSuccess(MeterInfoBean readMeterInfo) {
                                        if (readMeterInfo != null && readMeterInfo.isState()) {
                                            refreshData(readMeterInfo.getValue(), true);
                                        }
                                    }

                                    @Override
                                    public void onFailed(String message) {
                                        // If the server request also fails, the local query runs
                                        // again through getFromLocal. A second error there is only
                                        // logged, so the form stays empty.
                                        Log.e("ck--", message + "");
                                        getFromLocal(false);

                                    }
                                });
                        // The inner request's Disposable is also handed to the host's
                        // addSubscribe, so both the outer query and the request are registered.
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).addSubscribe(disposable);
                        }
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * Same local lookup as getChangeMeterInfo, without the server fallback. An error is only
     * logged, and the views keep whatever they showed before.
     */
    private void getFromLocal(boolean isRemote) {
        Disposable disposable = MyDatabase.getInstance().meterOperateDao().selectByMeterCode(meterCode + "###" + meterCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MeterInfoBean.ValueBean>() {
                    @Override
                    public void accept(MeterInfoBean.ValueBean changeMeterInfoCopy) throws Exception {
                        changeMeterInfoCopy.setMeterCode(meterCode);
                        refreshData(changeMeterInfoCopy, false);
                        ((MeterReadOperateActivity) getActivity()).refreshTopData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("=", "accept: " + throwable.getMessage());
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }


    /**
     * Copies a record into the form and makes it valueBean. The location labels are overwritten on
     * every call, with a null floor shown as "". Editable fields are written only when the
     * incoming value is non-empty, so empty values keep the text already in the view. isNotDB is
     * true only for server data; then the readings and the electric and water values pass through
     * AMUtils.subZeroAndDot, while database values are shown exactly as stored.
     */
    public void refreshData(MeterInfoBean.ValueBean body, boolean isNotDB) {
        if (body == null) {
            return;
        }
        tvDivideName.setText(body.getMassifName());
        tvProfession.setText(body.getResourceProfessionalName());
        tvType.setText(body.getTypeName());
        tvSystem.setText(body.getSysName());
        tvChildSystem.setText(body.getSysChildName());
        tvClassify.setText(body.getClassName());
        tvDeviceName.setText(body.getResourceName());
        tvDeviceOrderNum.setText(body.getResourceCode());
        tvLocationType.setText(body.getResourceLocationTypeName());
        tvBuildingNumber.setText(body.getBuildingNumber());
        tvUnitNumber.setText(body.getBuildingUnitNumber());
        tvFloorNumber.setText(body.getBuildingFloor() == null ? "" : body.getBuildingFloor());
        tvSpaceType.setText(body.getSpaceTypeName());
        tvSpaceName.setText(body.getSpaceNames());
        tvSpecificAddress.setText(body.getSpecificLocation());


        // The old meter number shows the meterCode argument, not a value from the record.
        // checkAndSubmit compares the new device code against this text.
        tvOldMeterNumber.setText(meterCode);
        if (!TextUtils.isEmpty(String.valueOf(body.getMeterEquipmentCode()))) {
            etDeviceCode.setText(String.valueOf(body.getMeterEquipmentCode()));
        }
        // With detailTab "0", the device code just filled in is cleared. The user then has to type
        // a new one before checkAndSubmit accepts the form.
        if (detailTab.equals("0")) {
            etDeviceCode.setText("");
        }
        if (!TextUtils.isEmpty(body.getBasicBrand())) {
            etBrand.setText(body.getBasicBrand());
        }
        if (!TextUtils.isEmpty(body.getBasicSpecificationType())) {
            etSpecModel.setText(body.getBasicSpecificationType());
        }
        if (body.getBasicNumber() != null) {
            etAmount.setText("" + body.getBasicNumber());
        }

        // Importance is read from meterzyd here, whereas refreshEditData reads
        // basicImportanceDegree.
        if (!TextUtils.isEmpty(body.getMeterzyd())) {
            tvImportance.setText(body.getMeterzyd());
        }
        if (!TextUtils.isEmpty(body.getBasicRemark())) {
            etRemark.setText(body.getBasicRemark());
        }
        // Restoring both the name and the key lets checkAndSubmit pass its attribute check without
        // a new pick.
        if (!TextUtils.isEmpty(body.getMeterAttributeName())) {
            tvInstuAttribute.setText(body.getMeterAttributeName());
            instuAttributeName = body.getMeterAttributeName();
            instuAttributeKey = body.getMeterAttribute();
        }
        if (!TextUtils.isEmpty(body.getMeterHouseNum())) {
            etInstruBuildingNum.setText(body.getMeterHouseNum());
        }
        if (!TextUtils.isEmpty(body.getMeterUpperNumber())) {
            etLastLevelMeterNumber.setText(body.getMeterUpperNumber());
        }
        if (!TextUtils.isEmpty(body.getMeterRange())) {
            etCoverage.setText(body.getMeterRange());
        }

        if (!TextUtils.isEmpty(body.getMeterReadingSharp())) {
            etReadNumJian.setText(isNotDB ? AMUtils.subZeroAndDot(body.getMeterReadingSharp()) : body.getMeterReadingSharp());
        }
        if (!TextUtils.isEmpty(body.getMeterReadingPeak())) {
            etReadNumFeng.setText(isNotDB ? AMUtils.subZeroAndDot(body.getMeterReadingPeak()) : body.getMeterReadingPeak());
        }
        if (!TextUtils.isEmpty(body.getMeterReadingValley())) {
            etReadNumGu.setText(isNotDB ? AMUtils.subZeroAndDot(body.getMeterReadingValley()) : body.getMeterReadingValley());
        }
        if (!TextUtils.isEmpty(body.getMeterReadingFlat())) {
            etReadNumPing.setText(isNotDB ? AMUtils.subZeroAndDot(body.getMeterReadingFlat()) : body.getMeterReadingFlat());
        }
        // The total reading is restored here but not in refreshEditData.
        if (!TextUtils.isEmpty(body.getMeterReadingAll())) {
            et_read_num_all.setText(isNotDB ? AMUtils.subZeroAndDot(body.getMeterReadingAll()) : body.getMeterReadingAll());
        }
        if (!TextUtils.isEmpty(body.getMeterHouseId())) {
            etInstruHouseNum.setText(body.getMeterHouseId());
        }
        if (!TextUtils.isEmpty(body.getElectricCurrent())) {
            etElecDl.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricCurrent()) : body.getElectricCurrent());
        }
        if (!TextUtils.isEmpty(body.getElectricVoltage())) {
            etElecDy.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricVoltage()) : body.getElectricVoltage());
        }
        if (!TextUtils.isEmpty(body.getElectricRate())) {
            etElecPl.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricRate()) : body.getElectricRate());
        }
        if (!TextUtils.isEmpty(body.getElectricPowerFactor())) {
            etElecGlys.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricPowerFactor()) : body.getElectricPowerFactor());
        }
        if (!TextUtils.isEmpty(body.getElectricPositiveReading())) {
            etElecKwh.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricPositiveReading()) : body.getElectricPositiveReading());
        }
        if (!TextUtils.isEmpty(body.getElectricReverseReading())) {
            etElecHwh.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricReverseReading()) : body.getElectricReverseReading());
        }
        if (!TextUtils.isEmpty(body.getElectricTotalReading())) {
            etElecKw.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricTotalReading()) : body.getElectricTotalReading());
        }
        if (!TextUtils.isEmpty(body.getElectricMaxCurrent())) {
            etElecZddl.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricMaxCurrent()) : body.getElectricMaxCurrent());
        }
        if (!TextUtils.isEmpty(body.getElectricMagnification())) {
            etElecBl.setText(isNotDB ? AMUtils.subZeroAndDot(body.getElectricMagnification()) : body.getElectricMagnification());
        }
        if (!TextUtils.isEmpty(body.getWaterNominalDiameter())) {
            etWaterGckj.setText(isNotDB ? AMUtils.subZeroAndDot(body.getWaterNominalDiameter()) : body.getWaterNominalDiameter());
        }
        if (!TextUtils.isEmpty(body.getWaterMeterGrade())) {
            etWaterJldj.setText(isNotDB ? AMUtils.subZeroAndDot(body.getWaterMeterGrade()) : body.getWaterMeterGrade());
        }
        if (!TextUtils.isEmpty(body.getWaterMinimumFlow())) {
            etWaterZxll.setText(isNotDB ? AMUtils.subZeroAndDot(body.getWaterMinimumFlow()) : body.getWaterMinimumFlow());
        }
        if (!TextUtils.isEmpty(body.getWaterMinimumReading())) {
            etWaterZxds.setText(isNotDB ? AMUtils.subZeroAndDot(body.getWaterMinimumReading()) : body.getWaterMinimumReading());
        }
        if (!TextUtils.isEmpty(body.getWaterMaximumReading())) {
            etWaterZdds.setText(isNotDB ? AMUtils.subZeroAndDot(body.getWaterMaximumReading()) : body.getWaterMaximumReading());
        }

        // The body object itself becomes valueBean, so checkAndSubmit later edits and saves this
        // exact instance.
        valueBean = body;
    }

    /**
     * Fills the form from a given record. Unlike refreshData, it leaves the location labels, the
     * old meter number and the total reading untouched, applies no subZeroAndDot formatting, and
     * does not clear the device code for detailTab "0". It also leaves instuAttributeName and
     * instuAttributeKey unchanged, so the attribute text can change while checkAndSubmit still
     * sends the last picked or loaded name and key.
     */
    public void refreshEditData(MeterInfoBean.ValueBean body) {
        if (body == null) {
            return;
        }
        if (!TextUtils.isEmpty(body.getBasicBrand())) {
            etBrand.setText(body.getBasicBrand());
        }
        if (!TextUtils.isEmpty(body.getBasicSpecificationType())) {
            etSpecModel.setText(body.getBasicSpecificationType());
        }
        if (body.getBasicNumber() != null) {
            etAmount.setText(body.getBasicNumber());
        }

        if (!TextUtils.isEmpty(body.getBasicImportanceDegree())) {
            tvImportance.setText(body.getBasicImportanceDegree());
        }
        if (!TextUtils.isEmpty(body.getBasicRemark())) {
            etRemark.setText(body.getBasicRemark());
        }
        if (!TextUtils.isEmpty(body.getMeterAttributeName())) {
            tvInstuAttribute.setText(body.getMeterAttributeName());
        }
        if (!TextUtils.isEmpty(body.getMeterHouseNum())) {
            etInstruBuildingNum.setText(body.getMeterHouseNum());
        }
        if (!TextUtils.isEmpty(body.getMeterEquipmentCode())) {
            etDeviceCode.setText(body.getMeterEquipmentCode());
        }
        if (!TextUtils.isEmpty(body.getMeterUpperNumber())) {
            etLastLevelMeterNumber.setText(body.getMeterUpperNumber());
        }
        if (!TextUtils.isEmpty(body.getMeterRange())) {
            etCoverage.setText(body.getMeterRange());
        }

        if (!TextUtils.isEmpty(body.getMeterReadingSharp())) {
            etReadNumJian.setText(body.getMeterReadingSharp());
        }
        if (!TextUtils.isEmpty(body.getMeterReadingPeak())) {
            etReadNumFeng.setText(body.getMeterReadingPeak());
        }
        if (!TextUtils.isEmpty(body.getMeterReadingValley())) {
            etReadNumGu.setText(body.getMeterReadingValley());
        }
        if (!TextUtils.isEmpty(body.getMeterReadingFlat())) {
            etReadNumPing.setText(body.getMeterReadingFlat());
        }
        if (!TextUtils.isEmpty(body.getMeterHouseId())) {
            etInstruHouseNum.setText(body.getMeterHouseId());
        }
        if (!TextUtils.isEmpty(body.getElectricCurrent())) {
            etElecDl.setText(body.getElectricCurrent());
        }
        if (!TextUtils.isEmpty(body.getElectricVoltage())) {
            etElecDy.setText(body.getElectricVoltage());
        }
        if (!TextUtils.isEmpty(body.getElectricRate())) {
            etElecPl.setText(body.getElectricRate());
        }
        if (!TextUtils.isEmpty(body.getElectricPowerFactor())) {
            etElecGlys.setText(body.getElectricPowerFactor());
        }
        if (!TextUtils.isEmpty(body.getElectricPositiveReading())) {
            etElecKwh.setText(body.getElectricPositiveReading());
        }
        if (!TextUtils.isEmpty(body.getElectricReverseReading())) {
            etElecHwh.setText(body.getElectricReverseReading());
        }
        if (!TextUtils.isEmpty(body.getElectricTotalReading())) {
            etElecKw.setText(body.getElectricTotalReading());
        }
        if (!TextUtils.isEmpty(body.getElectricMaxCurrent())) {
            etElecZddl.setText(body.getElectricMaxCurrent());
        }
        if (!TextUtils.isEmpty(body.getElectricMagnification())) {
            etElecBl.setText(body.getElectricMagnification());
        }
        if (!TextUtils.isEmpty(body.getWaterNominalDiameter())) {
            etWaterGckj.setText(body.getWaterNominalDiameter());
        }
        if (!TextUtils.isEmpty(body.getWaterMeterGrade())) {
            etWaterJldj.setText(body.getWaterMeterGrade());
        }
        if (!TextUtils.isEmpty(body.getWaterMinimumFlow())) {
            etWaterZxll.setText(body.getWaterMinimumFlow());
        }
        if (!TextUtils.isEmpty(body.getWaterMinimumReading())) {
            etWaterZxds.setText(body.getWaterMinimumReading());
        }
        if (!TextUtils.isEmpty(body.getWaterMaximumReading())) {
            etWaterZdds.setText(body.getWaterMaximumReading());
        }

        // As in refreshData, the given body replaces valueBean and is edited in place on the next
        // submit.
        valueBean = body;
    }
    /**
     * Checks the form, copies it into valueBean, and then either saves locally (isSaveData true)
     * or posts to the server. The checks stop at the first failure and show a toast. Their order
     * is: attribute name, device code present, device code different from the old meter number,
     * etLastLevelMeterNumber, and for bigType "1" the total, etReadNumJian, etReadNumFeng,
     * etReadNumGu and etReadNumPing readings and etElecBl.
     */
    public void checkAndSubmit(boolean isSaveData) {
        if (valueBean == null) {
            ToastUtil.show("详情数据为空！");
            return;
        }
        String buildingNum = etInstruBuildingNum.getText().toString().trim();
        String deviceCode = etDeviceCode.getText().toString().trim();
        String lastLevelMeterNumber = etLastLevelMeterNumber.getText().toString().trim();
        String coverage = etCoverage.getText().toString().trim();
        String pUreadNumPing = etReadNumPing.getText().toString().trim();

        if (TextUtils.isEmpty(instuAttributeName)) {
            ToastUtil.show("请选择仪表属性");
            return;
        }
        if (TextUtils.isEmpty(deviceCode)) {
            ToastUtil.show("请输入设备编码");
            return;
        }
        // Both sides are trimmed: with old meter number "M01", a typed device code " M01 " becomes
        // "M01" and is rejected.
        if (TextUtils.equals(deviceCode, tvOldMeterNumber.getText().toString().trim())) {
            ToastUtil.show("设备编码与旧表表号不能相同");
            return;
        }
        if (TextUtils.isEmpty(lastLevelMeterNumber)) {
            ToastUtil.show("请输入表号");
            return;
        }
        // The readings and etElecBl are required only for electric meters; other types may submit
        // them empty.
        if (TextUtils.equals(bigType, "1")) {
            //电表才校验
            String readNumJian = etReadNumJian.getText().toString().trim();
            String readNumFeng = etReadNumFeng.getText().toString().trim();
            String readNumGu = etReadNumGu.getText().toString().trim();
            String readNumall = et_read_num_all.getText().toString().trim();
            if (TextUtils.isEmpty(readNumall)) {
                ToastUtil.show("请输入初始读数(总)");
                return;
            }
            if (TextUtils.isEmpty(readNumJian)) {
                ToastUtil.show("请输入初始读数(尖)");
                return;
            }
            if (TextUtils.isEmpty(readNumFeng)) {
                ToastUtil.show("请输入初始读数(峰)");
                return;
            }
            if (TextUtils.isEmpty(readNumGu)) {
                ToastUtil.show("请输入初始读数(谷)");
                return;
            }
            if (TextUtils.isEmpty(pUreadNumPing)) {
                ToastUtil.show("请输入初始读数(平)");
                return;
            }
            if (TextUtils.isEmpty(etElecBl.getText().toString().trim())) {
                ToastUtil.show("请输入倍率");
                return;
            }
        }

        // Fixed identity and state values are written on every submit: id and baseId both take
        // baseId, status becomes "0", isChangeBill "3" and isDeleted "". meterCode is set back to
        // the plain code because an earlier failed submit leaves the composite key on this same
        // bean.
        valueBean.setId(baseId);
        valueBean.setMeterAttrAgain(instuAttributeKey);
        valueBean.setBaseId(baseId);
        valueBean.setMeterType(meterType);
        valueBean.setMeterCode(meterCode);
        valueBean.setIsDeleted("");
        valueBean.setStatus("0");
        valueBean.setIsChangeBill("3");
        valueBean.setMeterReadingAll(et_read_num_all.getText().toString().trim());
        valueBean.setHouseNum(houseNum);
        valueBean.setMeterTypeName(meterTypeName);
        valueBean.setMeterAttrName(meterAttrName);
        valueBean.setReadMeterType(readMeterType);
        valueBean.setOldMeterCode(tvOldMeterNumber.getText().toString().trim());
        valueBean.setDivideId(divideId);
        valueBean.setDivideName(divideName);
        valueBean.setBigType(bigType);
        valueBean.setMeterCode(meterCode);
        //以下增加基础信息字段
        valueBean.setMeterzyd(tvImportance.getText().toString().trim());
        valueBean.setBasicBrand(etBrand.getText().toString().trim());//品牌
        valueBean.setBasicSpecificationType(etSpecModel.getText().toString().trim());//规格
        valueBean.setBasicNumber(etAmount.getText().toString().trim());//数量
        valueBean.setBasicImportanceDegree(basicImportance == null ? "" : basicImportance);//重要程度
        valueBean.setBasicRemark(etRemark.getText().toString().trim());//备注

        valueBean.setMeterAttribute(instuAttributeKey);//仪表属性Key
        valueBean.setMeterAttributeName(instuAttributeName);//仪表属性
        valueBean.setMeterHouseNum(buildingNum);
        valueBean.setMeterEquipmentCode(deviceCode);//仪表设备编码
        valueBean.setMeterUpperNumber(lastLevelMeterNumber);//上级表号
        valueBean.setMeterRange(coverage);//覆盖范围

        // These four readings are copied for every bigType, even though only electric meters
        // require them.
        valueBean.setMeterReadingSharp(etReadNumJian.getText().toString().trim());//抄表尖
        valueBean.setMeterReadingPeak(etReadNumFeng.getText().toString().trim());//峰
        valueBean.setMeterReadingValley(etReadNumGu.getText().toString().trim());//谷
        valueBean.setMeterReadingFlat(pUreadNumPing);//平

        valueBean.setMeterHouseId(etInstruHouseNum.getText().toString().trim());
        //电表详细信息
        if (TextUtils.equals(bigType, "1")) {
            valueBean.setElectricCurrent(etElecDl.getText().toString().trim());
            valueBean.setElectricVoltage(etElecDy.getText().toString().trim());
            valueBean.setElectricRate(etElecPl.getText().toString().trim());
            valueBean.setElectricPowerFactor(etElecGlys.getText().toString().trim());
            valueBean.setElectricPositiveReading(etElecKwh.getText().toString().trim());
            valueBean.setElectricReverseReading(etElecHwh.getText().toString().trim());
            valueBean.setElectricTotalReading(etElecKw.getText().toString().trim());
            valueBean.setElectricMaxCurrent(etElecZddl.getText().toString().trim());
            valueBean.setElectricMagnification(etElecBl.getText().toString().trim());
        }
        //水表详细信息
        else if (TextUtils.equals(bigType, "2")) {
            valueBean.setWaterNominalDiameter(etWaterGckj.getText().toString().trim());
            valueBean.setWaterMeterGrade(etWaterJldj.getText().toString().trim());
            valueBean.setWaterMinimumFlow(etWaterZxll.getText().toString().trim());
            valueBean.setWaterMinimumReading(etWaterZxds.getText().toString().trim());
            valueBean.setWaterMaximumReading(etWaterZdds.getText().toString().trim());
        }
        // A manual save keeps status "0", while the offline and failure paths below use "2". Each
        // of them stores the composite key, the same key getChangeMeterInfo, getFromLocal and
        // deleteLocalReadMeter use, so a later load finds this row.
        if (isSaveData) {
            valueBean.setMeterCode(meterCode + "###" + meterCode);
            valueBean.setStatus("0");
            saveToLocal(valueBean, "已保存至本地！");
        } else {
            // With no network, the record is saved locally and no request is sent.
            if (!Utils.isNetWorkAvailable(getActivity())) {
                valueBean.setStatus("2");
                valueBean.setMeterCode(meterCode + "###" + meterCode);
                saveToLocal(valueBean, "网络不好，已保存至本地！");
                return;
            }
            // The JSON body carries the plain meterCode set above, because the composite key is
            // applied only on the save paths.
            String toNewJson = GsonHelper.toJson(valueBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toNewJson);
            RxRequestCenter.queryData(getActivity(), ((MyApplication) getActivity().getApplication()).getCommonApi().changeMeter(requestBody),
                    new RxCallBack<CommonStateBean>() {
                        @Override
                        public void onSuccess(CommonStateBean bean) {
                            if (bean != null && bean.isState()) {
                                // Only an accepted change removes the local copy, kept under
                                // the composite key it was saved with.
                                deleteLocalReadMeter(meterCode + "###" + meterCode);
                                // deleteLocalReadMeter finishes the activity once its delete
                                // completes or fails.
                                ToastUtil.show(bean.getMessage());
                            } else {
                                // A rejected change is saved locally with status "2". A non-empty
                                // server message is both shown and stored in updataerrorMessage on
                                // the record.
                                valueBean.setMeterCode(meterCode + "###" + meterCode);
                                valueBean.setStatus("2");
                                if (bean != null && bean.getMessage() != null && !bean.getMessage().equals("")) {
                                    ToastUtil.show(bean.getMessage());
                                    valueBean.setUpdataerrorMessage(bean.getMessage());
                                }
                                saveToLocal(valueBean, "换表失败，已保存至本地！");
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            // A failed request takes the same local save path as a rejection, but
                            // has no server message to store.
                            valueBean.setMeterCode(meterCode + "###" + meterCode);
                            valueBean.setStatus("2");
                            saveToLocal(valueBean, "换表失败，已保存至本地！");
                        }
                    });
        }
    }

    /**
     * 保存到本地数据库
     *
     * @param body
     */
    private void saveToLocal(MeterInfoBean.ValueBean body, String showTip) {
        Log.i(" saveData", "saveToLocal: " + body.toString());
        // Runs the DAO save inside fromCallable, so an exception thrown there reaches the error
        // consumer; scheduling comes from RxUtil.rxSchedulerHelper2. The dialog with showTip
        // appears only after the save succeeds. Its confirm button finishes the activity, and its
        // cancel button does nothing.
        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                MyDatabase.getInstance().meterOperateDao().saveData(body);
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick() {
                                getActivity().finish();
                            }

                            @Override
                            public void confirmCancalButtonClick() {

                            }
                        }, showTip);
                        CommonDialog.showCommonKnowMsg("我知道了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed save is only logged: no dialog appears and the activity stays
                        // open.
                        throwable.printStackTrace();
                        Log.e("ck--", "保存失败" + throwable.getMessage());
                    }
                });
        // The Disposable is registered only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * 换表成功之后删除本地记录
     *
     * @param meterId
     */
    public void deleteLocalReadMeter(String meterId) {
        // Deletes the local row stored under meterId, the composite key built in checkAndSubmit.
        // The activity finishes whether the delete succeeds or fails, so a change the server
        // accepts closes the screen in both cases.
        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Log.e("ck--", "删除" + meterId);
                MyDatabase.getInstance().meterOperateDao().deleteByMeterId(meterId);
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        getActivity().finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        getActivity().finish();
                        Log.e("ck--", "删除表失败");
                    }
                });

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }


}
