/*
 * Shows a pull-to-refresh, paged list of work orders that a server returns for a set of filter
 * values held in the activity's string fields. A block is picked in a separate activity, and its
 * result sets divideId, resets the grid, building and unit dropdowns through getWG, and reloads.
 * The line-and-type dropdowns, the grid, building and unit dropdowns and the SMFilterView each
 * write into those shared fields and then call autoRefresh. Its refresh and load-more callbacks
 * pass every field to getGDByidList. Responses replace or extend the objects list behind the
 * adapter, and tapping a row opens one of two detail screens depending on the row's type id.
 */
package com.example.shimaostaff.xunchagongdanlist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.XunChaGongDanDetailActivity;
import com.example.shimaostaff.adapter.XunChaGongDanListAdapter;
import com.example.shimaostaff.bean.GDLB_XCGDListBean;
import com.example.shimaostaff.bean.GetLineAndTypeBean;
import com.example.shimaostaff.bean.GridBasicInfoBean;
import com.example.shimaostaff.bean.GridRangeBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.checkworkordersdetail.CheckBillDetailActivity;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Registered with the adapter as its item-click listener, so the adapter reports taps through
 * OnRecycleItemClick with a position into objects.
 */
public class XunChaGongDanListActivity extends AppCompatActivity implements XunChaGongDanListAdapter.OnRecycleItemListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_wyxcgd_divide)
    DropdownButton tvWyxcgdDivide;
    @BindView(R.id.dropdownbutton2)
    DropdownButton dropdownbutton2;
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    @BindView(R.id.xrv_xcgdlist)
    RecyclerView xrvXcgdlist;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.workorder_wg)
    DropdownButton workorderWg;
    @BindView(R.id.workorder_ld)
    DropdownButton workorderLd;
    @BindView(R.id.workorder_dy)
    DropdownButton workorderDy;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    /**
     * Built in init over objects. Within this class objects is only cleared and appended to, never
     * reassigned, and notifyDataSetChanged follows each response.
     */
    private XunChaGongDanListAdapter keHuWenXunListAdapter;
    private GDLB_XCGDListBean.RowsBean rowsBean;
    /**
     * Names shown by the grid, building and unit dropdowns. Each list is handed to its
     * DropdownButton and then cleared and refilled in place.
     */
    List<String> listOne = new ArrayList<>();
    List<String> listTwo = new ArrayList<>();
    List<String> listThree = new ArrayList<>();
    /**
     * Flat list parsed from the selected grid's range. Level-1 entries are buildings, and entries
     * whose parentId equals a building's id are that building's units.
     */
    List<GridRangeBean> gridRangeBeanList = new ArrayList<>();
    /**
     * Building chosen last in the building dropdown. The unit listener matches units against its
     * id.
     */
    GridRangeBean buildItem;
    GridBasicInfoBean gridBasicInfoBean;
    @BindView(R.id.dropdownbutton_fl)
    DropdownButton dropdownbuttonFl;
    @BindView(R.id.dropdownbutton_fl2)
    DropdownButton dropdownbuttonFl2;
    /**
     * Names of the top-level line entries for the first classification dropdown. dataList2 holds
     * the children of the entry chosen there.
     */
    List<String> dataList = new ArrayList<>();
    List<String> dataList2 = new ArrayList<>();
    /**
     * Rows backing the list. A page-1 response clears them and later pages append.
     */
    ArrayList<GDLB_XCGDListBean.RowsBean> objects = new ArrayList<>();

    /**
     * 1-based page number. onRefresh and getWG reset it to 1, onLoadMore advances it, and onError
     * steps it back when a later page fails.
     */
    private int page = 1;
    private String TiaoXianID, userToken;
    @BindView(R.id.filter_view)
    SMFilterView m_filterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunchagongdanlist);
        // On API 21 and above, content is laid out behind transparent status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding has to come before any use of the @BindView fields, including the setText and
        // init calls below.
        ButterKnife.bind(this);
        // Mode 0 is MODE_PRIVATE. Missing keys give empty strings rather than null.
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", 0);
        userToken = sp.getString("UserToken", "");
        TiaoXianID = sp.getString("TiaoXianID", "");
        rowsBean = new GDLB_XCGDListBean.RowsBean();
        tvWyxcgdDivide.setText("地块");
        // init wires the list and its refresh callbacks before initData starts the asynchronous
        // line-and-type request.
        init();
        initData();
    }

    /**
     * Fetches the line-and-type tree and fills the first classification dropdown. Choosing a
     * top-level entry sets txCode from its key and fills the second dropdown with its children,
     * whose keys become typeId.
     */
    private void initData() {
        RequestData.getRequest(Constants.UrlxcgdGetLineAndType, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                List<GetLineAndTypeBean> getLineAndTypeBeanList = JSON.parseArray(response, GetLineAndTypeBean.class);
                for (int i = 0; i < getLineAndTypeBeanList.size(); i++) {
                    dataList.add(getLineAndTypeBeanList.get(i).getName());
                }
                dropdownbuttonFl.setData(dataList);
                dropdownbuttonFl.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                    @Override
                    public void onDropItemSelect(int newPos) {
                        // Out-of-range positions are clamped to the last entry. For example, with
                        // 3 entries a position of 5 becomes 2.
                        if (newPos >= getLineAndTypeBeanList.size()) newPos = getLineAndTypeBeanList.size() - 1;
                        // Stored in the outer field so the second dropdown's listener knows whose
                        // children to offer.
                        XunChaGongDanListActivity.this.newPos = newPos;
                        // The child dropdown is rebuilt from the newly chosen entry's children,
                        // and its label goes back to the placeholder.
                        dataList2.clear();
                        dropdownbuttonFl2.setText("分类");
                        txCode = getLineAndTypeBeanList.get(newPos).getKey();
                        for (int i = 0; i < getLineAndTypeBeanList.get(newPos).getChildren().size(); i++) {
                            dataList2.add(getLineAndTypeBeanList.get(newPos).getChildren().get(i).getName());
                        }

                        dropdownbuttonFl2.setData(dataList2);

                        srfList.autoRefresh();
                    }

                    @Override
                    public void onDropItemSelect() {
                        txCode = "";
                        typeId = "";
                        dataList2.clear();
                        dropdownbuttonFl2.setText("分类");
                        dropdownbuttonFl2.setData(dataList2);
                        newPos = -1;
                        srfList.autoRefresh();
                    }
                });
                dropdownbuttonFl2.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                    @Override
                    public void onDropItemSelect(int pos) {
                        // With no top-level entry chosen there are no children to pick from.
                        if (newPos == -1) return;
                        List<GetLineAndTypeBean.ChildrenBean> children = getLineAndTypeBeanList.get(newPos).getChildren();
                        // Clamped like the parent: with 2 children, a position of 4 becomes 1.
                        if (pos >= children.size()) pos = children.size() - 1;

                        typeId = children.get(pos).getKey();
                        dropdownbuttonFl2.setText(children.get(pos).getName());
                        srfList.autoRefresh();
                    }

                    @Override
                    public void onDropItemSelect() {
                        typeId = "";
                        srfList.autoRefresh();
                    }
                });
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void init() {
        xrvXcgdlist.setLayoutManager(new LinearLayoutManager(this));
        keHuWenXunListAdapter = new XunChaGongDanListAdapter(this, objects);
        xrvXcgdlist.setAdapter(keHuWenXunListAdapter);
        keHuWenXunListAdapter.addRecycleItemListener(XunChaGongDanListActivity.this);
        srfList = findViewById(R.id.srf_list);

        // Both callbacks read the current filter fields, so any field change takes effect on the
        // next request. onLoadMore advances page first, for example from 1 to 2, while onRefresh
        // always starts again at 1.
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getGDByidList(page, 10, divideId, txCode, typeId, state, timeOut, gridId, buildId, unitId, sorted);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getGDByidList(page, 10, divideId, txCode, typeId, state, timeOut, gridId, buildId, unitId, sorted);
            }
        });

        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(SMFilterItem item) {

                m_filterView.updateType(12, divideId);
            }

            @Override
            public void onFilter(Map<String, Object> condition) {
                // The condition argument is not used. The selection is read back from the view
                // through getItemSelected instead.
                onFilterAction(m_filterView.getItemSelected());
            }
        });
        // divideId is still empty at this first call, because it is only set in onActivityResult.
        m_filterView.updateType(12, divideId);
    }

    /**
     * Every filter field is overwritten. A key that is missing from the map clears its field to
     * empty, so that filter drops out of the request. Present values are cast to String, so a
     * value of any other type throws ClassCastException. divideId is not taken from the map and
     * keeps the block chosen earlier.
     */
    private void onFilterAction(Map<String, Object> map) {
        txCode = map.containsKey("22") ? (String) map.get("22") : "";
        typeId = map.containsKey("23") ? (String) map.get("23") : "";

        gridId = map.containsKey("12") ? (String) map.get("12") : "";
        buildId = map.containsKey("13") ? (String) map.get("13") : "";
        unitId = map.containsKey("14") ? (String) map.get("14") : "";
        sorted = map.containsKey("15") ? (String) map.get("15") : "";
        state = map.containsKey("20") ? (String) map.get("20") : "";
        timeOut = map.containsKey("9") ? (String) map.get("9") : "";
        srfList.autoRefresh();
    }

    //自有巡查工单接口
    public void getGDByidList(final int page, int pageSize,
                              String divideId,
                              String txCode,
                              String typeId,
                              String F_plan_work_order_state,
                              String F_is_time_out,
                              String F_grid_id,
                              String F_building_id,
                              String F_unit_id,
                              String F_floor_sort
    ) {
        // Builds the body from page, pageSize and showTotal, then adds each filter only when it is
        // non-empty. For example, with only divideId set, the body holds page, pageSize, showTotal
        // and F_DIVIDE_ID. Every String argument must be non-null, since isEmpty is called on
        // each.
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        body.addProperty("pageSize", pageSize);
        body.addProperty("showTotal", false);

        if (!divideId.isEmpty()) {
            body.addProperty("F_DIVIDE_ID", divideId);
        }
        if (!txCode.isEmpty()) {
            body.addProperty("F_TX_CODE", txCode);
        }
        if (!typeId.isEmpty()) {
            body.addProperty("F_type_id", typeId);
        }
        if (!F_plan_work_order_state.isEmpty()) {
            body.addProperty("F_plan_work_order_state", F_plan_work_order_state);
        }
        if (!F_is_time_out.isEmpty()) {
            body.addProperty("F_is_time_out", F_is_time_out);
        }
        if (!F_grid_id.isEmpty()) {
            body.addProperty("F_grid_id", F_grid_id);
        }
        if (!F_building_id.isEmpty()) {
            body.addProperty("F_building_id", F_building_id);
        }
        if (!F_unit_id.isEmpty()) {
            body.addProperty("F_unit_id", F_unit_id);
        }
        // The floor-sort value is sent under the key floorSort, not an F_ key.
        if (!F_floor_sort.isEmpty()) {
            body.addProperty("floorSort", F_floor_sort);
        }
        RequestData.getRequest(body.toString(), Constants.Urlgdlbxcgd, new ResponseCallBack() {
            @Override
            public void onResponse(String code) {
                GDLB_XCGDListBean bean = new Gson().fromJson(code, GDLB_XCGDListBean.class);
                // page here is the parameter captured for this request, not the field. A page-1
                // response therefore clears the rows even if the field has moved on since the
                // call.
                if (page == 1) {
                    objects.clear();
                }
                // Both indicators are finished whichever of them started this request.
                srfList.finishRefresh();
                srfList.finishLoadMore();
                objects.addAll(bean.getRows());

                keHuWenXunListAdapter.notifyDataSetChanged();
                // llListwsj is the empty-state view, shown in place of the list when no rows are
                // held.
                if (objects.size() >= 1) {
                    llListwsj.setVisibility(View.GONE);

                    xrvXcgdlist.setVisibility(View.VISIBLE);

                } else {
                    llListwsj.setVisibility(View.VISIBLE);

                    xrvXcgdlist.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure both indicators are stopped and the current rows are left as they
                // are. A failed later page is given back so the next load-more asks for it again.
                if (page > 1) {
                    XunChaGongDanListActivity.this.page = page - 1;
                }
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }
        });


    }

    /**
     * Grid rows kept in the same order as their names in listOne, so one dropdown position indexes
     * both lists.
     */
    ArrayList<GridBasicInfoBean.RowsBean> arrayList = new ArrayList<>();

    /**
     * Clears the three cascading dropdowns, then asks for grids whose massifId equals divideId and
     * whose enabledFlag equals 1, and fills the grid dropdown when the reply arrives. The filter
     * fields are reset and a refresh starts straight away, without waiting for the grid reply.
     */
    private void getWG() {
        listOne.clear();
        listTwo.clear();
        listThree.clear();
        arrayList.clear();
        workorderWg.setText("网格");
        workorderLd.setText("楼栋");
        workorderDy.setText("单元");
        workorderWg.setData(listOne);
        workorderLd.setData(listTwo);
        workorderDy.setData(listThree);
        JsonObject body = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonObject data1 = new JsonObject();
        data1.addProperty("property", "massifId");
        data1.addProperty("value", divideId);
        data1.addProperty("operation", "EQUAL");
        data1.addProperty("relation", "AND");
        JsonObject data2 = new JsonObject();
        data2.addProperty("property", "enabledFlag");
        data2.addProperty("value", 1);
        data2.addProperty("operation", "EQUAL");
        data2.addProperty("relation", "AND");
        jsonArray.add(data1);
        jsonArray.add(data2);
        body.add("querys", jsonArray);
        RequestData.getRequest(body.toString(), Constants.UrlxcgdGridBasicInfo, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                JSON.parseObject(response);
                gridBasicInfoBean = JSON.parseObject(response, GridBasicInfoBean.class);

                // Grids of type public_area_grid or service_center_grid go into neither listOne
                // nor arrayList, which keeps the two lists aligned.
                for (int i = 0; i < gridBasicInfoBean.getRows().size(); i++) {
                    if (!gridBasicInfoBean.getRows().get(i).getGridType().equals("public_area_grid") &&
                            !gridBasicInfoBean.getRows().get(i).getGridType().equals("service_center_grid")) {
                        listOne.add(gridBasicInfoBean.getRows().get(i).getGridName());
                        arrayList.add(gridBasicInfoBean.getRows().get(i));
                    }
                }

                // The listeners are wired only once grid data exists.
                showWG();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

        page = 1;
        txCode = "";
        typeId = "";
        state = "";
        timeOut = "";
        gridId = "";
        buildId = "";
        unitId = "";
        srfList.autoRefresh();
    }

    /**
     * Gives the grid dropdown its names and wires the three cascading listeners: a grid fills the
     * buildings, and a building fills the units. Each choice sets its id field and reloads.
     * Picking or clearing a level also clears every level below it.
     */
    private void showWG() {
        workorderWg.setData(listOne);
        workorderWg.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int position) {
                if (position >= gridBasicInfoBean.getRows().size()) position = gridBasicInfoBean.getRows().size() - 1;
                // The grid's range arrives as a JSON string and is parsed here into the flat list
                // of buildings and units.
                gridRangeBeanList = JSON.parseArray(arrayList.get(position).getGridRange(), GridRangeBean.class);
                gridId = arrayList.get(position).getId();
                listTwo.clear();
                listThree.clear();
                workorderLd.setText("楼栋");
                workorderDy.setText("单元");
                workorderLd.setData(listTwo);
                workorderDy.setData(listThree);

                buildId = "";
                unitId = "";
                // When the parse yields null, gridId stays set but the building dropdown stays
                // empty, and no refresh is started.
                if (gridRangeBeanList == null) {
                    ToastUtil.show("暂无任何数据");
                    return;
                }
                for (int i = 0; i < gridRangeBeanList.size(); i++) {
                    // Only level-1 entries are offered as buildings.
                    if (gridRangeBeanList.get(i).getLevel() == 1) {
                        listTwo.add(gridRangeBeanList.get(i).getName());
                    }
                }

                workorderLd.setData(listTwo);

                srfList.autoRefresh();
            }

            @Override
            public void onDropItemSelect() {
                gridId = "";
                buildId = "";
                unitId = "";
                listTwo.clear();
                listThree.clear();
                workorderLd.setText("楼栋");
                workorderDy.setText("单元");
                workorderLd.setData(listTwo);
                workorderDy.setData(listThree);

                srfList.autoRefresh();
            }
        });
        workorderLd.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int position) {
                if (position >= listTwo.size()) position = listTwo.size() - 1;
                // The building is looked up again by its name. If several entries share that name,
                // the last match wins.
                String name = listTwo.get(position);

                listThree.clear();
                workorderDy.setText("单元");
                workorderDy.setData(listThree);
                unitId = "";
                GridRangeBean gridRangeBean = null;
                for (int i = 0; i < gridRangeBeanList.size(); i++) {
                    if (gridRangeBeanList.get(i).getName().equals(name)) {
                        gridRangeBean = gridRangeBeanList.get(i);
                    }
                }

                // buildId takes the entry's code, while its id is what units point to through
                // parentId.
                buildId = gridRangeBean.getCode();
                buildItem = gridRangeBean;
                // Units are the entries whose parentId equals the chosen building's id.
                for (int j = 0; j < gridRangeBeanList.size(); j++) {
                    if (gridRangeBeanList.get(j).getParentId().equals(gridRangeBean.getId())) {
                        listThree.add(gridRangeBeanList.get(j).getName());
                    }
                }

                workorderDy.setData(listThree);

                srfList.autoRefresh();
            }

            @Override
            public void onDropItemSelect() {
                buildId = "";
                unitId = "";
                listThree.clear();
                workorderDy.setText("单元");
                workorderDy.setData(listThree);
                srfList.autoRefresh();
            }
        });

        workorderDy.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int position) {
                if (position >= listThree.size()) position = listThree.size() - 1;
                String name = listThree.get(position);
                GridRangeBean gridRangeBean = null;
                // Units are matched by name among the units of the chosen building.
                for (int i = 0; i < gridRangeBeanList.size(); i++) {
                    if (gridRangeBeanList.get(i).getName().equals(name)
                            && gridRangeBeanList.get(i).getParentId().equals(buildItem.getId())) {
                        gridRangeBean = gridRangeBeanList.get(i);
                    }
                }


                // unitId takes the unit's code, as buildId does for buildings. If two units of
                // this building share a name, the last match is used.
                unitId = gridRangeBean.getCode();


                srfList.autoRefresh();
            }

            @Override
            public void onDropItemSelect() {
                unitId = "";
                srfList.autoRefresh();
            }
        });

    }


    /**
     * autoRefresh runs onRefresh, so page 1 is reloaded each time the screen returns to the front,
     * including on first launch and after a detail screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        srfList.autoRefresh();
    }

    /**
     * Index of the chosen top-level line entry, or -1 when none is chosen. The first
     * classification dropdown writes it and the second one reads it.
     */
    int newPos = -1;

    @Override
    public void OnRecycleItemClick(View v, int position) {

        // The row's type id decides which detail screen opens.
        String type = objects.get(position).getFTypeId();
        String result = "";
        if (objects.get(position).getTaskId() != null && !objects.get(position).getTaskId().equals("")) {
            result = objects.get(position).getTaskId();
        } else {
            result = objects.get(position).getProcInstId();
        }

        //如果是验收单走验收流程
        if ("public_check".equals(type) || "bulid_check".equals(type) || "service_check".equals(type)) {
            // These three type ids open CheckBillDetailActivity with the row's procInstId. Every
            // other type opens XunChaGongDanDetailActivity with the row's id. In both calls the
            // state is turned into text by concatenation with an empty string.
            CheckBillDetailActivity.start(this, true, objects.get(position).getProcInstId(), objects.get(position).getFPlanWorkOrderState() + "", objects.get(position).getFlineCode(), false, "1", objects.get(position).getFPlanWorkOrderCode(), "zyxcgd");
        } else {
            XunChaGongDanDetailActivity.start(this, objects.get(position).getId(), objects.get(position).getFPlanWorkOrderState() + "", objects.get(position).getFlineCode(), "1", objects.get(position).getFPlanWorkOrderCode(), "zyxcgd");
        }
    }

    /**
     * Current filter values. An empty string means the filter is off and is left out of the
     * request body. They start empty so getGDByidList can call isEmpty on each before any choice
     * is made.
     */
    private String divideName = "";
    private String divideId = "";
    private String txCode = "";
    private String typeId = "";
    private String state = "";
    private String timeOut = "";
    private String gridId = "";
    private String buildId = "";
    private String unitId = "";
    private String sorted = "";

    @OnClick({R.id.iv_back, R.id.tv_wyxcgd_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wyxcgd_divide:
                // Request code 10 is matched in onActivityResult.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), 10);
                break;
            case R.id.tv_sx:
                // The filter sheet opens only once a block has been chosen.
                if (divideId == null || divideId.length() == 0) {
                    ToastUtil.show("请先选择地块");
                    return;
                }
                m_filterView.animationShowout();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // RESULT_OK carries the chosen plot's name and id. -5 clears the plot selection.
                if (resultCode == RESULT_OK) {
                    // The DiKuaiValue extra must be present, since its length is read on the next
                    // line.
                    divideName = data.getStringExtra("DiKuaiValue");
                    divideId = data.getStringExtra("DiKuaiID");
                    // An empty name falls back to the placeholder label.
                    tvWyxcgdDivide.setText(divideName.length() > 0 ? divideName : "地块");
                    // The sheet's choice and the screen's filters (grid, building, unit …) are
                    // cleared for the new block, and the list reloads with it.
                    m_filterView.updateType(12, divideId);
                    getWG();
                } else if (resultCode == -5) {//直接清空条数
                    divideName = "";
                    divideId = "";
                    tvWyxcgdDivide.setText("地块");
                    m_filterView.updateType(12, divideId);
                    getWG();
                }
                break;
        }
    }
}
