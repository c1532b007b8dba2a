/*
 * Shows two tabs of work-order lists in a ViewPager linked to a TabLayout; each tab is a
 * SendWorkOrderListFragment given its tab index. The current filter values live in public static
 * strings that other classes can read. init clears them, and both the filter view callback and
 * PGDMode overwrite them and then refresh the fragment of the selected tab. Selecting a tab also
 * refreshes that tab's fragment. The filter view is held in a static field so showFilterView can
 * be called without a reference to the activity.
 */
package com.example.shimaostaff.sendworkorders;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.sendworkorderlist.SendWorkOrderListFragment;
import com.example.shimaostaff.view.shaixuan.PGD.PGD_Layer;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SendWorkOrdersActivity extends AppCompatActivity implements View.OnClickListener, PGD_Layer.CallBackListener_Layer {


    private ViewPager vp_paigongdan;
    private TabLayout tbl_paigongdan;
    private Spinner sp_pgd_gdlx;

    /**
     * The array length sets both how many fragments are built and the page count, and each index
     * is passed to its fragment as tabId.
     */
    private String[] mTitles = new String[]{"待跟进", "已跟进"};
    /**
     * These are static, so one set of filter values is shared by every instance and keeps its
     * values after the activity ends until init clears them.
     */
    public static String tiaoxian = "";
    public static String fType = "";
    public static String fType2 = "";
    public static String fType3 = "";
    public static String fOtStatus = "";

    public static String divideName = "";
    public static String divideId = "";

    /**
     * Set in init and null before then, which showFilterView checks for.
     */
    static SMFilterView m_filterView;
    ArrayList<MVPBaseFragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendworkorders);

        //状态栏和导航栏透明
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        init();
    }

    private void init() {
        // Clears filters left over from an earlier visit, since the static fields keep their
        // values after the activity finishes.
        fOtStatus = "";
        tiaoxian = "";
        fType = "";
        fType2 = "";
        fType3 = "";

        divideName = "";
        divideId = "";

        m_filterView = findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> dataSets) {
                // The dataSets argument is not used; the selection is read again from the filter
                // view itself.
                onFilterAction(SendWorkOrdersActivity.m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                // Each item click repeats the same updateType(4, "") call that is made once during
                // setup below.
                m_filterView.updateType(4, "");
            }
        });
        m_filterView.updateType(4, "");

        tbl_paigongdan = (TabLayout) findViewById(R.id.tbl_paigongdan);
        vp_paigongdan = (ViewPager) findViewById(R.id.vp_paigongdan);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        //准备Fragment
        fragments = new ArrayList<>();
        // With the two titles, this builds fragments with tabId 0 and 1, in tab order.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(SendWorkOrderListFragment.newInstance(bundle));
        }
        //设置ViewPager适配器
        vp_paigongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore, the adapter may return a fragment rebuilt from saved state
                // instead of calling getItem. Replacing the list entry keeps
                // fragments.get(position) pointing at the fragment on screen, which the tab and
                // filter handlers depend on.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public @Nullable
            CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });

        tbl_paigongdan.setupWithViewPager(vp_paigongdan);
        tbl_paigongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's list is reloaded every time the tab is selected, not only the first time
                // it is shown.
                vp_paigongdan.setCurrentItem(tab.getPosition());
                SendWorkOrderListFragment fragment = (SendWorkOrderListFragment) fragments.get(tab.getPosition());

                fragment.onRefresh();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        sp_pgd_gdlx = findViewById(R.id.sp_pgd_gdlx);
        List<String> data_gdlx = new ArrayList<>();
        data_gdlx.add("工单类型");
        data_gdlx.add("周维护");
        data_gdlx.add("月维护");
        data_gdlx.add("年维护");
        data_gdlx.add("视情维护");

        ArrayAdapter<String> arr_adapter_gdlx = new ArrayAdapter<String>(this, R.layout.spinner_item_text2, data_gdlx);
        arr_adapter_gdlx.setDropDownViewResource(R.layout.spinner_item_text2);
        sp_pgd_gdlx.setAdapter(arr_adapter_gdlx);
        sp_pgd_gdlx.setSelection(0, true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void PGDMode(String tiaoxian, String fType, String fType2, String fType3, String fOtStatus) {
        // Writing through this still sets the shared static fields, so the new values replace what
        // every reader sees.
        this.tiaoxian = tiaoxian;
        this.fType = fType;
        this.fType2 = fType2;
        this.fType3 = fType3;
        this.fOtStatus = fOtStatus;
        // Only the selected tab's fragment is refreshed here; the other tab is refreshed only when
        // it is next selected.
        SendWorkOrderListFragment fragment = (SendWorkOrderListFragment) fragments.get(tbl_paigongdan.getSelectedTabPosition());
        fragment.pageHelper.refresh();
    }

    public static void showFilterView() {
        if (m_filterView != null) {
            m_filterView.animationShowout();
        }
    }


    /**
     * 根据筛选条件更新查询参数并刷新当前列表
     */
    private void onFilterAction(Map<String, Object> dataSets) {
        // Keys 10, 111, 112, 113 and 9 fill the five filter fields. A missing key resets its field
        // to empty instead of keeping the old value, and a value that is present must be a String
        // or the cast throws.
        tiaoxian = dataSets.containsKey("10") ? (String) dataSets.get("10") : "";
        fType = dataSets.containsKey("111") ? (String) dataSets.get("111") : "";
        fType2 = dataSets.containsKey("112") ? (String) dataSets.get("112") : "";
        fType3 = dataSets.containsKey("113") ? (String) dataSets.get("113") : "";
        fOtStatus= dataSets.containsKey("9") ? (String) dataSets.get("9") : "";

        SendWorkOrderListFragment fragment = (SendWorkOrderListFragment) fragments.get(tbl_paigongdan.getSelectedTabPosition());
        // pageHelper may still be null. In that case the new values are stored but no reload
        // happens.
        if (fragment.pageHelper != null) {
            fragment.pageHelper.refresh();
        }
    }


}
