/*
 * Shows one tab of a paged, pull-to-refresh list of work orders and opens a detail screen or web
 * page when a row or one of its buttons is tapped. onCreateView reads dkid, tabId and formType
 * from the arguments and the user id and token from SPUtil, then initView builds the adapter and a
 * PageHelper whose data source asks the presenter for a page. The presenter replies through
 * getcenterHandleStartBillSuccess, which gives the page and rows back to the PageHelper. The host
 * activity calls onRefresh to change the tab position and filters and to reload.
 */
package com.example.shimaostaff.inspectionpgd.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.PgdDetailBean;
import com.example.shimaostaff.bean.center.PgdListBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspectionpgd.InspectionPgdListActivity;
import com.example.shimaostaff.inspectionpgd.detail.GZDDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.HandleFinishDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailShowActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.PublicWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

/**
 * 工单 列表
 */

public class PgdFragment extends MVPBaseFragment<PgdContract.View, PgdPresenter> implements PgdContract.View{

    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;

    /**
     * Created in initView, so it is null until onCreateView has run, which is why onResume,
     * onUserVisible and onRefresh check it.
     */
    public PageHelper pageHelper;

    private CommonAdapter<PgdListBill.ValueBean.RowsBean,AdapterHolder> adapter;
    // 是否需要刷新界面
    private boolean refreshFlag = false;

    /**
     * The value "handle" selects the handle list, which changes row routing, button labels and the
     * ishandle request flag; any other value takes the other branches.
     */
    private String formType;

    private int tabId;
    private String dkName;
    private String userToken;
    private String userId;

    private String act1, act2, act3;
    private String dkID;
    private String searchMeg;

    // 当前加载界面所在的tab
    private int selectTabPosition = 0;

    public boolean isResumeRefresh=false;

    /**
     * The bundle should carry "dkid", "tabId" and "formType"; getInt gives 0 for a missing tabId,
     * which selects the tab-0 button layout.
     */
    public static PgdFragment newInstance(Bundle hashMap) {
        PgdFragment fragment = new PgdFragment();
        fragment.setArguments(hashMap);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here, so the fragment needs arguments such as those from
        // newInstance.
        dkID = getArguments().getString("dkid");
        tabId = getArguments().getInt("tabId");
        formType = getArguments().getString("formType");
        userToken = SPUtil.getString("UserToken", "");
        userId = SPUtil.getString("UserId", "");
        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新列表
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }

    private void initView() {

        refreshFlag = false;

        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // This listener runs on every bind, so a recycled holder gets fresh button and row
        // listeners for its new item, replacing the old item's.
        adapter.setOnBindListener((position, item, holder) -> {
            holder.setupActionListener(tabId, item, formType);
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In handle mode, a dealing order opens HandleFinishDetailActivity with task,
                    // process, node and resource values, and any other status opens
                    // ZgdApplyDetailShowActivity with the process instance id.
                    if ("handle".equals(formType)) {
                        if ("dealing".equals(item.getF_STATUS())) {
                            HandleFinishDetailActivity.start(getContext(), String.valueOf(selectTabPosition), item.getTaskId(), item.getPROC_INST_ID_(),item.getNodeId(), item.getF_RES_NAME());
                        } else {
                            ZgdApplyDetailShowActivity.start(getContext(), "", item.getPROC_INST_ID_(), item.getF_RES_NAME());
                        }
                    } else {
                        // Outside handle mode, tab 0 opens ZgdApplyDetailActivity for for_check
                        // orders and GZDDetailActivity for all others; other tabs open
                        // ZgdApplyDetailShowActivity with getProInsId and getTaskNodeId.
                        if (selectTabPosition == 0) {
                            if ("for_check".equals(item.getF_STATUS())){
                                ZgdApplyDetailActivity.start(getContext(), "", item.getTaskId(),item.getF_RES_NAME());
                            }else {
                                GZDDetailActivity.start(getContext(), "", item.getTaskId());
                            }
                        }else {
                            ZgdApplyDetailShowActivity.start(getContext(), String.valueOf(selectTabPosition), item.getProInsId(), item.getTaskNodeId());
                        }
                    }

                }
            });
        });

        pageHelper = new PageHelperBuilder<PgdListBill.ValueBean.RowsBean>()
                .setDataSource((page, pageSize) -> {
                    // The pull-to-refresh animation ends as soon as a load starts, and the loading
                    // dialog covers the wait.
                    srfList.finishRefresh();

                    // Only the fragment whose selectTabPosition matches the host's current tab
                    // sends the request. getActivity() must be an InspectionPgdListActivity, or
                    // the cast throws ClassCastException.
                    if (selectTabPosition == ((InspectionPgdListActivity)getActivity()).getCurrentPosition()) {
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        // tabId chooses the list, and dkID, act1 to act3 and searchMeg are passed
                        // through as filters; the last argument is true only in handle mode.
                        mPresenter.getCenterHandleStartBill(formType, tabId, page, pageSize, userId, dkID, act1, act2, act3, searchMeg, "handle".equals(formType));
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
        refreshFlag = false;
    }

    /**
     * The new position and filters are stored before the refresh, so the data source reads them on
     * the load this call starts.
     */
    public void onRefresh(int position, String dk_id, String ck_name1, String ck_name2,String ck_name3){
        this.selectTabPosition = position;
        this.dkID = dk_id;
        this.act1 = ck_name1;
        this.act2 = ck_name2;
        this.act3 = ck_name3;
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill bean) {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        // Passes the server's page number and rows to the PageHelper, which places them in the
        // list; bean.getValue() must be non-null here.
        pageHelper.handleResult(bean.getValue().getPage(), bean.getValue().getRows());
    }

    @Override
    public void getcenterHandleStartBillFailed() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean bean) {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void revokeSuccess(PgdDetailBean bean) {

    }

    @Override
    public void revokeFailed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Row holder inflated from recycle_inspection_zgd_list, with its views filled in through the
     * ViewId annotations.
     */
    @LayoutId(R.layout.recycle_inspection_zgd_list)
    public static class AdapterHolder extends CommonHolder<PgdListBill.ValueBean.RowsBean>{

        @ViewId(R.id.ll_item)
        RelativeLayout ll_item;
        @ViewId(R.id.bill_type)
        ImageView bill_type;
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.bill_code)
        TextView bill_code;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;

        @ViewId(R.id.question_tv)
        TextView question_tv;
        @ViewId(R.id.person_tv)
        TextView person_tv;
        @ViewId(R.id.area_tv)
        TextView area_tv;

        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        @ViewId(R.id.act_zp)
        LinearLayout act_zp;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_cb_tv)
        TextView act_cb_tv;
        @ViewId(R.id.act_zp_tv)
        TextView act_zp_tv;
        @ViewId(R.id.act_cx_tv)
        TextView act_cx_tv;


        @Override
        public void bindData(PgdListBill.ValueBean.RowsBean item) {
            setText(name,item.getRectification_source_name());
            setText(bill_code,item.getF_ORDER_NO());
            // Uses createTime when present and falls back to F_CREATE_TIME when it is null.
            if (item.getCreateTime() == null){
                setText(start_time, DateUtil.getTime(item.getF_CREATE_TIME(),null));
            }else {
                setText(start_time, DateUtil.getTime(item.getCreateTime(),null));
            }
            setText(question_tv,item.getQuestion_classification_name());
            setText(person_tv,item.getF_PROC_NAME());
            setText(area_tv,item.getF_LOCATION());

            // A null F_STATUS is read as an unknown status. An unknown status clears the icon, so
            // the recycled holder does not keep the one it last showed.
            switch (item.getF_STATUS() == null ? "" : item.getF_STATUS()){
                case "added":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_new);
                    break;
                case "for_check"://待验收
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_dys);
                    break;
                case "dealing":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_ing);
                    break;
                case "closed":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_close);
                    break;
                default:
                    bill_type.setBackgroundResource(0);
                    break;

            }
        }

        private void setText(TextView textView, String content) {
            // A null view is skipped rather than written to.
            if (textView == null) {
                return;
            }
            // Content that StringUtil.isEmpty treats as empty is shown as a single space.
            textView.setText(StringUtil.isEmpty(content) ? " " : content);
        }

        public void setupActionListener(int tabId, PgdListBill.ValueBean.RowsBean item, final String formType) {
            final Context context = getItemView().getContext();

            // For example, tabId 1 hides the whole button row. Only tabs 0 and 1 set visibility,
            // so for any other tabId the row keeps whatever visibility this recycled holder last
            // had.
            switch (tabId) {
                case 0:
                    button_ll.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.GONE);
                    act_zp.setVisibility(View.VISIBLE);

                    // In handle mode only the act_zp button (labelled 转派) can show, and the row
                    // shows it only for dealing orders. Otherwise act_cb (处理) always shows and
                    // act_zp (转单) is hidden for for_check orders.
                    if ("handle".equals(formType)) {
                        act_zp_tv.setText("转派");
                        act_cb.setVisibility(View.GONE);
                        if ("dealing".equals(item.getF_STATUS())) {
                            act_zp.setVisibility(View.VISIBLE);
                            button_ll.setVisibility(View.VISIBLE);
                        } else {
                            button_ll.setVisibility(View.GONE);
                        }
                    } else {
                        act_zp_tv.setText("转单");
                        act_cb_tv.setText("处理");
                        act_cb.setVisibility(View.VISIBLE);
                        if ("for_check".equals(item.getF_STATUS())) {
                            act_zp.setVisibility(View.GONE);
                        } else {
                            act_zp.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case 1:
                    button_ll.setVisibility(View.GONE);
                    break;

            }

            act_zp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An F_CLOSE of 2 stops the transfer with a toast; a null value or any other
                    // number goes on to open the page.
                    if (item.getF_CLOSE() != null) {
                        if (item.getF_CLOSE().intValue() == 2) {
                            ToastUtil.show("该工单处在强制闭单审批中，不允许转单");
                            return;
                        }
                    }
                    // Builds the transfer page address from the stored user id, token and account
                    // plus the item's task, process, project and record ids, then opens it in
                    // PublicWebActivity.
                    String url = "https://oms.example/" + "h5-mobile/url/toTurnSend";
                    StringBuffer stringBuffer = new StringBuffer(url);
                    // turnType is staffToStaff when the button reads 转单, which is the non-handle
                    // case, and leaderToStaff otherwise, so it follows the label set in the tab-0
                    // switch.
                    stringBuffer.append("?userId=").append(SPUtil.getString("UserId", ""))
                            .append("&taskId=").append(item.getTaskId())
                            .append("&userToken=").append(SPUtil.getString("UserToken", ""))
                            .append("&proInstId=").append(item.getPROC_INST_ID_())
                            .append("&account=").append(SPUtil.getString("UserAccount", ""))
                            .append("&type=").append("1")
                            .append("&turnType=").append("转单".equals(act_zp_tv.getText().toString().trim()) ? "staffToStaff" : "leaderToStaff")
                            .append("&orgId=").append(item.getF_PROJECT_ID())
                            .append("&ID=").append(item.getID_())
                            .append("&workOrderType=").append("dispatchList");
                    PublicWebActivity.start(context, stringBuffer.toString());
                }
            });

            act_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes like a tab-0 row tap: handle mode opens HandleFinishDetailActivity,
                    // and otherwise for_check opens ZgdApplyDetailActivity and any other status
                    // opens GZDDetailActivity.
                    if ("handle".equals(formType)) {
                        HandleFinishDetailActivity.start(context, "", item.getTaskId(), item.getPROC_INST_ID_(),item.getNodeId(), item.getF_RES_NAME());
                    } else {
                        if ("for_check".equals(item.getF_STATUS())) {
                            ZgdApplyDetailActivity.start(context, "", item.getTaskId(),item.getF_RES_NAME());
                        } else {
                            GZDDetailActivity.start(context, "", item.getTaskId());
                        }
                    }
                }
            });

        }

        /**
         * Starts the given activity from the row view's context; a null bundle starts it with no
         * extras.
         */
        protected void readyGo(Class<?> clz, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clz);
            if (bundle != null) intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
    
}
