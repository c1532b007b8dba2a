/*
 * Shows one tab of planning work orders as a paged, pull-to-refresh list: tabId 0 loads the DB
 * list and any other value loads the YB list. PageHelper drives paging: its data source calls the
 * presenter, and the success callbacks pass the returned page and rows back into handleResult.
 * Filters live in static fields of PlanningWorkOrdersActivity, are read at each load and are
 * changed by the block chooser's result. Opening a row's action page sets a static flag that makes
 * the next visible instance reload once.
 */
package com.example.shimaostaff.planningworkorderlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import butterknife.OnClick;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.DBJHGDListBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.planningworkorders.PlanningWorkOrdersActivity;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;

public class PlanningWorkOrderListFragment extends MVPBaseFragment<PlanningWorkOrderListContract.View, PlanningWorkOrderListPresenter> implements PlanningWorkOrderListContract.View {

    /**
     * Because it is static, every instance of this fragment shares it. Row buttons set it;
     * whichever instance next runs onUserVisible reloads and clears it, and creating a view clears
     * it because that creation already loads.
     */
    private static boolean refreshFlag = false;

    @Override
    public void getJiHuaGongDanDBListSuccess(DBJHGDListBean listBean) {
        // Passes the server's page number and this page's rows to pageHelper; this assumes
        // getValue() is non-null.
        pageHelper.handleResult(listBean.getValue().getPage(),listBean.getValue().getRows());
    }

    /**
     * Nothing is done with a failure here; no message is shown.
     */
    @Override
    public void getJiHuaGongDanDBListFailed() {

    }

    /**
     * Handled the same way as the DB list, since both tabs share one bean type.
     */
    @Override
    public void getJiHuaGongDanYBListSuccess(DBJHGDListBean listBean) {
        pageHelper.handleResult(listBean.getValue().getPage(),listBean.getValue().getRows());

    }

    @Override
    public void getJiHuaGongDanYBListFailed() {

    }

    /**
     * Row holder for the recycle_searchlist layout, with views bound by id through the
     * commonadapter annotations. bindData fills the text; setupActionListener, called from the
     * fragment's bind listener, sets the status icon, the button visibility and the click targets.
     */
    @LayoutId(R.layout.recycle_searchlist)
    public static class AdapterHolder extends CommonHolder<DBJHGDListBean.ValueBean.RowsBean> {

        @ViewId(R.id.item_tv_1)
        TextView itemTv1;

        @ViewId(R.id.item_tv_2)
        TextView itemTv2;

        @ViewId(R.id.item_tv_3)
        TextView itemTv3;

        @ViewId(R.id.item_tv_4)
        TextView itemTv4;

        @ViewId(R.id.item_tv_5)
        TextView itemTv5;

        @ViewId(R.id.item_tv_6)
        TextView itemTv6;

        @ViewId(R.id.lay_1)
        LinearLayout lay1;

        @ViewId(R.id.lay_2)
        LinearLayout lay2;

        @ViewId(R.id.tv_tesk3)
        TextView tvTesk3;

        @ViewId(R.id.tv_tesk4)
        TextView tvTesk4;

        @ViewId(R.id.tv_tesk5)
        TextView tvTesk5;

        @ViewId(R.id.tv_tesk6)
        TextView tvTesk6;

        @ViewId(R.id.tv_tesk_name)
        TextView tvTeskName;

        @ViewId(R.id.tv_tesk_shuoming)
        TextView tvTeskShuoming;

        @ViewId(R.id.tv_tesk_subject)
        TextView tvTeskSubject;

        @ViewId(R.id.ll_chuli)
        LinearLayout llChuli;

        @ViewId(R.id.ll_goutong)
        LinearLayout llGoutong;

        @ViewId(R.id.ll_zhuanpai)
        LinearLayout llZhuanpai;

        @ViewId(R.id.tv_time)
        TextView tvTime;

        @ViewId(R.id.ll_item)
        LinearLayout llItem;

        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;

        @ViewId(R.id.iv_type)
        ImageView ivType;

        @Override
        public void bindData(final DBJHGDListBean.ValueBean.RowsBean entity) {

            // Both detail rows are forced visible on every bind, because holders are reused across
            // rows.
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
            tvTeskName.setText(entity.getF_TX_NAME());
            // The header time comes from F_CREATE_TIME, while the "创建时间" detail row below uses
            // getCreateTime(); both go through the same TimeUtil formatter.
            tvTime.setText(TimeUtil.yearMonthDayHourMin.format(entity.getF_CREATE_TIME()));
            itemTv1.setText("工单编号");
            tvTeskSubject.setText(entity.getF_ORDER_NO());

            itemTv2.setText("资源分类");
            tvTeskShuoming.setText(entity.getF_RES_NAME());

            itemTv3.setText("工单负责人");
            tvTesk3.setText(entity.getF_PROCESS_NAME());

            itemTv4.setText("创建时间");
            tvTesk4.setText(TimeUtil.yearMonthDayHourMin.format(entity.getCreateTime()));

            itemTv5.setText("工单截止时间");
            // A null or 0 deadline counts as unset and clears the text, so a reused holder never
            // shows the previous row's deadline.
            if (entity.getF_DEADLINE_TIME() != null && entity.getF_DEADLINE_TIME() != 0) {
                tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(entity.getF_DEADLINE_TIME()));

            } else {

                tvTesk5.setText("");
            }

            itemTv6.setText("位置");
            tvTesk6.setText(entity.getF_LOCATION());

            // Codes not listed, or a null code, leave imgTitType untouched, so a recycled holder
            // keeps the previous row's icon.
            switch (entity.getF_TX_CODE() == null ? "" : entity.getF_TX_CODE()) {
                case "environmental_classification":
                    imgTitType.setImageResource(R.mipmap.tx_hj);
                    break;
                case "engineering_classification":
                    imgTitType.setImageResource(R.mipmap.tx_gc);
                    break;
                case "order_classification":
                    imgTitType.setImageResource(R.mipmap.tx_zx);
                    break;
                case "customer_service_classification":
                    imgTitType.setImageResource(R.mipmap.tx_kf);
                    break;
            }
        }



        /**
         * type is the fragment's tabId. The switch picks the status icon and the button visibility
         * for each tab, the lines after it override part of that, and then every click listener is
         * replaced so it captures this row.
         */
        public void setupActionListener(int type, final DBJHGDListBean.ValueBean.RowsBean rowsBean) {

            switch (type) {
                case 0:
                    // F_STATUS must be non-null here. On tab 0, a status other than "1" or "2"
                    // leaves ivType unchanged, so a reused holder keeps the earlier icon.
                    if (rowsBean.getF_STATUS().equals("1")) {
                        ivType.setImageResource(R.drawable.work_xinshengcheng);
                    } else if (rowsBean.getF_STATUS().equals("2")){
                        ivType.setImageResource(R.drawable.work_chulizhong);
                    }
                    llChuli.setVisibility(View.VISIBLE);
                    llZhuanpai.setVisibility(View.VISIBLE);
                    break;
                // On tab 1, any status but "2" shows the closed icon; for example, "4" gives
                // work_yiguanbi. INVISIBLE keeps the buttons' space in the layout.
                case 1:
                    if (rowsBean.getF_STATUS().equals("2")) {
                        ivType.setImageResource(R.drawable.work_chulizhong);
                    } else {
                        ivType.setImageResource(R.drawable.work_yiguanbi);
                    }
                    llChuli.setVisibility(View.INVISIBLE);
                    llZhuanpai.setVisibility(View.INVISIBLE);
                    break;
            }
            // These lines run after the switch for every type, so llGoutong and llZhuanpai end up
            // GONE on both tabs whatever the switch set. Only llChuli keeps its per-tab
            // visibility.
            llGoutong.setVisibility(View.GONE);
            llZhuanpai.setVisibility(View.GONE);
            llChuli.setBackgroundResource(R.drawable.bt_cbc5);
            // Opens the ChangeHand page with the row's ID_ and taskId plus the org, user id and
            // token from MyApplication.
            llZhuanpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    extras.putString("webUrl", Constants.html5Url + "ChangeHand?ID_=" + rowsBean.getID_() + "&taskId=" + rowsBean.getTaskId() + "&orgId=" + MyApplication.get().diKuaiId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken());
                    // Marks the list stale so the next onUserVisible reloads it.
                    refreshFlag = true;
                    extras.putString("gd_code", rowsBean.getF_ORDER_NO());
                    extras.putString("gd_key", "zyjhgd");
                    readyGo(PaiGongDanDBWebActivity.class, extras);
                }
            });
            llChuli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    // Statuses "1", "2" and "3" build the same PlayOrder URL, and "4" opens
                    // processedOrder without a taskId. Any other status puts no webUrl in the
                    // extras, but the web activity still starts; a null status throws at the first
                    // equals.
                    String f_status = rowsBean.getF_STATUS();
                    String taskId = rowsBean.getTaskId();
                    String proInsId = rowsBean.getProInsId();
                    Context context = getItemView().getContext();
                    // The account comes from the same SP_PEOPLE preferences the fragment reads; a
                    // missing UserAccount becomes an empty value in the URL.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("SP_PEOPLE", context.MODE_PRIVATE);
                    String account = sharedPreferences.getString("UserAccount", "");
                    if (f_status.equals("1")) {
                        extras.putString("webUrl", Constants.planGDHtmlUrl + "PlayOrder?taskId=" + taskId + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + proInsId + "&account=" + account + "&taskNodeId=" + rowsBean.getTaskNodeId());
                    } else if (f_status.equals("2")) {
                        extras.putString("webUrl", Constants.planGDHtmlUrl + "PlayOrder?taskId=" + taskId + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + proInsId + "&account=" + account + "&taskNodeId=" + rowsBean.getTaskNodeId());
                    } else if (f_status.equals("3")) {
                        extras.putString("webUrl", Constants.planGDHtmlUrl + "PlayOrder?taskId=" + taskId + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + proInsId + "&account=" + account + "&taskNodeId=" + rowsBean.getTaskNodeId());
                    } else if (f_status.equals("4")) {
                        extras.putString("webUrl", Constants.planGDHtmlUrl + "processedOrder?proInsId=" + proInsId + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&account=" + account + "&taskNodeId=" + rowsBean.getTaskNodeId());
                    }
                    // Set for every status, so coming back from the action page reloads the list
                    // on the next onUserVisible.
                    refreshFlag = true;
                    extras.putString("gd_code", rowsBean.getF_ORDER_NO());
                    extras.putString("gd_key", "zyjhgd");
                    readyGo(PaiGongDanDBWebActivity.class, extras);
                }
            });
            // A tap on the row opens PlayOrder with visitType=1 on tab 0 and processedOrder on tab
            // 1; other types send no webUrl. Unlike the buttons, it leaves refreshFlag alone, so
            // returning from this page doesn't reload.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String taskId = rowsBean.getTaskId();
                    Bundle extras = new Bundle();
                    switch (type) {
                        case 0:
                            extras.putString("webUrl", Constants.planGDHtmlUrl + "PlayOrder?proInsId=" + rowsBean.getProInsId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&visitType=1&taskId=" + taskId + "&taskNodeId=" + rowsBean.getTaskNodeId());
                            break;
                        case 1:
                            extras.putString("webUrl", Constants.planGDHtmlUrl + "processedOrder?proInsId=" + rowsBean.getProInsId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken());
                            break;
                    }
                    extras.putString("gd_code", rowsBean.getF_ORDER_NO());
                    extras.putString("gd_key", "zyjhgd");
                    readyGo(PaiGongDanDBWebActivity.class, extras);
                }
            });
        }

        /**
         * Starts the activity from the row view's context; a null bundle starts it with no extras.
         */
        protected void readyGo(Class<?> clazz, @Nullable Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clazz);
            if (bundle != null)
                intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * The bundle should carry an int tabId, which onCreateView reads; a missing key reads as 0,
     * the DB tab, while a null bundle makes getArguments() return null there.
     */
    public static PlanningWorkOrderListFragment newInstance(Bundle bundle) {
        PlanningWorkOrderListFragment fragment = new PlanningWorkOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_jhgd_divide)
    DropdownButton tvJhgdDivide;

    @BindView(R.id.workorder_status)
    DropdownButton workorderStatus;

    @BindView(R.id.workorder_period)
    DropdownButton workorderPeriod;

    @BindView(R.id.tv_sx)
    TextView tvSx;

    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;

    @BindView(R.id.xrv_planningworkorder_list)
    RecyclerView xrvPlanningworkorderList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    ArrayList<DBJHGDListBean.ValueBean.RowsBean> objects = new ArrayList<>();

    private CommonAdapter<DBJHGDListBean.ValueBean.RowsBean, AdapterHolder> adapter;

    /**
     * Created in initView; onCreateView and the success callbacks assume it exists, so initView
     * must run before any load.
     */
    public PageHelper pageHelper;

    private String userId;

    private String userToken;

    private String UserName;

    /**
     * Set once from the arguments. 0 selects the DB list and the tab-0 row actions; any other
     * value selects the YB list.
     */
    private int tabId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_planningworkorderslist, container, false);
        ButterKnife.bind(this, view);
        // Credentials come from SP_PEOPLE; missing keys become "" and are still passed to the
        // presenter.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("UserId", "");
        userToken = sharedPreferences.getString("UserToken", "");
        UserName = sharedPreferences.getString("UserName", "");

        tabId = getArguments().getInt("tabId");

        tvJhgdDivide.setText("地块");
        // initView builds pageHelper, so it must run before the refresh below.
        initView();
        // The refresh on the next line already loads, so any pending flag is cleared to avoid a
        // second load when the tab becomes visible.
        refreshFlag = false;
        pageHelper.refresh();
        return view;
    }


    private void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);

        // Runs on each bind and passes tabId, so the holder uses the right tab's icons, buttons
        // and URLs.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<DBJHGDListBean.ValueBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, DBJHGDListBean.ValueBean.RowsBean bean, AdapterHolder adapterHolder) {
                adapterHolder.setupActionListener(tabId, bean);
            }
        });

        pageHelper = new PageHelperBuilder<DBJHGDListBean.ValueBean.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page,int pageSize) {
                        // The activity's static period, status and divideId are read at each call,
                        // so a filter change applies on the next refresh or page load.
                        if (tabId == 0) {
                            mPresenter.getJiHuaGongDanDBList(userId,page,pageSize, PlanningWorkOrdersActivity.period, PlanningWorkOrdersActivity.status, PlanningWorkOrdersActivity.divideId);
                        } else {
                            mPresenter.getJiHuaGongDanYBList(userId,page,pageSize, PlanningWorkOrdersActivity.period, PlanningWorkOrdersActivity.status, userToken, PlanningWorkOrdersActivity.divideId);
                        }
                    }
                }).setRecyclerView(xrvPlanningworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads only if a row's action page was opened. The flag is cleared either way, and
        // because it is static, the first instance to become visible consumes it.
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    @Override
    public void onRefresh() {
        // An empty divideName shows the default "地块" label; divideName must be non-null, since
        // length() is called on it.
        tvJhgdDivide.setText(PlanningWorkOrdersActivity.divideName.length() > 0 ? PlanningWorkOrdersActivity.divideName : "地块");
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
                // Request code 10 ties the chooser's reply to onActivityResult below.
                Intent intent = new Intent(getContext(), BlockChooseActivity.class);
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_sx:
                // The filter panel belongs to the activity and is opened through its static
                // method.
                PlanningWorkOrdersActivity.showFilterView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK stores the chosen block's name and ID, and result code -5 clears both to "",
        // dropping the block filter. Any other result, such as a cancel, changes nothing. Both
        // handled cases update the label and reload through onRefresh.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                PlanningWorkOrdersActivity.divideName = data.getStringExtra("DiKuaiValue");
                PlanningWorkOrdersActivity.divideId = data.getStringExtra("DiKuaiID");
                this.onRefresh();
            } else if (resultCode == -5) {
                PlanningWorkOrdersActivity.divideName = "";
                PlanningWorkOrdersActivity.divideId = "";
                this.onRefresh();
            }
        }
    }
}
