/*
 * Shows a three-tab approval list: a ViewPager of PhasellApprovalFragment pages, one per title,
 * linked to a TabLayout, plus one shared SMFilterView overlay. Selecting a tab tells that page's
 * fragment to refresh, and the fragment calls back into updataFilterView so the filter view is
 * rebuilt for that tab's type code. When the user applies a filter, onFilterAction reads the
 * chosen keys and pushes status and audit type into whichever page is on screen. The selected
 * project, the filter view and the filter type sit in static fields, so fragments and the static
 * showFilterView can reach them without an activity reference; onCreate resets them each time the
 * screen opens.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
 * 审批列表Activity
 */
public class PhasellApprovalActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.approval_tab)
    TabLayout approvalTab;
    @BindView(R.id.approval_viewpager)
    ViewPager approvalViewpager;

    /**
     * Its length sets the page count and the tab labels, and each index becomes the tabId argument
     * of the matching fragment.
     */
    private String[] mTitles = {"待审批", "已审批", "我发起的"};
    private ArrayList<Fragment> fragments;
    /**
     * Chooses which status key onFilterAction reads; only updataFilterView changes it, so it stays
     * 0 until a fragment's onRefresh reports a tab.
     */
    private int tabPosition = 0;
    private String status = "";
    /**
     * Project filter shared with the fragments, which set it from the project picker; they test
     * the name, not the id, so an empty name means no project filter.
     */
    public static String divideId = "";
    public static String divideName = "";

    String m_spDL;
    String m_spXL;
    String m_spStatus;
    /**
     * Filter type handed to SMFilterView when the screen is created; it matches the type that tab
     * 0 reports through onRefresh.
     */
    public static int putTypeCBListSP = 27;

    static String m_filterAuditType;
    /**
     * Last type given to updataFilterView; showFilterView checks it before opening the overlay.
     */
    private static int tabPositionType;
    static SMFilterView m_filterView;

    public static void goTo(Context context) {
        Intent intent = new Intent(context, PhasellApprovalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nkapproval);
        ButterKnife.bind(this);
        // These statics outlive the activity, so without this reset a reopened screen would keep
        // the previous project and filter choice.
        putTypeCBListSP = 27;
        m_filterAuditType = "";
        tabPositionType = 0;
        status = "-1";
        divideName = "";
        divideId = "";

        m_filterView = findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> itemSelected) {
                // The map passed to onFilter is not used; the selection is read again from the
                // view.
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {

            }
        });
        m_filterView.updateType(putTypeCBListSP,"");

        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Draw edge-to-edge 表示应用会绘制状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        initVIew();
    }

    /**
     * Called from a fragment's onRefresh with the tab index and its type (26, 27 or 28); records
     * both and rebuilds the filter options for that type.
     */
    public void updataFilterView(int pos, int type) {
        status = "";
        tabPosition = pos;
        tabPositionType = type;

        m_filterView.updateType(tabPositionType,"");
    }

    private void onFilterAction(Map<String, Object> itemSelected) {
        // Key "114" gives the audit type on every tab, while the status key depends on the tab:
        // "115" on tab 1, "42" otherwise. A missing key yields "", which the fragment treats as no
        // filter.
        m_filterAuditType = itemSelected.containsKey("114") ? (String) itemSelected.get("114") : "";   //审项类型
        if (tabPosition == 1) {
            status = itemSelected.containsKey("115") ? (String) itemSelected.get("115") : "";   //已审批状态
        } else {
            status = itemSelected.containsKey("42") ? (String) itemSelected.get("42") : "";   //状态
        }
        // The cast works because the fragments list holds the instances the pager really shows;
        // only the visible page gets the new filter.
        PhasellApprovalFragment m_fragment = (PhasellApprovalFragment) fragments.get(approvalViewpager.getCurrentItem());
        m_fragment.update(status, m_filterAuditType);
    }

    /**
     * 初始化界面
     */
    private void initVIew() {
        // Each fragment gets its index as "tabId", which decides which request parameters it
        // sends.
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(PhasellApprovalFragment.newInstance(bundle));
        }
        // instantiateItem stores the instance the pager actually shows (including restored ones)
        // in fragments, so casting entries of fragments elsewhere reaches the same objects.
        approvalViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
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
        approvalTab.setupWithViewPager(approvalViewpager);
        // Selecting a tab both moves the pager and calls onRefresh on that tab's fragment, which
        // reports its filter type back here and reloads.
        approvalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                approvalViewpager.setCurrentItem(tab.getPosition());
                PhasellApprovalFragment fragment = (PhasellApprovalFragment) fragments.get(tab.getPosition());
                fragment.onRefresh(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Static so a fragment can open the overlay without an activity reference; it does nothing
     * before onCreate has set the view, and only type 28 re-applies its type before showing.
     */
    public static void showFilterView() {
        if (m_filterView != null) {
            if (tabPositionType == 28) {
                m_filterView.updateType(tabPositionType,"");
            }
            m_filterView.animationShowout();
        }
    }
}
