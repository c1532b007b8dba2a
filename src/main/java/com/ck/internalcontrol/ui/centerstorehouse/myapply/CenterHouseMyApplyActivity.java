/*
 * Shows two pages of CenterHouseMyApplyFragment in a ViewPager tied to a TabLayout, with a filter
 * panel whose chosen value drives list refreshes. initView builds one fragment per title and
 * passes its index as "tabId". Selecting a tab clears the filter value, refreshes that tab's
 * fragment and rebuilds the filter for that tab. The filter callback stores the value under key
 * "13" in centerHouseType and refreshes the fragment of the selected tab. period, status, divideId
 * and divideName are static, and init resets them each time the screen is built.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.base.CkMVPBaseFragment;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.facebook.stetho.common.LogUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers this screen under an ARouter path so it can be opened by that path.
 */
@Route(path = "/center/apply/myapply")
public class CenterHouseMyApplyActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements CenterHouseContract.View, View.OnClickListener {

    private TabLayout tbl_jihuagongdan;
    private ViewPager vp_jihuagongdan;
    /**
     * The number of titles sets both the number of fragments and the number of pages.
     */
    private String[] mTitles = new String[]{"申请单", "退库单"};
    private Spinner sp_jhgd_sfcs;
    private Spinner sp_jhgd_gdlx;

    /**
     * Filled in by CenterHouseMyApplyActivity_ViewBinding.
     */
    @BindView(R.id.filter_view)
    MyFilterView filterView;

    /**
     * Holds the current value from filter key "13". It is empty when nothing is chosen and is
     * reset on every tab change.
     */
    public String centerHouseType = "";

    /**
     * Static, so it outlives this activity instance. init clears it and JHGDMode sets it.
     */
    public static String period = "";

    public static String status = "";
    public static String divideId = "";
    public static String divideName = "";

    /**
     * Holds one fragment per title, and each index equals its tab position. instantiateItem
     * replaces entries with the instances the pager actually uses.
     */
    ArrayList<CkMVPBaseFragment> fragments;


    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_my_apply;
    }

    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        // The statics survive from an earlier visit, so they are cleared here to stop old values
        // carrying over.
        period = "";
        status = "";
        divideId = "";
        divideName = "";
        tbl_jihuagongdan = findViewById(R.id.tbl_jihuagongdan);
        vp_jihuagongdan = findViewById(R.id.vp_jihuagongdan);
        ImageView iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(this);

        fragments = new ArrayList<>();

        // With the two titles this creates two fragments, with tabId 0 and tabId 1.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(CenterHouseMyApplyFragment.newInstance(bundle));
        }

        // Setting the limit to the page count keeps every page's fragment alive, so refresh always
        // reaches a live fragment.
        vp_jihuagongdan.setOffscreenPageLimit(fragments.size());

        vp_jihuagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public CkMVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a state restore the pager may return a fragment recreated by the
                // FragmentManager instead of the one from getItem. Writing it back into the list
                // keeps onRefresh aimed at the fragment on screen.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (CkMVPBaseFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });

        // Creates the tabs from getPageTitle and keeps the tab selection and the current page in
        // step.
        tbl_jihuagongdan.setupWithViewPager(vp_jihuagongdan);
        tbl_jihuagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_jihuagongdan.setCurrentItem(tab.getPosition());
                // Cleared first, so the filter rebuilt below for the new tab starts with no type
                // chosen.
                centerHouseType = "";
                ((CenterHouseMyApplyFragment) fragments.get(tab.getPosition())).onRefresh();
                initFilterViewAndRefresh(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vp_jihuagongdan.setCurrentItem(0);

        // In both spinners the first entry acts as a hint label, and setSelection(0, true) starts
        // on it.
        sp_jhgd_gdlx = findViewById(R.id.sp_jhgd_gdlx);
        List<String> data_list = new ArrayList<>();
        data_list.add("工单类型");
        data_list.add("周维护");
        data_list.add("月维护");
        data_list.add("年维护");
        data_list.add("视情维护");

        ArrayAdapter<String> arr_adapter= new ArrayAdapter<>(this, R.layout.spinner_item_text2, data_list);
        arr_adapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_gdlx.setAdapter(arr_adapter);
        sp_jhgd_gdlx.setSelection(0, true);

        sp_jhgd_sfcs = findViewById(R.id.sp_jhgd_sfcs);
        List<String> data_list2 = new ArrayList<>();
        data_list2.add("是否超时");
        data_list2.add("周维护");
        data_list2.add("月维护");
        data_list2.add("年维护");
        data_list2.add("视情维护");

        ArrayAdapter<String> arr_adapter2= new ArrayAdapter<>(this, R.layout.spinner_item_text2, data_list2);
        arr_adapter2.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_sfcs.setAdapter(arr_adapter2);
        sp_jhgd_sfcs.setSelection(0, true);

        // Builds the initial filter for tab "0", matching the first page shown.
        initFilterViewAndRefresh("0");
    }

    /**
     * Refreshes the fragment at the selected tab's index, which relies on the fragments list
     * matching tab order.
     */
    public void refresh() {
        ((CenterHouseMyApplyFragment) (fragments.get(tbl_jihuagongdan.getSelectedTabPosition()))).onRefresh();
    }

    /**
     * Checks for null because the bound filterView is set to null when the bindings are cleared.
     */
    public void showFilterView() {
        if (null != filterView) {
            filterView.animationShowout();
        }
    }

    /**
     * Rebuilt on every tab change, so it only ever holds the entry for the current tab.
     */
    private List<MyFilterBean> filterList = new ArrayList<>();

    /**
     * Replaces the filter data and the callback on every call. The callback closes over the
     * activity, so refresh always uses the tab selected at filter time.
     */
    private void initFilterViewAndRefresh(String tabId) {
        filterList.clear();
        filterList.add(MyFilterHelpter.addApplyCenterHouse(tabId, centerHouseType));
        filterView.updateData(filterList);
        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(MyFilterBean filter) {

            }

            @Override
            public void onFilter(Map<String, Object> maps) {
                for (Map.Entry<String, Object> entry : maps.entrySet()) {
                    LogUtil.e("ck--", entry.getKey() + " " + entry.getValue());
                }

                // If "13" is missing or null, centerHouseType is reset to empty, so clearing the
                // filter refreshes the list without a type.
                if (maps.get("13") != null) {
                    centerHouseType = (String) maps.get("13");
                } else {
                    centerHouseType = "";
                }
                refresh();
            }
        });
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // Only the back view is handled, and it closes the screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Writes into the shared statics, so any code reading period or status afterwards sees these
     * values.
     */
    public void JHGDMode(String period, String status) {
        CenterHouseMyApplyActivity.period = period;
        CenterHouseMyApplyActivity.status = status;
        CenterHouseMyApplyFragment jihuagongdanFragment = (CenterHouseMyApplyFragment) fragments.get(tbl_jihuagongdan.getSelectedTabPosition());
    }
}
