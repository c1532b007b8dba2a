/*
 * Shows the approval history of one record as a vertical timeline. onCreate inflates and binds the
 * layout, then initView sets up the list and starts one GET request using the intent extras
 * "instid" and "fromType". The response is parsed on the UI thread as a JSON array of
 * InspectionHistory. The parsed items replace the contents of the list handed to the adapter, and
 * the adapter redraws every row. The presenter callbacks of the contract view have empty bodies,
 * so rows come only from that direct request.
 */
package com.example.shimaostaff.inspection.enter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.BaseResponseAddIDBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.ckaddpage.Rectification.bean.InspectionHistory;
import com.example.shimaostaff.inspection.inspectionlist.InspectionSpeckContract;
import com.example.shimaostaff.inspection.inspectionlist.InspectionSpeckPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 处理流程
 */
public class InspectionHistoryActivity extends MVPBaseActivity<InspectionSpeckContract.View, InspectionSpeckPresenter> implements InspectionSpeckContract.View {

    @BindView(R.id.rv_work_node)
    RecyclerView wl_recycleView;
    @BindView(R.id.headerTitle)
    TextView headerTitle;

    private CommonAdapter adapter;

    /**
     * getHistory clears and refills this same instance. It is the instance given to the adapter
     * and the one onBindData reads to find the row count for the timeline.
     */
    List<InspectionHistory> InspectionHistorys = new ArrayList<>();

    @Autowired
    String iso_id;
    @Autowired
    String type;
    @Autowired
    String iso_bn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_history);
        // Binding must follow setContentView so the ids exist, and initView relies on the fields
        // it fills.
        ButterKnife.bind(this);
        initView();
        createLoading();
    }

    /**
     * Layout manager and adapter are set before the request starts, so the response callback
     * always has an adapter to notify.
     */
    protected void initView() {
        wl_recycleView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        wl_recycleView.setAdapter(adapter);
        headerTitle.setText("处理流程");
        // If the "instid" extra is empty, getHistory returns without sending any request.
        getHistory(getIntent().getStringExtra("instid"), getIntent().getStringExtra("fromType"));
    }

    private void initAdapter() {
        // Each row fills five text views, then chooses which timeline connectors to show from its
        // position and the list size.
        adapter = new CommonAdapter<InspectionHistory>(getContext(), R.layout.item_center_house_process_history, InspectionHistorys) {
            @Override
            protected void onBindData(BaseViewHolder holder, InspectionHistory detailsParamItem, int position) {
                setTxt(holder.getTextView(R.id.apply_type), detailsParamItem.getTaskName());
                setTxt(holder.getTextView(R.id.apply_name), detailsParamItem.getAuditorName());
                setTxt(holder.getTextView(R.id.apply_time), detailsParamItem.getCompleteTime());
                setTxt(holder.getTextView(R.id.apply_state), detailsParamItem.getStatusVal());
                setTxt(holder.getTextView(R.id.apply_msg), detailsParamItem.getOpinion());

                // Every branch sets all four views because row holders are reused. For size 3,
                // position 0 hides the upper connector and shows the lower one, position 1 shows
                // both, and position 2 shows the upper and hides the lower. A lone row hides both
                // connectors and keeps only its dot. left_round_button is INVISIBLE for the last
                // or lone row and GONE otherwise.
                if (InspectionHistorys.size() == 1) {
                    holder.getView(R.id.left_line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.INVISIBLE);
                } else if (position == 0) {
                    holder.getView(R.id.left_line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.GONE);
                } else if (InspectionHistorys.size() == position + 1) {
                    holder.getView(R.id.left_line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.left_line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.GONE);
                }
            }

            // Maps a status code to its Chinese label. An empty value or an unlisted code leaves
            // the view's text unchanged.
            private void setStatusTxt(TextView textView, String val) {
                if (textView == null || !StringUtil.isNotEmpty(val)) {
                    return;
                }
                switch (val) {
                    case "start":
                        textView.setText("发起流程");
                        break;
                    case "awaiting_check":
                        textView.setText("待审批");
                        break;
                    case "agree":
                        textView.setText("同意");
                        break;
                    case "against":
                        textView.setText("反对");
                        break;
                    case "return":
                        textView.setText("驳回");
                        break;
                    case "abandon":
                        textView.setText("弃权");
                        break;
                    case "retrieve":
                        textView.setText("追回");
                        break;
                }
            }

            // A null value clears the view, so a reused row shows no earlier text.
            private void setTxt(TextView textView, String val) {
                if (textView != null)
                    textView.setText(val == null ? "" : val);
            }
        };
    }

    /**
     * 获取审批历史
     *
     * @param iso_id
     * @param type
     */
    private void getHistory(String iso_id, String type) {
        // An empty id ends the method before showLoading, so no loading indicator is left open.
        if (StringUtil.isEmpty(iso_id)) {
            return;
        }
        showLoading();
        String url;
        // Only the exact string "quality" selects the quality-rectification endpoint. Any other
        // value, including null, uses getNkHistory, and the id is appended directly to either base
        // URL.
        if ("quality".equals(type)) {
            url = Constants.qualityRectification_instanceFlowOpinions + iso_id;
        } else {
            url = Constants.getNkHistory + iso_id;
        }
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only hides the loading indicator; the list keeps whatever rows it already had.
                dismissLoading();
            }

            @Override
            public void onResponse(final String response) {
                // Switches to the UI thread before touching the list or adapter, since the
                // callback's thread is not fixed here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Clearing before parsing means a null parse result still empties the
                        // list, so no rows from earlier remain.
                        InspectionHistorys.clear();
                        List<InspectionHistory> inspectionHistories = JSON.parseArray(response, InspectionHistory.class);
                        if (inspectionHistories != null) {
                            InspectionHistorys.addAll(inspectionHistories);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });

    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        // Only the back view is bound, and a click on it finishes the activity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onCenterListDetailSuccess(CenterListDetail centerListDetail) {

    }

    @Override
    public void onCenterListDetailFailed(String message) {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseAddIDBean onlineNewBaseBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void revokeSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void revokeFailed() {

    }
}
