/*
 * Shows a scanned resource, identified by the zyId extra, as three swipeable tabs: two work-order
 * lists and a basic-info page, with one filter panel shared by the list tabs. onCreate reads the
 * extras and stored user credentials and wires the back button, the filter button and the filter
 * callbacks; init then builds the fragments, the pager adapter and the tab and page listeners.
 * Filter selections flow from the SMFilterView through onFilterAction into the list fragment on
 * the current page, both when the filter is confirmed and each time a list tab is selected. The
 * filter view and its type are static fields, so showFilterView acts on whichever view the latest
 * onCreate stored.
 */
package com.example.shimaostaff.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ResourceInformationOrderList.ResourceInformationOrderListFragment;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.fragment.ResouceBaseInfoFragment;
import com.google.android.material.tabs.TabLayout;
import com.tamic.jswebview.view.ProgressBarWebView;

import java.util.ArrayList;
import java.util.Map;

public class SaoMaZiYuanActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager vp_ziyuanxinxi;
    private TabLayout tbl_ziyuanxinxi;
    private String zyId;
    /**
     * Tab titles; their count sets the pager size, and index 2 is the info tab that init and the
     * page listener treat differently.
     */
    private String[] mTitles = new String[]{"待处理工单", "历史工单", "基本信息"};
    /**
     * Filled by init in tab order; the adapter later overwrites entries with the fragments it
     * actually attaches, so onFilterAction reaches the live fragment.
     */
    private ArrayList<Fragment> fragments;
    private String userId;
    private String userToken;
    private ProgressBarWebView mProgressBarWebView;
    private TextView m_tv_sx;
    /**
     * Static so the static showFilterView can reach it; it holds the view from the most recently
     * created instance.
     */
    static SMFilterView m_filterView;
    /**
     * Last type passed to showFilterView; the item-click callback reapplies it on every click.
     */
    static int m_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ck--", "SaoMaZiYuanActivity:onCreate");
        setContentView(R.layout.activity_yun_ying_shou_jiao_lv2);
        // On Lollipop and later the content is laid out behind transparent status and navigation
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // The activity must be started with extras carrying zyId, since getString is called on the
        // extras bundle directly.
        Bundle extras = getIntent().getExtras();
        zyId = extras.getString("zyId");
        // userId and userToken fall back to empty strings when the keys are absent.
        SharedPreferences sharedPreferences = this.getSharedPreferences("SP_PEOPLE", Activity.MODE_PRIVATE);
        userId = sharedPreferences.getString("UserId", "");
        userToken = sharedPreferences.getString("UserToken", "");

        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(this);
        m_tv_sx = findViewById(R.id.tv_sx);
        m_tv_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 opens the filter with type 15 and page 1 with type 16; the button is
                // hidden on page 2.
                showFilterView((vp_ziyuanxinxi.getCurrentItem()==0)?15:16);
            }
        });

        m_filterView = (SMFilterView) findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface(){

            @Override
            public void onFilter(Map<String, Object> dicdate) {
                // The map argument is not used; the current selection is read back from the view
                // instead.
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                m_filterView.updateType(m_type, "");
            }
        });

        // Type 15 matches page 0, which is shown first.
        m_filterView.updateType(15, "");

        init();
    }

    private void init() {
        tbl_ziyuanxinxi = findViewById(R.id.tbl_ziyunxinxi);
        vp_ziyuanxinxi = findViewById(R.id.vp_ziyunxinxi);
        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(this);
        fragments = new ArrayList<>();
        // Tabs 0 and 1 get order-list fragments and tab 2 the base-info fragment; every bundle
        // carries its tab index and the resource id.
        for (int i = 0; i < mTitles.length; i++) {
            //获取fragment
            if (i == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("tabId", i);
                bundle.putString("zyId", zyId);
                fragments.add(ResouceBaseInfoFragment.newInstance(bundle));
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("tabId", i);
                bundle.putString("zyId", zyId);
                fragments.add(ResourceInformationOrderListFragment.newInstance(bundle));
            }

        }

        vp_ziyuanxinxi.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (Fragment) item);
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

        tbl_ziyuanxinxi.setupWithViewPager(vp_ziyuanxinxi);

        //tablayout被选中时触发的点击事件
        tbl_ziyuanxinxi.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_ziyuanxinxi.setCurrentItem(tab.getPosition());

                // Selecting tab 0 or 1 reapplies the current filter; setCurrentItem runs first so
                // onFilterAction picks the newly selected fragment.
                if(  tab.getPosition() < 2 )
                    onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vp_ziyuanxinxi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The filter button is hidden on the info tab and shown on both list tabs.
                if (i == 2){
                    m_tv_sx.setVisibility(View.GONE);
                }else {
                    m_tv_sx.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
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
     * Stores the type, animates the panel in and loads that type's items; it does nothing until
     * some onCreate has set the view.
     */
    public static void showFilterView(int iType) {
        if(m_filterView != null) {
            m_type = iType;
            m_filterView.animationShowout();
            m_filterView.updateType(iType, "");
        }
    }
    /**
     * Each of the five keys is optional and defaults to an empty string; present values are cast
     * to String and passed to update in a fixed order. The page shown must be 0 or 1, since the
     * current fragment is cast to the order-list type.
     */
    private void onFilterAction(Map<String, Object> dicdate) {
        String workstate = "";
        if(dicdate.containsKey("40"))
            workstate = (String) dicdate.get("40");

        String worktype = "";
        if(dicdate.containsKey("41"))
            worktype = (String) dicdate.get("41");

        String createdate = "";
        if(dicdate.containsKey("19"))
            createdate = (String) dicdate.get("19");

        String searval = "";
        if(dicdate.containsKey("9"))
            searval = (String) dicdate.get("9");

        String ordertype = "";
        if(dicdate.containsKey("25"))
            ordertype = (String) dicdate.get("25");

        ResourceInformationOrderListFragment fragment = ((ResourceInformationOrderListFragment)fragments.get(vp_ziyuanxinxi.getCurrentItem()));
        fragment.update(workstate, worktype, createdate, searval, ordertype);
    }
}
