/*
 * Custom LinearLayout that lists the per-period fees of an offline bill history detail, one
 * inflated row per Detail. bindView clears the container and rebuilds it on every call, then
 * returns the view so calls can be chained. Only the constructor that takes attributes inflates
 * the layout and binds m_ll_container, which bindView writes into.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;

import java.util.List;

public class BillHistoryItemView extends LinearLayout {
    Context m_context;
    @BindView(R.id.ll_container)
    LinearLayout m_ll_container;
    List<BillList.BillDetail.BillDetailPeriod> m_periodFeeList;

    public BillHistoryItemView(Context context) {
        super(context);
        this.m_context = context;
    }

    public BillHistoryItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_bill_history_item_view, this, true);
        ButterKnife.bind(this);
    }

    public BillHistoryItemView bindView(int feeCycle, List<BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail.Detail> periodFeeList) {
        // Clearing first keeps repeated binds from stacking old rows.
        m_ll_container.removeAllViews();
        for (BillHistoryOfflineDetailBean.Data.BillHistoryOfflineDetail.Detail detailPeriod : periodFeeList) {
            // Inflated with the container as parent but not attached, so its layout params apply;
            // addView attaches it at the end of each pass.
            View view = LayoutInflater.from(m_context).inflate(R.layout.item_bill_history_detail_fee, m_ll_container, false);
            TextView titleView = view.findViewById(R.id.tv_title);
            ImageView iv_pic = view.findViewById(R.id.iv_piao);

            TextView tvAmount = view.findViewById(R.id.tv_amount);
            // A feeCycle of 1 hides the title, the invoice icon and the amount in every row.
            if (feeCycle == 1) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setVisibility(VISIBLE);
            }
            // The title takes the form period(start-end) when both dates exist, for example
            // fiscalPeriod "P1", start "A" and end "B" give "P1(A-B)"; otherwise it shows the
            // period alone, or a blank.
            if (!TextUtils.isEmpty(detailPeriod.startDate) && !TextUtils.isEmpty(detailPeriod.endDate)) {
                String month = String.format("%s(%s-%s)", detailPeriod.fiscalPeriod, detailPeriod.startDate, detailPeriod.endDate);
                titleView.setText(month);
            } else if (!TextUtils.isEmpty(detailPeriod.fiscalPeriod)) {
                titleView.setText(detailPeriod.fiscalPeriod);
            } else {
                titleView.setText("");
            }
            // Invoice type "1" selects the dianzifapiao icon, and any other non-empty value
            // selects the zhizhifapiao icon.
            if (!TextUtils.isEmpty(detailPeriod.invoiceType) && feeCycle != 1) {
                iv_pic.setVisibility(VISIBLE);
                if (detailPeriod.invoiceType.equals("1")) {
                    iv_pic.setImageResource(R.drawable.dianzifapiao);
                } else {
                    iv_pic.setImageResource(R.drawable.zhizhifapiao);
                }
            } else {
                iv_pic.setVisibility(GONE);
            }
            if (feeCycle == 1) {
                tvAmount.setVisibility(GONE);
            } else {
                tvAmount.setVisibility(VISIBLE);
                // Formats to two decimals with 元 appended, so an amount of 12.5 shows as "12.50元".
                String monthMoney = String.format("%.2f元", Float.valueOf(detailPeriod.amount));
                tvAmount.setText(monthMoney);
            }

            m_ll_container.addView(view);
        }
        return this;
    }
}
