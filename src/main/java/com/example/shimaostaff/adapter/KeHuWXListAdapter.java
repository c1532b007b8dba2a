/*
 * Lists customer work-order tickets in a RecyclerView. Each recycle_kehuwxlist row is filled from
 * a CustomerWXTicketBean.RowsBean with its process id, subject, formatted creation time and a
 * status icon. The tab index given at construction decides, through setupActionListener, which of
 * three action buttons every row shows and how each is labelled. Each button only shows a toast
 * with its label. Row taps go to the OnRecycleItemListener registered with addRecycleItemListener,
 * using the holder's current adapter position, and list elements are stored as Object and cast
 * when bound.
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
import com.example.shimaostaff.bean.CustomerWXTicketBean;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;

import java.util.ArrayList;

public class KeHuWXListAdapter extends RecyclerView.Adapter<KeHuWXListAdapter.KeHuWXListAdapterViewHolder> {
    private Context mContext;
    private int selected = 0;
    /**
     * Fixed for the adapter's lifetime, so every row gets the same action layout. A value outside
     * 0–4 leaves the buttons as the layout defines them.
     */
    private int tabIndex;

    // 定义接口
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    private OnRecycleItemListener listener;

    // arrayList就是数据集合
    private ArrayList<Object> arrayList = new ArrayList<>();


    /**
     * Keeps the caller's list reference. Elements must be CustomerWXTicketBean.RowsBean instances,
     * or binding throws ClassCastException.
     */
    public KeHuWXListAdapter(Context mContext, ArrayList<Object> arrayList, int tabIndex) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.tabIndex = tabIndex;
    }

    @NonNull
    @Override
    public KeHuWXListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder：
        // 获取item的layout
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_kehuwxlist, parent, false);

        // 构建ViewHolder
        KeHuWXListAdapterViewHolder holder = new KeHuWXListAdapterViewHolder(view);
        // The click listener is attached once per holder here rather than on every bind. It
        // therefore reads the position at click time through getAdapterPosition instead of
        // capturing a value at bind time.
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while a row is being removed or the data is
            // being refreshed, so those clicks are dropped. Clicks before any listener is
            // registered are dropped too.
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.OnRecycleItemClick(v, pos);
            }
        });

        // 返回ViewHolder
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull KeHuWXListAdapterViewHolder holder, int position) {
        // Skips a position past the end of the list. In that case nothing is bound and the row
        // keeps its previous contents.
        if (position < arrayList.size()) {
            CustomerWXTicketBean.RowsBean rowsBean = (CustomerWXTicketBean.RowsBean) arrayList.get(position);

            holder.mTextviewID.setText(rowsBean.proInsId);
            holder.mTextviewContent.setText(rowsBean.subject);
            holder.mTextviewDate.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.createTime));
            // Buttons are reconfigured on each bind because this holder may last have shown
            // another row.
            setupActionListener(holder);

            // 根据当前工单状态设置状态图标
            switch (rowsBean.state)
            {
                // This state-to-drawable mapping matches the other list adapters. A null state
                // throws NullPointerException, and an unmatched one leaves the previous icon in
                // place.
                case "added":
                    holder.imgStatus.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                case "dealing":
                    holder.imgStatus.setImageResource(R.drawable.work_chulizhong);
                    break;
                case "closed":
                    holder.imgStatus.setImageResource(R.drawable.work_yiguanbi);
                    break;
                case "return_visiting":
                    holder.imgStatus.setImageResource(R.drawable.work_huifang);
                    break;
                case "for_grab":
                    holder.imgStatus.setImageResource(R.drawable.work_qiangdan);
                    break;
                case "for_comfirm":
                    holder.imgStatus.setImageResource(R.drawable.work_paidan);
                    break;
                case "for_response":
                    holder.imgStatus.setImageResource(R.drawable.work_xiangying);
                    break;
            }
        }

    }


    /**
     * 根据当前tab设置操作按钮的名称以及点击事件
     */
    private void setupActionListener(@NonNull KeHuWXListAdapterViewHolder holder) {
        // Most cases set the visibility of all three actions. setOnClickListener replaces the
        // previous listener, so setting listeners on every bind does not stack them.
        switch (tabIndex) {
            // Action 1 is made visible and labelled, then set to GONE a few lines later, so on
            // this tab only the second and third actions appear.
            case 0:
                holder.layoutAction1.setVisibility(View.VISIBLE);
                holder.layoutAction2.setVisibility(View.VISIBLE);
                holder.layoutAction3.setVisibility(View.VISIBLE);
                holder.tvIcon1.setText("沟通");
                holder.layoutAction1.setVisibility(View.GONE);
                holder.tvIcon2.setText("转单");
                holder.tvIcon3.setText("处理");

                holder.layoutAction1.setOnClickListener(v -> {
                    ToastUtil.show("沟通");
                });
                holder.layoutAction2.setOnClickListener(v -> {
                    ToastUtil.show("转单");
                });
                holder.layoutAction3.setOnClickListener(v -> {
                    ToastUtil.show("处理");
                });
                break;
            // Only the first action is shown, labelled 反馈. The other two keep their earlier labels
            // but are hidden.
            case 1:
                holder.layoutAction1.setVisibility(View.VISIBLE);
                holder.layoutAction2.setVisibility(View.GONE);
                holder.layoutAction3.setVisibility(View.GONE);
                holder.tvIcon1.setText("反馈");
                holder.layoutAction1.setOnClickListener(v -> {
                    ToastUtil.show("反馈");
                });
                break;
            // Tabs 2 and 4 show no action buttons.
            case 2:
                holder.layoutAction1.setVisibility(View.GONE);
                holder.layoutAction2.setVisibility(View.GONE);
                holder.layoutAction3.setVisibility(View.GONE);
                break;
            // Only the third action is shown, relabelled 设为无效.
            case 3:
                holder.layoutAction1.setVisibility(View.GONE);
                holder.layoutAction2.setVisibility(View.GONE);
                holder.layoutAction3.setVisibility(View.VISIBLE);
                holder.tvIcon3.setText("设为无效");
                holder.layoutAction3.setOnClickListener(v -> {
                    ToastUtil.show("设为无效");
                });
                break;
            case 4:
                holder.layoutAction1.setVisibility(View.GONE);
                holder.layoutAction2.setVisibility(View.GONE);
                holder.layoutAction3.setVisibility(View.GONE);
                break;
            // Unknown tab values change nothing, so rows keep the layout's default button
            // visibility.
            default:
                break;
        }
    }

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
        // notifyDataSetChanged rebinds all visible rows, so each one runs setupActionListener and
        // the state switch again.
        notifyDataSetChanged();
    }


    /**
     * 增加recycle条目点击事件回调方法
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        // A later call replaces the earlier listener. Passing null stops click forwarding because
        // of the null check in the click handler.
        this.listener = listener;
    }


    /**
     * Caches a row's views. layoutAction1–3 are the tappable action containers and tvIcon1–3 are
     * their labels.
     */
    class KeHuWXListAdapterViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextviewID;
        private TextView mTextviewContent;
        private TextView mTextviewDate;
        private ImageView imgStatus;
        private View layoutAction1;
        private View layoutAction2;
        private View layoutAction3;
        private TextView tvIcon1;
        private TextView tvIcon2;
        private TextView tvIcon3;

        public KeHuWXListAdapterViewHolder(@NonNull View view) {
            super(view);
            mTextviewID = view.findViewById(R.id.tv_tesk_id);
            mTextviewContent = view.findViewById(R.id.tv_tesk_name);
            mTextviewDate = view.findViewById(R.id.tv_tesk_time);
            imgStatus = view.findViewById(R.id.iv_type);
            layoutAction1 = view.findViewById(R.id.layout_action_1);
            layoutAction2 = view.findViewById(R.id.layout_action_2);
            layoutAction3 = view.findViewById(R.id.layout_action_3);
            tvIcon1 = view.findViewById(R.id.tv_icon1);
            tvIcon2 = view.findViewById(R.id.tv_icon2);
            tvIcon3 = view.findViewById(R.id.tv_icon3);
        }
    }


}
