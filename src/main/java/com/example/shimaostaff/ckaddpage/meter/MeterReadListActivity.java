/*
 * Hosts a three-page meter-reading list in which page 1 is a MeterReadListLocalFragment and pages
 * 0 and 2 are MeterReadListFragment instances, all kept in fragments and shown through a ViewPager
 * with tabs. onCreate binds the views, builds the pages and then requests the meter filter
 * options, caching them under "sp_center" so that updataSelect can build the filter panel before
 * the request returns. Filter choices, a parcel picked in BlockChooseActivity and page switches
 * each push an update or a refresh into the fragments. A scanned code whose JSON has type "gccb"
 * opens MeterReadOperateActivity directly. The pager adapter writes the instances it actually
 * attaches back into fragments, so later refreshes reach the live pages.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.BaseActivity;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.MeterReadFilterBean;
import com.example.shimaostaff.ckaddpage.bean.SearchBean;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeterReadListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.approval_tab)
    TabLayout approvalTab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.filter_view)
    MyFilterView filterView;
    @BindView(R.id.iv_scan_code)

    ImageView ivScanCode;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.divide_change)
    TextView divideChange;

    /**
     * Parcel name read from SPUtil key "DiKuaiValue" or from the chooser result, and shown in
     * addressName when it is not empty.
     */
    private String m_divideName;
    public String divideName="";
    /**
     * divideId is loaded from "DiKuaiID" in initVIew and replaced by the chooser result.
     * divideName changes only through setDivideInfo.
     */
    public String divideId="";

    public String getDivideName() {
        return divideName;
    }

    public String getDivideId() {
        return divideId;
    }
    /**
     * A null argument leaves that field unchanged, so one value can be updated alone. Empty
     * strings are still stored.
     */
    public void setDivideInfo(String divideName,String divideId) {
        if(divideName!=null)
        this.divideName = divideName;
        if(divideId!=null)
            this.divideId = divideId;
    }
    private ArrayList<Fragment> fragments;
    /**
     * The length of this array fixes both the page count returned by getCount and the number of
     * fragments built in initVIew.
     */
    private String[] mTitles = {"仪表信息","本地保存","已上传"};
    /**
     * changeTab holds the selected position as text. changeTabPosition decides which status
     * options updataSelect offers.
     */
    public String changeTab ="";
    public int changeTabPosition = 0;


    /**
     * These are the last values chosen in the filter panel, passed to the fragments in onFilter
     * and used by updataSelect to preselect the panel. They stay null until the first filter is
     * applied.
     */
    private String mFilterMeterType;
    private String mFilterMeterAttr;
    private String mFilterSubmitType;
    private String mFilterApproveType;
    /**
     * Stays null until the request succeeds. Until then, updataSelect falls back to the cached
     * JSON.
     */
    private MeterReadFilterBean filterBean;

    public static void goTo(Context context){
        Intent intent = new Intent(context,MeterReadListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter_read);
        // Hides the header bar of the base layout. Back navigation here goes through iv_back.
        findViewById(R.id.main_header_bar).setVisibility(View.GONE);
        // Binding must come before initVIew, which reads addressName, viewPager and the other
        // bound views.
        ButterKnife.bind(this);
        initVIew();
        initFilterViewAndRefresh();
    }

    private void initFilterViewAndRefresh(){
        // The request runs asynchronously and its subscription is registered with addSubscribe. A
        // null response, a response whose state is false, or a failure keeps the earlier
        // filterBean and cached copy.
        addSubscribe(RxRequestCenter.queryDataDisposable(this, ((MyApplication) getApplication()).getCommonApi().getMeterFilter(), new RxCallBack<MeterReadFilterBean>() {
            @Override
            public void onSuccess(MeterReadFilterBean bean) {
                if(bean==null||!bean.isState())return;
                filterBean = bean;
                // The stored JSON lets updataSelect build the panel in a later session before this
                // request has returned.
                SPUtil.putString("sp_center",GsonHelper.toJson(filterBean));
            }

            @Override
            public void onFailed(String code) {

            }
        }));

        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> selectMap) {
                // Values are read by the keys under which the panel reports each group. A missing
                // key yields null, which is passed on unchanged.
                mFilterMeterType = (String) selectMap.get("9");
                mFilterMeterAttr = (String) selectMap.get("10");
                mFilterSubmitType = (String) selectMap.get("11");
                mFilterApproveType = (String) selectMap.get("12");
                // Every page gets the same four values. The argument order is approve, submit,
                // attr, type, the reverse of the field order above.
                for(Fragment fragment:fragments){
                    if(fragment!=null && fragment instanceof MeterReadListFragment)
                        ((MeterReadListFragment) fragment).update(mFilterApproveType,mFilterSubmitType,mFilterMeterAttr,mFilterMeterType);
                    if(fragment!=null && fragment instanceof MeterReadListLocalFragment)
                        ((MeterReadListLocalFragment) fragment).update(mFilterApproveType,mFilterSubmitType,mFilterMeterAttr,mFilterMeterType);

                }
            }

            @Override
            public void onItemClicked(MyFilterBean item) {

            }
        });
    }
    public void resetSelected(){
        filterView.resetSelected();
    }
    private void initVIew(){
        divideId = SPUtil.getString("DiKuaiID","");
        m_divideName = SPUtil.getString("DiKuaiValue", "");
        if (StringUtil.isNotEmpty(m_divideName)) {
            addressName.setText(m_divideName);
        }

        fragments = new ArrayList<>();
        // Positions map as follows: i=0 gives a list fragment, i=1 the local fragment and i=2 a
        // list fragment. The "tabId" argument carries the position.
        for(int i=0;i<mTitles.length;i++){
            Bundle bundle = new Bundle();
            bundle.putInt("tabId",i);

            if(i==1){
                MeterReadListLocalFragment localFragment = MeterReadListLocalFragment.newInstance(bundle);
                fragments.add(localFragment);
            }else{
                MeterReadListFragment m = MeterReadListFragment.newInstance(bundle);
                fragments.add(m);
            }


        }
        divideChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MeterReadListActivity.this, BlockChooseActivity.class);
                // Request code 10 is the one onActivityResult checks for the parcel result.
                startActivityForResult(intent, 10);
            }
        });
        viewPager.setAdapter(new SmartFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each time the pager asks for a page, the filter panel's selection is cleared
                // before the prebuilt fragment is returned.
                resetSelected();
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
            @Override
            public @Nullable
            CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // setupWithViewPager creates one tab per page, with titles taken from getPageTitle.
        approvalTab.setupWithViewPager(viewPager);
        approvalTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected position is recorded in three fields. The newly shown page is then
                // refreshed: list pages through refresh and the local page through onRefresh. For
                // example, selecting position 1 calls onRefresh on the local fragment.
                changeTab = ""+position;
                changeTabPosition = position;
                tabPosition = position;
                if(fragments.get(tabPosition) instanceof MeterReadListFragment){
                    ((MeterReadListFragment)fragments.get(tabPosition)).refresh();
                }else{
                    ((MeterReadListLocalFragment)fragments.get(tabPosition)).onRefresh();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Tracks the selected page for the parcel refresh and is passed on to
     * MeterReadOperateActivity.
     */
    private int tabPosition = 0;
    @OnClick({R.id.iv_back, R.id.iv_scan_code, R.id.filter_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_btn:
                showFilterView();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan_code:
                SimpleScannerActivity.goToForResult(this, "type_for_common_result");
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is nothing to read, so both result branches are skipped.
        if (data == null) {
            return;
        }
        // divideId is overwritten even when the returned name is empty. Only a non-empty name
        // updates the label and refreshes the current page.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            m_divideName = data.getStringExtra("DiKuaiValue");
            divideId = data.getStringExtra("DiKuaiID");
            if (StringUtil.isNotEmpty(m_divideName)) {
                addressName.setText(m_divideName);
                if(fragments.get(tabPosition) instanceof MeterReadListFragment){
                ((MeterReadListFragment)fragments.get(tabPosition)).refresh();
                }else{
                    ((MeterReadListLocalFragment)fragments.get(tabPosition)).onRefresh();
                }
            }
        }
        // scanner result: a JSON payload of type "gccb" opens the meter reading page
        if (requestCode== 1002&&resultCode==1002) {
            if (data != null && data.hasExtra("result")) {
                try {
                    String result=data.getStringExtra("result");
                    // Rejects null, empty, "0" and any string of two characters or fewer, such as
                    // "{}".
                    if(result==null||result.equals("")||result.equals("0")||result.length()<=2)return;
                    Log.i("TAG", "onActivityResult: "+result);

                    // The substring test lets text that never contains "type" skip JSON parsing. A
                    // parse error on other text is caught below.
                    if(result.contains("type")){
                        JSONObject json = JSON.parseObject(result);
                        if(!json.containsKey("type"))return;
                        String type = json.getString("type");
                        if(type.equals("gccb")){
                            SearchBean bean = GsonHelper.fromJson(result, SearchBean.class);
                            // The bean is marked with list source 0 and as actionable before its
                            // fields are passed positionally to goTo.
                            bean.setListSource(0);
                            bean.setCanAction(true);
                            MeterReadOperateActivity.goTo(this,bean.getDivideName(),bean.getMassifId(),"scanType",bean.getEquip_code(),bean.getBigType(),bean.isCanAction(),0,
                                     0,bean.getDivideId(),
                                    bean.getType(),bean.getHouseNum(),bean.getResource_type(),bean.getMeterAttr(),0,0,
                                    tabPosition,bean.getResourceName());

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is open, back closes the panel instead of the activity.
        if (filterView.isShown()) {
            filterView.animationHide(true);
        } else {
            super.onBackPressed();
        }
    }


    public void showFilterView() {

        if (!filterView.isShown()) {
            // The options are rebuilt for the current page before the panel is shown. A second
            // press hides the panel.
            updataSelect(changeTabPosition);
            filterView.animationShowout();
        } else {
            filterView.animationHide(true);
        }
    }
    /**
     * Builds the filter groups from filterBean for one page. Page 0 drops the "上传失败" submit
     * status, and page 2 gets no status group at all, leaving only meter type and meter category.
     */
    private void updataSelect( int tabPosition){
        String strCenter =  SPUtil.getString("sp_center","");
        // The cached JSON is used only when no bean is held in memory. With neither available, the
        // panel is left unchanged.
        if(filterBean==null&&!strCenter.equals("")){
            filterBean = GsonHelper.fromJson(strCenter,MeterReadFilterBean.class);
        }
        if(filterBean==null)return;
        List<Pair<String,String>> mApprovalStatusList = new ArrayList<>();
        List<Pair<String,String>> mMaterialList = new ArrayList<>();
        List<Pair<String,String>> mCaliberList_sumb = new ArrayList<>();
        List<Pair<String,String>> mCaliberList = new ArrayList<>();
        for(MeterReadFilterBean.ValueBean.ApproveTypeBean bean:filterBean.getValue().getApproveType()){
            mApprovalStatusList.add(new Pair<>(bean.getKey(),bean.getName()));
        }
        for(MeterReadFilterBean.ValueBean.SubmitTypeBean bean:filterBean.getValue().getSubmitType()){
            // the first tab leaves out the "upload failed" status
            if(tabPosition!=0||!bean.getName().equals("上传失败"))
                mCaliberList_sumb.add(new Pair<>(bean.getKey(),bean.getName()));
        }
        for(MeterReadFilterBean.ValueBean.MeterAttrBean bean:filterBean.getValue().getMeterAttr()){
            mMaterialList.add(new Pair<>(bean.getKey(),bean.getName()));
        }
        for(MeterReadFilterBean.ValueBean.MeterTypeBean bean:filterBean.getValue().getMeterType()){
            mCaliberList.add(new Pair<>(bean.getKey(),bean.getName()));
        }
        List<MyFilterBean> filterBeans = new ArrayList<>();
        // Each group preselects the value last chosen for it, so reopening the panel shows the
        // active filter.
        filterBeans.add(MyFilterHelpter.addMeterTypeFilter(mCaliberList, mFilterMeterType));
        filterBeans.add(MyFilterHelpter.addMeterCategoryFilter(mMaterialList, mFilterMeterAttr));


        if(tabPosition!= 2)
        filterBeans.add(MyFilterHelpter.addMeterStatusFilter(mCaliberList_sumb,mFilterSubmitType ));
        filterView.updateData(filterBeans);
    }

    @Override
    public void onDestroy() {
        // Empties the list so the activity no longer holds references to the page fragments.
        if(fragments!=null){
            fragments.clear();
        }
        super.onDestroy();
    }

    /**
     * Records each fragment the pager has alive, by position, and puts it in fragments, so pages
     * restored from state are the ones refreshed. getRegisteredFragment returns null
     * for a position that is not instantiated or has been destroyed.
     */
    public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Maps each position to the fragment currently attached there.
         */
        private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either a fragment restored from saved state or the one from getItem.
            // Storing it in fragments keeps filter updates and refreshes aimed at the attached
            // instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the map entry is removed. fragments keeps the last instance for that position.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }
}
