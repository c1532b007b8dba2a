/*
 * Shows a read-only detail screen for one equipment record passed in through the launching Intent.
 * initViews sets the title, reads the serialized RowsBean, makes the back arrow finish the
 * activity, then calls setView. setView copies each record field into its TextView through the
 * overriding setText, which blanks empty values. Four header rows (type, factory, other, price)
 * each expand or collapse a LinearLayout, swapping the label between 展开 and 收起 and changing the
 * arrow icon. The only state kept for those sections is each view's own visibility.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.resourceConserve.bean.EquipmentListBean;

public class EquipmentDetailActivity extends BaseActivity {

    /**
     * Record shown on this screen. It is assigned once in initViews from the Intent extra and read
     * by setView, so it is null until initViews runs.
     */
    EquipmentListBean.RowsBean detail;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_action1)
    TextView tvAction1;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.first)
    LinearLayout first;
    @BindView(R.id.equipment_code)
    TextView equipmentCode;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.equipment_name)
    TextView equipmentName;
    @BindView(R.id.equipment_level)
    TextView equipmentLevel;
    @BindView(R.id.question_ll)
    LinearLayout questionLl;
    @BindView(R.id.equipment_system)
    TextView equipmentSystem;
    @BindView(R.id.person_ll)
    LinearLayout personLl;
    @BindView(R.id.equipment_zhuanye)
    TextView equipmentZhuanye;
    @BindView(R.id.res_ll)
    LinearLayout resLl;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.detail_address)
    TextView detailAddress;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.email_address)
    TextView emailAddress;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.equipment_type_txt)
    TextView equipmentTypeTxt;
    @BindView(R.id.specificationss_txt)
    TextView specificationssTxt;
    @BindView(R.id.barcode_txt)
    TextView barcodeTxt;
    @BindView(R.id.producer_name)
    TextView producerName;
    @BindView(R.id.equipment_type)
    TextView equipmentType;
    @BindView(R.id.specifications_txt)
    TextView specificationsTxt;
    @BindView(R.id.supplier_txt)
    TextView supplierTxt;
    @BindView(R.id.contact_txt)
    TextView contactTxt;
    @BindView(R.id.factory_code)
    TextView factoryCode;
    @BindView(R.id.factory_day)
    TextView factoryDay;
    @BindView(R.id.opertion_day)
    TextView opertionDay;
    @BindView(R.id.period_txt)
    TextView periodTxt;
    @BindView(R.id.repair_supplier_txt)
    TextView repairSupplierTxt;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.weibao_contact_txt)
    TextView weibaoContactTxt;
    @BindView(R.id.type_state)
    LinearLayout typeState;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;
    @BindView(R.id.factory_state)
    LinearLayout factoryState;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.type_arrow)
    ImageView typeArrow;
    @BindView(R.id.factory_txt)
    TextView factoryTxt;
    @BindView(R.id.factory_arrow)
    ImageView factoryArrow;
    @BindView(R.id.factory_ll)
    LinearLayout factoryLl;
    @BindView(R.id.other_txt)
    TextView otherTxt;
    @BindView(R.id.other_arrow)
    ImageView otherArrow;
    @BindView(R.id.other_state)
    LinearLayout otherState;
    @BindView(R.id.other_ll)
    LinearLayout otherLl;
    @BindView(R.id.baofei_period_txt)
    TextView baofeiPeriodTxt;
    @BindView(R.id.year_txt)
    TextView yearTxt;
    @BindView(R.id.price_txt)
    TextView priceTxt;
    @BindView(R.id.price_arrow)
    ImageView priceArrow;
    @BindView(R.id.price_state)
    LinearLayout priceState;
    @BindView(R.id.price_name)
    TextView priceName;
    @BindView(R.id.buy_date_txt)
    TextView buyDateTxt;
    @BindView(R.id.price_ll)
    LinearLayout priceLl;
    @BindView(R.id.canzhi_txt)
    TextView canzhiTxt;
    Bundle bundle;

    @Override
    protected int setContentId() {
        return R.layout.activity_equipment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order matters here: detail must be assigned before setView runs, because setView reads every
     * value from it.
     */
    @Override
    protected void initViews() {
        super.initViews();
        headerTitle.setText("设备详情");
        // The launching Intent must carry extras holding a Serializable RowsBean under the key
        // "detail". Both getExtras() and detail are dereferenced without a check.
        detail = (EquipmentListBean.RowsBean)getIntent().getExtras().getSerializable("detail");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setView();
    }

    /**
     * Writes each record field into its TextView through setText. A missing value therefore shows
     * as an empty string instead of the layout's default text.
     */
    private void setView() {
        setText(equipmentCode,detail.getEquipmentCode());//设备编码
        setText(equipmentName,detail.getEquipmentName());//设备名称
        // The level is the last three characters of the equipment code; for example, "AB-1203-005"
        // gives "005". The code must be non-null and at least three characters long, or substring
        // throws.
        setText(equipmentLevel,detail.getEquipmentCode().substring((detail.getEquipmentCode().length())-3,detail.getEquipmentCode().length()));//层级
        setText(equipmentSystem,detail.getEquipmentTypeName());//设备系统
        setText(equipmentZhuanye,detail.getAreaName());//设备专业
        setText(emailAddress,detail.getSpaceResourceName());//空间资源
        setText(detailAddress,detail.getSpaceResourceLocation());//设备地址
        setText(installTime,detail.getInstallDate());//安装时间
        setText(brandName,detail.getBasicBrand());//品牌名称
        setText(equipmentTypeTxt,detail.getBasicSpecificationType());//规格型号
        setText(baofeiPeriodTxt,detail.getSpecifications());//规格
        setText(yearTxt,detail.getBarCode());//设备条码
        setText(producerName,detail.getManufacturer());//生产厂商
        setText(equipmentType,detail.getManufacturerPhone());//生厂商联系电话
        setText(specificationsTxt,detail.getManufactureDate());//生厂日期
        setText(supplierTxt,detail.getSupplier());//供应商
        setText(contactTxt,detail.getSupplierPhone());//供应商联系电话
        setText(factoryCode,detail.getStartNumber());//启用编码
        setText(factoryDay,detail.getStartDate());//启用日期
        setText(opertionDay,detail.getOperationDate());//运营日期
        setText(periodTxt,detail.getWarrantyPeriod());//保修期限
        setText(repairSupplierTxt,detail.getMaintenanceSupplier());//维修供应商
        setText(weibaoContactTxt,detail.getMaintenanceSupplierPhone());//维保联系方式
        setText(remarkTxt,detail.getBasicRemark());//备注
        setText(priceName,detail.getPurchasePrice());//购入价格
        setText(buyDateTxt,detail.getPurchaseDate());//购入日期
        setText(specificationssTxt,detail.getScrapPeriod());//退役期限
        setText(barcodeTxt,detail.getFixedAssets());//固定资产编号
        setText(canzhiTxt,detail.getEstimatedResidualValue());//估计残值
    }

    /**
     * Returns early when the view is null, for example after unbind has cleared the fields. Writes
     * "" when StringUtil.isEmpty reports the value empty, and the value itself otherwise.
     */
    @Override
    protected void setText(TextView view, String s) {
        if (view == null) {
            return;
        }
        if (StringUtil.isEmpty(s)) {
            view.setText("");
        } else {
            view.setText(s);
        }
    }

    /**
     * Toggles one of four collapsible sections; the id of the tapped header row decides which
     * body, label and arrow change. isShown is true only when the body and all its ancestors are
     * visible, so a body hidden by a parent counts as collapsed and gets expanded.
     */
    @OnClick({R.id.factory_state, R.id.other_state, R.id.price_state, R.id.type_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.factory_state:
                // Example: while factoryLl is visible, a tap hides it, sets the label to 展开 and
                // shows right_arrow. The next tap makes it VISIBLE again, with 收起 and
                // bootom_arrow.
                if (factoryLl.isShown()) {
                    factoryLl.setVisibility(View.GONE);
                    factoryTxt.setText("展开");
                    factoryArrow.setImageResource(R.mipmap.right_arrow);
                }else {
                    factoryLl.setVisibility(View.VISIBLE);
                    factoryTxt.setText("收起");
                    factoryArrow.setImageResource(R.mipmap.bootom_arrow);
                }
                break;
            // Same toggle, applied to the other section's body, label and arrow.
            case R.id.other_state:
                if (otherLl.isShown()) {
                    otherLl.setVisibility(View.GONE);
                    otherTxt.setText("展开");
                    otherArrow.setImageResource(R.mipmap.right_arrow);
                }else {
                    otherLl.setVisibility(View.VISIBLE);
                    otherTxt.setText("收起");
                    otherArrow.setImageResource(R.mipmap.bootom_arrow);
                }
                break;
            // Same toggle for the price section.
            case R.id.price_state:
                if (priceLl.isShown()) {
                    priceLl.setVisibility(View.GONE);
                    priceTxt.setText("展开");
                    priceArrow.setImageResource(R.mipmap.right_arrow);
                }else {
                    priceLl.setVisibility(View.VISIBLE);
                    priceTxt.setText("收起");
                    priceArrow.setImageResource(R.mipmap.bootom_arrow);
                }
                break;
            // Same toggle for the type section.
            case R.id.type_state:
                if (typeLl.isShown()) {
                    typeLl.setVisibility(View.GONE);
                    typeTxt.setText("展开");
                    typeArrow.setImageResource(R.mipmap.right_arrow);
                }else {
                    typeLl.setVisibility(View.VISIBLE);
                    typeTxt.setText("收起");
                    typeArrow.setImageResource(R.mipmap.bootom_arrow);
                }
                break;
        }
    }
}
