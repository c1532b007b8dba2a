/*
 * Shows a three-tab patrol order list, "待接单", "处理中" and "已完成". Each tab is a
 * SupervisorsPatrolFragment given its tab index. The page to reload is chosen by tabPosition, and
 * the block filter by mDivideId and m_divideName. Tab selection passes all three to that
 * fragment's onRefresh. The block chooser round trip does the same: divide_change starts
 * BlockChooseActivity with request code 10, and onActivityResult stores the chosen name and id,
 * then refreshes the current page. The search icon opens SupervisorsPatrolSearchListActivity with
 * the current tab index.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.app.Activity;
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
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.securityPatrol.fragment.SupervisorsPatrolFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SupervisorsPatrolActivity extends BaseActivity implements View.OnClickListener{

    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    private String[] mTitles = new String[]{"待接单", "处理中", "已完成"};
    ArrayList<MVPBaseFragment> fragments;//主页tab

    /**
     * Selected tab index, starting at 0. It picks which page to refresh and is sent to the search
     * screen.
     */
    private int tabPosition = 0;
    private TextView divide_change;//地块选择
    /**
     * Set only from the block chooser result. Until a block is picked, refreshes send an empty id
     * together with the name loaded from SPUtil.
     */
    public String mDivideId = "";
    public String m_divideName = "";
    private TextView address_name;
    private TextView headerTitle;

    @Override
    protected void initViews() {
        init();
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_security_patrol;
    }

    private void init() {
        mDivideId = "";
        m_divideName = "";
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        // The search icon is made visible here because this screen handles it in onClick.
        findViewById(R.id.iv_del_search).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_del_search).setOnClickListener(this);//搜索按钮
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        divide_change.setOnClickListener(this);//地块选择
        headerTitle.setText("安防巡更");
        address_name.setText(m_divideName);
        fragments = new ArrayList<>();
        for (int i=0; i<mTitles.length; i++){
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            fragments.add(SupervisorsPatrolFragment.newInstance(bundle));
        }
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // Keeps the fragments list pointing at the attached instance, restored or new. The
                // casts and refreshes below depend on that.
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
        //监听tab点击
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.activity_textview);
                TextView text = tab.getCustomView().findViewById(R.id.text);
                text.setText(tab.getText());
                text.setTextColor(getResources().getColor(R.color.color_EA5514));
                float mTextSize = getResources().getDimension(R.dimen.sp_18);
                text.setTextSize(DisplayUtil.px2sp(SupervisorsPatrolActivity.this, mTextSize));
                text.setTypeface(Typeface.DEFAULT_BOLD);
                vp_xunchagongdan.setCurrentItem(tab.getPosition());
                // Set before the refresh so the right page reloads with the current block id and
                // name. Later searches and block results use it too.
                tabPosition = tab.getPosition();
                ((SupervisorsPatrolFragment)fragments.get(tabPosition)).onRefresh(tabPosition, mDivideId, m_divideName);//点击切换时刷新
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 was selected before the listener existed, so its highlight is applied here without
        // a refresh.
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
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.divide_change://地块选择
                // Request code 10 must match the check in onActivityResult, or the chosen block is
                // ignored.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), 10);//地块选择
                break;
            case R.id.iv_del_search://搜索
                Intent intent = new Intent(this, SupervisorsPatrolSearchListActivity.class);
                // The extra key is spelled "tadId"; the search screen has to read that exact key
                // to get the tab index.
                intent.putExtra("tadId", tabPosition);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or another request code leaves the block filter unchanged.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK){
            // Both fields are overwritten before the emptiness check. So a result with an empty
            // name still replaces the stored id and name, without updating the label or the page.
            m_divideName = data.getStringExtra("DiKuaiValue");
            mDivideId = data.getStringExtra("DiKuaiID");
            if (StringUtil.isNotEmpty(m_divideName)){
                address_name.setText(m_divideName);
                // Refreshes only the current tab. Other tabs pick up the new block when next
                // selected, through onTabSelected.
                SupervisorsPatrolFragment fragment = (SupervisorsPatrolFragment)fragments.get(tabPosition);
                if (fragment != null){
                    fragment.onRefresh(tabPosition, mDivideId, m_divideName);
                }
            }
        }
    }
}
