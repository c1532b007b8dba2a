/*
 * Shows a paged list of overtime approval messages for the logged-in user and opens a web page for
 * whichever message is tapped. onCreateView binds the views, reads tabId from the arguments,
 * builds the adapter and PageHelper in initView, loads the user id and then calls
 * pageHelper.refresh. PageHelper calls back into getData, which posts a JSON query and hands the
 * parsed rows back to PageHelper. The selected block is kept on the host OutTimeApprovalActivity
 * and read through getDivideId, while the type, stage and level filters are fields set by update.
 * A row tap branches on the order type to repairWeb, enquiryWeb, complainWebDetail or chuli; each
 * appends query parameters to a base URL and starts a web activity, and the static label helpers
 * at the end turn raw codes into the text shown in rows and sent in those URLs.
 */
package com.example.shimaostaff.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.OutTimeApprovalActivity;
import com.example.shimaostaff.bean.GetByTypeKeyForComBoBean;
import com.example.shimaostaff.bean.OutTimeApproveBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.PublicWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.List;

import okhttp3.Call;

/**
 * Must be hosted by OutTimeApprovalActivity, because the block getters and onActivityResult cast
 * getActivity() to that class without a check.
 */
public class OutTimeApprovalFragment extends BaseFragment {
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.dropdownbutton2)
    DropdownListButton dropdownbutton2;
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.approval_tv_divide)
    DropdownButton approvalTvDivide;

    /**
     * Rows are bound by AdapterHolder, and the adapter is handed to PageHelper, which fills it
     * page by page from getData results.
     */
    private CommonAdapter<OutTimeApproveBean.RowsBean, AdapterHolder> adapter;
    /**
     * Read from the "tabId" argument. Values 0 and 1 each add an msg.is_audit filter carrying that
     * value in getData. Value 0 also makes rows show the approval area and the first status icon.
     */
    private int tabId;
    /**
     * Captured in onCreateView and used to start the web activities and read shared preferences,
     * so the launch helpers rely on the view having been created.
     */
    private Context context;
    /**
     * Created in initView; refresh() makes it request a page through getData, and handleResult
     * receives the rows back.
     */
    private PageHelper pageHelper;
    /**
     * Loaded once in initData; when it is empty, getData sends no receive_user_id condition.
     */
    private String userID;
    private int fPlanWorkOrderState1 = 0;

    /**
     * Filter values set through update; an empty string means getData leaves that condition out of
     * the query.
     */
    private String auditType = "";
    private String auditJd = "";
    private String auditJb = "";

    private boolean refreshFlag = false;

    /**
     * The bundle is expected to hold an int "tabId"; Bundle.getInt returns 0 when the key is
     * absent, so a missing key selects tab 0.
     */
    public static OutTimeApprovalFragment newInstance(Bundle bundle) {
        OutTimeApprovalFragment fragment = new OutTimeApprovalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public OutTimeApprovalFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval, container, false);
        context = getContext();
        // Binding has to come before initView, which uses the bound dropdown, RecyclerView,
        // refresh layout and empty view.
        ButterKnife.bind(this, view);
        // getArguments() is dereferenced directly, so the fragment must be created with arguments,
        // as newInstance does.
        tabId = getArguments().getInt("tabId");
        approvalTvDivide.setText("地块");
        // initView creates pageHelper and initData sets userID. Both have to finish before the
        // refresh below, since refresh reaches getData, which reads userID and pageHelper.
        initView();
        initData();
        refreshFlag = true;
        pageHelper.refresh();
        return view;

    }

    /**
     * Reloads with the current filters each time the fragment becomes visible to the user; this
     * relies on onCreateView having already created pageHelper.
     */
    @Override
    public void onUserVisible () {
        super.onUserVisible();
        pageHelper.refresh();
    }

    /**
     * The null checks let the host call this before the view exists, when neither the bound button
     * nor pageHelper has been set. The label falls back to the default block text when no block
     * name is stored.
     */
    public void onRefresh() {
        if (approvalTvDivide != null) {
            approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
        }
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    /**
     * Shared by every instance and every holder; the holder lookups treat null as no data and
     * return an empty label.
     */
    public static List<GetByTypeKeyForComBoBean> getByTypeKeyForComBoBeanList;

    private void initData() {
        // getData calls isEmpty on userID, so the value stored here must be non-null; "" is passed
        // as the default for a missing key.
        userID = SPUtil.getString("UserId", "");
    }

    /**
     * Unlike onRefresh, this dereferences the bound button and pageHelper without checks, so it
     * may only be called after onCreateView. Passing empty strings removes those filters on the
     * next load.
     */
    public void update(String auditType, String auditJd, String auditJb) {
        this.auditType = auditType;
        this.auditJd = auditJd;
        this.auditJb = auditJb;
        approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
        pageHelper.refresh();
    }

    /**
     * Builds the body {pageBean:{page,pageSize,showTotal:true}, querys:[...]}, where each query is
     * an EQUAL condition joined with AND, added only for a non-empty value. For example, with no
     * block chosen, user "u1", auditType "repair", tabId 1 and empty stage and level, querys holds
     * receive_user_id=u1, order_type=repair and is_audit="1", in that order. page is final so the
     * anonymous callback can pass it back to handleResult along with the rows.
     */
    private void getData(final int page, int pageSize) {
        JSONObject requestObj = new JSONObject();

        JSONObject pageBean = new JSONObject();
        pageBean.put("page", page);
        pageBean.put("pageSize", pageSize);
        pageBean.put("showTotal", true);
        requestObj.put("pageBean", pageBean);

        JSONArray querysArray = new JSONArray();

        // getDivideId reads the host activity, so the block picked there filters every tab that
        // activity hosts.
        if (!getDivideId().isEmpty()) {
            JSONObject querysArray1 = new JSONObject();
            querysArray1.put("property", "divide_id");
            querysArray1.put("operation", "EQUAL");
            querysArray1.put("value", getDivideId());
            querysArray1.put("relation", "AND");
            querysArray.add(querysArray1);
        }

        if (!userID.isEmpty()) {
            JSONObject querysArray2 = new JSONObject();
            querysArray2.put("property", "msg.receive_user_id");
            querysArray2.put("operation", "EQUAL");
            querysArray2.put("value", userID);
            querysArray2.put("relation", "AND");
            querysArray.add(querysArray2);
        }

        if (!auditType.isEmpty()) {
            JSONObject querysArray3 = new JSONObject();
            querysArray3.put("property", "msg.order_type");
            querysArray3.put("operation", "EQUAL");
            querysArray3.put("value", auditType);
            querysArray3.put("relation", "AND");
            querysArray.add(querysArray3);
        }

        if (!auditJd.isEmpty()) {
            JSONObject querysArray4 = new JSONObject();
            querysArray4.put("property", "msg.over_stage");
            querysArray4.put("operation", "EQUAL");
            querysArray4.put("value", auditJd);
            querysArray4.put("relation", "AND");
            querysArray.add(querysArray4);
        }

        if (!auditJb.isEmpty()) {
            JSONObject querysArray5 = new JSONObject();
            querysArray5.put("property", "msg.over_level");
            querysArray5.put("operation", "EQUAL");
            querysArray5.put("value", auditJb);
            querysArray5.put("relation", "AND");
            querysArray.add(querysArray5);
        }

        // Tabs 0 and 1 use the same endpoint and differ only in the is_audit value, which is sent
        // as the string "0" or "1".
        String url = "";
        if (tabId == 0) {
            JSONObject querysArray6 = new JSONObject();
            querysArray6.put("property", "msg.is_audit");
            querysArray6.put("operation", "EQUAL");
            querysArray6.put("value", String.valueOf(tabId));
            querysArray6.put("relation", "AND");
            querysArray.add(querysArray6);

            url = Constants.OutTimeTodoListApprove;
        } else if (tabId == 1){
            url = Constants.OutTimeTodoListApprove;
            JSONObject querysArray6 = new JSONObject();
             querysArray6.put("property", "msg.is_audit");
             querysArray6.put("operation", "EQUAL");
            querysArray6.put("value", String.valueOf(tabId));
             querysArray6.put("relation", "AND");
            querysArray.add(querysArray6);
        }
        requestObj.put("querys", querysArray);

        RequestData.getRequest(requestObj.toString(), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String responseText) {
                // fastjson maps the body onto OutTimeApproveBean, and its rows go to pageHelper
                // together with the page number that was requested.
                OutTimeApproveBean rootEntity = JSON.parseObject(responseText, OutTimeApproveBean.class);
                pageHelper.handleResult(page, rootEntity.getRows());
            }
        });
    }

    /**
     * The bind listener runs on every bind, and setOnClickListener replaces any earlier listener,
     * so a recycled holder gets handlers for its current row instead of stacking old ones.
     */
    private void initView() {
        dropdownbutton2.setText("审批类型");
        dropdownbutton2.build();
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<OutTimeApproveBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, final OutTimeApproveBean.RowsBean rowsBean, AdapterHolder holder) {
                // Runs on every bind so a reused holder always gets the visibility and icon for
                // the current tab rather than those left by an earlier row.
                holder.setupActionListener(tabId, rowsBean);
                // Tapping anywhere on the row opens the page for the row's order type; order types
                // not listed in the switch do nothing. Every branch passes flag true.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshFlag = false;

                        String type = rowsBean.getOrder_type();
                        switch (type) {
                            case "repair": {
                                repairWeb(tabId, rowsBean, true);
                            }
                            break;
                            case "enquiry": {
                                    enquiryWeb(rowsBean, true, tabId);
                            }
                            break;
                            case "complain": {
                                    complainWebDetail(rowsBean, tabId);
                            }
                            break;
                            case "dispatch": {
                                clickAction(tabId, rowsBean, true);
                            }
                            break;
                        }
                    }
                });
                // Uses the same routing as the row tap. This handler first sets refreshFlag true,
                // but repairWeb and enquiryWeb reset it to !flag, which is false. The complain
                // path leaves it true, and chuli sets it true again on tab 0.
                holder.m_approvalParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshFlag = true;

                        String type = rowsBean.getOrder_type();
                        switch (type) {
                            case "repair": {
                                repairWeb(tabId, rowsBean, true);
                                }
                                break;
                            case "enquiry": {
                                    enquiryWeb(rowsBean, true, tabId);
                                }
                                break;
                            case "complain": {
                                    complainWebDetail(rowsBean, tabId);
                                }
                                break;
                            case "dispatch": {
                                    clickAction(tabId, rowsBean, true);
                                }
                                break;
                        }
                    }
                });
            }

        });
        // PageHelper calls load(page, pageSize) here, so every fetch, whether a refresh or the
        // next page, runs through getData with the page numbers PageHelper chooses.
        pageHelper = new PageHelperBuilder<OutTimeApproveBean.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        getData(page, pageSize);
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
     * Holder for one row; its views come from the annotated ids, and its lookups read the
     * fragment's shared static label list.
     */
    @LayoutId(R.layout.outtime_item_approval)
    public static class AdapterHolder extends CommonHolder<OutTimeApproveBean.RowsBean> {
        @ViewId(R.id.item_tv_name)
        TextView itemTvName;
        @ViewId(R.id.item_tv_approval_num)
        TextView itemTvApprovalNum;
        @ViewId(R.id.item_tv_approval_type)
        TextView itemTvApprovalType;
        @ViewId(R.id.item_tv_approval_divide)
        TextView itemTvApprovalDivide;
        @ViewId(R.id.item_iv_status)
        ImageView itemIvStatus;
        @ViewId(R.id.item_tv_approval_time)
        TextView itemTvApprovalTime;
        @ViewId(R.id.item_tv_approval_time2)
        TextView itemTvApprovalTime2;
        @ViewId(R.id.approvalParent)
        LinearLayout m_approvalParent;

        /**
         * Matches TypeCode against the top-level keys of the static list, ignoring case. The first
         * match wins, and "" is returned when the list is null or nothing matches.
         */
        private String getTypeStringByCode(String TypeCode) {
            if (getByTypeKeyForComBoBeanList != null) {
                for (GetByTypeKeyForComBoBean item : getByTypeKeyForComBoBeanList) {
                    if (item.getKey().equalsIgnoreCase(TypeCode)) {
                        return item.getName();
                    }
                }
            }

            return "";
        }

        /**
         * Performs the same lookup one level down: it scans every child of every top-level entry
         * and returns the name of the first child whose key matches ignoring case, or "" when none
         * does.
         */
        private String getSubTypeStringByCode(String TypeCode) {
            if (getByTypeKeyForComBoBeanList != null) {
                for (GetByTypeKeyForComBoBean item : getByTypeKeyForComBoBeanList) {
                    for (GetByTypeKeyForComBoBean.ChildrenBean cItem : item.getChildren()) {
                        if (cItem.getKey().equalsIgnoreCase(TypeCode)) {
                            return cItem.getName();
                        }
                    }
                }
            }

            return "";
        }

        /**
         * Holds the last label composed by bindData for this holder.
         */
        private String typeValue;

        @Override
        public void bindData(OutTimeApproveBean.RowsBean rowsBean) {
            // The handler name is shown after a fixed prefix label.
            itemTvName.setText("处理人:" + rowsBean.getHandle_user_name());
            itemTvApprovalNum.setText(rowsBean.getOrder_number());

            String order_type = getOrder_type(rowsBean.getOrder_type());
            String over_stage = getString(rowsBean.getOver_stage());
            String over_level = getLevel(rowsBean.getOver_level());

            // Example: type "repair", stage "dealing" and level "2" give the three labels joined
            // as A-B-C. An unknown stage drops its part, giving A-C. An empty level leaves a
            // trailing hyphen, as in A-B-.
            typeValue = (order_type.length() > 0 ? (order_type + "-") : "") +
                    (over_stage.length() > 0 ? (over_stage + "-") : "") +
                    (over_level.length() > 0 ? over_level : "");

            itemTvApprovalType.setText(typeValue);
            itemTvApprovalDivide.setText(rowsBean.getDivide_name());
            itemTvApprovalTime.setText(rowsBean.getDeadline_time());
        }

        /**
         * Each branch sets both the approval area's visibility and the status icon, so nothing
         * carries over from a row bound earlier. Only tab 0 shows the approval area.
         */
        public void setupActionListener(int tabId, final OutTimeApproveBean.RowsBean rowsBean) {
            if (tabId == 0) {
                m_approvalParent.setVisibility(View.VISIBLE);
                this.itemIvStatus.setImageResource(R.mipmap.daishenpi_icon);

            } else {
                m_approvalParent.setVisibility(View.GONE);
                itemIvStatus.setImageResource(R.mipmap.shenpitongguo_icon);
            }
        }

    }

    /**
     * Opens the block picker in selection mode with request code 10; the result is handled in
     * onActivityResult.
     */
    @OnClick(R.id.approval_tv_divide)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), BlockChooseActivity.class);
        intent.putExtra("select", true);
        startActivityForResult(intent, 10);
    }

    /**
     * Asks the host activity, through a static call, to show its filter panel.
     */
    @OnClick(R.id.tv_sx)
    public void onSXClicked() {
        OutTimeApprovalActivity.showFilterView();
    }

    /**
     * Both getters read the selection kept on the host activity, so every tab under that activity
     * shares one block filter. They fail while the fragment is detached, because getActivity() is
     * then null.
     */
    public String getDivideName() {
        return ((OutTimeApprovalActivity)getActivity()).getDivideName();
    }

    public String getDivideId() {
        return ((OutTimeApprovalActivity)getActivity()).getDivideId();
    }

    /**
     * Only request code 10 is handled. RESULT_OK copies the picked name and id from the extras
     * onto the host activity, and result code -5 clears both. In either case the label is reset
     * and the list reloads with the new filter, while any other result code, such as a cancel,
     * leaves the current block unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // data must be non-null on this path, since its extras are read without a check.
            if (resultCode == Activity.RESULT_OK) {
                ((OutTimeApprovalActivity)getActivity()).setDivideName(data.getStringExtra("divideName")) ;
                ((OutTimeApprovalActivity)getActivity()).setDivideId(data.getStringExtra("divideId"));

                approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
                pageHelper.refresh();
            } else if (resultCode == -5) {
                // block selection was cleared
                ((OutTimeApprovalActivity)getActivity()).setDivideName("") ;
                ((OutTimeApprovalActivity)getActivity()).setDivideId("");
                approvalTvDivide.setText(getDivideName().length() > 0 ? getDivideName() : "地块");
                pageHelper.refresh();
            }
        }
    }

    /**
     * Handles complaint rows by opening the timeout approval page. The query carries the divide id
     * as orgId, the message id, the tab as approvalType, the composed type label, the workflow ids
     * and the current user's id and token. Uri.Builder percent-encodes each value it appends.
     */
    private void complainWebDetail(OutTimeApproveBean.RowsBean item, int approvalType) {
            Uri.Builder builder = Uri.parse(Constants.ticketHtmlUrl + "complants/timeoutApproval").buildUpon();

            String order_type = getOrder_type(item.getOrder_type());
            String over_stage = getString(item.getOver_stage());
            String over_level = getLevel(item.getOver_level());

            String typeValue = (order_type.length() > 0 ? (order_type + "-") : "") +
                    (over_stage.length() > 0 ? (over_stage + "-") : "") +
                    (over_level.length() > 0 ? over_level : "");

            builder.appendQueryParameter("orgId", item.getDivide_id());
            builder.appendQueryParameter("timeoutMsgId", item.getId());
            builder.appendQueryParameter("approvalType", String.valueOf(approvalType));
            builder.appendQueryParameter("timeoutType", typeValue);
            builder.appendQueryParameter("nodeId", item.getNODE_ID_());
            builder.appendQueryParameter("userId", MyApplication.get().userId());
            builder.appendQueryParameter("taskId", item.getTASK_ID_());
            builder.appendQueryParameter("userToken", MyApplication.get().userToken());
            builder.appendQueryParameter("proInstId", item.getProc_inst_id());

            // Uses the context captured in onCreateView.
            PublicWebActivity.start(context, builder.build().toString());

    }

    /**
     * Maps a complaint's workflow node id to a page path, ignoring case. A null node id opens
     * nothing, and any unlisted node falls back to the details page. Each of the six RaiseLv ids
     * leads to the timeout approval page.
     */
    private void complainWeb(OutTimeApproveBean.RowsBean item) {
        String nodeId = item.getNODE_ID_();

        if (nodeId == null) {
            return;
        }
        if (nodeId.equalsIgnoreCase("Confirm")) {
            // 去确认
            complainWeb("complants/compainOrder", item, true);
        } else if (nodeId.equalsIgnoreCase("ConfirmCateAndAssignOrBrab")) {
            complainWeb("complants/compainOrder", item, true);
        } else if (nodeId.equalsIgnoreCase("Response") || nodeId.equalsIgnoreCase("wait_response")) {
                // 接单
                complainWeb("complants/complaints_answer", item, true);
        } else if (nodeId.equalsIgnoreCase("Handle")) {
                // 处理
                complainWeb("complants/complaints_dispose", item, true);
        } else if (nodeId.equalsIgnoreCase("ReturnVisit")) {
            complainWeb("complants/complaintsDetails", item, true);
        } else if (nodeId.equalsIgnoreCase("Analysis")) {
            complainWeb("complants/customecomplaints", item, true);
        } else if (nodeId.equalsIgnoreCase("HandleAfterReturn")) {
            // 再处理
            complainWeb("complants/applyCloseComplaintOrder", item, true);
        } else if (nodeId.equalsIgnoreCase("RaiseLv1") || nodeId.equalsIgnoreCase("RaiseLv2") || nodeId.equalsIgnoreCase("RaiseLv3")
                || nodeId.equalsIgnoreCase("RaiseLv21") || nodeId.equalsIgnoreCase("RaiseLv22") || nodeId.equalsIgnoreCase("RaiseLv23")) {
            // 超时提报审核
            complainWeb("complants/timeoutApproval", item, true);
        } else {
            complainWeb("complants/complaintsDetails", item, true);
        }
    }

    /**
     * Builds the complaint page URL from the given path and sets refreshFlag true first. The
     * account comes from the "SP_PEOPLE" preferences under "UserAccount", with "" when that key is
     * unset. flag true starts the web activity with the order number and a flow key, while false
     * passes only the URL.
     */
    private void complainWeb(String type, OutTimeApproveBean.RowsBean item, boolean flag) {
        refreshFlag = true;
        Uri.Builder builder = Uri.parse(Constants.ticketHtmlUrl + type).buildUpon();

        SharedPreferences sp = context.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);

        builder.appendQueryParameter("nodeId", item.getNODE_ID_());
        builder.appendQueryParameter("userId", MyApplication.get().userId());
        builder.appendQueryParameter("taskId", item.getTASK_ID_());
        builder.appendQueryParameter("userToken", MyApplication.get().userToken());
        builder.appendQueryParameter("proInstId", item.getProc_inst_id());
        // 其他参数
        builder.appendQueryParameter("account", sp.getString("UserAccount", ""));
        builder.appendQueryParameter("orgId", item.getDivide_id());
        // The type value is fixed per order kind: "1" for complaints, while repairWeb sends "2"
        // and enquiryWeb sends "3".
        builder.appendQueryParameter("type", "1");
        builder.appendQueryParameter("cateType", item.getCategory_id());
        builder.appendQueryParameter("workOrderType", "complain_work_order");

        String order_type = getOrder_type(item.getOrder_type());
        String over_stage = getString(item.getOver_stage());
        String over_level = getLevel(item.getOver_level());

        String typeValue = (order_type.length() > 0 ? (order_type + "-") : "") +
                (over_stage.length() > 0 ? (over_stage + "-") : "") +
                (over_level.length() > 0 ? over_level : "");

        builder.appendQueryParameter("timeoutType", typeValue);
        builder.appendQueryParameter("timeoutMsgId", item.getId());
        if (flag) {
            PaiGongDanDBWebActivity.start(context, builder.build().toString(),
                    item.getOrder_number(), "customer_complain_flow");
        } else {
            PaiGongDanDBWebActivity.start(context, builder.build().toString());
        }
    }

    /**
     * Enquiry rows always open the enquiry communication page. The approvalType argument is not
     * read here; the inner overload sends the tabId field instead, which is the value callers
     * pass.
     */
    private void enquiryWeb(OutTimeApproveBean.RowsBean item, boolean flag, int approvalType) {
        item.getNODE_ID_();
        enquiryWeb("", "enquiry/enquirycommunication", item, flag, true) ;
    }

    /**
     * Sets refreshFlag to the negation of flag, then builds the enquiry page URL. taskId is added
     * only when the row has one; the other parameters are the same in both branches.
     */
    private void enquiryWeb(String type, String url, OutTimeApproveBean.RowsBean item, boolean flag, boolean showOther) {
        refreshFlag = !flag;

        Uri.Builder builder = Uri.parse(Constants.ticketHtmlUrl + url).buildUpon();

        builder.appendQueryParameter("userId", MyApplication.get().userId());
        if (item.getTASK_ID_() != null) {
            builder.appendQueryParameter("taskId", item.getTASK_ID_());
            builder.appendQueryParameter("userToken", MyApplication.get().userToken());
            builder.appendQueryParameter("proInstId", item.getProc_inst_id());
            // 其他参数
            builder.appendQueryParameter("orgId", type);
            builder.appendQueryParameter("account", MyApplication.get().userName());
            builder.appendQueryParameter("type", "3");
        } else {
            builder.appendQueryParameter("userToken", MyApplication.get().userToken());
            builder.appendQueryParameter("proInstId", item.getProc_inst_id());
            // 其他参数
            builder.appendQueryParameter("orgId", type);
            builder.appendQueryParameter("account", MyApplication.get().userName());
            builder.appendQueryParameter("type", "3");
        }

        builder.appendQueryParameter("cateType", item.getCategory_id());
        builder.appendQueryParameter("workOrderType", "enquiry_work_order");

        String order_type = getOrder_type(item.getOrder_type());
        String over_stage = getString(item.getOver_stage());
        String over_level = getLevel(item.getOver_level());

        String typeValue = (order_type.length() > 0 ? (order_type + "-") : "") +
                (over_stage.length() > 0 ? (over_stage + "-") : "") +
                (over_level.length() > 0 ? over_level : "");

        builder.appendQueryParameter("timeoutMsgId", item.getId());
        builder.appendQueryParameter("timeoutType", typeValue);
        builder.appendQueryParameter("approvalType", String.valueOf(tabId));
        builder.appendQueryParameter("orgId", item.getDivide_id());

        PublicWebActivity.start(context, builder.build().toString());
    }

    /**
     * Repair rows always open the order response page; flag is passed through, so refreshFlag ends
     * up as its negation.
     */
    private void repairWeb(int approvalType, OutTimeApproveBean.RowsBean item, boolean flag) {
                repairWeb(approvalType,"repair/orderResponse", item, flag, true);
    }

    /**
     * Builds the repair page URL, adding taskId only when it is non-null. Uri.Builder
     * percent-encodes each appended value, and the parameters appear in the order they are
     * appended.
     */
    private void repairWeb(int approvalType, String url, OutTimeApproveBean.RowsBean item, boolean flag, boolean showOther) {
        refreshFlag = !flag;

        Uri.Builder builder = Uri.parse(Constants.ticketHtmlUrl + url).buildUpon();

        builder.appendQueryParameter("userId", MyApplication.get().userId());
        if (item.getTASK_ID_() != null) {
            builder.appendQueryParameter("taskId", item.getTASK_ID_());
        }
        builder.appendQueryParameter("userToken", MyApplication.get().userToken());
        builder.appendQueryParameter("proInstId", item.getProc_inst_id());
        // 其他参数
        builder.appendQueryParameter("orgId", item.getDivide_id());
        builder.appendQueryParameter("account", MyApplication.get().userName());
        builder.appendQueryParameter("type", "2");
        builder.appendQueryParameter("nodeId", item.getNODE_ID_());
        builder.appendQueryParameter("workOrderType", "repair_work_order");
        builder.appendQueryParameter("cateType", item.getCategory_id());

        String order_type = getOrder_type(item.getOrder_type());
        String over_stage = getString(item.getOver_stage());
        String over_level = getLevel(item.getOver_level());

        String typeValue = (order_type.length() > 0 ? (order_type + "-") : "") +
                (over_stage.length() > 0 ? (over_stage + "-") : "") +
                (over_level.length() > 0 ? over_level : "");

        builder.appendQueryParameter("timeoutType", typeValue);

        builder.appendQueryParameter("approvalType", String.valueOf(approvalType));
        builder.appendQueryParameter("timeoutMsgId", item.getId());
        builder.appendQueryParameter("orgId", item.getDivide_id());

        PublicWebActivity.start(context, builder.build().toString());
    }

    /**
     * Dispatch rows go straight to chuli with the same arguments.
     */
    private void clickAction(int approvalType, OutTimeApproveBean.RowsBean item, boolean flag) {
            chuli(approvalType, item, flag);
    }

    /**
     * Stores the dispatch history page URL in a Bundle under "webUrl" and then opens it. Because
     * the local type is fixed at 1, the case 1 branch builds that URL from the data id, the user,
     * the node, the composed type label, the tab, the message id and the block id.
     */
    public void chuli(int approvalType, OutTimeApproveBean.RowsBean item, boolean flag) {
        Bundle b = new Bundle();
        int type = 1;
        switch (type) {
            case 0: {
                String string = item.getOver_stage();
                if ("response".equals(string)) {
                    String url = Constants.html5Url + "ApplyOrder?taskId=" + item.getTASK_ID_() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getProc_inst_id() +
                            "&taskNodeId=" + item.getNODE_ID_() + "&workOrderType=dispatch_work_order";
                } else if ("dealing".equals(string)) {
                    String url = Constants.html5Url + "ApplyOrder2?taskId=" + item.getTASK_ID_() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getProc_inst_id() +
                            "&taskNodeId=" + item.getNODE_ID_() + "&workOrderType=dispatch_work_order";
                } else if ("check".equals(string)) {
                    String url = Constants.html5Url + "yanshouApplyOrder?taskId=" + item.getTASK_ID_() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getProc_inst_id() +
                            "&taskNodeId=" + item.getNODE_ID_() + "&workOrderType=dispatch_work_order";
                } else if ("visit".equals(string)) {
                    String url = Constants.html5Url + "HistoryPaiOrder?ID_=" + item.getId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getProc_inst_id() +
                            "&taskNodeId=" + item.getNODE_ID_() + "&workOrderType=dispatch_work_order";
                }

                b.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + item.getData_id() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getProc_inst_id() +
                        "&taskNodeId=" + item.getNODE_ID_() +
                        "&timeoutType=" + item.getNODE_ID_() +
                        "&approvalType=" + String.valueOf(approvalType) +
                        "&timeoutMsgId=" + item.getId() + "&workOrderType=dispatch_work_order");
            }
            break;
            case 1: {
                String order_type = getOrder_type(item.getOrder_type());
                String over_stage = getString(item.getOver_stage());
                String over_level = getLevel(item.getOver_level());

                // Composes the label the same way as bindData, for example A-B-C for type, stage
                // and level labels, and sends it as timeoutType.
                String typeValue = (order_type.length() > 0 ? (order_type + "-") : "") +
                        (over_stage.length() > 0 ? (over_stage + "-") : "") +
                        (over_level.length() > 0 ? over_level : "");


                b.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + item.getData_id() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() +
                        "&taskNodeId=" + item.getNODE_ID_() +
                        "&timeoutType=" + typeValue +
                        "&approvalType=" + String.valueOf(approvalType) +
                        "&timeoutMsgId=" + item.getId() + "&orgId=" + item.getDivide_id() + "&workOrderType=dispatch_work_order");
            }
            break;
        }

        // Only tab 0 sets refreshFlag true here; on other tabs it keeps the value the click
        // handler set.
        if (approvalType == 0) {
            refreshFlag = true;
        }

        b.putString("gd_code", item.getOrder_number());
        b.putString("gd_key", "zypgdlc");

        // Opens the URL read back from the bundle, using the context captured in onCreateView.
        PublicWebActivity.start(context, b.getString("webUrl"));
    }

    /**
     * Maps the stage codes response, dealing, check and visit to their display labels. Anything
     * else, including a value StringUtil.isEmpty rejects, gives "".
     */
    private static String getString(String os) {
        if (StringUtil.isEmpty(os))
            return "";

        switch (os) {
            case "response":
                return "响应";
            case "dealing":
                return "处理";
            case "check":
                return "验收";
            case "visit":
                return "回访";
        }
        return "";
    }

    /**
     * Levels "1" to "3" become the first to third timeout-level labels; any other value gives "".
     */
    private static String getLevel(String os) {
        if (StringUtil.isEmpty(os))
            return "";
        switch (os) {
            case "1":
                return "一级超时";
            case "2":
                return "二级超时";
            case "3":
                return "三级超时";
        }

        return "";
    }

    /**
     * Maps the four order types that the row click switch routes to their display labels; any
     * other value gives "". The same codes drive routing in the click handlers, so adding an order
     * type means updating both places.
     */
    private static String getOrder_type(String os) {
        if (StringUtil.isEmpty(os))
            return "";

        switch (os) {
            case "repair":
                return "客户报修";
            case "complain":
                return "客户投诉";
            case "enquiry":
                return "客户问询";
            case "dispatch":
                return "派工单";
        }
        return "";
    }

}
