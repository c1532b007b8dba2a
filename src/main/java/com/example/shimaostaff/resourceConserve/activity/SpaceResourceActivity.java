/*
 * Runs the space resource maintenance screen. It reads the saved block id and name, builds one
 * SpaceResourceFragment per entry in mTitles inside a ViewPager tied to a TabLayout, and sends the
 * current block and filter values to the visible fragment's onRefresh. That refresh happens
 * whenever the tab, the chosen block or the filter changes. Scanning a code starts a GET lookup; a
 * "KJ" result then drives a paged POST query whose first row opens SpaceResourceDetailActivity.
 * The members share m_divideId, act1 to act3 and tabPosition as the state every refresh and query
 * reads.
 */
package com.example.shimaostaff.resourceConserve.activity;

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

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.bean.ScanInfoBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.example.shimaostaff.resourceConserve.fragment.SpaceResourceFragment;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

public class SpaceResourceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The length of this array sets the page count and the number of fragments. With one title
     * there is one tab, so tabPosition only ever becomes 0.
     */
    private String[] mTitles = {"待处理"};
    private TabLayout tbl_xunchagongdan;
    private ViewPager vp_xunchagongdan;
    private ArrayList<MVPBaseFragment> fragments;
    /**
     * Index into fragments used by every refresh path. It is changed only when a tab is selected.
     */
    private int tabPosition = 0;
    private TextView divide_change;
    /**
     * Block id taken from the "DiKuaiID" preference and replaced by a BlockChooseActivity result.
     * It goes to the fragments and into the orgId query condition.
     */
    public String m_divideId = "";
    public String m_divideName = "";
    private TextView address_name;
    private TextView headerTitle;
    private String result;
    ImageView ivScan;
    ScanInfoBean scanInfoBean;

    public int getCurrentPosition() {
        return tabPosition;
    }

    @Override
    protected void initViews() {
        init();
    }

    private SMFilterView filterView;

    private void init() {
        // The preferences are read before the fragments are built because each fragment's bundle
        // captures dkid when it is created.
        m_divideId = SPUtil.getString("DiKuaiID", "");
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        TextView tv_action1 = findViewById(R.id.tv_action1);
        tv_action1.setVisibility(View.GONE);
        tv_action1.setOnClickListener(this);
        filterView = findViewById(R.id.filter_view);
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);

        divide_change = findViewById(R.id.divide_change);
        address_name = findViewById(R.id.address_name);
        headerTitle = findViewById(R.id.headerTitle);
        ImageView iv_del_search = findViewById(R.id.iv_del_search);
        iv_del_search.setVisibility(View.VISIBLE);
        iv_del_search.setOnClickListener(this);
        ivScan= findViewById(R.id.iv_scan);
        ivScan.setVisibility(View.VISIBLE);
        ivScan.setOnClickListener(this);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        divide_change.setOnClickListener(this);
        headerTitle.setText("空间资源维护");

        if (StringUtil.isNotEmpty(m_divideName)) {
            address_name.setText(m_divideName);
        }


        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("dkid", m_divideId);
            // Each fragment's tabId equals its index in fragments and in mTitles.
            bundle.putInt("tabId", i);
            MVPBaseFragment fragment = SpaceResourceFragment.newInstance(bundle);
            fragments.add(fragment);
        }

        // The adapter hands back the same prebuilt fragment instances, and instantiateItem puts any
        // restored instance back into the list, so the casts to SpaceResourceFragment by
        // tabPosition reach the page on screen.
        vp_xunchagongdan.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public MVPBaseFragment getItem(int position) {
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
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);
        // The listener is attached after setupWithViewPager, so the tab already selected at that
        // point gets no styling from it. The block after this listener styles tab 0 by hand to
        // match.
        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.activity_textview);
                TextView textview = tab.getCustomView().findViewById(R.id.text);//tab自定义布局中TextView的id
                textview.setText(tab.getText());
                textview.setTextColor(getResources().getColor(R.color.color_EA5514));
                // getDimension returns pixels, and setTextSize(float) takes sp, so the value is
                // converted back with px2sp before use.
                float sp_18 = getResources().getDimension(R.dimen.sp_18);

                textview.setTextSize(DisplayUtil.px2sp(SpaceResourceActivity.this, sp_18));
                textview.setTypeface(Typeface.DEFAULT_BOLD);
                tabPosition = tab.getPosition();
                vp_xunchagongdan.setCurrentItem(tabPosition);
                SpaceResourceFragment fragment = (SpaceResourceFragment) fragments.get(tabPosition);
                // act1 to act3 are still null here if no filter has been applied yet, and they are
                // passed as they are.
                fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to the TabLayout's default text
                // styling.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayout.Tab tabAt = tbl_xunchagongdan.getTabAt(0);
        if (tabAt != null) {
            tabAt.setCustomView(R.layout.activity_textview);
            TextView textview = tabAt.getCustomView().findViewById(R.id.text);//tab自定义布局中TextView的id
            textview.setText(tabAt.getText());
            textview.setTextColor(getResources().getColor(R.color.color_EA5514));
            textview.setTextSize(DisplayUtil.px2sp(SpaceResourceActivity.this, getResources().getDimension(R.dimen.sp_18)));
            textview.setTypeface(Typeface.DEFAULT_BOLD);
        }


        filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> result) {
                // The map handed to onFilter is ignored; the selection is read again from
                // filterView.getItemSelected().
                onFilterAction(filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {

            }
        });
        filterView.updateType(31, "");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.divide_change: {
                // Request code 10 is matched in onActivityResult to apply the chosen block.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), 10);
            }
            break;
            case R.id.iv_scan: //跳转扫码界面
                // The scan result is handled only when both requestCode and resultCode are 1002
                // and data is not null.
                SimpleScannerActivity.goToForResult(this, "type_for_common_result");
                break;
            case R.id.iv_del_search:
                // Only the block id and the first filter value go to the search screen.
                SpaceSearchActivity.start(this, m_divideId, act1);
                break;
            case R.id.tv_action1:
                showFilterView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK takes the new name and id, and the label changes only if the name is not
        // empty. Result -5 clears both values but leaves the label text. Any other result keeps
        // the old values. In every case the current fragment is refreshed.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
                if (StringUtil.isNotEmpty(m_divideName)) {
                    address_name.setText(m_divideName);
                }
            } else if (resultCode == -5) {
                m_divideName = "";
                m_divideId = "";
            }
            SpaceResourceFragment fragment = (SpaceResourceFragment) fragments.get(tabPosition);
            if (fragment != null) {
                fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
            }
        }

        // A null data returns early, so getInfoByCode runs only with an Intent present; the
        // "result" extra itself may still be null.
        if (requestCode == 1002 && resultCode == 1002) {
            if (data == null) {
                return;
            }
            result = data.getStringExtra("result");
            getInfoByCode(result);
        }
    }

    /**
     * Last filter selection, passed with m_divideId to each onRefresh; null until onFilterAction
     * first runs.
     */
    public String act1, act2, act3;

    public void showFilterView() {
        if (filterView != null) {
            filterView.animationShowout();
        }
    }

    private void onFilterAction(Map<String, Object> filterResult) {
        // Keys "122", "123" and "125" map to act1, act2 and act3 in that order. A missing key
        // gives "" rather than null, so after one filter pass none of the three is null.
        String act1 = filterResult.containsKey("122") ? (String) filterResult.get("122") : "";
        String act2 = filterResult.containsKey("123") ? (String) filterResult.get("123") : "";
        String act3 = filterResult.containsKey("125") ? (String) filterResult.get("125") : "";
        // The locals shadow the fields, so these assignments are what make the selection visible
        // to later tab and block refreshes.
        this.act1 = act1;
        this.act2 = act2;
        this.act3 = act3;
        SpaceResourceFragment fragment = (SpaceResourceFragment) fragments.get(tabPosition);
        if (fragment != null) {
            fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
        }

    }

    //根据二维码获取基础数据信息
    private void getInfoByCode(String result) {
        // The loading indicator is dismissed in both onError and onResponse, so it closes whether
        // or not the request fails.
        showLoading(true);

        // The scanned text is appended as a single path segment after the scan endpoint.
        String url = Constants.resource_info_scan + "/" + result;
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                // Success is judged by the substring "成功" anywhere in the raw body; any other body
                // is shown to the user as a toast.
                if (response.contains("成功")) {
                    scanInfoBean = JSON.parseObject(response, ScanInfoBean.class);
                    //跳转正确页面
                    if (scanInfoBean.getValue().getType().equals("KJ")) {
                        getResourceByCode(scanInfoBean.getValue().getName());
                    }
                } else {
                    ToastUtil.show(response);
                }
            }
        });
    }

    /**
     * Starts clazz with the bundle's extras attached, or with no extras when bundle is null.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    //进详情用的
    private void getResourceByCode(String spaceResourceName) {
        // Builds a body such as
        // {"pageBean":{"page":1,"pageSize":10,"showTotal":true},"querys":[...]}. The querys array
        // holds up to three AND/EQUAL conditions.
        JsonObject root = new JsonObject();
        JsonObject pageBean = new JsonObject();
        JsonArray querys = new JsonArray();
        pageBean.addProperty("page", 1);
        pageBean.addProperty("pageSize", 10);
        pageBean.addProperty("showTotal", true);
        root.add("pageBean", pageBean);
        root.add("querys", querys);
        // The name and orgId conditions are added only when their values are not empty. With both
        // empty, querys holds just the isDelete condition.
        if (StringUtil.isNotEmpty(spaceResourceName)) {
            JsonObject query = new JsonObject();
            query.addProperty("property", "spaceResourceName");
            query.addProperty("operation", "EQUAL");
            query.addProperty("value", spaceResourceName);
            query.addProperty("relation", "AND");
            querys.add(query);
        }
        if (StringUtil.isNotEmpty(m_divideId)) {
            JsonObject query = new JsonObject();
            query.addProperty("property", "orgId");
            query.addProperty("operation", "EQUAL");
            query.addProperty("value", m_divideId);
            query.addProperty("relation", "AND");
            querys.add(query);
        }
        // The isDelete = "0" condition is always appended, after any name or block conditions.
        JsonObject query = new JsonObject();
        query.addProperty("property", "isDelete");
        query.addProperty("operation", "EQUAL");
        query.addProperty("value", "0");
        query.addProperty("relation", "AND");
        querys.add(query);
        String jsonParams = root.toString();
        String url = Constants.space_resource_list;
        // No loading indicator is shown for this request, and errors are dropped with no message.
        RequestData.postRequest(jsonParams, url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    SpaceResourceListBean listBean = JSON.parseObject(response, SpaceResourceListBean.class);
                    // Only the first row is used. An empty or missing rows list leaves the user on
                    // this screen with no feedback.
                    if (listBean.getRows() != null && listBean.getRows().size() > 0) {
                        SpaceResourceBean bean = listBean.getRows().get(0);
                        Bundle bundle = new Bundle();
                        // The row is passed whole as a Serializable under "detail" for the detail
                        // screen to read.
                        bundle.putSerializable("detail", bean);
                        readyGo(SpaceResourceDetailActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_space_resource;
    }

}
