/*
 * Lists a person's work orders (GetPersonWorkByKeyBean rows) in a RecyclerView. Each row shows the
 * order code, the content, the creation time, and an icon chosen from the order's f_state. Tapping
 * tv_zhuijia opens AdditionalComplaintInformationActivity for that row's bean. Tapping anywhere
 * else on the row reports its adapter position to an optional OnRecycleItemListener.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.AdditionalComplaintInformationActivity;
import com.example.shimaostaff.bean.GetPersonWorkByKeyBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class GetPersonWorkOrderAdapter extends RecyclerView.Adapter<GetPersonWorkOrderAdapter.BlockListAdapterViewHolder> {
    private Context mContext;
    private List<GetPersonWorkByKeyBean.RowsBean> arrayList = new ArrayList<>();
    private int selected = 0;

    public GetPersonWorkOrderAdapter(Context context, List<GetPersonWorkByKeyBean.RowsBean> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public BlockListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_getpersonworkorder, parent, false);
        BlockListAdapterViewHolder blockListAdapterViewHolder = new BlockListAdapterViewHolder(view);
        return blockListAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BlockListAdapterViewHolder holder, int position) {
        // The bean is read once per bind. The tv_zhuijia handler below captures it, so that button
        // acts on the item bound at this time.
        GetPersonWorkByKeyBean.RowsBean rowsBean = arrayList.get(position);
        holder.orderName.setText(rowsBean.getF_ts_code());
        holder.shuomingTV.setText(rowsBean.getF_ts_content());
        holder.timeTV.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getCreateTime()));
        // 追加信息
        holder.zhuijiaTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdditionalComplaintInformationActivity.start(mContext,rowsBean);
            }
        });
        // The listener field is checked when the click happens, so a callback registered after
        // binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time and can be RecyclerView.NO_POSITION
                    // (-1) while the row is being removed.
                    mOnItemClickListener.OnRecycleItemClick(view, holder.getAdapterPosition());
                }
            }
        });



        // getF_state() must be non-null, because a switch on a null String throws
        // NullPointerException. Any state not listed here gets the default icon.
        switch (rowsBean.getF_state()){
            case "for_response":
                holder.typeIV.setImageResource(R.drawable.work_xiangying);
                break;
            case "for_grab":
                holder.typeIV.setImageResource(R.drawable.work_qiangdan);
                break;
            case "for_comfirm":
                holder.typeIV.setImageResource(R.drawable.work_paidan);
                break;
            case "dealing":
                holder.typeIV.setImageResource(R.drawable.work_chulizhong);
                break;
            case "closed":
                holder.typeIV.setImageResource(R.drawable.work_yiguanbi);
                break;
            case "return_visiting":
                holder.typeIV.setImageResource(R.drawable.work_huifang);
                break;
            default:
                holder.typeIV.setImageResource(R.drawable.work_xinshengcheng);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class BlockListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ImageView typeIV;
        private final TextView orderName,shuomingTV,timeTV,zhuijiaTV;

        public BlockListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            orderName = itemView.findViewById(R.id.tv_order_name);
            shuomingTV = itemView.findViewById(R.id.tv_order_shuoming);
            timeTV = itemView.findViewById(R.id.tv_time);
            zhuijiaTV = itemView.findViewById(R.id.tv_zhuijia);
            typeIV = itemView.findViewById(R.id.iv_type);
        }
    }

    /**
     * Stores pos in selected and rebinds all rows through notifyDataSetChanged.
     */
    public void setSelection(int pos) {
        this.selected = pos;
        notifyDataSetChanged();
    }

    private OnRecycleItemListener mOnItemClickListener;
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }
    /**
     * Stores the callback that the row click handler checks when a click happens.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        mOnItemClickListener = listener;
    }
}
