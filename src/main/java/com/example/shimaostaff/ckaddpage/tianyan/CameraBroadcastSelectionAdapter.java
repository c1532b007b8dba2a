/*
 * Feeds the camera grid from a list shared with the activity, drawing the entry whose isSelect is
 * "1" highlighted and the rest plain. A click moves the selection from the position kept in
 * befault to the clicked one, refreshes both rows, then reports the list and position to
 * OnItemClick, which the activity uses to request a stream URL. The list is never copied, so its
 * owner must call a notify method after changing it.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.TianyanListBean;
import com.example.shimaostaff.opendoor.weight.DisplayUtil;

import java.util.List;

public class CameraBroadcastSelectionAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TianyanListBean.DataBean> dataList;
    private int width = 0;
    private int height = 0;
    /**
     * Position of the last bound row whose isSelect was "1"; it is set while binding, so it tracks
     * the selected row only once that row has been bound.
     */
    private int befault = 0;

    /**
     * Must be set before any click, because the click handler calls it without a check.
     */
    OnItemClick onItemClick;
    public CameraBroadcastSelectionAdapter(Context context, List<TianyanListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 38)) / 2;
        height = (width * 200) / 334;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_tianyan_selection, parent, false);
        return new MallSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MallSelectionViewHolder mallSelectionViewHolder = (MallSelectionViewHolder) holder;

        // A row is styled only when its entry and camera name are non-null.
        if (dataList != null && dataList.get(position) != null && dataList.get(position).getCameraName() != null) {
            mallSelectionViewHolder.tianyan_item_name.setText(dataList.get(position).getCameraName());

            // Only the exact string "1" counts as selected; null or any other value draws the
            // plain look.
            if (dataList.get(position).getIsSelect() != null && dataList.get(position).getIsSelect().equals("1")) {
                befault = position;
                mallSelectionViewHolder.item.setBackground(context.getResources().getDrawable(R.drawable.tianyan_item_bg));
                mallSelectionViewHolder.tianyan_item_temp.setBackground(context.getResources().getDrawable(R.drawable.tianyan_white));
            } else {
                mallSelectionViewHolder.item.setBackground(context.getResources().getDrawable(R.drawable.white_corner));
                mallSelectionViewHolder.tianyan_item_temp.setBackground(context.getResources().getDrawable(R.drawable.tianyan_off));
            }
        }

        // Example: befault 0, click on position 2 marks entry 2 "1" and entry 0 "0", then rebinds
        // rows 0 and 2, and binding row 2 sets befault to 2. Clicking the selected row only calls
        // the listener again.
        mallSelectionViewHolder.item.setOnClickListener(v -> {
            if (befault != position) {
                dataList.get(position).setIsSelect("1");
                dataList.get(befault).setIsSelect("0");

                notifyItemChanged(befault);
                notifyItemChanged(position);
            }
            onItemClick.onClick(dataList, position);
        });
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, since its size is read directly.
        return dataList.size();
    }

    /**
     * Views are bound by ButterKnife in the constructor, so every field is set before the holder
     * is returned.
     */
    public class MallSelectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.tianyan_item_temp)
        ImageView tianyan_item_temp;
        @BindView(R.id.tianyan_item_name)
        TextView tianyan_item_name;

        public MallSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the whole list with the position so the listener can read the clicked camera's
     * fields.
     */
    public interface OnItemClick {
        void onClick(List<TianyanListBean.DataBean> dataList, int position);
    }
}
