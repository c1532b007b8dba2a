/*
 * Shows one tab of a paged list of rectification work orders and lets the user filter it, open an
 * order, or send orders to a transfer web page. Filter values come from the host
 * RectificationListActivity's filter map or from a project picked in RectificationSearchActivity.
 * getData turns those values into EQUAL/AND queries, posts them to the endpoint chosen by tabId,
 * and passes the parsed page to a PageHelper, which drives the RecyclerView, the refresh layout
 * and the empty view. On tab 0, rows can carry a checkbox state (cbType) that showCbBox sets and
 * getResult reads back to build the transfer page address. onCreateView must bind the views and
 * build pageHelper in initView before anything calls pageHelper.refresh().
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.ui.MainListActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetListDataReq;
import com.example.shimaostaff.ckaddpage.Rectification.bean.RectificationListBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.ui.NKTempDataManager;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ArrayUtils;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ShareUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.PublicWebActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.twiceyuan.commonadapter.library.holder.ComplexHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Fragment for one list tab. The host activity must be a RectificationListActivity, because
 * onRefresh, onViewClicked and the response callback all cast getActivity() to it.
 */
public class RectificationListFragment extends MVPBaseFragment<RectificationContract.View, RectificationListPresenter> implements RectificationContract.View {
    @BindView(R.id.xrv_planningworkorder_list)
    RecyclerView xrvPlanningworkorderList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.tv_jhgd_divide)
    DropdownButton tvJhgdDivide;
    @BindView(R.id.workorder_period)
    DropdownButton workorderPeriod;
    @BindView(R.id.workorder_status)
    DropdownButton workorderStatus;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    /**
     * Page of the last tab-0 load (set from the response in setData) or 1 after setFilterMap.
     * showCbBox passes it back to pageHelper so redrawing the rows keeps the same page number.
     */
    private int currPage;
    private int tabId;
    /**
     * Filter values copied from the activity's filter map by getFilterValue. An empty value adds
     * no query, except mType, which getData defaults.
     */
    private String mType;
    private String mYear;
    private String mTurnsNo;
    private String mStatus;
    private String mLevel;
    private String mFunction;
    private String mBusiness;
    /**
     * Project id picked in RectificationSearchActivity. It is cleared both by the picker's clear
     * result and by setFilterMap.
     */
    private String divideId;
    // 筛选项目名称
    private String divideName;
    public PageHelper pageHelper;
    /**
     * Holds only the rows of the most recent tab-0 page, because setData clears it before adding.
     * The error path also clears it.
     */
    private List<RectificationListBean.RowsBean> resultsBeans = new ArrayList<>();
    private CommonAdapter<RectificationListBean.RowsBean, RecAdapterHolder> adapter;
    private Gson gson = new Gson();
    private int cbShowFlag; // 0 无展示 1 展示但默认不被选中 2 选中

    /**
     * Arguments must contain "tabId". With a null bundle, getArguments() returns null and
     * onCreateView throws.
     */
    public static RectificationListFragment newInstance(Bundle bundle) {
        RectificationListFragment flagFragment = new RectificationListFragment();
        flagFragment.setArguments(bundle);
        return flagFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rectification_list, container, false);
        // Binding must come before initView, because the builder receives the bound RecyclerView,
        // refresh layout and empty view.
        ButterKnife.bind(this, view);
        // tabId is read before the first refresh, so getData already knows which endpoint to call.
        tabId = getArguments().getInt("tabId");
        tvJhgdDivide.setText("项目");
        initView();
        refreshFlag = false;
        // First load, which is routed through the data source lambda to getData.
        pageHelper.refresh();
        return view;
    }

    private void initView() {
        // The bind listener reads tabId each time a row is bound. For example, tab 0 shows
        // layoutOperate and tabs 1 and 2 hide it.
        adapter = new CommonAdapter<>(getContext(), RecAdapterHolder.class);
        adapter.setOnBindListener((pos, bean, holder) -> {
            if (tabId == 0) {
                holder.layoutOperate.setVisibility(View.VISIBLE);
            } else holder.layoutOperate.setVisibility(View.GONE);
        });
        // Tab 0 opens the order editable (false). Every other tab opens it with true.
        adapter.setOnItemClickListener((pos, bean) -> {
            if (tabId == 0) {
                RectificationFixActivity.go(getContext(), bean, false);
            } else{
                RectificationFixActivity.go(getContext(), bean, true);
            }
        });

        // PageHelper calls getData with page and page size for each refresh and load-more. getData
        // reports back through pageHelper.handleResult, so the two must stay paired.
        pageHelper = new PageHelperBuilder<RectificationListBean.RowsBean>()
                .setDataSource((page, pageSize) -> {
                    getData(page, pageSize);
                })
                .setRecyclerView(xrvPlanningworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

    }

    /**
     * Static, so one value is shared by every instance of this fragment. onUserVisible refreshes
     * only when it is true and then clears it.
     */
    private static boolean refreshFlag = false;

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag)
            pageHelper.refresh();
        refreshFlag = false;
    }

    /**
     * Called with no request when the picker returns a result. It re-reads the activity filters so
     * a project change keeps the other filters.
     */
    @Override
    public void onRefresh() {
        // A null name means nothing has been picked yet, so the label is left alone. An empty name
        // (set by the picker's clear result) restores the "项目" placeholder.
        if (divideName != null)
            tvJhgdDivide.setText(divideName.length() > 0 ? divideName : "项目");
        getFilterValue(((RectificationListActivity) getActivity()).getItems());
        pageHelper.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_jhgd_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jhgd_divide:
                // 名称筛选
                if (TextUtils.isEmpty(mType)) {
                    mType = "internal_audit";
                }
                if (TextUtils.isEmpty(mLevel)) {
                    mLevel = "ORG_XiangMu";
                }
                Intent intent = new Intent(getContext(), RectificationSearchActivity.class);
                // The search screen gets a status one higher than the tab. For example, tab 0
                // sends "1" and tab 2 sends "3".
                intent.putExtra("rectification_status", String.valueOf(tabId + 1));
                intent.putExtra("rectification_auditType", mType);
                intent.putExtra("rectification_checkLevel", mLevel);
                // Request code 10 is the only one onActivityResult handles.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_sx:
                ((RectificationListActivity) getActivity()).showFilterView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10) {
            // RESULT_OK must carry an Intent with XMName/XMId. The -5 result code clears the
            // project filter. Any other result is ignored.
            if (resultCode == Activity.RESULT_OK) {
                divideName = data.getStringExtra("XMName");
                divideId = data.getStringExtra("XMId");
                onRefresh();
            } else if (resultCode == -5) {
                divideName = "";
                divideId = "";
                onRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including after returning from
        // RectificationFixActivity or the transfer web page.
        pageHelper.refresh();
    }

    public void setFilterMap(Map<String, Object> items) {
        // currPage is reset here, but the page actually requested comes from pageHelper.refresh().
        currPage = 1;
        getFilterValue(items);

        if (TextUtils.isEmpty(mLevel)) {
            mLevel = "ORG_XiangMu";
        }
        // The map is also keyed by the level value itself. For example, with mLevel "ORG_XiangMu",
        // items.get("ORG_XiangMu") gives the label. This local variable shadows the field, so the
        // field keeps the last picked project name, and a later onRefresh can put that name back
        // on the button.
        String divideName = ((String) items.get(mLevel));
        if (!TextUtils.isEmpty(divideName)) {
            tvJhgdDivide.setText(divideName);
        }

        // A new filter set drops the picked project, so the next query has no project_id.
        divideId = "";

        pageHelper.refresh();
    }

    private void getFilterValue(Map<String, Object> items) {
        // A null or empty map keeps the previous filter values. Otherwise every field is
        // overwritten, and a missing key becomes null, which removes that filter. Each value must
        // be a String or the cast throws.
        if (items == null || items.size() == 0)
            return;
        mType = ((String) items.get("46"));
        mYear = ((String) items.get("43"));
        mTurnsNo = ((String) items.get("44"));
        mStatus = ((String) items.get("45"));
        mLevel = ((String) items.get("47"));
        mFunction = ((String) items.get("48"));
        mBusiness = ((String) items.get("49"));
    }

    private void getData(int currPage, int pageSize) {

        GetListDataReq req = new GetListDataReq();
        GetListDataReq.PageBean PageBean = new GetListDataReq.PageBean();
        PageBean.setPage(String.valueOf(currPage));
        PageBean.setPageSize(String.valueOf(pageSize));
        // Total count is requested so the response's total can be shown in the tab title.
        PageBean.setShowTotal("true");
        req.setPageBean(PageBean);

        // Because of this default, the audit_type query is added on every request.
        if (TextUtils.isEmpty(mType)) {
            mType = "internal_audit";
        }
        if (!TextUtils.isEmpty(mType)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("audit_type");
            query.setValue(mType);
            query.setOperation("EQUAL");
            query.setRelation("AND");
            // The group value is sent as the literal text "null", not a JSON null.
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        if (!TextUtils.isEmpty(mYear)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("target_year");
            query.setValue(mYear);
            query.setOperation("EQUAL");
            query.setRelation("AND");
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        if (!TextUtils.isEmpty(mTurnsNo)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("audit_turns_no");
            query.setValue(mTurnsNo);
            query.setOperation("EQUAL");
            query.setRelation("AND");
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        if (!TextUtils.isEmpty(mStatus)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("status");
            query.setValue(mStatus);
            query.setOperation("EQUAL");
            query.setRelation("AND");
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        if (!TextUtils.isEmpty(mLevel)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("check_level");
            query.setValue(mLevel);
            query.setOperation("EQUAL");
            query.setRelation("AND");
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        // "全部" means no restriction, so it adds no query, the same as an empty value.
        if (!TextUtils.isEmpty(mFunction) && !TextUtils.equals("全部", mFunction)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("i.function_dim_name");
            query.setValue(mFunction);
            query.setOperation("EQUAL");
            query.setRelation("AND");
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        if (!TextUtils.isEmpty(mBusiness) && !TextUtils.equals("全部", mBusiness)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("i.biz_dim_name");
            query.setValue(mBusiness);
            query.setOperation("EQUAL");
            query.setRelation("AND");
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        if (!TextUtils.isEmpty(divideId)) {
            GetListDataReq.Query query = new GetListDataReq.Query();
            query.setProperty("project_id");
            // Tab 2's endpoint takes the project id as a JSON array string. For example, id p1 is
            // sent as ["p1"]. Other tabs send the bare id.
            if (tabId == 2) {
                List<String> list = new ArrayList<>();
                list.add(divideId);
                query.setValue(gson.toJson(list));
            } else {
                query.setValue(divideId);
            }
            query.setOperation("EQUAL");
            query.setRelation("AND");
            query.setGroup("null");
            req.getQuerys().add(query);
        }

        // A tabId outside 0 to 2 leaves the URL empty.
        String url = "";
        if (tabId == 0) {
            url = Constants.nkRectificationList_todo;
        } else if (tabId == 1) {
            url = Constants.nkRectificationList_finished;
        } else if (tabId == 2) {
            url = Constants.nkRectificationList_all;
        }
        RequestData.getRequestByFlag(gson.toJson(req), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure both refresh animations are stopped and an empty page 1 is handed
                // over, so the list empties and the empty view can show.
                srfList.finishRefresh();
                srfList.finishLoadMore();
                resultsBeans.clear();
                pageHelper.handleResult(1, resultsBeans);
            }

            @Override
            public void onResponse(String resultJson) {

            }

            @Override
            public void onResponse(String resultJson, String flag) {
                // The response can arrive after the fragment has detached. Without this check, the
                // casts and view updates below would run on a null activity.
                if (getActivity() == null) return;
                RectificationListBean bean = JSON.parseObject(resultJson, RectificationListBean.class);
                // flag is the tabId string passed as the last argument. It tells the activity
                // which tab title gets this total, e.g. tab 1 with total 12 sets title 1 to "12".
                if (flag != null) {
                    ((RectificationListActivity) getActivity()).setmTitles(Integer.valueOf(flag), String.valueOf(bean.getTotal()));
                }
                // Only tab 0 goes through setData, because only that tab uses transfer checkboxes.
                if (tabId == 0) {
                    setData(bean);
                } else {
                    pageHelper.handleResult(bean.getPage(), bean.getRows());
                }
            }
        }, String.valueOf(tabId));
    }

    private void setData(RectificationListBean bean) {
        List<RectificationListBean.RowsBean> list = bean.getRows();
        currPage = bean.getPage();

        List<RectificationListBean.RowsBean> beans = new ArrayList<>();
        // With flag 1, every row of the new page gets cbType 1, so checkboxes appear unchecked.
        // Otherwise each row keeps the cbType it was parsed with.
        if (cbShowFlag == 1) { // 展示选择框但不默认选择
            for (RectificationListBean.RowsBean rowsBean : list) {
                rowsBean.setCbType(cbShowFlag);
                beans.add(rowsBean);
            }
        } else {
            beans.addAll(list);
        }

        // Replaces rather than appends, so showCbBox and the empty check work on this page only.
        resultsBeans.clear();
        resultsBeans.addAll(beans);
        pageHelper.handleResult(currPage, resultsBeans);
    }

    // 展示隐藏转派单框
    public boolean showCbBox(int showFlag) {
        // Returns false so the caller can skip entering selection mode when there are no rows.
        if (resultsBeans.size() == 0) {
            ToastUtil.show("当前没有工单可以转派!");
            return false;
        }

        List<RectificationListBean.RowsBean> beans = new ArrayList<>();
        for (RectificationListBean.RowsBean rowsBean : resultsBeans) {
            // Changes the row objects themselves, so the new cbType stays on them when the adapter
            // rebinds. For example, showFlag 0 hides every box and 1 shows them unchecked.
            rowsBean.setCbType(showFlag);
            beans.add(rowsBean);
        }
        pageHelper.handleResult(currPage, beans);
        return true;
    }

    // 设置显示选择框的样式 1-展示但默认不选择 2-展示默认选择
    public void setCbShowFlag(int type) {
        // Read only by setData on the next tab-0 load. Only the value 1 changes how rows are
        // stamped.
        cbShowFlag = type;
    }

    public void getResult() {
        // Reads what the adapter currently holds, which is the source of the checkbox states
        // written by the rows' listeners.
        List<RectificationListBean.RowsBean> beans = adapter.getData();
        if (ArrayUtils.size(beans) == 0) return;
        List<RectificationListBean.RowsBean> list = new ArrayList<>();
        for (RectificationListBean.RowsBean rowsBean : beans) {
            // cbType 2 is the checked state set by the row checkbox or by showCbBox(2).
            if (rowsBean.getCbType() == 2) {
                list.add(rowsBean);
            }
        }

        int size = ArrayUtils.size(list);
        if (size == 0) {
            ToastUtil.show("请选择要转派的工单!");
            return;
        }

        // Codes and task ids are joined in the same order, so position i in both lists is the same
        // order. For example, rows (A,t1) and (B,t2) give "&codes=A,B&taskIds=t1,t2".
        StringBuffer sb = new StringBuffer("&codes=");
        StringBuffer sb1 = new StringBuffer("&taskIds=");
        for (int i = 0; i < size; i++) {
            RectificationListBean.RowsBean rowsBean = list.get(i);
            // A null row stops the whole transfer, and no page is opened.
            if (rowsBean == null) return;
            sb.append(rowsBean.getCode());
            sb1.append(rowsBean.getTask_id_());

            if (i != (size - 1)) {
                sb.append(",");
                sb1.append(",");
            }
        }

        String url = "https://portal.example/" + "h5-mobile/url/toTurnSend";
        StringBuffer sb2 = new StringBuffer();
        // User id, account and token come from SPUtil with empty defaults, so a missing login
        // value is sent as an empty parameter.
        sb2.append(url).append("?userId=").append(SPUtil.getString("UserId", ""))
                .append("&account=").append(SPUtil.getString("UserName", ""))
                .append("&isRectification=").append(true)
                .append("&userToken=").append(SPUtil.getString("UserToken", ""))
                .append(sb.toString())
                .append(sb1.toString());
        url = sb2.toString();
        PublicWebActivity.start(getActivity(), url);

    }

    @LayoutId(R.layout.item_rectification_list)
    public static class RecAdapterHolder extends ComplexHolder<RectificationListBean.RowsBean> {
        @ViewId(R.id.tv_project_name)
        TextView tv_project_name;  // 项目名称
        @ViewId(R.id.tv_turn)
        TextView tv_turn;          // 巡检轮次
        @ViewId(R.id.tv_dim_name)
        TextView tv_dim_name;      // 维度
        @ViewId(R.id.tv_name)
        TextView tv_name;          // 巡检名称
        @ViewId(R.id.tv_audit_code)
        TextView tv_audit_code;    // 工单编号
        @ViewId(R.id.tv_dim_proper)
        TextView tv_dim_proper;    // 操作人
        @ViewId(R.id.tv_dim_proper_time)
        TextView tv_dim_proper_time; // 操作时间
        @ViewId(R.id.tv_comment)
        TextView tv_comment;       // 整改要求
        @ViewId(R.id.layout_operate)
        LinearLayout layoutOperate;
        @ViewId(R.id.layout_turn)
        RelativeLayout layoutTurn;  // 转单布局
        @ViewId(R.id.remark_panel)
        RelativeLayout remark_panel;
        @ViewId(R.id.remark_panel_ll)
        LinearLayout remark_panel_ll;
        @ViewId(R.id.tv_audit_type)
        TextView tvAuditType;
        @ViewId(R.id.tv_check_level)
        TextView tvCheckLevel;
        @ViewId(R.id.iv_status_type)
        ImageView iv_status_type; // 状态图片
        @ViewId(R.id.cb)
        CheckBox cb;            // 复选框

        @Override
        public void bindData(RectificationListBean.RowsBean rowsBean, final int index, final CommonAdapter<RectificationListBean.RowsBean, ? extends CommonHolder<RectificationListBean.RowsBean>> adapter) {
            String auditName = "";
            // The audit type label stays empty when the name map is not loaded or the row has no
            // audit type.
            if (NKTempDataManager.getInstance().getAuditTypeNameMap() != null && !TextUtils.isEmpty(rowsBean.getAudit_type()))
                auditName = NKTempDataManager.getInstance().getAuditTypeNameMap().get(rowsBean.getAudit_type());
            tvAuditType.setText(auditName);
            tvCheckLevel.setText(MainListActivity.getNameNyCheckLevel(rowsBean.getCheck_level()));

            // Sequence number and function dimension are joined with no separator.
            tv_name.setText(rowsBean.getSn() + rowsBean.getFunction_dim_name());
            tv_audit_code.setText(rowsBean.getCode() == null ? "" : rowsBean.getCode());
            tv_dim_proper_time.setText(rowsBean.getOperateTime());
            tv_dim_proper.setText(rowsBean.getOperator());

            // Which organization name to show depends on the check level. For example, "ORG_QuYu"
            // shows the area name, and "ORG_PianQu" or any unknown level shows the district name.
            if (!TextUtils.isEmpty(rowsBean.getCheck_level())) {
                switch (rowsBean.getCheck_level()) {
                    case "ORG_XiangMu":
                        tv_project_name.setText(rowsBean.getProject_name());
                        break;
                    case "ORG_QuYu":
                        tv_project_name.setText(rowsBean.getArea_name());
                        break;
                    case "ORG_ChengQu":
                        tv_project_name.setText(rowsBean.getCity_name());
                        break;
                    case "ORG_PianQu":
                    default:
                        tv_project_name.setText(rowsBean.getDistrict_name());
                }
            }

            tv_turn.setText(rowsBean.getTarget_year() + rowsBean.getAudit_turns_no());
            tv_dim_name.setText(rowsBean.getBiz_dim_name());
            tv_comment.setText(rowsBean.getIssue_comment());

            // The transfer button shows only when the "zgc_transfer" preference holds that same
            // text. The remark panel's background changes with it.
            if (TextUtils.equals(ShareUtils.getShareString(getItemView().getContext(), "zgc_transfer"), "zgc_transfer")) {
                layoutTurn.setVisibility(View.VISIBLE);
                remark_panel.setBackgroundResource(R.drawable.btn_right_radius_shape);
            } else {
                layoutTurn.setVisibility(View.GONE);
                remark_panel.setBackgroundResource(R.drawable.bg_gray_soil);
            }

            remark_panel.setOnClickListener(v -> {
                // Opens the order as editable (false), the same as a tab-0 item click.
                RectificationFixActivity.go(getItemView().getContext(), rowsBean, false);
            });

            // Single-order transfer. It builds the same address as getResult, but with this row's
            // code and task id only.
            layoutTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "https://portal.example/" + "h5-mobile/url/toTurnSend";
                    StringBuffer sb = new StringBuffer();
                    sb.append(url).append("?userId=").append(SPUtil.getString("UserId", ""))
                            .append("&account=").append(SPUtil.getString("UserName", ""))
                            .append("&isRectification=").append(true)
                            .append("&userToken=").append(SPUtil.getString("UserToken", ""))
                            .append("&codes=").append(rowsBean.getCode())
                            .append("&taskIds=").append(rowsBean.getTask_id_());
                    url = sb.toString();
                    PublicWebActivity.start(getItemView().getContext(), url);
                }
            });

            // 设置状态图片
            setImg(rowsBean);
            // 设置转派复选框
            cb.setOnCheckedChangeListener(null);
            setCbBox(rowsBean.getCbType());
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checked stores 2, the value getResult collects. Unchecked stores 3,
                        // which setCbBox shows as a visible, unchecked box.
                        rowsBean.setCbType(2);
                    } else {
                        rowsBean.setCbType(3);
                    }
                    // Puts the same row object back at its bound index in the adapter's list.
                    adapter.getData().set(index, rowsBean);
                }
            });
        }

        /**
         * 0 hides the box, 1 shows it unchecked, and any other value shows it checked only when
         * the value is 2.
         */
        private void setCbBox(int cbType) {
            if (cbType == 0) {
                cb.setVisibility(View.GONE);
                cb.setChecked(false);
            } else if (cbType == 1) {
                cb.setVisibility(View.VISIBLE);
                cb.setChecked(false);
            } else {
                cb.setVisibility(View.VISIBLE);
                cb.setChecked(cbType == 2);
            }
        }

        private void setImg(RectificationListBean.RowsBean rowsBean) {
            // A switch on a null String throws NullPointerException. An unknown status shows the
            // layout's own image, not the one the recycled view already had.
            iv_status_type.setImageResource(R.drawable.ckpage_icon);
            switch (rowsBean.getStatus()) {
                case "await_lv1_check":    // 整改单-待1级审核
                    iv_status_type.setImageResource(R.drawable.to_review1);
                    break;
                case "await_lv2_check":    // 整改单-待2级审核
                    iv_status_type.setImageResource(R.drawable.to_review2);
                    break;
                case "await_hq_check":  // 整改单-待督办
                    iv_status_type.setImageResource(R.drawable.to_review3);
                    break;
                case "await_dispatch":  // 待派单
                // Orders waiting for dispatch and orders waiting for rectification show the same
                // image.
                case "await_handle":  // 待整改
                    iv_status_type.setImageResource(R.drawable.daichuli);
                    break;
                case "finished":   // 整改单-已整改
                    iv_status_type.setImageResource(R.drawable.zhenggaiwancheng);
                    break;
                case "closed":    // 整改单-已关单
                    iv_status_type.setImageResource(R.drawable.yiguanbi);
                    break;
                case "time_out":
                    iv_status_type.setImageResource(R.drawable.time_out);
                    break;
            }
        }

    }
}
