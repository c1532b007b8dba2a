/*
 * Shows one tab's list inside CenterHouseMyApproveActivity. onCreateView binds views with
 * ButterKnife, loads the user id, token and name from the SP_PEOPLE preferences, reads its tabId
 * argument, and builds a RecyclerView adapter over three fixed CenterHouseBean entries whose row
 * buttons open routes or dialogs. getData fetches dimension data, rewrites the local dimension
 * table on an I/O thread, and passes placeholder rows to the pending-list callback on the main
 * thread. Tapping tv_sx asks the host activity to open its filter panel.
 */
package com.ck.internalcontrol.ui.centerstorehouse.approve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkMVPBaseFragment;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.ck.internalcontrol.bean.OfflineTurnsDimenBean;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.facebook.stetho.common.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CenterHouseMyApproveFragment extends CkMVPBaseFragment<CenterHouseMyApproveContract.View, CenterHouseMyApprovePresenter> implements CenterHouseMyApproveContract.View {
    @BindView(R2.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R2.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R2.id.tv_jhgd_divide)
    Button tvJhgdDivide;
    @BindView(R2.id.tv_sx)
    TextView tvSx;
    @BindView(R2.id.xrv_planningworkorder_list)
    RecyclerView mRecyclerView;

    /**
     * Read once in onCreateView with "" as the default, so a missing preference gives an empty
     * string, not null.
     */
    private String userId, userToken, UserName;
    private CommonAdapter adapter;
    /**
     * Adapter data; initAdapter clears it before adding rows, so recreating the view on the same
     * fragment does not double the entries.
     */
    private List<CenterHouseBean> selectlist = new ArrayList<>();
    private int tabId;

    /**
     * Use this factory rather than the constructor. onCreateView calls
     * getArguments().getInt("tabId"), which throws NullPointerException when no arguments were
     * set.
     */
    public static CenterHouseMyApproveFragment newInstance(Bundle arguments) {
        CenterHouseMyApproveFragment fragment = new CenterHouseMyApproveFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center_house_my_approve, container, false);
        ButterKnife.bind(this, view);
        SharedPreferences sp = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        userToken = sp.getString("UserToken", "");
        UserName = sp.getString("UserName", "");
        // getInt returns 0 when the bundle lacks "tabId", so such a bundle behaves like the first
        // tab.
        tabId = getArguments().getInt("tabId");
        tvJhgdDivide.setText("地块");
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    private void initAdapter() {
        //仓库list
        selectlist.clear();
        // Three fixed rows, 仓库1 to 仓库3. Each row's kc_num shows getSelectNum() as text.
        selectlist.add(new CenterHouseBean("仓库1", 1));
        selectlist.add(new CenterHouseBean("仓库2", 2));
        selectlist.add(new CenterHouseBean("仓库3", 3));
        adapter = new CommonAdapter<CenterHouseBean>(getContext(), R.layout.item_center_house_my_approve, selectlist) {
            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseBean it, int position) {
                // Every row hides ll_lockcode and gets the same status drawable, whatever the bean
                // holds.
                holder.getView(R.id.ll_lockcode).setVisibility(View.GONE);
                holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_dcl));
                holder.setText(R.id.name, it.getName());
                holder.setText(R.id.kc_num, String.valueOf(it.getSelectNum()));
                //退回
                holder.getView(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens /center/apply/approve without extras, so the target screen gets
                        // nothing identifying this row.
                        ARouter.getInstance().build("/center/apply/approve").navigation();
                    }
                });
                holder.getView(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/center/apply/approve").navigation();
                    }
                });

                //撤销
                holder.getView(R.id.ll_chexia).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the loading dialog with no callback and a fixed message, then
                        // calls showCommonKnowMsg with the button text 我知道了.
                        CommonDialog.showLoading(getActivity(), null, "网络不好，已保存至本地！");
                        CommonDialog.showCommonKnowMsg("我知道了");
                    }
                });

                //退库
                holder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both confirm handlers are empty, so either button brings no further
                        // action from this fragment.
                        CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick() {

                            }

                            @Override
                            public void confirmCancalButtonClick() {

                            }
                        }, "申请退库将释放对应成本中心预算！");
                    }
                });

            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row opens the same detail route with an empty iso_bn, whatever position
                // was tapped.
                ARouter.getInstance().build("/center/apply/myapplydetail")
                        .withString("iso_bn", "")
                        .navigation();
            }
        });
    }

    /**
     * Requests the model "TurnsDimension", stores the returned dimensions, then feeds placeholder
     * rows to the pending-list callback. The chain is registered through addSubscribe.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("model", "TurnsDimension");

        // subscribeOn puts the request and the map step, with its database writes, on an I/O
        // thread; observeOn then moves both consumers to the main thread.
        addSubscribe(RxRequestCenter.api().
                getOfflineTurnsDimension(RequestBodyWrap.wrap(params))
                //读取维度并存库
                .map(new Function<OfflineTurnsDimenBean, OfflineTurnsDimenBean>() {
                    @Override
                    public OfflineTurnsDimenBean apply(OfflineTurnsDimenBean offlineTurnsDimenBean) throws Exception {
                        List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean> turnsDimsBeans = offlineTurnsDimenBean.getValue().getTurnsDims();
                        // The table is wiped and refilled only when the response has at least one
                        // dimension; an empty list leaves the stored rows unchanged. A null value
                        // or list throws here and goes to the error consumer.
                        if (!turnsDimsBeans.isEmpty()) {
                            LogUtil.d("ck--", "清空维度数据");
                            // deleteAll before saveList makes the table hold exactly this
                            // response's entries rather than a merge with earlier ones.
                            CommonDatabase.getInstance().turnsDimensionDao().deleteAll();
                            CommonDatabase.getInstance().turnsDimensionDao().saveList(turnsDimsBeans);
                        }
                        return offlineTurnsDimenBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //接收维度数据
                .subscribe(new Consumer<OfflineTurnsDimenBean>() {
                    @Override
                    public void accept(OfflineTurnsDimenBean offlineTurnsDimenBean) throws Exception {
                        // Builds six rows named 2name0 to 2name5 without reading the response, and
                        // passes them to getJiHuaGongDanDBListSuccess.
                        List<CKDBJHGDListBean.ValueBean.RowsBean> rowsBeans = new ArrayList<>();

                        for (int index = 0; index < 6; index++) {
                            CKDBJHGDListBean.ValueBean.RowsBean rowsBean = new CKDBJHGDListBean.ValueBean.RowsBean();
                            rowsBean.setF_TX_NAME("2name" + index);

                            rowsBeans.add(rowsBean);
                        }
                        getJiHuaGongDanDBListSuccess(rowsBeans);

                    }
                }, new Consumer<Throwable>() {
                    // Request and map errors end here with no message or retry. If saveList fails
                    // after deleteAll, the dimension table stays empty.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    public void onRefresh() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R2.id.tv_sx})
    public void onViewClicked(View view) {
        // The cast requires the host to be CenterHouseMyApproveActivity; any other host throws
        // ClassCastException.
        if (view.getId() == R.id.tv_sx) {
            ((CenterHouseMyApproveActivity) getActivity()).showFilterView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled. Activity.RESULT_OK and -5 both refresh, and any other
        // result is ignored.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            } else if (resultCode == -5) {
                onRefresh();
            }
        }
    }


    @Override
    public void getJiHuaGongDanDBListSuccess(List<CKDBJHGDListBean.ValueBean.RowsBean> values) {
    }

    @Override
    public void getJiHuaGongDanDBListFailed() {

    }

    @Override
    public void getJiHuaGongDanYBListSuccess(List<CenterHouseBean> values) {

    }

    @Override
    public void getJiHuaGongDanYBListFailed() {

    }

}
