/*
 * Shows the houses of one building within one grid, lets the user open a house's bills, and
 * filters the houses by arrears state and unit. goTo packs the building, grid and filter extras;
 * initViews reads them, plus the divide id and name stored in SPUtil, builds the list and starts a
 * refresh. Each refresh calls two endpoints. getSyncData sends no filters, fills the house list
 * and, once, fills the unit choices of the filter view. getASyncData sends the current filters and
 * replaces the houses and top counts. Both write dataItemMap, so whichever response arrives last
 * decides what is shown.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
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
import com.example.shimaostaff.ckaddpage.CommonApi;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 网格楼栋单元列表页
 */
public class BuildingUnitListActivity extends BaseActivity {


    @BindView(R.id.tv_sel_divide)
    TextView tvSelDivide;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.top_container)
    RelativeLayout topContainer;
    @BindView(R.id.rv_grid)
    RecyclerView rvGrid;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_num_layout)
    PosTopAllBuildingLayout topNumLayout;
    @BindView(2604)
    MyFilterView filterView;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    /**
     * The divide id and name come from shared preferences, not the intent; while the id is null,
     * both requests stop with a toast.
     */
    private String mDivideId;
    private String mDivideName;
    private String mBuildingId, mWanggeName;
    private String mBuildingName;
    private CommonAdapter<String> adapter;
    /**
     * Maps a building id to its houses. Only mBuildingId is ever put as a key, and the map is
     * cleared on every successful response.
     */
    private Map<String, List<BuildingUnitListBean.ValueBean.HouseDataBean>> dataItemMap =
            new LinkedHashMap<>();
    /**
     * Holds the single building id that gives the outer adapter its one row. It stays empty until
     * getSyncData succeeds, so nothing is listed before that.
     */
    private List<String> dataList = new ArrayList<>();
    private CommonApi api;
    /**
     * A null filter list means that filter is off; a non-null list is sent as JSON by
     * getASyncData.
     */
    private List<String> mFilterArreas;
    private List<String> mFilterUnitIds;
    /**
     * Unit choices for the filter view; they are filled only while this list is empty.
     */
    private List<BuildingUnitListBean.ValueBean.UnitListBean> allUnitList = new ArrayList<>();
    private String gridId;

    /**
     * gridBean must be non-null, since its name and id are read here.
     */
    public static void goTo(Context context, String buildingId, BuildingListBean.ListBean gridBean,
                            String buildingName, ArrayList<String> filterArreas) {
        Intent intent = new Intent(context, BuildingUnitListActivity.class);
        intent.putExtra("buildingId", buildingId);
        intent.putExtra("wanggeName", gridBean.getGridName());
        intent.putExtra("buildingName", buildingName);
        intent.putStringArrayListExtra("filterArreas", filterArreas);
        intent.putExtra("gridId", gridBean.getGridId());
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_building_unit_list;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            mDivideId = SPUtil.getString("pos_sel_divideId", null);
            mDivideName = SPUtil.getString("pos_sel_divideName", null);
            mBuildingId = getIntent().getStringExtra("buildingId");
            gridId = getIntent().getStringExtra("gridId");
            mWanggeName = getIntent().getStringExtra("wanggeName");
            mBuildingName = getIntent().getStringExtra("buildingName");
            mFilterArreas = getIntent().getStringArrayListExtra("filterArreas");
        }
        Log.e("ck--", "filter:" + GsonHelper.toJson(mFilterArreas));
        // The filter label turns blue with the selected icon when any filter is active, and grey
        // with the plain icon otherwise; onFilter repeats the same choice after each change.
        if (mFilterArreas == null && mFilterUnitIds == null) {
            tvFilter.setTextColor(Color.parseColor("#ff3f5270"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_pos_shaixuan);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvFilter.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvFilter.setTextColor(Color.parseColor("#ff4560CE"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_pos_shaixuan_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvFilter.setCompoundDrawables(null, null, drawable, null);
        }
        api = AppHttpClient.getInstance(false).getService(CommonApi.class);

        // Each bind creates a new inner UnitListItemAdapter over the bound building's houses, laid
        // out in a three-column grid.
        adapter = new CommonAdapter<String>(this, R.layout.item_building_list, dataList) {
            @Override
            protected void onBindData(BaseViewHolder holder, String s, final int position) {
                final List<BuildingUnitListBean.ValueBean.HouseDataBean> list;
                // A building with no houses binds an empty list, which shows no cells and hides
                // the more toggle.
                if (dataItemMap.get(s) == null) {
                    list = new ArrayList<>();
                } else {
                    list = dataItemMap.get(s);
                }
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_item_building);
                final UnitListItemAdapter mAdapter = new UnitListItemAdapter(mContext, list);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(mAdapter);
                holder.setText(R.id.tv_grid_name, mWanggeName + "-" + mBuildingName + "栋");
                holder.getView(R.id.tv_grid_desc).setVisibility(View.GONE);
                mAdapter.setOnItemClickListener(new UnitListItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition) {
                        // Indexes the list captured at bind time, then opens the bill list with
                        // the stored divide and that house's id and name.
                        String houseId = list.get(itemPosition).getHouseId();
                        String unitName = list.get(itemPosition).getHouseName();
                        BillPayListCombineActivity.goTo(mContext, mDivideId, mDivideName,
                                houseId, unitName);
                    }
                });
                holder.getView(R.id.tv_more).setOnClickListener(v -> {
                    // The toggle decides by the button's current text. "查看更多" expands to every
                    // house and switches the text; any other text collapses back to at most six.
                    // With 9 houses, the list flips between 9 and 6 cells.
                    if (TextUtils.equals(holder.getTextView(R.id.tv_more).getText().toString().trim(),
                            "查看更多")) {
                        mAdapter.setmShowCount(list.size());
                        holder.setText(R.id.tv_more, "收起查看");
                    } else {
                        mAdapter.setmShowCount(Math.min(list.size(), 6));
                        holder.setText(R.id.tv_more, "查看更多");
                    }
                    mAdapter.notifyDataSetChanged();
                });
                // The toggle is shown only when there are more than six houses, which matches the
                // six-cell limit used on collapse.
                holder.getView(R.id.tv_more).setVisibility(list.size() > 6 ? View.VISIBLE : View.GONE);
            }
        };
        rvGrid.setLayoutManager(new LinearLayoutManager(this));
        rvGrid.setAdapter(adapter);
        // Pull-to-refresh runs both requests; load-more is off because each response replaces the
        // whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSyncData();
                getASyncData();
            }
        });
        tvRecord.setOnClickListener(v -> {
            // 记录
            BillHistoryListActivity.goTo(BuildingUnitListActivity.this, mDivideId, mDivideName);
        });
        tvSearch.setOnClickListener(v -> {
            // 搜索
            SearchBuildingActivity.goTo(BuildingUnitListActivity.this, mDivideId);
        });

        // The divide cannot be changed here: the label only shows the stored name, and its click
        // listener is removed.
        tvSelDivide.setOnClickListener(null);
        tvSelDivide.setText(mDivideName);
        tvSelDivide.performClick();
        tvFilter.setOnClickListener(v -> {
            showFilterView();
        });
        // autoRefresh fires the onRefresh listener above, so both requests start as soon as the
        // screen opens.
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the filter view's two groups: arrears states with the current selection, and one unit
     * entry per item of allUnitList, each a pair of id and name. It is called from getSyncData
     * only while allUnitList was empty.
     */
    private void initFilterDate() {
        List<Pair<String, String>> bpmResultItems = new ArrayList<>();
        for (BuildingUnitListBean.ValueBean.UnitListBean i : allUnitList) {
            bpmResultItems.add(new Pair<>(i.getUnitId(), i.getUnitName()));
        }
        List<MyFilterBean> entities = new ArrayList<>();
        entities.add(MyFilterHelpter.addArrearsFilter(mFilterArreas));
        entities.add(MyFilterHelpter.addBuildingItems("单元", bpmResultItems, true));
        filterView.updateData(entities);
        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> map) {
                for (String key : map.keySet()) {
                    Log.e("ck--", key + " " + map.get(key));
                }
                // "4": arrears state filter
                if (map.get("4") != null) {
                    // A key may carry a list (several choices) or a single string. The single
                    // value "-1" turns that filter off, and any other string becomes a one-item
                    // list. For example, key "4" with "-1" leaves mFilterArreas null, so no status
                    // is sent.
                    if (map.get("4") instanceof List) {
                        mFilterArreas =
                                (ArrayList<String>) map.get("4");
                    } else {
                        String s = (String) map.get("4");
                        if (TextUtils.equals(s, "-1")) {
                            mFilterArreas = null;
                        } else {
                            mFilterArreas = new ArrayList<>();
                            mFilterArreas.add(s);
                        }
                    }
                } else {
                    mFilterArreas = null;
                }

                // "5": unit filter
                if (map.get("5") != null) {
                    if (map.get("5") instanceof List) {
                        mFilterUnitIds = (ArrayList<String>) map.get("5");
                    } else {
                        String s = (String) map.get("5");
                        if (TextUtils.equals(s, "-1")) {
                            mFilterUnitIds = null;
                        } else {
                            mFilterUnitIds = new ArrayList<>();
                            mFilterUnitIds.add(s);
                        }
                    }
                } else {
                    mFilterUnitIds = null;
                }

                if (mFilterArreas == null && mFilterUnitIds == null) {
                    tvFilter.setTextColor(Color.parseColor("#ff3f5270"));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_pos_shaixuan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvFilter.setCompoundDrawables(null,
                            null, drawable,
                            null);
                } else {
                    tvFilter.setTextColor(Color.parseColor("#ff4560CE"));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_pos_shaixuan_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvFilter.setCompoundDrawables(null,
                            null, drawable,
                            null);
                }

                // Only the refresh animation runs, not the listener, so getSyncData is skipped and
                // the unit choices are kept. getASyncData runs 500 ms later with the new filters,
                // and its finishRefresh ends the animation.
                refreshLayout.autoRefreshAnimationOnly();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getASyncData();
                    }
                }, 500);

            }

            @Override
            public void onItemClicked(MyFilterBean bean) {

            }
        });

    }

    /**
     * Toggles the filter panel, using its show or hide animation depending on whether it is
     * visible.
     */
    public void showFilterView() {
        if (!filterView.isShown()) {
            filterView.animationShowout();
        } else {
            filterView.animationHide(true);
        }
    }

    /**
     * Unfiltered request keyed by divide, building and grid. On success it replaces the houses and
     * resets dataList to just this building. It copies units into allUnitList only while that list
     * is empty, so an empty unit list from the server leaves it empty and the next refresh tries
     * again.
     */
    private void getSyncData() {
        if (mDivideId == null) {
            ToastUtil.show("未获取到地块信息");
            refreshLayout.finishRefresh();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("divideId", mDivideId);
        map.put("buildingId", mBuildingId);
        map.put("gridId", gridId);
        RxRequestCenter.queryData(this, api.getSyncOweUnitId(map),
                new RxCallBack<BuildingUnitListBean>() {
            @Override
            public void onSuccess(BuildingUnitListBean buildingUnitListBean) {
                if (buildingUnitListBean.isState()) {
                    dataItemMap.clear();
                    // No key is stored when the building has no houses, and the adapter then binds
                    // an empty list for it.
                    if (buildingUnitListBean.getValue().getHouseData().size() > 0) {
                        dataItemMap.put(mBuildingId, buildingUnitListBean.getValue().getHouseData());
                    }
                    dataList.clear();
                    dataList.add(mBuildingId);
                    adapter.notifyDataSetChanged();
                    // The filter choices are built from the first non-empty unit list and are not
                    // rebuilt on later refreshes.
                    if (allUnitList.isEmpty()) {
                        allUnitList.addAll(buildingUnitListBean.getValue().getUnitList());
                        initFilterDate();
                    }
                    refreshLayout.finishRefresh();
                } else {
                    ToastUtil.show(buildingUnitListBean.getMessage());
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                refreshLayout.finishRefresh();
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     * Sends the same keys as getSyncData, plus status and unitIds as JSON array strings when those
     * filters are set; a single choice is still sent as a one-element array. It does not touch
     * dataList, so its houses appear only after getSyncData has added the building id.
     */
    private void getASyncData() {
        if (mDivideId == null) {
            ToastUtil.show("未获取到地块信息");
            refreshLayout.finishRefresh();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("divideId", mDivideId);
        map.put("buildingId", mBuildingId);
        if (mFilterArreas != null) {
            map.put("status", GsonHelper.toJson(mFilterArreas));
        }
        if (mFilterUnitIds != null) {
            map.put("unitIds", GsonHelper.toJson(mFilterUnitIds));
        }
        map.put("gridId", gridId);
        RxRequestCenter.queryData(this, api.getOweUnitId(map), new RxCallBack<BuildingUnitListBean>() {
            @Override
            public void onSuccess(BuildingUnitListBean buildingUnitListBean) {
                if (buildingUnitListBean.isState()) {
                    dataItemMap.clear();
                    if (buildingUnitListBean.getValue().getHouseData().size() > 0) {
                        dataItemMap.put(mBuildingId, buildingUnitListBean.getValue().getHouseData());
                    }
                    adapter.notifyDataSetChanged();
                    BuildingUnitListBean.ValueBean value = buildingUnitListBean.getValue();
                    // Fills the three counts at the top from this filtered response; getSyncData
                    // never updates them.
                    topNumLayout.setData(value.getBefore(), value.getNow(), value.getNothing());
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishRefresh();
                    ToastUtil.show(buildingUnitListBean.getMessage());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                refreshLayout.finishRefresh();
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     * Back first closes an open filter panel, and only a later press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (filterView.isShown()) {
            filterView.animationHide(true);
        } else {
            super.onBackPressed();
        }
    }
}
