/*
 * Shows one tab of approval records as a paged, pull-to-refresh list, and the tabId argument (0, 1
 * or 2) picks which endpoint feeds it. Part of the filter state lives here (type, subtype, status)
 * and part in the hosting ApprovalActivity (plot name and id). Every filter change ends in
 * pageHelper.refresh(), which calls back into getData to build a JSON query and post it. initData
 * fills both dropdowns from lookup requests and stores the type tree in a static list, which the
 * static row holder reads to turn codes into names. Tapping a row opens ApprovalDetailActivity and
 * sets a static flag so the list reloads when it is shown again.
 */
package com.example.shimaostaff.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.ApprovalActivity;
import com.example.shimaostaff.activity.ApprovalDetailActivity;
import com.example.shimaostaff.bean.GetByTypeKeyForComBoBean;
import com.example.shimaostaff.bean.GetByTypeKeyInnerAuditStatusBean;
import com.example.shimaostaff.bean.GetTodoListApproveBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApprovalFragment extends BaseFragment {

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
     * The adapter and pageHelper are built once in initView. pageHelper owns paging, the refresh
     * layout and the empty view, and it calls getData for each page.
     */
    private CommonAdapter<GetTodoListApproveBean.RowsBean, AdapterHolder> adapter;
    private PageHelper pageHelper;
    /**
     * An empty string means the filter is off: getData adds a query condition only for non-empty
     * values, so these must never be null.
     */
    private String auditType = "";
    private String auditSubType = "";
    private String auditStatus = "";
    /**
     * This is static, so every ApprovalFragment instance and the static AdapterHolder share it. A
     * row click sets it, and the next onUserVisible reloads once and clears it.
     */
    private static boolean refreshFlag;
    /**
     * This stays null until the combo lookup answers. AdapterHolder checks for null and then shows
     * an empty type label.
     */
    public static List<GetByTypeKeyForComBoBean> getByTypeKeyForComBoBeanList;
    /**
     * The tab index is read from the arguments. It selects the list endpoint in getData and the
     * row layout and icons in AdapterHolder.setupActionListener.
     */
    private int tabId;

    /**
     * The bundle must carry an int under "tabId". If it is missing, getInt returns 0 and the
     * fragment acts as the first tab.
     */
    public static ApprovalFragment newInstance(Bundle bundle) {
        ApprovalFragment fragment = new ApprovalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval, container, false);
        ButterKnife.bind(this, view);
        tabId = getArguments().getInt("tabId");
        approvalTvDivide.setText("地块");
        initView();
        initData();
        // The flag is set before the first load, so the next onUserVisible call loads again and
        // then clears it.
        refreshFlag = true;
        pageHelper.refresh();
        return view;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }


    /**
     * Either field may still be null if this runs before onCreateView, hence the guards. The label
     * falls back to the default text when no plot is chosen.
     */
    public void onRefresh() {
        if (approvalTvDivide != null) {
            approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
        }
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    private void initData() {
        // The Gson object is never filled, so its toString sent below is an empty JSON object.
        JsonObject jsonObject = new JsonObject();
        RequestData.getRequest(Constants.UrlxcgdGetByTypeKeyInnerAuditStatus, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "UrlxcgdGetByTypeKeyInnerAuditStatus response = " + response);
                // The status options come back as a JSON array of name/key pairs. Names fill the
                // dropdown in the same order, so a picked position maps straight back to its key.
                List<GetByTypeKeyInnerAuditStatusBean> getByTypeKeyInnerAuditStatusBeanList = JSON.parseArray(response, GetByTypeKeyInnerAuditStatusBean.class);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < getByTypeKeyInnerAuditStatusBeanList.size(); i++) {
                    list.add(getByTypeKeyInnerAuditStatusBeanList.get(i).getName());
                }
                dropdownbutton3.setText("审批状态");
                dropdownbutton3.setData(list);
                dropdownbutton3.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                    @Override
                    public void onDropItemSelect(int pos) {
                        // Picking an item filters by that status key and reloads from the first
                        // page.
                        auditStatus = getByTypeKeyInnerAuditStatusBeanList.get(pos).getKey();
                        dropdownbutton3.onDismiss();
                        pageHelper.refresh();
                    }

                    @Override
                    public void onDropItemSelect() {
                        auditStatus = "";
                        dropdownbutton3.onDismiss();
                        pageHelper.refresh();
                    }
                });
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
        RequestData.getRequest(jsonObject.toString(), Constants.UrlxcgdGetByTypeKeyForComBo, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "UrlxcgdGetByTypeKeyForComBo response = " + response);
                // The static type tree is replaced on each response. Both the dropdown and the row
                // labels of every instance read it.
                getByTypeKeyForComBoBeanList = JSON.parseArray(response, GetByTypeKeyForComBoBean.class);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < getByTypeKeyForComBoBeanList.size(); i++) {
                    list.add(getByTypeKeyForComBoBeanList.get(i).getName());
                }

                dropdownbutton2.setDataOne(list, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A position past the end is clamped to the last entry. For example, with
                        // 3 types a position of 5 gives index 2.
                        int index = position >= getByTypeKeyForComBoBeanList.size() ? getByTypeKeyForComBoBeanList.size() - 1 : position;
                        GetByTypeKeyForComBoBean getByTypeKeyForComBoBean = getByTypeKeyForComBoBeanList.get(index);
                        // Choosing a top-level type sets auditType and resets auditSubType, but it
                        // does not reload. The list reloads only after a subtype is picked in the
                        // second column.
                        auditType = getByTypeKeyForComBoBean.getKey();
                        auditSubType = "";
                        List<String> list1 = new ArrayList<>();
                        for (int i = 0; i < getByTypeKeyForComBoBean.getChildren().size(); i++) {
                            list1.add(getByTypeKeyForComBoBean.getChildren().get(i).getName());
                        }
                        dropdownbutton2.setDataTwo(list1, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The same clamping is applied against this type's children.
                                int index = position >= getByTypeKeyForComBoBean.getChildren().size() ? getByTypeKeyForComBoBean.getChildren().size() - 1 : position;
                                auditSubType = getByTypeKeyForComBoBean.getChildren().get(index).getKey();
                                dropdownbutton2.onDismiss();
                                pageHelper.refresh();
                            }
                        });
                    }
                });

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * This replaces all three filters at once and reloads. The two dropdown labels are not
     * changed; only the plot label is redrawn.
     */
    public void update(String auditType, String auditSubType, String auditStatus) {
        this.auditType = auditType;
        this.auditSubType = auditSubType;
        this.auditStatus = auditStatus;
        approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
        pageHelper.refresh();
    }

    /**
     * pageSize comes from PageHelper's limit. showTotal asks the server to report a total, which
     * handleResult can use for paging.
     */
    private void getData(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        JSONObject pageBean = new JSONObject();
        pageBean.put("page", page);
        pageBean.put("pageSize", pageSize);
        pageBean.put("showTotal", true);
        jsonObject.put("pageBean", pageBean);
        // Each non-empty filter adds one EQUAL condition joined with AND. For example, with no
        // plot chosen, auditType "A" and no subtype or status, querys holds the single entry
        // audit_type = A.
        JSONArray querys = new JSONArray();
        if (!getDivideId().isEmpty()) {
            JSONObject query = new JSONObject();
            query.put("property", "divide_id");
            query.put("operation", "EQUAL");
            query.put("value", getDivideId());
            query.put("relation", "AND");
            querys.add(query);
        }
        if (!getDivideName().isEmpty()) {
            JSONObject query = new JSONObject();
            query.put("property", "divide_name");
            query.put("operation", "EQUAL");
            query.put("value", getDivideName());
            query.put("relation", "AND");
            querys.add(query);
        }
        if (!auditType.isEmpty()) {
            JSONObject query = new JSONObject();
            query.put("property", "audit_type");
            query.put("operation", "EQUAL");
            query.put("value", auditType);
            query.put("relation", "AND");
            querys.add(query);
        }
        if (!auditSubType.isEmpty()) {
            JSONObject query = new JSONObject();
            query.put("property", "audit_sub_type");
            query.put("operation", "EQUAL");
            query.put("value", auditSubType);
            query.put("relation", "AND");
            querys.add(query);
        }
        if (!auditStatus.isEmpty()) {
            JSONObject query = new JSONObject();
            // Status is matched on the "vo.status" property, not a bare column name like the other
            // filters.
            query.put("property", "vo.status");
            query.put("operation", "EQUAL");
            query.put("value", auditStatus);
            query.put("relation", "AND");
            querys.add(query);
        }
        jsonObject.put("querys", querys);
        String uri = "";
        // Tab 0 uses the to-do list, tab 1 the completed list and tab 2 the list the user started.
        // Any other tabId leaves uri empty.
        if (tabId == 0) {
            uri = Constants.UrlxcgdGetTodoListApprove;
        } else if (tabId == 1) {
            uri = Constants.UrlxcgdGetDoneCompelteApprove;
        } else if (tabId == 2) {
            uri = Constants.UrlxcgdGetIInitiated;
        }
        Log.e("shmshmshm", "jsonObject.toString() = " + jsonObject.toString());
        RequestData.getRequest(jsonObject.toString(), uri, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both spinners are stopped because the same callback serves a refresh and a
                // load-more.
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "response = " + response);
                GetTodoListApproveBean getTodoListApproveBean = JSON.parseObject(response, GetTodoListApproveBean.class);
                // PageHelper decides from the page info whether to replace or append the rows and
                // when to show the empty view.
                pageHelper.handleResult(getTodoListApproveBean.getPage(), getTodoListApproveBean.getRows());
            }
        });
    }

    private void initView() {
        dropdownbutton2.setText("审批类型");
        dropdownbutton2.build();
        // The row layout and view ids come from AdapterHolder's @LayoutId and @ViewId annotations.
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<GetTodoListApproveBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, GetTodoListApproveBean.RowsBean item, AdapterHolder holder) {
                // Listeners and status icons are set on each bind, so a recycled holder always
                // gets the current row's data.
                holder.setupActionListener(tabId, item);
            }
        });
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int limit) {
                        getData(page, limit);
                    }
                })
                .setRecyclerView(xrvSendworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This holder is static, so it cannot reach the fragment's instance fields. It uses only the
     * static type list and the static refresh flag.
     */
    @LayoutId(R.layout.item_approval)
    public static class AdapterHolder extends CommonHolder<GetTodoListApproveBean.RowsBean> {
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
        /**
         * The joined type label is kept from bindData so the click handlers can pass it to the
         * detail screen.
         */
        private String typeValue;

        /**
         * Matches the code against top-level keys, ignoring case. It returns an empty string when
         * there is no match or the list is not loaded yet.
         */
        private String getTypeStringByCode(String code) {
            if (getByTypeKeyForComBoBeanList != null)
                for(GetByTypeKeyForComBoBean item:getByTypeKeyForComBoBeanList) {
                    if(item.getKey().equalsIgnoreCase(code)) {
                        return item.getName();
                    }

                }
            return "";
        }

        /**
         * Searches the children of every type and returns the first name whose key matches,
         * ignoring case.
         */
        private String getSubTypeStringByCode(String code){
            if (getByTypeKeyForComBoBeanList != null)
                for(GetByTypeKeyForComBoBean item:getByTypeKeyForComBoBeanList)
                    for(GetByTypeKeyForComBoBean.ChildrenBean child:item.getChildren()) {
                        if(child.getKey().equalsIgnoreCase(code)) {
                            return child.getName();
                        }
                    }
            return "";
        }

        @Override
        public void bindData(GetTodoListApproveBean.RowsBean dataBean) {
            itemTvName.setText("申请人:" + dataBean.getApply_user());
            itemTvApprovalNum.setText(dataBean.getAudit_code());
            String type = getTypeStringByCode(dataBean.getAudit_type());
            String subType = getSubTypeStringByCode(dataBean.getAudit_sub_type());
            // With type "A" and subtype "B" this gives "A-B". With only a type it gives "A-", with
            // only a subtype "B", and with neither an empty string.
            typeValue = (type.length() > 0 ? type + "-" : "") + (subType.length() > 0 ? subType : "");
            itemTvApprovalType.setText(typeValue);
            itemTvApprovalDivide.setText(dataBean.getDivide_name());
            itemTvApprovalTime.setText(TimeUtil.yearMonthDayHourMin.format(dataBean.getApply_date()));
            long date = dataBean.getAudit_date();
            // An audit date of 10000 or less is treated as not yet audited, so only the label
            // prefix is shown.
            if (date > 10000) {
                itemTvApprovalTime2.setText("审批时间:" + TimeUtil.yearMonthDayHourMin.format(date));
            } else {
                itemTvApprovalTime2.setText("审批时间:");
            }
        }

        /**
         * headPos is the fragment's tabId. Only tab 0 shows the approvalParent area.
         */
        public void setupActionListener(int headPos, GetTodoListApproveBean.RowsBean dataBean) {
            if (headPos == 0) {
                m_approvalParent.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("submit")) {
                    itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);
                } else if (dataBean.getStatus().equals("in_approval")) {
                    itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);
                }
            } else if (headPos == 1) {
                m_approvalParent.setVisibility(View.GONE);
                // On tab 1, approve, in_approval and submit all show the approved icon, and every
                // other status shows the rejected icon.
                if (dataBean.getStatus().equals("approve") || dataBean.getStatus().equals("in_approval") || dataBean.getStatus().equals("submit")) {
                    itemIvStatus.setImageResource(R.mipmap.shenpitongguo_icon);
                } else {
                    itemIvStatus.setImageResource(R.mipmap.jujue_icon);
                }
            } else if (headPos == 2) {
                m_approvalParent.setVisibility(View.GONE);
                if (dataBean.getStatus().equals("submit")) {
                    itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);
                } else if (dataBean.getStatus().equals("approve")) {
                    itemIvStatus.setImageResource(R.mipmap.shenpitongguo_icon);
                } else if (dataBean.getStatus().equals("reject")) {
                    itemIvStatus.setImageResource(R.mipmap.jujue_icon);
                } else if (dataBean.getStatus().equals("in_approval")) {
                    itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);
                }
            }
            // Both handlers set the shared refresh flag before leaving, so returning to this tab
            // reloads the list. The whole row passes "1" and the approvalParent area passes "2" as
            // the eighth argument.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFlag = true;
                    ApprovalDetailActivity.start(getItemView().getContext(), dataBean.getForm_data(), dataBean.getID_(), dataBean.getProInsId(), dataBean.getTaskId(), dataBean.getTaskNodeId(), false, typeValue, "1", dataBean.getStatus(), dataBean.getApply_key_title(), dataBean.getApply_flow_key());
                }
            });
            m_approvalParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFlag = true;
                    ApprovalDetailActivity.start(getItemView().getContext(), dataBean.getForm_data(), dataBean.getID_(), dataBean.getProInsId(), dataBean.getTaskId(), dataBean.getTaskNodeId(), false, typeValue, "2", dataBean.getStatus(), dataBean.getApply_key_title(), dataBean.getApply_flow_key());
                }
            });
        }
    }

    @OnClick(R.id.approval_tv_divide)
    public void onViewClicked() {
        // The "select" extra is set to true when the plot picker opens. The result comes back to
        // onActivityResult with request code 10.
        Intent intent = new Intent(getContext(), BlockChooseActivity.class);
        intent.putExtra("select", true);
        startActivityForResult(intent, 10);
    }


    @OnClick(R.id.tv_sx)
    public void onSXClicked() {
        // This calls a static method on the host activity, so no fragment state is involved.
        ApprovalActivity.showFilterView();
    }

    /**
     * The plot filter is read from the host activity, so all tabs in the same activity share it.
     * Calling this outside ApprovalActivity throws ClassCastException.
     */
    public String getDivideName() {
        return ((ApprovalActivity) getActivity()).getDivideName();
    }

    public String getDivideId() {
        return ((ApprovalActivity) getActivity()).getDivideId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10, the plot picker, is handled. RESULT_OK stores the chosen name and
        // id.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                ((ApprovalActivity) getActivity()).setDivideName(data.getStringExtra("divideName"));
                ((ApprovalActivity) getActivity()).setDivideId(data.getStringExtra("divideId"));

                approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
                pageHelper.refresh();
            } else if (resultCode == -5) {
                // block selection cleared
                ((ApprovalActivity) getActivity()).setDivideName("");
                ((ApprovalActivity) getActivity()).setDivideId("");
                approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
                pageHelper.refresh();
            }
        }
    }
}
