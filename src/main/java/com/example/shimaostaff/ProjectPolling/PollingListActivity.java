/*
 * Hosts two PollingListFragment pages, pending and followed-up, in a ViewPager linked to a
 * TabLayout, along with a filter panel. Opening with type "gdlb_gcxj" hides the tabs and passes
 * formGDLB=true to each fragment. Filter choices are copied into public static fields, then the
 * selected tab's fragment is refreshed through its pageHelper. Selecting a tab calls that
 * fragment's onRefresh. A result for request 99 with RESULT_OK and data also refreshes the current
 * tab. The static filter fields and the static filter view are shared process-wide, not per
 * instance.
 */
package com.example.shimaostaff.ProjectPolling;

import android.Manifest;
import android.app.Activity;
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
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.rongcloud.rtc.util.BluetoothUtil;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.AlertDialog;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Map;

public class PollingListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Array order fixes both the page position and the tabId each fragment receives: 0 is pending,
     * 1 is followed-up.
     */
    private String[] mTitles = {"待跟进", "已跟进"};
    /**
     * Index equals page and tab position; instantiateItem keeps each slot pointing at the fragment
     * actually attached.
     */
    ArrayList<MVPBaseFragment> fragments;
    private ViewPager vp_polling;
    private TabLayout tbl_polling;
    private String formType;
    private boolean formGDLB = false;

    /**
     * Static filter values outlive this activity and are overwritten on every filter action; the
     * empty string means no filter.
     */
    public static  String   endDate       = "";
    public static  String   fOtStatus      = "";
    public static String divideId = "";
    public static String divideName = "";
    /**
     * Static so showFilterView can reach it without an activity instance; assigned in init and
     * never cleared here.
     */
    static SMFilterView m_filterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_list);
        // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除半透明状态栏和导航栏的flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置布局延伸到状态栏和导航栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏颜色透明
            window.setStatusBarColor(Color.TRANSPARENT);
            //导航栏颜色透明
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        init();
    }

    private void init() {
        tbl_polling = (TabLayout) findViewById(R.id.tbl_polling);
        vp_polling =  (ViewPager) findViewById(R.id.vp_polling);

        // The extra may be absent, so formType can be null.
        formType = getIntent().getStringExtra("type");

        if (formType != null && formType.equals("gdlb_gcxj")) {
            formGDLB = true;
            tbl_polling.setVisibility(View.GONE);
        } else {
            formGDLB = false;
        }

        // Resets the divide selection each time the screen is created, so a prior value does not
        // leak into this session.
        divideName = "";
        divideId = "";
        m_filterView =    findViewById(R.id.filter_view);
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(SMFilterItem item) {}

            @Override
            public void onFilter(Map<String, Object> filtersMap) {
                onFilterAction(m_filterView.getItemSelected());
            }
        });

        m_filterView.updateType(20,"");

        ImageView back_img = (ImageView) findViewById(R.id.iv_back);
        back_img.setOnClickListener(this);

        fragments = new ArrayList<>();
        // One fragment per title, each given its tab index and the formGDLB flag.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            bundle.putBoolean("formGDLB", formGDLB);
            fragments.add(PollingListFragment.newInstance(bundle));
        }
        vp_polling.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem may return a fragment the FragmentManager restored instead
                // of the one from getItem. Writing it back keeps later casts and refresh calls
                // aimed at the visible instance.
                MVPBaseFragment fragment = (MVPBaseFragment) super.instantiateItem(container, position);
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
        tbl_polling.setupWithViewPager(vp_polling);

        // Besides switching the page, each selection reloads the chosen fragment, so the other
        // tab's data refreshes when the user returns to it.
        tbl_polling.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_polling.setCurrentItem(tab.getPosition());
                ((PollingListFragment) fragments.get(tab.getPosition())).onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void CheckBluetooth() {
        if (!BluetoothUtil.isSupportBluetooth()) {
            ToastUtil.show("当前手机没有蓝牙，无法进行工作");
            finish();
        } else {
            CheckBluetoothPermission();
        }
    }

    private void CheckBluetoothPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.setLogging(true);
        final PollingListActivity activity = this;
        rxPermission.request(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    new AlertDialog(activity)
                            .builder()
                            .setTitle("")
                            .setMsg("当前没有打开蓝牙，无法进行工作，是否允许打开手机蓝牙?")
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back arrow is the only view registered with this listener.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Does nothing until some PollingListActivity has run init and set m_filterView.
     */
    public static void showFilterView() {
        if (m_filterView != null)
            m_filterView.animationShowout();
    }

    /**
     * A missing key resets its field to "". For example, a map holding only "9" sets endDate to ""
     * and fOtStatus to that value. A non-String value would throw ClassCastException. Only the
     * currently selected tab is refreshed.
     */
    private void onFilterAction(Map<String, Object> maps) {
        endDate    = maps.containsKey("8") ? (String) maps.get("8") : "";
        fOtStatus  = maps.containsKey("9") ? (String) maps.get("9") : "";

        ((PollingListFragment) fragments.get(tbl_polling.getSelectedTabPosition())).pageHelper.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled result, or a null intent leaves the list untouched.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null) {
            ((PollingListFragment) fragments.get(tbl_polling.getSelectedTabPosition())).pageHelper.refresh();
        }
    }
}
