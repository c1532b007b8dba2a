/*
 * Hosts a three-tab list screen whose pages are fragments built from one fragment class, each
 * given its tab index. On create it binds the views, asks the server for filter options and fills
 * the filter view with them, and builds the pager and tab bar. Picking a tab or applying a filter
 * stores the picks in public fields on the activity and calls onRefresh on a fragment. A flag,
 * cbBoxFlag, tracks whether the first tab's transfer checkbox mode is off, shown, or shown with
 * the send bar; clicks, back presses and pausing change it.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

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

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.bean.phasell.ZGDQueryParamBean;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.example.shimaostaff.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.AndroidWorkaround;
import com.example.shimaostaff.tools.ShareUtils;
import com.facebook.stetho.common.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Also registered as a click listener, but only iv_back is handled in onClick, and init gives that
 * view its own lambda.
 */
public class RectificationPhasellListActivity extends BaseActivity implements View.OnClickListener {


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
    @BindView(R.id.filter_view)
    MyFilterView filterView;

    /**
     * Array index is the tab index: it sets the pager's page count, the page titles, and the tabId
     * each fragment gets.
     */
    private String[] mTitles = {"待处理", "已处理", "全部"};
    private Gson gson = new Gson();

    public static void goTo(Context context) {
        context.startActivity(new Intent(context, RectificationPhasellListActivity.class));
    }

    //获取TapLayout的text
    public String getTabTitle(int tab) {
        // getTabAt returns null for an index outside the tab range, so an unbound layout or a bad
        // index gives an empty string.
        if(rec_tabTab != null && rec_tabTab.getTabAt(tab) != null){
            return  rec_tabTab.getTabAt(tab).getText().toString();
        }
        return "";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the binding looks up views
        // under the window's decor view; bind must run before init, which uses those views.
        setContentView(R.layout.activity_rectification_list);
        AndroidWorkaround.assistActivity(this);
        ButterKnife.bind(this);
        init();
    }

    public void setmTitles(int pos, String title) {
        if(rec_tabTab == null){
            return;
        }
        if (title == null) {
            return;
        }

        // The label is always rebuilt from mTitles, so counts never stack: setmTitles(0, "5")
        // followed by setmTitles(0, "7") leaves "待处理(7)". A null title leaves the current label
        // alone.
        rec_tabTab.getTabAt(pos).setText(mTitles[pos] + "(" + title + ")");
    }

    /**
     * 是否显示转派功能
     */

    private boolean isShowTurnSend;

    /**
     * Starts the filter-option request, decides whether transfer is offered, creates one fragment
     * per title, then wires the adapter, tabs, back button and filter callbacks.
     */
    private void init() {
        getRemoteTurnsData();
        //zgc_transfer转派标识
        isShowTurnSend = TextUtils.equals(ShareUtils.getShareString(this,"zgc_transfer"),"zgc_transfer");
        // TextUtils.equals accepts null, so a missing stored value simply turns transfer off.
        txtTurnSend.setVisibility(isShowTurnSend?View.VISIBLE:View.GONE);
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            // Each fragment learns which tab it serves through the "tabId" bundle argument (0, 1
            // or 2).
            bundle.putInt("tabId", i);
            fragments.add(RectificationPhasellListFragment.newInstance(bundle));
        }

        recViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the activity is recreated, the adapter restores its own fragment
                // instances; writing them back into the list makes later onRefresh and showCbBox
                // calls reach the fragments actually on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, (MVPBaseFragment) fragment);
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
        // Creates the tabs from getPageTitle, so it must follow setAdapter.
        rec_tabTab.setupWithViewPager(recViewpager);

        rec_tabTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPosition tells the filter callback which fragment to refresh.
                tabPosition = tab.getPosition();
                recViewpager.setCurrentItem(tab.getPosition());
                RectificationPhasellListFragment phaselFragment = (RectificationPhasellListFragment) fragments.get(tab.getPosition());
                // The selected page reloads on every selection, not only the first.
                phaselFragment.onRefresh();

                // Example: returning to tab 0 with transfer enabled and cbBoxFlag 1 shows both the
                // transfer text and the send bar; any other tab hides both.
                if (tab.getPosition() == 0&&isShowTurnSend) {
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

        ivBack.setOnClickListener(v -> finish());

        initSelect();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Toggles the filter panel with its show or hide animation, based on whether it is currently
     * shown.
     */
    public void showFilterView() {
        if (!filterView.isShown()) {
            filterView.animationShowout();
        } else {
            filterView.animationHide(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        RectificationPhasellListFragment phaselFragment = (RectificationPhasellListFragment) fragments.get(0);
        // Runs only while checkbox mode is on (0 or 1). After 200 ms, posted on the send bar's
        // queue, it hides the bar and puts the select label, selectFlag and cbBoxFlag back to
        // their starting values.
        if (cbBoxFlag == 1 || cbBoxFlag == 0) {
            layoutTurnSend.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutTurnSend.setVisibility(View.GONE);
                    txtSelect.setText("全选");
                    selectFlag = 3;
                    cbBoxFlag = -1;
                }
            }, 200);

        }
    }

    /**
     * Starts at -1. The transfer click moves it to 1 and then alternates between 1 and 0; back and
     * pause set it to -1 again.
     */
    private int cbBoxFlag = -1;//  -1 不显示  0 显示 不可发送 1 显示 可转发
    /**
     * Alternates between 3 and 2 on each select-all click and is passed as is to showCbBox.
     */
    private int selectFlag = 3;//  2 取消全选   3  全选
    /**
     * First entry of the filter-option response, kept so that item clicks can rebuild the filter
     * list.
     */
    private ZGDQueryParamBean.ValueBean zgBean;

    @OnClick({R.id.txt_select, R.id.txt_send, R.id.txt_turn_send})
    public void onViewClicked(View view) {
        // All three actions act on the first (pending) tab's fragment, whichever tab is showing.
        RectificationPhasellListFragment phaselFragment = (RectificationPhasellListFragment) fragments.get(0);
        switch (view.getId()) {
            case R.id.txt_turn_send://转派
                // Example: -1 becomes 1 (bar shown), 1 becomes 0 (bar hidden), 0 becomes 1 again.
                cbBoxFlag = cbBoxFlag == 1 ? 0 : 1;
                // When the fragment returns false, the method stops before the fragment gets the
                // flag and before the bar changes.
                if (!phaselFragment.showCbBox(cbBoxFlag)) {
                    return;
                }
                phaselFragment.setCbShowFlag(cbBoxFlag);
                layoutTurnSend.setVisibility(cbBoxFlag == 1 ? View.VISIBLE : View.GONE);
                break;
            case R.id.txt_select://全选
                // Example: the first tap turns 3 into 2, sets the label to "取消全选" and calls
                // showCbBox(2); the next tap goes back to 3 and "全选".
                selectFlag = selectFlag == 3 ? 2 : 3;
                txtSelect.setText(selectFlag == 3 ? "全选" : "取消全选");
                phaselFragment.showCbBox(selectFlag);
                break;
            case R.id.txt_send://发送
                // The first fragment gathers the checked rows and handles sending.
                phaselFragment.getResult();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        RectificationPhasellListFragment phaselFragment = (RectificationPhasellListFragment) fragments.get(0);
        // While checkbox mode is on, back leaves that mode (hides the boxes, hides the bar, resets
        // the flag and tells the fragment) instead of closing the screen.
        if (cbBoxFlag == 1 || cbBoxFlag == 0) {
            phaselFragment.showCbBox(0);
            layoutTurnSend.setVisibility(View.GONE);
            cbBoxFlag = -1;
            phaselFragment.setCbShowFlag(cbBoxFlag);
        } else {
            finish();
        }
    }

    // 接口用到的参数
    public String target_year = "";//年
    /**
     * Filter values, written only by the filter callbacks in initSelect and starting as empty
     * strings.
     */
    public String internal_control_turns_no = "";//轮次
    public String status = "";//状态
    public String biz_dim_id = "";//业务
    public String function_dim_id = "";//职能
    public String divideId = "";
    public String divideName = "";

    /**
     * Index equals tab index. init refills the list and instantiateItem updates its entries.
     */
    private ArrayList<MVPBaseFragment> fragments = new ArrayList<>();
    private int tabPosition = 0;

    public Map<String, Object> getItems() {
        return items;
    }


    /**
     * Requests the filter options and passes the first returned entry to updateFilterData.
     */
    public void getRemoteTurnsData() {

        HashMap<String, String> map = new HashMap();
        map.put("funFlag", "1");
        map.put("bizFlag", "1");


        // The request body is the map as JSON, with funFlag and bizFlag both "1".
        RequestData.getRequest(gson.toJson(map),
                Constants.phase_ll_zgd_select,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call request, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The loading dialog is stopped after parsing and before the null checks,
                        // so it is dismissed even when the response has no value.
                        ZGDQueryParamBean bean = JSON.parseObject(response, ZGDQueryParamBean.class);
                        ProgressDialog.stopLoading();
                        if (bean == null || bean.getValue() == null) {
                            return;
                        }

                        updateFilterData(bean.getValue());

                    }
                });


    }

    private List<MyFilterBean> filterList = new ArrayList<>();
    private Map<String, Object> items = new HashMap<>();

    /**
     * A null or empty list leaves the filter view unchanged.
     */
    private void updateFilterData(List<ZGDQueryParamBean.ValueBean> valueBeanList) {

        if (valueBeanList == null || valueBeanList.size() < 1) {
            return;
        }

        // Only the first entry is used; the helper gets empty strings for all five preselections.
        zgBean = valueBeanList.get(0);
        if (zgBean != null) {
            //添加过滤器数据
            MyFilterHelpter.addPhaselLZGDSelectAll(zgBean, filterList
                    , ""
                    , ""
                    , ""
                    , ""
                    , "");
            //刷新
            filterView.updateData(filterList);

        }
    }

    /**
     * Sets the filter view callback: onFilter applies the picks and reloads, onItemClicked only
     * rebuilds the options.
     */
    private void initSelect() {
        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> result) {
                for (Map.Entry<String, Object> entry : result.entrySet()) {
                    LogUtil.e("ck--", entry.getKey() + " " + entry.getValue());
                }

                //在这里查询数据
                if (result.containsKey("22")) {
                    // Result keys "22" through "26" map to target_year, internal_control_turns_no,
                    // status, function_dim_id and biz_dim_id; an absent key resets its field to an
                    // empty string.
                    target_year = (String) result.get("22");
                } else {
                    target_year = "";
                }
                if (result.containsKey("23")) {
                    internal_control_turns_no = (String) result.get("23");
                } else {
                    internal_control_turns_no = "";
                }
                if (result.containsKey("24")) {
                    status = (String) result.get("24");
                } else {
                    status = "";
                }


                if (result.containsKey("25")) {
                    function_dim_id = (String) result.get("25");
                } else {
                    function_dim_id = "";
                }
                if (result.containsKey("26")) {
                    biz_dim_id = (String) result.get("26");
                } else {
                    biz_dim_id = "";
                }

                // Reloads only the fragment for the tab selected most recently.
                RectificationPhasellListFragment phaselFragment = (RectificationPhasellListFragment) fragments.get(tabPosition);
                phaselFragment.onRefresh();
            }

            @Override
            public void onItemClicked(MyFilterBean bean) {
                // Deselecting an item leaves the fields and the options as they are.
                if (!bean.isSelected()) {
                    return;
                }
                Map<String, Object> itemSelected = filterView.getItemSelected();


                // Unlike onFilter, an absent key here sets its field to a single space, not an
                // empty string.
                if (itemSelected.containsKey("22")) {
                    target_year = (String) itemSelected.get("22");
                } else {
                    target_year = " ";
                }
                if (itemSelected.containsKey("23")) {
                    internal_control_turns_no = (String) itemSelected.get("23");
                } else {
                    internal_control_turns_no = " ";
                }
                if (itemSelected.containsKey("24")) {
                    status = (String) itemSelected.get("24");
                } else {
                    status = " ";
                }


                if (itemSelected.containsKey("25")) {
                    function_dim_id = (String) itemSelected.get("25");
                } else {
                    function_dim_id = " ";
                }
                if (itemSelected.containsKey("26")) {
                    biz_dim_id = (String) itemSelected.get("26");
                } else {
                    biz_dim_id = " ";
                }

                //刷新数据
                MyFilterHelpter.addPhaselLZGDSelectAll(zgBean, filterList
                        , target_year
                        , internal_control_turns_no
                        , status
                        , function_dim_id
                        , biz_dim_id);
                // Redraws the options rebuilt from zgBean, with the current five values passed in
                // where first load passed empty strings.
                filterView.updateData(filterList);
            }
        });

    }
}
