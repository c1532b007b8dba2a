/*
 * Shows a list of MeterDetailsBean groups, each row giving the group title above a nested vertical
 * list of that group's items. One outer adapter is built in initView over the shared dataList, and
 * setDataList refills that same list so the adapter sees new content without being replaced.
 * Binding an outer row builds a fresh inner adapter over the bean's item list, so nested rows
 * always match the group shown.
 */
package com.example.shimaostaff.ckaddpage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.bean.MeterDetailsBean;

import java.util.ArrayList;
import java.util.List;

// 表计详情列表布局
public class MeterDetailsLayout extends RecyclerView {

    /**
     * Backing list passed to the adapter in initView; it must be changed in place, not reassigned,
     * or the adapter keeps showing the old list.
     */
    private List<MeterDetailsBean> dataList = new ArrayList<>();

    private CommonAdapter<MeterDetailsBean> adapter;

    public MeterDetailsLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MeterDetailsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MeterDetailsLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, so adapter is non-null before any caller can reach setDataList.
     */
    private void initView(final Context context) {

        adapter = new CommonAdapter<MeterDetailsBean>(context, R.layout.item_meter_details, dataList) {
            @Override
            protected void onBindData(BaseViewHolder holder, MeterDetailsBean o, final int position) {
                holder.setText(R.id.tv_title, o.getTitle());
                RecyclerView itemRecyclerView = (RecyclerView) holder.getView(R.id.recycler_view);

                // A new inner adapter and layout manager are set on every bind, so a recycled row
                // view drops the previous group's items and shows only this group's.
                CommonAdapter itemAdapter = new CommonAdapter<MeterDetailsBean.ItemBean>(context, R.layout.item_meter_details_item, o.getItemBean()) {
                    @Override
                    protected void onBindData(BaseViewHolder holder, MeterDetailsBean.ItemBean o, int position) {
                        // 以"A"开头的子标题去掉前缀并显示勾选框
                        if (o.getSubTitle().startsWith("A")) {
                            // getSubTitle must be non-null here because startsWith is called on
                            // it; for example a subtitle "Atotal" shows "total" with the checkbox
                            // visible.
                            holder.setText(R.id.tv_title, o.getSubTitle().substring(1));
                            holder.getTextView(R.id.cb_current_ds_all).setVisibility(VISIBLE);
                        } else {
                            holder.setText(R.id.tv_title, o.getSubTitle());
                            holder.getTextView(R.id.cb_current_ds_all).setVisibility(GONE);
                        }
                        holder.setText(R.id.tv_content, o.getSubContent());
                        // Content is capped at two lines; valueOf("END") resolves to
                        // TruncateAt.END, so longer text ends with an ellipsis.
                        holder.getTextView(R.id.tv_content).setMaxLines(2);
                        holder.getTextView(R.id.tv_content).setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    }
                };

                itemRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                itemRecyclerView.setAdapter(itemAdapter);
            }
        };

        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Copies the new items into the backing list, then redraws every row, and each row rebuilds
     * its inner list; an empty input leaves the list empty.
     */
    public void setDataList(List<MeterDetailsBean> newDataList) {
        dataList.clear();
        dataList.addAll(newDataList);
        adapter.notifyDataSetChanged();
    }
}
