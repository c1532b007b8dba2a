/*
 * Shows inspection work orders (XCGDListBean rows) in a RecyclerView, choosing the row layout by
 * view type. Normal rows use recycle_searchlist and Load rows use loading_more, and both get the
 * theme's selectableItemBackground when created. What a row shows depends on the tabId fixed in
 * the constructor. Tab 0 shows the new-order icon and the creation time. Tab 1 shows the closed
 * icon and the actual completion time, with ll_chuli hidden. There are two separate callbacks:
 * OnRecycleItemListener handles whole-row clicks and ItenViewInterface handles clicks on ll_chuli.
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
import com.example.shimaostaff.bean.XCGDListBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;

public class CheckWorkOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    public static final int Normal = 1;
    public static final int Load=2;
    private Context mContext;
    /**
     * Chooses the binding branch in onBindViewHolder. Only 0 and 1 set the icon and time; any
     * other value sets neither.
     */
    private int tabId;
    private ArrayList<XCGDListBean.ValueBean.RowsBean> arrayList = new ArrayList<>();
    private int selected = 0;

    public CheckWorkOrderListAdapter(Context context, ArrayList<XCGDListBean.ValueBean.RowsBean> arrayList, int tabId) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.tabId = tabId;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case Normal:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.recycle_searchlist, parent, false);
                holder = new CheckWorkOrderListAdapterViewHolder(view);
                break;
            case Load:
                LayoutInflater inflater1 = LayoutInflater.from(parent.getContext());
                view = inflater1.inflate(R.layout.loading_more, parent, false);
                holder = new LoadingMoreViewHolder(view);
                break;
        }

        // Looks up selectableItemBackground in the context's theme, resolving references, and uses
        // the resulting resource id as the row background. This gives both view types the theme's
        // touch feedback.
        TypedValue mTypedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        view.setBackgroundResource(mTypedValue.resourceId);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder parentholder, int position) {

        // This listener captures the bound position, unlike the row listener below.
        // ItenViewInterface is read when the click happens, so a callback set after binding still
        // fires.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ItenViewInterface != null) {
                    //通过自定义接口的方式 获取点击的Item和子view的 位置
                    ItenViewInterface.onclick(v, position);
                }
            }
        };

        if (position >= 1) {
            int positions = position;
            if (getItemCount() > positions - 1) {
                onBindViewHolder(parentholder, positions - 1);
            }

        }

        // getItemCount equals the list size, so this lookup stays in range.
        XCGDListBean.ValueBean.RowsBean rowsBean = arrayList.get(position);
        // Only Normal holders have these views; a loading holder gets just the row click listener.
        if(parentholder instanceof CheckWorkOrderListAdapterViewHolder) {
            CheckWorkOrderListAdapterViewHolder holder = (CheckWorkOrderListAdapterViewHolder)parentholder;
            if (tabId==0) {
                holder.iv_type.setImageResource(R.drawable.work_xinshengcheng);
                holder.tv_time.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getCreateTime()));
            }else if (tabId==1){
                holder.iv_type.setImageResource(R.drawable.work_yiguanbi);
                holder.ll_chuli.setVisibility(View.INVISIBLE);
                // A completion time of 0 counts as absent, and tv_time is then left unchanged.
                if (rowsBean.getF_actual_completion_time()!=0){
                    holder.tv_time.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_actual_completion_time()));
                }

            }
        // ll_goutong and ll_zhuanpai are hidden on every Normal row, whatever the tab.
        holder.ll_goutong.setVisibility(View.GONE);
        holder.ll_zhuanpai.setVisibility(View.GONE);
        holder.tv_tesk_name.setText(rowsBean.getSubject());
        holder.tv_tesk_shuoming.setText(rowsBean.getTaskName());
        holder.ll_chuli.setOnClickListener(listener);
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // This is attached only when a row listener is registered at bind time. The position
            // comes from getLayoutPosition when the click happens, not from the bound position.
            parentholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = parentholder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(parentholder.itemView, pos);
                }
            });

        }

    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int normal = Normal;
        if (position >= arrayList.size()){
            normal = Load;
        }
        return normal;
    }

    public class CheckWorkOrderListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_type;
        private final TextView tv_time;
        private final LinearLayout ll_goutong, ll_zhuanpai, ll_chuli;
        private final TextView tv_tesk_name;
        private final TextView tv_tesk_shuoming;

        public CheckWorkOrderListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_type=itemView.findViewById(R.id.iv_type);
            tv_tesk_name =itemView.findViewById(R.id.tv_tesk_name);
            tv_tesk_shuoming=itemView.findViewById(R.id.tv_tesk_shuoming);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_goutong=itemView.findViewById(R.id.ll_goutong);
            ll_zhuanpai=itemView.findViewById(R.id.ll_zhuanpai);
            ll_chuli=itemView.findViewById(R.id.ll_chuli);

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
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        mOnItemClickListener = listener;
    }



    /**
     * The field has the same name as the interface; when the name is used in an expression, Java
     * resolves it to the field.
     */
    private ItenViewInterface ItenViewInterface;
    public interface ItenViewInterface {
        void onclick(View v, int position);
    }

    public void ItemViewSetOnclick(ItenViewInterface listener) {
        this.ItenViewInterface = listener;
    }
}
