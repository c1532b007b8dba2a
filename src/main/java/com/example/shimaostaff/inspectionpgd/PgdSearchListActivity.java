/*
 * Shows a searchable, paged list of order rows and opens a detail screen for a tapped row.
 * onCreate reads the launch extras and stored user data, then builds a PageHelper whose load
 * callback asks the presenter for a page. The presenter answers through the success and failure
 * callbacks here, which dismiss the loading view and hand rows to the PageHelper. formType, tabId
 * and searchMeg are shared by the load callback, the row binding and the click routing, so each
 * reload uses their current values. Each row's icon, time text and action buttons follow its
 * status, the formType and the tab.
 */
package com.example.shimaostaff.inspectionpgd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdDetailBean;
import com.example.shimaostaff.bean.center.PgdListBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspectionpgd.detail.GZDDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.HandleFinishDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailActivity;
import com.example.shimaostaff.inspectionpgd.detail.ZgdApplyDetailShowActivity;
import com.example.shimaostaff.inspectionpgd.fragment.PgdContract;
import com.example.shimaostaff.inspectionpgd.fragment.PgdPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.PublicWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.Date;

/**
 * Serves as its own presenter view: the presenter reports page loads, accepts and revokes through
 * the callback methods below.
 */
public class PgdSearchListActivity extends MVPBaseActivity<PgdContract.View, PgdPresenter> implements PgdContract.View {
    /**
     * Rows are drawn by AdapterHolder. Click listeners are attached per row in the bind listener
     * set up in initView.
     */
    private CommonAdapter<PgdListBill.ValueBean.RowsBean, AdapterHolder> adapter;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Taken from the "position" extra and defaulting to 0. Tab 0 shows action buttons and tab 1
     * hides them. Any other value leaves their visibility unchanged.
     */
    private int tabId;
    /**
     * start() puts only "position" and "formType", so dkID and act1 to act3 are null when launched
     * through it. They are passed to the presenter as they are.
     */
    private String dkID, act1, act2, act3, formType, userId, userName;
    public PageHelper pageHelper;

    /**
     * Milliseconds since the epoch, set at creation and again after each successful page load.
     */
    public Long end = 0l;
    /**
     * Filled or cleared only by results for request code 10.
     */
    public String m_divideId = "";
    public String m_divideName = "";
    /**
     * Trimmed search text sent with every page request. It is empty until the first search.
     */
    public String searchMeg = "";


    /**
     * A null type is turned into "" by onCreate, so every later check sees a non-null formType.
     */
    public static void start(Context context, int position, String type) {
        Intent intent = new Intent(context, PgdSearchListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("formType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_search_list_inspection);
        ButterKnife.bind(this);
        end = new Date().getTime();

        Intent intent = getIntent();
        tabId = intent.getIntExtra("position", 0);
        dkID = intent.getStringExtra("dkID");
        act1 = intent.getStringExtra("act1");
        act2 = intent.getStringExtra("act2");
        act3 = intent.getStringExtra("act3");
        formType = intent.getStringExtra("formType");
        if (StringUtil.isEmpty(formType)) formType = "";
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        // initView must run before the refresh below, because it creates pageHelper. initDate's
        // listener only touches pageHelper when a search is submitted.
        initDate();
        initView();
        createLoading();
        // Starts the first load, which runs the DataSource.load callback set up in initView.
        pageHelper.refresh();
    }

    private void initDate() {
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Returning true consumes
                // every editor action, so their default handling never runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMeg = search.getText().toString().trim();
                    // Reloads the list, so load() sends the new searchMeg with its request.
                    pageHelper.refresh();
                }
                return true;
            }
        });
    }

    private void initView() {
        adapter = new CommonAdapter<>(this, AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<PgdListBill.ValueBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int i, PgdListBill.ValueBean.RowsBean rowsBean, AdapterHolder commonHolder) {
                // This runs before the item click listener is set below. The empty ll_item
                // listener that setupActionListener installs is therefore always replaced by this
                // one.
                commonHolder.setupActionListener(formType, tabId, rowsBean);
                commonHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For "handle" rows, status "dealing" opens HandleFinishDetailActivity
                        // with the tab as a string, and other statuses open the read-only
                        // ZgdApplyDetailShowActivity. For other forms on tab 0, "for_check" opens
                        // ZgdApplyDetailActivity and any other status opens GZDDetailActivity.
                        if ("handle".equals(formType)) {
                            if ("dealing".equals(rowsBean.getF_STATUS()))
                                HandleFinishDetailActivity.start(getContext(), String.valueOf(tabId), rowsBean.getTaskId(), rowsBean.getPROC_INST_ID_(), rowsBean.getNodeId(), rowsBean.getF_RES_NAME());
                            else
                                ZgdApplyDetailShowActivity.start(getContext(), "", rowsBean.getPROC_INST_ID_(), rowsBean.getF_RES_NAME());
                        } else {
                            if (tabId == 0) {
                                if ("for_check".equals(rowsBean.getF_STATUS()))
                                    ZgdApplyDetailActivity.start(getContext(), "", rowsBean.getTaskId(), rowsBean.getF_RES_NAME());
                                else
                                    GZDDetailActivity.start(getContext(), "", rowsBean.getTaskId());
                            } else {
                                // Non-handle rows outside tab 0 use getProInsId and getTaskNodeId,
                                // not the process and node fields that the handle branch uses.
                                ZgdApplyDetailShowActivity.start(getContext(), String.valueOf(tabId), rowsBean.getProInsId(), rowsBean.getTaskNodeId());
                            }

                        }
                    }
                });
            }


        });
        // PageHelper ties together the list, the pull-to-refresh layout, the empty-state view and
        // the adapter. It calls load with a page number and a size whenever a page is needed.
        pageHelper = new PageHelperBuilder<>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int size) {
                // The refresh spinner is stopped before the request is sent.
                // getcenterHandleStartBillFailed does not stop it, so this call is what ends it on
                // failure.
                srfList.finishRefresh();
                // formType, tabId and searchMeg are read at call time, so a new search applies to
                // this page and every later one.
                mPresenter.getCenterHandleStartBill(formType, tabId, page, size, userId, dkID, act1, act2, act3, searchMeg, true);
            }
        }).setRecyclerView(recyclerview).setRefreshLayout(srfList).setEmptyView(llListwsj).setAdapter(adapter).create();
    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled. RESULT_OK copies the name and ID extras, -5 clears
        // both, and any other code leaves them as they were.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                this.m_divideName = data.getStringExtra("DiKuaiValue");
                this.m_divideId = data.getStringExtra("DiKuaiID");
            } else if (resultCode == -5) {
                // the picker was reset
                this.m_divideName = "";
                this.m_divideId = "";
            }
        }
    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill bill) {
        dismissLoading();
        srfList.finishRefresh();
        end = new Date().getTime();
        // Passes the page number and rows from the response to PageHelper, which fills the adapter
        // or shows the empty view.
        pageHelper.handleResult(bill.getValue().getPage(), bill.getValue().getRows());
    }

    @Override
    public void getcenterHandleStartBillFailed() {
        dismissLoading();
    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean bean) {
        dismissLoading();
        srfList.finishRefresh();
        // A null bean only ends loading. A true state reloads the list, and the message is shown
        // whether or not the state is true.
        if (bean != null) {
            if (bean.isState() && pageHelper != null) pageHelper.refresh();
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        dismissLoading();
        srfList.finishRefresh();
    }

    @Override
    public void revokeSuccess(PgdDetailBean bean) {
        dismissLoading();
        srfList.finishRefresh();
        if (bean != null) {
            // Same handling as an accept: reload on a true state, then show the server message.
            if (bean.isState() && pageHelper != null) pageHelper.refresh();
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void revokeFailed() {
        dismissLoading();
        srfList.finishRefresh();
    }

    /**
     * Builds {"e_inspection_model": {id_, proc_inst_id_, is_assign "0", process_person_id,
     * process_person_name}} and sends it as a JSON string with the user id and the row's task id.
     */
    private void gotoAccept(CenterHandleStartBill.RowsBean bean) {
        JSONObject job1 = new JSONObject();
        job1.put("id_", bean.getId());
        job1.put("proc_inst_id_", bean.getProcInstId());
        job1.put("is_assign", "0");
        job1.put("process_person_id", userId);
        job1.put("process_person_name", userName);
        JSONObject job2 = new JSONObject();
        job2.put("e_inspection_model", job1);
        mPresenter.centerAcceptBill(userId, bean.getTaskId(), job2.toJSONString());
    }


    /**
     * Inflates recycle_inspection_zgd_list. Each ViewId field is looked up in that layout.
     */
    @LayoutId(R.layout.recycle_inspection_zgd_list)
    public static class AdapterHolder extends CommonHolder<PgdListBill.ValueBean.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.bill_code)
        TextView bill_code;
        @ViewId(R.id.question_tv)
        TextView question_tv;
        @ViewId(R.id.person_tv)
        TextView person_tv;
        @ViewId(R.id.area_tv)
        TextView area_tv;

        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_cx_tv)
        TextView act_cx_tv;
        @ViewId(R.id.act_zp)
        LinearLayout act_zp;
        @ViewId(R.id.act_zp_tv)
        TextView act_zp_tv;
        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        @ViewId(R.id.act_cb_tv)
        TextView act_cb_tv;

        @ViewId(R.id.start_time)
        TextView start_time;

        @ViewId(R.id.ll_item)
        RelativeLayout ll_item;

        @ViewId(R.id.bill_type)
        ImageView bill_type;

        @Override
        public void bindData(PgdListBill.ValueBean.RowsBean itemData) {
            setText(name, itemData.getRectification_source_name());
            setText(bill_code, itemData.getF_ORDER_NO());
            setText(question_tv, itemData.getQuestion_classification_name());
            setText(person_tv, itemData.getF_PROC_NAME());
            setText(area_tv, itemData.getF_LOCATION());
            // A null status is read as an unlisted one. Unlisted statuses clear the icon, so the
            // recycled holder does not keep the previous row's.
            switch (itemData.getF_STATUS() == null ? "" : itemData.getF_STATUS()) {
                case "added":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_new);
                    break;
                case "dealing":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_ing);
                    break;
                case "closed":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_close);
                    break;
                case "for_check":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_dys);
                    break;
                default:
                    bill_type.setBackgroundResource(0);
                    break;
            }
        }

        private void setText(TextView view, String value) {
            // A null value clears the view, so a recycled holder shows no text from another row.
            if (view == null) return;
            view.setText(value == null ? "" : value);
        }

        /**
         * Sets the start time from F_CREATE_TIME for "handle" rows and from createTime for others.
         * It then sets which action buttons show and what they open.
         */
        public void setupActionListener(final String formType, final int tabId, final PgdListBill.ValueBean.RowsBean rowsBean) {
            final Context context = getItemView().getContext();
            if ("handle".equals(formType))
                setText(start_time, DateUtil.getTime(rowsBean.getF_CREATE_TIME(), null));
            else
                setText(start_time, DateUtil.getTime(rowsBean.getCreateTime(), null));
            // On tab 0, a handle row in "dealing" shows only 转派, and a handle row in any other
            // status hides the whole bar. A non-handle row in "for_check" shows only 处理, and one
            // in any other status shows 转单 and 处理. Tab 1 hides the bar.
            switch (tabId) {
                case 0:
                    button_ll.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.GONE);
                    act_zp.setVisibility(View.VISIBLE);
                    act_cb_tv.setText("处理");
                    if ("handle".equals(formType)) {
                        act_zp_tv.setText("转派");
                        act_cb.setVisibility(View.GONE);
                        if ("dealing".equals(rowsBean.getF_STATUS()))
                            act_zp.setVisibility(View.VISIBLE);
                        else
                            button_ll.setVisibility(View.GONE);
                    } else {
                        act_zp_tv.setText("转单");
                        act_cb.setVisibility(View.VISIBLE);
                        if ("for_check".equals(rowsBean.getF_STATUS()))
                            act_zp.setVisibility(View.GONE);
                        else
                            act_zp.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    button_ll.setVisibility(View.GONE);
                    break;
            }

            act_cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoAct(context, act_cx_tv.getText().toString(), rowsBean);
                }
            });
            // Opens a web page whose query carries the stored user id, token and account, along
            // with the row's task, process, project and ID values.
            act_zp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "https://portal.example/" + "h5-mobile/url/toTurnSend";
                    StringBuffer sb = new StringBuffer(url);
                    sb.append("?userId=").append(SPUtil.getString("UserId", ""));
                    sb.append("&taskId=").append(rowsBean.getTaskId());
                    sb.append("&userToken=").append(SPUtil.getString("UserToken", ""));
                    sb.append("&proInstId=").append(rowsBean.getPROC_INST_ID_());
                    sb.append("&account=").append(SPUtil.getString("UserAccount", ""));
                    sb.append("&type=1");
                    // The label is 转单 only for non-handle rows, which send staffToStaff. The 转派
                    // label of handle rows sends leaderToStaff.
                    sb.append("&turnType=").append("转单".equals(act_zp_tv.getText().toString().trim()) ? "staffToStaff" : "leaderToStaff");
                    sb.append("&orgId=").append(rowsBean.getF_PROJECT_ID());
                    sb.append("&ID=").append(rowsBean.getID_());
                    sb.append("&workOrderType=").append("dispatchList");
                    PublicWebActivity.start(context, sb.toString());
                }
            });
            // On tab 0 this button's label is always 处理, so gotoAct opens GZDDetailActivity for
            // the row's task.
            act_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoAct(context, act_cb_tv.getText().toString(), rowsBean);
                }
            });
            // Placeholder listener. The bind listener replaces it right after this method returns.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            act_cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        /**
         * Starts the given activity from the row view's context, adding the bundle's extras when
         * one is given.
         */
        protected void readyGo(Class<?> clz, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clz);
            if (bundle != null) intent.putExtras(bundle);
            context.startActivity(intent);
        }

        /**
         * Matches the button label text. Only "处理" starts a screen, passing an empty first
         * argument and the row's task id.
         */
        private void gotoAct(Context context, String key, PgdListBill.ValueBean.RowsBean bean) {
            if ("接单".equals(key)) {
            } else if ("转派".equals(key)) {

            } else if ("撤销".equals(key)) {

            } else if ("处理".equals(key)) {
                GZDDetailActivity.start(context, "", bean.getTaskId());
            }
        }
    }
}
