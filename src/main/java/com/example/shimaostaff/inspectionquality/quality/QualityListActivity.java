/*
 * Shows quality supervision work orders in three tabs (pending scoring, scored, all), each backed
 * by its own QualityFragment inside a ViewPager. The activity holds the shared query state: the
 * selected block id and name, first read from SPUtil, and three secondary-filter values act1 to
 * act3. It passes that state to the current tab's fragment through onRefresh. A refresh happens
 * when a tab is selected, when the block chooser returns, and when the filter view reports a
 * selection. A selected tab's title is drawn with a custom bold, coloured view, which is removed
 * again when the tab is deselected.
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
import com.example.shimaostaff.inspectionhandle.HandleSearchListActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

public class QualityListActivity extends BaseActivity implements View.OnClickListener{

    private TextView divide_change, headerTitle, address_name;
    private SMFilterView filterView;
    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    /**
     * The adapter's instantiateItem overwrites entries, so an index can end up holding a restored
     * instance rather than the one built in init.
     */
    private ArrayList<MVPBaseFragment> fragments;    // 存储相应idx类型的fragment
    private int tabPosition = 0;    // 所在tab的位置
    public String m_divideId = "", m_divideName = ""; // 传入fragment后的地块参数
    // tab页标题
    private String[] mTitles = {"待评分", "已评分", "全部"};
    /**
     * Each stays null until the filter view first reports a selection, so refreshes before that
     * pass null for all three.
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
     * 获取当前tab的下标
     */
    public int getCurrentPosition(){
        return tabPosition;
    }

    private void init() {
        // These are the same keys the block chooser returns as extras, so the screen reopens on
        // the last stored block; both default to empty.
        m_divideId = SPUtil.getString("DiKuaiID", "");
        m_divideName = SPUtil.getString("DiKuaiValue", "");

        TextView tv_action1 = findViewById(R.id.tv_action1);
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setOnClickListener(this);
        filterView = findViewById(R.id.filter_view);
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        divide_change.setOnClickListener(this);

        headerTitle.setText("品质督导");   // 设置标题所在
        // With no stored name the label keeps whatever text the layout gives it.
        if (StringUtil.isNotEmpty(m_divideName)){
            address_name.setText(m_divideName);
        }

        // tab初始化
        fragments = new ArrayList<>();
        // Each fragment gets the block id under "dkid" and its own index under "tabId", so
        // fragments[i] serves mTitles[i].
        for (int i = 0; i < mTitles.length; i++) {   // 按照tab模块创建所对应的fragment
            Bundle bundle = new Bundle();
            bundle.putString("dkid", m_divideId);
            bundle.putInt("tabId", i);
            QualityFragment qualityFragment = QualityFragment.newInstance(bundle);
            fragments.add(qualityFragment);
        }
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentStatePagerAdapter can return a fragment restored by the FragmentManager
                // instead of the one getItem built; storing the returned instance keeps the list
                // pointing at the fragment on screen, so later onRefresh calls reach it.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) item);
                return item;
            }
            @Override
            public int getCount() {
                return mTitles.length;  // tab页切换数量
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
        // Creates one tab per page from getPageTitle and selects tab 0 before the listener below
        // is added, so that first selection gets no callback and tab 0 is styled by hand further
        // down.
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new custom view is inflated on every selection and dropped in onTabUnselected,
                // so only the selected tab shows the styled title.
                tab.setCustomView(R.layout.activity_textview);
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setText(tab.getText());
                // 选中后字体改变
                textView.setTextColor(getResources().getColor(R.color.color_EA5514));
                // getDimension returns pixels while setTextSize(float) takes sp, so the value is
                // converted back with px2sp; otherwise the size would be scaled twice.
                float sp_18 = getResources().getDimension(R.dimen.sp_18);
                textView.setTextSize(DisplayUtil.px2sp(QualityListActivity.this, sp_18));
                textView.setTypeface(Typeface.DEFAULT_BOLD);

                // onClick, onActivityResult and onFilterAction all read this index to pick the
                // fragment to refresh.
                tabPosition = tab.getPosition();
                vp_xunchagongdan.setCurrentItem(tabPosition);
                // 每次切换tab都需要刷新对应的数据
                QualityFragment qualityFragment = (QualityFragment) fragments.get(tabPosition);
                qualityFragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);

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
        // Copies the selected styling onto tab 0 but, unlike onTabSelected, triggers no onRefresh.
        if (tab != null) {
            tab.setCustomView(R.layout.activity_textview);
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            textView.setText(tab.getText());
            //tab按钮颜色
            textView.setTextColor(getResources().getColor(R.color.color_EA5514));
            //tab字体大小
            float sp_18 = getResources().getDimension(R.dimen.sp_18);
            //tab字体状态
            textView.setTextSize(DisplayUtil.px2sp(QualityListActivity.this, sp_18));
            textView.setTypeface(Typeface.DEFAULT_BOLD);

        }
        filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> currentItems) {
                // The map passed in is ignored; the selection is read back from the filter view
                // itself.
                onFilterAction(filterView.getItemSelected());
            }
            @Override
            public void onItemClicked(SMFilterItem menuItem) {
            }
        });
        filterView.updateType(29, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:  // 返回键
                finish();
                break;
            case R.id.divide_change:
                // The chosen block comes back through onActivityResult under BLOCK_REQUST_CODE.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), BLOCK_REQUST_CODE);
                break;
            case R.id.tv_action1: // 显示二级筛选
                showFilterView();
                break;
            case R.id.iv_del_search:  // 列表页搜索按钮
                // 启动列表搜索页
                HandleSearchListActivity.start(this, tabPosition, "handle");
                break;
        }
    }

    private final int BLOCK_REQUST_CODE = 10;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code go only to the superclass.
        if (requestCode == BLOCK_REQUST_CODE) {
            // 选择地块后回调
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the block is replaced from the extras; a null or empty name leaves
                // address_name as it was.
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
                if (StringUtil.isNotEmpty(m_divideName)){
                    address_name.setText(m_divideName);
                }
            } else if (resultCode == -5) {
                // Result code -5 clears both block values, so later refreshes carry an empty block
                // id; any other result code keeps the previous values.
                m_divideName = "";
                m_divideId = "";
            }
            // The current tab is refreshed for every result on this request, even when the block
            // values did not change.
            QualityFragment qualityFragment = (QualityFragment) fragments.get(tabPosition);
            if (qualityFragment != null) {
                qualityFragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
            }
        }
    }

    /***************************************************************
     * Filter
     **************************************************************/

    public void showFilterView() {
        // filterView is only assigned in init, so this guards calls made before it.
        if (filterView != null){
            filterView.animationShowout();
        }
    }
    // 二级筛选所选择的值
    private void onFilterAction(Map<String, Object> currentItems) {
        // A missing key gives an empty string, not null; e.g. a map holding only "123" -> "A"
        // yields act1 = "", act2 = "A", act3 = "".
        act1 = currentItems.containsKey("122") ? (String) currentItems.get("122") : "";
        act2 = currentItems.containsKey("123") ? (String) currentItems.get("123") : "";
        act3 = currentItems.containsKey("124") ? (String) currentItems.get("124") : "";
        // Update views
        QualityFragment qualityFragment = (QualityFragment) fragments.get(tabPosition);
        if (qualityFragment != null) {
            qualityFragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
        }
    }
}
