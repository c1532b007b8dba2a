/*
 * Shows the charge periods of one bill as rows, each with a month count, an amount and a selection
 * icon, and reports taps to a listener. bindGoodView must run first: it keeps the whole bill list,
 * the current bill and the expand label, and builds one row per entry of the bill's details in
 * list order, so row i matches period i. A tap flips the period's isSelected and passes it, with
 * the count of selected bundled items, to the listener. The caller then calls setPeriodFee to
 * repaint the icons and getFee to read the chosen amount, and rows after the third can be
 * collapsed through setExpand.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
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

//账单的收费周期
public class BillPeriodFeeView extends LinearLayout {

    Context m_context;
    boolean m_expand = false;
    TextView m_tvChakan;
    /**
     * Refers to the bill's own details list rather than a copy, so toggling a period here changes
     * the bill data the caller holds; it stays null until bindGoodView runs.
     */
    List<BillList.BillDetail.BillDetailPeriod> m_periodFeeList;
    OnPeriodFeeClickListerner m_listerner;

    public interface OnPeriodFeeClickListerner{
        void onClick(BillList.BillDetail.BillDetailPeriod periodfee, int selectedNum);
    }

    @BindView(R.id.ll_container)
    LinearLayout m_ll_container;
    BillList.BillDetail m_detail;
    List<BillList.BillDetail> allList;

    public BillPeriodFeeView(Context context) {
        super(context);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_period_fee_container_view,this,true);
        ButterKnife.bind(this);
    }

    public BillPeriodFeeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_period_fee_container_view,this,true);
        ButterKnife.bind(this);
    }

    public BillPeriodFeeView bindGoodView(List<BillList.BillDetail> allList, BillList.BillDetail detail, TextView tvChakan) {
        this.allList = allList;
        m_detail = detail;
        // detail.details must not be null, since the loop below iterates it directly.
        m_periodFeeList = detail.details;
        m_ll_container.removeAllViews();
        m_tvChakan = tvChakan;
        for (BillList.BillDetail.BillDetailPeriod periodfee : m_periodFeeList) {
            View view = LayoutInflater.from(m_context).inflate(R.layout.item_period_fee, m_ll_container, false);
            TextView tvPeriod = (TextView) view.findViewById(R.id.tv_period);
            TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            tvPeriod.setText(periodfee.month + "个月");
            tvPeriod.setTag(periodfee.month);
            tvAmount.setText(periodfee.amount + "元");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int month = Integer.parseInt(tvPeriod.getTag().toString());
                    if (m_listerner != null) {
                        // Counted before the toggle, so if this bill is bundled and paid in
                        // advance, it is the tapped period's earlier state that is counted.
                        int selectedBundedNum = getSelectedBundedNum();
                        periodfee.isSelected = !periodfee.isSelected;
                        m_listerner.onClick(periodfee, selectedBundedNum);
                    }
                }
            });
            m_ll_container.addView(view);
        }
        return this;
    }

    /**
     * 获取存在选中的绑定商品数量
     */
    private int getSelectedBundedNum(){
        int result = 0;
        for(BillList.BillDetail detail: allList){
            if (detail.isBundled!=null && detail.isBundled.intValue()==1){
                // For bundled bills isAdvancePayment must be set, because it is unboxed here; each
                // selected period of an advance-payment bill counts once, and any other bundled
                // bill counts once if it is selected.
                if (detail.isAdvancePayment.intValue()==1){
                    for(BillList.BillDetail.BillDetailPeriod detailPeriod: detail.details){
                        if (detailPeriod.isSelected){
                            result++;
                        }
                    }
                }else{
                    if (detail.isSelected){
                        result++;
                    }
                }
            }
        }
        return result;
    }

    public Float getFee() {
        // The first selected period wins, so "300" gives 300.0; with none selected the result is
        // 0.
        for(BillList.BillDetail.BillDetailPeriod periodfee: m_periodFeeList) {
            if (periodfee.isSelected) {
                return Float.parseFloat(periodfee.amount);
            }
        }
        return 0f;
    }

    public BillPeriodFeeView setPeriodFee(int selectedBundedNum){
        for (int i=0; i<m_ll_container.getChildCount();i++){
            View view = m_ll_container.getChildAt(i);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_select);
            // Relies on rows and periods sharing indexes, which holds as long as the list is not
            // changed after bindGoodView.
            if (m_periodFeeList.get(i).isSelected){
                iv.setImageResource(R.drawable.ic_pos_selected);
                // A selection on the fourth row or later opens the collapsed rows so that the
                // selected icon is visible.
                if (i>=3) {
                    m_expand = true;
                    setExpand(m_expand);
                }
            }else{
                iv.setImageResource(R.drawable.ic_pos_unselected);
            }
        }
        return this;
    }

    public BillPeriodFeeView setListerner(OnPeriodFeeClickListerner listerner) {
        m_listerner = listerner;
        return this;
    }

    public BillPeriodFeeView setExpand(boolean isExpand){
        // Rows 0 to 2 are never hidden, and the label and the bill's expand flag only change when
        // there are at least four rows.
        for (int i=3; i<m_ll_container.getChildCount(); i++){
            View view = m_ll_container.getChildAt(i);
            if (view!=null){
                if (isExpand){
                    m_tvChakan.setText("查看收起");
                    view.setVisibility(View.VISIBLE);
                    m_detail.expand = true;
                }else{
                    m_tvChakan.setText("查看更多");
                    view.setVisibility(View.GONE);
                    m_detail.expand = false;
                }
            }
        }
        return this;
    }
}
