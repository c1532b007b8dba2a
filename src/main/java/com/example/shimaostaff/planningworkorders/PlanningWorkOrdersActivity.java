/*
 * Shows two tabs, 待跟进 and 已跟进, each holding its own PlanningWorkOrderListFragment that is told its
 * tab index through a bundle. Filter choices are kept in public static fields. After a change,
 * only the fragment on the selected tab is refreshed. Selecting a tab also refreshes that tab's
 * fragment, so it picks up filters that changed while it was hidden. A static reference to the
 * filter view lets showFilterView open it without an activity instance.
 */
package com.example.shimaostaff.planningworkorders;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.planningworkorderlist.PlanningWorkOrderListFragment;
import com.example.shimaostaff.view.shaixuan.JHGD.JHGD_LayerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class PlanningWorkOrdersActivity extends AppCompatActivity implements View.OnClickListener, JHGD_LayerView.CallBackListener_Layer{



    private TabLayout tbl_jihuagongdan;
    private ViewPager vp_jihuagongdan;
    /**
     * The length of this array sets both the number of fragments created and the adapter's page
     * count.
     */
    private String mTitles[] ={"待跟进","已跟进"};
    /**
     * The index in this list equals the tab position. The tab listener and the filter callbacks
     * cast entries by that index.
     */
    ArrayList<MVPBaseFragment> fragments;

    private Spinner sp_jhgd_gdlx;
    private Spinner sp_jhgd_sfcs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planningworkorders);
        
        // The transparent status bar and navigation bar setup is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 设置状态栏和导航栏都透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加Flag把状态栏设为可绘制模式
            // 设置状态栏和导航栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }


        init();
    }

    /**
     * These fields are static, so their values outlive the activity. init resets them to empty
     * strings so that a new screen starts unfiltered.
     */
    public static String period = "";//月份
    public static String status = "";//状态
    public static String divideId = "";//组织id
    public static String divideName = "";//组织名称
    /**
     * Static so that showFilterView can reach it. It stays null until init runs, which is why
     * showFilterView checks for null.
     */
    static SMFilterView m_filterView;
    private void init(){
        period = "";
        status = "";
        divideId = "";
        divideName = "";
        m_filterView = (SMFilterView)findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(SMFilterItem item) {

            }

            @Override
            public void onFilter(Map<String, Object> datas) {
                // The datas argument is ignored, and the selection is read back from the filter
                // view itself.
                onFilterAction(m_filterView.getItemSelected());
            }
        });
        m_filterView.updateType(5,"");

        tbl_jihuagongdan = (TabLayout)findViewById(R.id.tbl_jihuagongdan);
        vp_jihuagongdan = (ViewPager)findViewById(R.id.vp_jihuagongdan);
        ImageView iv_back = (ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        //创建fragment实例，放进fragment数组里，再传入viewpager通过adapter设置进去
        fragments = new ArrayList<>();
        for (int i = 0 ;i< mTitles.length ;i++){
            Bundle bundle = new Bundle();
            // tabId matches the tab position: 0 for 待跟进 and 1 for 已跟进.
            bundle.putInt("tabId",i);
            fragments.add(PlanningWorkOrderListFragment.newInstance(bundle));
        }
        // With the limit equal to the page count (2), both fragments stay created, so the by-index
        // casts find live fragments.
        vp_jihuagongdan.setOffscreenPageLimit(fragments.size());

        //设置adpter时getPageTitle方法返回对应的标题
        FragmentStatePagerAdapter viewPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore, the pager may hand back a fragment recreated by the fragment
                // manager instead of the one getItem would return.
                Object item = super.instantiateItem(container, position);
                // Storing that instance back keeps the list pointing at the fragment actually on
                // screen, so later refresh calls reach the visible page.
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
        };

        vp_jihuagongdan.setAdapter(viewPagerAdapter);
        tbl_jihuagongdan.setupWithViewPager(vp_jihuagongdan);//这个方法把viewpager和tabs关联起来
        //监听选择的tab
        tbl_jihuagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {//选中tab后切换页面并刷新列表
                vp_jihuagongdan.setCurrentItem(tab.getPosition());
                PlanningWorkOrderListFragment fragmentOps = (PlanningWorkOrderListFragment) fragments.get(tab.getPosition());
                // Each selection reloads the chosen list with the current static filter values.
                fragmentOps.onRefresh();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        vp_jihuagongdan.setCurrentItem(0);

        //设置spinner操作
        sp_jhgd_gdlx = (Spinner) findViewById(R.id.sp_jhgd_gdlx);
        ArrayList<String> gdlxList=new ArrayList<>();
        gdlxList.add("工单类型");
        gdlxList.add("周维护");
        gdlxList.add("月维护");
        gdlxList.add("年维护");
        gdlxList.add("视情维护");
        ArrayAdapter firstAc=new ArrayAdapter<String>(this,R.layout.spinner_item_text2,gdlxList);
        firstAc.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_gdlx.setAdapter(firstAc);
        // Passing true with index 0 shows the first entry, which acts as the hint text 工单类型, as
        // selected from the start.
        sp_jhgd_gdlx.setSelection(0,true);

        sp_jhgd_sfcs = (Spinner) findViewById(R.id.sp_jhgd_sfcs);
        ArrayList<String> sfcsList=new ArrayList<>();
        sfcsList.add("是否超时");
        sfcsList.add("周维护");
        sfcsList.add("月维护");
        sfcsList.add("年维护");
        sfcsList.add("视情维护");
        ArrayAdapter fourAc=new ArrayAdapter<String>(this,R.layout.spinner_item_text2,sfcsList);
        fourAc.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_jhgd_sfcs.setAdapter(fourAc);
        // As with the first spinner, entry 0, 是否超时, is shown as the initial hint.
        sp_jhgd_sfcs.setSelection(0,true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button is routed here, and it closes the screen.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void JHGDMode(String P_PERIOD, String mode) {
        // The layer callback overwrites both filters together. An empty mode therefore clears the
        // status filter rather than keeping the old one.
        period = P_PERIOD;
        status = mode;
        PlanningWorkOrderListFragment planningWorkOrderListFragment = (PlanningWorkOrderListFragment) fragments.get(tbl_jihuagongdan.getSelectedTabPosition());
        planningWorkOrderListFragment.pageHelper.refresh();
    }


    public static void showFilterView() {
        // Does nothing if init has not yet set the filter view.
        if (m_filterView != null) {
            m_filterView.animationShowout();
        }
    }

    private void onFilterAction(Map<String, Object> selectedItems) {

        // A key that is missing resets the field to an empty string. For example, a selection
        // containing only "8" -> "x" gives period "x" and status "". The values are cast, so they
        // must be Strings.
        period = selectedItems.containsKey("8") ? (String)selectedItems.get("8") : "";
        status = selectedItems.containsKey("9") ? (String)selectedItems.get("9") : "";
        // Only the current tab refreshes here. The other tab reloads with the new values when it
        // is next selected.
        PlanningWorkOrderListFragment planningWorkOrderListFragment = (PlanningWorkOrderListFragment) fragments.get(tbl_jihuagongdan.getSelectedTabPosition());
        planningWorkOrderListFragment.pageHelper.refresh();
    }


}
