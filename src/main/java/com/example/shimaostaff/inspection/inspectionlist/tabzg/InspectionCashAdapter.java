/*
 * Shows InspectionZgListBean rows in a RecyclerView, one inflated layout per row, and forwards row
 * taps to a listener. Callers replace the data with addList, which redraws the whole list.
 * onBindViewHolder copies the row's type name, question class, start time, message and location
 * into text views through setText, which blanks empty values. A tap on the row container calls
 * OnItemClick with the full list and the tapped index.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.bean.InspectionZgListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.List;

public class InspectionCashAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<InspectionZgListBean> dataList = new ArrayList<>();
    OnItemClick onItemClick;

    public InspectionCashAdapter(Activity context) {
        this.context = context;
    }

    public void addList(List<InspectionZgListBean> cardBeanList) {
        // A null list keeps the current rows; an empty list clears them.
        if (cardBeanList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(cardBeanList);
        // The whole data set is replaced, so every row is redrawn rather than notifying single
        // positions.
        notifyDataSetChanged();
    }

    private LayoutInflater inflater;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonProblemViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_inspection_wbzgd_bill_cash_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CommonProblemViewHolder viewHolder = (CommonProblemViewHolder) holder;
        if (dataList != null && dataList.size() > 0) {
            InspectionZgListBean patrolListBean = dataList.get(position);
            setText(viewHolder.name, patrolListBean.getMaintenanceTypeName());
            setText(viewHolder.question_tv, patrolListBean.getQuestion_classification_name());
            setText(viewHolder.start_time, patrolListBean.getStartTime());
            setText(viewHolder.person_tv, patrolListBean.getMsg());
            setText(viewHolder.area_tv, patrolListBean.getF_LOCATION());
            // The index is captured when the row is bound. The callback gets the adapter's own
            // list, which addList mutates in place. onItemClick is used without a null check, so
            // setOnItemClick must be called before rows can be tapped.
            viewHolder.ll_item.setOnClickListener(view -> {
                onItemClick.onClick(dataList, position);
            });
        }
    }

    private void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        // Null and empty text both become "", which also clears text left over in a recycled row.
        if (StringUtil.isEmpty(text)) {
            view.setText("");
        } else {
            view.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Each field name has to match the one ButterKnife.bind assigns from the row layout ids below.
     */
    public class CommonProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.start_time)
        TextView start_time;
        @BindView(R.id.person_tv)
        TextView person_tv;
        @BindView(R.id.area_tv)
        TextView area_tv;
        @BindView(R.id.question_tv)
        TextView question_tv;
        @BindView(R.id.bill_type)
        ImageView bill_type;
        @BindView(R.id.ll_item)
        RelativeLayout ll_item;

        public CommonProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(List<InspectionZgListBean> dataList, int index);
    }

}
