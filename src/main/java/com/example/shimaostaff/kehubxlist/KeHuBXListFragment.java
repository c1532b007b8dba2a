/*
 * Shows one tab of a paged list of repair work orders and sends each row to a web page for its
 * current step. onCreateView binds the views, builds a CommonAdapter and a PageHelper, and starts
 * the first load. The PageHelper's data source asks the presenter for a page, using filters held
 * in static fields of KeHuBXFragment, and the presenter answers through getBxListSuccess or
 * getBxListFailed. AdapterHolder.bindData draws each row, and setupActionListener then sets up
 * buttons chosen by the tab id; tapping a row or button builds a ticket URL and opens
 * PaiGongDanDBWebActivity. The static refreshFlag is set when a page opens outside detail mode,
 * and it makes the next onUserVisible reload the list.
 */
package com.example.shimaostaff.kehubxlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GetRepairTypeMapListBean;
import com.example.shimaostaff.bean.KeHuBXBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.kehubx.KeHuBXFragment;
import com.example.shimaostaff.kehuwokr.KeHuWokrActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.OnListListener;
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

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Acts as the View side of KeHuBXListContract, so list results come back only through the two
 * getBxList callbacks.
 */
public class KeHuBXListFragment extends MVPBaseFragment<KeHuBXListContract.View, KeHuBXListPresenter> implements KeHuBXListContract.View {


    @BindView(R.id.bx_db_area)
    DropdownButton bxDbArea;
    @BindView(R.id.bx_db_cate)
    DropdownListButton bxDbCate;
    @BindView(R.id.bx_db_state)
    DropdownButton bxDbState;
    @BindView(R.id.srceen_ll_bx)
    RelativeLayout srceenLlBx;
    @BindView(R.id.xrv_kehubx_list)
    RecyclerView xrvKehubxList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.kebx_tv_divide)
    DropdownButton kebxTvDivide;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    private int position;

    private CommonAdapter<KeHuBXBean.RowsBean, AdapterHolder> adapter;
    private GetRepairTypeMapListBean getRepairTypeMapListBean;
    /**
     * Built in initView from the adapter, data source, recycler view, refresh layout and empty
     * view; every reload in this class goes through its refresh().
     */
    public PageHelper<KeHuBXBean.RowsBean> pageHelper;
    private boolean requested = false;
    private int tabId;
    /**
     * Only this status filter is kept on the fragment itself; the area, category and block filters
     * sent with each request are read from KeHuBXFragment's static fields.
     */
    private String bxStatus = "";
    private String bxArea = "";
    private String cateLv1 = "";
    private String cateLv2 = "";

    /**
     * Points at the most recently created instance; each call to newInstance overwrites it.
     */
    public static KeHuBXListFragment staticFramgment;

    /**
     * Keeps the tab id in the arguments so onCreateView can read it back; the tab id picks both
     * the list request and which row buttons appear.
     */
    public static KeHuBXListFragment newInstance(int tabId) {
        Bundle args = new Bundle();
        KeHuBXListFragment fragment = new KeHuBXListFragment();
        args.putInt("tabId", tabId);
        fragment.setArguments(args);
        staticFramgment = fragment;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kehubxlist, container, false);
        ButterKnife.bind(this, view);
        // Needs the arguments set by newInstance, and must run before initView, which hides the
        // filter bar for tab 5.
        tabId = getArguments().getInt("tabId");

        // Default block label shown until a block is chosen; onRefresh falls back to the same
        // text.
        kebxTvDivide.setText("地块");
        initView();
        initData();
        // Clearing the shared flag here means onUserVisible will not reload on top of this first
        // load unless a web page is opened later.
        refreshFlag = false;
        pageHelper.refresh();
        return view;
    }

    private void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // For each bound row the holder gets the current shared block id, this tab id, the row and
        // a callback that reloads the list; the holder calls that callback after a grab request.
        adapter.setOnBindListener((position, data, holder) -> {
            holder.setupActionListener(KeHuBXFragment.divideId, tabId, data, new OnListListener() {
                @Override
                public void onRefrashListener(int postion) {
                    pageHelper.refresh();
                }
            });
        });

        pageHelper = new PageHelperBuilder<KeHuBXBean.RowsBean>()
                .setAdapter(adapter)
                .setDataSource((page, size) -> {
                    mPresenter.getList(page, size, tabId, KeHuBXFragment.bxArea, KeHuBXFragment.cateLv1, KeHuBXFragment.cateLv2, bxStatus, KeHuBXFragment.divideId);
                })
                .setRecyclerView(xrvKehubxList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .create();

        bxDbArea.setText("报修区域");
        bxDbCate.setText("报修类别");
        bxDbCate.build();
        // Tab 5 has no filter bar.
        if (tabId == 5) {
            srceenLlBx.setVisibility(View.GONE);
        }

        bxDbCate.setToastOne(true);
    }

    private void initData() {

    }

    /**
     * Static, so shared by every instance: GotoWebView sets it whenever a page opens outside
     * detail mode, and the next onUserVisible reloads and clears it.
     */
    private static boolean refreshFlag = false;

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // A reload happens only after such a page was opened; the flag is cleared either way so
        // the reload runs once.
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    @Override
    public void onRefresh() {
        // KeHuBXFragment.divideName must not be null here, because length() is called on it; an
        // empty name shows the default label.
        kebxTvDivide.setText(KeHuBXFragment.divideName.length() > 0 ? KeHuBXFragment.divideName : "地块");
        pageHelper.refresh();
    }

    @Override
    public void getBxListSuccess(KeHuBXBean repairBean) {
        // The only success path into the list: the page info and rows from the server go straight
        // to pageHelper.
        pageHelper.handleResult(repairBean.page, repairBean.rows);
    }


    @Override
    public void getBxListFailed() {
        // On failure only the refresh and load-more spinners are stopped; nothing here touches the
        // adapter, so the rows already on screen stay.
        srfList.finishRefresh();
        srfList.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.kebx_tv_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kebx_tv_divide:
                Intent intent2 = new Intent(getContext(), BlockChooseActivity.class);
                // Request code 10 must match the check in onActivityResult.
                startActivityForResult(intent2, 10);
                break;


            case R.id.tv_sx:
                // Asks KeHuWokrActivity, through a static call, to show its filter panel, passing
                // 2.
                KeHuWokrActivity.showFilterView(2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The block chosen here goes into KeHuBXFragment's static fields, so every tab's next
        // request uses it.
        if (requestCode == 10) {//选择地块
            // RESULT_OK carries the chosen block's name and id in the DiKuaiValue and DiKuaiID
            // extras.
            if (resultCode == Activity.RESULT_OK) {
                KeHuBXFragment.divideName = data.getStringExtra("DiKuaiValue");
                KeHuBXFragment.divideId = data.getStringExtra("DiKuaiID");
                onRefresh();
            } else if (resultCode == -5) {
                KeHuBXFragment.divideName = "";
                KeHuBXFragment.divideId = "";
                onRefresh();
            }
        }
    }

    /**
     * Row holder for the item layout. bindData fills in the texts and the status icon;
     * setupActionListener, called from the adapter's bind listener, decides the buttons and where
     * clicks go.
     */
    @LayoutId(R.layout.item_customer_complain_to_follow)
    public static class AdapterHolder extends CommonHolder<KeHuBXBean.RowsBean> {
        @ViewId(R.id.ll_body)
        LinearLayout llBody;
        @ViewId(R.id.iv_icon1)
        ImageView ivIcon1;
        @ViewId(R.id.tv_icon1)
        TextView tvIcon1;
        @ViewId(R.id.layout_action_1)
        View layoutAction1;
        @ViewId(R.id.iv_icon2)
        ImageView ivIcon2;
        @ViewId(R.id.tv_icon2)
        TextView tvIcon2;
        @ViewId(R.id.layout_action_2)
        View layoutAction2;
        @ViewId(R.id.iv_icon3)
        ImageView ivIcon3;
        @ViewId(R.id.tv_icon3)
        TextView tvIcon3;
        @ViewId(R.id.layout_action_3)
        View layoutAction3;
        @ViewId(R.id.tv_f_order_no)
        TextView tvFOvderNo;
        @ViewId(R.id.tv_date)
        TextView tvDate;
        @ViewId(R.id.tv_title)
        TextView tvTitle;
        @ViewId(R.id.img_status)
        ImageView imgStatus;
        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_ddy)
        TextView itemTvDdy;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_qd)
        TextView itemTvQd;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.tv_desc)
        TextView tvDesc;
        @ViewId(R.id._ly_an)
        LinearLayout _lyAn;

        private Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Created anew on each grab tap and dismissed by whichever request callback runs.
         */
        LoadingDialog loadingDialog;
        private String divideId = "";

        @Override
        public void bindData(KeHuBXBean.RowsBean data) {
            int state = -1;
            // When bx_time is 0, the row shows createTime instead.
            long bxtime = data.bx_time == 0 ? data.createTime : data.bx_time;
            tvDate.setText(TimeUtil.yearMonthDayHourMin.format(bxtime));

            tvFOvderNo.setText(data.bx_code);
            // Rows whose first-level category is "跑腿服务" get their own labels, icon and title, and
            // show bx_dk and bx_cate_lv3 directly. All other rows build dash-joined address and
            // category strings.
            if (!TextUtils.isEmpty(data.bx_cate_lv1) && data.bx_cate_lv1.equals("跑腿服务")) {
                itemTv1.setText("工单编号");
                itemTv2.setText("送达位置");
                itemTv3.setText("跑腿类型");
                itemTv4.setText("详细地址");
                itemTvDdy.setText(data.bx_dk);
                itemTvDdy.setVisibility(View.VISIBLE);
                imgTitType.setImageResource(R.mipmap.kf_item_pt);
                tvTitle.setText("跑腿服务");
                itemTvQd.setText(data.bx_cate_lv3);
                itemTvQd.setVisibility(View.VISIBLE);
                tvDesc.setText(data.bx_content);
                tvDesc.setVisibility(View.VISIBLE);

            } else {
                itemTv1.setText("工单编号");
                itemTv2.setText("房产");
                itemTv3.setText("报修类别");
                itemTv4.setText("备注");
                // Each non-null part gets a trailing dash, and the last dash is cut off after
                // joining; for example building "3", unit null and house "101" give "3-101".
                String ddy1 = "";
                String ddy2 = "";
                String ddy3 = "";
                if (data.building_name != null) {
                    ddy1 = data.building_name + "-";
                }
                if (data.unit_name != null) {
                    ddy2 = data.unit_name + "-";
                }
                if (data.house_code != null) {
                    ddy3 = data.house_code + "-";
                }
                if (data.building_name == null && data.unit_name == null && data.house_code == null) {
                    itemTvDdy.setVisibility(View.GONE);
                } else {
                    itemTvDdy.setVisibility(View.VISIBLE);
                }
                String ddy4 = ddy1 + ddy2 + ddy3;
                if (ddy4.length() > 0) {
                    itemTvDdy.setText(ddy4.substring(0, ddy4.length() - 1));
                } else {
                    itemTvDdy.setVisibility(View.GONE);
                }
                // Categories are joined the same way: lv1 "A", lv2 "B" and lv3 null give "A-B";
                // with all three null the string is empty and the view is already hidden.
                String qd1 = "";
                String qd2 = "";
                String qd3 = "";
                if (data.bx_cate_lv1 != null) {
                    qd1 = data.bx_cate_lv1 + "-";
                }
                if (data.bx_cate_lv2 != null) {
                    qd2 = data.bx_cate_lv2 + "-";
                }
                if (data.bx_cate_lv3 != null) {
                    qd3 = data.bx_cate_lv3 + "-";
                }
                if (data.bx_cate_lv1 == null && data.bx_cate_lv2 == null && data.bx_cate_lv3 == null) {
                    itemTvQd.setVisibility(View.GONE);
                } else {
                    itemTvQd.setVisibility(View.VISIBLE);
                }
                String qd4 = qd1 + qd2 + qd3;
                if (qd4.length() > 0) {
                    itemTvQd.setText(qd4.substring(0, qd4.length() - 1));
                } else {
                    itemTvQd.setText(qd4);
                }
                tvDesc.setText(data.bx_content);
                // "outdoor" hides the address line even when parts exist, and "indoor" forces it
                // visible. Any other area value keeps the visibility set above and changes neither
                // title nor icon.
                if ("outdoor".equals(data.bx_area_id)) {
                    imgTitType.setImageResource(R.mipmap.kh_item_gq);
                    tvTitle.setText("公区报修");
                    itemTvDdy.setVisibility(View.GONE);
                } else if ("indoor".equals(data.bx_area_id)) {
                    imgTitType.setImageResource(R.mipmap.kh_item_hn);
                    tvTitle.setText("户内报修");
                    itemTvDdy.setVisibility(View.VISIBLE);
                }
            }


            // A null state is treated as empty; that value, like any state not listed, leaves
            // state at -1, so neither switch sets a status image.
            String status = data.state == null ? "" : data.state;
            switch (status) {
                case "added"://新生成
                    state = 0;
                    break;
                case "dealing"://处理中
                    state = 1;
                    break;
                case "closed"://已关闭
                    state = 2;
                    break;
                case "return_visiting"://回访中
                    state = 3;
                    break;
                case "for_grab"://抢单中
                    state = 4;
                    break;
                case "for_comfirm"://派单中
                    state = 5;
                    break;
                case "for_response"://响应中
                    state = 6;
                    break;
            }
            switch (state) {
                case 0:
                    imgStatus.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                case 1:
                    imgStatus.setImageResource(R.drawable.work_chulizhong);
                    break;
                case 2:
                    imgStatus.setImageResource(R.drawable.work_yiguanbi);
                    break;
                case 3:
                    imgStatus.setImageResource(R.drawable.work_huifang);
                    break;
                case 4:
                    imgStatus.setImageResource(R.drawable.work_qiangdan);
                    break;
                case 5:
                    imgStatus.setImageResource(R.drawable.work_paidan);
                    break;
                case 6:
                    imgStatus.setImageResource(R.drawable.work_xiangying);
                    break;
            }
        }

        /**
         * Builds the page URL from Constants.ticketHtmlUrl plus the page path, adds the user's id,
         * token and account from MyApplication and the row's process, block and node ids, then
         * starts PaiGongDanDBWebActivity. Opening with isDetail false sets the shared refreshFlag,
         * so the list reloads when it becomes visible again.
         */
        private void GotoWebView(int tabId, String str5Type, KeHuBXBean.RowsBean data, boolean isDetail, boolean canClick) {
            refreshFlag = !isDetail;
            Context context = getItemView().getContext();
            Uri.Builder web_urls = Uri.parse(Constants.ticketHtmlUrl + str5Type).buildUpon();
            web_urls.appendQueryParameter("userId", MyApplication.get().userId());
            // taskId is added only when present; the other row values are appended as they are.
            if (data.taskId != null) {
                web_urls.appendQueryParameter("taskId", data.taskId);
            }
            web_urls.appendQueryParameter("userToken", MyApplication.get().userToken());
            web_urls.appendQueryParameter("proInstId", data.proInsId);
            web_urls.appendQueryParameter("orgId", data.bx_dk_id);
            web_urls.appendQueryParameter("account", MyApplication.get().userName());
            web_urls.appendQueryParameter("type", "2");
            web_urls.appendQueryParameter("nodeId", data.taskNodeId);
            // visitType=1 is sent only in detail mode.
            if (isDetail) {
                web_urls.appendQueryParameter("visitType", "1");
            }
            if (!TextUtils.isEmpty(data.bx_cate_lv1) && data.bx_cate_lv1.equals("跑腿服务")) {
                str5Type.equals("url/toTurnSend");
            }
            web_urls.appendQueryParameter("workOrderType", "repair_work_order");
            web_urls.appendQueryParameter("cateType", data.bx_cate_lv1_id);
            // billShowState depends on area and tab: an indoor row gives "1" on tab 0 and "2" on
            // tab 2; any other combination omits the parameter.
            if ("indoor".equals(data.bx_area_id) && tabId == 0) {
                web_urls.appendQueryParameter("billShowState", "1");
            } else if ("indoor".equals(data.bx_area_id) && tabId == 2) {
                web_urls.appendQueryParameter("billShowState", "2");
            }
            // With canClick the activity also gets the order code and the flow key
            // "customer_repair_flow"; otherwise both are passed empty. Calls through ProcesserWeb
            // always pass true, and the direct button calls pass false.
            if (canClick) {
                PaiGongDanDBWebActivity.start(context, web_urls.toString(), data.bx_code, "customer_repair_flow", "indoor".equals(data.bx_area_id), data.proInsId);
            } else {
                PaiGongDanDBWebActivity.start(context, web_urls.toString(), "", "", "indoor".equals(data.bx_area_id), data.proInsId);
            }
        }


        /**
         * Picks the page path from the row. "跑腿服务" rows always go to run/runOrder; otherwise
         * taskNodeId, compared ignoring case, decides, and null opens the detail page. Its
         * canClick argument is passed on as GotoWebView's isDetail while GotoWebView's canClick is
         * always true, so a row tap (true) opens in detail mode and the process button (false)
         * sets refreshFlag.
         */
        private void ProcesserWeb(int tabId, KeHuBXBean.RowsBean data, boolean canClick) {
            if ("跑腿服务".equals(data.bx_cate_lv1)) {
                GotoWebView(tabId, "run/runOrder", data, canClick, true);
            } else {
                String tasName = data.taskNodeId;
                if (tasName == null) {
                    GotoWebView(tabId, "repair/repairDetail", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("ConfirmCateAndAssignOrBrab")) {
                    GotoWebView(tabId, "repair/repairOrder", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("Response") || tasName.equalsIgnoreCase("wait_response") || tasName.equalsIgnoreCase("WorkOrderPoolGrab")) {
                    GotoWebView(tabId, "repair/orderResponse", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("Handle")) {
                    GotoWebView(tabId, "repair/orderDeal", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("ReturnVisit")) {
                    GotoWebView(tabId, "repair/repairDetail", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("HandleAfterReturn")) {
                    GotoWebView(tabId, "repair/repairDetail", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("ReqForceClose")) {
                    GotoWebView(tabId, "repair/repairDetail", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("OvertimeMandatoryAssign")) {//强制指派申请
                    GotoWebView(tabId, "repair/repairForceApply", data, canClick, true);
                } else if (tasName.equalsIgnoreCase("RaiseLv1") || tasName.equalsIgnoreCase("RaiseLv2") || tasName.equalsIgnoreCase("RaiseLv3") ||
                        tasName.equalsIgnoreCase("RaiseLv21") || tasName.equalsIgnoreCase("RaiseLv22") || tasName.equalsIgnoreCase("RaiseLv23")) {
                    GotoWebView(tabId, "repair/timeoutApproval", data, canClick, true);
                }
            }
        }

        /**
         * The adapter calls this on every bind of a reused holder, so each tab case from 0 to 5
         * sets the visibility of the button bar and all three buttons from scratch. A tab id
         * outside that range changes none of them and only gets the row click.
         */
        public void setupActionListener(String divideId, int tabId, KeHuBXBean.RowsBean data, OnListListener listener) {
            this.divideId = divideId;
            // Resets button 3's background before the switch, because tabs 0, 3 and 5 replace it.
            layoutAction3.setBackgroundResource(R.drawable.bt_cbc3);
            switch (tabId) {
                // On tab 0, button 1 ends up hidden, button 2 stays hidden unless the condition
                // below holds, and button 3 opens the step page through ProcesserWeb with false,
                // which sets refreshFlag.
                case 0:
                    _lyAn.setVisibility(View.VISIBLE);
                    layoutAction1.setVisibility(View.VISIBLE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.VISIBLE);
                    itemTvQd.setVisibility(View.VISIBLE);
                    layoutAction1.setBackgroundResource(R.drawable.bt_cbc4);
                    tvIcon1.setText("沟通");
                    layoutAction1.setVisibility(View.GONE);
                    tvIcon2.setText("转单");
                    tvIcon3.setText("处理");
                    layoutAction3.setBackgroundResource(R.drawable.bt_cbc5);
                    layoutAction1.setOnClickListener(view -> GotoWebView(tabId, "complants/to_concat", data, false, false));

                    // Only a "跑腿服务" row in state "dealing" shows button 2, which opens
                    // url/toTurnSend.
                    if (!TextUtils.isEmpty(data.bx_cate_lv1) && data.bx_cate_lv1.equals("跑腿服务")) {
                        if (!TextUtils.isEmpty(data.state) && data.state.equals("dealing")) {
                            layoutAction2.setBackgroundResource(R.drawable.bt_cbc4);
                            layoutAction3.setBackgroundResource(R.drawable.bt_cbc3);
                            layoutAction2.setVisibility(View.VISIBLE);
                            layoutAction2.setOnClickListener(view -> GotoWebView(tabId, "url/toTurnSend", data, false, false));
                        }
                    }
                    layoutAction3.setOnClickListener(view -> ProcesserWeb(tabId, data, false));

                    break;
                // Tab 1 shows a single feedback button that opens url/ComtFeedback.
                case 1:
                    _lyAn.setVisibility(View.VISIBLE);
                    layoutAction1.setVisibility(View.VISIBLE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.GONE);
                    layoutAction1.setBackgroundResource(R.drawable.bt_cbc5);
                    tvIcon1.setText("反馈");
                    layoutAction1.setOnClickListener(view -> GotoWebView(tabId, "url/ComtFeedback", data, false, false));
                    break;
                // Tabs 2 and 4 hide the bar and every button; the row click still works.
                case 2:
                    _lyAn.setVisibility(View.GONE);
                    layoutAction1.setVisibility(View.GONE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.GONE);
                    break;
                // Tab 3 labels button 3 and gives it a click that only shows a toast, while _lyAn
                // is set to GONE.
                case 3:
                    _lyAn.setVisibility(View.GONE);
                    layoutAction1.setVisibility(View.GONE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.VISIBLE);
                    layoutAction3.setBackgroundResource(R.drawable.bt_cbc5);
                    tvIcon3.setText("设为无效");
                    layoutAction3.setOnClickListener(view -> ToastUtil.show("设为无效"));
                    break;
                case 4:
                    _lyAn.setVisibility(View.GONE);
                    layoutAction1.setVisibility(View.GONE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.GONE);
                    break;
                // Tab 5 shows only button 3, which sends a grab request for the row.
                case 5:
                    _lyAn.setVisibility(View.VISIBLE);
                    layoutAction1.setVisibility(View.GONE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.VISIBLE);
                    ivIcon2.setImageResource(R.drawable.qiangdan);
                    tvIcon3.setText("抢单");
                    layoutAction3.setBackgroundResource(R.drawable.bt_cbc5);
                    layoutAction3.setOnClickListener(view -> {
                        Context context = getItemView().getContext();
                        // A new dialog is built on each tap; both callbacks check isShowing before
                        // dismissing it.
                        loadingDialog = new LoadingDialog.Builder(context).create();
                        loadingDialog.show();
                        // Sends the row's taskId as a query parameter to the orderGrab endpoint
                        // under Consts.commonBaseUrl.
                        RequestData.getRequest(Consts.commonBaseUrl + "/workOrder/workOrder/customerRepair/v1/orderGrab?taskId=" + data.taskId, new ResponseCallBack() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtil.show("抢单失败");
                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    // A true state shows the success toast and false shows the
                                    // already-taken toast; a body that is not JSON or has no state
                                    // lands in the catch.
                                    if (new JSONObject(response).getBoolean("state")) {
                                        ToastUtil.show("抢单成功");
                                    } else {
                                        ToastUtil.show("该工单已被抢");
                                    }
                                } catch (Exception e) {
                                    ToastUtil.show("抢单失败");
                                }
                                // Runs after every response body, parsed or not, so the list
                                // reloads whether or not the grab went through; onError only shows
                                // a toast and does not reload.
                                listener.onRefrashListener(0);
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }

                            }
                        });

                    });
                    break;

            }
            // Tapping anywhere on the row calls ProcesserWeb with true, which opens the page in
            // detail mode and leaves refreshFlag unchanged.
            llBody.setOnClickListener(view -> ProcesserWeb(tabId, data, true));

        }
    }
}
