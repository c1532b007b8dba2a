/*
 * Hosts two tabs over one ViewPager: index 0 is InspectionTabCashFragment for items still to
 * submit, and index 1 is InspectionOnlineZgFragment for submitted ones. Both fragments get the
 * "billid" from this activity's intent in their argument bundle. The selected index is tracked in
 * tabPosition so that onRestart can refresh only the visible fragment. The selected tab gets a
 * custom bold orange label, and the label is removed again when the tab is deselected.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 巡检工单
 */
public class InspectionZgTabActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    private TextView divide_change;
    private TextView address_name;
    /**
     * The length of this array sets both how many fragments are built and the pager's page count;
     * the order fixes which fragment class sits at each index.
     */
    private String[] mTitles = { "待提交","已提交" };
    /**
     * Entries are replaced in instantiateItem with the instances the pager actually uses, so
     * onRestart refreshes the live fragment and not a discarded one.
     */
    ArrayList<MVPBaseFragment> fragments;
    private TextView headerTitle;
    /**
     * Starts at 0 to match the tab shown first and is updated only in onTabSelected.
     */
    private int tabPosition = 0;
    public String mDivideId="";
    public String m_divideName = "";
    public String billid = "";

    @Override
    protected int setContentId() {
        return R.layout.activity_security_zg;
    }

    @Override
    protected void initViews() {
        init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The casts depend on the fixed layout of index 0 holding InspectionTabCashFragment and
        // every other index holding InspectionOnlineZgFragment.
        if (tabPosition == 0) {
            InspectionTabCashFragment fragment = (InspectionTabCashFragment) fragments.get(tabPosition);
            if (fragment != null){
                fragment.fresh(true);
            }
        }
        else {
            InspectionOnlineZgFragment fragment = (InspectionOnlineZgFragment) fragments.get(tabPosition);
            if (fragment != null){
                fragment.fresh(true);
            }
        }
    }

    private void init() {
        //初始化地块信息
        mDivideId="";
        m_divideName="";

        Intent intent = getIntent();
        billid = intent.getStringExtra("billid");

        // The divide name is read from saved preferences under "DiKuaiValue", defaults to "", and
        // is shown in address_name.
        m_divideName = SPUtil.getString("DiKuaiValue","");

        tbl_xunchagongdan = (TabLayout) findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = (ViewPager) findViewById(R.id.vp_xunchagongdan);
        divide_change = (TextView) findViewById(R.id.divide_change);
        address_name = (TextView) findViewById(R.id.address_name);
        headerTitle = (TextView) findViewById(R.id.headerTitle);
        findViewById(R.id.iv_del_search).setOnClickListener(this);
        ImageView imback= (ImageView) findViewById(R.id.back);
        imback.setOnClickListener(this);
        divide_change.setOnClickListener(this);
        headerTitle.setText("整改列表");
        address_name.setText(m_divideName);

        fragments = new ArrayList<>();//显示fragment数据
        // Each bundle carries its tab index and the same billid; index 0 creates the local-data
        // fragment and index 1 creates the online one.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            bundle.putString("billid", billid);
            if (i == 0)
                fragments.add(InspectionTabCashFragment.newInstance(bundle));
            else
                fragments.add(InspectionOnlineZgFragment.newInstance(bundle));
        }

        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // The pager may hand back a fragment restored by the fragment manager instead of
                // the one built above, so the list is updated to point at it.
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
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getDimension returns pixels, so px2sp converts the value back to sp, the unit
                // setTextSize(float) expects.
                tab.setCustomView(R.layout.activity_textview);
                TextView textViewT = (TextView) tab.getCustomView().findViewById(R.id.text);
                textViewT.setText(tab.getText());
                textViewT.setTextColor(getResources().getColor(R.color.color_EA5514));
                float sp18 = getResources().getDimension(R.dimen.sp_18);
                textViewT.setTextSize(DisplayUtil.px2sp(InspectionZgTabActivity.this, sp18));
                textViewT.setTypeface(Typeface.DEFAULT_BOLD);
                vp_xunchagongdan.setCurrentItem(tab.getPosition());
                tabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view brings back the default tab label styling.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab 0 is already selected when the listener is added, so onTabSelected does not fire for
        // it, and its styling is applied here by hand.
        TabLayout.Tab tabAt = tbl_xunchagongdan.getTabAt(0);
        if (tabAt != null){
            tabAt.setCustomView(R.layout.activity_textview);
            TextView textViewT = (TextView) (tabAt.getCustomView().findViewById(R.id.text));
            textViewT.setText(tabAt.getText());
            textViewT.setTextColor(getResources().getColor(R.color.color_EA5514));
            textViewT.setTextSize(DisplayUtil.px2sp(this, getResources().getDimension(R.dimen.sp_18)));
            textViewT.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button has a case, and it closes the activity; clicks from any other
        // registered view fall through the switch.
        switch (v.getId()) {
            case R.id.back:finish();break;
        }
    }
}
