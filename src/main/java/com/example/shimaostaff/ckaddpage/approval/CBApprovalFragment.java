/*
 * Shows one tab's approval requests in a paged, pull-to-refresh list. onCreateView reads the tab
 * index, builds the adapter and a PageHelper whose data source is getData, then starts the first
 * load. getData posts page, size, project id and a tab-specific status or user filter, then hands
 * the parsed rows to the PageHelper. The chosen project is stored on the host CBApprovalActivity,
 * so this fragment only works inside that activity. Tapping a row opens the operation screen and
 * sets a static flag, so the list reloads when the page is shown again.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.example.shimaostaff.fragment.BaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.example.shimaostaff.view.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CBApprovalFragment extends BaseFragment {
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


    private CommonAdapter<CbApprovalListBean.RowsBean, AdapterHolder> adapter;
    private PageHelper pageHelper;

    /**
     * Static, so every instance of this fragment shares it. A row tap in any tab sets it, and the
     * next onUserVisible on any instance reloads and clears it.
     */
    private static boolean refreshFlag = false;

    //审批状态筛选，为空时按当前用户查询
    private String auditStatus = "";

    @BindView(R.id.approval_tv_divide)
    DropdownButton approvalTvDivide;
    @BindView(R.id.tv_sx)
    TextView tv_sx;
    /**
     * Tabs 0 and 1 send fixed status values, and tab 2 sends auditStatus or the current user id.
     * Only tab 2 shows the filter label.
     */
    private int tabId=0;

    public static CBApprovalFragment newInstance(Bundle args) {
        CBApprovalFragment fragment = new CBApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nkapproval, container, false);
        ButterKnife.bind(this, view);
        // Bundle.getInt returns 0 for a missing key, so arguments without tabId behave as the
        // first tab.
        tabId=getArguments().getInt("tabId");
        if(tabId==2){
            tv_sx.setVisibility(View.VISIBLE);
        }else {
            tv_sx.setVisibility(View.INVISIBLE);
        }

        approvalTvDivide.setText("项目");

        initView();
        initData();
        // The flag is set next to the explicit refresh, so the next onUserVisible call reloads
        // once more before clearing it.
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
     * The null checks let callers run this before onCreateView has bound the views and created the
     * PageHelper.
     */
    public void onRefresh() {
        if (approvalTvDivide != null) {
            approvalTvDivide.setText(getDivideName().length()>0 ? getDivideName() : "项目");
        }
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    /**
     * getData only applies the new status filter on tab 2. Unlike onRefresh, this uses the views
     * and the PageHelper without null checks, so it must run after onCreateView.
     */
    public void update(String auditStatus){
        this.auditStatus = auditStatus;
        approvalTvDivide.setText(getDivideName().length()>0 ? getDivideName() : "项目");
        pageHelper.refresh();
    }


    /**
     * The PageHelper calls this with the page number and size it wants. Example: on tab 1 the body
     * holds page, pageSize, divideId and status "4". On tab 2 with an empty auditStatus, the body
     * carries userId instead of a status.
     */
    private void getData(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("divideId", getDivideId());
        String url=Constants.cbApprovalList;
        if(tabId==0){
            jsonObject.put("status", "3");
        }else if(tabId==1){
            jsonObject.put("status", "4");
        }else if(tabId==2){
            if(auditStatus.equals("")){
                jsonObject.put("userId",   MyApplication.get().userId());
            }else {
                jsonObject.put("status",   auditStatus);
            }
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
                CbApprovalListBean beans = JSON.parseObject(response, CbApprovalListBean.class);
                List<String> aliasList= TempDataManager.getInstance().getMenuAliasList();
                // 第一个标签页需要审批菜单权限才显示数据
                if(tabId==0&&!aliasList.contains("appeal_approve")){
                    // Tab 0 users without the appeal_approve menu alias still go through
                    // handleResult, just with an empty row list.
                    pageHelper.handleResult(beans.getPage(), new ArrayList<>());
                }else{
                    pageHelper.handleResult(beans.getPage(), beans.getRows());
                }
            }
        });
    }

    /**
     * Creates the adapter and the PageHelper that onUserVisible, update and onActivityResult use,
     * so it must run before any refresh.
     */
    private void initView() {

        dropdownbutton2.setText("审批类型");
        dropdownbutton2.build();

        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // Each bind passes the fragment's tabId and the row to the holder, which sets the status
        // icon and click handlers for that row.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<CbApprovalListBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, CbApprovalListBean.RowsBean item, AdapterHolder holder) {
                holder.setupActionListener(tabId, item);
            }
        });

        pageHelper = new PageHelperBuilder<>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int pageSize) {
                getData(page, pageSize);
            }
        }).setRecyclerView(xrvSendworkorderList)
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
     * Opens the project chooser in selection mode. Its result comes back to onActivityResult with
     * request code 10.
     */
    @OnClick(R.id.approval_tv_divide)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), BlockChooseActivity.class);
        intent.putExtra("select", true);
        startActivityForResult(intent, 10);
    }
    @OnClick(R.id.tv_sx)
    public void onSXClicked() {
        // The filter label is only visible on tab 2, and an invisible view receives no taps, so
        // this runs only there.
        CBApprovalActivity.showFilterView();
    }



    /**
     * Shared by all holders. While it is null, both type lookups in AdapterHolder return an empty
     * string.
     */
    public static List<GetByTypeKeyForComBoBean> getByTypeKeyForComBoBeanList;
    private void initData() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches write the choice into the host activity, so every fragment reading it
        // there sees the same project. Only this fragment is relabelled and reloaded here.
        if (requestCode == 10) {
            //选择了小区
            if (resultCode == Activity.RESULT_OK) {
                ((CBApprovalActivity) getActivity()).setDivideName(data.getStringExtra("divideName"));
                ((CBApprovalActivity) getActivity()).setDivideId(data.getStringExtra("divideId"));
                approvalTvDivide.setText(getDivideName().length()>0 ? getDivideName() : "项目");
                pageHelper.refresh();
            } else if (resultCode == -5) {
                //清空了小区
                ((CBApprovalActivity) getActivity()).setDivideName("");
                ((CBApprovalActivity) getActivity()).setDivideId("");
                // An empty name has length 0, so the label falls back to the default text.
                approvalTvDivide.setText(getDivideName().length()>0 ? getDivideName() : "项目");
                pageHelper.refresh();
            }
        }

    }

    /**
     * Both getters cast the host to CBApprovalActivity and throw ClassCastException under any
     * other activity.
     */
    public String getDivideName() {
        return ((CBApprovalActivity)getActivity()).getDivideName();
    }
    public String getDivideId() {
        return ((CBApprovalActivity)getActivity()).getDivideId();
    }

    @LayoutId(R.layout.item_approval)
    public static class AdapterHolder extends CommonHolder<CbApprovalListBean.RowsBean> {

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
        @ViewId(R.id.item_iv_status)
        ImageView itemIvStatus;
        private String typeValue;

        @ViewId(R.id.approvalParent)
        LinearLayout m_approvalParent;

        /**
         * Compares only top-level keys, ignoring case, and returns the first match's name. It
         * returns an empty string when nothing matches or the list is null.
         */
        private String getTypeStringByCode(String code) {
            String secretValue = "";
            if (getByTypeKeyForComBoBeanList != null) {
                for (GetByTypeKeyForComBoBean c : getByTypeKeyForComBoBeanList) {
                    if (c.getKey().equalsIgnoreCase(code)) {
                        secretValue = c.getName();
                        break;
                    }
                }
            }
            return secretValue;

        }

        /**
         * Searches only the children of each top-level entry and returns the first child whose key
         * matches, ignoring case. Top-level keys are never compared.
         */
        private String getSubTypeStringByCode(String code) {
            String secretValue = "";
            if (getByTypeKeyForComBoBeanList != null) {
                for (GetByTypeKeyForComBoBean c : getByTypeKeyForComBoBeanList) {
                    List<GetByTypeKeyForComBoBean.ChildrenBean> subList = c.getChildren();
                    for (GetByTypeKeyForComBoBean.ChildrenBean subBean : subList) {
                        if (subBean.getKey().equalsIgnoreCase(code)) {
                            return subBean.getName();
                        }
                    }
                }
            }
            return secretValue;
        }



        @Override
        public void bindData(CbApprovalListBean.RowsBean item) {
            // A null creator shows just the prefix instead of the text "null".
            itemTvName.setText("申请人:" + (item.getCreateBy()==null?"":item.getCreateBy()));
            itemTvApprovalNum.setText(item.getApprovalId());
            itemTv3.setText("地块");
            itemTvApprovalType.setText(item.getApprovalType());
            itemTvApprovalDivide.setText(item.getProjectName());
            itemTvApprovalTime.setText(item.getCreateTime() + "");
        }

        /**
         * Only a "dealing" status shows the action area and the pending icon. For other statuses
         * the icon follows approvalResult, and any result other than approve or reject leaves the
         * icon unchanged.
         */
        public void setupActionListener(int tab, CbApprovalListBean.RowsBean rowsBean) {
            if(rowsBean.getApprovalStatus().equals("dealing")){
                m_approvalParent.setVisibility(View.VISIBLE);
                itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);
            }else {
                m_approvalParent.setVisibility(View.GONE);
                if(rowsBean.getApprovalResult().equals("approve")){
                    itemIvStatus.setImageResource(R.mipmap.shenpitongguo_icon);
                }else if(rowsBean.getApprovalResult().equals("reject")){
                    itemIvStatus.setImageResource(R.mipmap.jujue_icon);
                }
            }

            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getItemView().getContext();
                    // Setting the static flag makes the list reload when this page becomes visible
                    // again after the operation screen.
                    refreshFlag = true;

                    CBApprovalOperationActivity.goTo(context,   rowsBean.getMeterId(),  rowsBean.getApprovalStatus());
                }
            });


            // The action area opens the same operation screen with the same arguments as a tap on
            // the row.
            m_approvalParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getItemView().getContext();
                    refreshFlag = true;

                    CBApprovalOperationActivity.goTo(context,   rowsBean.getMeterId(),  rowsBean.getApprovalStatus());
                }
            });
        }
    }



}
