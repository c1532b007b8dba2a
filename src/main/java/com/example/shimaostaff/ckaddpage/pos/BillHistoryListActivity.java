/*
 * Shows a paged list of payment records for one divide, grouped under sticky year-month headers,
 * with an optional month filter. initViews wires the list and the pull-to-refresh control, and
 * then autoRefresh starts the first load. doGetData sends mPage, the user id, the divide id and,
 * once chosen, selYearAndMonth, then appends the rows to dataList. The callbacks share mPage,
 * dataList and selYearAndMonth: a refresh resets mPage to 1, and each non-empty page moves it on
 * by one. Tapping a sticky header opens showSelDialog, which sets the month and starts a fresh
 * refresh.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BottomPickerBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.example.shimaostaff.view.MyApplication;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillHistoryListActivity extends BaseActivity {

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head_sel_container)
    RelativeLayout headSelContainer;
    @BindView(R.id.emptyParent)
    RelativeLayout emptyParent;
    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;

    List<BillHistoryResp.ValueBean.RowsBean> dataList = new ArrayList<>();

    BillHistoryAdapter adapter;
    /**
     * The next page to request, counted from 1; it is reset to 1 on refresh and increased only
     * after a page that returned rows.
     */
    int mPage = 1;
    private int mPageSize = 15;
    private String mDivideId;
    String mHouseName;
    /**
     * Month filter in "yyyy-MM" form, set only by the picker; while null, no month is sent with
     * the request.
     */
    String selYearAndMonth;

    /**
     * Passes the divide id and house name as intent extras, which initViews reads back.
     */
    public static void goTo(Context context, String divideId, String houseName) {
        Intent intent = new Intent(context, BillHistoryListActivity.class);
        intent.putExtra("divideId", divideId);
        intent.putExtra("houseName", houseName);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {
        if (getIntent() != null) {
            mDivideId = getIntent().getStringExtra("divideId");
            mHouseName = getIntent().getStringExtra("houseName");
        }
        // The header house name comes from the stored "pos_sel_divideName" preference, and this
        // value replaces the houseName extra read above.
        mHouseName = SPUtil.getString("pos_sel_divideName", "");

        headerTitle.setText("收款记录");
        ivAction.setImageResource(R.drawable.ic_pos_search);
        ivAction.setVisibility(View.VISIBLE);
        // The search screen gets only the divide id, not the month filter.
        ivAction.setOnClickListener(v -> SearchBillHistoryActivity.goTo(this, mDivideId));

        adapter = new BillHistoryAdapter(this, dataList);
        adapter.setOnItemClickListener(new BillHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Ignores clicks on positions past the end of dataList, such as a footer or a row
                // that was removed after a reload.
                if (postion > dataList.size() - 1) {
                    return;
                }

                // The detail screen needs the row's id, pay method and amount, taken from the row
                // at the clicked position.
                BillHistoryOfflineDetailsActivity.goTo(BillHistoryListActivity.this, dataList.get(postion).getId(), dataList.get(postion).getPayMethod(), dataList.get(postion).getPayAmount());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(getDecoration());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                doGetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                doGetData();
            }
        });
        // Calls onRefresh, which sets mPage to 1 and loads the first page.
        refreshLayout.autoRefresh();
    }


    /**
     * Builds the sticky-header decoration from dataList. Consecutive rows with the same
     * getYearAndMonth value share one header, which shows the month and mHouseName. Positions
     * outside the list get a null name and view.
     */
    final PowerfulStickyDecoration getDecoration() {
        return PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (dataList.size() > position) {
                            return dataList.get(position).getYearAndMonth();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (dataList.size() > position) {
                            View view = getLayoutInflater().inflate(R.layout.adapter_bill_history_list_header, null, false);
                            ((TextView) view.findViewById(R.id.tv_header_name)).setText(dataList.get(position).getYearAndMonth());
                            ((TextView) view.findViewById(R.id.tv_house_name)).setText(mHouseName);
                            Log.e("ck--", mHouseName);
                            return view;
                        }
                        return null;
                    }
                })
                .setGroupHeight(DensityUtil.dp2px(65))
                .setGroupBackground(Color.parseColor("#FAFAFE"))
                .setCacheEnable(true)
                .setHeaderCount(0)
                .setOnClickListener(new OnGroupClickListener() {
                    // A click on any group header opens the month picker, whichever month it
                    // shows.
                    @Override
                    public void onClick(int position, int id) {
                        showSelDialog();
                    }
                })
                .build();
    }


    /**
     * Offers years from 2018 to the current year. Each past year gets 12 months, and the current
     * year stops at the current month: in March it offers 1月 to 3月. The chosen pair becomes
     * selYearAndMonth, and the list reloads from page 1.
     */
    final void showSelDialog() {
        List<BottomPickerBean> bottomPickerBeans = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        Log.e("ck--", "" + year + " " + month);

        for (int i = 2018; i <= year; i++) {
            BottomPickerBean bottomPickerBean = new BottomPickerBean();
            bottomPickerBean.setData(i + "年");
            List<String> monthCh = new ArrayList<>();

            if (i == year) {
                for (int m = 1; m <= month; m++) {
                    monthCh.add(m + "月");
                }
            } else {
                for (int m = 1; m <= 12; m++) {
                    monthCh.add(m + "月");
                }
            }
            bottomPickerBean.setDataList(monthCh);
            bottomPickerBeans.add(bottomPickerBean);
        }

        BottomPicker.buildBottomPicker(BillHistoryListActivity.this, bottomPickerBeans, 0, 0, new BottomPicker.OnItemDoublePickListener() {
            @Override
            public void onPick(int position, int linePosition) {
                Log.e("ck--", bottomPickerBeans.get(position).getData() + " " + bottomPickerBeans.get(position).getDataList().get(linePosition));
                String year = bottomPickerBeans.get(position).getData();
                String month = bottomPickerBeans.get(position).getDataList().get(linePosition);

                // Strips the 年 and 月 suffixes and pads a one-digit month with a zero, so "2019年"
                // and "3月" become "2019-03".
                if (year != null && year.contains("年")) {
                    year = year.substring(0, year.lastIndexOf("年"));
                }
                if (month != null && month.contains("月")) {
                    month = month.substring(0, month.lastIndexOf("月"));
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                }
                selYearAndMonth = year + "-" + month;

                // Hides the empty view and the in-layout header before the reload; onSuccess or
                // onFailed then decides whether to show them again.
                headSelContainer.setVisibility(View.INVISIBLE);
                emptyParent.setVisibility(View.GONE);
                tvHeaderName.setText(selYearAndMonth);

                // This reaches onRefresh, which resets mPage to 1, so the filtered results replace
                // the current list instead of being added to it.
                refreshLayout.autoRefresh();

            }
        });


    }

    /**
     * Builds the request from the stored user id, the divide id, the page fields and the optional
     * month. On success, it merges the rows into dataList and updates the load-more, empty and
     * header views.
     */
    private void doGetData() {
        SharedPreferences preferences = this.getSharedPreferences("SP_PEOPLE", 0);
        String guanJiaId = preferences.getString("UserId", "");


        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("pageSize", mPageSize);
        map.put("guanJiaId", guanJiaId);
        map.put("divideId", mDivideId);

        if (selYearAndMonth != null) {
            map.put("month", selYearAndMonth);
        }

        RxRequestCenter.queryData(this, ((MyApplication) getApplication()).getCommonApi()
                .getBillHistory(map), new RxCallBack<BillHistoryResp>() {
            @Override
            public void onSuccess(BillHistoryResp resp) {
                // Both indicators are stopped first, so neither keeps spinning if the response
                // reports an error.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // On a failed response the current list is kept as it is, and only the message is
                // shown.
                if (!resp.isState()) {
                    ToastUtil.show(resp.getMessage());
                    return;
                }
                // Page 1 means a refresh, so the old rows are cleared before the new ones are
                // added.
                if (mPage == 1) {
                    dataList.clear();
                }
                dataList.addAll(resp.getValue().getRows());

                // Replaces the decoration with a new one built against the updated list. This
                // assumes the sticky decoration is the only decoration, at index 0, as initViews
                // adds just one.
                if (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(getDecoration());

                adapter.notifyDataSetChanged();

                // A page with any rows keeps load-more on, even if it has fewer than 15 rows; the
                // next, empty page then turns it off. Example: 15 rows on page 1 set mPage to 2,
                // and an empty page 2 turns load-more off with mPage still 2.
                if (!resp.getValue().getRows().isEmpty()) {
                    refreshLayout.setEnableLoadMore(true);
                    mPage++;
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                // The empty view shows only when the first page came back empty, since mPage then
                // stays 1.
                emptyParent.setVisibility(mPage == 1 && dataList.isEmpty() ? View.VISIBLE : View.GONE);

                // With a month filter and no rows, the sticky decoration draws no header, so this
                // container shows the month and house name and reopens the picker.
                if (selYearAndMonth != null && dataList.isEmpty()) {
                    headSelContainer.setVisibility(View.VISIBLE);
                    tvHeaderName.setText(selYearAndMonth);
                    tvHouseName.setText(mHouseName);
                    headSelContainer.setOnClickListener(v -> showSelDialog());
                } else {
                    headSelContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String throwable) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                ToastUtil.show("获取数据失败-" + throwable);
                // After a failed refresh, mPage is still 1 and the empty view is shown. After a
                // failed load-more, mPage is above 1 and the loaded rows stay visible.
                emptyParent.setVisibility(mPage == 1 ? View.VISIBLE : View.GONE);
                headSelContainer.setVisibility(selYearAndMonth != null && dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }


    @Override
    protected int setContentId() {
        return R.layout.activity_record_list;
    }
}
