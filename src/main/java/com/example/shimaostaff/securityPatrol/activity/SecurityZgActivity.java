/*
 * Shows a two-tab rectification list, "待提交" then "已提交", in a ViewPager linked to a TabLayout. The
 * first page is a SecurityZgCashFragment and the second a SecurityZgFragment. Each receives its
 * tab index and the launching Intent's "id" extra as "billid". init runs once from initViews and
 * builds the pages, adapter, tab listener and the styling of the first tab. After that, tab
 * selection and onRestart refresh whichever page tabPosition points at, through the shared
 * fragments list.
 */
package com.example.shimaostaff.securityPatrol.activity;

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
import com.example.shimaostaff.securityPatrol.fragment.SecurityZgCashFragment;
import com.example.shimaostaff.securityPatrol.fragment.SecurityZgFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SecurityZgActivity extends BaseActivity implements View.OnClickListener{

    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    private String[] mTitles = new String[]{"待提交", "已提交"};
    /**
     * Indexed by tab position. The adapter writes back the instances it actually attaches, so
     * refresh calls reach the page on screen.
     */
    ArrayList<MVPBaseFragment> fragments;//主页tab

    /**
     * Starts at 0 to match the first tab, which is styled by hand at the end of init. It is
     * updated on every selection and read by onRestart.
     */
    private int tabPosition = 0;
    private TextView divide_change;//地块选择
    public String mDivideId = "";
    public String m_divideName = "";
    private TextView address_name;
    private TextView headerTitle;
    private String billid;

    @Override
    protected void initViews() {
        init();
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_security_zg;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (fragments != null){
            // Reloads the visible page when the user comes back from another screen. The null
            // check covers a restart before init has built the list.
            fragments.get(tabPosition).onRefresh();//界面重置时候刷新
        }
    }

    private void init() {
        mDivideId = "";
        m_divideName = "";
        // May be null when the extra is absent; it is passed to both pages unchanged.
        billid = getIntent().getStringExtra("id");
        // The block name saved under "DiKuaiValue", or "" so the label shows blank when nothing is
        // stored.
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        findViewById(R.id.iv_del_search).setOnClickListener(this);//搜索按钮
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        divide_change.setOnClickListener(this);//地块选择
        headerTitle.setText("整改列表");
        address_name.setText(m_divideName);
        fragments = new ArrayList<>();
        for (int i=0; i<mTitles.length; i++){
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            bundle.putString("billid", billid);
            // Tab 0 (pending) uses the cash fragment; every other index uses the plain list
            // fragment.
            if (i==0){
                fragments.add(SecurityZgCashFragment.newInstance(bundle));
            }else {
                fragments.add(SecurityZgFragment.newInstance(bundle));
            }
        }
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The FragmentManager may return a restored fragment here instead of the one from
                // getItem. Storing it back keeps onRefresh from hitting a detached copy.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                // Both the page count and the construction loop come from mTitles, so titles,
                // pages and tabs stay the same length.
                return mTitles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        //监听tab点击
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a custom view with orange bold text. onTabUnselected
                // clears it, so only one tab looks highlighted.
                tab.setCustomView(R.layout.activity_textview);
                TextView text = tab.getCustomView().findViewById(R.id.text);
                text.setText(tab.getText());
                text.setTextColor(getResources().getColor(R.color.color_EA5514));
                float mTextSize = getResources().getDimension(R.dimen.sp_18);
                // getDimension yields pixels while setTextSize(float) expects sp, so the value is
                // converted back.
                text.setTextSize(DisplayUtil.px2sp(SecurityZgActivity.this, mTextSize));
                text.setTypeface(Typeface.DEFAULT_BOLD);
                vp_xunchagongdan.setCurrentItem(tab.getPosition());
                tabPosition = tab.getPosition();
                // Because setupWithViewPager syncs selection with paging, swiping also lands here
                // and reloads the page.
                fragments.get(tabPosition).onRefresh();//点击切换时刷新
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager selected tab 0 before the listener was added, so its highlight is
        // applied here. No refresh is triggered for it.
        TabLayout.Tab tab = tbl_xunchagongdan.getTabAt(0);//手动设置第一个被选中
        if (tab != null){
            tab.setCustomView(R.layout.activity_textview);
            TextView text = tab.getCustomView().findViewById(R.id.text);
            text.setText(tab.getText());
            text.setTextColor(getResources().getColor(R.color.color_EA5514));
            float mTextSize = getResources().getDimension(R.dimen.sp_18);
            text.setTextSize(DisplayUtil.px2sp(this, mTextSize));
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the screen.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
