/*
 * Shows the approval screen as a two-page ViewPager, one page per entry in mTitles, with an
 * SMFilterView panel above it. Each page is an OutTimeApprovalFragment created with its tab index.
 * When the filter reports a choice, onFilterAction reads three keyed values and passes them to the
 * fragment on the current page only. Selecting a tab asks that tab's fragment to refresh. The
 * fragments list is the shared state: initVIew fills it, the adapter keeps it pointing at the
 * attached instances, and both callbacks index into it by position.
 */
package com.example.shimaostaff.activity;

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
import com.example.shimaostaff.fragment.OutTimeApprovalFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class OutTimeApprovalActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.approval_tab)
    TabLayout approvalTab;
    @BindView(R.id.approval_viewpager)
    ViewPager approvalViewpager;
    private ArrayList<Fragment> fragments;
    /**
     * The array length sets both how many fragments initVIew creates and the adapter's page count,
     * so adding a title adds a page.
     */
    private String[] mTitles = {
            "待审批", "已审批"
    };
    /**
     * These are public and settable from outside, and onCreate resets them to empty for each new
     * screen.
     */
    public String divideName = "";
    public String divideId = "";

    public String getDivideName() {
        // This repairs a null stored through setDivideName: setDivideName(null) followed by
        // getDivideName() returns "" and leaves the field holding "".
        if (divideName == null) {
            divideName = "";
        }
        return divideName;
    }

    public String getDivideId() {
        if (divideId == null) {
            divideId = "";
        }
        return divideId;
    }

    public void setDivideName(String divideName) {
        this.divideName = divideName;
    }

    public void setDivideId(String divideId) {
        this.divideId = divideId;
    }

    //筛选框
    static SMFilterView m_filterView;
    /**
     * These hold the last filter values read from keys "116", "117" and "118", each "" when its
     * key is absent.
     */
    String m_type, m_jd, m_jb;

    /**
     * No extras are put on the intent, so the screen needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OutTimeApprovalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        divideName = "";
        divideId = "";
        // Stored in a static field so the static showFilterView can reach it; it always refers to
        // the view of the most recently created instance.
        m_filterView = (SMFilterView) findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> p) {
                // The map handed to onFilter is ignored, and the values are read again from
                // getItemSelected().
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                // Clicking an item reloads filter type 23 with an empty argument, the same call
                // used for the first load below.
                m_filterView.updateType(23, "");
            }
        });
        //设置数据
        m_filterView.updateType(23, "");
        /**
         * 设置透明状态栏
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is laid out behind transparent status and navigation bars, only on API 21
            // and later, where setStatusBarColor exists.
            Window window = getWindow();
            // Clear the translucent status and navigation flags
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lay the content out behind the system bars
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Make the status and navigation bars transparent.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // This runs after the filter callback is installed; fragments must be filled before any
        // filter or tab event indexes into it.
        initVIew();
    }

    /**
     * Each missing key becomes "". For example, the map {"116":"A"} gives m_type "A", m_jd "" and
     * m_jb "". A value that is not a String makes the cast throw. Only the visible page's fragment
     * receives update, so the other tab keeps its earlier filter.
     */
    private void onFilterAction(Map<String, Object> p) {
        m_type = p.containsKey("116") ? (String) p.get("116") : "";
        m_jd = p.containsKey("117") ? (String) p.get("117") : "";
        m_jb = p.containsKey("118") ? (String) p.get("118") : "";

        ((OutTimeApprovalFragment) fragments.get(approvalViewpager.getCurrentItem())).update(m_type, m_jd, m_jb);
    }

    private void initVIew() {
        // The "tabId" of 0 or 1 in each Bundle tells the fragment which tab it serves.
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(OutTimeApprovalFragment.newInstance(bundle));
        }
        // FragmentStatePagerAdapter can destroy a page's fragment and later restore a new
        // instance, which is why instantiateItem below rewrites the list.
        approvalViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Keep the list pointing at the fragment actually attached, including restored ones.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Without this set, update and onRefresh would reach a fragment instance that is
                // not the one on screen.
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
        // setupWithViewPager builds the tabs from getPageTitle and links tab selection to paging,
        // and the listener added next runs on each selection as well.
        approvalTab.setupWithViewPager(approvalViewpager);
        approvalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The refresh runs on each new selection so the shown tab reloads its data;
                // reselecting the current tab does nothing.
                approvalViewpager.setCurrentItem(tab.getPosition());
                ((OutTimeApprovalFragment) fragments.get(tab.getPosition())).onRefresh();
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

    /**
     * This does nothing until some instance's onCreate has set m_filterView.
     */
    public static void showFilterView() {
        if (m_filterView != null) {
            m_filterView.animationShowout();
        }
    }
}
