/*
 * Shows payment history rows from BillHistoryResp in a RecyclerView, one row per RowsBean in the
 * list given to the constructor. Each row inflates the history item layout and fills it with the
 * payment method icon and label, house, order number, formatted payment time and amount.
 * getItemViewType returns 1 for every position, which equals BillHistoryBean.TYPE_ITEM, so rows
 * are built as ItemHolder, and onBindViewHolder casts to that type. Both holders pass row clicks
 * to the listener set through setOnItemClickListener, along with the adapter position.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.DateUtil;

import io.reactivex.annotations.NonNull;

import java.util.Date;
import java.util.List;

public class BillHistoryAdapter extends RecyclerView.Adapter {
    private OnItemClickListener onItemClickListener;
    /**
     * The list is kept by reference, not copied, so later changes by the caller appear once the
     * adapter is notified.
     */
    private List<BillHistoryResp.ValueBean.RowsBean> m_datas;
    private Context m_context;

    public BillHistoryAdapter(Context context, List<BillHistoryResp.ValueBean.RowsBean> datas) {
        super();
        m_context = context;
        m_datas = datas;
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Holders copy the listener when they are created, so a listener set after holders exist
        // does not reach them.
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 1, the value of BillHistoryBean.TYPE_ITEM.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Header rows get a bare TextView; item rows and any unknown type inflate the history item
        // layout without attaching it to parent, since RecyclerView attaches it itself.
        switch (viewType) {
            case BillHistoryBean.TYPE_HEADER:
                holder = new HeaderHolder(new TextView(parent.getContext()), onItemClickListener);
                break;
            case BillHistoryBean.TYPE_ITEM:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bill_history_list_item, parent, false);
                holder = new ItemHolder(view1, onItemClickListener);
                break;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bill_history_list_item, parent, false);
                holder = new ItemHolder(view, onItemClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position indexes m_datas directly, so the list must not shrink without a matching notify
        // call.
        BillHistoryResp.ValueBean.RowsBean bean = m_datas.get(position);
        ((ItemHolder) holder).updateItem(bean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return m_datas == null ? 0 : m_datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {

        OnItemClickListener itemClickListener;
        TextView m_month;

        public HeaderHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            m_month = itemView.findViewById(R.id.tv_header_name);
            this.itemClickListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the click
                        // arrives while the row is being removed or relaid out.
                        itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        OnItemClickListener itemClickListener;
        TextView m_way;
        TextView m_house;
        TextView m_orderNo;
        TextView m_date;
        TextView m_amount;
        ImageView m_pay;

        public ItemHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            this.itemClickListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            m_way = itemView.findViewById(R.id.way);
            m_house = itemView.findViewById(R.id.house);
            m_orderNo = itemView.findViewById(R.id.orderNo);
            m_date = itemView.findViewById(R.id.date);
            m_amount = itemView.findViewById(R.id.amount);
            m_pay = itemView.findViewById(R.id.img_pay);

        }

        /**
         * Picks the logo and label from the pay method: 1 gives 微信, 2 gives 支付宝, and every other
         * value, including 0, gives 银联; for example, method 2 shows "支付方式：手机POS-支付宝".
         */
        public void updateItem(BillHistoryResp.ValueBean.RowsBean bean) {
            String payName = "";
            if (bean.getPayMethod() == 1) {
                payName = payName + "微信";
                m_pay.setImageResource(R.drawable.ic_logo_wechat);
            } else if (bean.getPayMethod() == 2) {
                payName = payName + "支付宝";
                m_pay.setImageResource(R.drawable.ic_logo_alipay);
            } else {
                payName = payName + "银联";
                m_pay.setImageResource(R.drawable.ic_yinlian);
            }
            m_way.setText("支付方式：手机POS-" + payName);
            m_house.setText("收款房产：" + bean.getHouseName());
            m_orderNo.setText("支付单号: " + bean.getPayOrderId());
            // The pay time is used as epoch milliseconds, which java.util.Date expects.
            Date date = new Date(bean.getPayTime());
            m_date.setText("支付时间: " + DateUtil.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
            // The amount is concatenated as is, without rounding.
            m_amount.setText(bean.getPayAmount() + "元");
        }

    }
}
