/*
 * Lists customer enquiry records in a RecyclerView, reusing the complaint row layout
 * recycle_kehutslist. Each row comes from a KeHuWenXunBean.RowsBean cast out of an Object list and
 * shows the formatted enquiry time, code, content and a status icon chosen from the state string.
 * Taps go to the OnRecycleItemListener set with addRecycleItemListener, when one is set, along
 * with the position the row was bound at. setSelection redraws all rows.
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
import com.example.shimaostaff.bean.KeHuWenXunBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;

public class KeHuWenXunListAdapter extends RecyclerView.Adapter<KeHuWenXunListAdapter.KeHuWenXunListAdapterViewHolder> {
    private Context mContext;
    private int selected = 0;

    // 定义接口
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    private OnRecycleItemListener listener;

    // arrayList就是数据集合
    private ArrayList<Object> arrayList = new ArrayList<>();


    /**
     * Stores the caller's list itself. Every element must be a KeHuWenXunBean.RowsBean, since
     * onBindViewHolder casts it.
     */
    public KeHuWenXunListAdapter(Context mContext, ArrayList<Object> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    /**
     * Inflates the complaint row layout recycle_kehutslist, so this holder looks up the same view
     * ids as the complaint list's holder.
     */
    @NonNull
    @Override
    public KeHuWenXunListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder：
        // 获取item的layout
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_kehutslist, parent, false);

        // 构建ViewHolder
        KeHuWenXunListAdapterViewHolder holder = new KeHuWenXunListAdapterViewHolder(view);

        // 返回ViewHolder
        return holder;
    }

    /**
     * get(position) has no bounds check; RecyclerView binds only positions below getItemCount,
     * which is the list size. The item_tv_1 to item_tv_4 captions are never touched here, so they
     * stay as the layout defines them.
     */
    @Override
    public void onBindViewHolder(@NonNull KeHuWenXunListAdapterViewHolder holder, int position) {
        // position为本次onBindViewHolder的位置
        // 绑定ViewHolder：
        // 根据position在arrayList中获取对应数据，给View赋值
        KeHuWenXunBean.RowsBean bean = (KeHuWenXunBean.RowsBean) arrayList.get(position);

        // wx_time is formatted with TimeUtil.yearMonthDayHourMin, the same format the complaint
        // list uses.
        holder.itemTvTime.setText(TimeUtil.yearMonthDayHourMin.format(bean.wx_time));
        holder.tvFOrderNo.setText(bean.wx_code);
        holder.itemTvContent.setText(bean.wx_content);

        // 根据当前工单状态设置状态图标
        switch (bean.state) {
            // Maps the state string to a status drawable. A null state throws
            // NullPointerException, and a state that matches no case leaves the reused view's
            // previous icon.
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
                // Clicks before a listener is registered are ignored. The position passed is the
                // one captured at this bind.
                if (listener != null) {
                    listener.OnRecycleItemClick(holder.itemView, position);
                }
            }
        });

    }

    /**
     * An empty list gives zero rows; a null list would fail here.
     */
    @Override
    public int getItemCount() {
        // 返回RecyclerView要显示的数据长度
        return arrayList.size();
    }

    /**
     * 更新选中位置并刷新列表
     */
    public void setSelection(int position) {
        selected = position;
        // Every visible row is rebound, so the whole list redraws from the current arrayList
        // contents.
        notifyDataSetChanged();
    }


    /**
     * 增加recycle条目点击事件回调方法
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        // Only one listener is held, and a new call replaces the old one.
        this.listener = listener;
    }

    /**
     * Looks up ids from the shared complaint layout once per inflated row. Only the time, content,
     * order number and status icon fields are written during binding.
     */
    class KeHuWenXunListAdapterViewHolder extends RecyclerView.ViewHolder {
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

        public KeHuWenXunListAdapterViewHolder(@NonNull View view) {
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
        }
    }
}
