/*
 * Searches the bill history of one house, found by its full name within one divide, and shows the
 * results under sticky month headers. initViews reads divideId from the intent, wires the adapter
 * and the search box, and sends both pull-to-refresh and load-more through the same checks into
 * doGetData. doGetData posts the page, page size, stored UserId, divideId, house name and an
 * optional month. Results land in dataList, which both the adapter and the header decoration read;
 * page 1 replaces the rows, later pages append. Tapping a month header opens a year/month picker
 * whose choice sets selYearAndMonth and starts a fresh refresh.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UIUtils;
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

public class SearchBillHistoryActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyParent)
    RelativeLayout emptyParent;

    private BillHistoryAdapter adapter;
    /**
     * One list instance is shared by the adapter and the decoration callbacks, so it is cleared
     * and appended in place and never reassigned.
     */
    private List<BillHistoryResp.ValueBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Next page to request: reset to 1 by onRefresh and incremented only after a page that
     * returned rows.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    private String mDivideId;

    // 根据选择的月份加载数据
    private String selYearAndMonth;

    /**
     * The divideId extra is the only input this screen takes; without it mDivideId stays null and
     * every load attempt just shows a toast.
     */
    public static void goTo(Context context, String divideId) {
        Intent intent = new Intent(context, SearchBillHistoryActivity.class);
        intent.putExtra("divideId", divideId);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_search_bill_history;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            mDivideId = getIntent().getStringExtra("divideId");
        }
        // The standard back container is hidden; the tv_back text handles going back instead (see
        // the listener on tv_back below).
        backParent.setVisibility(View.GONE);
        adapter = new BillHistoryAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows the trimmed text, so input of only spaces keeps the clear
                // icon hidden.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a load; autoRefresh shows the refresh
                // header and then calls onRefresh below, which runs the checks and resets the
                // page.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    emptyParent.setVisibility(View.GONE);
                    refreshLayout.autoRefresh();
                }
                // Returning true for every action consumes all editor actions, not just search.
                return true;
            }
        });
        adapter.setOnItemClickListener(new BillHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a click on a position the list no longer holds, such as after a
                // refresh cleared it.
                if (position > dataList.size() - 1) return;
                BillHistoryOfflineDetailsActivity.goTo(SearchBillHistoryActivity.this,
                        dataList.get(position).getId(),
                        dataList.get(position).getPayMethod(),
                        dataList.get(position).getTotalAmount());
            }
        });

        ivDelSearch.setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        recyclerView.addItemDecoration(getDecoration());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The same checks doGetData makes are repeated here so that an empty query can end
                // the loading indicator before any request is built.
                if (mDivideId == null) {
                    ToastUtil.show("未获取到地块信息");
                    return;
                }

                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtil.show("请输入房屋全称");
                    refreshLayout.finishLoadMore();
                    return;
                }

                doGetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mDivideId == null) {
                    ToastUtil.show("未获取到地块信息");
                    return;
                }

                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtil.show("请输入房屋全称");
                    refreshLayout.finishRefresh();
                    return;
                }

                // Resetting to page 1 makes onSuccess clear the old rows instead of appending to
                // them.
                mPage = 1;
                doGetData();
            }
        });
    }

    /**
     * Builds the sticky header decoration; each row's header text is its yearAndMonth value, and
     * positions past the end of dataList yield no name and no view.
     */
    private PowerfulStickyDecoration getDecoration() {
        return PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        if (dataList.size() > position) {
                            return dataList.get(position).getYearAndMonth();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (dataList.size() > position) {
                            View view = getLayoutInflater().inflate(R.layout.adapter_bill_history_list_header, null, false);
                            ((TextView) view.findViewById(R.id.tv_header_name)).setText(dataList.get(position).getYearAndMonth());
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
                    @Override
                    public void onClick(int groupPosition, int childPosition) {
                        // Builds one picker column entry per year from 2018 to the current year,
                        // each holding its month labels.
                        List<BottomPickerBean> bottomPickerBeans = new ArrayList<>();
                        Calendar calendar = Calendar.getInstance();
                        int currentYear = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, hence the +1; e.g. March gives 2, which
                        // becomes 3.
                        int currentMonth = calendar.get(Calendar.MONTH) + 1;
                        Log.e("ck--", currentYear + " " + currentMonth);

                        for (int i = 2018; i <= currentYear; i++) {
                            BottomPickerBean bottomPickerBean = new BottomPickerBean();
                            bottomPickerBean.setData(i + "年");

                            List<String> monthList = new ArrayList<>();
                            // The current year lists months only up to the current month; e.g. in
                            // March 2020, 2018 and 2019 get 1月–12月 while 2020 gets only 1月–3月.
                            if (i == currentYear) {
                                for (int j = 1; j <= currentMonth; j++) {
                                    monthList.add(j + "月");
                                }
                            } else {
                                for (int j = 1; j <= 12; j++) {
                                    monthList.add(j + "月");
                                }
                            }
                            bottomPickerBean.setDataList(monthList);
                            bottomPickerBeans.add(bottomPickerBean);
                        }
                        // The picker opens with the first year and its first month selected.
                        BottomPicker.buildBottomPicker(SearchBillHistoryActivity.this, bottomPickerBeans, 0, 0, new BottomPicker.OnItemDoublePickListener() {
                            @Override
                            public void onPick(int position1, int position2) {
                                Log.e("ck--", bottomPickerBeans.get(position1).getData() + " " + bottomPickerBeans.get(position1).getDataList().get(position2));

                                String year = bottomPickerBeans.get(position1).getData();
                                String month = bottomPickerBeans.get(position1).getDataList().get(position2);

                                // Strips the 年 and 月 suffixes and zero-pads the month; e.g.
                                // "2019年" and "3月" become "2019-03".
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
                                // The chosen month stays set for every later request on this
                                // screen, since nothing here resets selYearAndMonth to null.
                                refreshLayout.autoRefresh();
                            }
                        });
                    }
                })
                .build();
    }

    /**
     * Called from both refresh and load-more, so it checks divideId and the query again before
     * building the request.
     */
    private void doGetData() {
        if (mDivideId == null) {
            ToastUtil.show("未获取到地块信息");
            return;
        }

        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            ToastUtil.show("请输入房屋全称");
            return;
        }

        // The user id comes from the SP_PEOPLE preferences and is an empty string if it was never
        // stored.
        String str = this.getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("UserId", "");

        Map<String, Object> formMap = new HashMap<>();
        formMap.put("page", mPage);
        formMap.put("pageSize", mPageSize);
        formMap.put("guanJiaId", str);
        formMap.put("divideId", mDivideId);
        formMap.put("houseName", etSearch.getText().toString().trim());
        // The month filter is sent only after a month has been picked in the header picker.
        if (selYearAndMonth != null) {
            formMap.put("month", selYearAndMonth);
        }

        RxRequestCenter.queryData(this,
                ((MyApplication) getApplication()).getCommonApi().getBillHistory(formMap),
                new RxCallBack<BillHistoryResp>() {
                    @Override
                    public void onSuccess(BillHistoryResp data) {
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // 隐藏键盘
                        UIUtils.hideInput(etSearch, SearchBillHistoryActivity.this);

                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // When state is false the server message is shown and dataList, mPage and
                        // the load-more setting stay as they were.
                        if (!data.isState()) {
                            ToastUtil.show(data.getMessage());
                            return;
                        }
                        if (mPage == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(data.getValue().getRows());
                        // The decoration is removed and rebuilt on each success; index 0 is the
                        // sticky decoration, the only one this screen adds.
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(getDecoration());
                        adapter.notifyDataSetChanged();

                        // An empty page turns off load-more and leaves mPage where it is, so the
                        // next refresh still starts from page 1.
                        if (!data.getValue().getRows().isEmpty()) {
                            refreshLayout.setEnableLoadMore(true);
                            mPage++;
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }

                        // The empty view shows only when no page has returned rows yet: after rows
                        // arrive on page 1, mPage is already 2, so it stays hidden.
                        emptyParent.setVisibility(mPage == 1 && dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailed(String message) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtil.show("获取数据失败-" + message);
                        // 隐藏键盘
                        UIUtils.hideInput(etSearch, SearchBillHistoryActivity.this);
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // On failure the rows already shown are kept, so the empty view appears
                        // only if nothing was loaded before.
                        emptyParent.setVisibility(mPage == 1 && dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
