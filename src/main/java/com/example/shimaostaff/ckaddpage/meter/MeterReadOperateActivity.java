/*
 * Shows one meter: a header with division, meter code, house, resource name and upload status,
 * plus a two-page pager with a reading page and a meter-change page. goTo packs the launch
 * arguments into an intent. initViews reads them back, builds both fragments from them, and wires
 * up the pager, tabs and starting page. The save-local and submit buttons call checkAndSubmit on
 * whichever fragment is showing. The public refreshTopData methods redraw the header and the
 * handle panel from the current status. Photos picked through Matisse come back in
 * onActivityResult and are added to the shared selectPhoneAdapter.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.util.Utils;

import com.ck.internalcontrol.adapter.CustomFragmentPagerAdapter;
import com.ck.internalcontrol.adapter.FragmentPagerBean;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.NoScrollViewPager;
import com.ck.internalcontrol.wedgit.CornerTabNewLayout;
import com.example.shimaostaff.R;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterReadDetailsActivity;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public    class   MeterReadOperateActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tab_layout)
    CornerTabNewLayout tabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_meter_logo)
    ImageView ivMeterLogo;
    @BindView(R.id.handle_panel)
    LinearLayout handlePanel;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Tab labels in pager order. Index 0 must stay the reading page and index 1 the change page,
     * because instantiateItem and onClick cast and dispatch by position.
     */
    private String[] mTitles = {"工程抄表", "换表"};
    private String baseId, meterType, bigType, divideName, divideId, meterCode, readMeterType;
    private String houseNum, meterTypeName, meterAttrName;
    /**
     * status 0, 1 and 2 select the three header states drawn by refreshTopData. showPage is the
     * requested start page, and detailTab can override it.
     */
    private int status, showPage, detailTab;
    /**
     * Passed unchanged to both fragments; this class does not branch on it.
     */
    private boolean isCanAction;//岗位权限
    private List<FragmentPagerBean> fragmentPagerBeanList = new ArrayList<>();
    private CustomFragmentPagerAdapter adapter;
    private MeterReadOperationFragment meterReadOperationFragment;
    private MeterReadChangeFragment meterReadChangeFragment;
    /**
     * isLocal goes only to the reading fragment. Any non-zero tabId makes every page change hide
     * the handle panel.
     */
    private int isLocal, tabId;

    /**
     * onActivityResult adds picked photos to this adapter, which is why initViews creates it
     * before doing anything else.
     */
    public SelectPhoneAdapter selectPhoneAdapter;

    /**
     * Each argument becomes an extra of the same name. The one exception is readMeterType, which
     * is always "gc" here; initViews reads that value back unchanged.
     */
    public static void goTo(Context mContext, String divideName,
                            String baseId, String meterType, String meterCode,
                            String bigType, boolean isCanAction, int status,
                            int showPage, String divideId, String eleReadingCycle, String houseNum,
                            String meterTypeName, String meterAttrName, int detailTab, int isLocal, int tabId, String resourceName) {
        Intent intent = new Intent(mContext, MeterReadOperateActivity.class);
        intent.putExtra("baseId", baseId);
        intent.putExtra("meterType", meterType);
        intent.putExtra("meterCode", meterCode);
        intent.putExtra("bigType", bigType);
        intent.putExtra("isCanAction", isCanAction);
        intent.putExtra("status", status);
        intent.putExtra("showPage", showPage);
        intent.putExtra("divideId", divideId);
        intent.putExtra("divideName", divideName);
        intent.putExtra("readMeterType", "gc");
        intent.putExtra("houseNum", houseNum);
        intent.putExtra("meterTypeName", meterTypeName);
        intent.putExtra("meterAttrName", meterAttrName);
        intent.putExtra("detailTab", detailTab);
        intent.putExtra("isLocal", isLocal);
        intent.putExtra("tabId", tabId);
        intent.putExtra("resourceName", resourceName);
        mContext.startActivity(intent);
    }

    /**
     * Default until initViews runs. getStringExtra can then replace it with null if the extra is
     * absent.
     */
    private String resourceName = "";

    @Override
    protected int setContentId() {
        return R.layout.activity_meter_read_operate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imgPath.clear();
        // Request code 3 is the Matisse picker. A cancelled pick (null data) or an empty selection
        // leaves the adapter as it was.
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            List<Uri> list = Matisse.obtainResult(data);
            if (list == null || list.size() == 0) {
                return;
            }
            selectPhoneAdapter.addPhotos(list);
        }
    }

    private List<Uri> imgPath = new ArrayList<>();

    @Override
    protected void initViews() {

        // The remove callback is empty, so removing a photo triggers nothing in this activity.
        selectPhoneAdapter = new SelectPhoneAdapter(MeterReadOperateActivity.this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> picList) {

            }
        });
        // On API 21 and above the layout is drawn under a transparent status bar instead of a
        // translucent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Missing extras come back as null strings, 0 ints and false for isCanAction.
        if (getIntent() != null) {
            baseId = getIntent().getStringExtra("baseId");
            meterType = getIntent().getStringExtra("meterType");
            bigType = getIntent().getStringExtra("bigType");
            meterCode = getIntent().getStringExtra("meterCode");
            isCanAction = getIntent().getBooleanExtra("isCanAction", false);
            status = getIntent().getIntExtra("status", 0);
            showPage = getIntent().getIntExtra("showPage", 0);
            divideId = getIntent().getStringExtra("divideId");
            divideName = getIntent().getStringExtra("divideName");
            readMeterType = getIntent().getStringExtra("readMeterType");
            houseNum = getIntent().getStringExtra("houseNum");
            meterTypeName = getIntent().getStringExtra("meterTypeName");
            meterAttrName = getIntent().getStringExtra("meterAttrName");
            detailTab = getIntent().getIntExtra("detailTab", 0);
            isLocal = getIntent().getIntExtra("isLocal", 0);
            tabId = getIntent().getIntExtra("tabId", 0);
            resourceName = getIntent().getStringExtra("resourceName");
        }
        // The null checks keep the layout's default text when an extra is missing.
        if (divideName != null)
            tvDivideName.setText(divideName);
        if (meterCode != null)
            tvMeterNum.setText(meterCode);
        if (houseNum != null)
            tvHouseName.setText(houseNum);
        // Both names are normalised to "" before being passed to the fragments.
        if (meterTypeName == null) {
            meterTypeName = "";
        }
        if (meterAttrName == null) {
            meterAttrName = "";
        }
        // When offline with status 0 (not uploaded), the panel is shown regardless of its layout
        // default.
        if (!Utils.isNetWorkAvailable(this) && status == 0) {
            handlePanel.setVisibility(View.VISIBLE);
        }
        //不显示在线表未抄读
        if (meterType.equals("scanType")) {
            // A scanned meter opened offline shows no status text at all.
            if (!Utils.isNetWorkAvailable(this)) {
                tvMeterReadStatus.setText("");
            }
        }
        setText(tvMeterName,resourceName);
        // Both fragments receive the same core extras, but the two getInstance signatures order
        // them differently; for example, detailTab is the ninth argument here and the twelfth in
        // the change fragment's call. Match each signature separately when adding a parameter.
        meterReadOperationFragment = MeterReadOperationFragment.getInstance(divideName,
                baseId, meterCode, bigType, meterType, isCanAction, divideId, readMeterType,
                detailTab, houseNum, status, isLocal, meterTypeName, meterAttrName);
        meterReadChangeFragment = MeterReadChangeFragment.
                getInstance(divideName, baseId, meterCode, bigType, meterType, isCanAction, divideId, readMeterType,
                        houseNum, meterTypeName, meterAttrName, detailTab, status);


        // This insertion order fixes the pager positions: 0 is the reading fragment and 1 is the
        // change fragment.
        fragmentPagerBeanList.add(new FragmentPagerBean(meterReadOperationFragment, "工程抄表"));
        fragmentPagerBeanList.add(new FragmentPagerBean(meterReadChangeFragment, "换表"));


        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentPagerBeanList) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super may return a fragment the FragmentManager already holds rather than a
                // fresh one. The casts below depend on the position order set above.
                Object item = super.instantiateItem(container, position);
                // After a restore the pager shows the restored pages, so save and submit must reach
                // those.
                if (position == 0) {
                    meterReadOperationFragment = (MeterReadOperationFragment) item;
                } else {
                    meterReadChangeFragment = (MeterReadChangeFragment) item;
                }
                return item;
            }
        };
        // A limit of 2 keeps both pages alive, so switching tabs never destroys a page with
        // entered data. It also keeps the fragment fields valid for onClick.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);


        tabLayout.setTabTitles(mTitles);

        if (detailTab > 0) {
            tabLayout.changState(detailTab);
        }
        // detailTab 1 forces page 0 and detailTab 3 forces page 1, and both turn on the pager's
        // no-scroll setting. For example, detailTab 3 with showPage 0 opens on the change page.
        // Other values keep the intent's showPage.
        if (detailTab == 1) {//只显示抄表
            showPage = 0;
            viewPager.setNoScroll(true);
        } else if (detailTab == 3) {//只显示换表
            showPage = 1;
            viewPager.setNoScroll(true);
        }
        tabLayout.setOnTabSelectedListener(new CornerTabNewLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelect(int position, String label) {
                if (position == 0) {
                    viewPager.setCurrentItem(0);
                } else if (position == 1) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        // An out-of-range showPage, such as -1 or 2 with two pages, is ignored and the pager stays
        // on its first page.
        if (showPage >= 0 && showPage <= fragmentPagerBeanList.size() - 1) {
            viewPager.setCurrentItem(showPage);
        }

        // Added after setCurrentItem, so selecting the start page does not fire onPageSelected.
        // The panel's initial state comes only from the checks above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // With tabId 0 and status 1 (uploaded), moving to page 0 hides the panel and
                // moving to page 1 shows it. Other statuses leave the panel unchanged.
                if (tabId == 0) {
                    if (position == 0 && (MeterReadOperateActivity.this.status == 1)) {
                        handlePanel.setVisibility(View.GONE);
                    }
                    if (position == 1 && (MeterReadOperateActivity.this.status == 1)) {
                        handlePanel.setVisibility(View.VISIBLE);
                    }
                } else {
                    handlePanel.setVisibility(View.GONE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        Utils.isNetWorkAvailable(this);


    }

    /**
     * 分页面刷新状态
     */
    public void refreshTopData() {
        // status 0 gives grey text with the panel shown, 1 gives grey text with the panel hidden,
        // and 2 gives red text with the panel shown. Any other value leaves both the text and the
        // panel as they were.
        if (status == 0) {
            tvMeterReadStatus.setText("未上传");
            tvMeterReadStatus.setTextColor(Color.parseColor("#BBBBBB"));
            handlePanel.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            tvMeterReadStatus.setText("已上传");
            tvMeterReadStatus.setTextColor(Color.parseColor("#BBBBBB"));
            handlePanel.setVisibility(View.GONE);
        } else if (status == 2) {
            tvMeterReadStatus.setText("上传失败");
            tvMeterReadStatus.setTextColor(Color.parseColor("#F36161"));
            handlePanel.setVisibility(View.VISIBLE);
        }
        Log.i("dsd", "refreshTopData: " + !Utils.isNetWorkAvailable(this));
        Log.i("dsd", "refreshTopData: " + status);
        if (!Utils.isNetWorkAvailable(this) && status == 0) {
            handlePanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * statusCallback -1 keeps the current status, and any other value replaces it before the
     * redraw. For example, 2 turns the header red. valueBean must be non-null because its getters
     * are called unconditionally.
     */
    public void refreshTopData(MeterInfoBean.ValueBean valueBean, int statusCallback) {
        if (statusCallback != -1) {
            status = statusCallback;
        }
        Log.i("==", "refreshTopData: "+status);
        if (status == 0) {
            tvMeterReadStatus.setText("未上传");
            tvMeterReadStatus.setTextColor(Color.parseColor("#BBBBBB"));
            handlePanel.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            tvMeterReadStatus.setText("已上传");
            tvMeterReadStatus.setTextColor(Color.parseColor("#BBBBBB"));
            handlePanel.setVisibility(View.GONE);
        } else if (status == 2) {
            tvMeterReadStatus.setText("上传失败");
            tvMeterReadStatus.setTextColor(Color.parseColor("#F36161"));
            handlePanel.setVisibility(View.VISIBLE);
        }
        tvDivideName.setText(valueBean.getMassifName());
        setText(tvMeterName, valueBean.getResourceName());
        tvMeterNum.setText(valueBean.getMeterCode());
        tvHouseName.setText(valueBean.getHouseNum());
        // The icon comes from the launch bigType, not from valueBean. "1" gives the electric icon,
        // "2" the water icon, and anything else, including null, the gas icon.
        if (TextUtils.equals(bigType, "1")) {
            ivMeterLogo.setImageResource(R.drawable.ic_meter_elec);
        } else if (TextUtils.equals(bigType, "2")) {
            ivMeterLogo.setImageResource(R.drawable.ic_meter_water);
        } else {
            ivMeterLogo.setImageResource(R.drawable.ic_meter_gas);
        }
        if (!Utils.isNetWorkAvailable(this) && status == 0) {
            handlePanel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Set just before checkAndSubmit runs: false for save-local and true for submit. It starts as
     * true.
     */
    boolean isSubmit = true;

    @OnClick({R.id.iv_back, R.id.tv_save_local, R.id.tv_submit, R.id.tv_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_details:
                // Details opens with the current status, so after refreshTopData it reflects the
                // latest upload state.
                MeterReadDetailsActivity.goTo(this, baseId,status);
                break;
            case R.id.tv_save_local:
                isSubmit = false;
                // The current page decides which fragment handles the action. The argument true
                // means save locally and false means submit. The fields were last set in
                // instantiateItem, so the call reaches the fragment actually on screen.
                if (viewPager.getCurrentItem() == 0) {
                    meterReadOperationFragment.checkAndSubmit(true);
                } else {
                    meterReadChangeFragment.checkAndSubmit(true);
                }

                break;
            case R.id.tv_submit:
                isSubmit = true;
                if (viewPager.getCurrentItem() == 0) {
                    meterReadOperationFragment.checkAndSubmit(false);
                } else {
                    meterReadChangeFragment.checkAndSubmit(false);
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        // The adapter and fragment references are dropped before super.onDestroy. The list is
        // cleared before it is nulled.
        fragmentPagerBeanList.clear();
        fragmentPagerBeanList = null;
        adapter = null;
        meterReadOperationFragment = null;
        meterReadChangeFragment = null;
        super.onDestroy();
    }
}
