/*
 * Lists patrol task records as cards showing plan name, project, start and end time, and the
 * handling person. addList replaces the whole list and redraws. Each bound card forwards taps on
 * the card body and on the act_zd_tv label to the same OnItemClick callback, passing the full list
 * and the card's position. Missing text values are shown as empty strings, so recycled cards never
 * keep old text.
 */
package com.example.shimaostaff.securityPatrol.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;

import java.util.ArrayList;
import java.util.List;

public class PatrolCashAdapter extends RecyclerView.Adapter   {
    private List<PatrolDetail> dataList = new ArrayList<>();
    private Activity context;
    private LayoutInflater inflater;
    /**
     * Set through setOnItemClick; both click handlers call it without a null check, so it must be
     * set before a card is tapped.
     */
    OnItemClick onItemClick;

    public PatrolCashAdapter(Activity context) {
        this.context = context;
    }

    public void addList(List<PatrolDetail> list) {
        // A null list is ignored and the current rows stay; an empty list clears every row.
        if (list == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates a fresh view from the activity each time; the inflater field is not used here.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_inspection_patrol_bill_cash_list, parent, false);
        return new CommonProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The cast holds because onCreateViewHolder only ever returns CommonProblemViewHolder.
        CommonProblemViewHolder viewHolder = (CommonProblemViewHolder) holder;
        if (dataList != null && dataList.size() > 0) {

            PatrolDetail bean = dataList.get(position);

            // All five texts read bean.getValue().patrol_model, so every PatrolDetail needs a
            // non-null value and patrol_model to bind.
            setText(viewHolder.name, bean.getValue().patrol_model.getPlan_name());
            setText(viewHolder.start_time, bean.getValue().patrol_model.getTask_start_time());
            setText(viewHolder.end_time, bean.getValue().patrol_model.getTask_end_time());
            setText(viewHolder.person_tv, bean.getValue().patrol_model.getProcess_person_name());

            setText(viewHolder.tv_project_name, bean.getValue().patrol_model.getProject_name());

            // position is captured at bind time; the receiver gets the whole list to index into,
            // for example tapping the third card passes (dataList, 2).
            viewHolder.ll_item.setOnClickListener(v->{
                onItemClick.onClick(dataList,position);
            });
            
            viewHolder.act_zd_tv.setOnClickListener(v->{
                onItemClick.onClick(dataList,position);
            });
            
        }
    }

    /**
     * Null or empty strings, as judged by StringUtil.isEmpty, clear the view so no stale text
     * stays; a null view is skipped.
     */
    private void setText(TextView tv, String string) {
        if (tv == null) {
            return;
        }
        if (StringUtil.isEmpty(string)) {
            tv.setText("");
        } else {
            tv.setText(string);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class CommonProblemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.start_time)
        TextView start_time;
        @BindView(R.id.end_time)
        TextView end_time;
        @BindView(R.id.person_tv)
        TextView person_tv;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.tv_project_name)
        TextView tv_project_name;

        @BindView(R.id.act_zd_tv)
        TextView act_zd_tv;
        public CommonProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if
            // any id is missing from the layout.
            ButterKnife.bind(this, itemView);

        }
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick {
        void onClick(List<PatrolDetail> list,int pos);
    }
}
