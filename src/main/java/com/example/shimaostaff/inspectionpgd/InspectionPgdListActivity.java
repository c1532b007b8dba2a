/*
 * Shows a two-tab list of dispatch work orders, pending and followed-up, with one PgdFragment per
 * tab in a ViewPager tied to a TabLayout. The activity holds the query state shared by both tabs:
 * the plot id, read from SPUtil or returned by BlockChooseActivity, and three filter values from
 * the SMFilterView. Selecting a tab, choosing a plot or applying a filter each call onRefresh on
 * the current tab's fragment with that state. The search button sends the same state to
 * PgdSearchListActivity.
 */
package com.example.shimaostaff.inspectionpgd;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.ComplaintMethodBean;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.inspectionpgd.fragment.PgdFragment;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InspectionPgdListActivity extends BaseActivity implements View.OnClickListener {

    private TextView headerTitle;
    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    private SMFilterView filterView;
    /**
     * The length of this array sets both how many fragments init builds and the adapter's page
     * count.
     */
    private String[] mTitles = {"待跟进", "已跟进"};
    private List<ComplaintMethodBean> zgFromList;
    private List<ComplaintMethodBean> questFromList;
    /**
     * Starts at 0 to match setCurrentItem(0) and changes only in onTabSelected. It picks which
     * fragment to refresh and is sent to the search screen.
     */
    private int tabPosition = 0;
    /**
     * Indexed by tab position, so an entry must stay aligned with its page.
     */
    private ArrayList<MVPBaseFragment> fragments;
    private TextView tv_action1;
    private TextView address_name;
    private String formType;
    /**
     * These start as "" and are then loaded from the SPUtil keys DiKuaiID and DiKuaiValue in init.
     * They are replaced by the plot picker's result.
     */
    public String m_divideId = "";
    public String m_divideName = "";
    /**
     * Set from filter items 116 to 118. They stay null until the first filter callback, so earlier
     * refreshes and search intents pass null.
     */
    public String act1;
    public String act2;
    public String act3;

    @Override
    protected void initViews() {
        // When StringUtil.isEmpty reports the extra as empty, formType falls back to "" before
        // being put into each fragment's bundle.
        formType = getIntent().getStringExtra("type");
        if (StringUtil.isEmpty(formType)) {
            formType = "";
        }
        init();
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_inspection;
    }

    public int getCurrentPosition() {
        return tabPosition;
    }

    private void init() {
        tv_action1 = findViewById(R.id.tv_action1);
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setOnClickListener(this);
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        filterView = findViewById(R.id.filter_view);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        findViewById(R.id.backParent).setOnClickListener(this);
        findViewById(R.id.divide_change).setOnClickListener(this);
        findViewById(R.id.iv_del_search).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_del_search).setOnClickListener(this);
        findViewById(R.id.tv_action1).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_action1).setOnClickListener(this);
        m_divideId = SPUtil.getString("DiKuaiID", "");
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        // The label is only overwritten for a non-empty name; otherwise the layout's own text
        // remains.
        if (StringUtil.isNotEmpty(m_divideName)) {
            address_name.setText(m_divideName);
        }
        headerTitle.setText("派工单");
        fragments = new ArrayList<>();
        // Each bundle carries the plot id, tab index and formType. The filter values are not
        // included and reach a fragment only through onRefresh.
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("dkid", m_divideId);
            bundle.putInt("tabId", i);
            bundle.putString("formType", formType);
            fragments.add(PgdFragment.newInstance(bundle));
        }
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager may reuse a fragment it restored itself instead of calling getItem.
                // Storing the returned instance keeps refresh calls aimed at the fragment that is
                // actually attached.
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
        // Tabs are created from getPageTitle, so this call must come after setAdapter.
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        vp_xunchagongdan.setCurrentItem(0);
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a bold, coloured custom view, and onTabUnselected clears
                // it so the tab goes back to default styling.
                tab.setCustomView(R.layout.activity_textview);
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                text.setText(tab.getText());
                text.setTextColor(getResources().getColor(R.color.color_EA5514));
                // getDimension returns pixels, while setTextSize(float) expects sp, which is why
                // the value is converted with DisplayUtil.px2sp.
                float fontSpValue = getResources().getDimension(R.dimen.sp_18);
                text.setTextSize(DisplayUtil.px2sp(InspectionPgdListActivity.this, fontSpValue));
                text.setTypeface(Typeface.DEFAULT_BOLD);
                tabPosition = tab.getPosition();
                vp_xunchagongdan.setCurrentItem(tabPosition);
                // The cast holds because init fills the list only with PgdFragment instances.
                PgdFragment fragment = (PgdFragment) fragments.get(tabPosition);
                fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tab 0 is already selected by setupWithViewPager before the listener is added, so
        // onTabSelected does not run for it. Its styling is applied by hand here, and no onRefresh
        // is made for the first tab at this point.
        TabLayout.Tab tab = tbl_xunchagongdan.getTabAt(0);
        if (tab != null) {
            tab.setCustomView(R.layout.activity_textview);
            TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
            text.setText(tab.getText());
            text.setTextColor(getResources().getColor(R.color.color_EA5514));
            text.setTextSize(DisplayUtil.px2sp(InspectionPgdListActivity.this, getResources().getDimension(R.dimen.sp_18)));
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }

        filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> params) {
                // The params argument is ignored; the selection is read back from the filter view
                // instead.
                onFilterAction(filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {

            }
        });
        filterView.updateType(30, "");
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.backParent://返回
                finish();
                break;
            case R.id.divide_change://切换地块
                intent = new Intent(this, BlockChooseActivity.class);
                // Request code 10 must match the check in onActivityResult.
                startActivityForResult(intent, 10);
                break;
            case R.id.iv_del_search:
                // Passing the current tab, plot, formType and filters lets the search run against
                // the same scope as the list.
                intent = new Intent(this, PgdSearchListActivity.class);
                intent.putExtra("position", tabPosition);
                intent.putExtra("dkID", m_divideId);
                intent.putExtra("formType", formType);
                intent.putExtra("act1", act1);
                intent.putExtra("act2", act2);
                intent.putExtra("act3", act3);
                startActivity(intent);
                break;
            case R.id.tv_action1:
                showFilterView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only read on RESULT_OK. The id is always replaced, even when empty, while
        // the label changes only for a non-empty name.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            m_divideName = data.getStringExtra("DiKuaiValue");
            m_divideId = data.getStringExtra("DiKuaiID");
            if (StringUtil.isNotEmpty(m_divideName)) {
                address_name.setText(m_divideName);
            }
            // Only the visible tab is refreshed here. The other tab gets the new plot when it is
            // next selected, because onTabSelected refreshes it with the current state.
            PgdFragment fragment = (PgdFragment) fragments.get(tabPosition);
            if (fragment != null) {
                fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
            }
        }
    }

    public void showFilterView() {
        if (filterView != null) {
            filterView.animationShowout();
        }
    }

    private void onFilterAction(Map<String, Object> paramsTmp) {
        // A missing key gives "", and a present key is cast to String, so a non-String value would
        // throw ClassCastException. For example, {"116":"A"} gives act1 "A", act2 "" and act3 "".
        act1 = paramsTmp.containsKey("116") ? (String) paramsTmp.get("116") : "";
        act2 = paramsTmp.containsKey("117") ? (String) paramsTmp.get("117") : "";
        act3 = paramsTmp.containsKey("118") ? (String) paramsTmp.get("118") : "";
        PgdFragment fragment = (PgdFragment) fragments.get(tabPosition);
        if (fragment != null) {
            fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
        }
    }

    /**
     * Sends two independent GET requests on the same base URL, one with the dispatch_source suffix
     * and one with QUESTION_CLASSIFICATION. Each parses a JSON array into ComplaintMethodBean
     * objects, and their callbacks may finish in either order.
     */
    private void getZgList() {
        String url = Constants.UrlxcgdInquiryData + "dispatch_source";
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // An empty response leaves zgFromList unchanged, and so does an error, since
                // onError does nothing.
                if (StringUtil.isNotEmpty(response)) {
                    zgFromList = JSON.parseArray(response, ComplaintMethodBean.class);
                }
            }

            @Override
            public void onError(Call request, Exception e, int sign) {

            }
        });
        // The url variable is reused for the second lookup once the first request has been issued.
        url = Constants.UrlxcgdInquiryData + "QUESTION_CLASSIFICATION";
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // As with the first request, an empty response or an error keeps questFromList's
                // previous value.
                if (StringUtil.isNotEmpty(response)) {
                    questFromList = JSON.parseArray(response, ComplaintMethodBean.class);
                }
            }

            @Override
            public void onError(Call request, Exception e, int sign) {

            }
        });
    }
}
