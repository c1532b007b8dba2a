/*
 * Shows the equipment maintenance orders in three status tabs, each backed by an
 * InspectionHandleFragment that gets its index as a "tabId" argument. Selecting a tab restyles its
 * label, moves the pager and asks that tab's fragment to reload for the block whose id and name
 * the activity keeps in m_divideId and m_divideName. The block is picked in BlockChooseActivity
 * and comes back through onActivityResult, which stores it, updates the address label and
 * refreshes the current tab. The search icon opens HandleSearchListActivity for the current tab.
 */
package com.example.shimaostaff.inspectionhandle;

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
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.inspectionhandle.fragment.InspectionHandleFragment;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 设备维保 待接单 处理中 已完成
 */
public class InspectionHandleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds one fragment per title, indexed by tab position. The adapter replaces entries with the
     * instances the fragment manager actually shows.
     */
    ArrayList<MVPBaseFragment> fragments;
    private String[] mTitles = {"待接单", "处理中", "已完成"};
    private TextView divide_change, address_name, headerTitle;
    private ViewPager vp_xunchagongdan;
    private TabLayout tbl_xunchagongdan;
    /**
     * Index of the selected tab. It is returned by getCurrentPosition, picks which fragment to
     * refresh and is passed to the search screen.
     */
    private int tabPosition = 0;

    public int getCurrentPosition() {
        return tabPosition;
    }

    public String m_divideId = "";
    public String m_divideName = "";

    @Override
    protected int setContentId() {
        return R.layout.activity_inspection;
    }

    @Override
    protected void initViews() {
        init();
    }

    private void init() {
        m_divideId = "";
        m_divideName = "";
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        ImageView iv_del_search = findViewById(R.id.iv_del_search);
        iv_del_search.setVisibility(View.VISIBLE);
        iv_del_search.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        divide_change.setOnClickListener(this);
        headerTitle.setText("设备维保");

        fragments = new ArrayList<>();
        // Builds one fragment for each title, and each one receives its position under "tabId".
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(InspectionHandleFragment.newInstance(bundle));
        }

        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the manager can return a restored fragment without calling
                // getItem. The list is updated to that instance so later onRefresh calls reach the
                // fragment that is on screen.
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

        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.activity_textview);
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setText(tab.getText());
                textView.setTextColor(getResources().getColor(R.color.color_EA5514));
                float dimension = getResources().getDimension(R.dimen.sp_18);
                // getDimension returns pixels while setTextSize(float) expects sp, hence the px2sp
                // conversion.
                textView.setTextSize(DisplayUtil.px2sp(InspectionHandleActivity.this, dimension));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                tabPosition = tab.getPosition();
                // Keeps the pager in step when a tab is tapped rather than swiped. The refresh
                // then goes to the fragment at the new position.
                vp_xunchagongdan.setCurrentItem(tabPosition);
                InspectionHandleFragment fragment = (InspectionHandleFragment) fragments.get(tabPosition);
                fragment.onRefresh(tabPosition, m_divideId, m_divideName);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to the TabLayout's default label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener was added after setupWithViewPager had already selected tab 0, so it never
        // fired for that tab. The first tab is styled here by hand, and no onRefresh is sent from
        // this step.
        TabLayout.Tab tabAt = tbl_xunchagongdan.getTabAt(0);
        if (tabAt != null) {
            tabAt.setCustomView(R.layout.activity_textview);
            TextView textView = tabAt.getCustomView().findViewById(R.id.text);
            textView.setText(tabAt.getText());
            textView.setTextColor(getResources().getColor(R.color.color_EA5514));
            float dimension = getResources().getDimension(R.dimen.sp_18);
            textView.setTextSize(DisplayUtil.px2sp(InspectionHandleActivity.this, dimension));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_del_search:
                HandleSearchListActivity.start(this, tabPosition, "handle");
                break;
            case R.id.divide_change:
                Intent intent = new Intent(this, BlockChooseActivity.class);
                // Request code 10 is matched in onActivityResult to read the chosen block.
                startActivityForResult(intent, 10);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // RESULT_OK expects data to be non-null.
            if (resultCode == RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
                // When the returned name is empty the label keeps its old text, even though the
                // stored id and name have already been replaced.
                if (StringUtil.isNotEmpty(m_divideName)) {
                    address_name.setText(m_divideName);
                }
                InspectionHandleFragment fragment = (InspectionHandleFragment) fragments.get(tabPosition);
                if (fragment != null) {
                    fragment.onRefresh(tabPosition, m_divideId, m_divideName);
                }
            } else if (resultCode == -5) {
                m_divideName = "";
                m_divideId = "";
            }
        }
    }
}
