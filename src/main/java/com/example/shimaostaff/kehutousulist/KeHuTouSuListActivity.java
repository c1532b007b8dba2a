/*
 * Shows a paged list of customer complaint-flow records and opens a record's web detail page when
 * a row is tapped. Filter state lives in divideId, tsProperty, tsCate, tsStatus and tsUserId. The
 * block chooser result, the filter panel and the TSMode callback overwrite these fields and then
 * call pageHelper.refresh(). The DataSource given to the page helper reads the fields to build a
 * JSON query, getlistByCustomerComplainFlow sends it, and the parsed page and rows go back through
 * pageHelper.handleResult. Views must be bound before init builds the page helper, because the
 * helper takes the bound RecyclerView, refresh layout and empty view.
 */
package com.example.shimaostaff.kehutousulist;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.KeHuTouSuListAdapter;
import com.example.shimaostaff.bean.CustomerComplainFlowListBean;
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
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.shaixuan.KHTS.KHTS_LayerView2;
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
 * Implements KHTS_LayerView2.CallBackListener_Layer so a layer view can push filter values into
 * this screen through TSMode.
 */
public class KeHuTouSuListActivity extends AppCompatActivity implements KHTS_LayerView2.CallBackListener_Layer {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ts_db_property)
    DropdownButton tsDbProperty;
    @BindView(R.id.ts_db_cate)
    DropdownButton tsDbCate;
    @BindView(R.id.ts_db_state)
    DropdownButton tsDbState;
    @BindView(R.id.xrv_kehutousu_list)
    RecyclerView xrvKehutousuList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.tv_gdkhts_divide)
    DropdownButton tvGdkhtsDivide;

    private List<CustomerComplainFlowListBean.RowsBean> dataList = new ArrayList<>();

    /**
     * Read once in onCreate from the SP_PEOPLE preferences; it is an empty string when nothing is
     * stored under UserToken.
     */
    private String userToken;
    /**
     * Each filter value is sent as an EQUAL condition, and an empty string means that condition is
     * left out of the query.
     */
    private String tsProperty = "";
    private String tsCate = "";
    private String tsStatus = "";
    /**
     * Set to the current user's id in onCreate, so records are limited to that recorder id until a
     * filter replaces or clears it.
     */
    private String tsUserId = "";
    private KeHuTouSuListAdapter keHuTouSuListAdapter;
    /**
     * Holds the block picked in BlockChooseActivity; an empty divideId adds no block condition,
     * and divideName only feeds the button label.
     */
    private String divideName = "";
    private String divideId = "";

    @BindView(R.id.ts_db_me)
    DropdownButton tsDbMe;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.filter_view)
    SMFilterView m_filterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehutousulist);

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // the transparent bar colors below are not applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Content is laid out behind the status and navigation bars, so the layout itself must
            // leave room for them.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);               // set status background transparent

            window.setNavigationBarColor(Color.TRANSPARENT);           // set navigation bar background transparent
        }
        // Binding must come after setContentView and before any bound field is used below.
        ButterKnife.bind(this);
        userToken = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("UserToken", "");
        tvGdkhtsDivide.setText("地块");
        tsUserId = MyApplication.get().userId();
        // init creates pageHelper, which onResume and every filter change depend on; initData then
        // wires the filter panel.
        init();

        initData();
    }

    private void initData() {
        // The onFilter argument is not used; the current selection is read back from the view with
        // getItemSelected and mapped by onFilterAction.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(SMFilterItem item) {

            }

            @Override
            public void onFilter(Map<String, Object> filterMap) {
                onFilterAction(m_filterView.getItemSelected());
            }
        });

        m_filterView.updateType(7, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from another screen, such as the web detail
        // page, so the list reloads with the current filters each time.
        pageHelper.refresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_gdkhts_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gdkhts_divide:
                // Request code 10 is matched in onActivityResult to read the chosen block.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), 10);
                break;
            case R.id.tv_sx:
                // Shows the filter panel; choices made there come back through onFilter.
                m_filterView.animationShowout();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // A chosen block replaces the block filter, and the panel's current selection is
                // applied again, because onFilterAction rebuilds the other four filters and
                // refreshes.
                if (resultCode == RESULT_OK) {
                    divideName = data.getStringExtra("DiKuaiValue");
                    divideId = data.getStringExtra("DiKuaiID");
                    tvGdkhtsDivide.setText(divideName);
                    onFilterAction(m_filterView.getItemSelected());
                } else if (resultCode == -5) {
                    divideName = "";
                    divideId = "";
                    tvGdkhtsDivide.setText("地块");
                    onFilterAction(m_filterView.getItemSelected());
                }
                break;
        }
    }

    private void init() {
        // Rows are bound through AdapterHolder. The bind listener attaches click handlers again on
        // every bind, so a reused holder acts on the bean it currently shows.
        adapter = new CommonAdapter<>(this, AdapterHolder.class);
        adapter.setOnBindListener((position, bean, holder) -> holder.setupActionListener(bean));

        pageHelper = new PageHelperBuilder<CustomerComplainFlowListBean.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        JSONObject jsonObject = new JSONObject();
                        List<JSONObject> queryList = new ArrayList<>();

                        JSONObject divideNameJSONObject = new JSONObject();
                        divideNameJSONObject.put("property", "F_ts_dk_id");
                        divideNameJSONObject.put("operation", "EQUAL");
                        divideNameJSONObject.put("value", divideId);
                        divideNameJSONObject.put("relation", "AND");

                        JSONObject propertyJSONObject = new JSONObject();
                        propertyJSONObject.put("property", "F_ts_property_id");
                        propertyJSONObject.put("operation", "EQUAL");
                        propertyJSONObject.put("value", tsProperty);
                        propertyJSONObject.put("relation", "AND");

                        JSONObject cateJSONObject = new JSONObject();
                        cateJSONObject.put("property", "F_ts_cate_id");
                        cateJSONObject.put("operation", "EQUAL");
                        cateJSONObject.put("value", tsCate);
                        cateJSONObject.put("relation", "AND");

                        JSONObject statusJSONObject = new JSONObject();
                        statusJSONObject.put("property", "F_state");
                        statusJSONObject.put("operation", "EQUAL");
                        statusJSONObject.put("value", tsStatus);
                        statusJSONObject.put("relation", "AND");

                        JSONObject userJSONObject = new JSONObject();
                        userJSONObject.put("property", "F_ts_recorder_id");
                        userJSONObject.put("operation", "EQUAL");
                        userJSONObject.put("value", tsUserId);
                        userJSONObject.put("relation", "AND");

                        // Only non-empty filters become conditions. For example, with divideId
                        // empty, tsStatus "dealing" and the rest empty, querys holds only the
                        // F_state entry; an empty querys list is still sent.
                        if (!divideId.equals(""))
                            queryList.add(divideNameJSONObject);

                        if (!tsProperty.isEmpty())
                            queryList.add(propertyJSONObject);

                        if (!tsCate.isEmpty())
                            queryList.add(cateJSONObject);

                        if (!tsStatus.isEmpty())
                            queryList.add(statusJSONObject);

                        if (!tsUserId.isEmpty())
                            queryList.add(userJSONObject);

                        jsonObject.put("querys", queryList);
                        // page and pageSize are passed through exactly as the page helper supplies
                        // them.
                        JSONObject pageBeanJSONObject = new JSONObject();
                        pageBeanJSONObject.put("page", page);
                        pageBeanJSONObject.put("pageSize", pageSize);
                        pageBeanJSONObject.put("showTotal", false);
                        jsonObject.put("pageBean", pageBeanJSONObject);
                        // The result arrives asynchronously in the callback inside
                        // getlistByCustomerComplainFlow.
                        getlistByCustomerComplainFlow(jsonObject.toString(), userToken, "");
                    }
                })
                .setRecyclerView(xrvKehutousuList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    private PageHelper pageHelper;
    private CommonAdapter<CustomerComplainFlowListBean.RowsBean, AdapterHolder> adapter;

    @LayoutId(R.layout.recycle_kehutslist)
    public static class AdapterHolder extends CommonHolder<CustomerComplainFlowListBean.RowsBean> {

        @ViewId(R.id.item_tv_tstype)
        TextView itemTvTstype;
        @ViewId(R.id.item_tv_time)
        TextView itemTvTime;
        @ViewId(R.id.item_tv_content)
        TextView itemTvContent;
        @ViewId(R.id.iv_tousutype)
        ImageView itemImgTousuType;
        @ViewId(R.id.tv_f_order_no)
        TextView tvFOrderNo;
        @ViewId(R.id.tv_f_xingzhi)
        TextView tvXingzhi;
        @ViewId(R.id.tv_f_tsren)
        TextView tvTsRen;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.iv_status_type)
        ImageView ivStatusType;
        @ViewId(R.id.LLzhuanpai)
        LinearLayout LLzhuanpai;
        @ViewId(R.id.LLchuli)
        LinearLayout LLchuli;
        @ViewId(R.id.LLgoutong)
        LinearLayout LLgoutong;

        @Override
        public void bindData(CustomerComplainFlowListBean.RowsBean bean) {
            // Visibility and labels are set on every bind because holders are reused. LLzhuanpai
            // is hidden here, while LLgoutong and LLchuli are shown.
            LLzhuanpai.setVisibility(View.GONE);
            LLgoutong.setVisibility(View.VISIBLE);
            LLchuli.setVisibility(View.VISIBLE);
            itemTv1.setText("工单编号");

            itemTv2.setText("投诉性质");
            itemTv3.setText("投诉人");
            itemTv4.setText("投诉内容");
            // F_ts_time is formatted with TimeUtil.yearMonthDayHourMin.
            itemTvTime.setText(TimeUtil.yearMonthDayHourMin.format(bean.getF_ts_time()));
            itemTvTstype.setText(bean.getF_ts_cate());

            itemTvContent.setText(bean.getF_ts_content());
            tvFOrderNo.setText(bean.getF_ts_code());
            tvXingzhi.setText(bean.getF_ts_property());
            tvTsRen.setText(bean.getF_ts_user());
            // Picks the category icon by exact text match. A category not listed sets no image, so
            // a reused holder keeps the icon it showed before.
            switch (bean.getF_ts_cate()) {
                case "环境绿化类":
                    itemImgTousuType.setImageResource(R.mipmap.ts_hjlh);
                    break;
                case "环境保洁类":
                    itemImgTousuType.setImageResource(R.mipmap.ts_hjbj);
                    break;
                case "综合服务类":
                    itemImgTousuType.setImageResource(R.mipmap.ts_zhfw);
                    break;
                case "秩序安全类":
                    itemImgTousuType.setImageResource(R.mipmap.ts_zxaq);
                    break;
                case "工程维修类":
                    itemImgTousuType.setImageResource(R.mipmap.ts_gcwx);
                    break;
                case "地产维保类":
                    itemImgTousuType.setImageResource(R.mipmap.ts_dcwb);
                    break;
                case "其他类":
                    itemImgTousuType.setImageResource(R.mipmap.ts_qt);
                    break;
            }
            // A null state is mapped to empty text so the string switch does not throw. Unknown or
            // empty states leave the previous status icon in place, as unknown categories do.
            switch (bean.getF_state() == null ? "" : bean.getF_state()) {
                case "added":
                    ivStatusType.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                case "for_grab":
                    ivStatusType.setImageResource(R.drawable.work_qiangdan);
                    break;
                case "for_comfirm":
                    ivStatusType.setImageResource(R.drawable.work_paidan);
                    break;
                case "return_visiting":
                    ivStatusType.setImageResource(R.drawable.work_huifang);
                    break;
                case "closed":
                    ivStatusType.setImageResource(R.drawable.work_yiguanbi);
                    break;
                case "dealing":
                    ivStatusType.setImageResource(R.drawable.work_chulizhong);
                    break;
                case "for_response":
                    ivStatusType.setImageResource(R.drawable.work_xiangying);
                    break;
            }

        }

        /**
         * Called from the adapter's bind listener, so each bind replaces the listeners with ones
         * that capture the bean now shown.
         */
        public void setupActionListener(CustomerComplainFlowListBean.RowsBean bean) {
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getItemView().getContext();
                    // Uri.Builder percent-encodes each query value; for example, a space in an id
                    // is sent as %20. The token is taken from MyApplication, not from the
                    // activity's preference copy.
                    Uri.Builder builder = Uri.parse(Constants.ticketHtmlUrl + "complants/commonDetail").buildUpon();
                    builder.appendQueryParameter("id", bean.getID_());
                    builder.appendQueryParameter("proInstId", bean.getInstance_id());
                    builder.appendQueryParameter("userToken", MyApplication.get().userToken());
                    String url = builder.toString();

                    // Opens the detail web screen with the built URL, the record's F_ts_code and
                    // the flow key customer_complain_flow.
                    PaiGongDanDBWebActivity.start(context, url, bean.getF_ts_code(), "customer_complain_flow");


                }
            });
            LLgoutong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            LLchuli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    /**
     * Sends the JSON body built in load to the complaint-flow URL through RequestData and reports
     * the outcome back to the list.
     */
    public void getlistByCustomerComplainFlow(String data, String userToken, String tag) {
        RequestData.getRequest(data, Constants.UrlxcgdCustomerComplainFlow, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both the pull-to-refresh and load-more indicators are stopped, since either kind
                // of load may have started this request.
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                CustomerComplainFlowListBean bean = JSON.parseObject(response, CustomerComplainFlowListBean.class);
                // Passes the page info and rows to the helper, which was given the adapter and the
                // empty view in init.
                pageHelper.handleResult(bean.getPage(), bean.getRows());
            }
        });
    }

    /**
     * 回调监听
     */
    @Override
    public void TSMode(String tsProperty, String tsCate, String tsStatus, String tsUserId) {
        // Replaces all four filter values at once and keeps the block filter, then reloads.
        // onFilterAction writes the same fields, so whichever runs last decides the query.
        this.tsProperty = tsProperty;
        this.tsCate = tsCate;
        this.tsStatus = tsStatus;
        this.tsUserId = tsUserId;
        pageHelper.refresh();


    }

    /**
     * Maps panel keys to fields: "1" to tsProperty, "2" to tsCate, "16" to tsStatus and "25" to
     * tsUserId. A missing key clears that filter, so a selection without "25" also drops the
     * default current-user condition, and a non-String value throws ClassCastException.
     */
    private void onFilterAction(Map<String, Object> selData) {
        tsProperty = selData.containsKey("1") ? ((String) selData.get("1")) : "";
        tsCate = selData.containsKey("2") ? ((String) selData.get("2")) : "";
        tsStatus = selData.containsKey("16") ? ((String) selData.get("16")) : "";
        tsUserId = selData.containsKey("25") ? ((String) selData.get("25")) : "";
        pageHelper.refresh();
    }
}
