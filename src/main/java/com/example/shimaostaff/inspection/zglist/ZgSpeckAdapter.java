/*
 * Shows bill rows in a RecyclerView, one item layout per row. addList replaces the whole list and
 * redraws it. onBindViewHolder writes six text fields and a status icon for one position. A tap on
 * an item passes the adapter's list and the current position to the listener set through
 * setOnItemClick. The adapter keeps its own list and copies in the elements it is given.
 */
package com.example.shimaostaff.inspection.zglist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.ckaddpage.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ZgSpeckAdapter extends RecyclerView.Adapter {
    private Activity context;
    private LayoutInflater inflater;
    OnItemClick onItemClick;
    /**
     * Never reassigned and never null, so getItemCount returns 0 until addList supplies rows.
     */
    private List<PgdBillListBill.RowsBean> dataList = new ArrayList<>();

    public ZgSpeckAdapter(Activity context) {
        this.context = context;
    }


    /**
     * A null argument keeps the current rows, and an empty list clears them. Elements are copied
     * into the adapter's own list, so later changes to the caller's list do not show here, though
     * the row objects themselves are shared.
     */
    public void addList(List<PgdBillListBill.RowsBean> newDataList) {
        if (newDataList == null)
            return;

        dataList.clear();
        dataList.addAll(newDataList);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item itself; passing parent still
        // applies its layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.recycle_inspection_zgd_bill_list, parent, false);
        return new CommonProblemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CommonProblemViewHolder targetHolder = (CommonProblemViewHolder) holder;
        if (null == dataList || dataList.size() <= 0)
            return;
        PgdBillListBill.RowsBean rowsBean = dataList.get(position);
        setText(targetHolder.name, rowsBean.getRectificationSourceName());
        setText(targetHolder.bill_code, rowsBean.getForderNo());
        setText(targetHolder.start_time, DateUtil.getTime(rowsBean.getFcreateTime(), null));
        setText(targetHolder.question_tv,rowsBean.getQuestionClassificationName());
        setText(targetHolder.person_tv,rowsBean.getFprocName());
        setText(targetHolder.area_tv,rowsBean.getFlocation());
        targetHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured during binding, so rows
                // moved since binding still report the row actually tapped. NO_POSITION, which
                // comes from a holder being removed, is skipped.
                int pos = targetHolder.getAdapterPosition();
                if (onItemClick != null && pos != RecyclerView.NO_POSITION) {
                    onItemClick.onClick(dataList, pos);
                }
            }
        });
        // A null status is treated as an unknown value. Any value other than the four listed
        // clears the background, so a recycled holder does not keep the icon of the row it
        // showed before.
        switch (rowsBean.getFstatus() == null ? "" : rowsBean.getFstatus()) {
            case "added":
                targetHolder.bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_new);
                break;
            case "for_check":
                targetHolder.bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_dys);
                break;
            case "dealing":
                targetHolder.bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_ing);
                break;
            case "closed":
                targetHolder.bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_close);
                break;
            default:
                targetHolder.bill_type.setBackgroundResource(0);
                break;
        }

    }

    /**
     * Writes an empty string for input that StringUtil.isEmpty accepts, so a recycled holder never
     * keeps text from an earlier row. A null view is skipped.
     */
    private void setText(TextView view, String str) {
        if (view == null) return;
        if (StringUtil.isEmpty(str)) {
            view.setText("");
        } else {
            view.setText(str);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the adapter's own list, not a copy, so changes made by a listener affect the list
     * this adapter shows.
     */
    public interface OnItemClick {
        void onClick(List<PgdBillListBill.RowsBean> itemBeans, int position);
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class CommonProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.bill_code)
        TextView bill_code;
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


        public CommonProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the bound fields once for each holder; later binds reuse them when the holder
            // is recycled.
            ButterKnife.bind(this, itemView);
        }
    }
}
