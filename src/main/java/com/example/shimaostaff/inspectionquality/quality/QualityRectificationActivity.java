/*
 * Shows rectification orders in three tabs (pending, handled by me, all), each backed by a
 * QualityRectificationFragment in a ViewPager. The activity owns the query state: the block id and
 * name, seeded from SPUtil and replaced by the block chooser, plus the secondary-filter values
 * act1 to act3. It pushes that state to the current tab's fragment via onRefresh whenever the tab,
 * block or filter changes. A search button hands the same tab index, block id and filter values to
 * RectificationSearchListActivity. Only the selected tab carries the custom bold, coloured title
 * view.
 */
package com.example.shimaostaff.inspectionquality.quality;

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
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class QualityRectificationActivity extends BaseActivity implements View.OnClickListener{

    private TextView divide_change, headerTitle, address_name;
    private SMFilterView filterView;
    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    /**
     * Kept in tab order; the adapter's instantiateItem may swap an entry for a fragment the
     * FragmentManager restored.
     */
    private ArrayList<MVPBaseFragment> fragments;    // 存储相应idx类型的fragment
    private int tabPosition = 0;    // 所在tab的位置
    // tab页标题
    private String[] mTitles = {"待处理", "我已处理", "全部"};
    public String m_divideId = "", m_divideName = ""; // 传入fragment后的地块参数
    /**
     * These remain null until the filter first reports a selection, so early refreshes and
     * searches pass null for all three.
     */
    public String act1, act2, act3;     // 检查单 二级筛选

    @Override
    protected void initViews() {
        init();
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_inspection;
    }

    /**
     * 获取当前tab所在位置
     */
    public int getCurrentPosition(){
        // Reflects the last tab reported by onTabSelected, and is 0 until the user switches tabs.
        return tabPosition;
    }

    private void init() {
        // Uses the same keys as the extras the block chooser returns, so the last chosen block is
        // shown on entry; missing values fall back to empty strings.
        m_divideId = SPUtil.getString("DiKuaiID", "");
        m_divideName = SPUtil.getString("DiKuaiValue", "");

        TextView tv_action1 = (TextView) findViewById(R.id.tv_action1);
        tv_action1.setVisibility(View.VISIBLE);   // 右上角显示二级筛选按钮
        tv_action1.setOnClickListener(this);
        filterView = (SMFilterView) findViewById(R.id.filter_view);
        tbl_xunchagongdan = (TabLayout) findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = (ViewPager) findViewById(R.id.vp_xunchagongdan);
        divide_change = (TextView) findViewById(R.id.divide_change);
        address_name = (TextView) findViewById(R.id.address_name);
        headerTitle = (TextView) findViewById(R.id.headerTitle);
        ImageView iv_del_search = (ImageView) findViewById(R.id.iv_del_search);
        iv_del_search.setVisibility(View.VISIBLE);  // 右上角显示搜索按钮
        iv_del_search.setOnClickListener(this);
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        divide_change.setOnClickListener(this);

        headerTitle.setText("整改单");    // 设置标题所在
        // The address label is only overwritten when a block name is actually stored.
        if (StringUtil.isNotEmpty(m_divideName)){
            address_name.setText(m_divideName);
        }

        // tab初始化
        fragments = new ArrayList<>();
        // The bundle carries the block id as "dkid" and the page index as "tabId", tying each
        // fragment to the title at the same index.
        for (int i = 0; i < mTitles.length; i++) {   // 按照tab模块创建所对应的fragment
            Bundle bundle = new Bundle();
            bundle.putString("dkid", m_divideId);
            bundle.putInt("tabId", i);
            QualityRectificationFragment qualityRectificationFragment = QualityRectificationFragment.newInstance(bundle);
            fragments.add(qualityRectificationFragment);
        }
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fragment restored from saved state can come back here instead of the instance
                // getItem created; replacing the list entry lets onRefresh reach the fragment that
                // is actually displayed.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) item);
                return item;
            }
            @Override
            public int getCount() {
                return mTitles.length;  // tab页标题数量
            }
            /**
             * 设置对应tab页的标题
             */
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Tabs are created from getPageTitle and tab 0 is selected here, before the listener
        // exists, so tab 0 needs the manual styling below.
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The styled view exists only while the tab is selected; onTabUnselected sets it
                // back to null so the default title returns.
                tab.setCustomView(R.layout.activity_textview);
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setText(tab.getText());
                // 选中后文字颜色改变
                textView.setTextColor(getResources().getColor(R.color.color_EA5514));
                // getDimension yields pixels but setTextSize(float) expects sp, hence the px2sp
                // conversion to keep the intended size.
                float sp_18 = getResources().getDimension(R.dimen.sp_18);
                textView.setTextSize(DisplayUtil.px2sp(QualityRectificationActivity.this, sp_18));
                textView.setTypeface(Typeface.DEFAULT_BOLD);

                // This index is the one onClick, onActivityResult and onFilterAction later use to
                // find the fragment to refresh.
                tabPosition = tab.getPosition();
                vp_xunchagongdan.setCurrentItem(tabPosition);
                // 每次切换tab都需要刷新对应的数据
                QualityRectificationFragment qualityRectificationFragment = (QualityRectificationFragment) fragments.get(tabPosition);
                qualityRectificationFragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 设置第一页的标题为选中后样式
        TabLayout.Tab tab = tbl_xunchagongdan.getTabAt(0);
        // Tab 0 receives the selected look here without any onRefresh call from the activity.
        if (tab != null) {
            tab.setCustomView(R.layout.activity_textview);
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            textView.setText(tab.getText());
            //tab按钮颜色
            textView.setTextColor(getResources().getColor(R.color.color_EA5514));
            //tab字体大小
            float sp_18 = getResources().getDimension(R.dimen.sp_18);
            //tab字体状态
            textView.setTextSize(DisplayUtil.px2sp(QualityRectificationActivity.this, sp_18));
            textView.setTypeface(Typeface.DEFAULT_BOLD);

        }

        // 二级筛选所显示内容
        filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> currentItems) {
                // Only the filter view's own current selection is used; the map handed to onFilter
                // is not read.
                onFilterAction(filterView.getItemSelected());
            }
            @Override
            public void onItemClicked(SMFilterItem menuItem) {
            }
        });
        filterView.updateType(31, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:  // 返回键
                finish();
                break;
           case R.id.divide_change:  // 地块切换
                // Handled in onActivityResult when the chooser returns with BLOCK_REQUST_CODE.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), BLOCK_REQUST_CODE);
                break;
            case R.id.tv_action1:  // 右上角按钮，显示二级筛选
                showFilterView();
                break;
            case R.id.iv_del_search:  // 列表页搜索按钮
                // 启动列表搜索页
                RectificationSearchListActivity.start(this, tabPosition, m_divideId, act1, act2, act3);
                break;
        }
    }

    private final int BLOCK_REQUST_CODE = 10;   // 地块选择回调参数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are passed only to the superclass.
        if (requestCode == BLOCK_REQUST_CODE) {
            // 选择地块后回调
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK both block values come from the extras; the label changes only when
                // the new name is non-empty.
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
                if (StringUtil.isNotEmpty(m_divideName)){
                    address_name.setText(m_divideName);
                }
            } else if (resultCode == -5) {
                // Result code -5 resets the block to empty; any other result code keeps the
                // previous block values.
                m_divideName = "";
                m_divideId = "";
            }
            // Refreshes the current tab after any result for this request, whether or not the
            // block changed.
            QualityRectificationFragment itemId = (QualityRectificationFragment) fragments.get(tabPosition);
            if (itemId != null) {
                itemId.onRefresh(tabPosition, m_divideId, act1, act2, act3);
            }
        }
    }

    /***************************************************************
     * Filter
     **************************************************************/

    public void showFilterView() {
        // The null check covers calls made before init has assigned filterView.
        if (filterView != null){
            filterView.animationShowout();
        }
    }
    // 获取所选中二级筛选的值
    private void onFilterAction(Map<String, Object> currentItems) {
        // Absent keys produce empty strings; e.g. {"122": "X", "124": "Z"} gives act1 = "X", act2
        // = "", act3 = "Z".
        act1 = currentItems.containsKey("122") ? (String) currentItems.get("122") : "";
        act2 = currentItems.containsKey("123") ? (String) currentItems.get("123") : "";
        act3 = currentItems.containsKey("124") ? (String) currentItems.get("124") : "";
        // Update views
        QualityRectificationFragment qualityRectificationFragment = (QualityRectificationFragment) fragments.get(tabPosition);
        if (qualityRectificationFragment != null) {
            qualityRectificationFragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
        }
    }
}
