/*
 * Shows a paged, filterable list of work orders from the server and opens a detail screen when a
 * row is tapped. The filter state lives in fields (divideId, tiaoxian, state, fOtStatus). The line
 * dropdown, the filter panel and the block chooser result each update those fields and then call
 * srfList.autoRefresh(). The refresh listener resets page to 1, and getGDByidList builds the JSON
 * request from the fields. Each response is appended to objects, the list given to the adapter.
 * When the "type" extra is "gdlb_gcxj", it is also appended to gcxjBeanList, which is used for
 * click routing. The dropdown options come from two chained requests: initData, then getTiaoXian.
 */
package com.example.shimaostaff.jihugongdanlist;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.ProjectPolling.GcxjListBean;
import com.example.shimaostaff.ProjectPolling.PollingListBean;
import com.example.shimaostaff.ProjectPolling.PollingProcessActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.JiHuGongDanListAdapter;
import com.example.shimaostaff.bean.GDLB_JHGDListBean;
import com.example.shimaostaff.bean.PGdlxBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class JiHuGongDanListActivity extends AppCompatActivity implements JiHuGongDanListAdapter.OnRecycleItemListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.dropdownbutton1)
    DropdownButton dropdownbutton1;
    @BindView(R.id.dropdownbutton2)
    DropdownButton dropdownbutton2;
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    @BindView(R.id.xrv_jhgdlist)
    RecyclerView xrvJhgdlist;
    /**
     * Rows shown by the adapter, filled in both modes: cleared when a page-1 response arrives and
     * appended on every successful response.
     */
    ArrayList<GDLB_JHGDListBean.RowsBean> objects = new ArrayList<>();
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.sp_work_gdlx)
    Spinner spWorkGdlx;
    @BindView(R.id.sp_work_sfcs)
    Spinner spWorkSfcs;
    private JiHuGongDanListAdapter keHuWenXunListAdapter;
    /**
     * One-based page counter. onRefresh resets it to 1 and onLoadMore increments it before
     * requesting; for example, after pages 1 and 2, load-more asks for page 3 with pageSize 10.
     */
    private int page = 1;
    /**
     * gdlb_gcxj holds the "type" intent extra; only the exact value "gdlb_gcxj" switches the
     * endpoint, the header and the click handling.
     */
    private String userToken, UserId, TiaoXianID,gdlb_gcxj;
    @BindView(R.id.tv_wyjhgd_divide)
    DropdownButton tvWyjhgdDivide;
    @BindView(R.id.tv_header_name)
    TextView tv_header_name;
    private Spinner sp_work_gdlx, sp_work_sfcs;

    /**
     * An empty divideId means no block filter, because getGDByidList leaves F_DIVIDE_ID out of the
     * request when the value is empty.
     */
    private String divideName = "", divideId = "";
    /**
     * These three filters follow the same empty-means-omitted rule and must not be null, because
     * getGDByidList calls isEmpty on them.
     */
    private String tiaoxian = "";
    private String state = "";
    private String fOtStatus = "";
    private GDLB_JHGDListBean.RowsBean rowsBean;
    @BindView(R.id.filter_view)
    SMFilterView m_fiterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jihuagongdanlist);
        // API 21 or higher only, since setStatusBarColor and setNavigationBarColor need Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //获取当前界面的window对象
            Window window = getWindow();
            //取消设置window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //让布局延伸到状态栏和导航栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //允许window绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置window导航栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Must run before setText on tvWyjhgdDivide and before init(), because both use the bound
        // fields.
        ButterKnife.bind(this);
        // Reads the session values stored under "SP_PEOPLE"; a missing key yields an empty string.
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        userToken = sp.getString("UserToken", "");
        UserId = sp.getString("UserId", "");
        TiaoXianID = sp.getString("TiaoXianID", "");
        tvWyjhgdDivide.setText("地块");
        // Null when the extra is absent, which selects the default list endpoint.
        gdlb_gcxj = getIntent().getStringExtra("type");

        init();
        initData();
    }

    /**
     * Starts the chain: it fetches the resource types, parses them with fastjson and hands them to
     * getTiaoXian so that dropdown choices can be mapped to resource ids. Errors are ignored, so
     * on failure the dropdown is never filled.
     */
    private void initData() {

        RequestData.getRequest(Constants.UrlxcgdRESOURCETYPE, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                List<ResourceTypeBean> resourceTypeBeans = JSON.parseArray(response, ResourceTypeBean.class);
                getTiaoXian(resourceTypeBeans);
            }
        });
    }

    private void getTiaoXian(List<ResourceTypeBean> f_type_id) {
        RequestData.getRequest(Constants.UrlxcgdPGdlx, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                List<PGdlxBean> gdlxBeans = JSON.parseArray(response, PGdlxBean.class);
                List<PGdlxBean> txList = new ArrayList<>();
                // Keeps only the entries whose isParent is null. The same txList feeds the labels,
                // so a dropdown position equals an index into txList.
                for (int k = 0; k < gdlxBeans.size(); k++) {
                    if (gdlxBeans.get(k).getIsParent() == null) {
                        txList.add(gdlxBeans.get(k));
                    }
                }
                List<String> lsTxString = new ArrayList<>();
                for (int i = 0; i < txList.size(); i++) {
                    lsTxString.add(txList.get(i).getName());
                }
                dropdownbutton1.setText("条线");
                dropdownbutton1.setData(lsTxString);
                dropdownbutton1.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                    @Override
                    public void onDropItemSelect(int position) {
                        // Guards against the resource-type parse having produced null.
                        if (f_type_id == null) return;
                        ResourceTypeBean resourceTypeBean = null;
                        // Matches on the typeKey equal to the line-type key with "_map" removed,
                        // so key "abc_map" matches typeKey "abc". The loop has no break, so the
                        // last match wins.
                        for (int j = 0; j < f_type_id.size(); j++) {
                            if (f_type_id.get(j).getTypeKey().equals(txList.get(position).getKey().replace("_map", ""))) {
                                resourceTypeBean = f_type_id.get(j);
                            }
                        }
                        // When no type matches, the line filter is cleared instead of keeping the
                        // previous choice.
                        if (resourceTypeBean != null) {
                            tiaoxian = resourceTypeBean.getId();
                        } else {
                            tiaoxian = "";
                        }
                        srfList.autoRefresh();
                    }

                    @Override
                    public void onDropItemSelect() {
                        // The no-argument overload clears the line filter and reloads.
                        tiaoxian = "";
                        srfList.autoRefresh();
                    }
                });
            }
        });
    }

    /**
     * Wires the adapter to objects, registers this activity for row clicks, attaches the refresh
     * and load-more handlers, and prepares the filter panel.
     */
    private void init() {
        rowsBean = new GDLB_JHGDListBean.RowsBean();
        xrvJhgdlist.setLayoutManager(new LinearLayoutManager(this));
        keHuWenXunListAdapter = new JiHuGongDanListAdapter(this, objects);
        xrvJhgdlist.setAdapter(keHuWenXunListAdapter);
        keHuWenXunListAdapter.addRecycleItemListener(this);
        srfList = findViewById(R.id.srf_list);
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGDByidList(page,10,divideId,tiaoxian,state,fOtStatus);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response callback clear both lists before it appends.
                page = 1;
                getGDByidList(page,10,divideId,tiaoxian,state,fOtStatus);
            }
        });

        // onFilter ignores the map it receives and reads the current selection from m_fiterView
        // instead.
        m_fiterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> map) {
                onFilterAction(m_fiterView.getItemSelected());

            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                m_fiterView.updateType(11, "");
            }
        });
        m_fiterView.updateType(11, "");
    }

    private void onFilterAction(Map<String, Object> map) {
        // Key "21" sets tiaoxian, "20" sets state and "9" sets fOtStatus; an absent key resets
        // that filter to "". A cast throws ClassCastException if a value is not a String. A line
        // chosen in dropdownbutton1 is overwritten here whenever this runs.
        tiaoxian = map.containsKey("21") ? (String) map.get("21") : "";

        state = map.containsKey("20") ? (String) map.get("20") : "";

        fOtStatus = map.containsKey("9") ? (String) map.get("9") : "";

        srfList.autoRefresh();
    }

    @Override
    protected void onResume() {
        // Runs on the first display too (onResume follows onCreate, after init has set the
        // listener) and after returning from a detail screen, so the list is reloaded each time.
        super.onResume();
        srfList.autoRefresh();
    }

    /**
     * In gcxj mode, gcxjBean holds the last response parsed as GcxjListBean. gcxjBeanList grows
     * alongside objects from the same responses, so an adapter position indexes both lists.
     */
    private GcxjListBean gcxjBean;
    private List<GcxjListBean.RowsBean> gcxjBeanList = new ArrayList<>();

    /**
     * Copies the gcxj row at position into a PollingListBean.RowsBean, sends it as JSON under
     * "orderInfo", and opens PollingProcessActivity in editable mode.
     */
    protected void readyGo(int position) {
        Intent intent = new Intent(this, PollingProcessActivity.class);
        Bundle bundle = new Bundle();
        Gson gson = new Gson();

        GcxjListBean.RowsBean jihugongdan = gcxjBeanList.get(position);

        // Sets createTime on the row stored in gcxjBeanList, so both time fields copied below
        // receive 1.
        jihugongdan.setCreateTime(1L);

        PollingListBean.RowsBean rowsBean = new PollingListBean.RowsBean();

        rowsBean.setF_STATUS(jihugongdan.getF_STATUS());
        rowsBean.setTaskId(jihugongdan.getTaskId());
        // procInstId is used for both parentInstId and proInsId.
        rowsBean.setParentInstId(jihugongdan.getProcInstId());
        rowsBean.setProInsId(jihugongdan.getProcInstId());
        rowsBean.setF_WP_NAME(jihugongdan.getF_WP_NAME());
        rowsBean.setF_ORDER_NO(jihugongdan.getF_ORDER_NO());
        rowsBean.setAuditor_name_(jihugongdan.getF_TX_NAME());
        rowsBean.setF_CREATE_TIME(jihugongdan.getCreateTime());
        rowsBean.setCreateTime(jihugongdan.getCreateTime());

        bundle.putString("orderInfo", gson.toJson(rowsBean));
        // Objects.equals gives true only for status exactly "2"; a null status gives false.
        bundle.putBoolean("todoFlag", Objects.equals("2", gcxjBeanList.get(position).getF_STATUS()));
        bundle.putBoolean("readonly", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void OnRecycleItemClick(View view, int position) {
        // In gcxj mode every row goes to readyGo. Otherwise only statuses "2" and "4" open the
        // history web page, and any other status does nothing.
        if (gdlb_gcxj != null && "gdlb_gcxj".equals(gdlb_gcxj)) {
            readyGo(position);
            return;
        }
        if (objects.get(position).getF_STATUS().equals("2")) {
            Bundle bundle = new Bundle();
            // The URL is html5Url +
            // "HistoryPlanOrder?ID_=<id>&userToken=<token>&taskNodeId=<node>", built from the
            // tapped row.
            bundle.putString("webUrl", Constants.html5Url + "HistoryPlanOrder?ID_=" + objects.get(position).getId_() + "&userToken=" + userToken + "&taskNodeId=" + objects.get(position).getTaskNodeId());
            bundle.putString("gd_code", objects.get(position).getF_ORDER_NO());
            bundle.putString("gd_key", "zyjhgd");
            Intent intent = new Intent(this, PaiGongDanDBWebActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (objects.get(position).getF_STATUS().equals("4")) {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", Constants.html5Url + "HistoryPlanOrder?ID_=" + objects.get(position).getId_() + "&userToken=" + userToken + "&taskNodeId=" + objects.get(position).getTaskNodeId());
            bundle.putString("gd_code", objects.get(position).getF_ORDER_NO());
            bundle.putString("gd_key", "zyjhgd");
            Intent intent = new Intent(this, PaiGongDanDBWebActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Builds the request body from the arguments, picks the endpoint by mode, and on success
     * merges the rows into objects and toggles the empty placeholder. For example, page 2 with
     * only tiaoxian "x" set sends {"page":2,"pageSize":10,"showTotal":false,"F_TX_ID":"x"}.
     */
    public void getGDByidList(int page, int pageSize, String DivideID, String TiaoXianID, String state, String f_ot_status) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("showTotal", false);
        if (!DivideID.isEmpty()) {
            jsonObject.addProperty("F_DIVIDE_ID", DivideID);
        }
        if (!TiaoXianID.isEmpty()) {
            jsonObject.addProperty("F_TX_ID", TiaoXianID);
        }
        if (!state.isEmpty()) {
            jsonObject.addProperty("F_STATUS", state);
        }
        if (!f_ot_status.isEmpty()) {
            jsonObject.addProperty("F_OT_STATUS", f_ot_status);
        }

        String okUrl;

        // The header text is set on each request in gcxj mode.
        if (gdlb_gcxj != null && "gdlb_gcxj".equals(gdlb_gcxj)) {
            tv_header_name.setText("工程巡检工单");
            okUrl = Constants.UrlgdlbjhgdBygcxj;
        } else {
            okUrl = Constants.Urlgdlbjhgd;
        }


        RequestData.getRequest(jsonObject.toString(), okUrl, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only the refresh and load spinners stop; the lists and page stay as
                // they were.
                srfList.finishLoadMore();
                srfList.finishRefresh();
            }

            @Override
            public void onResponse(String response) {

                // In gcxj mode the same response is parsed twice: as GDLB_JHGDListBean for display
                // and as GcxjListBean for readyGo.
                Gson gson = new Gson();
                GDLB_JHGDListBean getJiHuGongDanBean = gson.fromJson(response, GDLB_JHGDListBean.class);

                if (gdlb_gcxj != null && "gdlb_gcxj".equals(gdlb_gcxj)) {
                    gcxjBean = gson.fromJson(response, GcxjListBean.class);
                }

                srfList.finishLoadMore();
                srfList.finishRefresh();
                // This page is the method parameter captured by the callback, which shadows the
                // field.
                if (page == 1) {
                    objects.clear();
                    gcxjBeanList.clear();
                }

                if (gdlb_gcxj != null && "gdlb_gcxj".equals(gdlb_gcxj)) {
                    gcxjBeanList.addAll(gcxjBean.getRows());
                }

                objects.addAll(getJiHuGongDanBean.getRows());
                keHuWenXunListAdapter.notifyDataSetChanged();
                // Shows the placeholder layout instead of the list when no rows have accumulated.
                if (objects.size() == 0) {
                    llListwsj.setVisibility(View.VISIBLE);
                    xrvJhgdlist.setVisibility(View.GONE);

                } else {
                    llListwsj.setVisibility(View.GONE);
                    xrvJhgdlist.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_wyjhgd_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wyjhgd_divide:
                Intent blockIntent = new Intent(this, BlockChooseActivity.class);
                // Request code 10 is the one onActivityResult checks for the block choice.
                startActivityForResult(blockIntent, 10);
                break;
            case R.id.tv_sx:
                m_fiterView.animationShowout();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // RESULT_OK applies the chosen block. -5 clears the block filter.
            if (resultCode == RESULT_OK) {
                divideName = data.getStringExtra("DiKuaiValue");
                divideId = data.getStringExtra("DiKuaiID");
                tvWyjhgdDivide.setText(divideName);
                // Re-applies the filter panel's current selection, which also calls autoRefresh so
                // the new block takes effect.
                onFilterAction(m_fiterView.getItemSelected());

            } else if (resultCode == -5) {
                divideName = "";
                divideId = "";
                tvWyjhgdDivide.setText("地块");
                onFilterAction(m_fiterView.getItemSelected());

            }
        }
    }
}
