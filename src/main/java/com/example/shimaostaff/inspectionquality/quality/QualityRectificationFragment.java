/*
 * Shows one tab of a paged list of quality rectification bills hosted by
 * QualityRectificationActivity. onCreateView reads the project id, tab id and form type from the
 * arguments and the user id from SPUtil, then initView reads the stored permission strings, builds
 * the row adapter and a PageHelper whose data source asks the presenter for a page. The presenter
 * answers through centerAcceptBillSuccess or centerAcceptBillFailed, which hand the rows to the
 * PageHelper or only close the loading dialog. The activity pushes its selected tab and filters
 * through onRefresh, and onResume also reloads when the network is available. Row and button taps
 * open the detail or assign screen, passing the row's fields as extras.
 */
package com.example.shimaostaff.inspectionquality.quality;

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
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

/**
 * Acts as the View of the rectification contract; the presenter it is paired with is reached
 * through the mPresenter field inherited from MVPBaseFragment.
 */
public class QualityRectificationFragment extends MVPBaseFragment<QualityRectificationContract.View, QualityRectificationPresenter> implements QualityRectificationContract.View {
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Besides choosing the row buttons, the value decides on the presenter side which list
     * endpoint is called and whether a pageBean is sent.
     */
    private int tabId;//0待审核 1已审核 2总任务
    public PageHelper pageHelper;

    private String userToken;
    /**
     * Starts as the "dkid" argument and is replaced by each onRefresh call; when non-empty it
     * becomes a project_id filter in the request.
     */
    private String dkID;
    private String dkName;
    private String userId;
    /**
     * onUserVisible reloads only while this is true and then resets it; initView also sets it
     * false.
     */
    private boolean refreshFlag = false;
    /**
     * Compared in the data source with the activity's current tab, so only the tab the activity is
     * showing sends a request; it stays 0 until onRefresh supplies the real position.
     */
    private int selectTabPosition = 0;
    public boolean isResumeRefresh = false;

    private CommonAdapter<QualityRectificationListBill.RowsBean, AdapterHolder> adapter;
    /**
     * Filter values from the activity, sent as the target_year, audit_turns_no and checkStatus
     * conditions respectively; null or empty ones add no condition.
     */
    private String act1, act2, act3;
    /**
     * Passed as the search term that the presenter matches with LIKE against the bill code.
     */
    private String searchMeg;
    private String formType;
    /**
     * Filled from NK_PERMISSION at the end of initView; only xmCheck is forwarded to the row
     * holder.
     */
    private boolean zbCheck = false;
    private boolean areaCheck = false;
    private boolean xmCheck = false;
    /**
     * Set from substrings of ZG_PERMISSION in initView; in tab 0 the row button bar is shown only
     * if at least one of these four is true.
     */
    private boolean zg_review_area = false;
    private boolean zgc_transfer = false;
    private boolean zg_rectification_handle = false;
    private boolean zg_review_project = false;


    /**
     * The Bundle has to carry "dkid", "tabId" and "formType", because onCreateView reads all three
     * from the arguments.
     */
    public static QualityRectificationFragment newInstance(Bundle args) {
        QualityRectificationFragment fragment = new QualityRectificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or given arguments some other way; a missing "tabId" reads as 0.
        dkID = getArguments().getString("dkid");
        tabId = getArguments().getInt("tabId");
        formType = getArguments().getString("formType");
        userToken = SPUtil.getString("UserToken", "");
        // The user id is sent with every page request; the token read just above is kept in a
        // field.
        userId = SPUtil.getString("UserId", "");
        // Has to run after ButterKnife.bind, because the PageHelper built in initView is handed
        // the bound RecyclerView, refresh layout and empty view.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, such as on return from the detail or assign
        // screen, but only while the network flag is set; the null check covers a resume before
        // initView has built the helper.
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }

    /**
     * Reads the permission flags, creates the adapter with its per-row click handlers, and builds
     * the PageHelper that drives loading.
     */
    private void initView() {
        /**
         * 整改
         * zgc_list("zgc_list", "整改闭环列表"),
         rectification_review_area("rectification_review_area", "整改闭环区域复核"),
         zgc_transfer("zgc_transfer", "整改闭环转部门整改"),
         rectification_handle("rectification_handle", "整改闭环部门整改"),
         rectification_review_project("rectification_review_project", "整改闭环项目复核");
         */

        String permission = SPUtil.getString("ZG_PERMISSION", "");
        permission.contains("rectification");
        // Each flag is set by plain substring containment on the stored string, so the order of
        // names in it does not matter and an empty string leaves every flag false.
        if (permission.contains("rectification_review_area")) {
            zg_review_area = true;
        }
        if (permission.contains("zgc_transfer")) {
            zgc_transfer = true;
        }
        if (permission.contains("rectification_handle")) {
            zg_rectification_handle = true;
        }
        if (permission.contains("rectification_review_project")) {
            zg_review_project = true;
        }
        refreshFlag = false;

        // The adapter receives only the holder class; the row layout comes from the @LayoutId
        // annotation on AdapterHolder.
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<QualityRectificationListBill.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, final QualityRectificationListBill.RowsBean rowsBean, AdapterHolder holder) {
                // Listeners are attached on every bind, not once per holder, because each handler
                // captures the current rowsBean; a recycled holder gets new listeners that point
                // at its new row.
                holder.setupActionListener(tabId, rowsBean, formType, xmCheck, zgc_transfer, zg_rectification_handle, zg_review_project, zg_review_area);
                // The handle/review button and the whole-row tap open the same detail screen with
                // the same extras; only the "check" extra differs, "check" here and an empty
                // string for the row tap.
                holder.act_cl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), QualityRectificationDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole row travels as the Serializable extra "data" next to the
                        // individual field extras.
                        bundle.putSerializable("data", rowsBean);
                        intent.putExtra("check", "check");
                        intent.putExtra("original_project_item_id", rowsBean.getOriginal_project_item_id());
                        intent.putExtra("item_id", rowsBean.getItem_id());
                        intent.putExtra("proc_inst_id", rowsBean.getProc_inst_id_());
                        intent.putExtra("bpmTaskId", rowsBean.getBpmTaskId());
                        intent.putExtra("code", rowsBean.getCode());
                        intent.putExtra("issue_comment", rowsBean.getIssue_comment());
                        intent.putExtra("project_name", rowsBean.getProject_name());
                        intent.putExtra("projectID", rowsBean.getProject_id());
                        // Both getters are joined by string concatenation with no separator, the
                        // same value the row shows in start_time.
                        intent.putExtra("year_code", rowsBean.getTarget_year() + rowsBean.getAudit_turns_no());
                        intent.putExtra("create_time", rowsBean.getCreation_date());
                        intent.putExtras(bundle);
                        // getActivity() is assumed non-null, which holds while the fragment is
                        // attached and its rows can be tapped.
                        getActivity().startActivity(intent);
                    }
                });
                holder.act_zp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The assign screen gets no serialized row; "bill_code" and "code" both
                        // carry the bill code.
                        Intent intent = new Intent(getActivity(), QualityRectificationAssignActivity.class);
                        intent.putExtra("bill_code", rowsBean.getCode());
                        intent.putExtra("original_project_item_id", rowsBean.getOriginal_project_item_id());
                        intent.putExtra("item_id", rowsBean.getItem_id());
                        intent.putExtra("proc_inst_id", rowsBean.getProc_inst_id_());
                        intent.putExtra("bpmTaskId", rowsBean.getBpmTaskId());
                        intent.putExtra("code", rowsBean.getCode());
                        intent.putExtra("issue_comment", rowsBean.getIssue_comment());
                        intent.putExtra("project_name", rowsBean.getProject_name());
                        intent.putExtra("projectID", rowsBean.getProject_id());
                        intent.putExtra("year_code", rowsBean.getTarget_year() + rowsBean.getAudit_turns_no());
                        intent.putExtra("create_time", rowsBean.getCreation_date());
                        getActivity().startActivity(intent);
                    }
                });
                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), QualityRectificationDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", rowsBean);
                        intent.putExtra("check", "");
                        intent.putExtra("original_project_item_id", rowsBean.getOriginal_project_item_id());
                        intent.putExtra("item_id", rowsBean.getItem_id());
                        intent.putExtra("proc_inst_id", rowsBean.getProc_inst_id_());
                        intent.putExtra("bpmTaskId", rowsBean.getBpmTaskId());
                        intent.putExtra("code", rowsBean.getCode());
                        intent.putExtra("issue_comment", rowsBean.getIssue_comment());
                        intent.putExtra("project_name", rowsBean.getProject_name());
                        intent.putExtra("projectID", rowsBean.getProject_id());
                        intent.putExtra("year_code", rowsBean.getTarget_year() + rowsBean.getAudit_turns_no());
                        intent.putExtra("create_time", rowsBean.getCreation_date());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                });
            }
        });
        // The PageHelper owns paging: it calls load with a page number and size, and the results
        // come back through handleResult in centerAcceptBillSuccess.
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int currentPage, int pageSize) {
                        // Stops the pull-to-refresh indicator as soon as a load starts, so it does
                        // not wait for the request; failures therefore have nothing left to stop.
                        srfList.finishRefresh();
                        // only the tab currently shown by the activity loads data
                        if (selectTabPosition == ((QualityRectificationActivity) getActivity()).getCurrentPosition()) {
                            // loadingDialog comes from the base class; it is shown only if not
                            // already visible and is dismissed in either callback.
                            if (null != loadingDialog && !loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            // The final argument is true only when formType equals "handle", and
                            // equals on the constant also handles a null formType.
                            mPresenter.getCenterHandleStartBill(formType, tabId, currentPage, pageSize, userId, dkID, act1, act2, act3, searchMeg, "handle".equals(formType));
                        }
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        //获取权限
        String nkPermission = SPUtil.getString("NK_PERMISSION", "");
        if (nkPermission.contains("zb_check")) {
            zbCheck = true;
        }
        if (nkPermission.contains("area_check")) {
            areaCheck = true;
        }
        // xmCheck is true unless both zb_check and area_check are present: zb_check alone gives
        // true, both give false, neither gives true.
        if (!zbCheck || !areaCheck) {
            xmCheck = true;
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads when the tab becomes visible only if a reload was flagged; the flag is cleared
        // either way.
        if (refreshFlag) {
            if (null != pageHelper) {
                pageHelper.refresh();
            }
        }
        refreshFlag = false;
    }

    //接收Activity传过来的值
    public void onRefresh(int selectTabPosition, String projectId, String select_act1, String select_act2, String select_act3) {
        // The position and filters are stored before the refresh, so the load that follows
        // compares against the new position and sends the new filters.
        this.selectTabPosition = selectTabPosition;
        dkID = projectId;
        act1 = select_act1;
        act2 = select_act2;
        act3 = select_act3;
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    @Override
    public void centerAcceptBillSuccess(QualityRectificationListBill rowsBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Hands the response's paging data and rows to the PageHelper; centerAcceptBillFailed is
        // the path for an empty response or a network error.
        pageHelper.handleResult(rowsBean.getPage(), rowsBean.getRows());
    }

    @Override
    public void centerAcceptBillFailed() {
        // On failure only the dialog is closed; the list keeps what it already showed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @LayoutId(R.layout.recycle_quality_rectification_item)
    public static class AdapterHolder extends CommonHolder<QualityRectificationListBill.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.bill_code)
        TextView bill_code;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.question_tv)
        TextView question_tv;
        @ViewId(R.id.bill_type)
        ImageView bill_type;
        @ViewId(R.id.person_tv)
        TextView person_tv;
        @ViewId(R.id.act_cl_tv)
        TextView act_cl_tv;
        @ViewId(R.id.act_zp)
        LinearLayout act_zp;
        @ViewId(R.id.act_cl)
        LinearLayout act_cl;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.area_tv)
        TextView area_tv;
        @ViewId(R.id.ll_item)
        RelativeLayout ll_item;

        public AdapterHolder() {
        }

        @Override
        public void bindData(QualityRectificationListBill.RowsBean data) {
            // The view named name shows the bill code and the one named bill_code shows the
            // project name; start_time shows the year and turn number joined together.
            setText(name, data.getCode());
            setText(bill_code, data.getProject_name());
            setText(start_time, data.getTarget_year() + data.getAudit_turns_no());
            setText(question_tv, data.getBiz_dim_name());
            setText(person_tv, data.getIssue_comment());
            // A switch on a String throws NullPointerException when status is null, so every row
            // needs a status. "await_kickoff" and unknown values leave the background cleared.
            bill_type.setBackgroundResource(0);
            switch (data.getStatus()) {
                case "time_out":
                    //已超时
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_ycs);
                    break;
                case "finished":
                    //已完成
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_zgwc);
                    break;
                case "await_handle":
                    //待处理
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_dcl);
                    break;
                case "await_lv1_check":
                case "await_lv2_check":
                case "await_hq_check":
                    //待复核
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_dfh);
                    break;
                case "closed":
                    //已关闭
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_close);
                    break;
                case "await_kickoff":
                    //待启动
                    break;
                default:
            }
        }

        /**
         * Ignores a view that was not injected and shows a single space when StringUtil.isEmpty
         * reports the value empty.
         */
        private void setText(TextView tv, String str) {
            if (tv == null) {
                return;
            }
            tv.setText(StringUtil.isEmpty(str) ? " " : str);
        }

        /**
         * Sets the button bar for one row. In tab 0 with any rectification permission, an
         * "await_handle" row shows the assign button and the handle button labelled 处理, and any
         * other status shows only the button labelled 复核. Tabs 1 and 2 hide the bar. Other tabId
         * values change nothing, so a recycled holder keeps its earlier visibility.
         */
        public void setupActionListener(final int tabId, final QualityRectificationListBill.RowsBean data, String formType, boolean xmCheck, boolean zgc_transfer,
                                        boolean zg_rectification_handle, boolean zg_review_project, boolean zg_review_area) {
            Context context = getItemView().getContext();
            switch (tabId) {
                case 0:
                    if (!zgc_transfer && !zg_rectification_handle && !zg_review_project && !zg_review_area) {
                        button_ll.setVisibility(View.GONE);
                    } else {
                        //待处理
                        boolean check = "await_handle".equals(data.getStatus());
                        button_ll.setVisibility(View.VISIBLE);
                        if (check) {
                            act_zp.setVisibility(View.VISIBLE);
                            act_cl.setVisibility(View.VISIBLE);
                            act_cl_tv.setText("处理");
                        } else {
                            act_zp.setVisibility(View.GONE);
                            act_cl.setVisibility(View.VISIBLE);
                            act_cl_tv.setText("复核");
                        }
                    }
                    break;
                //已审核
                case 1:
                    //总
                case 2:
                    button_ll.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Starts an activity from the row view's context; a null bundle gives an intent with no
         * extras.
         */
        protected void readyGo(Class<?> clazz, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }
}
