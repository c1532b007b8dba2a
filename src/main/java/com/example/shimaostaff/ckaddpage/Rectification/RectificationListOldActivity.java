/*
 * Hosts three tabbed RectificationListFragment pages in a ViewPager and a shared filter panel
 * whose selections are published through public static fields. init clears those fields, builds
 * one fragment per title with its index as tabId, and links the TabLayout to the pager. When the
 * panel reports a filter, onFilterAction copies the chosen values into the statics and refreshes
 * the visible page, so the fragments are expected to read the statics themselves. showFilterView
 * lets other classes open the panel through the static view reference.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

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

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class RectificationListOldActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rec_tab)
    TabLayout rec_tabTab;
    @BindView(R.id.rec_viewpager)
    ViewPager recViewpager;
    /**
     * The number of titles fixes both how many fragments init builds and the adapter's page count.
     */
    private String[] mTitles = new String[]{"待处理", "已处理", "全部"};
    ArrayList<MVPBaseFragment> fragments;
    String status = "";
    /**
     * Static so showFilterView can reach the panel without an activity instance; init replaces it
     * each time it runs.
     */
    static SMFilterView m_filterView;
    /**
     * Filter state shared as statics. init resets all of these except m_filterAuditType, and
     * onFilterAction writes an empty string into any of its four fields whose key was not
     * selected.
     */
    public static String m_filterAuditType="";
    public static String m_target_year="";
    public static String m_audit_turns_no="";
    public static String m_audit_status="";
    public static String divideName="";
    public static String divideId="";


    public static void goTo(Context context) {
        Intent intent = new Intent(context, RectificationListOldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the list layout whose filter_view is the SMFilterView read below (activity_rectification_list
        // holds the MyFilterView that the phase-3 list binds)
        setContentView(R.layout.activity_rectification_list_next);
        ButterKnife.bind(this);
        // API 21 is the first level with setStatusBarColor. The flags let the layout draw under
        // transparent status and navigation bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        init();
    }

    private void init() {

        divideName="";
        divideId="";
        m_audit_turns_no="";
        m_target_year="";
        m_audit_status="";

        m_filterView = findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> filterDict) {
                // The selection is read again from the view rather than from filterDict, so the
                // keys onFilterAction checks come from getItemSelected.
                Map<String, Object> sectionsMap = m_filterView.getItemSelected();
                onFilterAction(sectionsMap);

            }

            @Override
            public void onItemClicked(SMFilterItem filterItem) {
                // An item click reapplies the same updateType call that init makes during setup.
                m_filterView.updateType(18, "");
            }


        });
        m_filterView.updateType(18, "");
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            // tabId carries the page index, 0 to 2 for the three titles.
            bundle.putInt("tabId", i);
            fragments.add(RectificationListFragment.newInstance(bundle));
        }
        recViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a state restore the pager can return fragments the manager recreated
                // rather than the ones built above. Storing the returned instance keeps fragments
                // pointing at the pages on screen, which onTabSelected and onFilterAction cast and
                // call.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) item);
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
        rec_tabTab.setupWithViewPager(recViewpager);
        // Besides switching pages, each selection calls the page's onRefresh. The cast assumes
        // every entry is a RectificationListFragment.
        rec_tabTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                recViewpager.setCurrentItem(tab.getPosition());
                ((RectificationListFragment) fragments.get(tab.getPosition())).onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ivBack.setOnClickListener(v -> finish());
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
     * Does nothing until init has stored the panel; after that it slides the panel into view.
     */
    public static void showFilterView() {
        if (m_filterView != null) {
            m_filterView.animationShowout();
        }
    }


    /**
     * Each value is cast to String, so a non-string entry under one of these keys throws
     * ClassCastException. Example: a map holding only key 43 sets m_target_year to its value and
     * clears the other three fields.
     */
    private void onFilterAction(Map<String, Object> sectionsMap) {
        m_filterAuditType = sectionsMap.containsKey("46") ? (String) sectionsMap.get("46")  : "";
        m_target_year = sectionsMap.containsKey("43") ? (String) sectionsMap.get("43")  : "";
        m_audit_turns_no = sectionsMap.containsKey("44") ? (String) sectionsMap.get("44")  : "";
        m_audit_status = sectionsMap.containsKey("45") ? (String) sectionsMap.get("45")  : "";

        // Only the page currently shown is refreshed here.
        RectificationListFragment fragment = (RectificationListFragment) fragments.get(recViewpager.getCurrentItem());
        fragment.pageHelper.refresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



}
