/*
 * Shows a horizontally scrolling row of text tabs with one tab highlighted. A single adapter over
 * the internal tabItemList draws the tab at selectedIndex with a rounded background drawable and
 * #5A6ADE text, and every other tab with no background and #333333 text. Callers fill the tabs
 * with setTabItemList, attach a listener with setItemClickListener, then call build or
 * build(index) to choose the starting tab and redraw. Tapping a different tab scrolls to it, moves
 * the selection, redraws every row and notifies the listener.
 */
package com.example.shimaostaff.ckaddpage.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTabLayout extends RecyclerView {
    /**
     * The adapter is built over this list, so setTabItemList clears and refills it in place rather
     * than replacing it.
     */
    private List<String> tabItemList = new ArrayList<>();
    private CommonAdapter<String> adapter;
    private TabItemClickListener itemClickListener;
    /**
     * Index of the highlighted tab. It defaults to 0 and is compared against each bound position.
     */
    private int selectedIndex;

    public HorizontalTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HorizontalTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        adapter = new CommonAdapter<String>(context,R.layout.item_horizontal_tab_layout,tabItemList){
            @Override
            protected void onBindData(BaseViewHolder holder, String item, int position) {
                holder.getTextView(R.id.tab).setText(item);
                // Every row is rebound after a selection change, so this branch both highlights
                // the new tab and, through the else branch, resets the old one.
                if (position == selectedIndex) {
                    holder.getTextView(R.id.tab).setBackground(context.getResources().getDrawable(R.drawable.bg_bllue_corner_15));
                    holder.getTextView(R.id.tab).setTextColor(Color.parseColor("#5A6ADE"));
                } else {
                    // The background is set to null explicitly because a recycled view may still
                    // carry the highlight from an earlier position.
                    holder.getTextView(R.id.tab).setBackground(null);
                    holder.getTextView(R.id.tab).setTextColor(Color.parseColor("#333333"));
                }
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the already selected tab does nothing, so the listener fires only when
                // the selection actually changes.
                if (position == selectedIndex) {
                    return;
                }

                smoothScrollToPosition(position);
                selectedIndex = position;
                // A full refresh repaints both the previously selected tab and the newly selected
                // one.
                adapter.notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        setLayoutManager(layoutManager);
        setAdapter(adapter);
        addItemDecoration(new LinearDividerItemDecoration(context, 11, 0));
        // With clipping to padding off, tabs scrolled into the padding area stay drawn instead of
        // being cut off at the padding edge.
        setClipToPadding(false);
    }

    /**
     * This method does not notify the adapter, so build must follow for the new tabs to appear. It
     * returns this so calls can be chained.
     */
    public HorizontalTabLayout setTabItemList(List<String> tabItemList) {
        this.tabItemList.clear();
        this.tabItemList.addAll(tabItemList);
        return this;
    }

    public HorizontalTabLayout setItemClickListener(TabItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Selects and scrolls to the first tab, then redraws. With an empty list, no row matches index
     * 0, so nothing is highlighted.
     */
    public void build() {
        if (adapter != null) {
            smoothScrollToPosition(0);
            selectedIndex = 0;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The index is not range-checked: a value past the end matches no bound position, so no tab is
     * highlighted.
     */
    public void build(int index) {
        if (adapter != null) {
            smoothScrollToPosition(index);
            selectedIndex = index;
            adapter.notifyDataSetChanged();
        }
    }
}
