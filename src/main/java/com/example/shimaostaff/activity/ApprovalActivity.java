/*
 * Shows approval lists in three tabs, one ApprovalFragment for each title, inside a ViewPager,
 * with a filter panel above them. Filter results go only to the fragment on the current page, and
 * selecting a tab refreshes that tab's fragment. The filter view is held in a static field, so the
 * static showFilterView can open the panel from elsewhere. divideName and divideId are public
 * state that onCreate resets to empty strings, and their getters never return null.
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
import com.example.shimaostaff.fragment.ApprovalFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class ApprovalActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.approval_tab)
    TabLayout approvalTab;
    @BindView(R.id.approval_viewpager)
    ViewPager approvalViewpager;
    /**
     * The length of this array sets the tab count, and each index becomes the fragment's tabId.
     */
    private String[] mTitles = {"待审批", "已审批", "我发起的"};
    private ArrayList<Fragment> fragments;
    public String divideName = "";

    public String getDivideName() {
        // A null set through the setter is replaced by an empty string and stored back, so callers
        // always get a non-null value.
        if (divideName == null) divideName = "";
        return divideName;
    }

    public String getDivideId() {
        if (divideId == null) divideId = "";
        return divideId;
    }

    public void setDivideName(String divideName) {
        this.divideName = divideName;
    }

    public void setDivideId(String divideId) {
        this.divideId = divideId;
    }

    public String divideId = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, ApprovalActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        // Both values are reset on every creation, so a rebuilt activity starts without a
        // selection.
        this.divideName = "";
        this.divideId = "";
        //筛选框
        m_filterView = (SMFilterView) findViewById(R.id.filter_view);
        // onFilter ignores the map it receives and reads the view's current selection instead; a
        // click on an item resets the panel to type 13 with an empty value.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> map) {
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                m_filterView.updateType(13, "");
            }
        });
        m_filterView.updateType(13, "");

        if (Build.VERSION.SDK_INT >= 21) {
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
     * Static so showFilterView can reach it without an instance; it is set in onCreate and is
     * never cleared in this class.
     */
    static SMFilterView m_filterView = null;
    String m_spDL;
    String m_spXL;
    String m_spStatus;

    private void onFilterAction(Map<String, Object> item) {
        // A missing key gives an empty string. For example, a selection holding only "30" → "A"
        // yields m_spDL "A", and m_spXL and m_spStatus are both empty. The values are cast to
        // String.
        m_spDL = (item.containsKey("30")) ? (String) item.get("30") : "";
        m_spXL = (item.containsKey("31")) ? (String) item.get("31") : "";
        m_spStatus = (item.containsKey("32")) ? (String) item.get("32") : "";

        // The list index matches the pager position because instantiateItem writes each live
        // fragment back into the list.
        ApprovalFragment fg = (ApprovalFragment) fragments.get(approvalViewpager.getCurrentItem());
        fg.update(m_spDL, m_spXL, m_spStatus);
    }

    private void initVIew() {
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(ApprovalFragment.newInstance(bundle));
        }
        // getItem hands back the instances built above instead of new ones, and instantiateItem
        // puts any restored instance back into the list, so the list and the pager share the
        // same objects.
        approvalViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment f = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, f);
                return f;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @androidx.annotation.Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // The tabs are created from getPageTitle, so their labels follow mTitles.
        approvalTab.setupWithViewPager(approvalViewpager);
        approvalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection, including the one that swiping causes, reloads the chosen
                // fragment through onRefresh.
                approvalViewpager.setCurrentItem(tab.getPosition());
                ApprovalFragment fg = (ApprovalFragment) fragments.get(tab.getPosition());
                fg.onRefresh();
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
     * Does nothing until an instance has run onCreate and set the filter view.
     */
    public static void showFilterView() {
        if (m_filterView != null)

            m_filterView.animationShowout();
    }
}
