/*
 * Shows the details of one meter reading record. The screen is opened through goTo with a record
 * id and an upload status, reads both back from the intent, and starts a refresh that fetches the
 * meter's details from the common API. On success, the header views are filled directly. The
 * remaining fields are grouped into titled sections in dataList, which is handed to
 * MeterDetailsLayout for display. The status label comes only from the intent value, never from
 * the response, and the technical-parameter section depends on the meter type returned.
 */
package com.example.shimaostaff.ckaddpage.bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.util.AMUtils;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.widget.MeterDetailsLayout;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 抄录详情
 */
public class MeterReadDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_meter_name)
    TextView tvMeterName;
    @BindView(R.id.tv_meter_read_status)
    TextView tvMeterReadStatus;
    @BindView(R.id.tv_divide_name)
    TextView tvDivideName;
    @BindView(R.id.tv_meter_num)
    TextView tvMeterNum;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.meter_details_layout)
    MeterDetailsLayout meterDetailsLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_meter_logo)
    ImageView ivMeterLogo;
    /**
     * Reused across refreshes; it is cleared before each rebuild so repeated pulls do not append
     * duplicate sections.
     */
    private List<MeterDetailsBean> dataList = new ArrayList<>();
    /**
     * Record id sent as the "id" request parameter; it stays null if the intent lacks the extra,
     * and the request is still made with it.
     */
    private String baseId;
    /**
     * Only drives the header label; a value outside 0–2 leaves that label as the layout defines
     * it.
     */
    private int status; //0未上传 1 已上传 2 上传失败

    /**
     * Packs baseId and status under the same keys that initViews reads back, so the key strings
     * must stay in sync.
     */
    public static void goTo(Context context, String baseId, int status) {
        Intent intent = new Intent(context, MeterReadDetailsActivity.class);
        intent.putExtra("baseId", baseId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        // Layout for this screen; it must contain every id the view binding looks up, since each
        // lookup is required.
        return R.layout.activity_meter_read_details;
    }

    @Override
    protected void initViews() {
        // On Android 5.0 and up the window goes edge-to-edge: translucent flags are cleared,
        // content is laid out behind the status and navigation bars, and both bars are drawn
        // transparent. setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0版本
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //第二个是设置导航栏的
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding must come before any use of the annotated view fields below, which are null
        // until then.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            baseId = getIntent().getStringExtra("baseId");
            // A missing status defaults to 0, which shows as not uploaded.
            status = getIntent().getIntExtra("status", 0);
        }
        ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // Every pull reloads through getMeterInfo, and autoRefresh is what triggers the first load
        // when the screen opens.
        refreshLayout.setOnRefreshListener(refreshLayout -> getMeterInfo());
        refreshLayout.autoRefresh();
    }

    /**
     * Sends {"id": baseId} to getMeterChangeInfo and receives the result through RxRequestCenter,
     * tied to this activity. The refresh is finished in both callbacks so the spinner does not
     * stay up.
     */
    private void getMeterInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", baseId);
        RxRequestCenter.queryDataDisposable(this, ((MyApplication) getApplication()).getCommonApi().getMeterChangeInfo(map), new RxCallBack<MeterInfoBean>() {
            @Override
            public void onSuccess(MeterInfoBean data) {
                // The refresh ends before any validation so the early returns below still stop the
                // spinner. Load-more is closed with no more data because the screen has a single
                // page.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(true);
                // A null body and a response whose state is false are both reported by toast, and
                // the data already on screen is left untouched.
                if (data == null) {
                    ToastUtil.show("获取详情失败~");
                    return;
                }
                if (!data.isState()) {
                    ToastUtil.show(data.getMessage());
                    return;
                }
                MeterInfoBean.ValueBean valueBean = data.getValue();
                // Each known status gets its own label and text colour; for example, status 2
                // shows the upload-failed text.
                if (status == 0) {
                    tvMeterReadStatus.setText("未上传");
                    tvMeterReadStatus.setTextColor(Color.parseColor("#BBBBBB"));
                } else if (status == 1) {
                    tvMeterReadStatus.setText("已上传");
                    tvMeterReadStatus.setTextColor(Color.parseColor("#476DF6"));
                } else if (status == 2) {
                    tvMeterReadStatus.setText("上传失败");
                    tvMeterReadStatus.setTextColor(Color.parseColor("#F36161"));
                }
                // Header fields take the raw values; unlike the section rows below, they are not
                // replaced with "" when null.
                tvDivideName.setText(valueBean.getMassifName());
                setText(tvMeterName, valueBean.getResourceName());
                tvMeterNum.setText(valueBean.getMeterEquipmentCode());
                tvHouseName.setText(valueBean.getMeterHouseNum());
                // bigType "1" selects the electric icon and "2" the water icon; any other value,
                // including null, falls back to the gas icon.
                if (TextUtils.equals(valueBean.getBigType(), "1")) {
                    ivMeterLogo.setImageResource(R.drawable.ic_meter_elec);
                } else if (TextUtils.equals(valueBean.getBigType(), "2")) {
                    ivMeterLogo.setImageResource(R.drawable.ic_meter_water);
                } else {
                    ivMeterLogo.setImageResource(R.drawable.ic_meter_gas);
                }

                // Sections are rebuilt from scratch on each success. The order of the adds is the
                // display order: land parcel, space, basic attributes, meter info, then the
                // type-specific parameters.
                dataList.clear();
                List<MeterDetailsBean.ItemBean> item1 = new ArrayList<>();
                // Each null text value becomes "" so the row still renders, with an empty value.
                item1.add(new MeterDetailsBean.ItemBean("项目名称", valueBean.getMassifName() == null ? "" : valueBean.getMassifName()));
                item1.add(new MeterDetailsBean.ItemBean("系统", valueBean.getSysName() == null ? "" : valueBean.getSysName()));
                item1.add(new MeterDetailsBean.ItemBean("分类", valueBean.getClassName() == null ? "" : valueBean.getClassName()));
                item1.add(new MeterDetailsBean.ItemBean("设备名称", valueBean.getResourceName() == null ? "" : valueBean.getResourceName()));
                item1.add(new MeterDetailsBean.ItemBean("设备顺序码", valueBean.getResourceCode() == null ? "" : valueBean.getResourceCode()));
                dataList.add(new MeterDetailsBean("所属地块", item1));

                List<MeterDetailsBean.ItemBean> item2 = new ArrayList<>();
                item2.add(new MeterDetailsBean.ItemBean("位置类型", valueBean.getResourceLocationTypeName() == null ? "" : valueBean.getResourceLocationTypeName()));
                item2.add(new MeterDetailsBean.ItemBean("楼栋号", valueBean.getBuildingNumber() == null ? "" : valueBean.getBuildingNumber()));
                item2.add(new MeterDetailsBean.ItemBean("单元号", valueBean.getBuildingUnitNumber() == null ? "" : valueBean.getBuildingUnitNumber()));
                // Floor is converted with String.valueOf only after the null check, since a null
                // passed straight through would print as "null".
                item2.add(new MeterDetailsBean.ItemBean("楼层", valueBean.getBuildingFloor() == null ? "" : String.valueOf(valueBean.getBuildingFloor())));
                item2.add(new MeterDetailsBean.ItemBean("空间类型", valueBean.getSpaceTypeName() == null ? "" : valueBean.getSpaceTypeName()));
                item2.add(new MeterDetailsBean.ItemBean("空间", valueBean.getSpaceNames() == null ? "" : valueBean.getSpaceNames()));
                item2.add(new MeterDetailsBean.ItemBean("具体位置", valueBean.getSpecificLocation() == null ? "" : valueBean.getSpecificLocation()));
                dataList.add(new MeterDetailsBean("空间属性", item2));

                List<MeterDetailsBean.ItemBean> item3 = new ArrayList<>();
                item3.add(new MeterDetailsBean.ItemBean("品牌", valueBean.getBasicBrand() == null ? "" : valueBean.getBasicBrand()));
                item3.add(new MeterDetailsBean.ItemBean("规格型号", valueBean.getBasicSpecificationType() == null ? "" : valueBean.getBasicSpecificationType()));
                // Quantity gets the same guarded conversion as the floor above.
                item3.add(new MeterDetailsBean.ItemBean("数量", valueBean.getBasicNumber() == null ? "" : String.valueOf(valueBean.getBasicNumber())));
                item3.add(new MeterDetailsBean.ItemBean("重要度", valueBean.getBasicImportanceDegree() == null ? "" : valueBean.getBasicImportanceDegree()));
                item3.add(new MeterDetailsBean.ItemBean("备注", valueBean.getBasicRemark() == null ? "" : valueBean.getBasicRemark()));
                dataList.add(new MeterDetailsBean("基础属性", item3));

                List<MeterDetailsBean.ItemBean> item4 = new ArrayList<>();
                item4.add(new MeterDetailsBean.ItemBean("A仪表属性", valueBean.getMeterAttributeName() == null ? "" : valueBean.getMeterAttributeName()));
                item4.add(new MeterDetailsBean.ItemBean("户号", valueBean.getMeterHouseNum() == null ? "" : valueBean.getMeterHouseNum()));
                item4.add(new MeterDetailsBean.ItemBean("A本级设备编码", valueBean.getMeterEquipmentCode() == null ? "" : valueBean.getMeterEquipmentCode()));
                item4.add(new MeterDetailsBean.ItemBean("A上一级表号", valueBean.getMeterUpperNumber() == null ? "" : valueBean.getMeterUpperNumber()));
                item4.add(new MeterDetailsBean.ItemBean("本级覆盖范围", valueBean.getMeterRange() == null ? "" : valueBean.getMeterRange()));
                // Electric meters (bigType "1") list five initial readings: total plus sharp,
                // peak, valley and flat. Every other type lists a single total reading.
                if (TextUtils.equals(valueBean.getBigType(), "1")) {
                    item4.add(new MeterDetailsBean.ItemBean("A初始读数(总)", AMUtils.subZeroAndDot(valueBean.getMeterReadingAll())));
                    item4.add(new MeterDetailsBean.ItemBean("A初始读数(尖)", AMUtils.subZeroAndDot(valueBean.getMeterReadingSharp())));
                    item4.add(new MeterDetailsBean.ItemBean("A初始读数(峰)", AMUtils.subZeroAndDot(valueBean.getMeterReadingPeak())));
                    item4.add(new MeterDetailsBean.ItemBean("A初始读数(谷)", AMUtils.subZeroAndDot(valueBean.getMeterReadingValley())));
                    item4.add(new MeterDetailsBean.ItemBean("A初始读数(平)", AMUtils.subZeroAndDot(valueBean.getMeterReadingFlat())));
                } else {
                    item4.add(new MeterDetailsBean.ItemBean("A初始读数", AMUtils.subZeroAndDot(valueBean.getMeterReadingAll())));
                }
                // The old meter number row is always added with an empty value, whatever the
                // response holds.
                item4.add(new MeterDetailsBean.ItemBean("旧表表号", ""));
                dataList.add(new MeterDetailsBean("仪表信息", item4));

                // At most one parameter section is added, electric for "1" or water for "2". Any
                // other type ends with four sections, e.g. a gas meter shows parcel, space, basic
                // and meter info only.
                if (TextUtils.equals(valueBean.getBigType(), "1")) {
                    List<MeterDetailsBean.ItemBean> item5 = new ArrayList<>();
                    item5.add(new MeterDetailsBean.ItemBean("电流(A)", AMUtils.subZeroAndDot(valueBean.getElectricCurrent())));
                    item5.add(new MeterDetailsBean.ItemBean("电压(V)", AMUtils.subZeroAndDot(valueBean.getElectricVoltage())));
                    item5.add(new MeterDetailsBean.ItemBean("频率(Hz)", AMUtils.subZeroAndDot(valueBean.getElectricRate())));
                    item5.add(new MeterDetailsBean.ItemBean("功率因数(\uffe0)", AMUtils.subZeroAndDot(valueBean.getElectricPowerFactor())));
                    item5.add(new MeterDetailsBean.ItemBean("正向有用功电读数(KWH)", AMUtils.subZeroAndDot(valueBean.getElectricPositiveReading())));
                    item5.add(new MeterDetailsBean.ItemBean("反向有用功电读数(HWH)", AMUtils.subZeroAndDot(valueBean.getElectricReverseReading())));
                    item5.add(new MeterDetailsBean.ItemBean("总向有用功电读数(KW)", AMUtils.subZeroAndDot(valueBean.getElectricTotalReading())));
                    item5.add(new MeterDetailsBean.ItemBean("最大电流(A)", AMUtils.subZeroAndDot(valueBean.getElectricMaxCurrent())));
                    item5.add(new MeterDetailsBean.ItemBean("倍率", AMUtils.subZeroAndDot(valueBean.getElectricMagnification())));
                    dataList.add(new MeterDetailsBean("电表技术参数", item5));
                }
                if (TextUtils.equals(valueBean.getBigType(), "2")) {
                    List<MeterDetailsBean.ItemBean> item6 = new ArrayList<>();
                    item6.add(new MeterDetailsBean.ItemBean("公称口径(mm)", AMUtils.subZeroAndDot(valueBean.getWaterNominalDiameter())));
                    item6.add(new MeterDetailsBean.ItemBean("计量等级", AMUtils.subZeroAndDot(valueBean.getWaterMeterGrade())));
                    item6.add(new MeterDetailsBean.ItemBean("最小流量", AMUtils.subZeroAndDot(valueBean.getWaterMinimumFlow())));
                    item6.add(new MeterDetailsBean.ItemBean("最小读数(m³)", AMUtils.subZeroAndDot(valueBean.getWaterMinimumReading())));
                    item6.add(new MeterDetailsBean.ItemBean("最大读数(m³)", AMUtils.subZeroAndDot(valueBean.getWaterMaximumReading())));
                    dataList.add(new MeterDetailsBean("水表技术参数", item6));
                }
                // The list is handed over only after every section is built, so the layout never
                // sees a partial set.
                meterDetailsLayout.setDataList(dataList);
            }

            @Override
            public void onFailed(String error) {
                // Errors are logged and shown by toast; content from an earlier load stays as it
                // was.
                Log.e("ck--", error + "");
                refreshLayout.finishRefresh();
                ToastUtil.show("获取详情失败~");
            }
        });
    }
}
