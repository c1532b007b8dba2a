/*
 * Lists resource-information work orders in a RecyclerView, one row per
 * ResourceWaitListBean.ValueBean.RowsBean, showing the order number, the title and a status icon.
 * The tabId passed to the constructor decides, for the adapter's whole life, which row sections
 * are hidden and how the icon is chosen. getItemViewType picks a layout code, onCreateViewHolder
 * inflates the matching holder and gives it the theme's ripple background, and onBindViewHolder
 * fills order rows and attaches the item click listener. The list passed in is used directly, so
 * callers change it and then call a notify method such as setSelection.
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.ResourceWaitListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源信息简报列表
 */


public class ResourceInformationOrderListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<ResourceWaitListBean.ValueBean.RowsBean> dataList = new ArrayList<>();
    private Context mContext;
    private int selected = 0;//item选中
    /**
     * Binding handles only 0 and 1. Any other value leaves the row's sections and icon as the
     * layout or an earlier bind set them.
     */
    private int tabId ;
    /**
     * Normal and Load are the view-type codes that getItemViewType returns and onCreateViewHolder
     * switches on.
     */
    public static final int Normal = 1;
    public static final int Load = 2;

    public ResourceInformationOrderListAdapter(Context mContext, List<ResourceWaitListBean.ValueBean.RowsBean> list,int tabId) {
        this.mContext = mContext;
        dataList = list;
        this.tabId = tabId;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        switch (viewType) {
            case Normal:
                view = inflater.inflate(R.layout.recycle_searchlist, parent, false);
                holder = new ResourceInformationOrderListAdapterViewHolder(view);
                break;
            case Load:
                view = inflater.inflate(R.layout.loading_more, parent, false);
                holder = new LoadingMoreViewHolder(view);
                break;
            default:
                break;
        }
        // Resolves the theme's selectableItemBackground attribute to a drawable resource id, so
        // every created row shows touch feedback.
        TypedValue A = new TypedValue();//添加水波纹
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, A, true);
        view.setBackgroundResource(A.resourceId);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example for position 2: this call binds position 1, and that call binds position 0
        // first. Each level then runs the code below, so positions 0, 1 and 2 are written into the
        // same holder in that order. The last write, for this position, is what stays. dataIndex
        // is one below a valid position, so the check always passes.
        if (position >= 1) {
            final int dataIndex = position - 1;
            if (dataIndex < getItemCount()) {
                onBindViewHolder(holder, dataIndex);
            }
        }

        if (holder instanceof   ResourceInformationOrderListAdapterViewHolder){


            ResourceInformationOrderListAdapterViewHolder  viewholder =(  ResourceInformationOrderListAdapterViewHolder)holder;
            // The position indexes dataList directly, with no header offset.
            ResourceWaitListBean.ValueBean.RowsBean bean = dataList.get(position);
            viewholder.tv_tesk_name.setText(bean.getOrderNo());
            viewholder.tv_tesk_shuoming.setText(bean.getOrderTitle());


            // Tab 0 hides ll_goutong and ll_zhuanpai and always shows work_xinshengcheng, whatever
            // the order's status.
            if (tabId==0){

                viewholder.ll_goutong.setVisibility(View.GONE);
                viewholder.ll_zhuanpai.setVisibility(View.GONE);
                viewholder.iv_type.setImageResource(R.drawable.work_xinshengcheng);

            }else if (tabId==1){

                // A status of "2" or "3" shows work_chulizhong. Any other status, for example "4",
                // shows work_yiguanbi. getOrderStatus must not return null here, or equals throws.
                if (bean.getOrderStatus().equals("2")|| bean.getOrderStatus().equals("3")){
                    viewholder.iv_type.setImageResource(R.drawable.work_chulizhong);
                }else { viewholder.iv_type.setImageResource(R.drawable.work_yiguanbi);}

                viewholder.ll_goutong.setVisibility(View.GONE);
                viewholder.ll_zhuanpai.setVisibility(View.GONE);
                // Tab 1 also hides ll_chuli, which tab 0 leaves as the layout defines it.
                viewholder.ll_chuli.setVisibility(View.GONE);
            }

        }


        // The listener is attached only if one is set at bind time. The position is read on click,
        // so it reflects the row's current place.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every data item uses the order row layout. Only a position past the data uses the
        // loading-more layout.
        return position < dataList.size() ? Normal : Load;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ResourceInformationOrderListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tesk_name;
        private final TextView tv_tesk_shuoming;
        private final LinearLayout ll_goutong;
        private final LinearLayout ll_zhuanpai;
        private final ImageView iv_type;
        private final LinearLayout ll_chuli;
        private final TextView tv_time;

        public ResourceInformationOrderListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_type = itemView.findViewById(R.id.iv_type);
            tv_tesk_name = itemView.findViewById(R.id.tv_tesk_name);
            tv_tesk_shuoming = itemView.findViewById(R.id.tv_tesk_shuoming);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_goutong = itemView.findViewById(R.id.ll_goutong);
            ll_zhuanpai = itemView.findViewById(R.id.ll_zhuanpai);
            ll_chuli = itemView.findViewById(R.id.ll_chuli);
        }
    }


    /**
     * Records the position in selected and redraws all rows.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    private OnRecycleItemListener mOnItemClickListener;

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int pos);
    }

    private OnRecycleItemListener listener;


    /**
     * Replaces any earlier item listener. Rows already bound keep the handler they got until they
     * are bound again.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        mOnItemClickListener = listener;
    }

    private ItenViewInterface ItenViewInterface;

    public interface ItenViewInterface {
        void onclick(View v, int pos);
    }

    /**
     * The field shares its name with the interface type. In this method, the name on the left of
     * the assignment means the field.
     */
    public void ItemViewSetOnclick(ItenViewInterface ItenViewInterface) {
        this.ItenViewInterface = ItenViewInterface;
    }


    /**
     * Holds the loading-more layout's text view. Binding leaves its text as inflated.
     */
    public class LoadingMoreViewHolder extends ViewHolder {
        private final TextView tv_load_more;

        public LoadingMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_load_more = itemView.findViewById(R.id.tv_load_more);
        }
    }

}
