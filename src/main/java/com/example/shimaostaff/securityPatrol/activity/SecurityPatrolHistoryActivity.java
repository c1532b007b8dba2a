/*
 * Shows the handling history of a patrol order as a vertical timeline. initView sets up a
 * RecyclerView with a CommonAdapter over historyResps, requests the history for the intent extra
 * "instid", and fills in placeholder rows. getHistory sends a GET to Constants.getNkHistory plus
 * the id. On success it replaces the list contents with the parsed JSON array, and on error it
 * puts six empty models in historyResps. onBindData fills four texts per row and picks the
 * timeline's lines and dots from the row's position and the list size.
 */
package com.example.shimaostaff.securityPatrol.activity;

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
import com.example.shimaostaff.inspection.inspectionlist.InspectionSpeckContract;
import com.example.shimaostaff.inspection.inspectionlist.InspectionSpeckPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolHistroyModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 处理记录
 */
public class SecurityPatrolHistoryActivity extends MVPBaseActivity<InspectionSpeckContract.View, InspectionSpeckPresenter>
        implements InspectionSpeckContract.View {

    @BindView(R.id.headerTitle)
    TextView headerTitle;

    private CommonAdapter adapter;
    @BindView(R.id.rv_work_node)
    RecyclerView wl_recycleView;

    @Autowired(name = "iso_id")
    String iso_id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "iso_bn")
    String iso_bn;

    /**
     * The adapter is given this list object, so onResponse edits it in place rather than replacing
     * it.
     */
    List<SecurityPatrolHistroyModel> historyResps = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_patrol_history);
        // Binding has to happen before initView, which uses headerTitle and wl_recycleView.
        ButterKnife.bind(this);
        initView();
    }


    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wl_recycleView.setLayoutManager(linearLayoutManager);
        initAdapter();
        wl_recycleView.setAdapter(adapter);


        headerTitle.setText("处理流程");

        // The request is sent before the placeholders are added; if "instid" is empty, nothing is
        // requested and the six placeholders stay.
        getHistory(getIntent().getStringExtra("instid"));
        // Six empty models fill the list until the history comes back. setTxt leaves each text
        // view as it is when a value is empty.
        for (int i = 0; i < 6; i++) {
            SecurityPatrolHistroyModel model = new SecurityPatrolHistroyModel();
            historyResps.add(model);
        }
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<SecurityPatrolHistroyModel>(getContext(), R.layout.item_security_patrol_history,
                historyResps) {
            @Override
            protected void onBindData(BaseViewHolder holder, SecurityPatrolHistroyModel item, int position) {
                setTxt(holder.getTextView(R.id.apply_type), item.getAuditorName());
                setTxt(holder.getTextView(R.id.apply_time), item.getCompleteTime());
                setTxt(holder.getTextView(R.id.apply_name), item.getStatusVal());
                setTxt(holder.getTextView(R.id.apply_msg), item.getTaskName());
                // With a single row, only the top dot shows and both lines are hidden.
                if (historyResps.size() == 1) {
                    holder.getView(R.id.left_line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.INVISIBLE);
                    return;
                }
                // The first of several rows has no line above its dot but a line below it, linking
                // it to the next row.
                if (position == 0) {
                    holder.getView(R.id.left_line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.GONE);
                    return;
                }
                // The last row has a line above and none below; with six rows this is position 5.
                if (historyResps.size() == position + 1) {
                    holder.getView(R.id.left_line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.INVISIBLE);
                    return;
                } else {
                    holder.getView(R.id.left_line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.GONE);
                }
            }

            // A null value clears the view, so a reused row shows no earlier text.
            private void setTxt(TextView tv, String str) {
                if (tv != null) {
                    tv.setText(str == null ? "" : str);
                }
            }
        };
    }

    private void getHistory(String instid) {
        if (StringUtil.isEmpty(instid)) return;

        // The request URL is the history endpoint with the instance id appended directly.
        RequestData.getRequest(Constants.getNkHistory + instid, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure leaves only empty rows: six blank models, the same as the
                // placeholders.
                List<SecurityPatrolHistroyModel> historyResps = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    SecurityPatrolHistroyModel model = new SecurityPatrolHistroyModel();
                    historyResps.add(model);
                }
                SecurityPatrolHistoryActivity.this.historyResps = historyResps;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                // Clearing before adding drops the placeholders, and the adapter keeps the same
                // list reference.
                historyResps.clear();
                historyResps.addAll(JSON.parseArray(response, SecurityPatrolHistroyModel.class));
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The back view's click is wired to this method through the generated binding.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * These callbacks are required by InspectionSpeckContract.View, and none of them does anything
     * on this screen.
     */
    @Override
    public void centerAcceptBillSuccess(BaseResponseAddIDBean responseBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void onCenterListDetailSuccess(CenterListDetail centerListDetail) {

    }

    @Override
    public void onCenterListDetailFailed(String billNo) {

    }

    @Override
    public void revokeSuccess(BaseResponseBean responseBean) {

    }

    @Override
    public void revokeFailed() {

    }
}
