/*
 * Shows a paged, pull-to-refresh list of repair work orders that are waiting in the grab pool, and
 * lets the user claim one. onCreate binds the views and then initView connects a CommonAdapter of
 * AdapterHolder rows to a PageHelper. The helper calls getKHTSDGJList for each page, and that
 * method posts a filtered, sorted query and hands the parsed page and rows back through
 * handleResult. Each bound row gets a grab button that calls the grab endpoint and then asks the
 * activity's PageHelper to refresh. Tapping the row body opens a web page chosen by the task's
 * node id, and onResume refreshes the list every time the screen becomes visible.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.KeHuBXBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.OnListListener;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import okhttp3.Call;

import org.json.JSONObject;

public class GrabSheetActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xrv_kehuts_list)
    RecyclerView xrvKehutsList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Holds the paging state and is shared by the data-source callback, the per-row grab callback
     * and onResume, so initView must assign it before onResume runs.
     */
    PageHelper<KeHuBXBean.RowsBean> pageHelper;
    private CommonAdapter<KeHuBXBean.RowsBean, GrabSheetActivity.AdapterHolder> adapter;


    /**
     * Launches this screen with no extras, since the list query depends on nothing passed in.
     */
    public static void start(Context content) {
        content.startActivity(new Intent(content, GrabSheetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_sheet);

        // Transparent system bars need API 21; older versions keep the default window decoration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //设置Window为全透明
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );

            // These layout flags let the content extend beneath the status and navigation bars, so
            // the layout itself has to leave room for them.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            // Without this flag, the setStatusBarColor and setNavigationBarColor calls below have
            // no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏为透明
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding must come before initView, which hands the bound RecyclerView, refresh layout
        // and empty view to the PageHelper.
        ButterKnife.bind(this);
        initView();

    }


    private void initView() {
        adapter = new CommonAdapter<>(this, GrabSheetActivity.AdapterHolder.class);
        final GrabSheetActivity activity = this;
        //回调接口 从item里面过来
        adapter.setOnBindListener((position, bean, holder) -> holder.setupActionListener(bean, new OnListListener() {
            @Override
            public void onRefrashListener(int position) {//回调回来 界面刷新
                activity.pageHelper.refresh();
            }
        }));
        srfList.setEnableLoadMore(true);
        // The data source sends every page request to getKHTSDGJList. Results come back
        // asynchronously through handleResult, not as a return value from load.
        pageHelper = new PageHelperBuilder<KeHuBXBean.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        getKHTSDGJList(page, pageSize);
                    }
                })
                .setRecyclerView(xrvKehutsList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }


    /**
     * Builds the list query from three parts: the requested page and size with showTotal false,
     * two ANDed equality filters that select tasks at node WorkOrderPoolGrab whose owner_id_ is
     * "0", and a sort with the newest bx_time first. For example, page 2 with size 10 gives the
     * pageBean {page:2,pageSize:10,showTotal:false}.
     */
    private void getKHTSDGJList(int page,int pageSize) {

        JsonObject jsonObject = new JsonObject();
        JsonObject pageBean = new JsonObject();
        pageBean.addProperty("page", page);
        pageBean.addProperty("pageSize", pageSize);
        pageBean.addProperty("showTotal", false);


        JsonArray querys = new JsonArray();
        JsonArray sorter = new JsonArray();

        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("property", "bx_time");
        jsonObject2.addProperty("direction", "DESC");
        sorter.add(jsonObject2);

        JsonObject stateQuery = new JsonObject();
        stateQuery.addProperty("property", "node_id_");
        stateQuery.addProperty("value", "WorkOrderPoolGrab");
        stateQuery.addProperty("operation", "EQUAL");
        stateQuery.addProperty("relation", "AND");

        JsonObject placeQuery = new JsonObject();
        placeQuery.addProperty("property", "owner_id_");
        placeQuery.addProperty("value", "0");
        placeQuery.addProperty("operation", "EQUAL");
        placeQuery.addProperty("relation", "AND");

        querys.add(stateQuery);
        querys.add(placeQuery);

        jsonObject.add("pageBean", pageBean);
        jsonObject.add("querys", querys);
        jsonObject.add("sorter", sorter);
        // The path suffix carries the flow key and the NORMAL,DELIVERTO list, and the JSON body is
        // passed to RequestData.getRequest alongside it.
        RequestData.getRequest(jsonObject.toString(), Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getTodoListAliaForApp/" + "customer_repair_flow/NORMAL,DELIVERTO", new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // fastjson maps the whole response onto KeHuBXBean, and handleResult receives both
                // its page info and its row list.
                KeHuBXBean keHuBXBean = JSON.parseObject(response, KeHuBXBean.class);
                pageHelper.handleResult(keHuBXBean.page, keHuBXBean.rows);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the helper gets no result, so both spinners are stopped here
                // directly; otherwise they would keep running.
                srfList.finishRefresh();
                srfList.finishLoadMore();
                ToastUtil.show("加载失败");
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so changes made in the web
        // pages opened from a row show up. It also runs right after onCreate, which gives the
        // first load.
        pageHelper.refresh();
    }

    @LayoutId(R.layout.item_customer_complain_to_follow)
    public static class AdapterHolder extends CommonHolder<KeHuBXBean.RowsBean> {
        @ViewId(R.id.tv_date)
        TextView tvDate;
        @ViewId(R.id.img_status)
        ImageView imgStatus;
        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.tv_f_order_no)
        TextView tvFOvderNo;
        @ViewId(R.id.item_tv_ddy)
        TextView itemTvDdy;
        @ViewId(R.id.item_tv_qd)
        TextView itemTvQd;
        @ViewId(R.id.tv_desc)
        TextView tvDesc;
        @ViewId(R.id.tv_title)
        TextView tvTitle;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.ll_body)
        LinearLayout llBody;

        @ViewId(R.id.iv_icon1)
        ImageView ivIcon1;
        @ViewId(R.id.tv_icon1)
        TextView tvIcon1;
        @ViewId(R.id.iv_icon2)
        ImageView ivIcon2;
        @ViewId(R.id.tv_icon2)
        TextView tvIcon2;
        @ViewId(R.id.iv_icon3)
        ImageView ivIcon3;
        @ViewId(R.id.tv_icon3)
        TextView tvIcon3;

        @ViewId(R.id.layout_action_1)
        View layoutAction1;
        @ViewId(R.id.layout_action_2)
        View layoutAction2;
        @ViewId(R.id.layout_action_3)
        View layoutAction3;

        private Handler handler;
        /**
         * Shared between the grab click handler and its request callbacks; each click replaces it
         * with a new dialog.
         */
        LoadingDialog loadingDialog;

        public AdapterHolder() {
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void bindData(KeHuBXBean.RowsBean bean) {
            // Only "outdoor" and "indoor" set the title icon and text.
            if (bean.bx_area_id.equals("outdoor")) {
                imgTitType.setImageResource(R.mipmap.kh_item_gq);
                tvTitle.setText("公区报修");
            } else if (bean.bx_area_id.equals("indoor")) {
                imgTitType.setImageResource(R.mipmap.kh_item_hn);
                tvTitle.setText("户内报修");
            }

            // A createTime of 0 is treated as unset, so the repair time is shown instead.
            long time = bean.createTime == 0 ? bean.bx_time : bean.createTime;
            tvDate.setText(TimeUtil.yearMonthDayHourMin.format(time));
            itemTv1.setText("工单编号");
            tvFOvderNo.setText(bean.bx_code);
            itemTv2.setText("房产");
            itemTv3.setText("报修类别");
            itemTv4.setText("备注");
            tvDesc.setText(bean.bx_content);
            // Each part that is present adds a trailing dash. Building "3", unit "2" and no house
            // code give "3-2-", which the strip below turns into "3-2".
            String oned = bean.building_name != null ? (bean.building_name + "-") : "";
            String twod = bean.unit_name != null ? (bean.unit_name + "-") : "";
            String threed = bean.house_code != null ? (bean.house_code + "") : "";
            // The address view is hidden only when all three parts are null; any one part being
            // present shows it.
            if (bean.building_name == null && bean.unit_name == null && bean.house_code == null) {
                itemTvDdy.setVisibility(View.GONE);
            } else {
                itemTvDdy.setVisibility(View.VISIBLE);
            }
            String ddys = oned + twod + threed;
            // strip only a trailing separator, the house code itself has none
            if (ddys.endsWith("-")) {
                itemTvDdy.setText(ddys.substring(0, ddys.length() - 1));
            } else {
                itemTvDdy.setText(ddys);
            }


            // Every category that is present ends with a dash, so a non-empty result always ends
            // with one and its last character is dropped: "Water-Pipe-" becomes "Water-Pipe".
            String oneb = bean.bx_cate_lv1 != null ? (bean.bx_cate_lv1 + "-") : "";
            String twob = bean.bx_cate_lv2 != null ? (bean.bx_cate_lv2 + "-") : "";
            String threeb = bean.bx_cate_lv3 != null ? (bean.bx_cate_lv3 + "-") : "";
            if (bean.bx_cate_lv1 == null && bean.bx_cate_lv2 == null && bean.bx_cate_lv3 == null) {
                itemTvQd.setVisibility(View.GONE);
            } else {
                itemTvQd.setVisibility(View.VISIBLE);
            }
            String qbs = oneb + twob + threeb;
            if (qbs.length() > 0) {
                itemTvQd.setText(qbs.substring(0, qbs.length() - 1));
            } else {
                itemTvQd.setText(qbs);
            }

            // A null state becomes an empty string so the switch does not throw. That value and
            // any state not listed leave the status icon unchanged.
            switch (bean.state == null ? "" : bean.state) {
                case "added":
                    imgStatus.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                case "dealing":
                    imgStatus.setImageResource(R.drawable.work_chulizhong);
                    break;
                case "closed":
                    imgStatus.setImageResource(R.drawable.work_yiguanbi);
                    break;
                case "return_visiting":
                    imgStatus.setImageResource(R.drawable.work_huifang);
                    break;
                case "for_grab":
                    imgStatus.setImageResource(R.drawable.work_qiangdan);
                    break;
                case "for_comfirm":
                    imgStatus.setImageResource(R.drawable.work_paidan);
                    break;
                case "for_response":
                    imgStatus.setImageResource(R.drawable.work_xiangying);
                    break;
            }


        }

        /**
         * Builds the page URL from the ticket base URL plus the given path. It appends the user,
         * task, process instance, org and account identifiers, type 2 and the node id, then opens
         * the result in PaiGongDanDBWebActivity using the row's context.
         */
        private void GotoWebView(String url, KeHuBXBean.RowsBean bean, boolean isShowBack) {
            Context hc = this.getItemView().getContext();
            Uri.Builder builder = Uri.parse(Constants.ticketHtmlUrl + url).buildUpon();
            builder.appendQueryParameter("userId", MyApplication.get().userId());
            builder.appendQueryParameter("taskId", bean.taskId);
            builder.appendQueryParameter("userToken", MyApplication.get().userToken());
            builder.appendQueryParameter("proInstId", bean.proInsId);
            builder.appendQueryParameter("orgId", MyApplication.get().diKuaiId());
            builder.appendQueryParameter("account", MyApplication.get().userName());
            builder.appendQueryParameter("type", "2");
            builder.appendQueryParameter("nodeId", bean.taskNodeId);

            // visitType=1 is added only when the caller asks for it; the single caller here, the
            // row-body click, always passes true.
            if (isShowBack) {
                builder.appendQueryParameter("visitType", "1");
            }

            PaiGongDanDBWebActivity.start(hc, builder.toString());


        }

        /**
         * Chooses the page from taskNodeId, compared case-insensitively. A null id opens the
         * repair detail page, Response and WorkOrderPoolGrab share the response page, and an id
         * that matches no branch opens nothing.
         */
        private void ProcesserWeb(KeHuBXBean.RowsBean bean, boolean isShowBound) {
            if (bean.taskNodeId == null) {
                GotoWebView("repair/repairDetail", bean, isShowBound);
            } else if (bean.taskNodeId.equalsIgnoreCase("ConfirmCateAndAssignOrBrab")) {
                GotoWebView("repair/repairOrder", bean, isShowBound);
            } else if (bean.taskNodeId.equalsIgnoreCase("Response") || bean.taskNodeId.equalsIgnoreCase("WorkOrderPoolGrab")) {
                GotoWebView("repair/orderResponse", bean, isShowBound);
            } else if (bean.taskNodeId.equalsIgnoreCase("Handle")) {
                GotoWebView("repair/orderDeal", bean, isShowBound);
            } else if (bean.taskNodeId.equalsIgnoreCase("ReturnVisit")) {
                GotoWebView("repair/complaintsDetails", bean, isShowBound);
            } else if (bean.taskNodeId.equalsIgnoreCase("HandleAfterReturn")) {
                GotoWebView("repair/applyClose", bean, isShowBound);
            } else if (bean.taskNodeId.equalsIgnoreCase("ReqForceClose")) {
                GotoWebView("repair/closeOrder", bean, isShowBound);
            } else if (bean.taskNodeId.equalsIgnoreCase("OvertimeMandatoryAssign")) {
                GotoWebView("repair/repairForceApply", bean, isShowBound);
            }
        }

        /**
         * Shows only the third action, labelled as the grab button, and installs click handlers
         * tied to this bean. Because this runs on each bind, a recycled holder's handlers are
         * replaced by those of its new row.
         */
        public void setupActionListener(KeHuBXBean.RowsBean bean, OnListListener listener) {
            layoutAction1.setVisibility(View.GONE);
            layoutAction2.setVisibility(View.GONE);
            layoutAction3.setVisibility(View.VISIBLE);
            ivIcon2.setImageResource(R.drawable.qiangdan);
            tvIcon3.setText("抢单");
            layoutAction3.setBackgroundResource(R.drawable.bt_cbc5);

            layoutAction3.setOnClickListener(v -> {
                Context context = this.getItemView().getContext();
                // Built on the row's context, the dialog stays up until either callback dismisses
                // it.
                loadingDialog = new LoadingDialog.Builder(context)
                        .create();
                loadingDialog.show();
                String url = Consts.commonBaseUrl + "/workOrder/workOrder/customerRepair/v1/orderGrab?taskId=" + bean.taskId;
                RequestData.getRequest(url, new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        ToastUtil.show("抢单失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A state of true means the grab succeeded and false means the order
                            // was already taken. A missing field or a body that cannot be parsed
                            // lands in the catch.
                            Boolean issucee = jsonObject.getBoolean("state");
                            if (issucee) {
                                ToastUtil.show("抢单成功");
                            } else {
                                ToastUtil.show("该工单已被抢");
                            }
                        } catch (Exception e) {
                            ToastUtil.show("抢单失败");
                        }
                        // Every response, whether the grab succeeded or not, refreshes the list so
                        // the order's new status is reloaded; onError shows a toast without
                        // refreshing.
                        listener.onRefrashListener(0);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            });

            // Tapping the row body opens the web page for this task's node, with visitType=1.
            llBody.setOnClickListener(v -> {
                ProcesserWeb(bean, true);
            });


        }
    }
}
