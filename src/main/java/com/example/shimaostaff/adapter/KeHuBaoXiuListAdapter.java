/*
 * Shows customer repair rows (KehuBaoxiuBean.RowsBean) in a RecyclerView using the
 * recycle_kehutslist card layout. onBindViewHolder casts each untyped list element to a row,
 * writes its time, reporter, content and order code, maps its state string to a status drawable,
 * and sets a click listener. That listener passes the bound position to whatever listener
 * addRecycleItemListener stored. The list belongs to the caller and is kept by reference.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.KehuBaoxiuBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;

public class KeHuBaoXiuListAdapter extends RecyclerView.Adapter<KeHuBaoXiuListAdapter.KeHuBaoXiuListAdapterViewHolder> {
    private Context mContext;
    /**
     * Every element must be a KehuBaoxiuBean.RowsBean; onBindViewHolder casts without checking,
     * and any other type throws ClassCastException.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private int selected = 0;


    public KeHuBaoXiuListAdapter(Context context, ArrayList<Object> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;

    }


    @NonNull
    @Override
    public KeHuBaoXiuListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same row layout as KeHuTSListAdapter; the holder looks up its ids in recycle_kehutslist.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recycle_kehutslist, parent, false);
        return new KeHuBaoXiuListAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull KeHuBaoXiuListAdapter.KeHuBaoXiuListAdapterViewHolder holder, int position) {
        KehuBaoxiuBean.RowsBean rowsBean = (KehuBaoxiuBean.RowsBean) arrayList.get(position);

        // The time is formatted with the shared TimeUtil pattern that JiHuGongDanListAdapter also
        // uses.
        holder.itemTvTime.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.bx_time));
        holder.tvTsRen.setText(rowsBean.bx_user);
        holder.itemTvContent.setText(rowsBean.bx_content);
        holder.tvFOrderNo.setText(rowsBean.bx_code);
        // state must not be null, since a switch on a null String throws NullPointerException. An
        // unlisted value falls to default and leaves ivStatusType with the image it last had,
        // which on a recycled holder is the previous row's badge.
        switch (rowsBean.state) {
            case "added":
                //新生成
                holder.ivStatusType.setImageResource(R.drawable.work_xinshengcheng);
                break;
            case "dealing":
                //处理中
                holder.ivStatusType.setImageResource(R.drawable.work_chulizhong);
                break;
            case "closed":
                //已关闭
                holder.ivStatusType.setImageResource(R.drawable.work_yiguanbi);
                break;
            case "return_visiting":
                //待回访
                holder.ivStatusType.setImageResource(R.drawable.work_huifang);
                break;
            case "for_grab":
                //待我抢单
                holder.ivStatusType.setImageResource(R.drawable.work_qiangdan);
                break;
            case "for_comfirm":
                //待我派单
                holder.ivStatusType.setImageResource(R.drawable.work_paidan);
                break;
            case "for_response":
                //待我响应
                holder.ivStatusType.setImageResource(R.drawable.work_xiangying);
                break;
            default:
                break;

        }


        //条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one registered after binding still
                // receives clicks; position is the index captured at bind time.
                if (listener != null) {
                    listener.OnRecycleItemClick(holder.itemView, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }



    /**
     * Looks up all eleven views once per inflated row; the bind step writes four of the text views
     * and ivStatusType.
     */
    class KeHuBaoXiuListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ImageView itemImgTousuType;
        private final TextView itemTvTstype;//投诉类型
        private final TextView tvXingzhi; //性质
        private final TextView itemTvTime;//时间
        private final TextView tvTsRen; //投诉人
        private final TextView itemTvContent;
        private final TextView tvFOrderNo;//工单编号
        private final ImageView ivStatusType;
        private final LinearLayout LLgoutong;
        private final LinearLayout LLzhuanpai;
        private final LinearLayout LLchuli;

        public KeHuBaoXiuListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImgTousuType = itemView.findViewById(R.id.iv_tousutype);
            itemTvTstype = itemView.findViewById(R.id.item_tv_tstype);
            tvXingzhi = itemView.findViewById(R.id.tv_f_xingzhi);
            itemTvTime = itemView.findViewById(R.id.item_tv_time);
            tvTsRen = itemView.findViewById(R.id.tv_f_tsren);
            itemTvContent = itemView.findViewById(R.id.item_tv_content);
            tvFOrderNo = itemView.findViewById(R.id.tv_f_order_no);
            ivStatusType = itemView.findViewById(R.id.iv_status_type);
            LLgoutong = itemView.findViewById(R.id.LLgoutong);
            LLzhuanpai = itemView.findViewById(R.id.LLzhuanpai);
            LLchuli = itemView.findViewById(R.id.LLchuli);
        }
    }

    /**
     * Stores the index and calls notifyDataSetChanged, which rebinds every visible row.
     */
    public void setSelection(int index) {
        selected = index;
        notifyDataSetChanged();
    }


    /**
     * 1. 声明自定义接口
     */
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    private OnRecycleItemListener listener;

    /**
     * 2. 定义一个方法来传入点击事件
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        // Replaces any earlier listener; since each click checks for null, passing null stops
        // clicks from being forwarded.
        this.listener = listener;

    }
}
