/*
 * Lists work orders as PGDListBean.ValueBean.RowsBean rows in a RecyclerView, showing subject,
 * task name, creation time and a status icon. The tabId fixed at construction decides which action
 * sections each row hides. getItemViewType picks a layout code, onCreateViewHolder inflates the
 * matching holder with a ripple background, and onBindViewHolder fills work-order rows and
 * attaches the row click listener. The adapter uses the caller's list directly, so callers change
 * it and then call a notify method such as setSelection.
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
import com.example.shimaostaff.bean.PGDListBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;

/**
 * 单值管理列表
 */


public class SendWorkOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PGDListBean.ValueBean.RowsBean> arrayList = new ArrayList<>();
    private Context mContext;
    private int selected = 0;//item选中
    /**
     * Normal and Load are the view-type codes shared by getItemViewType and onCreateViewHolder.
     */
    public static final int Normal = 1;
    public static final int Load = 2;
    /**
     * Read on every bind. Tab 0 and tab 1 hide different sections; any other value hides only
     * ll_goutong.
     */
    private int tabId;
    public SendWorkOrderListAdapter(Context context,  ArrayList<PGDListBean.ValueBean.RowsBean> arrayList,int tabId) {
        mContext = context;;
        this.arrayList = arrayList;
        this.tabId = tabId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
       View view = null;
        switch (viewType) {
            case Normal:
                view = inflater.inflate(R.layout.recycle_searchlist, parent, false);
                holder = new   SendWorkOrderListAdapterViewHolder(view);
                break;
            case Load:
                view = inflater.inflate(R.layout.loading_more, parent, false);
                holder = new SendWorkOrderListAdapter.LoadingMoreViewHolder(view);
                break;
            default:
                break;
        }
        // Resolves the theme's selectableItemBackground attribute to a drawable resource id, so
        // every created row gets touch feedback.
        TypedValue A = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground,  A, true);
        view.setBackgroundResource(A.resourceId);
        return  holder;







    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ItenViewInterface != null) {
                    ItenViewInterface.onclick(view,position);

                }
            }
        };


        // The bean is fetched before the holder type is checked, so the position must be a valid
        // index into arrayList even for other holder types.
        PGDListBean.ValueBean.RowsBean bean = arrayList.get(position);

        if (holder instanceof  SendWorkOrderListAdapterViewHolder){


            SendWorkOrderListAdapterViewHolder  viewholder =(SendWorkOrderListAdapterViewHolder)holder;

            // Maps F_STATUS to an icon: "1" gives work_xinshengcheng, "2" and "3" give
            // work_chulizhong, "4" gives work_yiguanbi. getF_STATUS must not be null, or equals
            // throws.
            if (bean.getF_STATUS().equals("1")){
                viewholder.iv_type.setImageResource(R.drawable.work_xinshengcheng);
            }else if (bean.getF_STATUS().equals("2")){
                viewholder.iv_type.setImageResource(R.drawable.work_chulizhong);
            }else if (bean.getF_STATUS().equals("3")){
                viewholder.iv_type.setImageResource(R.drawable.work_chulizhong);
            }else if (bean.getF_STATUS().equals("4")){
                viewholder.iv_type.setImageResource(R.drawable.work_yiguanbi);
            }


            // Tab 0 uses GONE, which collapses ll_zhuanpai's space. Tab 1 uses INVISIBLE for
            // ll_chuli and ll_zhuanpai, which keeps their space so the row layout does not shift.
            if (tabId==0){
                    viewholder.ll_zhuanpai.setVisibility(View.GONE);
            }
            else if (tabId==1){
                viewholder.ll_chuli.setVisibility(View.INVISIBLE);
                // 转派不可见
                viewholder.ll_zhuanpai.setVisibility(View.INVISIBLE);
            }
            // ll_goutong is hidden whatever the tab is.
            viewholder.ll_goutong.setVisibility(View.GONE);
            viewholder.tv_tesk_name.setText(bean.getSubject());
            viewholder.tv_tesk_shuoming.setText(bean.getTaskName());
            // Formats the creation time with TimeUtil's shared yearMonthDayHourMin formatter. The
            // value must be of a type that formatter accepts.
            viewholder.tv_time.setText(TimeUtil.yearMonthDayHourMin.format(bean.getF_CREATE_TIME()));

            // A click listener makes ll_zhuanpai clickable. Taps on it are then consumed there and
            // do not reach the row's item listener.
            viewholder.ll_zhuanpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });




        }


        // Attached only if a listener is set at bind time. The position is read on click, so it
        // follows the row's current place.
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView,pos);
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
        // Every data item uses the work-order row layout. Only a position past the data uses the
        // loading-more layout.
        return position < arrayList.size() ? Normal : Load;
    }


    public class SendWorkOrderListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tesk_name;
        private final TextView tv_tesk_shuoming;
        private final LinearLayout ll_goutong;
        private final LinearLayout ll_zhuanpai;
        private final ImageView iv_type;
        private final LinearLayout ll_chuli;
        private final TextView tv_time;


        public SendWorkOrderListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_type = itemView.findViewById(R.id.iv_type);
            tv_tesk_name = itemView.findViewById(R.id.tv_tesk_name);
            tv_tesk_shuoming = itemView.findViewById(R.id.tv_tesk_shuoming);
            tv_time  = itemView.findViewById(R.id.tv_time);
            ll_goutong = itemView.findViewById(R.id.ll_goutong);
            ll_zhuanpai = itemView.findViewById(R.id.ll_zhuanpai);
            ll_chuli = itemView.findViewById(R.id.ll_chuli);
        }
    }

    public class LoadingMoreViewHolder extends  RecyclerView.ViewHolder {
        private final TextView tv_load_more;

        public LoadingMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_load_more = itemView.findViewById(R.id.tv_load_more);
        }
    }



    /**
     * Records the position in selected and redraws every row, so tab and status changes show.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    private OnRecycleItemListener mOnItemClickListener;
    public interface OnRecycleItemListener{
        void OnRecycleItemClick(View v, int pos);
    }

    private OnRecycleItemListener listener;


    /**
     * Replaces any earlier item listener. Rows already bound keep their old handler until they are
     * bound again.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        mOnItemClickListener = listener;
    }


    private ItenViewInterface ItenViewInterface;

    public interface ItenViewInterface {
        void onclick(View v,int pos);
    }
    /**
     * Stores the callback in the field of the same name, replacing any earlier one.
     */
    public void ItemViewSetOnclick(ItenViewInterface ItenViewInterface) {
        this.ItenViewInterface = ItenViewInterface;
    }








}
