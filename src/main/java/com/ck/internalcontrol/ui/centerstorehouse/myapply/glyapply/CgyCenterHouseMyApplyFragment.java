/*
 * Shows a paged, filterable list of out or in applications for the current center user, inside a
 * SmartRefreshLayout, with the tabId argument choosing which list. onCreateView reads the user
 * values and tabId, then initView wires the adapter and makes the first getData call.
 * Pull-to-refresh, the date picker, visibility changes and activity results set mPage to 1 and
 * call getData again, while load-more calls it with the page already advanced. getData builds the
 * request from mPage, the date label and the host activity's filter values, and both response
 * callbacks replace or extend selectlist, which the adapter renders directly. Each row's status
 * fields pick its action label and icon, and that label, tabId and the status fields pick the
 * ARouter route opened on tap.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkMVPBaseFragment;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.ck.internalcontrol.bean.CenterStoreBeseBean;
import com.ck.internalcontrol.bean.GlListBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The contract's presenter callbacks are implemented as empty methods at the end; the list is
 * loaded by getData through RxRequestCenter instead.
 */
public class CgyCenterHouseMyApplyFragment extends CkMVPBaseFragment<CgyCenterHouseMyApplyContract.View, CgyCenterHouseMyApplyPresenter> implements CgyCenterHouseMyApplyContract.View {

    private String userId, userToken, UserName;
    @BindView(R.id.tv_jhgd_divide)
    TextView tvJhgdDivide;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    /**
     * Built once in initAdapter over selectlist and keeps that same list, so getData changes
     * selectlist in place and then calls notifyDataSetChanged rather than creating a new adapter.
     */
    private CommonAdapter adapter;
    /**
     * Rows in display order; cleared only when a page-1 response arrives, so old rows stay on
     * screen while a refresh is pending or after it fails.
     */
    private List<GlListBean.DataBean.ListBean> selectlist = new ArrayList<>();
    /**
     * Sent as person_no in every list and delete request; read from SP_PEOPLE, and an empty string
     * if it was never stored.
     */
    private String centerUserID;
    /**
     * Becomes true after the first successful list response and is never reset here; onUserVisible
     * reloads only when it is true, so the first appearance relies on the load started in
     * initView.
     */
    private boolean refreshFlag = false;
    /**
     * One-based number of the next page to request. A successful response advances it only while
     * more rows remain, and every refresh path sets it back to 1 before calling getData.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * 0 selects the out list and the out-style labels and routes; any other value selects the in
     * list. Passed to every route as a string.
     */
    private int tabId;

    /**
     * The bundle should carry tabId; onCreateView reads it with getInt, which yields 0 when the
     * key is absent.
     */
    public static CgyCenterHouseMyApplyFragment newInstance(Bundle bundle) {
        CgyCenterHouseMyApplyFragment mFragment = new CgyCenterHouseMyApplyFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_center_house_my_apply, container, false);
        ButterKnife.bind(this, mView);
        // User values come from the SP_PEOPLE preferences; missing keys become empty strings,
        // which are then sent unchanged in requests.
        SharedPreferences sp = getContext().getSharedPreferences("SP_PEOPLE", Activity.MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        userToken = sp.getString("UserToken", "");
        UserName = sp.getString("UserName", "");
        // getArguments must be non-null here, which holds when the fragment is made through
        // newInstance.
        tabId = getArguments().getInt("tabId");
        centerUserID = sp.getString("centerUserID", "");
        // initView must run after ButterKnife.bind and after tabId and centerUserID are set,
        // because it calls getData, which reads the bound tvJhgdDivide and both fields.
        initView();
        return mView;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        mRecyclerView.setAdapter(adapter);
        getData(tabId);
        // Load-more calls getData without touching mPage, relying on the previous successful
        // response to have advanced it; after a failure the same page is requested again. Refresh
        // resets to page 1 so the response clears selectlist first.
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getData(tabId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                getData(tabId);
            }
        });
    }

    /**
     * Creates the row binder and the row click handler. Both read tabId and the row's check_status
     * and iso_status, but they route differently in places, so a change to one may need the other.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<GlListBean.DataBean.ListBean>(getContext(),
                R.layout.item_center_house_my_sp, selectlist) {
            @Override
            protected void onBindData(BaseViewHolder holder, GlListBean.DataBean
                    .ListBean bean, int position) {
                holder.setText(R.id.tv_tesk_name, bean.getIso_bn());
                holder.setText(R.id.tv_tesk_subject, bean.getStorage_name());
                holder.setText(R.id.tv_tesk_shuoming, bean.getReceive_user());
                holder.setText(R.id.tv_tesk3, bean.getMemo());
                // The label is chosen in stages: check_status picks a first label and icon, then
                // an iso_status of "4" overrides both at the end. For example, check_status "2"
                // with iso_status "1" gives 出库 with the dcl icon on tab 0, and 入库 with the frk
                // icon on any other tab.
                if ("1".equals(bean.getCheck_status())) {
                    //一审状态 0未审批 1待审批 2已审批
                    holder.setText(R.id.bz_tv, "审批");
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_new_dfh));
                    if ("4".equals(bean.getIso_status())) {
                        holder.setText(R.id.bz_tv, "查看");
                        holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_ybh));
                    }
                } else if ("2".equals(bean.getCheck_status())) {
                    //一审状态 0未审批 1待审批 2已审批
                    if ("1".equals(bean.getIso_status())) {
                        if (tabId == 0) {
                            holder.setText(R.id.bz_tv, "出库");
                            holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_dcl));
                        } else {
                            holder.setText(R.id.bz_tv, "入库");
                            holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_new_frk));
                        }

                    } else {
                        holder.setText(R.id.bz_tv, "追加备注");
                        if (tabId == 0) {
                            holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_yck));
                        } else {
                            holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_new_yrk));
                        }
                    }
                } else {
                    // Any other check_status, such as "0" or empty, gets 追加备注, and no icon is set
                    // in this branch.
                    holder.setText(R.id.bz_tv, "追加备注");
                }

                // Applied after every other branch, so an iso_status of "4" shows 查看 with the ybh
                // icon whatever check_status is; the row click handler likewise tests iso_status
                // "4" first.
                if ("4".equals(bean.getIso_status())) {
                    holder.setText(R.id.bz_tv, "查看");
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_ybh));
                }

                // The handler reads the label back from bz_tv instead of the status fields, so the
                // label strings set above also act as routing keys. Text containing 备注 or 查看
                // matches those branches, and 审批, 出库 or 入库 fall through to the status checks.
                // Renaming a label changes where its button leads.
                holder.getView(R.id.ll_chexia).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        TextView bzTv = holder.getTextView(R.id.bz_tv);
                        if (tabId == 0) {
                            if (bzTv.getText().toString().contains("备注")) {
                                ARouter.getInstance().build("/center/apply/mySpdetail")
                                        .withString("iso_bn", bean.getIso_bn())
                                        .withString("bz", "bz")
                                        .withString("tabId", String.valueOf(tabId))
                                        .navigation();
                            } else if (bzTv.getText().toString().contains("查看")) {
                                ARouter.getInstance().build("/center/apply/mySpdetail")
                                        .withString("iso_bn", bean.getIso_bn())
                                        .withString("type", "xq")
                                        .withString("tabId", String.valueOf(tabId))
                                        .navigation();
                            } else {
                                // Reached only with the 审批, 出库 or 入库 labels. A 审批 row has
                                // check_status "1" and opens spsh; a 出库 row has check_status "2"
                                // and iso_status "1", so it opens mySpdetail without a type.
                                if ("1".equals(bean.getCheck_status())) {
                                    ARouter.getInstance().build("/center/apply/spsh")
                                            .withString("iso_bn", bean.getIso_bn())
                                            .withString("tabId", String.valueOf(tabId))
                                            .navigation();
                                } else if ("3".equals(bean.getIso_status())) {
                                    ARouter.getInstance().build("/center/apply/mySpdetail")
                                            .withString("iso_bn", bean.getIso_bn())
                                            .withString("type", "xq")
                                            .withString("tabId", String.valueOf(tabId))
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/center/apply/mySpdetail")
                                            .withString("iso_bn", bean.getIso_bn())
                                            .withString("tabId", String.valueOf(tabId))
                                            .navigation();
                                }

                            }
                        } else {
                            // On the other tab, 备注 opens mySpreturn with bz, while 查看 still opens
                            // mySpdetail, as it does on tab 0.
                            if (bzTv.getText().toString().contains("备注")) {
                                ARouter.getInstance().build("/center/apply/mySpreturn")
                                        .withString("iso_bn", bean.getIso_bn())
                                        .withString("bz", "bz")
                                        .withString("tabId", String.valueOf(tabId))
                                        .navigation();
                            } else if (bzTv.getText().toString().contains("查看")) {
                                ARouter.getInstance().build("/center/apply/mySpdetail")
                                        .withString("iso_bn", bean.getIso_bn())
                                        .withString("type", "xq")
                                        .withString("tabId", String.valueOf(tabId))
                                        .navigation();
                            } else {
                                // Pending rows open spshtk with sptype "sp"; the row click handler
                                // opens the same route with sptype "xq".
                                if ("1".equals(bean.getCheck_status())) {
                                    ARouter.getInstance().build("/center/apply/spshtk")
                                            .withString("iso_bn", bean.getIso_bn())
                                            .withString("sptype", "sp")
                                            .withString("tabId", String.valueOf(tabId))
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/center/apply/mySpreturn")
                                            .withString("iso_bn", bean.getIso_bn())
                                            .withString("tabId", String.valueOf(tabId))
                                            .navigation();
                                }
                            }
                        }
                    }
                });

            }
        };
        // Tapping the row body routes from the status fields only, not from the label. It tests
        // iso_status "4" before check_status "1", so a voided row opens in xq mode even while
        // check_status is "1". position indexes selectlist, which matches the adapter because both
        // use the same list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (tabId == 0) {
                    if ("4".equals(selectlist.get(position).getIso_status())) {
                        ARouter.getInstance().build("/center/apply/mySpdetail")
                                .withString("iso_bn", selectlist.get(position).getIso_bn())
                                .withString("type", "xq")
                                .withString("tabId", String.valueOf(tabId))
                                .navigation();
                    } else if ("1".equals(selectlist.get(position).getCheck_status())) {
                        ARouter.getInstance().build("/center/apply/spsh")
                                .withString("iso_bn", selectlist.get(position).getIso_bn())
                                .withString("tabId", String.valueOf(tabId))
                                .navigation();
                    } else if ("3".equals(selectlist.get(position).getIso_status())) {
                        // An iso_status of "3", which getData's filter uses for completed rows,
                        // also opens the detail in xq mode.
                        ARouter.getInstance().build("/center/apply/mySpdetail")
                                .withString("iso_bn", selectlist.get(position).getIso_bn())
                                .withString("type", "xq")
                                .withString("tabId", String.valueOf(tabId))
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/center/apply/mySpdetail")
                                .withString("iso_bn", selectlist.get(position).getIso_bn())
                                .withString("tabId", String.valueOf(tabId))
                                .navigation();
                    }

                } else {
                    // On the other tab, every branch except spshtk goes to mySpreturn with type
                    // xq, including the default one.
                    if ("4".equals(selectlist.get(position).getIso_status())) {
                        ARouter.getInstance().build("/center/apply/mySpreturn")
                                .withString("iso_bn", selectlist.get(position).getIso_bn())
                                .withString("type", "xq")
                                .withString("tabId", String.valueOf(tabId))
                                .navigation();
                    } else if ("1".equals(selectlist.get(position).getCheck_status())) {
                        ARouter.getInstance().build("/center/apply/spshtk")
                                .withString("iso_bn", selectlist.get(position).getIso_bn())
                                .withString("sptype", "xq")
                                .withString("tabId", String.valueOf(tabId))
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/center/apply/mySpreturn")
                                .withString("iso_bn", selectlist.get(position).getIso_bn())
                                .withString("tabId", String.valueOf(tabId))
                                .withString("type", "xq")
                                .navigation();
                    }

                }

            }
        });

    }

    /**
     * Reloads from page 1 each time the fragment becomes visible, but only after an earlier load
     * has succeeded, so coming back to it shows a fresh first page.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            mPage = 1;
            getData(tabId);
        }
    }

    /**
     * Public entry that onActivityResult uses; it resets paging so the next response replaces
     * selectlist.
     */
    public void onRefresh() {
        mPage = 1;
        getData(tabId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_sx, R.id.tv_jhgd_divide})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_jhgd_divide://选择时间
                showTimePicker();
                break;
            case R.id.tv_sx://筛选
                ((CgyCenterHouseMyApplyActivity) getActivity()).showFilterView();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled; both RESULT_OK and result code -5 reload the first
        // page, and any other result leaves the list as it is.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            } else if (resultCode == -5) {
                onRefresh();
            }
        }
    }


    /**
     * Both list calls send page, size and the same filter map, and they handle the response the
     * same way; only the endpoint differs by tabId.
     */
    private void getData(int tabId) {
        Map<String, Object> data = new HashMap<>();
        data.put("page", mPage);
        data.put("size", mPageSize);

        Map<String, Object> filter = new HashMap<>();
        // Results are always limited to the stored center user id.
        filter.put("person_no", centerUserID);
        //筛选查询
        if (!"".equals(tvJhgdDivide.getText().toString().trim()) &&
                !"选择时间".equals(tvJhgdDivide.getText().toString().trim())) {
            filter.put("create_time", tvJhgdDivide.getText().toString().trim());
        }
        // Both filter values are read from the host activity on every call, so the next refresh
        // after the filter panel changes them uses the new values; the cast requires that activity
        // as host.
        String type = ((CgyCenterHouseMyApplyActivity) getActivity()).getType();
        String jhgdType = ((CgyCenterHouseMyApplyActivity) getActivity()).getTypeList();
        // Type values outside 1 to 4 add no status filter. Type 4 sets only iso_status, so voided
        // rows match whatever their check_status.
        if (!"".equals(type)) {
            if ("1".equals(type)) {//1待审批
                filter.put("check_status", "1");
                filter.put("iso_status", "1");
            }
            if ("2".equals(type)) {//2待处理
                filter.put("check_status", "2");
                filter.put("iso_status", "1");
            }
            if ("3".equals(type)) {//3已完成
                filter.put("check_status", "2");
                filter.put("iso_status", "3");
            }
            if ("4".equals(type)) {//4已作废
                filter.put("iso_status", "4");
            }
        }
        // A non-empty getTypeList value is sent as branch_bn.
        if (!"".equals(jhgdType)) {
            filter.put("branch_bn", jhgdType);
        }
        data.put("filter", filter);

        if (tabId == 0) {
            RxRequestCenter.queryData(getActivity(),
                    RxRequestCenter.getCenterHouseApi().cgyApplyOutList(RequestBodyWrap.wrap(data)),
                    new RxCallBack<GlListBean>() {
                        @Override
                        public void onFailed(String message) {
                            srfList.finishLoadMore();
                            srfList.finishRefresh();
                        }

                        @Override
                        public void onSuccess(GlListBean response) {
                            // Set before the response is checked, so a success with no data still
                            // enables reloads in onUserVisible.
                            refreshFlag = true;
                            srfList.finishLoadMore();
                            srfList.finishRefresh();
                            // When the body, its data or its list is missing, only the spinners
                            // stop; selectlist, the empty view and mPage keep their previous
                            // state.
                            if (response != null && response.getData() != null && response.getData().getList() != null) {
                                // A page-1 response replaces the rows and decides whether the
                                // empty view shows; later pages only append and leave the empty
                                // view as page 1 set it.
                                if (mPage == 1) {
                                    selectlist.clear();
                                    if (response.getData().getList().isEmpty()) {
                                        llListwsj.setVisibility(View.VISIBLE);
                                    } else {
                                        llListwsj.setVisibility(View.GONE);
                                    }
                                }
                                selectlist.addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                                // Paging ends once the rows requested so far reach total. With
                                // total 23 and size 10, page 1 gives 10 < 23 so mPage becomes 2,
                                // and page 2 gives 20 < 23 so mPage becomes 3. Page 3 gives 30 >=
                                // 23, so load-more is turned off with mPage left at 3.
                                if (mPage * mPageSize >= response.getData().getTotal()) {
                                    srfList.setNoMoreData(true);
                                    srfList.finishLoadMoreWithNoMoreData();
                                } else {
                                    // Advancing here, not in onLoadMore, means a failed request is
                                    // retried with the same page number.
                                    mPage++;
                                    srfList.setNoMoreData(false);
                                }
                            }
                        }
                    });

        } else {
            // Same handling as the out-list branch, against cgyApplyInList.
            RxRequestCenter.queryData(getActivity(),
                    RxRequestCenter.getCenterHouseApi().cgyApplyInList(RequestBodyWrap.wrap(data)),
                    new RxCallBack<GlListBean>() {
                        @Override
                        public void onFailed(String message) {
                            srfList.finishLoadMore();
                            srfList.finishRefresh();
                        }

                        @Override
                        public void onSuccess(GlListBean response) {
                            refreshFlag = true;
                            srfList.finishLoadMore();
                            srfList.finishRefresh();
                            if (response != null && response.getData() != null && response.getData().getList() != null) {
                                if (mPage == 1) {
                                    selectlist.clear();
                                    if (response.getData().getList().isEmpty()) {
                                        llListwsj.setVisibility(View.VISIBLE);
                                    } else {
                                        llListwsj.setVisibility(View.GONE);
                                    }
                                }
                                selectlist.addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                                if (mPage * mPageSize >= response.getData().getTotal()) {
                                    srfList.setNoMoreData(true);
                                    srfList.finishLoadMoreWithNoMoreData();
                                } else {
                                    mPage++;
                                    srfList.setNoMoreData(false);
                                }
                            }
                        }
                    });
        }

    }


    /**
     * Deletes the entry with the given id for the current center user. When the response's success
     * field is the string "true", it reloads from page 1 on the current tab; a failure or any
     * other success value leaves the list unchanged.
     */
    private void draftsDel(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("person_no", centerUserID);
        data.put("id", id);

        RxRequestCenter.queryData(getActivity(),
                RxRequestCenter.getCenterHouseApi().draftsDel(RequestBodyWrap.wrap(data)),
                new RxCallBack<CenterStoreBeseBean>() {
                    @Override
                    public void onSuccess(CenterStoreBeseBean response) {
                        if ("true".equals(response.getSuccess())) {
                            mPage = 1;
                            getData(tabId);
                        }
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    /**
     * Opens a year-month-day picker. Picking a date writes it into tvJhgdDivide and reloads from
     * page 1, so the label itself carries the date filter into getData.
     */
    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 0, 1, 0, 0, 0);
        // This second set rebuilds startDate from its own fields, so it stays at midnight on the
        // first day of the year set above.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DATE), startDate.get(Calendar.HOUR_OF_DAY),
                startDate.get(Calendar.MINUTE) + 0, startDate.get(Calendar.SECOND));
        Calendar endDate = Calendar.getInstance();
        // Month index 0 is January in Calendar, so both bounds fall on the first day of their
        // years.
        endDate.set(2030, 0, 1, 0, 0, 0);
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                String timeSf = sf.format(date);
                // The surrounding spaces only affect the display; getData trims them before
                // sending.
                tvJhgdDivide.setText(" " + timeSf + " ");
                mPage = 1;
                getData(tabId);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
        pvTime.show();

    }


    /**
     * The contract callbacks do nothing. The list here is filled by getData directly, so presenter
     * results have no effect on this screen.
     */
    @Override
    public void getJiHuaGongDanDBListSuccess(List<CKDBJHGDListBean.ValueBean.RowsBean> workDanList) {

    }

    @Override
    public void getJiHuaGongDanDBListFailed() {

    }

    @Override
    public void getJiHuaGongDanYBListSuccess(List<CenterHouseBean> selectlist) {

    }

    @Override
    public void getJiHuaGongDanYBListFailed() {

    }
}
