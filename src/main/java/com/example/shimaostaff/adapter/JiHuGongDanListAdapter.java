/*
 * Binds planned work-order rows (GDLB_JHGDListBean.RowsBean) into recycle_searchlist cards in a
 * RecyclerView. onBindViewHolder picks a status badge and a category icon from the row's codes,
 * fills six label/value pairs, and wires item clicks. Two click callbacks can be registered:
 * ItemViewSetOnclick stores an ItenViewInterface and addRecycleItemListener stores an
 * OnRecycleItemListener. When the second is set, it replaces the first on each row bound
 * afterwards, since a View keeps only one click listener. The list is held by reference, so
 * changes the caller makes show after a notify call such as the one in setSelection.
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
import com.example.shimaostaff.bean.GDLB_JHGDListBean;
import com.example.shimaostaff.tools.TimeUtil;

import java.util.ArrayList;

/**
 * 工单列表适配器
 */
public class JiHuGongDanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This empty list is always replaced by the constructor argument, which is kept by reference
     * rather than copied.
     */
    private ArrayList<GDLB_JHGDListBean.RowsBean> arrayList = new ArrayList<>();
    private Context mContext;
    /**
     * Last index passed to setSelection; starts at 0.
     */
    private int selected = 0;


    public JiHuGongDanListAdapter(Context context, ArrayList<GDLB_JHGDListBean.RowsBean> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching it to the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_searchlist, parent, false);
        // Every viewType gets this holder, so the instanceof check in onBindViewHolder passes for
        // every holder made here.
        return new JiHuGongDanListAdapterViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //条目点击
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time; if rows move without a rebind, the index
                // passed here can differ from the row's current place.
                if (ItenViewInterface != null) {
                    ItenViewInterface.onclick(view, position);
                }
            }
        };


        // This listener stays in effect only while no OnRecycleItemListener is registered; the
        // block at the end of this method overwrites it otherwise.
        holder.itemView.setOnClickListener(onClickListener);

        GDLB_JHGDListBean.RowsBean rowsBean = arrayList.get(position);
        if(holder instanceof JiHuGongDanListAdapterViewHolder){
            JiHuGongDanListAdapterViewHolder viewholder = (JiHuGongDanListAdapterViewHolder) holder;

            // Status "2" shows work_chulizhong and "4" shows work_yiguanbi; any other value, or
            // null, hides the badge, so a recycled holder never keeps an earlier row's badge.
            if (rowsBean.getF_STATUS() != null) {
                if (rowsBean.getF_STATUS().equals("2")) {
                    viewholder.iv_type.setVisibility(View.VISIBLE);
                    viewholder.iv_type.setImageResource(R.drawable.work_chulizhong);
                } else if (rowsBean.getF_STATUS().equals("4")) {
                    viewholder.iv_type.setVisibility(View.VISIBLE);
                    viewholder.iv_type.setImageResource(R.drawable.work_yiguanbi);
                } else {
                    viewholder.iv_type.setVisibility(View.GONE);
                }
            } else {
                viewholder.iv_type.setVisibility(View.GONE);
            }

            // A null F_TX_CODE counts as an unlisted code. Codes other than these four leave
            // img_tit_type as it was.
            switch (rowsBean.getF_TX_CODE() == null ? "" : rowsBean.getF_TX_CODE()) {
                case "engineering_classification":
                    viewholder.img_tit_type.setImageResource(R.mipmap.tx_gc);
                    break;
                case "environmental_classification":
                    viewholder.img_tit_type.setImageResource(R.mipmap.tx_hj);
                    break;
                case "order_classification":
                    viewholder.img_tit_type.setImageResource(R.mipmap.tx_zx);
                    break;
                case "customer_service_classification":
                    viewholder.img_tit_type.setImageResource(R.mipmap.tx_kf);
                    break;
            }

            // These three visibilities are set on every bind, so a recycled holder does not carry
            // over a state from another row.
            viewholder.lay1.setVisibility(View.VISIBLE);
            viewholder.lay2.setVisibility(View.VISIBLE);
            viewholder._ly_an.setVisibility(View.GONE);

            viewholder.tv_tesk_name.setText(rowsBean.getF_TX_NAME());
            // tv_time and tvTesk4 both show F_CREATE_TIME in the same format; F_DEADLINE_TIME goes
            // only to tvTesk5.
            viewholder.tv_time.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_CREATE_TIME()));
            // The labels are fixed text but are set on each bind, pairing itemTv1 to itemTv6 with
            // tv_tesk_subject, tv_tesk_shuoming and tvTesk3 to tvTesk6 in that order.
            viewholder.itemTv1.setText("工单编号");
            viewholder.tv_tesk_subject.setText(rowsBean.getF_ORDER_NO());
            viewholder.itemTv2.setText("资源分类");
            viewholder.tv_tesk_shuoming.setText(rowsBean.getF_RES_NAME());
            viewholder.itemTv3.setText("工单负责人");
            viewholder.tvTesk3.setText(rowsBean.getF_PROCESS_NAME());
            viewholder.itemTv4.setText("创建时间");
            viewholder.tvTesk4.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_CREATE_TIME()));
            viewholder.itemTv5.setText("工单截止时间");
            viewholder.tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_DEADLINE_TIME()));
            viewholder.itemTv6.setText("位置");
            viewholder.tvTesk6.setText(rowsBean.getF_LOCATION());
        }


        // When this listener exists, the click listener set above is overwritten, so
        // ItenViewInterface is not called for this row.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the captured position above, getLayoutPosition is read at click time,
                    // so it follows the row's current place in the layout.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches every view the bind step writes; each is looked up once, when the row is inflated.
     */
    public class JiHuGongDanListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tesk_name;
        private final TextView tv_time;
        private final TextView tv_tesk_subject;
        private final TextView tv_tesk_shuoming;
        private final ImageView iv_type;
        private final TextView itemTv1;
        private final TextView tvTesk3;
        private final TextView tvTesk4;
        private final TextView itemTv2;
        private final TextView itemTv4;
        private final TextView itemTv3;
        private final LinearLayout lay1;
        private final LinearLayout lay2;
        private final TextView tvTesk5;
        private final TextView itemTv5;
        private final TextView itemTv6;
        private final TextView tvTesk6;
        private final LinearLayout _ly_an;
        private final ImageView img_tit_type;

        public JiHuGongDanListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_type = itemView.findViewById(R.id.iv_type);
            img_tit_type = itemView.findViewById(R.id.img_tit_type);
            itemTv1 = itemView.findViewById(R.id.item_tv_1);
            itemTv2 = itemView.findViewById(R.id.item_tv_2);
            itemTv3 = itemView.findViewById(R.id.item_tv_3);
            itemTv4 = itemView.findViewById(R.id.item_tv_4);
            itemTv5 = itemView.findViewById(R.id.item_tv_5);
            itemTv6 = itemView.findViewById(R.id.item_tv_6);
            tvTesk3 = itemView.findViewById(R.id.tv_tesk3);
            tvTesk4 = itemView.findViewById(R.id.tv_tesk4);
            tvTesk5 = itemView.findViewById(R.id.tv_tesk5);
            tvTesk6 = itemView.findViewById(R.id.tv_tesk6);
            tv_tesk_name = itemView.findViewById(R.id.tv_tesk_name);
            tv_tesk_shuoming = itemView.findViewById(R.id.tv_tesk_shuoming);
            tv_tesk_subject = itemView.findViewById(R.id.tv_tesk_subject);
            tv_time = itemView.findViewById(R.id.tv_time);
            lay1 = itemView.findViewById(R.id.lay_1);
            lay2 = itemView.findViewById(R.id.lay_2);
            _ly_an = itemView.findViewById(R.id._ly_an);
        }
    }

    /**
     * Stores the index and calls notifyDataSetChanged, which makes RecyclerView rebind every
     * visible row.
     */
    public void setSelection(int index) {
        selected = index;
        notifyDataSetChanged();
    }


    /**
     * Wraps a row that has a tv_load_more text view, looked up once at construction.
     */
    public class LoadingMoreViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_load_more;

        public LoadingMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_load_more = itemView.findViewById(R.id.tv_load_more);
        }
    }

    /**
     * Null until ItemViewSetOnclick is called; the bind-time listener checks for null before
     * calling it.
     */
    private JiHuGongDanListAdapter.ItenViewInterface ItenViewInterface;

    public void ItemViewSetOnclick(JiHuGongDanListAdapter.ItenViewInterface ItenViewInterface) {
        this.ItenViewInterface = ItenViewInterface;
    }

    /**
     * Receives the clicked view and the position captured when the row was bound.
     */
    public interface ItenViewInterface {
        void onclick(View v, int i);
    }


    /**
     * getItemViewType is not overridden here, so every row reports the default view type, not
     * either of these values.
     */
    public static final int Normal = 1;
    public static final int Load = 2;
    /**
     * 1. 声明自定义接口
     */
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    /**
     * Null until addRecycleItemListener runs; it is checked during bind, so registering it only
     * changes rows bound afterwards.
     */
    private OnRecycleItemListener mOnItemClickListener;

    /**
     * 2. 定义一个方法来传入点击事件
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.mOnItemClickListener = listener;

    }

}
