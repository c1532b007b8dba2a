/*
 * Shows, for the chosen land parcel (divide id), a paged list of grids, each with a nested
 * three-column grid of its buildings, plus parcel totals in the top layout and a filter panel for
 * arrears status and buildings. Refresh and load-more each start two requests: getSyncData appends
 * grid rows and, the first time, loads the building list that seeds the filter panel, while
 * getASyncData fills per-grid owner counts, building lists and totals. Both requests read the
 * shared fields mPage, mDivideId, mFilterArreas and mFilterBuildingIds. The divide choice is saved
 * in SPUtil so a later launch restores it.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.AppHttpClient;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.CommonApi;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *  Pos收费二级页面
 */
public class BuildingListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView          ivBack;
    @BindView(R.id.backParent)
    RelativeLayout     backParent;
    @BindView(R.id.headerTitle)
    TextView           headerTitle;
    @BindView(R.id.head_view)
    RelativeLayout     headView;
    @BindView(R.id.tv_sel_divide)
    TextView           tvSelDivide;
    @BindView(R.id.tv_record)
    TextView           tvRecord;
    @BindView(R.id.tv_search)
    TextView           tvSearch;
    @BindView(R.id.top_container)
    RelativeLayout     topContainer;
    @BindView(R.id.rv_grid)
    RecyclerView       rvGrid;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.filter_view)
    MyFilterView       filterView;
    @BindView(R.id.tv_filter)
    TextView           tvFilter;
    @BindView(R.id.top_num_layout)
    PosTopAllBuildingLayout topNumLayout;

    /**
     * Outer adapter; each bound row builds its own inner building adapter from dataItemMap and
     * takes its counts from gridOwnNumMap.
     */
    private CommonAdapter<BuildingListBean.ListBean> adapter;

    /**
     * Next page to request, starting at 1; it advances only after a response that returned at
     * least one grid, so after an empty page the next load-more asks for the same page again.
     */
    private int    mPage          = 1;
    /**
     * Number of grids requested per page.
     */
    private int    mPageSize      = 3;
    private CommonApi    api;

    /**
     * Selected parcel id; restored from SPUtil in initViews and replaced after a choice comes back
     * from BlockChooseActivity.
     */
    private String mDivideId;
    private List<BuildingListBean.ListBean>              dataList     = new ArrayList<>();
    /**
     * Building lists keyed by grid id, written by both loaders; a later response for the same grid
     * replaces its entry, and the map is not cleared on refresh.
     */
    private Map<String, List<BuildingListBean.BuildingDtoListBean>> dataItemMap = new LinkedHashMap<>();
    /**
     * Owner and arrears counts keyed by grid id; only getASyncData writes it, so a row shows 0 and
     * 0 until that request returns.
     */
    private Map<String, GridOwnNumBean>              gridOwnNumMap = new LinkedHashMap<>();
    /**
     * Empty means the filter panel still needs its building options; getSyncData fills it once,
     * and onActivityResult clears it when the parcel changes.
     */
    private List<BuildingListBean.BuildDataListBean> allBuildingList = new ArrayList<>();//存放地块内所有楼栋信息
    /**
     * null means no status filter, so the status parameter is left out of both requests; the
     * current value is also passed on when a building is opened.
     */
    private ArrayList<String>                        mFilterArreas;//选中的欠费状态
    /**
     * null means no building filter, so buildingIds is left out of both requests.
     */
    private List<String>                             mFilterBuildingIds;//选中的楼栋IDS

    @Override
    protected int setContentId() {
        return R.layout.activity_building_list;
    }

    @Override
    protected void initViews() {
        // Service used by both loaders for their list endpoints.
        api = AppHttpClient.getInstance(false).getService(CommonApi.class);
        adapter = new CommonAdapter<BuildingListBean.ListBean>(this, R.layout.item_building_list, dataList) {
            @Override
            protected void onBindData(BaseViewHolder holder, BuildingListBean.ListBean data, int i) {
                List<BuildingListBean.BuildingDtoListBean> list;
                // A grid with no entry yet gets an empty list, so its inner grid shows nothing and
                // tv_more stays hidden.
                if(dataItemMap.get(data.getGridId()) == null){
                    list = new ArrayList<BuildingListBean.BuildingDtoListBean>();
                }else{
                    list = dataItemMap.get(data.getGridId());
                }
                GridOwnNumBean numBean = gridOwnNumMap.get(data.getGridId());
                RecyclerView rvItemBuilding = (RecyclerView) holder.getView(R.id.rv_item_building);
                // A new inner adapter is built on every bind, so its shown count starts from
                // BuildingListItemAdapter's own default each time the row is rebound.
                BuildingListItemAdapter adapter = new BuildingListItemAdapter(mContext,list);
                rvItemBuilding.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvItemBuilding.setAdapter(adapter);
                holder.setText(R.id.tv_grid_name,data.getGridName());
                if(numBean != null){
                    holder.setText(R.id.tv_grid_desc, "总户数：" + numBean.getUserNum() + "   欠费数：" + numBean.getOweNum());
                }else{
                    holder.setText(R.id.tv_grid_desc, "总户数：" + 0 + "   欠费数：" + 0);
                }
                adapter.setOnItemClickListener(new BuildingListItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes the same list given to the inner adapter, so the
                        // clicked cell maps to its own building id and name.
                        BuildingUnitListActivity.goTo(mContext, list.get(position).getBuildingId(),data,list.get(position).getBuildingName(),mFilterArreas);
                    }
                });
                //查看更多
                holder.getView(R.id.tv_more).setOnClickListener(v -> {
                    // The button's own text holds the expanded or collapsed state: "查看更多" expands
                    // to the full list, and any other text collapses back to at most six cells.
                    // Example: with 10 buildings, expanding shows 10 and collapsing shows 6.
                    if(TextUtils.equals(holder.getTextView(R.id.tv_more).getText().toString().trim() ,"查看更多")){
                        adapter.setmShowCount(list.size());
                        holder.setText(R.id.tv_more,"收起查看");
                    }else{
                        adapter.setmShowCount(Math.min(list.size(),6));
                        holder.setText(R.id.tv_more,"查看更多");
                    }
                    // The inner adapter's item count changed, so all of its cells are redrawn.
                    adapter.notifyDataSetChanged();
                });
                // The toggle appears only when there are more than six buildings, which matches
                // the collapse limit of six.
                holder.getView(R.id.tv_more).setVisibility(list.size()>6 ? View.VISIBLE : View.GONE);
            }
        };
        rvGrid.setLayoutManager(new LinearLayoutManager(this));
        rvGrid.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both requests read mPage when they build their parameters; getSyncData
                // increments it only inside its success callback.
                getSyncData();//刷新列表信息
                getASyncData(false);//刷新汇总数据信息
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getSyncData clear dataList; getASyncData(false) never
                // clears it.
                mPage = 1;
                getSyncData();//刷新列表信息
                getASyncData(false);//刷新汇总数据信息
            }
        });
        tvSelDivide.setOnClickListener(v -> {
            Intent intent = new Intent(BuildingListActivity.this, BlockChooseActivity.class);
            intent.putExtra("select", true);
            // Request code 10 is the code onActivityResult handles; the chooser is passed "select"
            // as true.
            BuildingListActivity.this.startActivityForResult(intent, 10);
        });
        tvFilter.setOnClickListener(v -> {
            showFilterView();
        });
        tvSearch.setOnClickListener(v -> {
            intentSearchPage();
        });
        tvRecord.setOnClickListener(v -> {
            intentPosRecordPage();
        });

        // Restores the last parcel; with none stored the chooser opens at once, otherwise
        // autoRefresh fires onRefresh, which loads page 1.
        mDivideId = SPUtil.getString("pos_sel_divideId","");
        tvSelDivide.setText(SPUtil.getString("pos_sel_divideName",""));
        if(TextUtils.isEmpty(mDivideId)){
            tvSelDivide.performClick();
        }else{
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        //切换楼盘地块重新请求接口刷新数据
        if(requestCode==10&&resultCode==RESULT_OK){
            // Clicking the panel's cancel button and nulling both selections drops the old
            // parcel's filters before the new load starts.
            filterView.m_btn_cancel.performClick();
            mFilterArreas = null;
            mFilterBuildingIds = null;
            String divideName = data.getStringExtra("divideName");//名称
            tvSelDivide.setText(data.getStringExtra("divideName"));
            mDivideId = data.getStringExtra("divideId");
            // Emptying this makes the next getSyncData rebuild the filter panel's building options
            // for the new parcel.
            allBuildingList.clear();
            mPage = 1;
            // autoRefresh goes through onRefresh, which sets mPage to 1 again and runs both
            // loaders.
            refreshLayout.autoRefresh();
            // Saved so that initViews restores this parcel on the next launch.
            SPUtil.putString("pos_sel_divideName", data.getStringExtra("divideName"));
            SPUtil.putString("pos_sel_divideId", mDivideId);
            UMUtils.onEventObject(BuildingListActivity.this, "miniPosProject", UMUtils.createMap("idStr", mDivideId, "nameStr", divideName));
        }
    }

    /**
     * 楼栋筛选控件的数据
     */
    private void initFilterDate(){
        // Each building becomes a (buildId, buildingName) pair for the building filter group.
        List<Pair<String, String>> buildings = new ArrayList<>();
        for (BuildingListBean.BuildDataListBean buildDataListBean : allBuildingList) {
            buildings.add(new Pair<>(buildDataListBean.getBuildId(),buildDataListBean.getBuildingName()));
        }
        List<MyFilterBean> dataSets = new ArrayList<>();
        // The arrears group is created from an empty list here.
        List<String> arrears = new ArrayList<>();
        dataSets.add(MyFilterHelpter.addArrearsFilter(arrears));
        dataSets.add(MyFilterHelpter.addBuildingItems("楼栋",buildings, true));
        filterView.updateData(dataSets);
        // Runs when the user confirms the panel; it converts the selections into the two filter
        // fields and reloads page 1.
        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> objectObjectMap) {
                for (Map.Entry<String, Object> stringObjectEntry : objectObjectMap.entrySet()) {
                    Log.e("ck--",stringObjectEntry.getKey()+" "+stringObjectEntry.getValue());
                }
                // The value under "4" becomes the arrears selection: a List is taken as it is, a
                // single String becomes a one-item list, and "-1" or a missing value clears it to
                // null. Example: "2" becomes ["2"].
                if(objectObjectMap.get("4") != null){
                    if(objectObjectMap.get("4") instanceof List){
                        mFilterArreas = (ArrayList<String>) objectObjectMap.get("4");
                    }else{
                        String string = (String) objectObjectMap.get("4");
                        if(TextUtils.equals(string,"-1")){
                            mFilterArreas = null;
                        }else{
                            mFilterArreas = new ArrayList<>();
                            mFilterArreas.add(string);
                        }
                    }
                }else{
                    mFilterArreas = null;
                }
                // The same rules apply to the value under "5", which becomes the building id
                // selection.
                if(objectObjectMap.get("5") != null){
                    if(objectObjectMap.get("5") instanceof List){
                        mFilterBuildingIds = (ArrayList<String>) objectObjectMap.get("5");
                    }else{
                        String str = (String) objectObjectMap.get("5");
                        if(TextUtils.equals(str,"-1")){
                            mFilterBuildingIds = null;
                        }else{
                            mFilterBuildingIds = new ArrayList<>();
                            mFilterBuildingIds.add(str);
                        }
                    }
                }else{
                    mFilterBuildingIds = null;
                }
                // Only the animation starts here; the delayed getASyncData call ends it later
                // through finishRefresh and finishLoadMore.
                refreshLayout.autoRefreshAnimationOnly();//仅显示刷新动画
                Drawable drawable;
                // The highlighted icon and colour show while either filter is set, and the plain
                // ones show when both are null.
                if(mFilterArreas != null || mFilterBuildingIds != null){
                    tvFilter.setTextColor(Color.parseColor("#ff4560CE"));
                    drawable= getResources().getDrawable(R.drawable.ic_pos_shaixuan_selected);
                }else{
                    tvFilter.setTextColor(Color.parseColor("#ff3f5270"));
                    drawable= getResources().getDrawable(R.drawable.ic_pos_shaixuan);
                }
                // setCompoundDrawables draws nothing without bounds, so the bounds are first set
                // to the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tvFilter.setCompoundDrawables(null,null,drawable,null);
                // After 500 ms page 1 is reloaded through getASyncData(true) alone, which replaces
                // dataList itself; getSyncData is not run on this path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPage = 1;
                        getASyncData(true);//按筛选条件刷新列表和汇总数据
                    }
                },500);
            }

            @Override
            public void onItemClicked(MyFilterBean myFilterBean) {
            }
        });
    }

    /**
     * 显示或隐藏筛选控件
     */
    public void showFilterView(){
        UMUtils.onEvent(this,"miniPosScreen");
        // Shows the panel when it is hidden and hides it when it is shown.
        if(!filterView.isShown()){
            filterView.animationShowout();
        }else{
            filterView.animationHide(true);
        }
    }

    /**
     * 搜索页面
     */
    private void intentSearchPage(){
        UMUtils.onEvent(this,"miniPosSearch");
        SearchBuildingActivity.goTo(this,mDivideId);
    }

    /**
     * 缴费记录页面
     */
    private void intentPosRecordPage(){
        UMUtils.onEvent(this,"miniPosRecord");
        // The parcel name comes from SPUtil rather than from the text view.
        BillHistoryListActivity.goTo(this,mDivideId,SPUtil.getString("pos_sel_divideName",""));
    }

    /**
     *  获取同步数据的列表（接口同步）
     *  1.第一页时清空页面数据
     *  2.产权户数据添加到数据源，适配器刷新
     *  3.设置是否可以分页
     *  4.楼栋列表为空时，创建筛选数据源
     */
    private void getSyncData() {
        //未选择地块时不请求
        if(mDivideId == null){
            // Ends the refresh animation so the pull state does not stay on screen.
            ToastUtil.show("未获取到地块信息");
            refreshLayout.finishRefresh();
            return;
        }
        //接口参数
        Map<String, Object> params = new HashMap<>();
        // Same parameters as getASyncData; the filter lists are added only when they are non-null
        // and are sent as JSON text built by GsonHelper.
        params.put("page", mPage);
        params.put("limit", mPageSize);
        params.put("divideId", mDivideId);
        if(mFilterArreas != null){
            params.put("status", GsonHelper.toJson(mFilterArreas));
        }
        if(mFilterBuildingIds != null){
            params.put("buildingIds", GsonHelper.toJson(mFilterBuildingIds));
        }
        // This response supplies the grid rows, the paging info and the parcel's building list
        // used for the filter panel.
        RxRequestCenter.queryData(this, api.getSyncOweBuilding(params), new RxCallBack<BuildingListBean>() {
            @Override
            public void onSuccess(BuildingListBean resultBean) {
                // A response whose state is false stops both animations and shows its message
                // without changing the list.
                if (!resultBean.isState()) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ToastUtil.show(resultBean.getMessage());
                    return;
                }
                // Page 1 replaces the rows; later pages append to them.
                if(mPage == 1){
                    dataList.clear();
                }
                if(resultBean.getValue().getGridData().getList().size() > 0){
                    dataList.addAll(resultBean.getValue().getGridData().getList());
                    mPage++;
                }
                for (BuildingListBean.ListBean listBean : resultBean.getValue().getGridData().getList()) {
                    dataItemMap.put(listBean.getGridId(),listBean.getBuildingDtoList());
                }
                adapter.notifyDataSetChanged();
                //是否显示加载更多
                if(resultBean.getValue().getGridData().getNowPage() >= resultBean.getValue().getGridData().getTotalPage()){
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    refreshLayout.setEnableLoadMore(true);
                }

                // Runs only while the building list is empty, so the filter panel is built once
                // per parcel and later pages keep its current selections.
                if (allBuildingList.isEmpty()) { //楼栋列表空时，初始化筛选组件
                    allBuildingList.addAll(resultBean.getValue().getBuildDataList());
                    initFilterDate();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            // On failure the loaded rows stay as they are; only the animations stop and the error
            // is shown.
            @Override
            public void onFailed(String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     *  获取异步数据的列表（接口异步）
     *  1.筛选时用GridData替换页面数据
     *  2.产权户数据及户数统计添加到数据源，适配器刷新
     *  3.是否显示加载更多
     *  4.DivideData，设置汇总数据
     */
    private void getASyncData(boolean isFilter) {
        //未选择地块时不请求
        if(mDivideId == null){
            // Also clears the top layout's loading state, which getSyncData does not touch.
            ToastUtil.show("未获取到地块信息");
            topNumLayout.showLoading(false);
            refreshLayout.finishRefresh();
            return;
        }

        //接口参数
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("limit", mPageSize);
        params.put("divideId", mDivideId);
        if(mFilterArreas != null){
            params.put("status", GsonHelper.toJson(mFilterArreas));
        }
        if(mFilterBuildingIds != null){
            params.put("buildingIds", GsonHelper.toJson(mFilterBuildingIds));
        }
        // This response carries the same grid rows with owner counts, plus the parcel totals in
        // DivideData.
        RxRequestCenter.queryData(this, api.getOweBuilding(params), new RxCallBack<BuildingListBean>() {
            @Override
            public void onSuccess(BuildingListBean resultBean) {
                if (!resultBean.isState()) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ToastUtil.show(resultBean.getMessage());
                    return;
                }
                // In filter mode this request replaces the rows and advances mPage itself, because
                // getSyncData is not called on that path; otherwise only the maps and totals
                // change.
                if(isFilter){
                    dataList.clear();
                    if(resultBean.getValue().getGridData().getList().size() > 0){
                        dataList.addAll(resultBean.getValue().getGridData().getList());
                        mPage++;
                    }
                }
                for (BuildingListBean.ListBean listBean : resultBean.getValue().getGridData().getList()) {
                    dataItemMap.put(listBean.getGridId(),listBean.getBuildingDtoList());
                    // These counts feed the "总户数" and "欠费数" text in onBindData.
                    gridOwnNumMap.put(listBean.getGridId(),new GridOwnNumBean(listBean.getOweNum(),listBean.getUserNum()));
                }
                adapter.notifyDataSetChanged();
                //是否显示加载更多
                if(resultBean.getValue().getGridData().getNowPage() >= resultBean.getValue().getGridData().getTotalPage()){
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    refreshLayout.setEnableLoadMore(true);
                }
                //汇总数据
                BuildingListBean.DivideDataBean bean = resultBean.getValue().getDivideData();
                // The parcel totals go to the top layout in the order before, now, nothing.
                topNumLayout.setData(bean.getBefore(),bean.getNow(),bean.getNothing());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     * 点击返回关闭筛选页面
     */
    @Override
    public void onBackPressed(){
        // Back first closes an open filter panel; only a press while the panel is hidden leaves
        // the screen.
        if(filterView.isShown()){
            filterView.animationHide(true);
        }else{
            super.onBackPressed();
        }
    }
}
