/*
 * Shows one tab of approval items in a paged, pull-to-refresh list and opens the detail screen
 * when an item is tapped. A PageHelper drives paging, and its data source calls the presenter,
 * which answers through approveList or approveListError; both callbacks hide the loading dialog
 * and stop the refresh animation. The hosting ApproveActivity pushes filters in through onRefresh.
 * A load runs only when the fragment's stored position matches the activity's current page. The
 * adapter's holder renders each row and chooses the status icon and button row from the tab id and
 * the item's status string.
 */
package com.example.shimaostaff.approve.fragment;

import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.approve.ApproveActivity;
import com.example.shimaostaff.approve.ApproveDetailActivity;
import com.example.shimaostaff.bean.ApprovalHistoryBean;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.GetTodoListApproveBean;
import com.example.shimaostaff.bean.UrlxcgdGetInstBOBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.FromDataBean;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

public class ApproveFragment extends MVPBaseFragment<ApproveContract.View, ApprovePresenter> implements ApproveContract.View {

    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Read from the "tabId" argument. The values 0, 1 and 2 select different status icon rules in
     * the holder, and 2 also disables actions.
     */
    private int tabId;
    private String userId;
    private String userName;

    private CommonAdapter<GetTodoListApproveBean.RowsBean, AdapterHolder> adapter;
    private List<GetTodoListApproveBean.RowsBean> localList = new ArrayList<>();

    private boolean refreshFlag = false;
    private String userToken = "";
    private String dkId = "";
    private String divideName = "";
    public static Long end = 0L;
    private String typeValue = "";
    public PageHelper pageHelper;
    /**
     * The tab index this fragment answers to, compared with ApproveActivity.getCurrentPosition()
     * before any load; it stays 0 until onRefresh sets it.
     */
    public int refreshPosition = 0;
    public boolean isResumeRefresh = false;


    public static ApproveFragment newInstance(Bundle bundle) {
        ApproveFragment bdfl = new ApproveFragment();
        bdfl.setArguments(bundle);
        return bdfl;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_approvel, container, false);
        ButterKnife.bind(this, view);
        // Arguments come from newInstance; without a bundle, getArguments() returns null and this
        // line throws.
        tabId = getArguments().getInt("tabId");
        dkId = getArguments().getString("dkid");
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");

        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume only while the network flag is on; pageHelper stays null until
        // initView has run.
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }

    private void initView() {
        refreshFlag = false;
        // AdapterHolder binds each row, then the bind listener applies the tab-specific icon and
        // buttons, because bindData alone does not know tabId.
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<GetTodoListApproveBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int i, GetTodoListApproveBean.RowsBean data, AdapterHolder holder) {
                holder.setupActionListener(tabId, data, i);
            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<GetTodoListApproveBean.RowsBean>() {
            @Override
            public void onClick(int i, GetTodoListApproveBean.RowsBean data) {
                // canDo lets the detail screen act on the item. It is true only when the status is
                // "submit" and the tab is not 2: tab 0 with "submit" gives true, while tab 2 with
                // "submit" gives false. A null status throws here.
                boolean canDo = data.getStatus().equals("submit");
                if (2 == tabId) {
                    canDo = false;
                }
                ApproveDetailActivity.start(getContext(), data.getForm_data(), data.getID_(), data.getProInsId(), data.getTaskId(),
                        data.getTaskNodeId(), false, typeValue, "1", data.getStatus(), data.getApply_key_title(), data.getApply_flow_key(), canDo);

            }
        });
        pageHelper = new PageHelperBuilder<GetTodoListApproveBean.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Stops any running pull animation before the request; the result
                        // callbacks stop it again when the answer arrives.
                        srfList.finishRefresh();
                        // Only the tab the activity is currently showing fetches data, so a
                        // refresh on an off-screen fragment does nothing. getActivity() must be an
                        // ApproveActivity, or this cast throws.
                        if (refreshPosition == ((ApproveActivity) getActivity()).getCurrentPosition()) {
                            if (null != loadingDialog && !loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            // The filters come from the latest onRefresh; before that they are
                            // empty strings, and dkId is the argument value.
                            mPresenter.getApproveList(tabId,page, pageSize, dkId, divideName, auditType, auditSubType,auditStatus);
                        }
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
     * Filter values set by onRefresh and read by every later load, including loads started by
     * paging or by onResume.
     */
    private String auditType="";
    private String auditSubType="";
    private String auditStatus="";

    /**
     * Stores the position and filters first, then refreshes, so the load that refresh triggers
     * sees the new values; if the position differs from the activity's current page, that load is
     * skipped.
     */
    public void onRefresh(int position, String dkId, String divideName, String auditType, String auditSubType, String status) {
        this.refreshPosition = position;
        this.auditType=auditType;
        this.auditSubType=auditSubType;
        this.auditStatus=status;
        this.divideName = divideName;
        this.dkId = dkId;
        if (pageHelper != null) {
            pageHelper.refresh();
        }

    }

    /**
     * Like the other result callbacks, this ends the refresh animation and hides the loading
     * dialog; the bill itself is not read.
     */
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill start) {
        srfList.finishRefresh();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void getcenterHandleStartBillFailed() {
        srfList.finishRefresh();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void centerAcceptBillSuccess(BaseResponseBean model) {
        srfList.finishRefresh();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null model does nothing further. Otherwise the server message is toasted either way,
        // and the list reloads through pageHelper.refresh only when the state is true.
        if (model != null) {
            if (model.isState()) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(model.getMessage());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void approveList(GetTodoListApproveBean model) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        srfList.finishRefresh();
        // DateUtil.needAdd decides, from total, page and pageSize, whether this page's rows go to
        // pageHelper; otherwise the rows are not added and load-more is ended.
        if (DateUtil.needAdd(model.getTotal(), model.getPage(), model.getPageSize())) {
            pageHelper.handleResult(model.getPage(), model.getRows());
        } else {
            srfList.finishLoadMore();
        }

    }

    @Override
    public void approveListError(String error) {
        srfList.finishRefresh();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * These callbacks only hide the dialog, and their models are not shown in this list.
     */
    @Override
    public void auditList(ApprovalHistoryBean model) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void baseInfo(UrlxcgdGetInstBOBean model) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void baseInfoError(String error) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @LayoutId(R.layout.recycle_approve_list)
    public static class AdapterHolder extends CommonHolder<GetTodoListApproveBean.RowsBean> {
        @ViewId(R.id.approve_type)
        TextView approve_type;
        @ViewId(R.id.approve_project_name)
        TextView approve_project_name;
        @ViewId(R.id.approve_name)
        TextView approve_name;
        @ViewId(R.id.approve_num)
        TextView approve_num;
        @ViewId(R.id.approve_time)
        TextView approve_time;
        @ViewId(R.id.approve_button_ll)
        LinearLayout approve_button_ll;
        @ViewId(R.id.act_approve)
        LinearLayout act_approve;
        @ViewId(R.id.approve_status)
        ImageView itemIvStatus;

        @Override
        public void bindData(GetTodoListApproveBean.RowsBean rowsBean) {
            // A prefixed concatenation never yields null, so this line always sets the applicant
            // text.
            setText(approve_name, "申请人:" + rowsBean.getApply_user());
            setText(approve_num, rowsBean.getAudit_code());
            setText(approve_project_name, rowsBean.getProject_name());

            String formData = rowsBean.getForm_data();
            // The type label and apply time are set only when form_data is non-empty, and the
            // label only for the two audit types checked below, using the parsed flow type.
            if (StringUtil.isNotEmpty(formData)) {
                FromDataBean fromData = JSON.parseObject(formData, FromDataBean.class);
                if (fromData != null) {
                    if ("INNER_AUDIT_FORCE_CLOSE".equals(rowsBean.getAudit_type())) {
                        setText(approve_type, "强制闭单-" + fromData.getFlowType());
                    } else if ("INNER_AUDIT_POSTPONED".equals(rowsBean.getAudit_type())) {
                        setText(approve_type, "工单延期-" + fromData.getFlowType());
                    }
                }
                // Formats getApply_date() with TimeUtil's year-month-day-hour-minute pattern.
                setText(approve_time, TimeUtil.yearMonthDayHourMin.format(rowsBean.getApply_date()));
            }


        }


        /**
         * Skips the update when either the view or the text is null, instead of throwing.
         */
        private void setText(TextView v, String content) {
            if (null == v || null == content) {
                return;
            }
            v.setText(content);
        }


        public void setupActionListener(int tabId, final GetTodoListApproveBean.RowsBean data, int position) {

            // The button row shows only for "submit", though tab 2 hides it again below in every
            // case. Every branch calls getStatus().equals, so a null status throws.
            approve_button_ll.setVisibility(data.getStatus().equals("submit") ? View.VISIBLE : View.GONE);
            if (tabId == 0) {
                if (data.getStatus().equals("submit")) {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_dsp);
                } else if (data.getStatus().equals("in_approval")) {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_spz);
                }
            } else if (tabId == 1) {

                // Tab 1 shows the passed icon for approve, in_approval and submit, and the
                // rejected icon for any other status.
                if (data.getStatus().equals("approve") || data.getStatus().equals("in_approval") || data.getStatus().equals("submit")) {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_sptg);
                } else {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_spbh);
                }
            } else if (tabId == 2) {
                approve_button_ll.setVisibility(View.GONE);
                if (data.getStatus().equals("submit")) {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_dsp);
                } else if (data.getStatus().equals("approve")) {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_sptg);
                } else if (data.getStatus().equals("reject")) {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_spbh);
                } else if (data.getStatus().equals("in_approval")) {
                    itemIvStatus.setImageResource(R.drawable.ic_inspection_zgd_spz);
                }
            }

        }

        /**
         * Starts the given activity from the row's context, adding the extras only when a bundle
         * is passed.
         */
        protected void readyGo(Class<?> clazz, Bundle extra) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clazz);
            if (extra != null) {
                intent.putExtras(extra);
            }
            context.startActivity(intent);


        }
    }

}
