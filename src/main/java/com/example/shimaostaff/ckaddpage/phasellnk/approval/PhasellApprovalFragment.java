/*
 * Shows one page of the approval list, and the tabId argument (0, 1 or 2) decides which request
 * parameters go out. A PageHelper ties the RecyclerView, refresh layout and empty view together
 * and asks load for each page; load calls getData when the static audit type is "internal_audit"
 * and getDataOld otherwise, and both hand the parsed page and rows back to the helper. The project
 * filter lives in PhasellApprovalActivity's static fields and is set here from
 * BlockChooseActivity's result, while status and audit type come from the activity through update.
 * Tab changes arrive through onRefresh, which also reports the tab's filter type back to the
 * activity.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GetByTypeKeyForComBoBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.approval.ApprovalListBean;
import com.example.shimaostaff.ckaddpage.approval.ApprovalOperationActivity;
import com.example.shimaostaff.fragment.BaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 审批列表Fragment
 */
public class PhasellApprovalFragment extends BaseFragment {
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.approval_tv_divide)
    DropdownButton approvalTvDivide;
    @BindView(R.id.dropdownbutton2)
    DropdownListButton dropdownbutton2;
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    @BindView(R.id.tv_sx)
    TextView tv_sx;

    /**
     * 0 待审批 1已审批 2我发起的
     */
    private int tabId;

    private CommonAdapter<ApprovalListBean.RowsBean, AdapterHolder> adapter;
    private String auditStatus = "";
    /**
     * Static, so all three pages and every row holder share it; it starts as "internal_audit", so
     * getData is used until a filter delivers another value, and an empty audit type from the
     * activity switches loading to getDataOld.
     */
    private static String m_filterAuditType = "internal_audit";

    /**
     * Shared by every page: set when a view is created or a row is opened, so the next
     * onUserVisible reloads once and then clears it for all pages.
     */
    private static boolean refreshFlag = Boolean.FALSE;
    /**
     * Lookup list for the holder's code-to-name helpers; while it is null they return "".
     */
    public static List<GetByTypeKeyForComBoBean> getByTypeKeyForComBoBeanList;

    /**
     * Built in initView during onCreateView, so it is null before the view exists, which onRefresh
     * checks.
     */
    private PageHelper pageHelper;

    public static PhasellApprovalFragment newInstance(Bundle bundle) {
        PhasellApprovalFragment fragment = new PhasellApprovalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nkapproval_phasell, container, false);
        ButterKnife.bind(this, view);
        // Relies on the arguments set by newInstance carrying "tabId".
        tabId = getArguments().getInt("tabId");
        approvalTvDivide.setText("项目");
        initView();
        initData();
        // Loads right away and also raises the shared flag, so the next onUserVisible on any page
        // reloads once more.
        refreshFlag = Boolean.TRUE;
        pageHelper.refresh();
        return view;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads only when the flag is set; clearing it afterwards affects every page because the
        // field is static.
        if(refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = Boolean.FALSE;
    }

    /**
     * 刷新
     *
     * @param pos
     */
    public void onRefresh(int pos) {

        PhasellApprovalActivity activity = (PhasellApprovalActivity) getActivity();
        // Tab to filter type: 2 gives 26, 1 gives 28, and 0 or any other value gives 27; the
        // activity stores the type and rebuilds its filter view.
        if (pos == 2) {
            activity.updataFilterView(pos, 26);
        }else if(pos == 1){
            activity.updataFilterView(pos, 28);
        }else {
            activity.updataFilterView(pos, 27);
        }

        if (approvalTvDivide != null) {
            // Both checks let this run when the tab is selected before this page's view has been
            // created.
            approvalTvDivide.setText(PhasellApprovalActivity.divideName.length() > 0 ? PhasellApprovalActivity.divideName : "项目");
        }
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    /**
     * Called by the activity's onFilterAction; status is "" or the chosen status string, and the
     * audit type is written to the static field, so it changes which loader every page uses.
     */
    public void update(String status, String filterAuditType) {
        auditStatus = status;
        m_filterAuditType = filterAuditType;

        approvalTvDivide.setText(PhasellApprovalActivity.divideName.length() > 0 ? PhasellApprovalActivity.divideName : "项目");
        pageHelper.refresh();
    }

    /**
     * Reused by getData: cleared and refilled on each request, so it holds at most the one
     * selected project id.
     */
    private List<String> projectIdList = new ArrayList<>();

    /**
     * Sends {pageBean:{page, pageSize, showTotal}, params:{...}} to a tab-specific URL; status,
     * auditName and projectId are added only when set. A non-empty auditStatus must be numeric,
     * since Integer.valueOf parses it.
     */
    private void getDataOld(int page, final int pageSize) {
        JSONObject jsonObject = new JSONObject();
        JSONObject pageBean = new JSONObject();
        pageBean.put("page", page);
        pageBean.put("pageSize", pageSize);
        pageBean.put("showTotal", true);
        jsonObject.put("pageBean", pageBean);
        JSONObject params = new JSONObject();
        if (!TextUtils.isEmpty(auditStatus)) {
            params.put("status", Integer.valueOf(auditStatus));
        }
        if (!TextUtils.isEmpty(m_filterAuditType)) {
            params.put("auditName", m_filterAuditType);
        }
        if (!PhasellApprovalActivity.divideName.isEmpty()) {
            params.put("projectId", PhasellApprovalActivity.divideId);
        }

        jsonObject.put("params", params);
        String url = "";
        //0 待审批 1已审批 2我发起的
        if (tabId == 0) {
            url = Constants.nkApprovalList_todo;
        } else if (tabId == 1) {
            url = Constants.nkApprovalList_finished;
        } else if (tabId == 2) {
            url = Constants.nkAppealLaunchList;
        }
        RequestData.getRequest(jsonObject.toString(), url, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "response = " + response);
                ApprovalListBean bean = JSON.parseObject(response, ApprovalListBean.class);
                TempDataManager.getInstance().getMenuAliasList();

                // The helper receives the page reported by the server along with its rows.
                pageHelper.handleResult(bean.getPage(), bean.getRows());
            }
        });
    }

    private void getData(int page, final int pageSize) {
        JSONObject jsonObject = new JSONObject();
        JSONObject pageBean = new JSONObject();
        pageBean.put("page", page);
        pageBean.put("pageSize", pageSize);
        pageBean.put("showTotal", true);
        jsonObject.put("pageBean", pageBean);

        JSONObject params = new JSONObject();
        // Every request carries client 3; the project goes as a one-element array under
        // "projectIds" instead of a single "projectId".
        params.put("client", 3);
        if (!PhasellApprovalActivity.divideName.isEmpty()) {
            projectIdList.clear();
            projectIdList.add(PhasellApprovalActivity.divideId);
            params.put("projectIds", projectIdList.toArray());
        }

        String url = "";
        //0 待审批 1已审批 2我发起的
        if (tabId == 0) {   //待审批
            // optType tells the tabs apart: 2 for tab 0, 3 for tab 1, 1 for tab 2; status is sent
            // only on tabs 1 and 2.
            params.put("optType", 2);
            url = Constants.nkApprovalList_todo;
        } else if (tabId == 1) {     //已审批
            params.put("optType", 3);
            if (!TextUtils.isEmpty(auditStatus)) {
                params.put("status", Integer.valueOf(auditStatus));
            }
            url = Constants.nkApprovalList_finished;

        } else if (tabId == 2) {    //我发起的
            if (!TextUtils.isEmpty(auditStatus)) {
                params.put("status", Integer.valueOf(auditStatus));
            }
            params.put("optType", 1);
        }
        jsonObject.put("params", params);

        // Whatever the branches chose, every tab posts to this one URL, so optType alone separates
        // them.
        url = Constants.phase_ll_appealPageList;
        RequestData.getRequest(jsonObject.toString(), url, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "response = " + response);
                ApprovalListBean bean = JSON.parseObject(response, ApprovalListBean.class);

                pageHelper.handleResult(bean.getPage(), bean.getRows());
            }
        });
    }

    private void initView() {

        dropdownbutton2.setText("审批类型");
        dropdownbutton2.build();

        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // Adds the per-tab visibility and click handling, using this page's tabId, to each bound
        // row.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<ApprovalListBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int i, ApprovalListBean.RowsBean rowsBean, AdapterHolder itemHolder) {
                itemHolder.setupActionListener(tabId, rowsBean);
            }
        });

        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {

                    @Override
                    public void load(int page, int pageSize) {
                        // Checked on every page load, so a filter change between loads switches
                        // the loader.
                        if("internal_audit".equals(m_filterAuditType)){
                            getData(page, pageSize);
                        }else{
                            getDataOld(page, pageSize);
                        }
                    }
                })
                .setRecyclerView(xrvSendworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    private void initData() {
    }

    /**
     * 查询列表item
     */
    @LayoutId(R.layout.item_approval)
    public static class AdapterHolder extends CommonHolder<ApprovalListBean.RowsBean> {
        @ViewId(R.id.item_tv_name)
        TextView itemTvName;
        @ViewId(R.id.item_tv_approval_num)
        TextView itemTvApprovalNum;
        @ViewId(R.id.item_tv_approval_type)
        TextView itemTvApprovalType;
        @ViewId(R.id.item_tv_approval_divide)
        TextView itemTvApprovalDivide;
        @ViewId(R.id.item_tv_approval_time)
        TextView itemTvApprovalTime;
        @ViewId(R.id.item_tv_approval_time2)
        TextView itemTvApprovalTime2;
        @ViewId(R.id.item_iv_status)
        ImageView itemIvStatus;
        @ViewId(R.id.approvalParent)
        LinearLayout m_approvalParent;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;

        private String typeValue;

        @Override
        public void bindData(ApprovalListBean.RowsBean rowsBean) {
            // Falls back to appealUser when no applicant name is present.
            itemTvName.setText("申请人:" + (rowsBean.getAppealByName() == null ? rowsBean.getAppealUser() : rowsBean.getAppealByName()));
            itemTvApprovalNum.setText(rowsBean.getAppealCode());
            if(!TextUtils.isEmpty(rowsBean.getAppealType())) {
                // Takes the text between the first "-" and "申诉". For "A-B申诉", start is 2 and end
                // is 3, giving "B"; with no "-" start is 0, and if "申诉" is missing or comes before
                // the start, the end becomes the full length, so "XY" shows "XY".
                int typeStart = rowsBean.getAppealType().indexOf("-") + 1;
                int typeEnd = rowsBean.getAppealType().indexOf("申诉");
                if (typeEnd < typeStart) {
                    typeEnd = rowsBean.getAppealType().length();
                }
                itemTv3.setText(rowsBean.getAppealType().substring(typeStart, typeEnd));
            }
            // Shows the appeal name, or the raw type when the name is null.
            itemTvApprovalType.setText((rowsBean.getAppealName() == null ? rowsBean.getAppealType() : rowsBean.getAppealName()));
            itemTvApprovalDivide.setText(rowsBean.getProjectName());
            itemTvApprovalTime.setText(String.valueOf(rowsBean.getCreationDate() == null ? rowsBean.getAppealDate() : rowsBean.getCreationDate()));
            itemTvApprovalTime2.setText("审批时间:" + rowsBean.getApproveDate());
        }

        public void setupActionListener(int tabId, ApprovalListBean.RowsBean rowsBean) {
            //0 待审批 1已审批 2我发起的
            if (tabId == 0) {
                m_approvalParent.setVisibility(View.VISIBLE);
            } else if (tabId == 1) {
                m_approvalParent.setVisibility(View.GONE);
            } else if (tabId == 2) {
                m_approvalParent.setVisibility(View.GONE);
            }
            //待审批0， 审批通过1、拒绝2
            if (rowsBean.getStatus() == 0) {
                itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);
            } else if (rowsBean.getStatus() == 1) {
                itemIvStatus.setImageResource(R.mipmap.shenpitongguo_icon);
            } else if (rowsBean.getStatus() == 2) {
                itemIvStatus.setImageResource(R.mipmap.jujue_icon);
            }
            //跳转详情
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshFlag = Boolean.TRUE;
                    if("internal_audit".equals(m_filterAuditType)){
                        PhasellApprovalOperationActivity.goTo(getItemView().getContext(), rowsBean.getId());
                    }else{
                        ApprovalOperationActivity.goTo(getItemView().getContext(), rowsBean.getId());
                    }
                }
            });
            m_approvalParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshFlag = Boolean.TRUE;
                    if("internal_audit".equals(m_filterAuditType)){
                        PhasellApprovalOperationActivity.goTo(getItemView().getContext(), rowsBean.getId());
                    }else{
                        ApprovalOperationActivity.goTo(getItemView().getContext(), rowsBean.getId());
                    }
                }
            });
        }

        /**
         * 根据类别的code转义成名称
         *
         * @param appealType
         * @return
         */
        private String getTypeStringByCode(String appealType) {
            // Compares keys case-insensitively and returns the first match's name, or "" when the
            // list is null or nothing matches.
            if (getByTypeKeyForComBoBeanList == null) {
                return "";
            }
            for (GetByTypeKeyForComBoBean bean : getByTypeKeyForComBoBeanList) {
                if (bean.getKey().equalsIgnoreCase(appealType)) {
                    return bean.getName();
                }
            }
            return "";
        }

        /**
         * 根据子类别的code转义成名称
         *
         * @param appealType
         * @return
         */
        private String getSubTypeStringByCode(String appealType) {
            // Searches the children of every top-level entry in order and returns the first child
            // whose key matches case-insensitively.
            if (getByTypeKeyForComBoBeanList == null) {
                return "";
            }
            for (GetByTypeKeyForComBoBean bean : getByTypeKeyForComBoBeanList) {
                List<GetByTypeKeyForComBoBean.ChildrenBean> children = bean.getChildren();
                for (GetByTypeKeyForComBoBean.ChildrenBean childrenBean : children) {
                    if (childrenBean.getKey().equalsIgnoreCase(appealType)) {
                        return childrenBean.getName();
                    }
                }
            }
            return "";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.approval_tv_divide})
    public void onViewClicked() {
        // Opens the project picker with request code 10, whose result onActivityResult handles.
        Intent intent = new Intent(getContext(), BlockChooseActivity.class);
        intent.putExtra("is_XiangMu", true);
        startActivityForResult(intent, 10);
    }

    @OnClick(R.id.tv_sx)
    public void onSXClicked() {
        // Opens the filter overlay that all pages share through the activity.
        PhasellApprovalActivity.showFilterView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK stores the returned XMName and XMId in the activity's statics, so every page's
        // later requests filter by that project; result code -5 clears both, and any other code is
        // ignored. Either branch updates only this page's label and reloads only this page.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                PhasellApprovalActivity.divideName = data.getStringExtra("XMName");
                PhasellApprovalActivity.divideId = data.getStringExtra("XMId");
                approvalTvDivide.setText(PhasellApprovalActivity.divideName.length() > 0 ? PhasellApprovalActivity.divideName : "项目");
                pageHelper.refresh();
            } else if (resultCode == -5) {
                PhasellApprovalActivity.divideName = "";
                PhasellApprovalActivity.divideId = "";
                approvalTvDivide.setText(PhasellApprovalActivity.divideName.length() > 0 ? PhasellApprovalActivity.divideName : "项目");
                pageHelper.refresh();
            }
        }
    }
}
