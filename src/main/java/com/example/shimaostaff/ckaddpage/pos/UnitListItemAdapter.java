/*
 * Adapts a list of houses to grid cells that show each house's name and an arrears tag, limited to
 * a visible count. The count starts at no more than six, and setmShowCount changes it, so callers
 * can show the first few rows or the whole list. Clicks report the bound position through the
 * adapter's own listener interface. ButterKnife fills each holder's views in ItemViewHolder.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

import java.util.List;

public class UnitListItemAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<BuildingUnitListBean.ValueBean.HouseDataBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Number of rows reported to the RecyclerView; it must not exceed list.size(), or binding a
     * row past the end throws IndexOutOfBoundsException.
     */
    private int mShowCount;

    public UnitListItemAdapter(Context context, List<BuildingUnitListBean.ValueBean.HouseDataBean> list) {
        this.context = context;
        this.list = list;
        // Initial cap: a list of ten houses shows six rows, a list of four shows all four. The
        // list must be non-null.
        mShowCount = Math.min(this.list.size(), 6);
    }

    /**
     * Rebinds all rows; passing list.size() expands the view to the full list.
     */
    public void setmShowCount(int mShowCount) {
        this.mShowCount = mShowCount;
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_building_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        BuildingUnitListBean.ValueBean.HouseDataBean item = list.get(i);
        holder.tvBuildingName.setText("" + item.getHouseName());
//        有欠费 #FF6161
//        无欠费 #9DA3B5

        if (TextUtils.isEmpty(item.getIsOwe())) {
            // INVISIBLE rather than GONE, so a house without an arrears value still keeps the
            // tag's space in its cell.
            holder.arrearsContainer.setVisibility(View.INVISIBLE);
        } else {
            holder.arrearsContainer.setVisibility(View.VISIBLE);
            // An exact match of the arrears label gets the red icon and text; any other non-empty
            // value is shown grey.
            if (TextUtils.equals(item.getIsOwe(), "有欠费")) {
                holder.ivTag.setImageResource(R.drawable.ic_pos_arrears);
                holder.tvTag.setTextColor(Color.parseColor("#FF6161"));
            } else {
                holder.ivTag.setImageResource(R.drawable.ic_pos_arrears_non);
                holder.tvTag.setTextColor(Color.parseColor("#9DA3B5"));
            }
            holder.tvTag.setText(item.getIsOwe());
        }

        // The listener is read at click time, so one set after binding still receives clicks; i is
        // the position captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShowCount;
    }

    /**
     * Reports only the position; callers look the house up in their own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_building_name)
        TextView tvBuildingName;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.arrears_container)
        LinearLayout arrearsContainer;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
