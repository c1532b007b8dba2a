/*
 * Shows one satisfaction chart per KHMYDBean. Each adapter_myd_chart row passes the bean's overall
 * satisfaction, as a percentage, to a SingleView and shows the organisation name as its label.
 * Rows have no click handling. setSelection stores a position and redraws all rows.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.KHMYDBean;
import com.example.shimaostaff.tools.SingleView;

import java.util.ArrayList;

public class Myd_Chart_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private int selected = 0;
    private ArrayList<KHMYDBean> khmydBean;


    public Myd_Chart_Adapter(Context mContext, ArrayList<KHMYDBean> khmydBean) {
        this.mContext = mContext;
        this.khmydBean = khmydBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder：
        // 获取item的layout
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_myd_chart, parent, false);
        // This is the only holder type created, so the instanceof check in onBindViewHolder holds
        // for every holder this adapter binds.
        return new Myd_ChartAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The satisfaction value is multiplied by 100 and narrowed to float before setList; for
        // example, 0.87 becomes 87.0.
        if (holder instanceof Myd_ChartAdapterViewHolder) {
            // 满意度按百分比显示
            ((Myd_ChartAdapterViewHolder) holder).myd_chart.setList((float) (khmydBean.get(position).getOverallSatisfaction() * 100.0));
            ((Myd_ChartAdapterViewHolder) holder).tv2.setText(khmydBean.get(position).getOrgName());
        }
    }

    /**
     * An empty list shows no rows, and a null list passed to the constructor fails here.
     */
    @Override
    public int getItemCount() {
        // 返回RecyclerView要显示的数据长度
        return khmydBean.size();
    }


    /**
     * 更新选中位置并刷新列表
     */
    public void setSelection(int position) {
        selected = position;
        // The stored position is kept, and every visible chart row is rebound from the current
        // list.
        notifyDataSetChanged();
    }

    public class Myd_ChartAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv2;
        private final SingleView myd_chart;

        public Myd_ChartAdapterViewHolder(@NonNull View view) {
            super(view);
            myd_chart = view.findViewById(R.id.my_myd_chart);
            tv2 = view.findViewById(R.id.tv_2);
        }
    }


}
