/*
 * Screen with two tabs of work-order fragments in a ViewPager, plus a filter sheet and a back
 * button. onCreate builds one fragment per title, each told its tab index through a "tabId"
 * argument, and keeps them in a list. The list is indexed by pager position, so tab selection and
 * filter results reach the matching fragment. Filter results apply only to the page on show, and
 * selecting a tab makes that tab's fragment refresh.
 */
package com.example.shimaostaff.ckaddpage.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

/**
 * Monitoring-alarm work orders in two tabs, pending (tabId 0) and handled (tabId 1). The block
 * chosen in either tab is kept in divideName/divideId for both; the filter sheet picks the event
 * type (key "46": 0 equipment fault, 1 monitoring, 2 fire) and level (key "47": 0 high, 1 medium,
 * 2 low) for the tab on show.
 */
public class MonitorAlarmWorkSheetActivity extends AppCompatActivity {
    /**
     * Static, so every fragment can read the shared block choice; onCreate blanks both each time
     * the screen is created.
     */
    public static String divideName = "";
    public static String divideId = "";

    private TabLayout approvalTab;
    private ViewPager approvalViewpager;
    private SMFilterView m_filterView;

    private final String[] mTitles = {"待处理", "已处理"};
    /**
     * Indexed by pager position; instantiateItem below swaps in the fragment instance the pager
     * really shows.
     */
    private final ArrayList<MonitorAlarmWorkSheetFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_alarm_work_sheet);
        approvalTab = findViewById(R.id.approval_tab);
        approvalViewpager = findViewById(R.id.approval_viewpager);
        m_filterView = findViewById(R.id.filter_view);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears any block choice left over from an earlier visit to this screen.
        divideName = "";
        divideId = "";
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> itemSelected) {
                // Ignores the map passed in and reads the filter view's current selection instead.
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                // Re-applies the same updateType call made at startup whenever an item is clicked.
                m_filterView.updateType(32, "");
            }
        });
        m_filterView.updateType(32, "");
        // One fragment per title, so position i carries tabId i.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(MonitorAlarmWorkSheetFragment.newInstance(bundle));
        }
        approvalViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The fragment manager may hand back a fragment it restored rather than the one
                // created above, so that instance replaces the list entry. Without this, refresh
                // and filter calls could reach a fragment that is not on screen.
                MonitorAlarmWorkSheetFragment fragment = (MonitorAlarmWorkSheetFragment) super.instantiateItem(container, position);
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
        // Builds one tab per page, titled by getPageTitle.
        approvalTab.setupWithViewPager(approvalViewpager);
        approvalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab triggers a refresh; tapping the current tab again does
                // nothing.
                fragments.get(tab.getPosition()).onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void onFilterAction(Map<String, Object> filterDic) {
        // A key missing from the selection becomes an empty string, so update() always gets
        // non-null text.
        String type = filterDic.containsKey("46") ? (String) filterDic.get("46") : "";
        String level = filterDic.containsKey("47") ? (String) filterDic.get("47") : "";
        // Only the visible tab's fragment is filtered; the other keeps its earlier filter.
        fragments.get(approvalViewpager.getCurrentItem()).update(type, level);
    }

    public void showFilterView() {
        m_filterView.animationShowout();
    }
}
