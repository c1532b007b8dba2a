/*
 * Shows two work-order lists in tabs and lets a filter panel narrow the visible list by project.
 * onCreate creates one WorkLookListFragment per title, feeds them to a ViewPager tied to the
 * TabLayout, and wires up the filter view. Whenever a tab is selected or the filter is applied,
 * refreshFragmentList reads the selected project from the filter view and hands it to that tab's
 * fragment. The filter view sits in a static field so the static showFilterView can slide it out.
 * init sets up the back button and a bottom-anchored dialog holding a number picker.
 */
package com.example.shimaostaff.worklook;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.worklook.Fragment.WorkLookListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class WorkLookActivity extends AppCompatActivity implements View.OnClickListener {

    private TabLayout tbl_worklook;
    private ViewPager vp_worklook;

    /**
     * Tab titles. Their count fixes the number of fragments, pages and tabs, and each index is
     * passed to WorkLookListFragment.newInstance.
     */
    private String[] mTitles = {"巡查工单", "计划工单"};

    /**
     * Static so showFilterView can reach it without an instance; it holds the filter view of the
     * most recently created WorkLookActivity.
     */
    public static SMFilterView m_filterView;
    private Dialog dialog1;
    private TextView m_tv_sx;
    private LinearLayout ll_listwsj;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklook);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Needs to be set in order to change to color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        m_tv_sx = (TextView) findViewById(R.id.tv_sx);
        m_tv_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterView();
            }
        });

        tbl_worklook = (TabLayout) findViewById(R.id.tbl_worklook);
        vp_worklook = (ViewPager) findViewById(R.id.vp_worklook);

        // Indexed by tab position. getItem, the tab listener and the filter callback all read it,
        // so its order must match mTitles.
        final ArrayList<WorkLookListFragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            fragments.add(WorkLookListFragment.newInstance(i));
        }
        // The limit equals the page count (2), so both fragments stay attached while switching
        // tabs and the entries in fragments keep pointing at live fragments.
        vp_worklook.setOffscreenPageLimit(mTitles.length);
        vp_worklook.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (WorkLookListFragment) item);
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
        vp_worklook.setEnabled(false);
        // setupWithViewPager builds the tabs from getPageTitle, so it must come after setAdapter.
        tbl_worklook.setupWithViewPager(vp_worklook);
        tbl_worklook.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // After switching pages, refreshes the newly selected tab's fragment with the
                // current project filter, so the list matches the filter after a tab change.
                vp_worklook.setCurrentItem(tab.getPosition());

                WorkLookListFragment WorkLookListFragment = fragments.get(tab.getPosition());
                refreshFragmentList(WorkLookListFragment);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        m_filterView = (SMFilterView) findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(SMFilterItem itemModel) {
            }

            @Override
            public void onFilter(Map<String, Object> filters) {
                WorkLookListFragment WorkLookListFragment = fragments.get(tbl_worklook.getSelectedTabPosition());
                refreshFragmentList(WorkLookListFragment);
            }
        });
        m_filterView.updateType(14, "");
        init();
    }

    /**
     * Produces the project id for the fragment: the String stored under key "35" in the filter's
     * selected items, or "" when there is no filter view or the key is absent. A non-String value
     * under that key makes the cast throw ClassCastException.
     */
    private void refreshFragmentList(WorkLookListFragment WorkLookListFragment) {
        String projectID = "";
        if (m_filterView != null) {
            Map<String, Object> map = m_filterView.getItemSelected();
            if (map.containsKey("35")) {
                projectID = (String) map.get("35");
            }
        }
        WorkLookListFragment.onFilted(projectID);
    }

    /**
     * Called last in onCreate, after setContentView, since its lookups depend on the inflated
     * layout.
     */
    private void init() {

        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        LinearLayout ll_cxfw = (LinearLayout) findViewById(R.id.ll_cxfw);
        iv_back.setOnClickListener(this);
        ll_cxfw.setOnClickListener(this);

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
        // The dialog holds a NumberPicker whose indexes 0 to 5 map one-to-one onto the six
        // displayed labels, because maxValue is set to the array length minus one.
        dialog1 = new android.app.Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.wheelview_bottom, null);
        NumberPicker np_picker = inflate.findViewById(R.id.np_picker);
        String[] displayedValues = new String[]{
                "北京", "上海", "广州", "深圳", "成都", "天津"
        };
        np_picker.setDisplayedValues(displayedValues);
        np_picker.setMinValue(0);
        np_picker.setMaxValue(displayedValues.length - 1);


        dialog1.setContentView(inflate);
        Window dialogWindow = dialog1.getWindow();
        // Anchors the dialog to the bottom edge, spanning the full screen width with its height
        // fitted to the picker.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Does nothing until onCreate has assigned m_filterView.
     */
    public static void showFilterView() {
        if (m_filterView != null) {
            m_filterView.animationShowout();
        }
    }
}
