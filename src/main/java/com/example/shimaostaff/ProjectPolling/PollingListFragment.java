/*
 * Shows a paged list of polling tasks inside a pull-to-refresh RecyclerView, with one fragment per
 * tab chosen by the "tabId" argument (0 for to-do, 1 for done). A PageHelper asks the presenter
 * for pages, and the presenter's success callbacks hand rows back to the helper. The "formGDLB"
 * argument selects which callback actually fills the list. Block filter, end date and status are
 * read from static fields on PollingListActivity, so every fragment shares them. Task IDs already
 * saved in the local polling database mark rows as downloaded, and each row's download button
 * fetches task details and stores them there.
 */
package com.example.shimaostaff.ProjectPolling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Logs;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.db.PollingDbHelper;
import com.example.shimaostaff.view.AlertDialog;
import com.example.shimaostaff.view.DropdownButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PollingListFragment extends MVPBaseFragment<PollingListContract.View, PollingListPresenter> implements PollingListContract.View {

    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    @BindView(R.id.xrv_polling_list)
    RecyclerView xrvPollingList;

    /**
     * Only when this is true does onUserVisible reload the list; it is reset to false on every
     * view creation and after each visible event.
     */
    private boolean refreshFlag = false;
    private CommonAdapter<PollingListBean.RowsBean, AdapterHolder> adapter;

    @BindView(R.id.tv_pgd_divide)
    DropdownButton tvDivide;

    /**
     * tabId comes from the arguments and decides both which list is requested and how the deadline
     * column is filled.
     */
    private int page = 1, tabId;
    private String userId, DiKuaiParentCode;
    private SharedPreferences sp;
    private PollingListBean.RowsBean rowsBean;
    /**
     * Owns paging for the list: load requests, refresh, empty view and adapter updates all go
     * through this helper.
     */
    public PageHelper pageHelper;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    /**
     * When true, rows come from getPollingAllListSuccess and are treated as form rows; the to-do
     * and done callbacks then ignore their results.
     */
    private boolean formGDLB;
    /**
     * Mirror of the task IDs stored in PollingDbHelper, kept current by the LiveData observer set
     * up in initData.
     */
    private List<String> taskIdLists = new ArrayList<>();

    public static PollingListFragment newInstance(Bundle bundle) {
        PollingListFragment fragment = new PollingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PollingListFragment newInstance() {
        PollingListFragment fragment = new PollingListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_polling_list, parent, false);
        refreshFlag = false;
        ButterKnife.bind(this, view);
        // The block code and user ID are read from the "SP_PEOPLE" preferences file; a missing key
        // yields an empty string.
        sp = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        DiKuaiParentCode = sp.getString("DiKuaiParentCode", "");
        userId = sp.getString("UserId", "");
        // Arguments must be set, as newInstance(Bundle) does; the no-argument factory leaves them
        // unset and these reads would fail.
        tabId = getArguments().getInt("tabId");
        formGDLB = getArguments().getBoolean("formGDLB");
        Log.i("getSharedPreferences", "onCreateView: " + formGDLB);
        tvDivide.setText("地块");
        // initData runs before initView so the task-ID observer is registered before the first
        // page request goes out.
        initData();
        initView();
        return view;
    }

    private void initData() {
        // The observer is tied to the fragment's lifecycle and may deliver after a page has
        // already arrived; rows handled before the first delivery are not flagged as downloaded.
        PollingDbHelper.getInstance().queryAllTaskId().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> taskIds) {
                taskIdLists.clear();
                taskIdLists.addAll(taskIds);
            }
        });
    }

    private void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<PollingListBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, PollingListBean.RowsBean data, AdapterHolder holder) {
                // Listeners are rebound on every bind, so a recycled holder always acts on the row
                // it currently shows.
                holder.setupActionListener(tabId, data, PollingListActivity.divideId);
                boolean formType = data.isFormType();
                // Done tab: form rows show their deadline (time2) and other rows show nothing. Any
                // other tab: form rows show time2 and other rows show FDeadLineTime.
                if (tabId == 1) {
                    if (formType) {
                        holder.tvDoneEndDate.setText(data.getTime2());
                    } else {
                        holder.tvDoneEndDate.setText("");
                    }

                } else {
                    if (formType) {
                        holder.tvDoneEndDate.setText(data.getTime2());
                    } else {
                        holder.tvDoneEndDate.setText(data.getFDeadLineTime());
                    }

                }
            }
        });
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int pageIndex, int pageSize) {
                        // tabId is read from the arguments again on each load. On the to-do tab
                        // both requests are sent, and the view callbacks drop whichever result
                        // does not match formGDLB.
                        if (getArguments().getInt("tabId") == 0) {//待办
                            mPresenter.getPollingListes(pageIndex, pageSize, PollingListActivity.divideId, PollingListActivity.endDate, PollingListActivity.fOtStatus);
                            mPresenter.getPollingTodoList(pageIndex, pageSize, PollingListActivity.divideId, PollingListActivity.endDate, PollingListActivity.fOtStatus);
                        } else if (getArguments().getInt("tabId") == 1) {//已办
                            // On the done tab with formGDLB set, no request is made, so the list
                            // receives no rows.
                            if (!formGDLB) {
                                mPresenter.getPollingDoneList(pageIndex, pageSize, PollingListActivity.divideId, PollingListActivity.endDate, PollingListActivity.fOtStatus);
                            }
                        }
                    }
                })
                .setRecyclerView(xrvPollingList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
        // Loads the first page as soon as the view is built.
        pageHelper.refresh();

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    @Override
    public void onRefresh() {
        if (tvDivide != null) {
            // Shows the chosen block name, or the default label when it is empty, then reloads
            // from the first page using the new block ID. The null check skips this before the
            // view has been bound.
            tvDivide.setText(PollingListActivity.divideName.length() > 0 ? PollingListActivity.divideName : "地块");
            pageHelper.refresh();
        }

    }


    @Override
    public void getPollingAllListSuccess(GcxjListBean bean) {
        Log.i("tab_____", "getPollingAllListSuccess: " + formGDLB);
        // Only form-mode fragments accept this result. The others return before the refresh
        // indicator is stopped.
        if (!formGDLB) {
            return;
        }
        srfList.finishRefresh();
        List<PollingListBean.RowsBean> rows = new ArrayList<>();
        // Each GcxjListBean row is copied into a PollingListBean row so the shared adapter can
        // show it. Its create and deadline times go into time1 and time2, which bindData and
        // onBind read for form rows.
        for (GcxjListBean.RowsBean rowsBean : bean.getRows()) {
            PollingListBean.RowsBean rowsBeans = new PollingListBean.RowsBean();
            rowsBeans.setID_(rowsBean.getId_());
            rowsBeans.setF_RES_ID(rowsBean.getF_RES_ID());
            rowsBeans.setCreateTime(rowsBean.getCreateTime());
            rowsBeans.setParentInstId(rowsBean.getProcInstId());
            rowsBeans.setTaskId(rowsBean.getTaskId());
            rowsBeans.setF_STATUS(rowsBean.getF_STATUS());
            rowsBeans.setF_WP_NAME(rowsBean.getF_WP_NAME());
            rowsBeans.setF_TX_CODE(rowsBean.getF_TX_CODE());
            rowsBeans.setF_ORDER_NO(rowsBean.getF_ORDER_NO());
            rowsBeans.setF_RES_NAME(rowsBean.getF_RES_NAME());
            rowsBeans.setAuditor_name_(rowsBean.getF_OWNER_NAME());
            rowsBeans.setF_LOCATION(rowsBean.getF_LOCATION());
            rowsBeans.setFormType(true);
            rows.add(rowsBeans);
            rowsBeans.setTime1(rowsBean.getF_CREATE_TIME());
            rowsBeans.setTime2(rowsBean.getF_DEADLINE_TIME());
        }
        // With no rows, page 1 is reported with an empty list so the helper can show the empty
        // view.
        if (rows.size() == 0) {
            ArrayList<PollingListBean.RowsBean> list = new ArrayList<>();
            pageHelper.handleResult(1, list);
        } else {
            // With no locally stored task IDs there is nothing to flag, so the scan is skipped.
            if (taskIdLists.size() == 0) {
                pageHelper.handleResult(bean.getPage(), rows);
            } else {
                // Rows keep the order the server sent. This only flags rows whose taskId is
                // already stored locally.
                for (PollingListBean.RowsBean rowsBean : rows) {
                    if (taskIdLists.contains(rowsBean.getTaskId())) {
                        rowsBean.setDownload(true);
                    }
                    rowsBean.setFormType(formGDLB);
                }
                pageHelper.handleResult(bean.getPage(), rows);
            }
        }
    }

    @Override
    public void getPollingToDoListSuccess(PollingListBean bean) {
        // 待办
        if (formGDLB) {
            return;
        }
        List<PollingListBean.RowsBean> rows = bean.getValue().getRows();
        srfList.finishRefresh();
        srfList.finishLoadMore();
        // A null or empty row list is passed on as an empty list together with the server's page
        // number.
        if (rows == null || rows.size() == 0) {
            ArrayList<PollingListBean.RowsBean> list = new ArrayList<>();
            pageHelper.handleResult(bean.getValue().getPage(), list);
        } else {
            if (taskIdLists.size() == 0) {
                pageHelper.handleResult(bean.getValue().getPage(), rows);
            } else {
                for (PollingListBean.RowsBean rowsBean : rows) {
                    if (taskIdLists.contains(rowsBean.getTaskId())) {
                        rowsBean.setDownload(true);
                    }
                    // Here formGDLB is always false, because the method returned early otherwise,
                    // so every row is marked as not being a form row.
                    rowsBean.setFormType(formGDLB);
                }
                pageHelper.handleResult(bean.getValue().getPage(), rows);
            }

        }
    }

    @Override
    public void getPollingToDoListFailed() {
    }

    @Override
    public void getPollingDoneListSuccess(PollingListBean bean) {
        //已办
        if (formGDLB) {
            return;
        }
        // Done rows go to the helper unchanged. They are never checked against the stored task
        // IDs, and the refresh indicator is not stopped here.
        pageHelper.handleResult(bean.getValue().getPage(), bean.getValue().getRows());
    }

    @Override
    public void getPollingDoneListFailed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_pgd_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pgd_divide:
                // Request code 10 is matched in onActivityResult to pick up the chosen block.
                startActivityForResult(new Intent(getContext(), BlockChooseActivity.class), 10);
                break;
            case R.id.tv_sx:
                // Opening the filter panel is left to the host activity through its static method.
                PollingListActivity.showFilterView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK stores the chosen block name and ID in the shared static fields.
                // Result code -5 clears both. Each case then reloads the list, and any other
                // result changes nothing.
                PollingListActivity.divideName = data.getStringExtra("DiKuaiValue");
                PollingListActivity.divideId = data.getStringExtra("DiKuaiID");
                onRefresh();
            } else if (resultCode == -5) {
                PollingListActivity.divideName = "";
                PollingListActivity.divideId = "";
                onRefresh();
            }
        }
    }

    /**
     * Row holder inflated from recycle_polling_list; the iv_type view is bound to both ivType and
     * ivStatus.
     */
    @LayoutId(value = R.layout.recycle_polling_list)
    public static class AdapterHolder extends CommonHolder<PollingListBean.RowsBean> {

        @ViewId(R.id.tv_tesk4)
        TextView tvCreateDate;
        @ViewId(R.id.tv_tesk_name)
        TextView tvType;
        @ViewId(R.id.iv_type)
        ImageView ivType;
        @ViewId(R.id.tv_tesk_shuoming)
        TextView tvCategory;
        @ViewId(R.id.tv_tesk6)
        TextView tvPosition;
        @ViewId(R.id.tv_tesk_subject)
        TextView tvNo;
        @ViewId(R.id.tv_time)
        TextView tvDate;
        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.iv_type)
        ImageView ivStatus;
        @ViewId(R.id.tv_tesk5)
        TextView tvDoneEndDate;
        @ViewId(R.id.tv_tesk3)
        TextView tvManager;
        @ViewId(R.id.img_download)
        ImageView imgDownload;
        @ViewId(R.id.img_download_state)
        ImageView imgDownloadState;
        @ViewId(R.id.img_order_type)
        ImageView imgOrderType;
        @ViewId(R.id.progress_bar)
        ProgressBar progressBar;
        @ViewId(R.id.ll_chuli)
        LinearLayout ll_chuli;
        @ViewId(R.id.ll_item)
        LinearLayout llItem;
        @ViewId(R.id.txt_download)
        TextView txtDownload;
        @ViewId(R.id.lay_2)
        LinearLayout lay_2;
        @ViewId(R.id.ll_download)
        LinearLayout llDownload;
        @ViewId(R.id.download_ll)
        LinearLayout download_ll;
        @ViewId(R.id._ly_an)
        LinearLayout llProcessParent;

        @Override
        public void bindData(PollingListBean.RowsBean data) {
            tvType.setText(data.getF_WP_NAME());
            tvDate.setText(data.getFCreateTime());

            // A null code is turned into an empty string because switching on a null String
            // throws. Unknown codes leave the title icon as it was.
            switch (data.getF_TX_CODE() == null ? "" : data.getF_TX_CODE()) {
                case "engineering_classification":
                    imgTitType.setImageResource(R.mipmap.tx_gc);
                    break;
                case "environmental_classification":
                    imgTitType.setImageResource(R.mipmap.tx_hj);
                    break;

                case "order_classification":
                    imgTitType.setImageResource(R.mipmap.tx_zx);
                    break;
                case "customer_service_classification":
                    imgTitType.setImageResource(R.mipmap.tx_kf);
                    break;
                default:
                    break;
            }
            tvNo.setText(data.getF_ORDER_NO());
            tvCategory.setText(data.getF_RES_NAME());
            tvManager.setText(data.getAuditor_name_());
            // Form rows show time1, the create time copied in getPollingAllListSuccess; other rows
            // show FCreateTime.
            if (data.isFormType()) {
                tvCreateDate.setText(data.getTime1());
            } else {
                tvCreateDate.setText(data.getFCreateTime());
            }
            // A sequence of "1" shows the orderly badge and any other non-null value shows the
            // disorderly one. Null leaves the badge untouched.
            final boolean isOrderly = TextUtils.equals(data.getCLOCK_SEQUENCE(), "1");
            if (data.getCLOCK_SEQUENCE() != null) {
                imgOrderType.setBackgroundResource(isOrderly ? R.drawable.img_orderly : R.drawable.img_disorderly);
            }

            // F_STATUS must be a numeric string; null or non-numeric text makes parseInt throw
            // while binding.
            int fstatus = Integer.parseInt(data.getF_STATUS());
            // Status 2 shows the in-progress icon and status 4 the closed icon. Every other value
            // shows the new icon. The process area is hidden for form rows, and status 4 also
            // hides the download controls.
            if (fstatus == 2) {
                if (data.isFormType()) {
                    llProcessParent.setVisibility(View.GONE);
                } else {
                    llProcessParent.setVisibility(View.VISIBLE);
                }
                ivType.setImageResource(R.drawable.work_chulizhong);
                llDownload.setVisibility(View.VISIBLE);
            } else if (fstatus == 4) {
                ivType.setImageResource(R.drawable.work_yiguanbi);
                llDownload.setVisibility(View.GONE);
                imgDownloadState.setVisibility(View.GONE);
            } else {
                if (data.isFormType()) {
                    llProcessParent.setVisibility(View.GONE);
                } else {
                    llProcessParent.setVisibility(View.VISIBLE);
                }
                ivType.setImageResource(R.drawable.work_xinshengcheng);
                llDownload.setVisibility(View.VISIBLE);
            }
            // A downloaded row shows the update label, the saved-state icon and the update image;
            // other rows show the download label and image.
            txtDownload.setText(data.isDownload() ? "更新" : "下载");
            imgDownloadState.setVisibility(data.isDownload() ? View.VISIBLE : View.GONE);
            imgDownload.setBackgroundResource(data.isDownload() ? R.drawable.data_update : R.drawable.data_download);

            // Form rows show their location block and hide the download area; other rows do the
            // reverse.
            if (data.isFormType()) {
                lay_2.setVisibility(View.VISIBLE);
                tvPosition.setText(data.getF_LOCATION());
                download_ll.setVisibility(View.GONE);
            } else {
                download_ll.setVisibility(View.VISIBLE);
                lay_2.setVisibility(View.GONE);
            }
        }

        public void setupActionListener(final int tabId, final PollingListBean.RowsBean rowsBean, String divideId) {
            //处理
            switch (tabId) {
                case 0:
                default:
                    //跳转详情
                    ll_chuli.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the process area or the whole item opens the detail screen
                            // as editable.
                            readyGo(true, rowsBean, tabId);
                        }
                    });
                    llItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            readyGo(true, rowsBean, tabId);
                        }
                    });
                    llDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The download area fetches the task details and saves them locally.
                            getPollingDetails(rowsBean);
                        }
                    });

            }

        }

        protected void readyGo(boolean canEdit, PollingListBean.RowsBean rowsBean, int tabId) {
            // Item views are inflated with the fragment's context, so the cast depends on that
            // context being an Activity.
            final Activity ctx = (Activity) getItemView().getContext();
            Intent intent = new Intent(ctx, PollingProcessActivity.class);
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            boolean formType = rowsBean.isFormType();
            // The whole row is passed to PollingProcessActivity as Gson JSON under "orderInfo".
            String orderStr = gson.toJson(rowsBean);
            bundle.putBoolean("isFromGDLb", formType);
            bundle.putString("orderInfo", orderStr);
            bundle.putBoolean("todoFlag", tabId == 0 ? true : false);
            bundle.putBoolean("readonly", !canEdit);
            if (formType) {
                bundle.putBoolean("todoFlag", false);
                bundle.putBoolean("readonly", false);
            }
            intent.putExtras(bundle);
            // Form rows start the detail screen with no result. Other rows use request code 99,
            // and that result goes to the activity, not this fragment.
            if (formType) {
                ctx.startActivity(intent);
            } else {
                ctx.startActivityForResult(intent, 99);
            }

        }

        private void getPollingDetails(PollingListBean.RowsBean rowsBean) {
            final String taskId = rowsBean.getTaskId();
            // Without a task ID nothing is sent. The failure toast wording follows the current
            // button label.
            if (TextUtils.isEmpty(taskId)) {
                ToastUtil.show(TextUtils.equals("更新", txtDownload.getText()) ? "更新失败" : "下载失败");
                return;
            }
            // The spinner replaces the download image until the request ends or the user makes a
            // choice.
            progressBar.setVisibility(View.VISIBLE);
            imgDownload.setVisibility(View.GONE);
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("taskId", taskId);
            // The request body is a JSON object whose only property is taskId, for example
            // {"taskId":"42"}.
            RequestData.getRequest(requestParams.toString(), Constants.pollingTodoDetails, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logs.requestLog("onError:" + e.getMessage());
                    ToastUtil.show(TextUtils.equals("更新", txtDownload.getText()) ? "更新失败" : "下载失败");
                    // After an error the spinner is hidden and the image returns, so the button
                    // can be pressed again.
                    progressBar.setVisibility(View.GONE);
                    imgDownload.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResponse(final String response) {
                    // The choice hangs on the button's text rather than on the row's download
                    // flag. An update label means local data exists, and the user must confirm
                    // before it is overwritten.
                    if (TextUtils.equals("更新", txtDownload.getText())) {
                        AlertDialog alertDialog = new AlertDialog(getItemView().getContext()).builder();
                        alertDialog.setTitle("");
                        alertDialog.setMsg("本地有待提交的数据，更新将覆盖，是否更新？");
                        alertDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downloadComplete(response, taskId);
                            }
                        });
                        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling keeps the existing local data and only restores the
                                // update-state controls.
                                imgDownloadState.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                imgDownload.setVisibility(View.VISIBLE);
                                imgDownload.setBackgroundResource(R.drawable.data_update);
                                txtDownload.setText("更新");
                            }
                        });
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else {
                        // A first download marks the row before saving so a later rebind shows the
                        // update state.
                        rowsBean.setDownload(true);
                        downloadComplete(response, taskId);
                    }
                }
            });
        }

        private void downloadComplete(String response, String taskId) {
            // The server response is stored under its task ID. The callback runs after the insert
            // and switches the row to the update state.
            PollingDbHelper.getInstance().insertData(response, taskId, new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // The toast is chosen before the label changes. On a first download the label
                    // still reads "下载", so the user sees "下载成功"; on an update they see "更新成功".
                    ToastUtil.show(TextUtils.equals("更新", txtDownload.getText()) ? "更新成功" : "下载成功");
                    imgDownloadState.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    imgDownload.setVisibility(View.VISIBLE);
                    imgDownload.setBackgroundResource(R.drawable.data_update);
                    txtDownload.setText("更新");
                }
            });
        }

    }


}
