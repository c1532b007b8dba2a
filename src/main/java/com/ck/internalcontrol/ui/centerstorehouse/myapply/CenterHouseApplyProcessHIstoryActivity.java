/*
 * Shows the operation log of one center-storehouse application as a vertical timeline. initView
 * sets up the list, then getData sends the iso_bn from the launching Intent as a filter. The
 * returned entries are appended to selectlist, which the adapter reads directly, and the list is
 * then refreshed. Each row shows operation, time, user and memo. Which connector lines and dots
 * are visible depends on where the row sits in the list. The back arrow closes the screen.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.bean.HeXinLogBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/center/apply/myapplyhistory")
public class CenterHouseApplyProcessHIstoryActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter>
        implements CenterHouseContract.View, View.OnClickListener {

    @BindView(R.id.rv_work_node)
    RecyclerView wl_recycleView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.name)
    TextView name;
    private CommonAdapter adapter;

    /**
     * Filled from the launching Intent by the generated injector before initView reads them; only
     * iso_bn is used in the request.
     */
    @Autowired
    String type;
    @Autowired
    String iso_bn;
    @Autowired
    String iso_id;

    /**
     * Backing list shared by reference with the adapter, so onBindData's size checks and the
     * refresh in getData both see the same contents.
     */
    private List<HeXinLogBean.DataBean.ListBean> selectlist = new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_apply_proecss_history;
    }

    @Override
    protected void initView() {
        wl_recycleView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter has to exist before getData runs, because the response callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        wl_recycleView.setAdapter(adapter);
        name.setText("流程记录");
        getData();
    }

    private void initAdapter() {
        // Each row binds its text fields, then picks the timeline decoration from its position and
        // the list size.
        adapter = new CommonAdapter<HeXinLogBean.DataBean.ListBean>(getContext(), R.layout.item_center_house_process_history, selectlist) {
            @Override
            protected void onBindData(final BaseViewHolder holder, final HeXinLogBean.DataBean.ListBean bean, int position) {
                holder.setText(R.id.apply_type, bean.getOperation());
                holder.setText(R.id.apply_time, bean.getOperate_time());
                holder.setText(R.id.apply_name, bean.getOperate_user());
                holder.setText(R.id.apply_msg, bean.getMemo());
                // A lone entry keeps only its dot; no line is drawn above or below it.
                if (selectlist.size() == 1) {//只有一层
                    holder.getView(R.id.left_line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.left_line).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.left_round_button).setVisibility(View.INVISIBLE);
                } else {
                    // For three entries, position 0 takes this branch (line below, no line above),
                    // position 1 the middle branch (lines on both sides) and position 2 the last
                    // branch (line above, none below).
                    if (position == 0) {//第一层
                        holder.getView(R.id.left_line_top).setVisibility(View.INVISIBLE);
                        holder.getView(R.id.left_round_top).setVisibility(View.VISIBLE);
                        holder.getView(R.id.left_line).setVisibility(View.VISIBLE);
                        // GONE removes the bottom dot's space, while the last-row and single-row
                        // branches use INVISIBLE, which keeps that space.
                        holder.getView(R.id.left_round_button).setVisibility(View.GONE);
                    } else if (selectlist.size() == position + 1) {//最后一层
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


            }
        };
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> mapFilter = new HashMap<>();
        // The request body has the form {"filter": {"iso_bn": value}}; a null iso_bn is still put
        // into the map.
        mapFilter.put("iso_bn", iso_bn);
        map.put("filter", mapFilter);
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi()
                .getOperationLog(RequestBodyWrap.wrap(map)), new RxCallBack<HeXinLogBean>() {
            @Override
            public void onSuccess(HeXinLogBean data) {
                // A null response, data block or list leaves the timeline as it is, with no
                // refresh.
                if (data != null && data.getData() != null) {
                    if (data.getData().getList() != null) {
                        List<HeXinLogBean.DataBean.ListBean> list = data.getData().getList();
                        // Entries are appended without clearing first, so the list holds whatever
                        // earlier calls added plus this response.
                        selectlist.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            // Failures are ignored, and the screen keeps showing an empty list.
            @Override
            public void onFailed(String msg) {

            }
        });
    }


    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * The loading hooks required by the view contract do nothing on this screen.
     */
    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }
}
