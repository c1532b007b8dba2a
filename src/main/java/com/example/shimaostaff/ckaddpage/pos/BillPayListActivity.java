/*
 * Shows the bills of one house as a refreshable list, lets the user pick which arrears rows and
 * which prepaid periods to pay, keeps a running total and submits the picked items as one payment
 * request that opens a payment web page. reloadData fetches the rows into m_billList, preselects
 * them, and fills the adapter with the same objects. The bind listener wires each row's taps back
 * into those objects, so the selection flags on them are the one state that getTotal, refreshTotal
 * and buildImmediatePaymentReq all read. Rows flagged as bundled are kept in step: selecting one
 * selects the others, and deselecting one while more than one bundled item is selected first asks
 * for confirmation. Tapping a row's fee area opens a dialog that a second request fills, and
 * submit only sends when the total exceeds 0.001.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PublicWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Started through goTo, which supplies the four ids and names as extras; initViews reads them
 * back, so both the requests and the title depend on those extras.
 */
public class BillPayListActivity extends BaseActivity {
    @BindView(R.id.rv_bill)
    RecyclerView m_listRecycler;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    /**
     * Pull-to-refresh only: load-more is switched off in initViews, so only onRefresh does any
     * work.
     */
    @BindView(R.id.refreshHeader)
    SmartRefreshLayout m_refreshLayout; // 刷新控件
    //选中的展开项
    public static List<String> expandList = new ArrayList<>();
    //列表
    private CommonAdapter<BillList.BillDetail, BillItemListHolder> m_adapter;
    /**
     * Holds the dialog most recently opened from a row's fee area; queryOweDetail's callback fills
     * whatever this field points to when its reply arrives.
     */
    OweFeeDialog m_oweFeeDialog;

    /**
     * Set from the launch intent in initViews; houseId keys both the bill request and the
     * arrears-detail request, houseName becomes the title, and all four are copied into the
     * payment request.
     */
    public String houseId;
    public String houseName;
    public String divideId;
    public String divideName;

    /**
     * Puts the four values under the same extra keys initViews reads, so a key renamed here must
     * be renamed there too.
     */
    public static void goTo(Context context, String divideId, String divideName, String houseId, String houseName) {
        Intent intent = new Intent(context, BillPayListActivity.class);
        intent.putExtra("divideId", divideId);
        intent.putExtra("divideName", divideName);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_pay_bill_list;
    }

    @Override
    protected void initViews() {
        // Without an intent all four fields stay null, so the title shows empty and the bill
        // request carries a null houseId.
        if (getIntent() != null) {
            divideId = getIntent().getStringExtra("divideId");
            divideName = getIntent().getStringExtra("divideName");
            houseId = getIntent().getStringExtra("houseId");
            houseName = getIntent().getStringExtra("houseName");
        }
        headerTitle.setText(houseName);
        //预缴月份编号
        m_buldedPeriod = -1;

        // expandList is static and so outlives any one screen; it gets a new empty list each time
        // the screen starts. Just before this, m_buldedPeriod is reset to -1, meaning no prepaid
        // month has been chosen yet.
        expandList = new ArrayList<>();
        // Rows are BillItemListHolder instances; their bindData sets the per-type layout, while
        // the bind listener below adds the amounts and selection logic that need this activity's
        // state.
        m_adapter = new CommonAdapter<>(this, BillItemListHolder.class);
        m_listRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        m_listRecycler.setAdapter(m_adapter);
        // A pull reruns reloadData, which replaces the whole list and discards any selection the
        // user made.
        m_refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                BillPayListActivity.this.reloadData();
            }
        });
        m_refreshLayout.setEnableLoadMore(false);
        m_adapter.setOnBindListener(new CommonAdapter.OnBindListener<BillList.BillDetail, BillItemListHolder>() {
            @Override
            public void onBind(int i, BillList.BillDetail billDetail, BillItemListHolder billItemListHolder) {
                // The same default reloadData applies, repeated so setQf and the Float.parseFloat
                // calls below never see an empty string.
                if (TextUtils.isEmpty(billDetail.arrearsAmount)) {
                    billDetail.arrearsAmount = "0.00";
                }
                billItemListHolder.setQf(billDetail.arrearsAmount);
                // Prepaid rows (isAdvancePayment 1) get the month picker; a row with any other
                // value is handled as an arrears row with a single on/off flag.
                if (billDetail.isAdvancePayment == 1) {
                    //预缴费用
                    billItemListHolder.billPeriodFeeView.bindGoodView(m_billList, billDetail, billItemListHolder.tvChakan)
                            .setExpand(billDetail.expand)
                            .setPeriodFee(m_buldedPeriod)
                            .setListerner(new BillPeriodFeeView.OnPeriodFeeClickListerner() {
                                @Override
                                public void onClick(BillList.BillDetail.BillDetailPeriod billDetailPeriod, int selectedBundSize) {
                                    // Remembers the tapped month so later bindings of every period
                                    // view use it and so bundled rows can be moved to the same
                                    // month.
                                    m_buldedPeriod = billDetailPeriod.month;
                                    if (billDetail.isBundled != null && billDetail.isBundled == 1) {//捆绑收费
                                        // Selecting on a bundled row moves every bundled row to
                                        // the same month: choosing month 3 selects month 3 on each
                                        // and clears their other months. Bundled arrears rows
                                        // without periods just get their flag set, and a bundled
                                        // row with no period for that month ends with none
                                        // selected. index follows each row's position in
                                        // m_billList, which matches the adapter because reloadData
                                        // adds the list in order.
                                        if (billDetailPeriod.isSelected) {//选中
                                            //刷新同明细项
                                            int index = 0;
                                            for (BillList.BillDetail bill : m_billList) {
                                                if (bill.isBundled != null && bill.isBundled == 1) {//捆绑收费
                                                    setDetailPeriodSelected(bill, m_buldedPeriod, billDetailPeriod.isSelected);
                                                    m_adapter.notifyItemChanged(index);
                                                }
                                                index++;
                                            }
                                        } else {//取消
                                            Log.e("ck--", "selectedBundSize:" + selectedBundSize);
                                            // selectedBundSize comes from the period view; more
                                            // than one means other bundled items are still
                                            // selected, so dropping this one must be confirmed.
                                            if (selectedBundSize > 1) {//有两个以上的捆绑收费的时候，要给出信息确认
                                                CommonDialog.showLoading(BillPayListActivity.this, new CommonDialog.CustomConfirmInterface() {
                                                    @Override
                                                    public void confirmCancalButtonClick() {
                                                        // Cancel sets the period back to selected, undoing
                                                        // the false flag that arrived with the click, and
                                                        // recomputes the total.
                                                        billDetailPeriod.isSelected = true;
                                                        m_adapter.notifyItemChanged(i);
                                                        refreshTotal();
                                                    }

                                                    @Override
                                                    public void confirmSureButtonClick() {
                                                        //刷新同明细项
                                                        setDetailPeriodSelected(billDetail, m_buldedPeriod, billDetailPeriod.isSelected);
                                                        m_adapter.notifyItemChanged(i);
                                                    }
                                                }, "确认不收取此费用？", "(本项目收费系统设置的是捆绑收费)");
                                            } else {//没有其他捆绑收费的时候不需要确认
                                                // Only this bundled item was selected, so it is
                                                // dropped without asking.
                                                setDetailPeriodSelected(billDetail, m_buldedPeriod, billDetailPeriod.isSelected);
                                                m_adapter.notifyItemChanged(i);
                                            }
                                        }
                                    } else {
                                        // Unbundled rows change only themselves.
                                        setDetailPeriodSelected(billDetail, m_buldedPeriod, billDetailPeriod.isSelected);
                                        m_adapter.notifyItemChanged(i);
                                    }
                                    // Runs straight after the click, so while a confirmation
                                    // dialog is open the total already leaves out the deselected
                                    // period.
                                    m_listRecycler.scrollToPosition(i);
                                    refreshTotal();
                                }
                            });
                    // The prepaid part is the period view's fee minus the arrears: a fee of 300.0
                    // with arrears "120.50" gives 179.5, shown as "预缴179.50元". A result of 0.001
                    // or less, including a negative one when the arrears exceed the fee, is shown
                    // as 0.00.
                    billDetail.advancePaymentAmount = billItemListHolder.billPeriodFeeView.getFee() - Float.parseFloat(billDetail.arrearsAmount);
                    if (billDetail.advancePaymentAmount <= 0.001) {
                        billDetail.advancePaymentAmount = 0.0f;
                    }
                    DecimalFormat dlformat = new DecimalFormat("#0.00");
                    String str = dlformat.format(billDetail.advancePaymentAmount);
                    billItemListHolder.setYs(str);
                } else {//欠缴费用
                    // Arrears rows show their flag as a selected or unselected icon.
                    if (billDetail.isSelected) {
                        billItemListHolder.ivSelect.setImageResource(R.drawable.ic_pos_selected);
                    } else {
                        billItemListHolder.ivSelect.setImageResource(R.drawable.ic_pos_unselected);
                    }
                }
                billItemListHolder.llFeeSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counted before the flag flips, so it includes this row when it was
                        // selected: with this row and one other bundled item selected the count is
                        // 2, and deselecting asks first.
                        int selectedNum = getSelectedBundedNum();
                        billDetail.isSelected = !billDetail.isSelected;
                        if (billDetail.isBundled != null && billDetail.isBundled == 1) {//捆绑收费
                            if (!billDetail.isSelected) {//取消
                                Log.e("ck--", "selectedBundSize:" + selectedNum);
                                if (selectedNum > 1) {//有两个以上的捆绑收费的时候，要给出信息确认
                                    CommonDialog.showLoading(BillPayListActivity.this, new CommonDialog.CustomConfirmInterface() {
                                        @Override
                                        public void confirmCancalButtonClick() {
                                            // Cancel restores the selection and recomputes the
                                            // total, which the code after the dialog call has
                                            // already lowered.
                                            billDetail.isSelected = true;
                                            m_adapter.notifyItemChanged(i);
                                            refreshTotal();
                                        }

                                        @Override
                                        public void confirmSureButtonClick() {
                                            // Confirm keeps the row deselected; the total was
                                            // already recomputed when the tap was handled.
                                            billDetail.isSelected = false;
                                            m_billList.get(i).isSelected = false;
                                            m_adapter.notifyItemChanged(i);
                                        }
                                    }, "确认不收取此费用？", "(本项目收费系统设置的是捆绑收费)");
                                } else {//没有其他捆绑收费的时候不需要确认
                                    billDetail.isSelected = false;
                                    m_billList.get(i).isSelected = false;
                                    m_adapter.notifyItemChanged(i);
                                }
                            } else {//选中
                                //刷新同明细项
                                for (BillList.BillDetail bill : m_billList) {
                                    if (bill.isBundled != null && bill.isBundled == 1) {//捆绑收费
                                        // Prepaid bundled rows drop any chosen months and select
                                        // only their first period; a prepaid row with an empty
                                        // period list is left as it is, and arrears rows take the
                                        // flag.
                                        if (bill.isAdvancePayment == 1) {
                                            if (bill.details != null && bill.details.size() > 0) {
                                                for (BillList.BillDetail.BillDetailPeriod billDetailPeriod : bill.details) {
                                                    billDetailPeriod.isSelected = false;
                                                }
                                                bill.details.get(0).isSelected = billDetail.isSelected;
                                            }
                                        } else {
                                            bill.isSelected = billDetail.isSelected;
                                        }
                                        m_adapter.notifyItemChanged(m_billList.indexOf(bill));
                                    }
                                }
                            }
                        } else {
                            // Unbundled rows toggle alone.
                            m_billList.get(i).isSelected = billDetail.isSelected;
                            m_adapter.notifyItemChanged(i);
                        }
                        // Recomputed on every branch, including while a confirmation dialog is
                        // still waiting for an answer.
                        refreshTotal();
                        m_listRecycler.scrollToPosition(i);
                    }
                });
                // The arrears help icon shows only for an arrears of 0.001 or more, so the "0.00"
                // default hides it.
                if (!TextUtils.isEmpty(billDetail.arrearsAmount) && !(Float.parseFloat(billDetail.arrearsAmount) < 0.001)) {
                    billItemListHolder.llQfHelp.setVisibility(View.VISIBLE);
                } else {
                    billItemListHolder.llQfHelp.setVisibility(View.GONE);
                }
                billItemListHolder.llFeeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog per tap: it first shows the row's type, name and arrears,
                        // then queryOweDetail fills in the detail list when the reply comes.
                        m_oweFeeDialog = new OweFeeDialog(BillPayListActivity.this);
                        m_oweFeeDialog.initData(billDetail.chargeTypeCode, billDetail.feeItemName, billDetail.arrearsAmount);
                        queryOweDetail(billDetail.feeItemId, billDetail.parkingId);
                        m_oweFeeDialog.show();
                    }
                });
            }
        });
        reloadData();
    }


    //预缴月份编号
    int m_buldedPeriod = -1;//-1表示没有选中的月份

    /**
     * Counts selected bundled items: each selected period of a prepaid bundled row counts once and
     * each selected bundled arrears row counts once. It walks details without a null check,
     * relying on reloadData having given every row a period list.
     */
    private int getSelectedBundedNum() {
        int count = 0;
        for (BillList.BillDetail bill : m_billList) {
            if (bill.isBundled != null && bill.isBundled == 1) {//捆绑收费
                if (bill.isAdvancePayment == 1) {
                    for (BillList.BillDetail.BillDetailPeriod billDetailPeriod : bill.details) {
                        if (billDetailPeriod.isSelected) {
                            count++;
                        }
                    }
                } else {
                    if (bill.isSelected) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Makes month the only selected period of the row, or, with isSelected false, clears every
     * period; month 3 with true on periods 1 to 3 leaves only period 3 selected. A row without
     * periods takes the flag on itself instead.
     */
    private void setDetailPeriodSelected(BillList.BillDetail billDetail, int month, boolean isSelected) {
        List<BillList.BillDetail.BillDetailPeriod> details = billDetail.details;
        if (details == null || details.size() == 0) {
            billDetail.isSelected = isSelected;
        } else {
            for (BillList.BillDetail.BillDetailPeriod billDetailPeriod : details) {
                billDetailPeriod.isSelected = false;
                if (billDetailPeriod.month == month) {
                    billDetailPeriod.isSelected = isSelected;
                }
            }
        }
    }

    //当前数据
    List<BillList.BillDetail> m_billList = new ArrayList<>();

    /**
     * Replaces m_billList with the server's list for houseId rather than merging, so every earlier
     * selection is lost; the rows are then preselected and handed to the adapter.
     */
    private void reloadData() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("houseId", houseId);
        RxRequestCenter.queryData(this,
                ((MyApplication) getApplication()).getCommonApi().queryBill(RequestBodyWrap.wrap(dataMap)),
                new RxCallBack<BillList>() {
                    @Override
                    public void onSuccess(BillList data) {
                        m_refreshLayout.finishRefresh();
                        m_billList = data.data;
                        for (BillList.BillDetail billDetail : m_billList) {
                            if (TextUtils.isEmpty(billDetail.arrearsAmount)) {
                                billDetail.arrearsAmount = "0.00";
                            }
                            // A row without periods gets an empty list, so the total, the period
                            // view and the request can walk it.
                            if (billDetail.details == null) {
                                billDetail.details = new ArrayList<>();
                            }
                            // Default selection is the first period of each prepaid row and every
                            // arrears row, so the first total is all arrears of those rows plus
                            // one period per prepaid row.
                            if (billDetail.isAdvancePayment == 1) {
                                if (billDetail.details != null && billDetail.details.size() > 0) {
                                    billDetail.details.get(0).isSelected = true;
                                }
                            } else {
                                billDetail.isSelected = true;
                            }
                        }
                        // The total reads m_billList directly, so it can be computed before the
                        // adapter is refilled.
                        refreshTotal();
                        m_adapter.clear();
                        m_adapter.addAll(m_billList);
                        m_adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // Stops whichever indicator is running so the layout does not stay in a
                        // loading state after a failed request.
                        m_refreshLayout.finishLoadMore();
                        m_refreshLayout.finishRefresh();
                        ToastUtil.show(errMsg);
                    }
                });
    }

    /**
     * Loads the arrears breakdown for one fee item and parking id of this house into the current
     * m_oweFeeDialog; a progress dialog covers the wait and both callbacks close it.
     */
    private void queryOweDetail(String feeItemId, String parkingId) {
        ProgressDialog.showLoading(this, "获取欠费详情中...");

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("houseId", houseId);
        dataMap.put("feeItemId", feeItemId);
        dataMap.put("parkingId", parkingId);
        RxRequestCenter.queryData(this,
                ((MyApplication) getApplication()).getCommonApi().queryOweDetail(RequestBodyWrap.wrap(dataMap)),
                new RxCallBack<OweDetailResp>() {
                    @Override
                    public void onSuccess(OweDetailResp data) {
                        List<OweDetailResp.OweDetail> oweDetail;
                        // A missing list is passed as an empty one so the dialog is refreshed on
                        // every successful reply.
                        if (data.data == null) {
                            oweDetail = new ArrayList<>();
                        } else {
                            oweDetail = data.data;
                        }
                        m_oweFeeDialog.refreshData(oweDetail);

                        ProgressDialog.stopLoading();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        ProgressDialog.stopLoading();

                        ToastUtil.show(errMsg);
                    }
                });
    }

    /**
     * On a success flag it opens the payment web page for the returned id, otherwise it shows the
     * server's message; the progress dialog is closed on every path.
     */
    private void immediatePayment(ImmediatePaymentReq req) {
        ProgressDialog.showLoading(this, "缴费确认中...");
        RxRequestCenter.queryData(this,
                ((MyApplication) getApplication()).getCommonApi().immediatePayment(RequestBodyWrap.wrap(req)),
                new RxCallBack<ImmediatePaymentResp>() {
                    @Override
                    public void onSuccess(ImmediatePaymentResp data) {
                        if (data.isState()) {
                            // The page address is the common base URL plus the pos page with payId
                            // set to the returned value; the same address is logged and then
                            // opened.
                            String h5Url = Consts.commonBaseUrl + "h5-ext/pos.html?payId=" + data.getValue() + "#/";
                            Log.e("ck--", h5Url);
                            String url = Consts.commonBaseUrl + "h5-ext/pos.html?payId=" + data.getValue() + "#/";
                            PublicWebActivity.start(BillPayListActivity.this, url);
                        } else {
                            ToastUtil.show(data.getMessage());
                        }
                        ProgressDialog.stopLoading();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        ProgressDialog.stopLoading();

                        ToastUtil.show(errMsg);
                    }
                });
    }

    /**
     * Submits only when the selected total is above 0.001, so an empty or all-zero selection shows
     * a prompt instead of sending a request.
     */
    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (getTotal() > 0.001) {
                immediatePayment(buildImmediatePaymentReq());
            } else {
                ToastUtil.show("请选择缴费项");
            }
        }
    }

    /**
     * Stops the refresh indicator and any progress dialog before the activity goes away, so no
     * loading state outlives the screen.
     */
    @Override
    public void onDestroy() {
        if (m_refreshLayout != null) {
            m_refreshLayout.finishRefresh();
        }
        ProgressDialog.stopLoading();
        super.onDestroy();
    }

    //计算总和
    private Float getTotal() {
        // Sums what is selected: the amount of each selected period on prepaid rows and the
        // arrears of each selected other row; an arrears row "120.50" plus one prepaid period
        // "300.00" gives 420.5. Each amount must parse as a float, and details must not be null.
        float total = 0.0f;
        for (BillList.BillDetail billDetail : m_billList) {
            if (billDetail.isAdvancePayment == 1) {
                for (BillList.BillDetail.BillDetailPeriod billDetailPeriod : billDetail.details) {
                    if (billDetailPeriod.isSelected) {
                        total += Float.parseFloat(billDetailPeriod.amount);
                    }
                }
            } else {
                if (billDetail.isSelected) {
                    total += Float.parseFloat(billDetail.arrearsAmount);
                }
            }
        }
        return total;
    }

    /**
     * Formats to two decimals and colours only the number: "总计" is two characters, so the span
     * starts at index 2 and covers str; for 420.5 the text is "总计420.50元" with indices 2 to 8
     * coloured.
     */
    private void refreshTotal() {
        float total = getTotal();
        DecimalFormat dlformat = new DecimalFormat("#0.00");
        String str = dlformat.format(total);
        SpannableString spannableString = new SpannableString("总计" + str + "元");
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
        spannableString.setSpan(orangeSpan, 2, 2 + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(spannableString);
    }

    /**
     * Builds one Info per selected period or selected arrears row with the same selection rule as
     * getTotal, so the items and the sent total match; prepaid items carry the period amount,
     * arrears items the arrears.
     */
    private ImmediatePaymentReq buildImmediatePaymentReq() {
        //费用选择
        List<ImmediatePaymentReq.Info> infos = new ArrayList<>();
        for (BillList.BillDetail billDetail : m_billList) {
            if (billDetail.isAdvancePayment == 1) {
                for (BillList.BillDetail.BillDetailPeriod billDetailPeriod : billDetail.details) {
                    if (billDetailPeriod.isSelected) {
                        infos.add(new ImmediatePaymentReq.Info(String.valueOf(billDetail.chargeTypeCode), billDetailPeriod.amount, billDetail.feeItemName, billDetail.feeItemId, billDetail.parkingId));
                    }
                }
            } else {
                if (billDetail.isSelected) {
                    infos.add(new ImmediatePaymentReq.Info(String.valueOf(billDetail.chargeTypeCode), billDetail.arrearsAmount, billDetail.feeItemName, billDetail.feeItemId, billDetail.parkingId));
                }
            }
        }
        // The total is sent as a two-decimal string, such as "420.50".
        float total = getTotal();
        DecimalFormat dlformat = new DecimalFormat("#0.00");
        String str = dlformat.format(total);
        //当前登录人id
        SharedPreferences preferences = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        // Logged-in user id from local preferences; an empty string is sent when none is stored.
        String userId = preferences.getString("UserId", "");

        ImmediatePaymentReq req = new ImmediatePaymentReq(userId, houseName, divideId, divideName,
                houseId, "", 1, "物业缴费", str, infos);
        return req;
    }

    /**
     * Row holder: bindData sets the icon, title and which widgets a row type shows, while the
     * activity's bind listener fills in the amounts and selection.
     */
    @LayoutId(R.layout.item_life_pay_item)
    public static class BillItemListHolder extends CommonHolder<BillList.BillDetail> {
        @ViewId(R.id.tv_type_title)
        TextView tvTypeTitle;
        @ViewId(R.id.tv_chakan)
        TextView tvChakan;
        @ViewId(R.id.ll_chakan)
        LinearLayout llChakan;
        @ViewId(R.id.tv_ys)
        TextView tvYs;
        @ViewId(R.id.tv_qf)
        TextView tvQf;
        @ViewId(R.id.ll_qf_help)
        LinearLayout llQfHelp;//欠费说明view
        @ViewId(R.id.tv_parkingid)
        TextView tvParkingid;//车位号
        @ViewId(R.id.bpfv_period)
        BillPeriodFeeView billPeriodFeeView;
        @ViewId(R.id.ll_split)
        View llSplit;
        @ViewId(R.id.ll_fee_select)
        LinearLayout llFeeSelect;
        @ViewId(R.id.iv_select)
        ImageView ivSelect;
        @ViewId(R.id.ll_fee_container)
        RelativeLayout llFeeContainer;
        @ViewId(R.id.iv_type_icon)
        ImageView ivTypeIcon;
        @ViewId(R.id.iv_qf_help)
        ImageView ivQfhelp;

        /**
         * Charge types 1, 2 and 5 each get their own icon; every other code falls back to the
         * default icon.
         */
        @Override
        public void bindData(BillList.BillDetail billDetail) {
            //按收费类型显示图标
            switch (billDetail.chargeTypeCode) {
                case 1:
                    ivTypeIcon.setImageResource(R.drawable.ic_pos_water);
                    break;
                case 2:
                    ivTypeIcon.setImageResource(R.drawable.ic_pos_chewei);
                    break;
                case 5:
                    ivTypeIcon.setImageResource(R.drawable.ic_pos_dianfei);
                    break;
                default:
                    ivTypeIcon.setImageResource(R.drawable.ic_pos_wuye);
                    break;
            }
            tvTypeTitle.setText(billDetail.feeItemName);
            // The parking name shows only for type 2 with a non-empty name; otherwise the view is
            // hidden and cleared so a recycled row shows nothing stale.
            if (billDetail.chargeTypeCode == 2 && !TextUtils.isEmpty(billDetail.parkingName)) {
                tvParkingid.setVisibility(View.VISIBLE);
                tvParkingid.setText(billDetail.parkingName);
            } else {
                tvParkingid.setVisibility(View.GONE);
                tvParkingid.setText("");
            }

            // Only 0 shows the on/off selector; every other value shows the period picker with its
            // expand toggle, the prepaid amount and the separator.
            if (billDetail.isAdvancePayment == 0) {
                llFeeSelect.setVisibility(View.VISIBLE);
                llChakan.setVisibility(View.GONE);
                billPeriodFeeView.setVisibility(View.GONE);
                tvYs.setVisibility(View.GONE);
                llSplit.setVisibility(View.GONE);
            } else {
                llFeeSelect.setVisibility(View.GONE);
                llChakan.setVisibility(View.VISIBLE);
                billPeriodFeeView.setVisibility(View.VISIBLE);
                tvYs.setVisibility(View.VISIBLE);
                llSplit.setVisibility(View.VISIBLE);

                llChakan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle reads the link text to decide: "查看更多" expands the picker and
                        // any other text collapses it, so whatever sets that text decides the next
                        // action.
                        if (tvChakan.getText().toString().equals("查看更多")) {
                            setPeriodFeeViewVisible(true);
                        } else {
                            setPeriodFeeViewVisible(false);
                        }
                    }
                });

            }
        }

        /**
         * Passes the flag straight to the period view's expand state.
         */
        void setPeriodFeeViewVisible(boolean isVisple) {
            if (isVisple) {
                billPeriodFeeView.setExpand(true);
            } else {
                billPeriodFeeView.setExpand(false);
            }
        }

        /**
         * Colours only the amount: the prefix is two characters, so for "120.50" the span covers
         * indices 2 to 8 of "待缴120.50元".
         */
        public void setQf(String amount) {
            SpannableString spannableString = new SpannableString("待缴" + amount + "元");
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
            spannableString.setSpan(orangeSpan, 2, 2 + amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvQf.setText(spannableString);
        }

        /**
         * Same layout as setQf with the prepaid prefix; the caller passes the amount already
         * formatted to two decimals.
         */
        public void setYs(String amount) {
            SpannableString spannableString = new SpannableString("预缴" + amount + "元");
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
            spannableString.setSpan(orangeSpan, 2, 2 + amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvYs.setText(spannableString);
        }


    }
}
