/*
 * Shows the inspection work-order list as two tabs, "待跟进" and "已跟进". Each tab is a
 * CheckWorkOrderListFragment in a ViewPager linked to a TabLayout. Filter choices are kept in
 * public static fields: init resets them to empty strings, and onFilterAction, XCGDMode and
 * showFilterView overwrite them before asking the selected tab's fragment to refresh. The filter
 * view is static too, so showFilterView can be called without an activity reference, but it does
 * nothing until init has assigned the view.
 */
package com.example.shimaostaff.checkworkorders;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ck.internalcontrol.base.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.checkworkorderlist.CheckWorkOrderListFragment;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.shaixuan.XCGD.XCGD_LayerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckWorkOrdersActivity extends BaseActivity implements View.OnClickListener, XCGD_LayerView.CallBackListener_Layer{
    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;

    /**
     * The number of titles sets both how many fragments init builds and the pager's page count.
     */
    private String[] mTitles = {"待跟进", "已跟进"};
    /**
     * Indexed by tab position and filled in init before the adapter is set, because getItem reads
     * from it.
     */
    ArrayList<MVPBaseFragment> fragments;
    private Spinner sp_xcgd_gdlx;
    private Spinner sp_xcgd_sfcs;

    /**
     * Static so the static showFilterView can reach it; null until init runs.
     */
    static SMFilterView m_filterView;
    /**
     * Holds the current divide id. showFilterView refuses a null or empty one, and updateType
     * receives it each time the filter options reload.
     */
    public static String m_divideId="";
    public static String m_divideName="";
    /**
     * The filter values below come from the filter view's selection; "" means that filter is not
     * set.
     */
    public static String period="";
    public static String status="";
    public static String gridId="";
    public static String buildId="";
    public static String unitId="";
    public static String sorted="";

    @Override
    protected void initViews() {
        // From API 21 the window drops the translucent flags and draws its own transparent status
        // and navigation bars, with the layout reaching behind them.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        init();

    }

    @Override
    protected int setContentId() {
        return R.layout.activity_checkworkorders;
    }

    private void init() {
        // Static fields outlive the activity, so values from an earlier visit are cleared before
        // the filter view and tabs are set up.
        period="";
        status="";
        gridId="";
        buildId="";
        unitId="";
        sorted="";
        m_divideId="";
        m_divideName="";

        m_filterView = findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> filterItem) {
                // The map passed to the callback is ignored; the selection is read again from the
                // filter view.
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem filteritem) {
                // Any item click reloads the filter options for the current divide id.
                m_filterView.updateType(6, m_divideId);
            }

        });
        m_filterView.updateType(6, m_divideId);

        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle=new Bundle();
            // tabId is the tab position: 0 for the first title and 1 for the second.
            bundle.putInt("tabId", i);
            fragments.add(CheckWorkOrderListFragment.newInstance(bundle));

        }
        // getItem returns the prebuilt fragments and instantiateItem puts any restored instance
        // back into the list, so tab positions always map to the instances the pager shows.
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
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

        // 让TabLayout和ViewPager关联起来
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        // TabLayout选中项改变监听器
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab also refreshes that tab's fragment with the current divide id
                // and name. The cast holds because init builds only CheckWorkOrderListFragment
                // pages.
                vp_xunchagongdan.setCurrentItem(tab.getPosition());
               ( (CheckWorkOrderListFragment)fragments.get(tab.getPosition())).onRefresh(m_divideId,m_divideName);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

         sp_xcgd_gdlx = findViewById(R.id.sp_xcgd_gdlx);
        List<String> data_list_gdlx = new ArrayList<String>();
        data_list_gdlx.add("工单类型");
        data_list_gdlx.add("周维护");
        data_list_gdlx.add("月维护");
        data_list_gdlx.add("年维护");
        data_list_gdlx.add("视情维护");
        //创建ArrayAdapter适配器
        ArrayAdapter<String> arr_adapter_gdlx = new ArrayAdapter<String>(this, R.layout.spinner_item_text2, data_list_gdlx);
        arr_adapter_gdlx.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_xcgd_gdlx.setAdapter(arr_adapter_gdlx);
        // Starts on the header entry "工单类型"; the true argument animates the change.
        sp_xcgd_gdlx.setSelection(0,true);

         sp_xcgd_sfcs = findViewById(R.id.sp_xcgd_sfcs);
        List<String> data_list_sfcs = new ArrayList<String>();
        data_list_sfcs.add("是否超时");
        data_list_sfcs.add("周维护");
        data_list_sfcs.add("月维护");
        data_list_sfcs.add("年维护");
        data_list_sfcs.add("视情维护");
        //创建ArrayAdapter适配器
        ArrayAdapter<String> arr_adapter_gdlx2 = new ArrayAdapter<String>(this, R.layout.spinner_item_text2, data_list_sfcs);
        arr_adapter_gdlx2.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_xcgd_sfcs.setAdapter(arr_adapter_gdlx2);
        // Starts on its header entry "是否超时" in the same way.
        sp_xcgd_sfcs.setSelection(0,true);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon has this activity as its click listener, so any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void XCGDMode(String XCGDMode, String XCGDName,String XCGDNameHmp,String XCGDModeTaskStatus,String XCGDNameTaskStatus) {
        // Only period and status change here; the other filters keep their values when the
        // selected tab's pageHelper refreshes.
        period=XCGDMode;
        status=XCGDName;
       CheckWorkOrderListFragment checkfragment= (CheckWorkOrderListFragment)fragments.get(tbl_xunchagongdan.getSelectedTabPosition());
        checkfragment.pageHelper.refresh();
    }

    /**
     * 显示筛选视图
     */
    public static void showFilterView(String m_divideIds,String divideName) {
        // With no divide id the filter cannot load options, so a toast asks the user to choose a
        // 地块 first and nothing else happens.
        if (m_divideIds == null || m_divideIds.length() == 0) {
            ToastUtil.show("请先选择地块");
            return;
        }
        if (m_filterView != null) {
            m_filterView.animationShowout();
            // The id and name are stored only when the filter view exists, and the options are
            // then reloaded for that id.
            m_divideId=m_divideIds;  m_divideName=divideName;
            m_filterView.updateType(6, m_divideId);
        }
    }
    /**
     * Any key missing from the selection resets its filter to "". For example, a map holding only
     * "8" sets period and blanks grid, build, unit, sort and status, then the selected tab
     * refreshes. Values are cast to String, so a non-String value throws ClassCastException.
     */
    private void onFilterAction(Map<String, Object> mapItems){
        if (mapItems.containsKey("12"))
            gridId=(String) mapItems.get("12");
        else
            gridId="";
        if (mapItems.containsKey("13"))
            buildId=(String) mapItems.get("13");
        else
            buildId="";
        if (mapItems.containsKey("14"))
            unitId=(String) mapItems.get("14");
        else
            unitId="";
        if (mapItems.containsKey("15"))
            sorted=(String) mapItems.get("15");
        else
            sorted="";
        if (mapItems.containsKey("8"))
            period=(String) mapItems.get("8");
        else
            period="";
        if (mapItems.containsKey("9"))
            status=(String) mapItems.get("9");
        else
            status="";
        CheckWorkOrderListFragment checkfragment= (CheckWorkOrderListFragment)fragments.get(tbl_xunchagongdan.getSelectedTabPosition());
        checkfragment.pageHelper.refresh();
    }
}
