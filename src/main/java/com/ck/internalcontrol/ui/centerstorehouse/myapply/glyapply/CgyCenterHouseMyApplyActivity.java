/*
 * Shows the storekeeper's "my approvals" screen: a two-tab pager (outbound slips and return
 * slips), one CgyCenterHouseMyApplyFragment per tab, and a slide-out filter panel. At startup it
 * reads the user id from shared preferences and requests that user's branch list, which becomes
 * one of the filter's sections. Filter choices are stored in centerHouseType and
 * centerHouseTypeList and exposed through getType() and getTypeList(). After each filter choice or
 * tab change, the fragment of the selected tab is told to refresh.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.base.CkMVPBaseFragment;
import com.ck.internalcontrol.bean.CKListSearchBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.facebook.stetho.common.LogUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/center/apply/myapplycgy")
public class CgyCenterHouseMyApplyActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter>
        implements CenterHouseContract.View, View.OnClickListener {

    @BindView(R.id.filter_view)
    MyFilterView filterView;
    /**
     * The length of this array sets how many fragments are created, the pager's page count and the
     * tab labels.
     */
    private String[] mTitles = {"出库单", "退库单"}; //tab的标题
    ArrayList<CkMVPBaseFragment> fragments;
    private ViewPager vp_jihuagongdan;
    private TabLayout tbl_jihuagongdan;
    @BindView(R.id.title)
    TextView title;

    /**
     * Both are reset to empty strings each time init() runs.
     */
    public static String divideId = "";
    public static String divideName = "";
    private Spinner sp_jhgd_gdlx;
    private Spinner sp_jhgd_sfcs;
    private String centerUserID;
    /**
     * Set from filter key "14" and cleared to empty on every tab change.
     */
    private String centerHouseType = "";
    /**
     * Set from filter key "15". A filter result without that key leaves the old value in place;
     * only a tab change clears it.
     */
    private String centerHouseTypeList = "";
    private List<MyFilterBean> filterList = new ArrayList<>();
    /**
     * Stays null until doSearchCk() succeeds.
     */
    private List<CKListSearchBean.DataBean.ListBean> searchCkList;
    /**
     * The selected tab index as a string, "0" or "1", passed to the filter helpers.
     */
    private String searchType = "0";

    public String getType() {
        // Never returns null, so callers can use the value directly in a request.
        return centerHouseType == null ? "" : centerHouseType;
    }
    public String getTypeList() {
        return centerHouseTypeList == null ? "" : centerHouseTypeList;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_my_apply;
    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        // If no id was saved, this is an empty string, which is then sent as person_no.
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        centerUserID = sp.getString("centerUserID", "");
        title.setText("我的审批");
        divideId = "";
        divideName = "";

        // The request is asynchronous. If its response arrives after the
        // initFilterViewAndRefresh() call at the end of this method, onSuccess rebuilds the filter
        // sections with the loaded list.
        doSearchCk();
        tbl_jihuagongdan = findViewById(R.id.tbl_jihuagongdan);
        vp_jihuagongdan = findViewById(R.id.vp_jihuagongdan);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);


        fragments = new ArrayList<>();

        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            CgyCenterHouseMyApplyFragment applyFragment =
                    CgyCenterHouseMyApplyFragment.newInstance(bundle);
            fragments.add(applyFragment);
        }
        // With two pages, a limit of 2 keeps both fragments alive, so refresh() always has a live
        // instance at either index.
        vp_jihuagongdan.setOffscreenPageLimit(fragments.size());
        vp_jihuagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public CkMVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A restored page is a new instance, so keep fragments pointing at the attached one.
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
        // The custom listener is added after the tabs are set up, so the first tab, which is
        // already selected, does not fire onTabSelected.
        tbl_jihuagongdan.setupWithViewPager(vp_jihuagongdan);
        tbl_jihuagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Order matters here. The type filters are cleared before the fragment refreshes,
                // so the new tab loads unfiltered; then its filter sections are rebuilt. For
                // example, picking the second tab sets searchType to "1".
                vp_jihuagongdan.setCurrentItem(tab.getPosition());
                centerHouseType = "";
                centerHouseTypeList = "";
                ((CgyCenterHouseMyApplyFragment) fragments.get(tab.getPosition())).onRefresh();
                searchType = String.valueOf(tab.getPosition());
                initFilterViewAndRefresh();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        vp_jihuagongdan.setCurrentItem(0);


        // Entry 0 of each list is a header label and is shown as the first selection.
        sp_jhgd_gdlx = findViewById(R.id.sp_jhgd_gdlx);
        List<String> gdlxList = new ArrayList<>();
        gdlxList.add("工单类型");
        gdlxList.add("周维护");
        gdlxList.add("月维护");
        gdlxList.add("年维护");
        gdlxList.add("视情维护");
        //设置适配器
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_item_text2, gdlxList);
        //设置下拉框的下拉选项的样式
        adapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_gdlx.setAdapter(adapter);
        sp_jhgd_gdlx.setSelection(0, true);

        sp_jhgd_sfcs = findViewById(R.id.sp_jhgd_sfcs);
        List<String> sfcsList = new ArrayList<>();
        sfcsList.add("是否超时");
        sfcsList.add("周维护");
        sfcsList.add("月维护");
        sfcsList.add("年维护");
        sfcsList.add("视情维护");
        //设置适配器
        ArrayAdapter adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item_text2, sfcsList);
        //设置下拉框的下拉选项的样式
        adapter2.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_sfcs.setAdapter(adapter2);
        sp_jhgd_sfcs.setSelection(0, true);


        // The first tab never passes through onTabSelected (see the setup above), so its search
        // type and filter are set here directly.
        searchType = "0";
        initFilterViewAndRefresh();
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back closes this screen.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The selected tab's position is used as the index into fragments, which holds one page per
     * tab in tab order.
     */
    public void refresh() {
        ((CgyCenterHouseMyApplyFragment) fragments.get(tbl_jihuagongdan.getSelectedTabPosition())).onRefresh();
    }
    public void showFilterView(){
        // Guards against a null filter view before the panel is animated into view.
        if (filterView != null) {
            filterView.animationShowout();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }

    /**
     * Rebuilds the filter sections and sets a new callback each time, replacing the old one. The
     * branch-list section is added only once at least one branch has loaded, so before the
     * response arrives the panel holds a single section and afterwards two.
     */
    private void initFilterViewAndRefresh() {
        filterList.clear();
        if(searchCkList != null && searchCkList.size() >= 1){
            filterList.add(MyFilterHelpter.addCenterHouseList(searchType,searchCkList));
        }
        filterList.add(MyFilterHelpter.addCenterHouse(searchType,centerHouseType));
        filterView.updateData(filterList);
        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> datas) {
                // Logs every returned key and value.
                Set<Map.Entry<String, Object>> entries = datas.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    LogUtil.e("ck--",entry.getKey() + " "+entry.getValue());
                }


                // Example: choosing a type list and no type gives centerHouseTypeList that value
                // and centerHouseType an empty string.
                if (datas.get("15") != null) {
                    centerHouseTypeList = (String) datas.get("15");
                }


                if (datas.get("14") != null) {
                    centerHouseType = (String) datas.get("14");
                } else {
                    centerHouseType = "";
                }

                // Reloads the selected tab with the filter values just stored.
                refresh();
            }
            @Override
            public void onItemClicked(MyFilterBean bean) {
            }
        });
    }


    /**
     * Sends {"filter":{"person_no": centerUserID}} as the request body to fetch the branch list
     * for the filter.
     */
    private void doSearchCk(){
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> filter = new HashMap<>();
        filter.put("person_no", centerUserID);
        params.put("filter", filter);
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getBranchListSearch(RequestBodyWrap.wrap(params)), new RxCallBack<CKListSearchBean>() {
            @Override
            public void onSuccess(CKListSearchBean bean) {
                // Null data leaves searchCkList and the filter unchanged. onFailed does nothing,
                // so after a failure the panel keeps only the type section.
                if (bean != null) {
                    if (bean != null && bean.getData() != null) {
                        searchCkList = bean.getData().getList();
                        filterList.clear();
                        // Unlike initFilterViewAndRefresh(), this path adds the branch-list
                        // section without checking its size.
                        filterList.add(MyFilterHelpter.addCenterHouseList(searchType,searchCkList));
                        filterList.add(MyFilterHelpter.addCenterHouse(searchType,centerHouseType));
                        filterView.updateData(filterList);
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }
}
