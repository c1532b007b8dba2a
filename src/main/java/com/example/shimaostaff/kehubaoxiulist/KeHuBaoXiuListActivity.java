/*
 * Shows a paged, filterable list of customer repair work orders and opens a web detail page for a
 * tapped row. onCreate binds the views and seeds bxUserId with the current user. init() then wires
 * a CommonAdapter and a PageHelper whose data source calls getlistByResourceList with the filter
 * fields as they are at load time. onResume triggers each reload, as do three filter paths: the
 * block chooser result (request 10), the SMFilterView callback (onFilterAction) and BXMode. Each
 * path rewrites the shared filter fields before calling pageHelper.refresh().
 */
package com.example.shimaostaff.kehubaoxiulist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.KeHuBaoXiuListAdapter;
import com.example.shimaostaff.bean.GetRepairTypeMapListBean;
import com.example.shimaostaff.bean.KehuBaoxiuBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.shaixuan.KHBX.KHBX_LayerView2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 客户报修列表
 */
public class KeHuBaoXiuListActivity extends AppCompatActivity implements KHBX_LayerView2.CallBackListener_Layer {

    /**
     * divideName is the block label shown on the button and divideId is the block id sent as
     * bx_dk_id. Both are set from BlockChooseActivity's result, and "" means no block filter.
     */
    private String divideName="";
    private String divideId = "";
    ArrayList<Object> objects = new ArrayList<>();


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_gdkhbx_divide)
    DropdownButton tvGdkhbxDivide;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.xrv_kehubaoxiu_list)
    RecyclerView xrvKehubaoxiuList;
    private KeHuBaoXiuListAdapter KeHuBaoXiuListAdapter;
    private int page = 1;//默认页
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.bx_db_area)
    DropdownButton bxDbArea;
    @BindView(R.id.bx_db_cate)
    DropdownListButton bxDbCate;
    @BindView(R.id.bx_db_state)
    DropdownButton bxDbState;
    @BindView(R.id.bx_db_me)
    DropdownButton bxDbMe;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.filter_view)
    SMFilterView m_filterView;
    /**
     * Filter values sent with every load, where "" means the condition is left out of the query.
     */
    private String bxArea = "";
    private String bxStatus = "";
    /**
     * Seeded with the current user id in onCreate, so the first load lists only records whose
     * bx_recorder_id is that user. onFilterAction replaces it with the filter's key "25", or ""
     * when that key is absent.
     */
    private String bxUserId = "";
    private String cateLv1 = "";
    private String cateLv2 = "";
    private GetRepairTypeMapListBean getRepairTypeMapListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehubaoxiulist);
        // From API 21, the status and navigation bars are made transparent and the layout extends
        // behind them.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // The views must be bound before the lines below touch tvGdkhbxDivide, the list and the
        // filter view.
        ButterKnife.bind(this);
        bxUserId = MyApplication.get().userId();
        tvGdkhbxDivide.setText("地块");
        // init() must create pageHelper before onResume calls refresh on it.
        init();
        initData();
    }

    private void initData() {
        // The params map passed to onFilter is ignored, and the current selections are read back
        // from the filter view instead.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface(){
            public void onFilter(Map<String, Object> params){
                onFilterAction(m_filterView.getItemSelected());
            }
            public void onItemClicked(SMFilterItem item) {
                // A click on an item reloads the filter view with the same type 8 and "" used at
                // startup.
                m_filterView.updateType(8, "");
            }
        });
        m_filterView.updateType(8, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every return to the foreground, including the first start after
        // onCreate, so changes made on the detail page show up.
        pageHelper.refresh();
    }
    private PageHelper pageHelper;

    private CommonAdapter<KehuBaoxiuBean.RowsBean, AdapterHolder> adapter;

    private void init() {
        adapter = new CommonAdapter<>(this, AdapterHolder.class);
        // Each bind re-attaches the row's click listener, so a reused holder opens the bean it
        // currently shows.
        adapter.setOnBindListener((position, bean, holder) -> {
            holder.setupActionListener(bean);
        });
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // The filter fields are read when load runs, not when the data source is
                        // created, so updating them before refresh() is enough to apply new
                        // filters.
                        getlistByResourceList(page, pageSize, divideId,bxArea,cateLv1,cateLv2,bxStatus,bxUserId);
                    }
                })
                .setRecyclerView(xrvKehubaoxiuList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
        bxDbCate.setText("报修类别");
        bxDbCate.build();
        bxDbCate.setToastOne(true);
    }


    /**
     * Builds the body {querys: [...], pageBean: {page, pageSize, showTotal: false}} and posts it
     * for the customer_repair_flow process. Each condition is an EQUAL match joined with AND. A
     * condition is added only when its value is non-empty, so every argument must be non-null.
     * Example: dkId "", userId "u1", status "dealing" and the rest "" gives querys with two
     * entries, bx_recorder_id = u1 and state = dealing.
     */
    public void getlistByResourceList(int page,int pageSize,String dkId,String area,String lv1,String lv2,String status,String userId) {
        JSONObject object = new JSONObject();

        List<JSONObject> listAll = new ArrayList<>();

        JSONObject objectDk = new JSONObject();
        objectDk.put("property", "bx_dk_id");
        objectDk.put("operation", "EQUAL");
        objectDk.put("value", dkId);
        objectDk.put("relation", "AND");

        JSONObject objectUserId = new JSONObject();
        objectUserId.put("property", "bx_recorder_id");
        objectUserId.put("operation", "EQUAL");
        objectUserId.put("value", userId);
        objectUserId.put("relation", "AND");

        JSONObject objectArea = new JSONObject();
        objectArea.put("property", "bx_area_id");
        objectArea.put("operation", "EQUAL");
        objectArea.put("value", area);
        objectArea.put("relation", "AND");

        JSONObject objectLv1 = new JSONObject();
        objectLv1.put("property", "bx_cate_lv1_id");
        objectLv1.put("operation", "EQUAL");
        objectLv1.put("value", lv1);
        objectLv1.put("relation", "AND");


        JSONObject objectLv2 = new JSONObject();
        objectLv2.put("property", "bx_cate_lv2_id");
        objectLv2.put("operation", "EQUAL");
        objectLv2.put("value", lv2);
        objectLv2.put("relation", "AND");

        JSONObject objectState = new JSONObject();
        objectState.put("property", "state");
        objectState.put("operation", "EQUAL");
        objectState.put("value", status);
        objectState.put("relation", "AND");

        // The conditions are built first and then filtered, so their order in querys is block,
        // recorder, area, category level 1, category level 2, state.
        if (!dkId.equals("")){
            listAll.add(objectDk);
        }
        if (!userId.isEmpty()){
            listAll.add(objectUserId);
        }
        if (!area.isEmpty()){
            listAll.add(objectArea);
        }
        if (!lv1.isEmpty()){
            listAll.add(objectLv1);
        }
        if (!lv2.isEmpty()){
            listAll.add(objectLv2);
        }
        if (!status.isEmpty()){
            listAll.add(objectState);
        }
        object.put("querys", listAll);

        JSONObject objectPage = new JSONObject();
        objectPage.put("page", page);
        objectPage.put("pageSize", pageSize);
        objectPage.put("showTotal", false);
        object.put("pageBean",objectPage);

        // The process key is fixed in the query string, so only customer repair orders are
        // returned whatever the filters are.
        RequestData.getRequest(object.toString(), Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getWorkListBydefKeyForApp" +
                "?defKey=customer_repair_flow", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the refresh and load-more indicators are stopped, and the list
                // keeps its previous rows.
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                KehuBaoxiuBean kehuBaoxiuBean = new Gson().fromJson(response, KehuBaoxiuBean.class);
                // PageHelper receives the page number and rows from the parsed bean and decides
                // whether to replace or append them.
                pageHelper.handleResult(kehuBaoxiuBean.page, kehuBaoxiuBean.rows);
            }


        });
    }


    @OnClick({R.id.iv_back, R.id.tv_gdkhbx_divide,R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gdkhbx_divide:
                // Request code 10 is the one onActivityResult matches for the block choice.
                startActivityForResult(new Intent(KeHuBaoXiuListActivity.this, BlockChooseActivity.class), 10);
                break;
            case R.id.tv_sx:
                m_filterView.animationShowout();
                break;
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (resultCode == Activity.RESULT_OK){
                    // The extras are read without a null check. A missing DiKuaiID would reach
                    // getlistByResourceList as null.
                    divideName = data.getStringExtra("DiKuaiValue");
                    divideId = data.getStringExtra("DiKuaiID");
                    tvGdkhbxDivide.setText(divideName);
                    onFilterAction(m_filterView.getItemSelected());
                }else if (resultCode==-5){
                    divideName ="";
                    divideId = "";
                    tvGdkhbxDivide.setText("地块");
                    onFilterAction(m_filterView.getItemSelected());
                }

                break;
        }
    }


    /**
     * This callback from KHBX_LayerView2 sets all five filter fields directly from its arguments
     * and reloads. The block filter is left as it is.
     */
    @Override
    public void BXMode(String bxArea, String cateLv1, String cateLv2, String bxStatus, String bxUserId) {
        this.bxArea = bxArea;
        this.cateLv1 = cateLv1;
        this.cateLv2 = cateLv2;
        this.bxStatus = bxStatus;
        this.bxUserId = bxUserId;
        pageHelper.refresh();
    }

    /**
     * Maps the filter view's selections by key: "4" to area, "5" and "6" to category levels, "18"
     * to state and "25" to recorder. A missing key becomes "", and present values must be Strings
     * for the cast to succeed. Example: {"4": "indoor", "18": "closed"} sets bxArea to indoor and
     * bxStatus to closed and clears the rest, including bxUserId, so the recorder condition is
     * dropped.
     */
    private void onFilterAction(Map<String,Object> mapData)
    {
        this.bxArea = mapData.containsKey("4") ? (String) mapData.get("4") : "";
        this.cateLv1 = mapData.containsKey("5") ? (String) mapData.get("5") : "";
        this.cateLv2 = mapData.containsKey("6") ? (String) mapData.get("6") : "";
        this.bxStatus = mapData.containsKey("18") ? (String) mapData.get("18") : "";
        this.bxUserId = mapData.containsKey("25") ? (String) mapData.get("25") : "";
        pageHelper.refresh();
    }

    @LayoutId(R.layout.recycle_kehutslist)
    public static class AdapterHolder extends CommonHolder<KehuBaoxiuBean.RowsBean> {
        @ViewId(R.id.tv_f_order_no)
        TextView tvFOrderNo;
        @ViewId(R.id.tv_f_xingzhi)
        TextView tvXingzhi;
        @ViewId(R.id.iv_tousutype)
        ImageView itemImgTousuType;
        @ViewId(R.id.item_tv_time)
        TextView itemTvTime;
        @ViewId(R.id.item_tv_tstype)
        TextView itemTvTstype;
        @ViewId(R.id.tv_f_tsren)
        TextView tvTsRen;
        @ViewId(R.id.iv_status_type)
        ImageView ivStatusType;
        @ViewId(R.id.item_tv_content)
        TextView itemTvContent;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;

        @Override
        public void bindData(KehuBaoxiuBean.RowsBean bean) {
            // bx_time is formatted with TimeUtil's year-month-day hour-minute formatter.
            itemTvTime.setText(TimeUtil.yearMonthDayHourMin.format(bean.bx_time));
            if ("跑腿服务".equals(bean.bx_cate_lv1)){
                itemTv1.setText("工单编号");
                itemTv2.setText("送达位置");
                itemTv3.setText("跑腿类型");
                itemTv4.setText("详细地址");
                // In the errand layout the property slot holds the block name, and the slot below
                // holds bx_way.
                tvXingzhi.setText(bean.bx_dk);//设置地块
                tvFOrderNo.setText(bean.bx_code);
                itemImgTousuType.setImageResource(R.mipmap.kf_item_pt);
                itemTvTstype.setText("跑腿服务");
                tvTsRen.setText(bean.bx_way);
                itemTvContent.setText(bean.bx_content);
                tvXingzhi.setVisibility(View.VISIBLE);
                tvTsRen.setVisibility(View.VISIBLE);
            }else {
                itemTv1.setText("工单编号");
                itemTv2.setText("房产");
                itemTv3.setText("报修类别");
                itemTv4.setText("备注");
                tvFOrderNo.setText(bean.bx_code);
                itemTvContent.setText(bean.bx_content);

                String strth = "";
                String strth1 = "";
                String strth2 = "";


                // Each non-null part gets a trailing "-" and the last character is cut off after
                // joining. Example: building "3栋", unit null, house "1201" gives "3栋-1201-", shown
                // as "3栋-1201".
                if (bean.building_name != null){
                    strth = bean.building_name + "-";
                }else {
                    strth = "";
                }

                if (bean.unit_name != null){
                    strth1 = bean.unit_name + "-";
                }else {
                    strth1 = "";
                }

                if (bean.house_code != null){
                    strth2 = bean.house_code + "-";
                }else {
                    strth2 = "";
                }

                if (bean.building_name == null&&bean.unit_name==null&&bean.house_code==null){
                    tvXingzhi.setVisibility(View.GONE);
                }else {
                    tvXingzhi.setVisibility(View.VISIBLE);
                }

                String strFanwei  = strth+strth1+strth2;

                // All three parts null gives an empty string, so there is nothing to trim and the
                // line is hidden.
                if (strFanwei.length()>0){
                    tvXingzhi.setText(strFanwei.substring(0,strFanwei.length()-1));//几期
                }else {
                    tvXingzhi.setVisibility(View.GONE);
                }

                String str = "";
                String str1 = "";
                String str2 = "";


                // The category path is built the same way as the property path. Example: lv1 "水电",
                // lv2 "水管", lv3 null gives "水电-水管". When all three are null the text is set to ""
                // and the view is already hidden.
                if (bean.bx_cate_lv1 != null){
                    str = bean.bx_cate_lv1 + "-";
                }else {
                    str = "";
                }

                if (bean.bx_cate_lv2 != null){
                    str1 = bean.bx_cate_lv2 + "-";
                }else {
                    str1 = "";
                }

                if (bean.bx_cate_lv3 != null){
                    str2 = bean.bx_cate_lv3 + "-";
                }else {
                    str2 = "";
                }


                if (bean.bx_cate_lv1 == null&&bean.bx_cate_lv2==null&&bean.bx_cate_lv3==null){
                    tvTsRen.setVisibility(View.GONE);
                }else {
                    tvTsRen.setVisibility(View.VISIBLE);
                }

                String strtsren = str+str1+str2;

                if (strtsren.length()>0){
                    tvTsRen.setText(strtsren.substring(0,strtsren.length()-1));
                }else {
                    tvTsRen.setText(strtsren);
                }


                // Outdoor (public area) orders always hide the property line, even if building
                // fields are present, and indoor orders always show it. Any other bx_area_id
                // leaves the icon and type label untouched. The comparison calls equals on
                // bx_area_id, so it must be non-null.
                if (bean.bx_area_id.equals("outdoor")){
                    itemImgTousuType.setImageResource(R.mipmap.kh_item_gq);
                    itemTvTstype.setText("公区报修");
                    tvXingzhi.setVisibility(View.GONE);
                }else if (bean.bx_area_id.equals("indoor")){
                    itemImgTousuType.setImageResource(R.mipmap.kh_item_hn);
                    itemTvTstype.setText("户内报修");
                    tvXingzhi.setVisibility(View.VISIBLE);
                }
            }



            // The state string is mapped to an index first, then to a drawable. An unlisted state
            // stays -1 and leaves the status image unchanged, and so does a null state.
            int wrokState = -1;//-1:未定义
            String state = bean.state == null ? "" : bean.state;
            switch(state) {
                case "added": //新增
                    wrokState = 0;
                    break;
                case "dealing": //处理中
                    wrokState = 1;
                    break;
                case "closed": //已关闭
                    wrokState = 2;
                    break;
                case "return_visiting": //回访
                    wrokState = 3;
                    break;
                case "for_grab": //待抢单
                    wrokState = 4;
                    break;
                case "for_comfirm": //待确认
                    wrokState = 5;
                    break;
                case "for_response": //待响应
                    wrokState = 6;
                    break;
            }
            switch(wrokState) {
                case 0: //新增
                    ivStatusType.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                case 1: //处理中
                    ivStatusType.setImageResource(R.drawable.work_chulizhong);
                    break;
                case 2: //已关闭
                    ivStatusType.setImageResource(R.drawable.work_yiguanbi);
                    break;
                case 3: //回访
                    ivStatusType.setImageResource(R.drawable.work_huifang);
                    break;
                case 4: //待抢单
                    ivStatusType.setImageResource(R.drawable.work_qiangdan);
                    break;
                case 5: //待确认
                    ivStatusType.setImageResource(R.drawable.work_paidan);
                    break;
                case 6: //待响应
                    ivStatusType.setImageResource(R.drawable.work_xiangying);
                    break;
            }

        }

        /**
         * Replaces the row's click listener so that it uses this bean's id, process instance id
         * and the current user token.
         */
        public void setupActionListener(KehuBaoxiuBean.RowsBean bean) {
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getItemView().getContext();

                    Uri.Builder builder;
                    // Non-errand orders open the common repair detail page. Errand orders switch
                    // to the run-order page but append the same three query parameters.
                    String url = Constants.ticketHtmlUrl + "repair/commonDetail";
                    if ("跑腿服务".equals(bean.bx_cate_lv1)){
                        url = Constants.ticketHtmlUrl + "run/runOrder";
                        builder = Uri.parse(url).buildUpon();

                        builder.appendQueryParameter("id", bean.ID_);
                        builder.appendQueryParameter("proInstId", bean.instance_id);
                        builder.appendQueryParameter("userToken", MyApplication.get().userToken());

                        // Both branches open PaiGongDanDBWebActivity with the built URL, the order
                        // code and the fixed process key customer_repair_flow.
                        PaiGongDanDBWebActivity.start(context, builder.toString(), bean.bx_code, "customer_repair_flow");
                    }else {
                        builder = Uri.parse(url).buildUpon();

                        builder.appendQueryParameter("id", bean.ID_);
                        builder.appendQueryParameter("proInstId", bean.instance_id);
                        builder.appendQueryParameter("userToken", MyApplication.get().userToken());

                        PaiGongDanDBWebActivity.start(context, builder.toString(), bean.bx_code, "customer_repair_flow");
                    }


                }
            });
        }
    }
}
