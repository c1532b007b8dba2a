/*
 * Supplies the rows of the anomaly list in InspectionDetailActivity, inflating item_anomaly for
 * each entry of dataList. Rows come only from setDataList, which appends blank beans. Binding tags
 * each row's code view with its position. A click callback can be stored through
 * setOnItemShowClick.
 */
package com.example.shimaostaff.inspection.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.BaseResponseAddIDBean;

import java.util.ArrayList;
import java.util.List;

public class AnomalyAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is never replaced. getDataList hands out this same list, so edits made
     * through it change what the adapter shows.
     */
    private List<BaseResponseAddIDBean> dataList = new ArrayList<>();
    private InspectionDetailActivity context;
    OnItemShowClick onItemClick;

    public AnomalyAdapter(InspectionDetailActivity context) {
        this.context = context;
    }

    public List<BaseResponseAddIDBean> getDataList() {
        return dataList;
    }

    /**
     * Each call appends three blank beans, so two calls give six rows. Nothing here notifies the
     * RecyclerView, so the caller must do that.
     */
    public void setDataList() {
        List<BaseResponseAddIDBean> d=new ArrayList<>();
        d.add(new BaseResponseAddIDBean());
        d.add(new BaseResponseAddIDBean());
        d.add(new BaseResponseAddIDBean());
        dataList.addAll(d);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_anomaly, parent, false);
        return new CommonProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CommonProblemViewHolder.
        CommonProblemViewHolder commonHolder = (CommonProblemViewHolder) holder;
        BaseResponseAddIDBean bean = dataList.get(position);
        // The tag records the position at bind time, so a listener can read which row was tapped.
        // It goes stale if rows move without rebinding.
        commonHolder.bill_code.setTag(position);
        commonHolder.bill_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows dataList, and it is zero until setDataList is called.
        return dataList.size();
    }

    public class CommonProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bill_code)
        TextView bill_code;
        @BindView(R.id.bill_send_person)
        TextView bill_send_person;
        @BindView(R.id.bill_context)
        TextView bill_context;
        @BindView(R.id.bill_state)
        TextView bill_state;

        public CommonProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife finds the generated binding class for this holder and fills the four
            // annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemShowClick(OnItemShowClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemShowClick {
        /**
         * Receives a flag and the row position of the click.
         */
        void onShowClick(boolean flag, int position);
    }
}
