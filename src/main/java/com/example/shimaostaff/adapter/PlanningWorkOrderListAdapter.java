/*
 * Lists planned work orders in a RecyclerView: each row shows the subject, task name, creation
 * time and a status icon picked by the flag given at construction. A tap on a row's ll_zhuanpai
 * area goes to the ItenViewInterface callback with the position the row was bound at. A tap on the
 * whole row goes to OnRecycleItemListener with its current layout position. Both callbacks are
 * optional and fire only once registered.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.DBJHGDListBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;

public class PlanningWorkOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<DBJHGDListBean.ValueBean.RowsBean> arrayList =new ArrayList<>();
    private Context mContext;
    private int selected = 0;
    /**
     * 0 shows rows as newly created orders; any other value shows them as closed with their action
     * areas hidden. The flag is set only in the constructor, so every row takes the same branch in
     * onBindViewHolder.
     */
    private int flag;

    public PlanningWorkOrderListAdapter(Context context, ArrayList<DBJHGDListBean.ValueBean.RowsBean> arrayList,int flag) {
        mContext = context;
        this.arrayList = arrayList;
        this.flag = flag;
    }

    private OnRecycleItemListener mOnItemClickListener;
    private ItenViewInterface ItenViewInterface;
    public static final int Normal = 1;

    public static final int Load = 2;

    public class PlanningWorkOrderListAdapterViewHolder extends RecyclerView.ViewHolder{
        private final TextView tv_taskId;
        private final TextView tv_taskName;
        private final TextView tv_createTime;
        private final ImageView iv_type;
        private final LinearLayout ll_zhuanpai;
        private final LinearLayout ll_chuli;

        public PlanningWorkOrderListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_taskId = itemView.findViewById(R.id.tv_taskId);
            tv_taskName = itemView.findViewById(R.id.tv_taskName);
            tv_createTime = itemView.findViewById(R.id.tv_createTime);
            iv_type = itemView.findViewById(R.id.iv_type);
            ll_zhuanpai = itemView.findViewById(R.id.ll_zhuanpai);
            ll_chuli = itemView.findViewById(R.id.ll_chuli);

        }
    }
    public class LoadingMoreViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_load_more;

        public LoadingMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_load_more = itemView.findViewById(R.id.tv_load_more);

        }
    }

    /**
     * Inflates the work-order or loading-more layout and applies the theme's
     * selectableItemBackground for touch feedback; getItemViewType returns only Normal or Load, so
     * view is always set.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case Normal:
                view = inflater.inflate(R.layout.recycle_planningworkorderslist, parent, false);
                holder = new PlanningWorkOrderListAdapterViewHolder(view);
                break;
            case Load:
                view = inflater.inflate(R.layout.loading_more, parent, false);
                holder = new LoadingMoreViewHolder(view);
                break;
        }
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //实例化内部接口中的方法
        View.OnClickListener clickListener = new View.OnClickListener() {
            // Created on each bind and holding that bind's position; it looks up the callback at
            // click time, so a callback registered after binding still receives the tap.
            @Override
            public void onClick(View v) {
                if (ItenViewInterface != null) {
                    ItenViewInterface.onclick(v, position);
                }
            }
        };

        DBJHGDListBean.ValueBean.RowsBean rowsBean = arrayList.get(position);

        if (holder instanceof PlanningWorkOrderListAdapterViewHolder){
            PlanningWorkOrderListAdapterViewHolder vh = (PlanningWorkOrderListAdapterViewHolder) holder;
            vh.tv_createTime.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getCreateTime()));
            vh.tv_taskName.setText(rowsBean.getTaskName());
            vh.tv_taskId.setText(rowsBean.getSubject());
            // Only the closed branch changes visibility; because flag never changes, the new-order
            // branch needs no reset on recycled holders.
            if (flag==0){
                vh.iv_type.setImageResource(R.drawable.work_xinshengcheng);
            }else{
                // INVISIBLE hides the action areas but keeps their space, while GONE removes the
                // time text from the layout.
                vh.ll_zhuanpai.setVisibility(View.INVISIBLE);
                vh.iv_type.setImageResource(R.drawable.work_yiguanbi);
                vh.ll_chuli.setVisibility(View.INVISIBLE);
                vh.tv_createTime.setVisibility(View.GONE);
            }
            vh.ll_zhuanpai.setOnClickListener(clickListener);
        } else if (holder instanceof LoadingMoreViewHolder) {
            LoadingMoreViewHolder vh = (LoadingMoreViewHolder) holder;

        }


        // The row listener is attached only if one is registered at bind time, so a listener added
        // later reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken at click time rather than bind time, so it still matches the row after
                    // earlier rows have moved.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every data row is shown as a work order. Only a position past the data uses the
        // loading-more layout.
        return position < arrayList.size() ? Normal : Load;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Stores the position and rebinds every row.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    /**
     * 提供点击某个条目时的回调
     */
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int pos);
    }

    /**
     * Replaces any earlier row-click listener, because only one is kept.
     */
    public void addRecycleItemListener(OnRecycleItemListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface ItenViewInterface {
        void onclick(View v, int pos);
    }

    /**
     * Replaces any earlier ll_zhuanpai callback.
     */
    public void ItemViewSetOnclick(ItenViewInterface onItenViewInterface) {
        this.ItenViewInterface = onItenViewInterface;
    }

}
