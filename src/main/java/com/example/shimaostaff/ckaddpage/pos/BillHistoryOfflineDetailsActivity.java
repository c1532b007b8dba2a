/*
 * Shows the details of one offline payment. goTo passes a bill id, pay method and amount as intent
 * extras, and initViews reads them, fills the header, signed amount and logo, and gives each of
 * two vertical lists its own adapter. Every onResume calls loadData, which asks the common API for
 * the bill's details. On success it turns the billDetails and preDetails groups into rows, with
 * one nested Detail per charge, fills both adapters and shows each group's total; a null group
 * hides its container. The nested holder draws each row and shows the invoice icon and amount only
 * for advance-payment rows.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * offline 缴费详情
 */
public class BillHistoryOfflineDetailsActivity extends BaseActivity {
    /**
     * Holds the rows built from billDetails; every row here has isAdvancePayment 0, so the holder
     * hides its amount and invoice icon.
     */
    private CommonAdapter<BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail, BillHistoryOfflineDetailHolder> m_bill_adapter;
    /**
     * Holds the rows built from preDetails, all marked isAdvancePayment 1.
     */
    private CommonAdapter<BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail, BillHistoryOfflineDetailHolder> m_pre_adapter;

    @BindView(R.id.rv_billDetails) RecyclerView m_billDetails;

    @BindView(R.id.rv_preDetails) RecyclerView m_preDetails;

    /**
     * Shown or hidden as a whole, depending on whether the response carries billDetails.
     */
    @BindView(R.id.ll_bill_container)
    LinearLayout m_billContainer;

    @BindView(R.id.ll_pre_container)
    LinearLayout m_preContainer;

    @BindView(R.id.tv_bill_total_amount)
    TextView  m_bill_total_amount;

    @BindView(R.id.tv_pre_total_amount)
    TextView m_pre_total_amount;

    /**
     * Read from the intent in initViews; it stays 0 when the activity starts without a "billId"
     * extra.
     */
    public  int      billId ;
    /**
     * Only feeds the title line; the totals come from the server's charges.
     */
    public double amount = 0;
    /**
     * Selects the logo: 1 and 2 each have their own drawable, and any other value, including the
     * default 0, uses the third.
     */
    public int payMethod;
    @BindView(R.id.tv_title)
    TextView m_title;
    /**
     * Visible only when the response reports a point amount above 0.001.
     */
    @BindView(R.id.ll_point_pay)
    RelativeLayout llPointPay;
    @BindView(R.id.tv_point_pay)
    TextView tvPointPay;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.headerTitle)
    TextView headerTitle;

    /**
     *  跳转到此界面
     *
     */
    public static void goTo(Context context, int billId, int payMethod, double amount) {
        Intent intent = new Intent(context, BillHistoryOfflineDetailsActivity.class);
        // These key strings must match the ones initViews reads, or the values fall back to their
        // defaults.
        intent.putExtra("billId", billId);
        intent.putExtra("payMethod", payMethod);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            billId = getIntent().getIntExtra("billId", 0);
            payMethod = getIntent().getIntExtra("payMethod", 0);
            amount = getIntent().getDoubleExtra("amount", 0);
        }

        headerTitle.setText("缴费详情");

        m_bill_adapter = new CommonAdapter<>(this, BillHistoryOfflineDetailHolder.class);
        m_billDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        m_billDetails.setAdapter(m_bill_adapter);

         m_pre_adapter = new CommonAdapter<>(this, BillHistoryOfflineDetailHolder.class);
        m_preDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        m_preDetails.setAdapter(m_pre_adapter);

        // Adds a plus sign and two decimals, so an amount of 12.5 shows as "+12.50".
        m_title.setText(String.format("+%.02f", amount));
        if (payMethod == 1) {
            logo.setImageResource(R.drawable.ic_pos_wechat_big);
        } else if (payMethod == 2) {
            logo.setImageResource(R.drawable.ic_logo_alipay_big);
        } else {
            logo.setImageResource(R.drawable.ic_yinlian_big);
        }
    }

    /**
     * Runs on every onResume, so the details are fetched again each time the screen returns to the
     * front.
     */
    private void loadData() {
        queryBillDetails();
    }

    /**
     * 查询账单详情
     */
    private void queryBillDetails() {
        // The id goes out as a decimal string, so 42 becomes "42"; the callback needs the adapters
        // built in initViews to be ready.
        RxRequestCenter.queryData(this,
                ((MyApplication) getApplication()).getCommonApi()
                        .queryBillDetailsV2(String.format("%d", billId)), new RxCallBack<BillDetailsRespV2>() {
                    @Override
                    public void onSuccess(BillDetailsRespV2 billDetailsRespV2) {
                        // The 0.001 threshold treats tiny float leftovers as no points: 0.0005
                        // hides the row and 0.01 shows "0.01元".
                        if (billDetailsRespV2.value.pointAccount > 0.001) {
                            llPointPay.setVisibility(View.VISIBLE);
                            tvPointPay.setText(String.format("%.2f元", billDetailsRespV2.value.pointAccount));
                        } else {
                            llPointPay.setVisibility(View.GONE);
                        }
                        if (billDetailsRespV2.value.billDetails != null){
                            List<BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail> billItems = new ArrayList<>();
                            // Sums each charge's chargeAmount, not the group's amount field, so
                            // the shown total is the sum of the charge lines.
                            float bill_amount = 0.0f;
                            for (BillDetailsRespV2.Value.Detail.PayInfoDetail detail1 : billDetailsRespV2.value.billDetails.payInfoDetailList) {
                                BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail details = new BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail();
                                // Marks these rows as regular bills, which tells the holder to
                                // hide their amount and invoice icon.
                                details.isAdvancePayment =0;
                                details.feeItemName = detail1.chargeDesc;
                                details.invoiceType = detail1.invoiceType;
                                details.amount = detail1.amount;
                                details.parkingName = detail1.chargeParkingName;
                                details.detail = new ArrayList<>();
                                for (BillDetailsRespV2.Value.Detail.PayInfoDetail.Charge charge : detail1.chargeList) {
                                    BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail.Detail detail = new BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail.Detail();
                                    detail.invoiceType = charge.invoiceType;
                                    detail.amount = charge.chargeAmount;
                                    // Keeps characters 0 to 3 and 5 to 6 of chargeCostDate, so a
                                    // value shaped "YYYY-MM…" becomes "YYYY年MM月"; a string shorter
                                    // than seven characters throws here.
                                    detail.fiscalPeriod = String.format("%s年%s月",charge.chargeCostDate.substring(0,4),charge.chargeCostDate.substring(5,7));
                                    detail.startDate = charge.chargeStartDate;
                                    detail.endDate = charge.chargeEndDate;
                                    details.detail.add(detail);
                                    bill_amount+=charge.chargeAmount;
                                }
                                billItems.add(details);

                            }

                            m_billContainer.setVisibility(View.VISIBLE);
                            // Clearing before addAll replaces the previous load's rows, so
                            // repeated resumes do not stack duplicates.
                            m_bill_adapter.clear();
                            m_bill_adapter.addAll(billItems);
                            m_bill_adapter.notifyDataSetChanged();
                            // Shows the float sum with two decimals, so charges of 10 and 5.5 show
                            // "15.50元".
                            m_bill_total_amount.setText(String.format("%.2f元", bill_amount));
                        } else {
                            m_billContainer.setVisibility(View.GONE);
                        }
                        if (billDetailsRespV2.value.preDetails != null){
                            List<BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail> preItems = new ArrayList<>();
                            float pre_amount = 0.0f;
                            for (BillDetailsRespV2.Value.Detail.PayInfoDetail detail1 : billDetailsRespV2.value.preDetails.payInfoDetailList) {
                                BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail details = new BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail();
                                // Marks these rows as advance payments, so the holder shows their
                                // amount and invoice icon.
                                details.isAdvancePayment =1;
                                details.feeItemName = detail1.chargeDesc;
                                details.amount = detail1.amount;
                                details.invoiceType = detail1.invoiceType;
                                details.parkingName = detail1.chargeParkingName;
                                details.detail = new ArrayList<>();
                                for (BillDetailsRespV2.Value.Detail.PayInfoDetail.Charge charge : detail1.chargeList) {
                                    BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail.Detail detail = new BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail.Detail();
                                    detail.invoiceType = charge.invoiceType;
                                    detail.amount = charge.chargeAmount;
                                    // Unlike the bill rows, the advance rows keep chargeCostDate
                                    // as it comes.
                                    detail.fiscalPeriod = charge.chargeCostDate;
                                    detail.startDate = charge.chargeStartDate;
                                    detail.endDate = charge.chargeEndDate;
                                    details.detail.add(detail);
                                    pre_amount+=charge.chargeAmount;
                                }
                                preItems.add(details);

                            }
                            m_preContainer.setVisibility(View.VISIBLE);
                            m_pre_adapter.clear();
                            m_pre_adapter.addAll(preItems);
                            m_pre_adapter.notifyDataSetChanged();
                            // Same total rule as the bills: the sum of every chargeAmount in
                            // preDetails.
                            m_pre_total_amount.setText(String.format("%.2f元", pre_amount));
                        } else {
                            m_preContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure only a toast is shown, and the lists keep whatever they held
                        // before.
                        ToastUtil.show(msg);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_bill_history_offline_details;
    }

    @LayoutId(R.layout.item_bill_history_offline_detail)
    public static class BillHistoryOfflineDetailHolder extends CommonHolder<BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail> {
        @ViewId(R.id.tv_title)
        TextView   tvTitle;
        @ViewId(R.id.bhiv_item)
        BillHistoryItemView bhivItem;
        @ViewId(R.id.tv_amount)
        TextView tvAmount;
        @ViewId(R.id.iv_piao)
        ImageView ivPiao;

        @Override
        public void bindData(BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail data) {
            // An empty or null parking name leaves only the fee name, otherwise both are joined
            // with "-", so "A" and "B" give "A-B".
            if (TextUtils.isEmpty(data.parkingName)){
                tvTitle.setText(data.feeItemName);
            }else {
                tvTitle.setText(data.feeItemName+"-"+data.parkingName);
            }
          // The nested item view gets the flag too, so it can draw bill and advance periods
          // differently.
          bhivItem.bindView(data.isAdvancePayment, data.detail);
            if (data.isAdvancePayment == 1){
                if (TextUtils.isEmpty(data.invoiceType)){
                    ivPiao.setVisibility(View.GONE);
                }else {
                    ivPiao.setVisibility(View.VISIBLE);
                    // An invoiceType of "1" picks the dianzifapiao icon; any other non-empty value
                    // picks zhizhifapiao.
                    if (data.invoiceType.equals("1")){
                        ivPiao.setImageResource(R.drawable.dianzifapiao);
                    }else {
                        ivPiao.setImageResource(R.drawable.zhizhifapiao);
                    }
                }
                tvAmount.setVisibility(View.VISIBLE);
                tvAmount.setText(String.format("%.2f元", data.amount));
            }else {
                // Regular bill rows hide both views, so their invoiceType and amount are never
                // shown here.
                ivPiao.setVisibility(View.GONE);
                tvAmount.setVisibility(View.GONE);
            }

        }
    }
}
