/*
 * Shows customer complaint rows in a RecyclerView. Each row is inflated from recycle_kehutslist
 * and filled from the CustomerComplainFlowListBean.RowsBean at its position with the formatted
 * time, content, code, four fixed captions and a status icon. The adapter keeps the caller's list
 * reference rather than a copy, so the caller edits the list and then calls a notify method such
 * as setSelection to redraw. Row taps go to the single OnRecycleItemListener set by
 * addRecycleItemListener, which has to be set before any row can be tapped.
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
import com.example.shimaostaff.bean.CustomerComplainFlowListBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class KeHuTouSuListAdapter extends RecyclerView.Adapter<KeHuTouSuListAdapter.KeHuTouSuListAdapterViewHolder> {
    private Context mContext;
    /**
     * Position last passed to setSelection; starts at 0.
     */
    private int selected = 0;

    // 定义接口
    public interface OnRecycleItemListener {
        /**
         * Receives the tapped row's item view and the adapter position that row was bound at.
         */
        void OnRecycleItemClick(View view, int position);
    }

    private OnRecycleItemListener listener;

    // dataList就是数据集合
    private List<CustomerComplainFlowListBean.RowsBean> dataList = new ArrayList<>();


    /**
     * Keeps the given list itself, not a copy, so the caller's later edits show here once the
     * adapter is notified. getItemCount calls size() on it, so it must not be null.
     */
    public KeHuTouSuListAdapter(Context mContext, List<CustomerComplainFlowListBean.RowsBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public KeHuTouSuListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder：
        // 获取item的layout
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_kehutslist, parent, false);

        // 构建ViewHolder
        KeHuTouSuListAdapterViewHolder holder = new KeHuTouSuListAdapterViewHolder(view);

        // 返回ViewHolder
        return holder;
    }

    /**
     * Every field is set again on each call because holders are reused for other positions. The
     * getF_ts_time value is formatted with TimeUtil.yearMonthDayHourMin before display.
     */
    @Override
    public void onBindViewHolder(@NonNull KeHuTouSuListAdapterViewHolder holder, int position) {
        // position为本次onBindViewHolder的位置
        // 绑定ViewHolder：
        // 根据position在dataList中获取对应数据，给View赋值

        holder.itemTvTime.setText(TimeUtil.yearMonthDayHourMin.format(dataList.get(position).getF_ts_time()));
        holder.itemTvContent.setText(dataList.get(position).getF_ts_content());
        holder.tvFOrderNo.setText(dataList.get(position).getF_ts_code());


        // These four captions are the same on every row and are written on each bind rather than
        // taken from the data.
        holder.itemTv1.setText("工单编号");
        holder.itemTv2.setText("投诉性质");
        holder.itemTv3.setText("投诉人");
        holder.itemTv4.setText("投诉内容");

        // 填充状态图标
        switch (dataList.get(position).getF_state()) {
            // Maps the state string to a status drawable. The state must be non-null, because a
            // switch on a null String throws NullPointerException. A state that matches no case
            // leaves the icon the reused view already showed.
            case "added":
                holder.ivStatusType.setImageResource(R.drawable.work_xinshengcheng);
                break;
            case "dealing":
                holder.ivStatusType.setImageResource(R.drawable.work_chulizhong);
                break;
            case "closed":
                holder.ivStatusType.setImageResource(R.drawable.work_yiguanbi);
                break;
            case "return_visiting":
                holder.ivStatusType.setImageResource(R.drawable.work_huifang);
                break;
            case "for_grab":
                holder.ivStatusType.setImageResource(R.drawable.work_qiangdan);
                break;
            case "for_comfirm":
                holder.ivStatusType.setImageResource(R.drawable.work_paidan);
                break;
            case "for_response":
                holder.ivStatusType.setImageResource(R.drawable.work_xiangying);
                break;
        }


        // 加入点击事件，通过接口回调把点击的item和位置交给调用方处理
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. listener is called
                // without a null check, so addRecycleItemListener must run before rows can be
                // tapped.
                listener.OnRecycleItemClick(holder.itemView, position);
            }
        });
    }

    /**
     * The row count equals the list size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        // 返回RecyclerView要显示的数据长度
        return dataList.size();
    }


    /**
     * 更新选中位置并刷新列表
     */
    public void setSelection(int position) {
        selected = position;
        // notifyDataSetChanged rebinds every visible row, so all rows redraw from the current list
        // contents, not just the old and new selected rows.
        notifyDataSetChanged();
    }


    /**
     * 增加recycle条目点击事件回调方法
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        // Only one listener is kept, and a second call replaces the first.
        this.listener = listener;
    }

    /**
     * Holds one row's views, looked up by id once per inflated row so that binding does not repeat
     * findViewById.
     */
    class KeHuTouSuListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ImageView itemImgTousuType;
        private final TextView itemTvTstype;
        private final TextView tvXingzhi;
        private final TextView itemTvTime;
        private final TextView tvTsRen;
        private final TextView itemTvContent;
        private final TextView tvFOrderNo;
        private final ImageView ivStatusType;
        private final LinearLayout LLgoutong;
        private final LinearLayout LLzhuanpai;
        private final LinearLayout LLchuli;
        private final TextView itemTv1;
        private final TextView itemTv2;
        private final TextView itemTv3;
        private final TextView itemTv4;

        /**
         * Each field is taken by id from the inflated recycle_kehutslist layout; findViewById
         * returns null for any id the layout does not contain.
         */
        public KeHuTouSuListAdapterViewHolder(@NonNull View view) {
            super(view);
            itemImgTousuType = view.findViewById(R.id.iv_tousutype);
            itemTvTstype = view.findViewById(R.id.item_tv_tstype);
            tvXingzhi = view.findViewById(R.id.tv_f_xingzhi);
            itemTvTime = view.findViewById(R.id.item_tv_time);
            tvTsRen = view.findViewById(R.id.tv_f_tsren);
            itemTvContent = view.findViewById(R.id.item_tv_content);
            tvFOrderNo = view.findViewById(R.id.tv_f_order_no);
            ivStatusType = view.findViewById(R.id.iv_status_type);
            LLgoutong = view.findViewById(R.id.LLgoutong);
            LLzhuanpai = view.findViewById(R.id.LLzhuanpai);
            LLchuli = view.findViewById(R.id.LLchuli);
            itemTv1 = view.findViewById(R.id.item_tv_1);
            itemTv2 = view.findViewById(R.id.item_tv_2);
            itemTv3 = view.findViewById(R.id.item_tv_3);
            itemTv4 = view.findViewById(R.id.item_tv_4);

        }
    }


}
