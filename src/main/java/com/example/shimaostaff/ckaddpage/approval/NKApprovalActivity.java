/*
 * Hosts three pages of approval lists, one per title, in a ViewPager joined to a TabLayout, with a
 * filter view above them. Each page is an NKApprovalFragment created with its index as "tabId".
 * The adapter, the filter callback and the tab listener share the fragments list, so all three
 * must reach the same instances. Choosing a tab refreshes that page, and applying the filter
 * passes the chosen values only to the page on screen. The filter view sits in a static field so
 * showFilterView can open it from elsewhere.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

public class NKApprovalActivity extends AppCompatActivity {


    @BindView(R.id.approval_tab)
    TabLayout approvalTab;
    @BindView(R.id.approval_viewpager)
    ViewPager approvalViewpager;
    /**
     * Its length sets both the number of pages and the number of tabs, and the position of each
     * title matches its fragment's tabId.
     */
    private String[] mTitles = {"待审批", "已审批", "我发起的"};
    private ArrayList<Fragment> fragments;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    public static void goTo(Context context){
        Intent intent = new Intent(context, NKApprovalActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nkapproval);
        ButterKnife.bind(this);
        // These static values are reset each time the screen is created, so values from an earlier
        // visit do not carry over.
        this.divideName = "";
        this.divideId = "";
        // Assigned to the static field before initVIew, so showFilterView can reach it once this
        // activity has been created.
        m_filterView = (SMFilterView) findViewById(R.id.filter_view);
        // Applying the filter sends the selected items to the current page; tapping an item calls
        // updateType(17, "") again.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> map) {
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem smFilterItem) {
                m_filterView.updateType(17, "");
            }
        });
        m_filterView.updateType(17, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上修改状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//取消透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加 flag
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);//设置导航栏颜色
        }
        initVIew();
    }
    public static String divideId = "";
    public static String divideName = "";
    String m_filterAuditType, m_spStatus, m_spXL, m_spDL;

    private void onFilterAction(Map<String, Object> datas) {
        // A missing key becomes an empty string, so the fragment always receives non-null values.
        // Values present in the map are cast to String, so any other type there would throw
        // ClassCastException.
        if (datas.containsKey("42"))
            m_spStatus = (String) datas.get("42");
        else
            m_spStatus = "";

        if (datas.containsKey("46"))
            m_filterAuditType = (String) datas.get("46");
        else
            m_filterAuditType = "";
        Log.e("ckck","m_filterAuditType:"+m_filterAuditType);
        ((NKApprovalFragment) fragments.get(approvalViewpager.getCurrentItem())).update(m_spStatus, m_filterAuditType);
    }
    private void initVIew() {

        // Built once and kept, with pages restored from state swapped in, so the adapter, the filter
        // and the tab listener all work on the same fragment instances.
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(NKApprovalFragment.newInstance(bundle));
        }
        approvalViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // super.instantiateItem may return a fragment restored from saved state without
            // calling getItem. Writing it back at its position keeps the list pointing at the page
            // actually shown.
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

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle. The listener added after it also
        // refreshes the chosen page on every selection.
        approvalTab.setupWithViewPager(approvalViewpager);
        approvalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                approvalViewpager.setCurrentItem(tab.getPosition());
                // The cast holds because initVIew puts only NKApprovalFragment instances into
                // fragments.
                NKApprovalFragment fragment = (NKApprovalFragment) fragments.get(tab.getPosition());
                fragment.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    static SMFilterView m_filterView;
    /**
     * Does nothing when no filter view has been assigned yet.
     */
    public static void showFilterView() {
        if (m_filterView != null)
            m_filterView.animationShowout();
    }
}
