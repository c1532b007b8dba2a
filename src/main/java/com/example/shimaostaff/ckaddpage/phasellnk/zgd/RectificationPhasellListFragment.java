/*
 * Shows a paged list of rectification orders for one of three tabs, filtered by the project and
 * other filters held on the host RectificationPhasellListActivity. getData builds a JSON query
 * from the current tab and those host fields, and tags the request with the tab number. The
 * response updates that tab's title count, and fills the list through PageHelper only when the tab
 * still matches. Choosing a project in PhasellSearchActivity writes the choice back to the host
 * and reloads the tab. Each row carries a cbType checkbox state: showCbBox sets it, the checkbox
 * listener changes it, and getResult reads it to open a transfer web page for the checked orders.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.ck.internalcontrol.utils.ConnectUtils;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.DBJHGDListBean;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationContract;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationListPresenter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.RectificationListBeanNew;
import com.example.shimaostaff.ckaddpage.SPUtil;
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
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The host activity must be a RectificationPhasellListActivity, because several methods cast
 * getActivity() to it to read and write the shared filter fields.
 */
public class RectificationPhasellListFragment extends MVPBaseFragment<RectificationContract.View, RectificationListPresenter> implements RectificationContract.View {

    /**
     * Owns paging for the RecyclerView and refresh layout; its load callback is the only place the
     * fragment re-reads tabId from the arguments.
     */
    public PageHelper pageHelper;
    ArrayList<DBJHGDListBean.ValueBean.RowsBean> objects = new ArrayList<>();
    /**
     * Backs the list; the row objects it returns from getData() are the ones whose cbType the
     * checkbox listener, showCbBox and getResult read and write.
     */
    private CommonAdapter<RectificationListBeanNew.ValueBean.RowsBean, RecAdapterHolder> adapter;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.workorder_status)
    DropdownButton workorderStatus;
    @BindView(R.id.workorder_period)
    DropdownButton workorderPeriod;
    @BindView(R.id.tv_jhgd_divide)
    DropdownButton tvJhgdDivide;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.xrv_planningworkorder_list)
    RecyclerView xrvPlanningworkorderList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Selects the query: 0, 1 and 2 are sent as queryType "1", "2" and "3". It also decides which
     * responses may fill the list.
     */
    private int tabId = 0;
    /**
     * Project filter chosen by the user; empty means no project has been chosen.
     */
    private String divideId = "";
    private String divideName = "";
    private String userId, userToken, auditType;
    private String UserName;
    private boolean refreshFlag = false;
    /**
     * Holds only the rows of the latest first page, which setData replaces; showCbBox uses it to
     * tell whether the list is empty.
     */
    private List<RectificationListBeanNew.ValueBean.RowsBean> resultsBeans = new ArrayList<>();
    /**
     * Last page number reported by the server for a first-page result.
     */
    int currPage = 1;
    /**
     * Transfer mode flag copied into each newly loaded row's cbType, so rows loaded while it is 1
     * show an unchecked checkbox.
     */
    private int cbShowFlag;

    /**
     * Callers pass the bundle that later supplies "tabId" and "auditType".
     */
    public static RectificationPhasellListFragment newInstance(Bundle bundle) {
        RectificationPhasellListFragment fragment = new RectificationPhasellListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rectification_list, container, false);
        ButterKnife.bind(this, view);
        // Credentials are read from the "SP_PEOPLE" preferences, with empty strings when they are
        // absent.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("UserId", "");
        userToken = sharedPreferences.getString("UserToken", "");
        UserName = sharedPreferences.getString("UserName", "");
        // getArguments() must not be null here, so the fragment has to be created through
        // newInstance.
        auditType = getArguments().getString("auditType");
        // initView needs the views bound by ButterKnife above, so it must run after bind.
        initView();
        refreshFlag = true;
        return view;
    }

    /**
     * Replaces the list with a fresh first page. For example, if the server reports page 1 with 10
     * rows while cbShowFlag is 1, each row gets cbType 1 before all 10 go to pageHelper.
     */
    private void setData(RectificationListBeanNew dataBean) {
        List<RectificationListBeanNew.ValueBean.RowsBean> rows = dataBean.getValue().getRows();
        currPage = dataBean.getValue().getPage();
        List<RectificationListBeanNew.ValueBean.RowsBean> data = new ArrayList<>();
        // In transfer mode every new row is marked so its checkbox shows unchecked; otherwise rows
        // keep the cbType they were parsed with.
        if (cbShowFlag == 1) {
            for (RectificationListBeanNew.ValueBean.RowsBean row : rows) {
                row.setCbType(cbShowFlag);
                data.add(row);
            }
        } else {
            data.addAll(rows);
        }
        // Clearing before adding keeps resultsBeans equal to just this page rather than growing
        // across refreshes.
        resultsBeans.clear();
        resultsBeans.addAll(data);
        pageHelper.handleResult(currPage, resultsBeans);
    }

    /**
     * @return 当前没有item时返回false
     */
    public boolean showCbBox(int cbType) {
        // Emptiness is judged on resultsBeans, the first page, while the update below runs over
        // all rows held by the adapter.
        int size = resultsBeans.size();
        if (size == 0) {
            ToastUtil.show("当前没有工单可以转派!");
            return false;
        }
        // Mutating the row objects and then notifying redraws every visible row with the new
        // checkbox visibility, through bindData's cbType switch.
        for (RectificationListBeanNew.ValueBean.RowsBean row : adapter.getData()) {
            row.setCbType(cbType);
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * 1 正在转派中,需要显示Cb
     */
    public void setCbShowFlag(int status) {
        this.cbShowFlag = status;
    }

    private void initView() {
        // Rows are bound in two steps: RecAdapterHolder.bindData fills the fields, and this
        // listener adds the tab-dependent parts and the checkbox callback.
        adapter = new CommonAdapter<>(getContext(), RecAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<RectificationListBeanNew.ValueBean.RowsBean, RecAdapterHolder>() {
            @Override
            public void onBind(int position, @NonNull final RectificationListBeanNew.ValueBean.RowsBean rowsBean, @NonNull RecAdapterHolder holder) {
                holder.tv_dim_proper_time.setText(rowsBean.getOperateTime() == null ? "" : rowsBean.getOperateTime());

                // Only tab 0 shows the remark panel. Inside it, the transfer button appears only
                // when the stored "PLOT_SELECT_IS_QY" string contains "整改单转派"; a null value hides
                // it.
                if (tabId == 0) {
                    holder.remark_panel_ll.setVisibility(View.VISIBLE);
                    String data = ShareUtils.getShareString(getActivity(), "PLOT_SELECT_IS_QY");
                    if (data != null && data.contains("整改单转派")) {
                        holder.bill_send_other.setVisibility(View.VISIBLE);
                    } else {
                        holder.bill_send_other.setVisibility(View.GONE);
                    }
                } else {
                    holder.remark_panel_ll.setVisibility(View.GONE);
                }
                holder.tv_dim_proper.setText(rowsBean.getOperator());
                // Ticking stores cbType 2 and unticking stores 3, both values that bindData still
                // shows as a visible checkbox. This keeps the choice across rebinds and lets
                // getResult find rows equal to 2.
                holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            rowsBean.setCbType(2);
                        } else {
                            rowsBean.setCbType(3);
                        }
                        // Writes the same row object back at its bound position in the adapter's
                        // list.
                        adapter.getData().set(position, rowsBean);
                    }
                });
            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<RectificationListBeanNew.ValueBean.RowsBean>() {
            @Override
            public void onClick(int position, RectificationListBeanNew.ValueBean.RowsBean rowsBean) {
                // Tab 0 opens the detail screen with false as its flag; every other tab passes
                // true.
                if (tabId == 0) {
                    RectificationFixAddFileActivity.go(getContext(), rowsBean, false);
                } else {
                    RectificationFixAddFileActivity.go(getContext(), rowsBean, true);
                }
            }
        });

        pageHelper = new PageHelperBuilder<RectificationListBeanNew.ValueBean.RowsBean>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int pageSize) {
                // Each page load re-reads tabId from the arguments, so paging always queries this
                // fragment's own tab, even after initTabList has cycled tabId through other
                // values.
                tabId = getArguments().getInt("tabId");
                getData(page, pageSize);
            }
        }).setRecyclerView(xrvPlanningworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
        RectificationPhasellListActivity activity = (RectificationPhasellListActivity) getActivity();
        // The project label falls back to "项目" when the host has no project name yet; otherwise
        // the name is also copied into divideName.
        if ("".equals(activity.divideName)) {
            tvJhgdDivide.setText("项目");
        } else {
            divideName = activity.divideName;
            tvJhgdDivide.setText(activity.divideName);
        }
        // The -1 tab and the three-character "123" string choose initTabList's branch that loads
        // page 1 of all three tabs.
        initTabList("", "", -1, "123");

    }

    /**
     * With a non-empty divideName the project filter is stored here. Passing a real tab together
     * with any `all` string whose length is not 3 reloads just that tab. Passing -1, or a
     * three-character string such as "123", loads page 1 of tabs 1, 2 and 0.
     */
    public void initTabList(String divideId, String divideName, int tabId, String all) {
        if ((divideName != null) && (!divideName.equals(""))) {
            this.divideName = divideName;
            this.divideId = divideId;
        }
        if ((tabId != -1) && (all.length() != 3)) {
            // The label shows the stored project name, or "项目" when none has been chosen.
            tvJhgdDivide.setText(this.divideName.length() > 0 ? this.divideName : "项目");
            this.tabId = tabId;
            getData(1, 10);
        } else {
            // load the first page of every tab so all tab titles get their totals
            this.tabId = 1;
            getData(1, 10);
            this.tabId = 2;
            getData(1, 10);
            // Tab 0 is set last, so tabId is 0 after the loop. Only the response tagged "0" can
            // then fill the list, while the other two only update their title counts.
            this.tabId = 0;
            getData(1, 10);
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Each time the fragment becomes visible it reloads from page 1 through pageHelper.
        pageHelper.refresh();
    }

    @Override
    public void onRefresh() {
        // onRefresh can be called before onCreateView has built pageHelper, and in that case it
        // does nothing.
        if (pageHelper == null) {
            return;
        }
        RectificationPhasellListActivity activity = (RectificationPhasellListActivity) getActivity();
        // The label follows the host's current project name and resets to "项目" when that name is
        // null or empty.
        if ((activity != null) && (activity.divideName != null) && (!"".equals(activity.divideName))) {
            divideName = activity.divideName;
            tvJhgdDivide.setText(activity.divideName);
        } else {
            tvJhgdDivide.setText("项目");
        }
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
                Intent intent = new Intent(getContext(), PhasellSearchActivity.class);
                // The search screen gets the status as tab plus one, so tab 0 sends "1". Request
                // code 10 is matched in onActivityResult.
                intent.putExtra("rectification_status", String.valueOf(tabId + 1));
                intent.putExtra("rectification_auditType", "internal_audit");
                intent.putExtra("rectification_checkLevel", "ORG_XiangMu");
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_sx:
                ((RectificationPhasellListActivity) getActivity()).showFilterView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On RESULT_OK the chosen project is written back to the host activity so every later
        // request filters by it.
        if ((requestCode == 10) && (resultCode == Activity.RESULT_OK)) {
            // tabId is reset from the arguments before reloading, because initTabList may have
            // left it on another tab.
            tabId = getArguments().getInt("tabId");
            RectificationPhasellListActivity activity = (RectificationPhasellListActivity) getActivity();
            activity.divideName = intent.getStringExtra("XMName");
            activity.divideId = intent.getStringExtra("XMId");
            divideId = activity.divideId;
            divideName = activity.divideName;
            // An empty `all` string has length 0, not 3, so with a real tab id only this tab is
            // reloaded, starting at page 1.
            initTabList(activity.divideId, activity.divideName, tabId, "");
        }
    }

    /**
     * Builds the list query and sends it tagged with the current tabId as a string. The response
     * callback reads that tag back as `flag`, so it knows which tab the data belongs to, since
     * several requests can be in flight at once.
     */
    private void getData(int page, int pageSize) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("pageSize", pageSize);
        // The server is asked for a total, which becomes the count shown in the tab title.
        jsonObject.addProperty("showTotal", true);
        switch (tabId) {
            case 0:
                jsonObject.addProperty("queryType", "1");
                break;
            case 1:
                jsonObject.addProperty("queryType", "2");
                break;
            case 2:
                jsonObject.addProperty("queryType", "3");
                break;
            default:
                break;
        }
        RectificationPhasellListActivity activity = (RectificationPhasellListActivity) getActivity();
        // Each host filter is sent only when non-blank. The host fields must not be null, because
        // trim() is called on them.
        if (!"".equals(activity.divideId.trim())) {
            jsonObject.addProperty("orgId", activity.divideId);
        }
        if (!"".equals(activity.target_year.trim())) {
            jsonObject.addProperty("targetYear", activity.target_year);
        }
        if (!"".equals(activity.internal_control_turns_no.trim())) {
            jsonObject.addProperty("internalControlTurnsNo", activity.internal_control_turns_no);
        }
        if (!"".equals(activity.status.trim())) {
            jsonObject.addProperty("status", activity.status);
        }

        if (!"".equals(activity.biz_dim_id.trim())) {
            // The key bizDimName carries the host's biz_dim_id value, and functionDimName below
            // carries function_dim_id.
            jsonObject.addProperty("bizDimName", activity.biz_dim_id);
        }
        if (!"".equals(activity.function_dim_id.trim())) {
            jsonObject.addProperty("functionDimName", activity.function_dim_id);
        }

        RequestData.getRequestByFlag(new Gson().toJson(jsonObject), Constants.phase_ll_zgd_list, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
            }

            @Override
            public void onResponse(String response, String flag) {
                // A response can arrive after the fragment has been detached; it is then dropped
                // before any cast to the host.
                if (getActivity() == null) {
                    return;
                }
                RectificationListBeanNew dataBean = JSON.parseObject(response, RectificationListBeanNew.class);
                // The tab title for the tagged tab is updated with the server total. For example,
                // flag "2" with total 37 sets title index 2 to "37".
                if (flag != null) {
                    ((RectificationPhasellListActivity) getActivity()).setmTitles(
                            Integer.valueOf(flag), String.valueOf(dataBean.getValue().getTotal())
                    );
                }

                // only the tab the request was made for shows the rows
                if (tabId == (Integer.valueOf(flag))) {
                    // A page-1 result replaces the list through setData. Later pages only get the
                    // transfer-mode cbType and are passed to pageHelper with their page number.
                    if (1 == dataBean.getValue().getPage()) {
                        setData(dataBean);
                    } else {
                        if (cbShowFlag == 1) {
                            for (RectificationListBeanNew.ValueBean.RowsBean row : dataBean.getValue().getRows()) {
                                row.setCbType(cbShowFlag);
                            }
                        }
                        pageHelper.handleResult(dataBean.getValue().getPage(), dataBean.getValue().getRows());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure both the refresh and load-more indicators are stopped so the list
                // does not stay in a loading state.
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }
        }, String.valueOf(tabId));
    }


    /**
     * Opens the transfer web page for every checked row. It returns silently when the adapter
     * holds no rows, and shows a toast when rows exist but none has cbType 2.
     */
    public void getResult() {
        List<RectificationListBeanNew.ValueBean.RowsBean> data = adapter.getData();
        int size1 = ArrayUtils.size(data);
        if (size1 == 0) {
            return;
        }
        List<RectificationListBeanNew.ValueBean.RowsBean> result = new ArrayList<>();
        for (RectificationListBeanNew.ValueBean.RowsBean datum : data) {
            if (datum.getCbType() == 2) {
                result.add(datum);
            }
        }
        int size = ArrayUtils.size(result);
        if (size == 0) {
            ToastUtil.show("请选择要转派的工单!");
            return;
        }
        // Each buffer starts with its query key, and the loop appends values separated by commas.
        // For example, checked rows with codes A and B and tasks t1 and t2 give "&codes=A,B" and
        // "&taskIds=t1,t2".
        StringBuffer itemIds = new StringBuffer("&codes=");
        StringBuffer taskIds = new StringBuffer("&taskIds=");


        for (int i = 0; i < size; i++) {
            RectificationListBeanNew.ValueBean.RowsBean item = result.get(i);
            // A null row ends the method before any page is opened.
            if (item == null) {
                return;
            }
            itemIds.append(item.getCode());
            taskIds.append(item.getTaskId());
            // The comma goes after every entry but the last, so the lists have no trailing
            // separator.
            if (i != size - 1) {
                itemIds.append(",");
                taskIds.append(",");
            }

        }
        String http =
                "https://oms.example/" +
                        "h5-mobile/url/toTurnSend";
        StringBuffer url = new StringBuffer(http);
        // User id, account and token come from SPUtil, not from the fields read in onCreateView,
        // and the two id lists are appended last.
        url.append("?userId=")
                .append(SPUtil.getString("UserId", ""))
                .append("&account=")
                .append(SPUtil.getString("UserName", ""))
                .append("&isRectification=")
                .append(true)
                .append("&userToken=")
                .append(SPUtil.getString("UserToken", ""))
                .append(itemIds.toString())
                .append(taskIds.toString());
        String urlStr = url.toString();

        PublicWebActivity.start(getActivity(),urlStr);
    }


    @LayoutId(R.layout.item_rectification_list_phase)
    public static class RecAdapterHolder extends CommonHolder<RectificationListBeanNew.ValueBean.RowsBean> {

        @ViewId(R.id.tv_audit_type)
        TextView tvAuditType;
        @ViewId(R.id.cb)
        CheckBox cb;
        @ViewId(R.id.tv_audit_code)
        TextView tv_audit_code;
        @ViewId(R.id.tv_check_level)
        TextView tvCheckLevel;
        @ViewId(R.id.tv_name)
        TextView tv_name;
        @ViewId(R.id.tv_project_name)
        TextView tv_project_name;
        @ViewId(R.id.tv_turn)
        TextView tv_turn;
        @ViewId(R.id.tv_dim_name)
        TextView tv_dim_name;
        @ViewId(R.id.tv_dim_proper_time)
        TextView tv_dim_proper_time;
        @ViewId(R.id.tv_dim_proper)
        TextView tv_dim_proper;
        @ViewId(R.id.tv_comment)
        TextView tv_comment;

        @ViewId(R.id.remark_panel_ll)
        LinearLayout remark_panel_ll;
        @ViewId(R.id.remark_panel)
        LinearLayout remark_panel;
        @ViewId(R.id.bill_send_other)
        LinearLayout bill_send_other;

        @ViewId(R.id.tv_action_2)
        TextView tv_action_2;
        @ViewId(R.id.iv_status_type)
        ImageView iv_status_type;


        @Override
        public void bindData(RectificationListBeanNew.ValueBean.RowsBean rowsBean) {

            // Fills the fixed text fields; code, serial number and function name show as empty
            // text when null.
            tvAuditType.setText(rowsBean.getBizDimName());
            tv_audit_code.setText(rowsBean.getCode() == null ? "" : rowsBean.getCode());

            tvCheckLevel.setText(ConnectUtils.getNameNyCheckLevel(rowsBean.getCheckLevel()));
            // The title joins serial number and function name, with a null part treated as empty.
            tv_name.setText((rowsBean.getSn() == null ? "" : rowsBean.getSn()) + (rowsBean.getFunctionDimName() == null ? "" : rowsBean.getFunctionDimName()));

            // The name shown depends on the check level: a project, area, city or district name,
            // with any unknown level falling back to the district name. An empty level leaves the
            // text unchanged.
            if (!TextUtils.isEmpty(rowsBean.getCheckLevel())) {
                switch (rowsBean.getCheckLevel()) {
                    case "ORG_XiangMu":
                        tv_project_name.setText(rowsBean.getProjectName());
                        break;
                    case "ORG_QuYu":
                        tv_project_name.setText(rowsBean.getAreaName());
                        break;
                    case "ORG_ChengQu":
                        tv_project_name.setText(rowsBean.getCityName());
                        break;
                    case "ORG_PianQu":
                        tv_project_name.setText(rowsBean.getDistrictName());
                        break;
                    default:
                        tv_project_name.setText(rowsBean.getDistrictName());
                }
            }
            // The round is the target year and round number joined as plain strings.
            tv_turn.setText(rowsBean.getTargetYear() + rowsBean.getInternalControlTurnsNo());

            tv_dim_name.setText(rowsBean.getBizDimName());
            tv_comment.setText(rowsBean.getIssueComment());
            // Keeps a reference to the holder so the click listeners below can reach the item
            // view's context.
            RecAdapterHolder _this = this;


            // Tapping the remark panel opens the detail screen with false as its flag, regardless
            // of the tab.
            remark_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RectificationFixAddFileActivity.go(_this.getItemView().getContext(), rowsBean, false);
                }
            });
            // Opens the same transfer page as getResult, but for this single row's code and task
            // id.
            bill_send_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String http =
                            "https://oms.example/" +
                                    "h5-mobile/url/toTurnSend";

                    StringBuffer url = new StringBuffer(http);
                    url.append("?userId=")
                            .append(SPUtil.getString("UserId", ""))
                            .append("&account=")
                            .append(SPUtil.getString("UserName", ""))
                            .append("&isRectification=")
                            .append(true)
                            .append("&userToken=")
                            .append(SPUtil.getString("UserToken", ""))
                            .append("&codes=")
                            .append(rowsBean.getCode())
                            .append("&taskIds=")
                            .append(rowsBean.getTaskId());
                    String urlStr = url.toString();

                    PublicWebActivity.start(_this.getItemView().getContext(), urlStr);
                }
            });
            // setImg runs before the checkbox switch and touches only the icon and action label.
            setImg(rowsBean);

            // 0: no checkbox, 1: checkbox unchecked, 2: checked, other: unchecked
            switch (rowsBean.getCbType()) {
                case 0:
                    cb.setVisibility(View.GONE);
                    cb.setChecked(false);
                    break;
                case 1:
                    cb.setVisibility(View.VISIBLE);
                    cb.setChecked(false);
                    break;
                default:
                    cb.setVisibility(View.VISIBLE);
                    cb.setChecked(rowsBean.getCbType() == 2);
                    break;
            }

        }



        /**
         * Picks the status icon and the action label (复核 or 处理). "closed" sets only the icon, and
         * an unknown status shows the layout's own icon and leaves the label as it was.
         */
        private void setImg(RectificationListBeanNew.ValueBean.RowsBean rowsBean) {
            // The icon is reset first, so a recycled row never keeps the previous row's status
            // icon. The status must be non-null, because switching on a null String throws.
            iv_status_type.setImageResource(R.drawable.ckpage_icon);
            switch (rowsBean.getStatus()) {
                case "closed":
                    iv_status_type.setImageResource(R.drawable.yiguanbi);
                    break;
                case "await_lv1_check":
                    tv_action_2.setText("复核");
                    iv_status_type.setImageResource(R.drawable.to_review1);
                    break;
                case "await_lv2_check":
                    tv_action_2.setText("复核");
                    iv_status_type.setImageResource(R.drawable.to_review2);
                    break;
                case "await_hq_check":
                    tv_action_2.setText("复核");
                    iv_status_type.setImageResource(R.drawable.to_review3);
                    break;
                case "await_handle":
                    tv_action_2.setText("处理");
                    iv_status_type.setImageResource(R.drawable.daichuli);
                    break;
                case "finished":
                    tv_action_2.setText("复核");
                    iv_status_type.setImageResource(R.drawable.zhenggaiwancheng);
                    break;
                case "time_out":
                    tv_action_2.setText("处理");
                    iv_status_type.setImageResource(R.drawable.zgd_time_out);
                    break;
                default:
                    break;
            }
        }
    }
}
