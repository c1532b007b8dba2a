/*
 * Shows approval lists in three ViewPager tabs, each an ApproveFragment created with its tab index
 * and the stored plot id. The selected tab, the chosen plot and the filter selections are kept in
 * fields. A tab change, a plot returned from BlockChooseActivity or a filter confirm each calls
 * onRefresh on the current tab's fragment with those six values, so a reload gets the combined
 * current state. The selected tab header gets a custom bold, colored TextView, and unselected tabs
 * return to the default view. initViews runs init first, then initData.
 */
package com.example.shimaostaff.approve;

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
import com.example.shimaostaff.approve.fragment.ApproveFragment;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

/**
 * 审批
 */
public class ApproveActivity extends BaseActivity  implements View.OnClickListener {
    private TextView tv_action1;
    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    /**
     * The array length sets both the page count and the number of fragments. Each index doubles as
     * the fragment's tabId.
     */
    private String[] mTitles = {"待审批", "已审批", "我发起的"};
    private TextView divide_change;
    private TextView address_name;
    ArrayList<MVPBaseFragment> fragments;
    /**
     * Indexes fragments and is passed as the tab id to onRefresh. It starts at 0 and changes only
     * in onTabSelected.
     */
    private int tabPosition = 0; //刷新分类Position
    private SMFilterView m_filterView;

    /**
     * Read from SPUtil in init and replaced by the value BlockChooseActivity returns.
     */
    public String m_divideId="";//地块ID
    public String m_divideName="";//地块名字
    /**
     * These three stay null until the first filter confirm, so refreshes before that pass null.
     * After a confirm they are strings, empty when not chosen.
     */
    private String m_spDL;//大类
    private String m_spXL;//小类
    private String m_spStatus;//状态
    private TextView headerTitle;
    @Override
    protected int setContentId() {
        return R.layout.activity_approve;
    }

    @Override
    protected void initViews() {
        init();
        initData();
    }

    private void init() {
        // The same key names are read back from the plot chooser's result intent.
        m_divideId = SPUtil.getString("DiKuaiID","");
        m_divideName = SPUtil.getString("DiKuaiValue","");

        tv_action1= findViewById(R.id.tv_action1);
        tv_action1.setVisibility(View.VISIBLE);

        m_filterView = findViewById(R.id.filter_view);
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_action1.setOnClickListener(this);
        divide_change.setOnClickListener(this);

        headerTitle.setText("审批");

        // If no plot name was stored, the label keeps its layout text.
        if (StringUtil.isNotEmpty(m_divideName)){ address_name.setText(m_divideName); }

        fragments = new ArrayList<>();

        // Each bundle carries the plot id as it is at creation time. Later plot changes reach a
        // fragment only through onRefresh.
        for (int m=0;m<mTitles.length;m++){
            Bundle bundle= new Bundle();
            bundle.putInt("tabId",m);
            bundle.putString("dkid", m_divideId);
            fragments.add(ApproveFragment.newInstance(bundle));
        }

        // instantiateItem writes back the fragment the manager actually returns. After recreation
        // that may be a restored instance rather than the one from newInstance, so
        // fragments.get(tabPosition) stays the attached fragment.
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MVPBaseFragment fragment = (MVPBaseFragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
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

        // Builds the tabs from getPageTitle, so it must come after setAdapter.
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);

        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                /**
                 * 点中时调用
                 * 可选择在此处更改选中tab的布局
                 */
                tab.setCustomView(R.layout.activity_textview);
                // getDimension returns pixels while setTextSize(float) expects sp. px2sp converts
                // the value back so the size matches the resource.
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                text.setText(tab.getText());
                text.setTextColor(getResources().getColor(R.color.color_EA5514));

                float textSize = getResources().getDimension(R.dimen.sp_18);
                text.setTextSize(DisplayUtil.px2sp(ApproveActivity.this,textSize));
                text.setTypeface(Typeface.DEFAULT_BOLD);  //加粗

                vp_xunchagongdan.setCurrentItem(tab.getPosition());

                // tabPosition is updated before the refresh, so getCurrentPosition and later plot
                // or filter refreshes target the newly selected tab.
                tabPosition = tab.getPosition();

                // The cast relies on every page coming from ApproveFragment.newInstance.
                ApproveFragment myFragment = (ApproveFragment) fragments.get(tabPosition);
                myFragment.refreshPosition = tabPosition;
                myFragment.onRefresh(tabPosition, m_divideId, m_divideName,m_spDL, m_spXL, m_spStatus);
            }

            // Clearing the custom view returns the tab to its default look.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /**
                 * 未选中时调用
                 * 可选择在此处更改未选中tab的布局
                 */
                tab.setCustomView(null);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                /**
                 * 重新选择时调用
                 * 可选择在此处更改选中tab的布局
                 */
            }
        });
        /**
         * 获取第一个tab，并将布局置为TextView
         */
        TabLayout.Tab oneTab = tbl_xunchagongdan.getTabAt(0);
        // The listener was added after setupWithViewPager, so the first tab's initial selection
        // does not pass through onTabSelected. It is styled by hand here.
        if (oneTab != null) {
            oneTab.setCustomView(R.layout.activity_textview);
            TextView text = (TextView) oneTab.getCustomView().findViewById(R.id.text);
            text.setText(oneTab.getText());
            text.setTextColor(getResources().getColor(R.color.color_EA5514));

            float textSize = getResources().getDimension(R.dimen.sp_18);
            text.setTextSize(DisplayUtil.px2sp(this,textSize));
            text.setTypeface(Typeface.DEFAULT_BOLD);  //加粗
        }

        // onFilter does not use its params argument; it reads the selection from getItemSelected.
        // Clicking an item reruns the same updateType(13, "") call used at setup.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> params) {
                onFilterAction(m_filterView.getItemSelected());
            }
            @Override
            public void onItemClicked(SMFilterItem item) {
                m_filterView.updateType(13, "");
            }
        });

        m_filterView.updateType(13, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.divide_change:
                // Request code 10 is the one onActivityResult checks for.
                startActivityForResult(new Intent(ApproveActivity.this, BlockChooseActivity.class), 10);
                break;
            case R.id.tv_action1:
                showFilterView();
                break;
        }
    }

    // 选择地块返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is read only when the result is RESULT_OK. If the returned name is empty, the id is
        // still replaced but no refresh or label change happens.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");

                if (StringUtil.isNotEmpty(m_divideName)){
                    address_name.setText(m_divideName);

                    ApproveFragment myFragment = (ApproveFragment) fragments.get(tabPosition);
                    if (myFragment != null) {
                        myFragment.refreshPosition = tabPosition;
                        myFragment.onRefresh(tabPosition, m_divideId, m_divideName,m_spDL, m_spXL, m_spStatus);
                    }
                }
            }
        }
    }

    public int getCurrentPosition() {
        return tabPosition;
    }

    private void onFilterAction(Map<String,Object> mapItem) {

        // Keys "30", "31" and "32" map to category, subcategory and status. A missing key gives
        // "", and the cast assumes the stored values are Strings.
        m_spDL = mapItem.containsKey("30") ? (String)mapItem.get("30") : "";
        m_spXL = mapItem.containsKey("31") ? (String)mapItem.get("31") : "";
        m_spStatus = mapItem.containsKey("32") ? (String)mapItem.get("32") : "";


        ApproveFragment myFragment = (ApproveFragment) fragments.get(tabPosition);
        if (myFragment != null) {
            myFragment.refreshPosition = tabPosition;
            myFragment.onRefresh(tabPosition, m_divideId, m_divideName,m_spDL, m_spXL, m_spStatus);
        }
    }

    /**
     * Does nothing if the filter view was not found in the layout.
     */
    public void showFilterView() {
        if (m_filterView != null) {
            m_filterView.animationShowout();
        }
    }

    private void initData() {

        // An empty Gson JsonObject serializes to "{}", and that string is sent as the request
        // body.
        JsonObject jsonObject = new JsonObject();
        RequestData.getRequest(jsonObject.toString(), Constants.UrlxcgdGetByTypeKeyForComBo, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {

            }
        });
    }


}
