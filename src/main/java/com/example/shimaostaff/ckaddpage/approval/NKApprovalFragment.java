/*
 * Shows a paged list of approval records for one of three tabs, chosen by the "tabId" argument,
 * and filters it by project, status and type. onCreateView binds the views and builds a PageHelper
 * whose data source calls getData. getData posts a JSON request and passes the parsed rows back
 * through handleResult. The chosen project lives in static fields of NKApprovalActivity
 * (divideName, divideId), so every instance of this fragment shares it. The static refreshFlag
 * tells a fragment to reload when it becomes visible after a row was opened. update and
 * onActivityResult use pageHelper and the views without checks, so they need onCreateView to have
 * run first.
 */
package com.example.shimaostaff.ckaddpage.approval;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class NKApprovalFragment extends BaseFragment {

    @BindView(R.id.dropdownbutton2)
    DropdownListButton dropdownbutton2;
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.approval_tv_divide)
    DropdownButton approvalTvDivide;
    /**
     * Picks the endpoint in getData and the row behaviour in setupActionListener: 0, 1 and 2
     * select nkApprovalList_todo, nkApprovalList_finished and nkAppealLaunchList; any other value
     * leaves the URL empty.
     */
    private int tabId;

    /**
     * The Bundle should carry an int under "tabId"; if the key is missing, Bundle.getInt returns 0
     * and the fragment acts as tab 0.
     */
    public static NKApprovalFragment newInstance(Bundle args) {
        NKApprovalFragment fragment = new NKApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nkapproval, container, false);
        ButterKnife.bind(this, view);

        // Read before initView because the bind listener and getData both depend on it.
        tabId = getArguments().getInt("tabId");
        approvalTvDivide.setText("项目");
        initView();
        initData();
        // Setting the flag before the first load makes the first onUserVisible after creation load
        // once more and then clear it.
        refreshFlag = true;
        pageHelper.refresh();
        return view;
    }

    /**
     * Reloads only when refreshFlag is set, either by onCreateView or by a row click that opened
     * ApprovalOperationActivity, so coming back from an approval shows fresh data. The flag is
     * static, so the first fragment that becomes visible clears it for all tabs.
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
     * Null checks let the host call this before the view is bound; the button shows the shared
     * project name, or "项目" when that name is empty.
     */
    public void onRefresh() {
        if (approvalTvDivide != null) {
            approvalTvDivide.setText(NKApprovalActivity.divideName.length() > 0 ? NKApprovalActivity.divideName : "项目");
        }
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    /**
     * Empty means no filter; update replaces both values, and getData sends each one only when it
     * is non-empty.
     */
    private String auditStatus = "";
    private String auditType = "";

    /**
     * Stores the new filters, re-syncs the project label from the shared state and reloads through
     * pageHelper.
     */
    public void update(String status, String type) {
        auditStatus = status;
        auditType = type;
        approvalTvDivide.setText(NKApprovalActivity.divideName.length() > 0 ? NKApprovalActivity.divideName : "项目");

        pageHelper.refresh();
    }


    private PageHelper pageHelper;


    /**
     * Builds the request body from the paging values and the current filters. For page 1, pageSize
     * 10, status "1" and no type or project it sends
     * {"pageBean":{"page":1,"pageSize":10,"showTotal":true},"params":{"status":"1"}}.
     */
    private void getData(int page, int pageSize) {
        JSONObject json = new JSONObject();
        JSONObject pageBean = new JSONObject();
        pageBean.put("page", page);
        pageBean.put("pageSize", pageSize);
        pageBean.put("showTotal", true);
        json.put("pageBean", pageBean);


        JSONObject params = new JSONObject();
        if (!TextUtils.isEmpty(auditStatus)) {
            params.put("status", auditStatus);

        }
        if (!TextUtils.isEmpty(auditType)) {
            params.put("auditName", auditType);
        }
        // The test is on divideName but the value sent is divideId; both are set together in
        // onActivityResult, so a chosen project adds its id.
        if (!NKApprovalActivity.divideName.isEmpty()) {
            params.put("projectId", NKApprovalActivity.divideId);
        }

        json.put("params", params);
        String url = "";
        if (tabId == 0) {
            url = Constants.nkApprovalList_todo;
        } else if (tabId == 1) {
            url = Constants.nkApprovalList_finished;
        } else if (tabId == 2) {
            url = Constants.nkAppealLaunchList;
        }
        // Both callbacks run through RequestData; the helper only receives results on success.
        RequestData.getRequest(json.toString(), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure both the refresh and the load-more indicators are stopped so the list
                // does not keep spinning; no rows reach pageHelper.
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "response = " + response);
                // Reads the to-do permission from the menu aliases held by TempDataManager.
                ApprovalListBean bean = JSON.parseObject(response, ApprovalListBean.class);
                List<String> menuAliasList = TempDataManager.getInstance().getMenuAliasList();

                // Without the approve permission the to-do tab shows an empty list
                if (tabId == 0 && !menuAliasList.contains("appeal_approve")) {
                    // The server's page info is still passed on, with an empty row list, so paging
                    // state stays consistent.
                    pageHelper.handleResult(bean.getPage(), new ArrayList<>());
                } else {
                    pageHelper.handleResult(bean.getPage(), bean.getRows());
                }

            }
        });
    }

    private CommonAdapter<ApprovalListBean.RowsBean, AdapterHolder> adapter;

    /**
     * The adapter must exist before the PageHelperBuilder call, which takes it along with the
     * list, refresh layout and empty view.
     */
    private void initView() {
        dropdownbutton2.setText("审批类型");
        dropdownbutton2.build();

        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);

        // The holder is a static class and cannot read the fragment's tabId, so the bind listener
        // passes it in for each row.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<ApprovalListBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int i, ApprovalListBean.RowsBean rowsBean, AdapterHolder adapterHolder) {
                adapterHolder.setupActionListener(tabId, rowsBean);
            }
        });

        // PageHelper decides which page and page size to request; load just forwards them to
        // getData.
        pageHelper = new PageHelperBuilder<>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int pageSize) {
                getData(page, pageSize);
            }
        }).setRecyclerView(xrvSendworkorderList).setRefreshLayout(srfList).setEmptyView(llListwsj).setAdapter(adapter).create();



    }

    /**
     * One approval row: bindData fills the texts and setupActionListener sets the tab-dependent
     * panel, the status icon and the click handlers.
     */
    @LayoutId(R.layout.item_approval)
    public static class AdapterHolder extends CommonHolder<ApprovalListBean.RowsBean> {

        @ViewId(R.id.item_iv_status)
        ImageView itemIvStatus;
        @ViewId(R.id.item_tv_name)
        TextView itemTvName;
        @ViewId(R.id.item_tv_approval_num)
        TextView itemTvApprovalNum;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_approval_type)
        TextView itemTvApprovalType;
        @ViewId(R.id.item_tv_approval_divide)
        TextView itemTvApprovalDivide;
        @ViewId(R.id.item_tv_approval_time)
        TextView itemTvApprovalTime;
        @ViewId(R.id.item_tv_approval_time2)
        TextView itemTvApprovalTime2;
        @ViewId(R.id.approvalParent)
        LinearLayout m_approvalParent;

        private String typeValue;

        private String getTypeStringByCode(String typeValue) {

            if (getByTypeKeyForComBoBeanList != null) {
                for (GetByTypeKeyForComBoBean getByTypeKeyForComBoBean
                        : getByTypeKeyForComBoBeanList) {
                    if (getByTypeKeyForComBoBean.getKey().equalsIgnoreCase(typeValue)) {

                        return getByTypeKeyForComBoBean.getName();
                    }
                }
            }
            return "";
        }

        private String getSubTypeStringByCode(String SubtypeValue) {

            if (getByTypeKeyForComBoBeanList != null) {
                for (GetByTypeKeyForComBoBean getByTypeKeyForComBoBean : getByTypeKeyForComBoBeanList) {
                    for (GetByTypeKeyForComBoBean.ChildrenBean childrenBean : getByTypeKeyForComBoBean.getChildren()) {

                        if (childrenBean.getKey().equalsIgnoreCase(SubtypeValue)) {
                            return childrenBean.getName();
                        }
                    }


                }
            }
            return "";

        }

        /**
         * A null applicant shows as just the "申请人:" prefix; the appeal type fills two fields, the
         * full text and the cut-down part.
         */
        @Override
        public void bindData(ApprovalListBean.RowsBean rowsBean) {


            String userCaller = "申请人:" + ((rowsBean.getAppealUser() == null) ? "" : rowsBean.getAppealUser());
            itemTvName.setText(userCaller);
            String approvalNum = rowsBean.getAppealCode();
            itemTvApprovalNum.setText(approvalNum);
            if (!TextUtils.isEmpty(rowsBean.getAppealType())) {
                String s = rowsBean.getAppealType();
                // Takes the text between the first "-" and the first "申诉". "X-Y申诉" gives "Y". With
                // no "-", indexOf returns -1 and the start becomes 0. With no "申诉", the end is the
                // end of the text.
                int end = s.indexOf("申诉");
                if (end < 0) {
                    end = s.length();
                }
                String substring = s.substring(s.indexOf("-") + 1, end);
                itemTv3.setText(substring);
            }
            itemTvApprovalType.setText(rowsBean.getAppealType());
            itemTvApprovalDivide.setText(rowsBean.getProjectName());
            itemTvApprovalTime.setText(rowsBean.getAppealDate() + "");
            itemTvApprovalTime2.setText("审批时间:" + rowsBean.getApproveDate());
        }

        /**
         * The action panel m_approvalParent is visible only on tab 0. Status 0, 1 and 2 select the
         * pending, passed and rejected icons; other values leave the image as it was.
         */
        public void setupActionListener(int tabId, ApprovalListBean.RowsBean rowsBean) {
            if (tabId == 0) {
                m_approvalParent.setVisibility(View.VISIBLE);
            } else if (tabId == 1) {
                m_approvalParent.setVisibility(View.GONE);
            } else if (tabId == 2) {
                m_approvalParent.setVisibility(View.GONE);
            }

            if (rowsBean.getStatus() == 0) {
                itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);
            } else if (rowsBean.getStatus() == 1) {
                itemIvStatus.setImageResource(R.mipmap.shenpitongguo_icon);
            } else if (rowsBean.getStatus() == 2) {
                itemIvStatus.setImageResource(R.mipmap.jujue_icon);
            }


            // Listeners are set again on every bind, so a recycled holder always opens the row it
            // currently shows. Both set the static refreshFlag so the list reloads on return.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    refreshFlag = true;

                    ApprovalOperationActivity.goTo(getItemView().getContext(), rowsBean.getId());
                }
            });
            m_approvalParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    refreshFlag = true;

                    ApprovalOperationActivity.goTo(getItemView().getContext(), rowsBean.getId());
                }
            });

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Opens BlockChooseActivity in project mode; request code 10 is the one that onActivityResult
     * handles.
     */
    @OnClick(R.id.approval_tv_divide)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), BlockChooseActivity.class);
        intent.putExtra("is_XiangMu", true);
        startActivityForResult(intent, 10);
    }

    /**
     * The filter panel belongs to the host activity and is opened through its static method.
     */
    @OnClick(R.id.tv_sx)
    public void onSXClicked() {
        NKApprovalActivity.showFilterView();
    }

    /**
     * Static so that the static AdapterHolder can set it; it is shared by every instance of this
     * fragment.
     */
    private static boolean refreshFlag;

    /**
     * RESULT_OK stores the picked project name and id, and result code -5 clears them; both update
     * the label and reload. Other results and request codes change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                NKApprovalActivity.divideName = data.getStringExtra("XMName");
                NKApprovalActivity.divideId = data.getStringExtra("XMId");
                approvalTvDivide.setText(NKApprovalActivity.divideName.length() > 0 ? NKApprovalActivity.divideName : "项目");
                pageHelper.refresh();
            } else if (resultCode == -5) {
                // Selection cleared
                NKApprovalActivity.divideName = "";
                NKApprovalActivity.divideId = "";
                approvalTvDivide.setText(NKApprovalActivity.divideName.length() > 0 ? NKApprovalActivity.divideName : "项目");
                pageHelper.refresh();
            }
        }
    }

    private void initData() {

    }

    public static List<GetByTypeKeyForComBoBean> getByTypeKeyForComBoBeanList;


}
