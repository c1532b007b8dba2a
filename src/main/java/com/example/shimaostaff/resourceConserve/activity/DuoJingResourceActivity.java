/*
 * Shows one plot's resources in a single-tab pager and lets the user filter the list, search it,
 * change the plot or scan a barcode to open one record. init reads the saved plot id and name and
 * builds one DuoJingResourceFragment per title, each with "dkid" and "tabId" in its bundle. It
 * then wires the pager, the TabLayout and the filter callback. The plot id, act1 to act3 and
 * tabPosition are shared state: tab selection, the plot-choice result and the filter callback each
 * end by calling onRefresh with them on the fragment at tabPosition. A scanned code goes to
 * getInfoByCode, which opens DuoJingDetailActivity when the record's type is "DJ".
 */
package com.example.shimaostaff.resourceConserve.activity;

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
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.ScanInfoBean;
import com.example.shimaostaff.resourceConserve.fragment.DuoJingResourceFragment;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

public class DuoJingResourceActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager vp_xunchagongdan;
    /**
     * The length of this array sets both the number of fragments built in init and the pager's
     * page count, so one title gives one tab and one fragment.
     */
    private String[] mTitles = new String[]{"待处理"};
    private TabLayout tbl_xunchagongdan;
    /**
     * Changed only in onTabSelected, and used as the index into fragments by every refresh path.
     */
    private int tabPosition = 0;
    private SMFilterView filterView;
    private TextView divide_change,address_name,headerTitle;
    /**
     * Starts from the SPUtil keys "DiKuaiID" and "DiKuaiValue" in init and is replaced by the
     * BlockChooseActivity result under request code 10.
     */
    public String m_divideId = "", m_divideName = "";
    /**
     * These stay null until the first filter callback; after that they are never null, because
     * onFilterAction resets all three to "" first. act1 is also passed on to the search screen.
     */
    public String act1, act2, act3;
    private ImageView ivScan;
    private String result;
    ScanInfoBean scanInfoBean;
    /**
     * 返回当前所在tab位置
     */
    public int getCurrentPosition() {
        return tabPosition;
    }

    /**
     * Indexed by tab position; instantiateItem overwrites each entry with the instance the adapter
     * actually uses.
     */
    private ArrayList<MVPBaseFragment> fragments;

    @Override
    protected int setContentId() {
        return R.layout.activity_duojing_resource;
    }

    @Override
    protected void initViews() {
        ivScan = findViewById(R.id.iv_scan);
        ivScan.setVisibility(View.VISIBLE);
        ivScan.setOnClickListener(this);
        init();
    }

    private void init() {
        // The saved plot is read before the fragments are built so that each fragment's bundle
        // carries its id.
        m_divideId = SPUtil.getString("DiKuaiID", "");
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        TextView tv_action1 = findViewById(R.id.tv_action1);
        tv_action1.setVisibility(View.GONE);
        tv_action1.setOnClickListener(this);
        filterView = findViewById(R.id.filter_view);
        tbl_xunchagongdan = findViewById(R.id.tbl_xunchagongdan);
        vp_xunchagongdan = findViewById(R.id.vp_xunchagongdan);
        divide_change = findViewById(R.id.divide_change);
        address_name =  findViewById(R.id.address_name);
        headerTitle =  findViewById(R.id.headerTitle);
        ImageView iv_del_search = findViewById(R.id.iv_del_search);
        iv_del_search.setVisibility(View.VISIBLE);
        iv_del_search.setOnClickListener(this);
        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(this);
        divide_change.setOnClickListener(this);
        headerTitle.setText("多经资源维护");

        // With an empty saved name, the label keeps the text it has in the layout.
        if(StringUtil.isNotEmpty(m_divideName)){
            address_name.setText(m_divideName);
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bdl = new Bundle();
            bdl.putString("dkid", m_divideId);
            bdl.putInt("tabId", i);
            DuoJingResourceFragment fragment = DuoJingResourceFragment.newInstance(bdl);
            fragments.add(fragment);
        }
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
        // Builds the tabs from getPageTitle, so it must run before getTabAt(0) below can find a
        // tab to style.
        tbl_xunchagongdan.setupWithViewPager(vp_xunchagongdan);

        tbl_xunchagongdan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the selected tab gets the bold custom view; onTabUnselected clears it, so
                // the tab falls back to its default look.
                tab.setCustomView(R.layout.activity_textview);
                View tab1 = tab.getCustomView();
                TextView text = tab1.findViewById(R.id.text);
                text.setText(tab.getText());
                text.setTextColor(getResources().getColor(R.color.color_EA5514));
                float font = getResources().getDimension(R.dimen.sp_18);
                // getDimension returns pixels, while setTextSize(float) takes sp, so px2sp
                // converts the value back.
                text.setTextSize(DisplayUtil.px2sp(DuoJingResourceActivity.this, font));
                text.setTypeface(Typeface.DEFAULT_BOLD);


                // Selecting a tab records its position and reloads that fragment with the current
                // plot and filters.
                tabPosition = tab.getPosition();
                vp_xunchagongdan.setCurrentItem(tabPosition);
                DuoJingResourceFragment fragment = (DuoJingResourceFragment) fragments.get(tabPosition);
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
        // The tabs exist and tab 0 is already selected before the listener is added, so
        // onTabSelected never styles it; the same styling is applied here by hand.
        TabLayout.Tab titleAt = tbl_xunchagongdan.getTabAt(0);
        if (titleAt != null) {
            titleAt.setCustomView(R.layout.activity_textview);
            View tab1 = titleAt.getCustomView();
            TextView text = tab1.findViewById(R.id.text);
            text.setText(titleAt.getText());
            text.setTextColor(getResources().getColor(R.color.color_EA5514));
            float font = getResources().getDimension(R.dimen.sp_18);
            text.setTextSize(DisplayUtil.px2sp(DuoJingResourceActivity.this, font));
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> selectedParams) {
                // The selectedParams argument is ignored; the values are read again from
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
            case R.id.tv_action1:
                showFilterView();
                break;
            case R.id.iv_scan:
                SimpleScannerActivity.goToForResult(this, "type_for_common_result");
                break;
            case R.id.iv_del_search:// 进入搜索页面
                // The search screen receives only the plot id and act1, not act2 or act3.
                DuoJingSearchActivity.start(this,m_divideId,act1);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.divide_change:// 选择地块
                Intent intentDikuai = new Intent(this, BlockChooseActivity.class);
                // Request code 10 is the one matched in onActivityResult.
                startActivityForResult(intentDikuai, 10);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result for request 10 refreshes the fragment. RESULT_OK takes the new id and name,
        // -5 clears both, and any other code, such as a cancel, refreshes with the previous plot.
        if (requestCode == 10) {
            // The label changes only when the returned name is non-empty.
            if (resultCode == RESULT_OK) {
                // The extras are read without a null check, so a RESULT_OK reply must carry an
                // Intent.
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
                if (StringUtil.isNotEmpty(m_divideName)) {
                    address_name.setText(m_divideName);
                }
            } else if (resultCode == -5) {
                m_divideName = "";
                m_divideId = "";
            }
            DuoJingResourceFragment fragment = (DuoJingResourceFragment) fragments.get(tabPosition);
            if (fragment != null) {
                fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
            }

        }
        // A scan is handled only when both the request code and the result code are 1002 and an
        // Intent is returned.
        if (requestCode == 1002 && resultCode == 1002) {
            if (data == null) {
                return;
            }
            result = data.getStringExtra("result");
            getInfoByCode(result);
        }
    }


    public void showFilterView() {
        if (filterView != null) {
            filterView.animationShowout();
        }
    }


    private void onFilterAction(Map<String, Object> selectedParams) {
        // Clearing all three first means a filter dropped from the selection stops applying, and a
        // missing key becomes "" rather than keeping its old value.
        act1 = "";
        act2 = "";
        act3 = "";

        // Each of the three keys fills one of act1 to act3. The values are cast to String, so any
        // other value type would throw ClassCastException.
        if (selectedParams.containsKey("122")) {
            act1 = (String) selectedParams.get("122");
        }
        if (selectedParams.containsKey("123")) {
            act2 = (String) selectedParams.get("123");
        }
        if (selectedParams.containsKey("125")) {
            act3 = (String) selectedParams.get("125");
        }

        DuoJingResourceFragment fragment = (DuoJingResourceFragment) fragments.get(tabPosition);
        if (fragment != null) {
            fragment.onRefresh(tabPosition, m_divideId, act1, act2, act3);
        }
    }

    //扫描条形码
    private void getInfoByCode(String result) {
        // The loading indicator is shown before the request, and both the error and the response
        // callbacks dismiss it.
        showLoading(true);
        // The scanned code is appended to the URL as a path segment exactly as read, without
        // encoding.
        RequestData.getRequest(Constants.resource_info_scan + "/" + result, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int errorId) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                // Success is judged by the raw text containing the fixed marker before any
                // parsing; any other response is shown whole in a toast.
                if (response.contains("成功")) {
                    scanInfoBean = JSON.parseObject(response, ScanInfoBean.class);
                    // Only type "DJ" opens a screen; any other type closes the loading indicator
                    // and does nothing else.
                    if (scanInfoBean.getValue().getType().equals("DJ")) {
                        // The detail screen receives a bean with only its id set.
                        DuoJingResourceBean bean = new DuoJingResourceBean();
                        bean.setId(scanInfoBean.getValue().getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detail", bean);
                        readyGo(DuoJingDetailActivity.class, bundle);
                    }


                } else {
                    ToastUtil.show(response);
                }
            }
        });
    }

    //根据传递的值携带数据并跳转
    protected void readyGo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(DuoJingResourceActivity.this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
