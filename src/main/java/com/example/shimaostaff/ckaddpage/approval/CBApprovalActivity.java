/*
 * Hosts the internal-control approval lists as three tabbed pages plus a shared filter panel.
 * initVIew builds one CBApprovalFragment per title, tagged with its index as tabId, and the pager
 * adapter keeps that list pointing at the fragments actually shown. Confirming the filter hands
 * the chosen status to the page on screen, and selecting a tab refreshes that page. The filter
 * view is also kept in a static field so showFilterView can open it, and onDestroy releases it.
 * divideName and divideId hold organisation text that other code reads and writes through the
 * accessors.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

/**
 * 内控审批
 */
public class CBApprovalActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.approval_tab)
    TabLayout approvalTab;
    @BindView(R.id.approval_viewpager)
    ViewPager approvalViewpager;

    /**
     * Tab titles in page order; their count sets the number of fragments and pages, and index i
     * becomes tabId i.
     */
    private String[] mTitles = {"待审批", "已审批","我发起的"};

    /**
     * Indexed by page position; filled in initVIew and updated by instantiateItem.
     */
    private ArrayList<Fragment> fragments;

     String m_spXL;
     String m_spDL;
     String m_spStatus;
     String m_filterAuditType;
    // 人员的组织架构
    public String divideName = "";
    public String divideId = "";


    /**
     * The getters turn a stored null into "" so callers never receive null, even though the
     * setters accept null.
     */
    public String getDivideName() {
        if(divideName ==null) {
            divideName ="";
        }
        return divideName;
    }

    public String getDivideId() {
        if(divideId == null) {
            divideId ="";
        }
        return divideId;
    }

    public void setDivideName(String name) {
        divideName = name;
    }

    public void setDivideId(String id) {
        divideId = id;
    }

    public static void goTo(Context context){
        context.startActivity(new Intent(context,CBApprovalActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbapproval);
        ButterKnife.bind(this);
        // Reset on every creation of the screen.
        divideName = "";
        divideId = "";

        // Assigned before initVIew; the filter callback reaches the fragments list, which initVIew
        // creates.
        m_filterView = (SMFilterView)findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> itemSelected) {
                // Reads the selection back from the view itself rather than using the itemSelected
                // argument.
                onFilterAction(m_filterView.getItemSelected());
            }
            @Override
            public void onItemClicked(SMFilterItem item){
                // Clicking an item repeats the same updateType(25, "") call used for the initial
                // load.
                m_filterView.updateType(25,"");
            }
        });
        // 加载默认的筛选条件
        m_filterView.updateType(25,"");


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        initVIew();
    }
    /**
     * Static so showFilterView can be called without an instance. It holds the filter view of the
     * most recently created screen until that screen is destroyed.
     */
    static  SMFilterView m_filterView;

    /***
     * 筛选条件点击确定触发的事件
     */
    private void onFilterAction(Map<String, Object> filterDic) {
        // The status is reset on each confirm, so a selection without key "42" clears it to ""
        // instead of keeping the previous value. The stored value must be a String, or the cast
        // fails.
        m_spStatus = "";
        if (filterDic.containsKey("42"))
            m_spStatus = (String) filterDic.get("42");
        // 这里要去获取里数据--需要获取到对应的fragment
        CBApprovalFragment curFragment = (CBApprovalFragment) fragments.get(approvalViewpager.getCurrentItem());
        curFragment.update(m_spStatus);
    }

    private void initVIew(){
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            // tabId values 0, 1 and 2 match the order of the titles.
            bundle.putInt("tabId", i);
            fragments.add(CBApprovalFragment.newInstance(bundle));
        }
        // Returns the prebuilt fragments rather than creating new ones for each position; pages
        // restored from state are swapped in, so the filter and the tab listener reach the shown ones.
        approvalViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            //获取标题
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });

        // setupWithViewPager creates the tabs from getPageTitle and keeps tabs and pager in step;
        // the extra listener adds a refresh of the selected page.
        approvalTab.setupWithViewPager(approvalViewpager);
        approvalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                approvalViewpager.setCurrentItem(tab.getPosition());
                CBApprovalFragment curFragment = (CBApprovalFragment) fragments.get(tab.getPosition());
                // Each selection refreshes, so switching back to a tab reloads it; reselecting the
                // current tab does nothing.
                curFragment.onRefresh();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * ButterKnife wires this click during bind, separately from the ivBack field binding.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Identity check: if a newer screen has since stored its own filter view, destroying this
        // one leaves that reference in place.
        if (m_filterView == findViewById(R.id.filter_view)) {
            m_filterView = null;
        }
        super.onDestroy();
    }

    /**
     * 显示筛选视图
     */
    public static void showFilterView() {

        // Does nothing when no screen currently holds a filter view.
        if (m_filterView == null) return;
        m_filterView.animationShowout();
    }
}
