/*
 * Flattens a two-level filter list into RecyclerView rows: each top-level bean gives one row,
 * followed by one row per child from getM_items(). Position lookups walk that layout. Each row's
 * view type is the bean's own level, which picks a header holder, a date-range holder or a
 * selectable item holder. Item rows report taps through OnItemClickListener, while date rows open
 * SelDateDialog and write the picked date into their bean. reservedSelected and makeReservedBack
 * save and restore the children's selection, and resetSelected clears it on both levels.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.wedgit.SelDateDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义筛选列表适配器
 */
public class MyFilterAdapter extends RecyclerView.Adapter {

    /**
     * These also serve as view-type ids, since getItemViewType returns the bean's level.
     * onCreateViewHolder gives any level other than LEVEL1 and LEVEL_SEL_DATE an ItemHolder, while
     * onBindViewHolder binds nothing for levels outside the three.
     */
    public static final int LEVEL1 = 1;
    public static final int LEVEL2 = 2;
    public static final int LEVEL_SEL_DATE = 3;

    /**
     * updateItems can replace this with null, which getItemCount, reservedSelected and
     * makeReservedBack treat as no rows.
     */
    private List<MyFilterBean> m_items = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    private Context m_context;

    public MyFilterAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.m_context = context;

        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference and redraws every row; later edits to that list show only
     * after another notify.
     */
    public void updateItems(List<MyFilterBean> list) {
        m_items = list;
        notifyDataSetChanged();
    }

    /**
     * 保存所选
     */
    public void reservedSelected() {
        // Only child beans are saved; top-level flags are not, and no redraw happens because
        // nothing visible changes.
        if (m_items == null) {
            return;
        }

        for (MyFilterBean item : m_items) {
            for (MyFilterBean childItem : item.getM_items()) {
                childItem.setReservedSelected(childItem.isSelected());
            }
        }
    }

    /**
     * 恢复之前保存的所选内容
     */
    public void makeReservedBack() {
        if (m_items == null) {
            return;
        }

        // Copies each child's saved flag back into selected, then redraws so backgrounds and
        // delete icons follow.
        for (MyFilterBean item : m_items) {
            for (MyFilterBean childItem : item.getM_items()) {
                childItem.setSelected(childItem.isReservedSelected());
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 重置所选
     */
    public void resetSelected() {
        // Clears both levels but leaves the saved snapshot, so makeReservedBack can still bring
        // back the choice made before the reset.
        for (MyFilterBean item : m_items) {
            item.setSelected(false);
            for (MyFilterBean childItem : item.getM_items()) {
                childItem.setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    public List<MyFilterBean> getItems() {
        return m_items;
    }

    public interface OnItemClickListener {
        void onItemClick(MyFilterBean item);
    }

    /**
     * Each group takes 1 + child-count positions: offset 0 is the group bean and offsets 1..n map
     * to child n-1; larger offsets move on to the next group. With groups of 2 and 3 children,
     * position 5 becomes 5 - 3 = 2 in the second group, which returns its second child. Positions
     * past the total return null.
     */
    public MyFilterBean getItemAtPosition(int position) {
        int localPosition = position;
        for (MyFilterBean item : m_items) {
            if (localPosition == 0) {
                return item;
            } else if (localPosition <= item.getM_items().size()) {
                return item.getM_items().get(localPosition - 1);
            } else {
                localPosition -= (item.getM_items().size() + 1);
            }
        }

        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LEVEL1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_filter_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == LEVEL_SEL_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_filter_content_date, parent, false);
            return new SelDateHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_filter_content, parent, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyFilterBean item = getItemAtPosition(position);
        // item is non-null here because positions come from getItemCount, which uses the same 1 +
        // children layout.
        switch (item.getLevel()) {
            case LEVEL1://二级目录头部
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.m_tv_title.setText(item.getName());
                // An empty name hides the title rather than leaving a blank line.
                headerHolder.m_tv_title.setVisibility(item.getName().length() > 0 ? View.VISIBLE : View.GONE);
                break;
            case LEVEL_SEL_DATE://日期类型
                SelDateHolder selDateHolder = (SelDateHolder) holder;
                // The holder keeps the bean so its date pickers write into the row's current bean.
                selDateHolder.setItemBean(item);
                break;
            case LEVEL2://二级目录第二级
                ItemHolder itemHolder = (ItemHolder) holder;
                // Recycled holders get the current bean here, so a tap reports this row rather
                // than the one the holder was first made for.
                itemHolder.setM_item(item);
                itemHolder.m_tv_title.setText(item.getName());
                itemHolder.m_iv_del.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                // Selected rows show the delete icon on a color_FFD background; the others hide it
                // and use color_FAF.
                itemHolder.m_rlContainer.setBackgroundColor(ContextCompat.getColor(m_context, item.isSelected() ? R.color.color_FFD : R.color.color_FAF));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        MyFilterBean item = getItemAtPosition(position);
        return item.getLevel();
    }

    @Override
    public int getItemCount() {
        // One row per group plus one per child, so groups with 2 and 3 children give 3 + 4 = 7
        // rows.
        int size = 0;
        if (m_items != null) {
            for (MyFilterBean item : m_items) {
                size += item.getM_items().size() + 1;
            }
        }

        return size;
    }

    //region header

    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_parent)
        RelativeLayout m_header_parent;

        @BindView(R.id.tv_title)
        TextView m_tv_title;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    //endregion

    //region item

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_container)
        RelativeLayout m_rlContainer;

        @BindView(R.id.tv_title)
        TextView m_tv_title;

        @BindView(R.id.iv_del)
        ImageView m_iv_del;

        private MyFilterBean m_item;

        public MyFilterBean getM_item() {
            return m_item;
        }

        public void setM_item(MyFilterBean m_item) {
            this.m_item = m_item;
        }

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            m_rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(m_item);
                    }
                }
            });
        }
    }

    //endregion

    //region 选择日期

    public class SelDateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sel_start_date)
        TextView tvSelStartDate;
        @BindView(R.id.tv_sel_end_date)
        TextView tvSelEndDate;

        MyFilterBean itemBean;

        public MyFilterBean getItemBean() {
            return itemBean;
        }

        public void setItemBean(MyFilterBean itemBean) {
            this.itemBean = itemBean;
        }

        public SelDateHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            tvSelStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出日期选择
                    SelDateDialog.showLoading(m_context, tvSelStartDate.getText().toString().trim(), new SelDateDialog.CustomConfirmInterface() {
                        @Override
                        public void onDateSelect(String date) {
                            tvSelStartDate.setText(date);
                            itemBean.setSelStartTime(date);
                        }
                    });
                }
            });

            tvSelEndDate.setOnClickListener(v -> {
                //弹出日期选择
                SelDateDialog.showLoading(m_context, tvSelEndDate.getText().toString().trim(), new SelDateDialog.CustomConfirmInterface() {
                    @Override
                    public void onDateSelect(String date) {
                        tvSelEndDate.setText(date);
                        itemBean.setSelEndTime(date);
                    }
                });
            });
        }
    }

    //endregion
}
