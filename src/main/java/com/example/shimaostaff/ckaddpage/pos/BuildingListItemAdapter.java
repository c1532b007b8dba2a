/*
 * Renders building entries as rows with the building name and, when the entry has a status, an
 * arrears tag. The adapter keeps the whole list but reports only mShowCount rows, so a caller can
 * collapse or expand it through setmShowCount. A tap on a row is passed by position to the
 * registered OnItemClickListener, if there is one.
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

public class BuildingListItemAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<BuildingListBean.BuildingDtoListBean> list;
    /**
     * Number of rows reported to the RecyclerView; it must stay at or below list.size(), because
     * onBindViewHolder indexes the list by position.
     */
    private int mShowCount;

    public BuildingListItemAdapter(Context context, List<BuildingListBean.BuildingDtoListBean> list) {
        this.context = context;
        this.list = list;
        // Starts collapsed: a list of 10 entries shows 6 rows, and a list of 4 shows all 4.
        mShowCount = Math.min(list.size(), 6);
    }

    /**
     * Lets a caller expand or collapse the list; notifyDataSetChanged rebinds every row with the
     * new count.
     */
    public void setmShowCount(int mShowCount) {
        this.mShowCount = mShowCount;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_building_list_item,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        BuildingListBean.BuildingDtoListBean bean = list.get(position);
        h.tvBuildingName.setText(bean.getBuildingName() + "栋");
        // An empty or null status hides the whole tag container. Otherwise the tag shows the isOwe
        // text, with the arrears icon and red only when that text equals "有欠费"; any other value
        // gets the neutral icon and grey.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            h.arrearsContainer.setVisibility(View.VISIBLE);
            if (TextUtils.equals(bean.getIsOwe(), "有欠费")) {
                h.ivTag.setImageResource(R.drawable.ic_pos_arrears);
                h.tvTag.setTextColor(Color.parseColor("#FF6161"));
            } else {
                h.ivTag.setImageResource(R.drawable.ic_pos_arrears_non);
                h.tvTag.setTextColor(Color.parseColor("#9DA3B5"));
            }
            h.tvTag.setText(bean.getIsOwe());
        } else {
            h.arrearsContainer.setVisibility(View.GONE);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        h.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShowCount;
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

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
