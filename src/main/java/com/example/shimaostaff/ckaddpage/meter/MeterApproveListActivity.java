/*
 * Hosts a three-tab pager of meter approval lists with a slide-in filter panel, under a status bar
 * and navigation bar made transparent on API 21 and up. Each tab is a MeterApproveListFragment
 * that is told its tab index through its arguments. The static divideName and divideId hold the
 * chosen block, and every tab reads and writes them. Both are emptied on each onCreate. The
 * fragments' filter button calls showFilterView, and the back key closes an open filter panel
 * before it leaves the screen.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class MeterApproveListActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.approval_tab)
    TabLayout approvalTab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * The length of this array sets how many fragments are built and how many pages the adapter
     * reports, and each index becomes that tab's tabId (0, 1, 2).
     */
    private String[] mTitles = {"待审批", "已审批","我发起的"};

    private ArrayList<Fragment> fragments;

    /**
     * These are static so the fragments can read the block label and write the chosen block from
     * their result callback without holding a reference to this activity.
     */
    public static String divideName = "";
    public static String divideId = "";

    @BindView(R.id.filter_view)
    MyFilterView filterView;

    String m_spDL;
    String m_spXL;
    String m_spStatus;

    private String mFilterMeterType;
    private String mFilterMeterCategory;
    private String mFilterMeterStatus;

    public static void goTo(Context context) {
        Intent intent = new Intent(context, MeterApproveListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter_approve_list);
        ButterKnife.bind(this);

        // Static fields outlive the activity instance, so without this reset a block picked on an
        // earlier visit would show up in a new screen.
        divideName = "";
        divideId = "";

        // setStatusBarColor and setNavigationBarColor need API 21. The translucent flags are
        // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so the transparent colours take
        // effect, and the layout flags let the content draw behind both bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // This must come after ButterKnife.bind, because it uses viewPager, approvalTab and
        // filterView.
        initVIew();
        initFilterViewAndRefresh();
    }

    private void initFilterViewAndRefresh() {
        ArrayList<MyFilterBean> filterDatas = new ArrayList<>();

        filterView.updateData(filterDatas);
        // Each value is cast to String under the keys "9", "10" and "11". A missing key leaves the
        // field null, and a value of another type throws ClassCastException.
        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> map) {
                mFilterMeterType = (String) map.get("9");
                mFilterMeterCategory = (String) map.get("10");
                mFilterMeterStatus = (String) map.get("11");
            }

            @Override
            public void onItemClicked(MyFilterBean bean) {

            }
        });
    }

    private void initVIew() {
        fragments = new ArrayList<>();

        // Each fragment gets its index as "tabId". For example, i = 1 ("已审批") is the only tab the
        // fragment makes swipeable.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(MeterApproveListFragment.newInstance(bundle));
        }


        // The pages come from the prebuilt list, so getCount (mTitles.length) must stay equal to
        // fragments.size() or getItem goes out of range.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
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
        // The tab labels come from getPageTitle, and tapping a tab moves the pager to that page.
        approvalTab.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * When the filter panel is open, back only hides it, and a second press finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (filterView.isShown()) {
            filterView.animationHide(true);
        } else
            super.onBackPressed();
    }

    /**
     * Toggles the filter panel: it slides out when hidden and hides with animation when shown.
     */
    public void showFilterView() {
        if (!filterView.isShown())
            filterView.animationShowout();
        else
            filterView.animationHide(true);
    }

}
