/*
 * Shows security patrol work orders in four tabs (awaiting acceptance, in progress, saved locally,
 * completed), with a ViewPager linked to a TabLayout. init builds one fragment per title and keeps
 * them in a list. The pager adapter, the tab listener and onActivityResult all read and update
 * that same list. Selecting a tab styles it bold orange and refreshes that tab's fragment with the
 * current block id and name. Choosing a block in BlockChooseActivity (request code 10) stores the
 * new id and name and refreshes the current tab, and the search icon opens
 * PatrolSearchListActivity for the current tab and block.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.securityPatrol.fragment.SecurityPatrolCashFragment;
import com.example.shimaostaff.securityPatrol.fragment.SecurityPatrolFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SecurityPatrolActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    /**
     * Each title's array index is its tab index: it is passed to the fragments as "tabId", and
     * elsewhere it is compared against 2 (local-save tab) and 3 (completed tab).
     */
    private String[] mTitles = {"待接单", "处理中", "本地保存", "已完成"};
    private TextView divide_change;
    private TextView address_name;
    private TextView headerTitle;
    /**
     * Holds one fragment per title, in title order; instantiateItem may overwrite an entry with
     * the instance the FragmentManager actually shows.
     */
    ArrayList<MVPBaseFragment> fragments;
    /**
     * Starts at 0 because tab 0 is selected first; it decides which fragment gets refreshed and
     * what the search screen is told.
     */
    private int tabPosition = 0;
    /**
     * Stays empty until a block is chosen, so the first refreshes and searches send an empty block
     * id.
     */
    public String mDivideId = "";
    public String m_divideName = "";

    @Override
    protected void initViews() {
        init();
    }

    private void init() {
        // Both fields are reset before the name is reloaded from the preference "DiKuaiValue", so
        // the header shows the last saved block name even though the id is still empty.
        mDivideId = "";
        m_divideName = "";
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        // The search icon is hidden in the layout by default and is shown only on this screen.
        findViewById(R.id.iv_del_search).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_del_search).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        divide_change.setOnClickListener(this);
        headerTitle.setText("安防巡更");
        address_name.setText(m_divideName);
        fragments = new ArrayList<>();
        // Index 2 gets a SecurityPatrolCashFragment and every other index a
        // SecurityPatrolFragment, each with "tabId" equal to its index (tab 3 gets tabId 3); later
        // casts rely on this layout.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            if (i == 2) {
                fragments.add(SecurityPatrolCashFragment.newInstance(bundle));
            } else {
                fragments.add(SecurityPatrolFragment.newInstance(bundle));
            }
        }
        // getItem hands back the prebuilt instances and instantiateItem puts any restored instance
        // back into the list, so the refresh calls below reach the same fragments the pager shows.
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public MVPBaseFragment getItem(int position) {
                // 当前所选的TAB页所对应的fragment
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

        //设置缓存数，切换页卡的时候不用再次加载tab的内容
        vp_xunchagongdan.setOffscreenPageLimit(4);

        //把ViewPager和TabLayout 进行关联
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);

        //tab按钮点击切换
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //为了得到字体段粗张粗细效果的变化
                tab.setCustomView(R.layout.activity_textview);
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setText(tab.getText());
                textView.setTextColor(getResources().getColor(R.color.color_EA5514));
                // getDimension returns pixels, but TextView.setTextSize(float) reads its argument
                // as sp, so the value is converted back to sp before use.
                float _18dp = getResources().getDimension(R.dimen.sp_18);//获得px值
                float sp18 = DisplayUtil.px2sp(SecurityPatrolActivity.this, _18dp);//px转sp
                textView.setTextSize(sp18);//选中的字号
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                vp_xunchagongdan.setCurrentItem(tab.getPosition()); //把选中的tab 和Viewpager页进行关联
                tabPosition = tab.getPosition();
                // The cast follows how init filled the list: index 2 refreshes with no arguments,
                // and every other tab is refreshed with its index and the current block.
                if (tabPosition == 2) {
                    SecurityPatrolCashFragment fragment = (SecurityPatrolCashFragment)fragments.get(tabPosition);
                    fragment.onRefresh();
                } else {
                    SecurityPatrolFragment fragment = (SecurityPatrolFragment) fragments.get(tabPosition);
                    fragment.onRefresh(tabPosition, mDivideId, m_divideName);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first tab is already selected when the listener is added, so its look is set by hand
        // here; unlike onTabSelected, no refresh is triggered.
        TabLayout.Tab tab = tbl_xunchagongdan.getTabAt(0);
        if(tab!=null) {
            tab.setCustomView(R.layout.activity_textview);
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            textView.setText(tab.getText());
            //为了得到字体段粗张粗细效果的变化
            textView.setTextColor(getResources().getColor(R.color.color_EA5514));
            float _18dp = getResources().getDimension(R.dimen.sp_18);//获得px值
            float sp18 = DisplayUtil.px2sp(this, _18dp);//px转sp
            textView.setTextSize(sp18);//选中的字号
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    @Override
    protected int setContentId() {
        return R.layout.activity_security_patrol;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del_search:
                Intent listIntent = new Intent(this, PatrolSearchListActivity.class);
                // These key names have to match what PatrolSearchListActivity reads; it numbers the
                // done list 2 where this screen's tab is 3.
                listIntent.putExtra("tadId", tabPosition == 3 ? 2 : tabPosition);
                listIntent.putExtra("dkID", mDivideId);
                startActivity(listIntent);
                break;
            case R.id.divide_change:
                Intent searchIntent = new Intent(SecurityPatrolActivity.this, BlockChooseActivity.class);
                // The request code 10 is matched in onActivityResult.
                startActivityForResult(searchIntent, 10);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 10 is handled, and data is read without a null
        // check.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            m_divideName = data.getStringExtra("DiKuaiValue");
            mDivideId = data.getStringExtra("DiKuaiID");
            // When the returned name is empty, the header and the fragment are left alone,
            // although both fields have already been overwritten.
            if (StringUtil.isNotEmpty(m_divideName)) {
                address_name.setText(m_divideName);
                if (tabPosition == 2) {
                    SecurityPatrolCashFragment fragment = (SecurityPatrolCashFragment)fragments.get(tabPosition);
                    fragment.onRefresh();
                } else {
                    SecurityPatrolFragment fragment = (SecurityPatrolFragment) fragments.get(tabPosition);
                    // Only this branch checks for null before calling onRefresh.
                    if (fragment != null) {
                        fragment.onRefresh(tabPosition, mDivideId, m_divideName);
                    }
                }
            }

        }
    }
}
