/*
 * Lists dispatch work orders in a paged, pull-to-refresh RecyclerView, narrowed by a slide-out
 * filter panel and an optional block picked in BlockChooseActivity. Filter and block choices are
 * copied into string fields. Any change, plus every onResume, calls srfList.autoRefresh; its
 * onRefresh resets page to 1 and calls getlistByResourceList with those fields, while load-more
 * increments page first. Replies replace or extend objects, the list the adapter shares. Tapping a
 * row first fetches the order's type, then opens PaiGongDanDBWebActivity with a web URL built from
 * that type.
 */
package com.example.shimaostaff.paigongdanlist;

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
import com.example.shimaostaff.adapter.PaiGongDanListAdapter;
import com.example.shimaostaff.bean.CheckBillType;
import com.example.shimaostaff.bean.GDLB_PGDListBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PaiGongDanListActivity extends AppCompatActivity implements PaiGongDanListAdapter.OnRecycleItemListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.dropdownListbutton2)
    DropdownListButton dropdownListbutton2;
    @BindView(R.id.dropdownbutton1)
    DropdownButton dropdownbutton1;
    @BindView(R.id.dropdownbutton2)
    DropdownButton dropdownbutton2;
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    @BindView(R.id.dropdownbutto4)
    DropdownButton dropdownbutto4;
    @BindView(R.id.xrv_pgdlist)
    RecyclerView xrvPgdlist;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.tv_wypgd_divide)
    DropdownButton tvWypgdDivide;
    @BindView(R.id.dropdownbutto5)
    DropdownButton dropdownbutto5;

    /**
     * The adapter holds this same list instance, so it is cleared and appended in place rather
     * than reassigned.
     */
    ArrayList<GDLB_PGDListBean.ValueBean.RowsBean> objects = new ArrayList<GDLB_PGDListBean.ValueBean.RowsBean>();
    private PaiGongDanListAdapter paiGongDanListAdapter;
    /**
     * One-based page number, set by refresh and load-more and rolled back when a load-more request
     * fails.
     */
    private int page = 1;

    private List<ResourceTypeBean> resourceTypeBeans;

    @BindView(R.id.filter_view)
    SMFilterView m_filterView;

    /**
     * Read from the SP_PEOPLE preferences in onCreate, defaulting to an empty string; used in the
     * detail URL for orders that are not one of the three check types.
     */
    private String UserId = "";
    private String userToken;

    /**
     * Starts as the application's user id, but the first filter action overwrites it with the
     * value under key "25", or an empty string if that key is absent.
     */
    private String PGDUserId = "";
    /**
     * 派单状态
     */
    private String fOtStatus = "";

    /**
     * 工单状态
     */
    private String state = "";

    /**
     * 条线ID
     */
    private String tiaoxian = "";

    /**
     * 工单类型
     */
    private String fType = "";

    /**
     * Second- and third-level type codes, sent as F_ENVIRMENT_TYPE2_CODE and
     * F_ENVIRMENT_TYPE3_CODE.
     */
    private String fType2 = "";

    private String fType3 = "";

    private String type = "";

    /**
     * 地块传参数
     */
    private String divideName = "";//地块名称
    /**
     * An empty id means no block filter; it is set or cleared from the BlockChooseActivity result.
     */
    private String divideId = "";//地块ID


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paigongdanlist);
        // The status and navigation bar colour calls exist only from API 21, hence the version
        // check; content is laid out behind both bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //修改状态栏的背景颜色
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //然后设置SYSTEM_UI_FLAG_LAYOUT_STABLE、SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION和SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);//注意此项相比于配置项要放在addFlags()函数之后
            //导航栏透明
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        userToken = sharedPreferences.getString("UserToken", "");
        UserId = sharedPreferences.getString("UserId", "");


        //设置地块初始的text
        tvWypgdDivide.setText("地块");

        PGDUserId = MyApplication.get().userId();
        init();
        initData();
    }

    private void init() {
        xrvPgdlist.setLayoutManager(new LinearLayoutManager(this));
        paiGongDanListAdapter = new PaiGongDanListAdapter(this, objects);
        xrvPgdlist.setAdapter(paiGongDanListAdapter);
        paiGongDanListAdapter.addRecycleItemListener(this);

        // Both actions request 10 rows with the current filter fields; e.g. after two load-mores
        // the request carries page 3.
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getlistByResourceList(page, 10, divideId, tiaoxian, fType, fType2, fType3, state, fOtStatus, PGDUserId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getlistByResourceList(page, 10, divideId, tiaoxian, fType, fType2, fType3, state, fOtStatus, PGDUserId);
            }
        });

        // onFilter ignores its argument and rereads the panel's current selection.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> itemSelected) {
                onFilterAction(m_filterView.getItemSelected());
            }

            @Override
            public void onItemClicked(SMFilterItem item) {
                m_filterView.updateType(10, "");
            }
        });
        m_filterView.updateType(10, "");
    }

    /**
     * Each panel key feeds one field, and a missing key resets that field to an empty string so it
     * is left out of the request; autoRefresh then reloads from page 1.
     */
    private void onFilterAction(Map<String, Object> itemSelected) {
        tiaoxian = itemSelected.containsKey("10")?(String)itemSelected.get("10"):"";
        fType = itemSelected.containsKey("111")?(String)itemSelected.get("111"):"";
        fType2 = itemSelected.containsKey("112")?(String)itemSelected.get("112"):"";
        fType3 = itemSelected.containsKey("113")?(String)itemSelected.get("113"):"";
        state = itemSelected.containsKey("19")?(String)itemSelected.get("19"):"";
        fOtStatus = itemSelected.containsKey("9")?(String)itemSelected.get("9"):"";
        PGDUserId = itemSelected.containsKey("25")?(String)itemSelected.get("25"):"";
        srfList.autoRefresh();//请求数据
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the first load as well as every return from another screen, such as the detail
        // page.
        srfList.autoRefresh();//请求数据
    }

    private void initData() {


    }

    @Override
    public void OnRecycleItemClick(View view, int position) {
        // The position indexes objects, the same list the adapter displays.
        clickAction(objects.get(position).getForderNo(), objects.get(position).getFstatus(), position);

    }

    private void clickAction(final String forderNo, String fstatus, final int position) {
        // Looks up the order's type by appending its order number and type=1 to the lookup URL
        // before the detail page is opened.
        RequestData.getRequest(Constants.UrlxcgdGetTypeId + forderNo + "&type=1", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("获取工单详情失败");
            }

            @Override
            public void onResponse(String response) {

                // Every detail launch carries the order number and the gd_key value; only webUrl
                // differs between branches.
                Bundle bundle = new Bundle();
                bundle.putString("gd_code", objects.get(position).getForderNo());
                bundle.putString("gd_key", "zypgdlc");


                Intent intent = new Intent(PaiGongDanListActivity.this, PaiGongDanDBWebActivity.class);

                // A null or empty reply opens nothing.
                if (response != null && !response.equals("")) {
                    CheckBillType checkBillType = JSON.parseObject(response, CheckBillType.class);
                    // Without a type id, the plain history URL is used with the credentials read
                    // from preferences.
                    if (checkBillType == null || checkBillType.getValue() == null || checkBillType.getValue().getFTypeId() == null) {
                        bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_="
                                + objects.get(position).getId() + "&userId=" + UserId + "&userToken=" + userToken);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        return;
                    }
                    // The three check types get an extended URL with line data, using the
                    // application's userId and userToken instead of the preference values.
                    if ("public_check".equals(checkBillType.getValue().getFTypeId()) || "bulid_check".equals(checkBillType.getValue().getFTypeId()) || "service_check".equals(checkBillType.getValue().getFTypeId())) {
                        String taskIdStr = "";
                        // A task id is sent only when the row status is "1"; otherwise the
                        // taskIdStr parameter is empty.
                        if (fstatus.equals("1")) {//派发
                            taskIdStr = checkBillType.getValue().getTaskId();
                        }
                        int whetherEnd = 2;
                        // A plan state of 2 maps to whetherEnd=1, and any other state to 2.
                        if (checkBillType.getValue().getFPlanWorkOrderState() == 2) {//为完成状态
                            whetherEnd = 1;
                        } else {
                            whetherEnd = 2;
                        }
                        // The same process instance id fills both xjProInsId and proInsId.
                        String vall = "&F_type_id=" + checkBillType.getValue().getFTypeId() + "&taskIdStr=" + taskIdStr + "&xjProInsId=" + checkBillType.getValue().getProcInstId() + "&proInsId=" + checkBillType.getValue().getProcInstId() + "&whetherEnd=" + whetherEnd;
                        bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_="
                                + objects.get(position).getId() + "&userId=" + MyApplication.get().userId() +
                                "&userToken=" + MyApplication.get().userToken()
                                + "&lineName=" + checkBillType.getValue().getFLineName() + "&workOrderType=dispatch_work_order" +
                                "&lineCode=" + checkBillType.getValue().getFlineCode() + vall);
                    } else {//单种工单
                        bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_="
                                + objects.get(position).getId() + "&userId=" + UserId + "&userToken=" + userToken);
                    }

                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }


    /**
     * Empty filter strings are left out of the JSON body, so the server gets no condition for
     * them; showTotal is always false.
     */
    public void getlistByResourceList(int page, int pageSize, String divideId, String txId, String type,
                                      String envType2, String envType3, String status, String otStatus, String checkId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);//页码
        jsonObject.addProperty("pageSize", pageSize);//每页条数
        jsonObject.addProperty("showTotal", false);
        if (!divideId.isEmpty()) {
            jsonObject.addProperty("F_DIVIDE_ID", divideId);
        }
        if (!txId.isEmpty()) {
            jsonObject.addProperty("F_TX_ID", txId);
        }
        if (!type.isEmpty()) {
            jsonObject.addProperty("F_TYPE", type);
        }
        if (!envType2.isEmpty()) {
            jsonObject.addProperty("F_ENVIRMENT_TYPE2_CODE", envType2);
        }
        if (!envType3.isEmpty()) {
            jsonObject.addProperty("F_ENVIRMENT_TYPE3_CODE", envType3);
        }
        if (!status.isEmpty()) {
            jsonObject.addProperty("F_STATUS", status);
        }
        if (!otStatus.isEmpty()) {
            jsonObject.addProperty("F_OT_STATUS", otStatus);
        }
        if (!checkId.isEmpty()) {
            jsonObject.addProperty("F_CHECK_ID", checkId);
        }
        RequestData.getRequest(jsonObject.toString(), Constants.Urlgdlbpgd, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls back only if the field still holds the failed page, so a refresh that
                // reset it meanwhile is not overwritten; e.g. failed page 3 goes back to 2, and
                // the next load-more asks for 3 again.
                if (page > 1 && PaiGongDanListActivity.this.page == page) {
                    PaiGongDanListActivity.this.page = page - 1;
                }
                // Both indicators are finished whichever gesture started the request.
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                GDLB_PGDListBean gDLB_PGDListBean = new Gson().fromJson(response, GDLB_PGDListBean.class);
                // Page 1 clears old rows first so a refresh replaces the list instead of
                // duplicating it.
                if (page == 1) {
                    objects.clear();
                }
                srfList.finishRefresh();
                srfList.finishLoadMore();
                objects.addAll(gDLB_PGDListBean.getValue().getRows());
                paiGongDanListAdapter.notifyDataSetChanged();
                // The empty-state view and the list swap visibility based on the whole accumulated
                // list, not just this page.
                if (objects.size() > 0) {
                    llListwsj.setVisibility(View.GONE);
                    xrvPgdlist.setVisibility(View.VISIBLE);
                } else {
                    llListwsj.setVisibility(View.VISIBLE);
                    xrvPgdlist.setVisibility(View.GONE);
                }


            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_sx, R.id.tv_wypgd_divide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sx:
                m_filterView.animationShowout();
                break;
            case R.id.tv_wypgd_divide:
                // Request code 10 is the one onActivityResult checks for the block choice.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), 10);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the block name and id; rerunning the filter action merges the new
        // block with the panel's current selection and refreshes.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                divideName = data.getStringExtra("DiKuaiValue");
                divideId = data.getStringExtra("DiKuaiID");
                tvWypgdDivide.setText(divideName);
                onFilterAction(m_filterView.getItemSelected());//筛选
            } else if (resultCode == -5) {
                divideName = "";
                divideId = "";
                tvWypgdDivide.setText("地块");
                onFilterAction(m_filterView.getItemSelected());//筛选
            }

        }
    }
}
