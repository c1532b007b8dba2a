/*
 * Shows a paged list of dispatch work orders for one tab, pending (tabId 0) or done (tabId 1), and
 * loads each page through the presenter using the filter values and selected block held in static
 * fields of SendWorkOrdersActivity. PageHelper drives paging: its data source calls the presenter,
 * the list callbacks pass each page number and its rows back to handleResult, and the failure
 * callbacks stop the refresh layout and show a toast. AdapterHolder binds each row card and wires
 * its buttons to open PaiGongDanDBWebActivity with a web URL carrying the order's task ids and the
 * current user's id and token. The static refreshFlag links the holder and the fragment: actions
 * that may change an order set it, and onUserVisible reloads once and clears it. Choosing a block
 * through BlockChooseActivity writes its name and id back to SendWorkOrdersActivity and reloads
 * the list.
 */
package com.example.shimaostaff.sendworkorderlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.CheckBillType;
import com.example.shimaostaff.bean.PGDListBean;
import com.example.shimaostaff.bean.PGdlxBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.sendworkorders.SendWorkOrdersActivity;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 派工单列表
 */
public class SendWorkOrderListFragment extends MVPBaseFragment<SendWorkOrderListContract.View, SendWorkOrderListPresenter> implements SendWorkOrderListContract.View {

    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    /**
     * Shows the chosen block name, or the default label when none is chosen; tapping it opens
     * BlockChooseActivity.
     */
    @BindView(R.id.tv_pgd_divide)
    DropdownButton tvPgdDivide;
    /**
     * Tapping this opens the filter view owned by SendWorkOrdersActivity.
     */
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.workorder_type)
    DropdownButton workorderType;
    @BindView(R.id.workorder_type2)
    DropdownListButton workorderType2;
    @BindView(R.id.workorder_status)
    DropdownButton workorderStatus;
    @BindView(R.id.workorder_tx)
    DropdownButton workorderTx;
    ArrayList<PGDListBean.ValueBean.RowsBean> objects = new ArrayList<>();
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    /**
     * Built in initView, so it stays null until onCreateView has run; onRefresh, onUserVisible and
     * the list callbacks all dereference it.
     */
    public PageHelper pageHelper;

    /**
     * Static, so one value is shared by every instance of this fragment, both tabs included, and
     * by every holder; set when leaving for an action page, read and cleared in onUserVisible.
     */
    private static boolean refreshFlag;
    private String userId;
    private CommonAdapter<PGDListBean.ValueBean.RowsBean, AdapterHolder> adapter;
    private int page = 1;

    private PGDListBean.ValueBean.RowsBean rowsBean;
    /**
     * Read from the arguments: 0 selects the pending list and action buttons, 1 selects the done
     * list with the buttons hidden.
     */
    private int tabId;
    private SharedPreferences sp;
    private String DiKuaiParentCode;
    private List<PGdlxBean> pGdlxBeanList;
    /**
     * Static and reassigned only for the three check type ids, so for other orders the URL's
     * whetherEnd reuses the last stored value, which starts at 0.
     */
    private static int fPlanWorkOrderState1;
    /**
     * Static, and overwritten by every successful clickAction response.
     */
    private static CheckBillType checkBillType;
    private List<ResourceTypeBean> resourceTypeBeans;

    /**
     * The arguments must carry an int "tabId"; Bundle.getInt returns 0 when the key is absent,
     * which selects the pending tab.
     */
    public static SendWorkOrderListFragment newInstance(Bundle args) {
        SendWorkOrderListFragment f = new SendWorkOrderListFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * The order matters: views are bound before use, and initView must create pageHelper before
     * refresh is called. refreshFlag is cleared because this call already loads the first page.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sendworkorderslist, container, false);
        refreshFlag = false;
        ButterKnife.bind(this, v);
        // Missing keys come back as empty strings, and userId is then passed to the presenter as
        // "".
        sp = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        DiKuaiParentCode = sp.getString("DiKuaiParentCode", "");
        userId = sp.getString("UserId", "");
        rowsBean = new PGDListBean.ValueBean.RowsBean();
        tabId = getArguments().getInt("tabId");
        tvPgdDivide.setText("地块");
        initView();
        pageHelper.refresh();
        initData();
        return v;
    }

    /**
     * Fetches the resource types once and parses the response as a JSON array; onError does
     * nothing, so the field stays null if the request fails.
     */
    private void initData() {
        RequestData.getRequest(Constants.UrlxcgdRESOURCETYPE, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                resourceTypeBeans = JSON.parseArray(response, ResourceTypeBean.class);
            }
        });
    }

    /**
     * The bind listener calls setupActionListener on every bind, so each row's listeners capture
     * the bean currently shown, this tab and the block id selected at bind time.
     */
    private void initView() {
        adapter = new CommonAdapter<PGDListBean.ValueBean.RowsBean, AdapterHolder>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<PGDListBean.ValueBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, PGDListBean.ValueBean.RowsBean bean, AdapterHolder holder) {
                holder.setupActionListener(tabId, bean, SendWorkOrdersActivity.divideId);

            }
        });

        // Wires the data source, list, refresh layout, the empty view llListwsj and the adapter
        // into one PageHelper.
        pageHelper = new PageHelperBuilder<PGDListBean.ValueBean.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int count) {
                        // The tab is read again from the arguments; 0 requests the pending list
                        // and 1 the done list, both with the same filters and block id, and any
                        // other value sends no request.
                        if (getArguments().getInt("tabId") == 0) {//待办
                            mPresenter.getPaiGongDanDGJList(userId, page, count, SendWorkOrdersActivity.tiaoxian, SendWorkOrdersActivity.fType, SendWorkOrdersActivity.fType2, SendWorkOrdersActivity.fType3, SendWorkOrdersActivity.fOtStatus, SendWorkOrdersActivity.divideId);
                        } else if (getArguments().getInt("tabId") == 1) {//已办
                            mPresenter.getPaiGongDanBJList(userId, page, count, SendWorkOrdersActivity.tiaoxian, SendWorkOrdersActivity.fType, SendWorkOrdersActivity.fType2, SendWorkOrdersActivity.fType3, SendWorkOrdersActivity.fOtStatus, SendWorkOrdersActivity.divideId);
                        }
                    }
                })
                .setRecyclerView(xrvSendworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

    }

    /**
     * Reloads only when an action set refreshFlag, then clears it. For example, returning from the
     * handle button's page reloads once, while returning from a row tap, which leaves the flag
     * false, does not.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    /**
     * The null check skips the call when the views are not yet bound; an empty divideName falls
     * back to the default "地块" label.
     */
    @Override
    public void onRefresh() {
        if (tvPgdDivide != null) {
            tvPgdDivide.setText(SendWorkOrdersActivity.divideName.length() > 0 ? SendWorkOrdersActivity.divideName : "地块");
            pageHelper.refresh();
        }
    }


    /**
     * Hands the response's page number and rows to PageHelper; the done-list handler below follows
     * the same path.
     */
    @Override
    public void getPaiGongDanDGJListSuccess(PGDListBean pgdListBean) {
        pageHelper.handleResult(pgdListBean.getValue().getPage(), pgdListBean.getValue().getRows());
    }

    /**
     * Both finishRefresh and finishLoadMore are called because the failed request could have come
     * from a pull refresh or a load-more, and this stops whichever indicator is running.
     */
    @Override
    public void getPaiGongDanDGJListFailed() {
        srfList.finishRefresh();
        srfList.finishLoadMore();
        ToastUtil.show("加载失败");
    }

    @Override
    public void getPaiGongDanBJListSuccess(PGDListBean pgdListBean) {

        pageHelper.handleResult(pgdListBean.getValue().getPage(), pgdListBean.getValue().getRows());

    }

    @Override
    public void getPaiGongDanBJListFailed() {
        srfList.finishRefresh();
        srfList.finishLoadMore();
        ToastUtil.show("加载失败");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_pgd_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pgd_divide:
                // Request code 10 is the one onActivityResult checks for.
                startActivityForResult(new Intent(getContext(), BlockChooseActivity.class), 10);
                break;
            case R.id.tv_sx:
                SendWorkOrdersActivity.showFilterView();
                break;
            default:
        }
    }

    /**
     * RESULT_OK carries the new block name and id in "DiKuaiValue" and "DiKuaiID"; result code -5
     * clears both to empty; any other result, such as a cancel, leaves the selection and the list
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                SendWorkOrdersActivity.divideName = data.getStringExtra("DiKuaiValue");
                SendWorkOrdersActivity.divideId = data.getStringExtra("DiKuaiID");
                onRefresh();
            } else if (resultCode == -5) {
                SendWorkOrdersActivity.divideName = "";
                SendWorkOrdersActivity.divideId = "";
                onRefresh();
            }
        }
    }

    /**
     * Static nested holder with no fragment reference, so it opens pages through its item view's
     * context in readyGo and shares state only through the fragment's static fields.
     */
    @LayoutId(R.layout.recycle_searchlist)
    public static class AdapterHolder extends CommonHolder<PGDListBean.ValueBean.RowsBean> {

        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.tv_tesk_name)
        TextView tvTeskName;
        @ViewId(R.id.iv_type)
        ImageView ivType;
        @ViewId(R.id.tv_time)
        TextView tvTime;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.tv_tesk_subject)
        TextView tvTeskSubject;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.tv_tesk_shuoming)
        TextView tvTeskShuoming;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.tv_tesk3)
        TextView tvTesk3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.tv_tesk4)
        TextView tvTesk4;
        @ViewId(R.id.ll_zhuanpai)
        LinearLayout llZhuanpai;
        @ViewId(R.id.ll_chuli)
        LinearLayout llChuli;


        @ViewId(R.id.ll_goutong)
        LinearLayout llGoutong;
        @ViewId(R.id.ll_item)
        LinearLayout llItem;

        /**
         * The create time is formatted with TimeUtil.yearMonthDayHourMin. F_STATUS "1" to "4" each
         * pick their own status icon; any other value leaves whatever image the view already
         * showed.
         */
        @Override
        public void bindData(PGDListBean.ValueBean.RowsBean data) {
            this.tvTeskName.setText(data.getF_TX_NAME());
            this.tvTime.setText(TimeUtil.yearMonthDayHourMin.format(data.getF_CREATE_TIME()));
            if ("1".equals(data.getF_STATUS())) {
                this.ivType.setImageResource(R.drawable.work_xinshengcheng);
            } else if ("2".equals(data.getF_STATUS())) {
                this.ivType.setImageResource(R.drawable.work_chulizhong);
            } else if ("3".equals(data.getF_STATUS())) {
                this.ivType.setImageResource(R.drawable.work_yanshouzhong);
            } else if ("4".equals(data.getF_STATUS())) {
                this.ivType.setImageResource(R.drawable.work_yiguanbi);
            }
            String fType = "";
            // A null code is mapped to "" because switching on a null String throws a
            // NullPointerException; unknown codes leave fType empty and the title icon unchanged.
            switch (data.getF_TX_CODE() == null ? "" : data.getF_TX_CODE()) {
                case "engineering_classification"://工程
                    imgTitType.setImageResource(R.mipmap.tx_gc);
                    fType = data.getF_TYPE_NAME();
                    break;
                case "order_classification":
                    imgTitType.setImageResource(R.mipmap.tx_zx);
                    fType = data.getF_TYPE_NAME();
                    break;
                case "environmental_classification"://环境
                    imgTitType.setImageResource(R.mipmap.tx_hj);
                    // The environmental line joins three type levels with "—", for example "A—B—C"
                    // from type, type2 and type3 names.
                    fType = data.getF_TYPE_NAME() + "—" + data.getF_ENVIRMENT_TYPE2_NAME() + "—" + data.getF_ENVIRMENT_TYPE3_NAME();
                    break;
                case "customer_service_classification"://客服
                    imgTitType.setImageResource(R.mipmap.tx_kf);
                    fType = data.getF_TYPE_NAME();
                    break;
                default:
            }


            // Four fixed label/value pairs: order number, order type, person in charge and
            // location.
            this.itemTv1.setText("工单编号");
            this.tvTeskSubject.setText(data.getF_ORDER_NO());
            this.itemTv2.setText("工单类型");
            this.tvTeskShuoming.setText(fType);
            this.itemTv3.setText("负责人");
            this.tvTesk3.setText(data.getF_PROC_NAME());
            this.itemTv4.setText("位置");
            this.tvTesk4.setText(data.getF_LOCATION());
        }

        /**
         * The id argument is the selected block id, sent as orgId in the dispatch URL.
         */
        public void setupActionListener(int tabId, PGDListBean.ValueBean.RowsBean rowsBean, String id) {

            switch (tabId) {
                case 0://待办
                    // Pending rows show both the handle and the dispatch buttons.
                    llChuli.setVisibility(View.VISIBLE);
                    llZhuanpai.setVisibility(View.VISIBLE);
                    llZhuanpai.setBackgroundResource(R.drawable.bt_cbc4);
                    break;
                case 1://已办
                    // INVISIBLE rather than GONE keeps the buttons' space, so done rows keep the
                    // same layout as pending rows.
                    llChuli.setVisibility(View.INVISIBLE);
                    llZhuanpai.setVisibility(View.INVISIBLE);
                    break;
                default:
            }
            llGoutong.setVisibility(View.GONE);
            // The dispatch button opens the dispatchDirect page for this row and sets refreshFlag,
            // so the list reloads when the fragment is next visible.
            llZhuanpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("webUrl", Constants.html5Url + "dispatchDirect?ID_=" +
                            rowsBean.getID_() + "&taskId=" + rowsBean.getTaskId() + "&orgId=" + id +
                            "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() +
                            "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order" +
                            "&lineCode=" + rowsBean.getF_TX_CODE() + "&isSmart=" + rowsBean.getIs_smart());
                    refreshFlag = true;
                    readyGo(PaiGongDanDBWebActivity.class, bundle);
                }
            });

            // The handle button passes item=false, which opens the action page and sets
            // refreshFlag.
            llChuli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickAction(tabId, rowsBean, false);
                }
            });
            // Tapping the row passes item=true, which adds visitType=1 for statuses 1 to 3 and
            // leaves refreshFlag false.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickAction(tabId, rowsBean, true);
                }
            });
        }

        /**
         * Looks up the order's check type by order number with type=1. On a request error, an
         * empty response, or a parse without FTypeId, it falls back to chuli, whose URLs carry no
         * check-type parameters; otherwise it builds the richer URL here.
         */
        private void clickAction(int tabId, PGDListBean.ValueBean.RowsBean rowsBean, boolean item) {
            RequestData.getRequest(Constants.UrlxcgdGetTypeId + rowsBean.getF_ORDER_NO() + "&type=1", new ResponseCallBack() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.show("获取工单详情失败");
                    chuli(tabId, rowsBean, item);
                }

                @Override
                public void onResponse(String response) {
                    if (response == null || response.equals("")) {
                        chuli(tabId, rowsBean, item);
                        return;
                    }
                    checkBillType = JSON.parseObject(response, CheckBillType.class);
                    if (checkBillType == null || checkBillType.getValue() == null || checkBillType.getValue().getFTypeId() == null) {
                        chuli(tabId, rowsBean, item);
                        return;
                    }
                    // Only these three type ids recompute whetherEnd: a plan state of 2 becomes 1
                    // and any other state becomes 2, for example state 3 gives whetherEnd=2.
                    if ("public_check".equals(checkBillType.getValue().getFTypeId()) || "bulid_check".equals(checkBillType.getValue().getFTypeId()) || "service_check".equals(checkBillType.getValue().getFTypeId())) {
                        if (tabId == 0) {
                            checkBillType.getValue().getTaskId();
                        }
                        fPlanWorkOrderState1 = checkBillType.getValue().getFPlanWorkOrderState();
                        if (fPlanWorkOrderState1 == 2) {
                            fPlanWorkOrderState1 = 1;
                        } else {
                            fPlanWorkOrderState1 = 2;
                        }
                    }
                    String webUrl = "";
                    Bundle bundle = new Bundle();
                    // On the pending tab the status picks the page: "1" ApplyOrder, "2"
                    // ApplyOrder2, "3" yanshouApplyOrder, "4" HistoryPaiOrder; any other status
                    // leaves webUrl as "". The done tab always uses HistoryPaiOrder, and any other
                    // tabId puts no webUrl.
                    switch (tabId) {
                        case 0://代办
                            if ("1".equals(rowsBean.getF_STATUS())) {
                                webUrl = Constants.html5Url + "ApplyOrder?taskId=" + rowsBean.getTaskId() + "&userId=" + MyApplication.get().userId() +
                                        "&userToken=" + MyApplication.get().userToken() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                        + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE()
                                        + "&F_type_id=" + checkBillType.getValue().getFTypeId() + "&taskIdStr=" + checkBillType.getValue().getTaskId() +
                                        "&xjProInsId=" + checkBillType.getValue().getProcInstId() + "&proInsId=" + rowsBean.getProInsId() + "&whetherEnd=" + fPlanWorkOrderState1;
                                if (item) {
                                    webUrl = webUrl + "&visitType=1";
                                }

                            } else if ("2".equals(rowsBean.getF_STATUS())) {
                                webUrl = Constants.html5Url + "ApplyOrder2?taskId=" + rowsBean.getTaskId() + "&userId=" + MyApplication.get().userId() +
                                        "&userToken=" + MyApplication.get().userToken() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                        + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE()
                                        + "&F_type_id=" + checkBillType.getValue().getFTypeId() + "&taskIdStr=" + checkBillType.getValue().getTaskId() +
                                        "&xjProInsId=" + checkBillType.getValue().getProcInstId() + "&proInsId=" + rowsBean.getProInsId() + "&whetherEnd=" + fPlanWorkOrderState1;
                                if (item) {
                                    webUrl = webUrl + "&visitType=1";
                                }

                            } else if ("3".equals(rowsBean.getF_STATUS())) {
                                webUrl = Constants.html5Url + "yanshouApplyOrder?taskId=" + rowsBean.getTaskId() + "&userId=" + MyApplication.get().userId() +
                                        "&userToken=" + MyApplication.get().userToken() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                        + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE()
                                        + "&F_type_id=" + checkBillType.getValue().getFTypeId() + "&taskIdStr=" + checkBillType.getValue().getTaskId() +
                                        "&xjProInsId=" + checkBillType.getValue().getProcInstId() + "&proInsId=" + rowsBean.getProInsId() + "&whetherEnd=" + fPlanWorkOrderState1;
                                if (item) {
                                    webUrl = webUrl + "&visitType=1";
                                }

                            } else if ("4".equals(rowsBean.getF_STATUS())) {
                                webUrl = Constants.html5Url + "HistoryPaiOrder?ID_=" + rowsBean.getID_() + "&userId=" + MyApplication.get().userId() +
                                        "&userToken=" + MyApplication.get().userToken() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                        + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE()
                                        + "&F_type_id=" + checkBillType.getValue().getFTypeId() + "&taskIdStr=" + checkBillType.getValue().getTaskId() +
                                        "&xjProInsId=" + checkBillType.getValue().getProcInstId() + "&proInsId=" + rowsBean.getProInsId() + "&whetherEnd=" + fPlanWorkOrderState1;

                            }
                            bundle.putString("webUrl", webUrl);
                            break;
                        case 1://已办
                            bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + rowsBean.getID_() + "&userId=" + MyApplication.get().userId() +
                                    "&userToken=" + MyApplication.get().userToken() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                    + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE()
                                    + "&F_type_id=" + checkBillType.getValue().getFTypeId() + "&taskIdStr=" + checkBillType.getValue().getTaskId() +
                                    "&xjProInsId=" + checkBillType.getValue().getProcInstId() + "&proInsId=" + rowsBean.getProInsId() + "&whetherEnd=" + fPlanWorkOrderState1);
                            break;
                        default:
                            break;
                    }
                    // A row tap (item true) leaves the list as is on return; a handle tap sets the
                    // flag so the list reloads.
                    refreshFlag = !item;
                    // Every branch adds the order number as gd_code and the fixed gd_key before
                    // opening the page.
                    bundle.putString("gd_code", rowsBean.getF_ORDER_NO());
                    bundle.putString("gd_key", "zypgdlc");
                    readyGo(PaiGongDanDBWebActivity.class, bundle);
                }
            });
        }

        /**
         * Fallback used when the check-type lookup fails or returns nothing usable; it picks pages
         * by status the same way as clickAction, but the URLs omit F_type_id, taskIdStr,
         * xjProInsId and whetherEnd.
         */
        public void chuli(int tabId, PGDListBean.ValueBean.RowsBean rowsBean, boolean item) {
            String webUrl = "";
            Bundle bundle = new Bundle();
            switch (tabId) {
                case 0://代办
                    if ("1".equals(rowsBean.getF_STATUS())) {
                        webUrl = Constants.html5Url + "ApplyOrder?taskId=" + rowsBean.getTaskId() + "&userId=" + MyApplication.get().userId() +
                                "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + rowsBean.getProInsId() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE();
                        if (item) {
                            webUrl = webUrl + "&visitType=1";
                        }

                    } else if ("2".equals(rowsBean.getF_STATUS())) {
                        webUrl = Constants.html5Url + "ApplyOrder2?taskId=" + rowsBean.getTaskId() + "&userId=" + MyApplication.get().userId() +
                                "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + rowsBean.getProInsId() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE();
                        if (item) {
                            webUrl = webUrl + "&visitType=1";
                        }

                    } else if ("3".equals(rowsBean.getF_STATUS())) {
                        webUrl = Constants.html5Url + "yanshouApplyOrder?taskId=" + rowsBean.getTaskId() + "&userId=" + MyApplication.get().userId() +
                                "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + rowsBean.getProInsId() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE();
                        if (item) {
                            webUrl = webUrl + "&visitType=1";
                        }

                    } else if ("4".equals(rowsBean.getF_STATUS())) {
                        webUrl = Constants.html5Url + "HistoryPaiOrder?ID_=" + rowsBean.getID_() + "&userId=" + MyApplication.get().userId() +
                                "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + rowsBean.getProInsId() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                                + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE();

                    }
                    bundle.putString("webUrl", webUrl);
                    break;
                case 1://已办
                    // Unlike the pending URLs, the done-tab URL here carries no proInsId.
                    bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + rowsBean.getID_() + "&userId=" + MyApplication.get().userId() +
                            "&userToken=" + MyApplication.get().userToken() + "&taskNodeId=" + rowsBean.getTaskNodeId()
                            + "&lineName=" + rowsBean.getF_TX_NAME() + "&workOrderType=dispatch_work_order&lineCode=" + rowsBean.getF_TX_CODE());
                    break;
                default:
                    break;
            }
            // Same refresh rule as clickAction: only a non-row action marks the list for reload.
            refreshFlag = !item;
            bundle.putString("gd_code", rowsBean.getF_ORDER_NO());
            bundle.putString("gd_key", "zypgdlc");
            readyGo(PaiGongDanDBWebActivity.class, bundle);
        }

        /**
         * 打开页面的辅助函数
         *
         * @param c
         * @param bundle
         */
        protected void readyGo(Class<?> c, Bundle bundle) {
            // The holder has no fragment or activity reference, so it starts the page from the
            // item view's context; a null bundle simply sends no extras.
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, c);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

}
