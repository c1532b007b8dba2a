/*
 * Screen opened through the ARouter path /center/apply/myapprove that pages between two
 * CenterHouseMyApproveFragment tabs titled 出库单 and 退货单, with a filter panel and two spinners above
 * them. initView runs init, which resets the shared static filter values, wires the filter view
 * callback, builds one fragment per title with its tab index in the arguments, and links the
 * TabLayout and ViewPager. Filter selections land in the public static period and status strings,
 * where other classes can read them. The static filter view reference is cleared only by the
 * activity whose view it holds.
 */
package com.ck.internalcontrol.ui.centerstorehouse.approve;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.base.CkMVPBaseFragment;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/center/apply/myapprove")
public class CenterHouseMyApproveActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements CenterHouseContract.View, View.OnClickListener {
    private TabLayout tbl_jihuagongdan;
    private ViewPager vp_jihuagongdan;
    private Spinner sp_jhgd_gdlx;//工单类型
    private Spinner sp_jhgd_sfcs;//是否超时
    /**
     * The number of titles sets how many fragments the loop builds and what getCount returns, so
     * pages and titles always have the same count.
     */
    private String[] mTitles = {"出库单", "退货单"};
    ArrayList<CkMVPBaseFragment> fragments;
    /**
     * Filled from the intent extras of the same name when ARouter injection runs for this
     * activity; a missing extra leaves null.
     */
    @Autowired()
    String iso_bn;
    @Autowired()
    String iso_id;
    @Autowired()
    String type;


    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_my_approve;
    }

    @Override
    protected void initView() {
        init();
    }

    /**
     * Static, so the filter view and the four filter strings outlive one activity instance and are
     * shared by every instance and by outside code.
     */
    static MyFilterView m_filterView;
    public static String period = "", status = "", divideId = "", divideName = "";

    private void init() {
        // An empty string means no filter value; resetting all four here keeps a new screen from
        // inheriting an earlier screen's selections.
        period = "";
        status = "";
        divideId = "";
        divideName = "";

        m_filterView = (MyFilterView) findViewById(R.id.filter_view);
        m_filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> columnsInfo) {
                // The map passed to onFilter is ignored; the filter view's current selection is
                // read instead.
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(MyFilterBean item) {

            }

        });
        tbl_jihuagongdan = (TabLayout) findViewById(R.id.tbl_jihuagongdan);
        vp_jihuagongdan = (ViewPager) findViewById(R.id.vp_jihuagongdan);
        ImageView toolbar_back_image = (ImageView) findViewById(R.id.iv_back);
        toolbar_back_image.setOnClickListener(this);

        fragments = new ArrayList<CkMVPBaseFragment>();
        // Each fragment gets its loop index as "tabId" (0 or 1), and that index is also its page
        // position, so fragments.get(position) lines up with mTitles[position].
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(CenterHouseMyApproveFragment.newInstance(bundle));
        }
        // A limit equal to the page count (2) keeps both pages' fragments alive while off screen.
        vp_jihuagongdan.setOffscreenPageLimit(fragments.size());
        vp_jihuagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public CkMVPBaseFragment getItem(int position) {
                return fragments.get(position);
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
        tbl_jihuagongdan.setupWithViewPager(vp_jihuagongdan);
        tbl_jihuagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager moves first, then that tab's fragment is refreshed; the cast holds
                // because every entry built above is a CenterHouseMyApproveFragment.
                vp_jihuagongdan.setCurrentItem(tab.getPosition());
                ((CenterHouseMyApproveFragment) fragments.get(tab.getPosition())).onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        vp_jihuagongdan.setCurrentItem(0);

        //工单类型
        sp_jhgd_gdlx = (Spinner) findViewById(R.id.sp_jhgd_gdlx);
        // Index 0 repeats the spinner's own label, 工单类型, and is selected by default, so the label
        // shows until the user picks another entry.
        List<String> list = new ArrayList<String>();
        list.add("工单类型");
        list.add("周维护");
        list.add("月维护");
        list.add("年维护");
        list.add("视情维护");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_text2, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_gdlx.setAdapter(dataAdapter);
        sp_jhgd_gdlx.setSelection(0, true);  //默认选中第一项

        //是否超时
        sp_jhgd_sfcs = (Spinner) findViewById(R.id.sp_jhgd_sfcs);
        list = new ArrayList<String>();
        list.add("是否超时");
        list.add("周维护");
        list.add("月维护");
        list.add("年维护");
        list.add("视情维护");
        dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_text2, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_sfcs.setAdapter(dataAdapter);
        sp_jhgd_sfcs.setSelection(0, true);  //默认选中第一项
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showingLoad() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while the static field still points at this activity's own filter view; if
        // a newer instance has stored its view there since, that one keeps its callback.
        if (m_filterView != null && m_filterView == findViewById(R.id.filter_view)) {
            m_filterView.setCallback(null);
            m_filterView = null;
        }
    }

    @Override
    public void dismissLoad() {

    }

    //保存计划工单的筛选条件
    public void JHGDMode(String mode, String mode1) {
        // Overwrites the shared period and status with the given values, replacing whatever the
        // filter panel last set.
        period = mode;
        status = mode1;
        CenterHouseMyApproveFragment fragment = (CenterHouseMyApproveFragment) fragments.get(tbl_jihuagongdan.getSelectedTabPosition());
    }

    /**
     * Fills the static filter view with two sections, the result of addEventTypeFilter("") and a
     * 单元3 section over an empty pair list, then animates it in. The fragment's tv_sx click calls
     * this.
     */
    public void showFilterView() {
        List<MyFilterBean> dataSource = new ArrayList<>();
        ArrayList<Pair<String, String>> stringArrayList = new ArrayList<Pair<String, String>>();
        dataSource.add(MyFilterHelpter.addEventTypeFilter(""));
        dataSource.add(MyFilterHelpter.addBuildingItems3("单元3", stringArrayList, true));
        CenterHouseMyApproveActivity.m_filterView.updateData(dataSource);
        if (m_filterView != null) {
            CenterHouseMyApproveActivity.m_filterView.animationShowout();
        }

    }

    private void onFilterAction(Map<String, Object> wherecondition) {
        // Key "7" feeds period and key "5" feeds status. An absent key resets that field to "",
        // and a present value that is not a String throws ClassCastException.
        period = wherecondition.containsKey("7") ? (String) wherecondition.get("7") : "";
        status = wherecondition.containsKey("5") ? (String) wherecondition.get("5") : "";
    }


}
