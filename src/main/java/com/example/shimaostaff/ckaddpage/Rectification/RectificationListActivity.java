/*
 * Hosts a three-tab list of rectification records. A ViewPager of RectificationListFragment pages
 * is kept in step with a TabLayout, and each page learns its tab index from a "tabId" bundle
 * argument. A slide-out SMFilterView hands its chosen filter map to the page on screen. A stored
 * preference decides whether the forward action is offered; that action always works on the first
 * tab's fragment, toggling its checkboxes and a bottom bar for select-all and send. cbBoxFlag and
 * selectFlag carry that mode across tab changes, back presses and pause, each of which resets or
 * hides it.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shimaostaff.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.ShareUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RectificationListActivity extends BaseActivity implements View.OnClickListener, SMFilterView.OnSMFilterViewCallBack {

    /**
     * Tab titles by position. Their count fixes the number of pages and fragments, and setmTitles
     * builds labels from them.
     */
    private String[] mTitles = {"待处理", "已处理", "全部"};

    /**
     * Starts this screen from any Context with no extras, so it always opens on the first tab.
     */
    public static void goTo(Context context) {
        Intent intent = new Intent(context, RectificationListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Relabels tab pos as its base title plus the count in parentheses, e.g. pos 0 and "5" gives
     * the first title followed by "(5)". Does nothing before views are bound or when count is
     * null.
     */
    public void setmTitles(int pos, String count) {
        if (rec_tabTab != null && count != null)
            rec_tabTab.getTabAt(pos).setText(mTitles[pos] + "(" + count + ")");
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rec_tab)
    TabLayout rec_tabTab;
    @BindView(R.id.rec_viewpager)
    ViewPager recViewpager;

    @BindView(R.id.layout_turn_send)
    RelativeLayout layoutTurnSend;
    @BindView(R.id.txt_turn_send)
    TextView txtTurnSend;
    @BindView(R.id.txt_select)
    TextView txtSelect;
    @BindView(R.id.txt_send)
    TextView txtSend;
    /**
     * Indexed by tab position. The adapter writes back the instances the pager actually uses, so
     * casts by index reach the live fragment.
     */
    private ArrayList<MVPBaseFragment> fragments = new ArrayList<>();
    private int cbBoxFlag = -1; // -1：未进入转发选择；1：显示复选框；0：隐藏复选框
    private int selectFlag = 3; // 2：取消全选；3：全选
    private boolean isShowTurnSend; // 是否显示转发按钮
    /**
     * Latest filter map received from the filter view, exposed through getItems. It starts empty.
     */
    private Map<String, Object> items = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_rectification_list_next);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The forward button is shown only when the stored string equals its own key.
        String zgc = ShareUtils.getShareString(this, "zgc_transfer");
        isShowTurnSend = TextUtils.equals(zgc, "zgc_transfer");
        txtTurnSend.setVisibility(isShowTurnSend ? View.VISIBLE : View.GONE);
        m_filterView = (SMFilterView) findViewById(R.id.filter_view);
        m_filterView.setFilterViewCallBack(RectificationListActivity.this);
        m_filterView.updateType(18, "");//首次调用初始化
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            RectificationListFragment fragment = RectificationListFragment.newInstance(bundle);
            fragments.add(fragment);
        }
        // FragmentStatePagerAdapter can hand back fragments restored from saved state instead of
        // calling getItem. Overriding instantiateItem stores whatever instance it returns into
        // fragments, so later lookups by index don't hit a stale copy.
        recViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
        rec_tabTab.setupWithViewPager(recViewpager);
        // Each selection moves the pager and refreshes that tab's fragment. The forward controls
        // appear only on tab 0, and only when enabled; the bottom bar returns there only if
        // checkbox mode was on (cbBoxFlag 1).
        rec_tabTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                recViewpager.setCurrentItem(tab.getPosition());
                ((RectificationListFragment) fragments.get(tab.getPosition())).onRefresh();
                if (tab.getPosition() == 0 && isShowTurnSend) {
                    txtTurnSend.setVisibility(View.VISIBLE);
                    layoutTurnSend.setVisibility(cbBoxFlag == 1 ? View.VISIBLE : View.GONE);
                } else {
                    txtTurnSend.setVisibility(View.GONE);
                    layoutTurnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The back icon finishes directly, skipping the checkbox-mode reset done in onBackPressed.
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @OnClick({R.id.txt_turn_send, R.id.txt_select, R.id.txt_send})
    public void onViewClicked(View view) {
        // All three actions target the first tab's fragment, whichever tab is showing.
        RectificationListFragment fragment = (RectificationListFragment) fragments.get(0);
        switch (view.getId()) {
            case R.id.txt_turn_send: // 转发
                // Toggles between 1 and 0. From the initial -1, the first press gives 1 and the
                // second gives 0.
                cbBoxFlag = cbBoxFlag == 1 ? 0 : 1;
                boolean isShouldShow = fragment.showCbBox(cbBoxFlag);
                if (!isShouldShow) { // 如果不在待处理tab页，则直接返回，不会执行fragment中的set
                    return;
                }
                fragment.setCbShowFlag(cbBoxFlag);
                layoutTurnSend.setVisibility(cbBoxFlag == 1 ? View.VISIBLE : View.GONE);
                break;
            case R.id.txt_select: // 全选/取消全选
                // Alternates between 3 and 2. The value goes to the same showCbBox that receives
                // the 0/1 visibility codes, so that method receives both kinds of code.
                selectFlag = selectFlag == 3 ? 2 : 3;
                txtSelect.setText(selectFlag == 3 ? "全选" : "取消全选");
                fragment.showCbBox(selectFlag);
                break;
            case R.id.txt_send: // 发送
                fragment.getResult();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        RectificationListFragment fragment = (RectificationListFragment) fragments.get(0);
        // 先恢复待处理页面转发发送的状态，如果已经恢复了就直接finish
        if (cbBoxFlag == 1 || cbBoxFlag == 0) {
            fragment.showCbBox(0);
            layoutTurnSend.setVisibility(View.GONE);
            cbBoxFlag = -1;
            fragment.setCbShowFlag(cbBoxFlag);
        } else {
            finish();
        }
    }

    public Map<String, Object> getItems() {
        return items;
    }

    /**
     * The two fixed entries are written into the caller's map, which is also kept as items. Only
     * the page currently visible receives it through setFilterMap.
     */
    private void onFilterAction(Map<String, Object> items) {
        //执行筛选动作，刷新单据列表
        this.items = items;
        items.put("ORG_XiangMu", "项目");
        items.put("ORG_QuYu", "区域");
        // 参数设置完重新刷新
        ((RectificationListFragment) fragments.get(recViewpager.getCurrentItem())).setFilterMap(items);
    }

    @Override
    public void onFilter(Map<String, Object> items) {
        //更新选中项
        onFilterAction(items);

    }

    private SMFilterView m_filterView;

    public void showFilterView() {
        if (m_filterView != null)
            m_filterView.animationShowout();
    }

    @Override
    public void onItemClicked(SMFilterItem item) {
        //选项点击，更新二级列表或类目选择列表，需要更新SMFilterView
        m_filterView.updateType(item);
    }

    @Override
    public void onReset() {
        //重置不需要刷新单据列表，更新SMFilterView即可
        m_filterView.updateType(null);
    }

    @Override
    public boolean isSelect(SMFilterItem item) {
        //判断item是否被选中
        String keyName = item.getKeyName();
        // Four key names always count as selected, three follow the item's own flag, and any other
        // key is never selected.
        if (TextUtils.equals(keyName, "45")
                || TextUtils.equals(keyName, "48")
                || TextUtils.equals(keyName, "49")
                || TextUtils.equals(keyName, "44")) {
            return true;
        } else if (TextUtils.equals(keyName, "43")
                || TextUtils.equals(keyName, "46")
                || TextUtils.equals(keyName, "47")) {
            return item.isSelected();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Held in a local so the delayed Runnable can reach the first-tab fragment.
        RectificationListFragment mCurrentItemfragment = (RectificationListFragment) fragments.get(0);
        // Leaving in checkbox mode schedules a reset 200 ms later on layoutTurnSend's handler. It
        // hides the bar, restores the select-all label and selectFlag 3, hides the checkboxes and
        // sets cbBoxFlag back to -1.
        if (cbBoxFlag == 1 || cbBoxFlag == 0) {
            layoutTurnSend.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutTurnSend.setVisibility(View.GONE);
                    txtSelect.setText("全选");
                    selectFlag = 3;
                    mCurrentItemfragment.showCbBox(0);
                    cbBoxFlag = -1;
                    mCurrentItemfragment.setCbShowFlag(cbBoxFlag);
                }
            }, 200);

        }
    }
}
