/*
 * Shows a list of ChangeModel records in a RecyclerView, one row per record, and reports row taps
 * to a listener. addList replaces the whole held list and redraws every row. onBindViewHolder
 * copies the record's time, question type, message and area into the row's text views through
 * setText. The click listener receives the adapter's own list together with the tapped position.
 * setOnItemClick must be called before any row is tapped, because the click handler calls the
 * listener directly.
 */
package com.example.shimaostaff.securityPatrol.adapter;

import android.app.Activity;
import android.util.Log;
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

import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.securityPatrol.bean.ChangeModel;

import java.util.ArrayList;
import java.util.List;

public class ZgSpeckCashAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is never reassigned. addList copies entries into it, so later changes to
     * the caller's list don't show up here.
     */
    private List<ChangeModel> dataList = new ArrayList<>();
    private Activity context;
    private LayoutInflater inflater;
    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(List<ChangeModel> list, int idx);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ZgSpeckCashAdapter(Activity context) {
        this.context = context;
    }


    public void addList(List<ChangeModel> list) {
        // A null argument is ignored and keeps the current rows, while an empty list clears every
        // row.
        if (list == null) return;
        dataList.clear();
        dataList.addAll(list);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the row XML's layout params apply;
        // RecyclerView then attaches the row itself.
        return new CommonProblemViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_inspection_zgd_bill_cash_list, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        CommonProblemViewHolder holder = (CommonProblemViewHolder) holder1;
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        ChangeModel bean = dataList.get(position);

        Log.i("time", "onBindViewHolder: " + bean.getCurrentTime());
        Log.i("time", "onBindViewHolder: " + DateUtil.stampToDate(bean.getCurrentTime()));
        Log.i("time", "onBindViewHolder: " + DateUtil.getTime(bean.getCurrentTime()));

        // The stored currentTime value is shown only after DateUtil.stampToDate converts it.
        setText(holder.start_time, DateUtil.stampToDate(bean.getCurrentTime()));
        setText(holder.question_type, bean.getQuestion_type());
        setText(holder.question_desc, bean.getMsg());
        setText(holder.area_tv, bean.getArea());

        // The lambda captures the position from this bind and passes the adapter's list itself,
        // not a copy.
        holder.ll_item.setOnClickListener(v -> onItemClick.onClick(dataList, position));
    }

    private void setText(TextView textView, String str) {

        if (textView == null) return;
        // Null or empty values, as StringUtil.isEmpty judges them, still set "" so that a recycled
        // row drops the previous record's text.
        if (StringUtil.isEmpty(str)) {
            textView.setText("");
        } else {
            textView.setText(str);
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
        @BindView(R.id.area_tv)
        TextView area_tv;
        @BindView(R.id.question_type)
        TextView question_type;
        @BindView(R.id.question_desc)
        TextView question_desc;
        @BindView(R.id.bill_type)
        ImageView bill_type;

        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public CommonProblemViewHolder(@NonNull View itemView) {

            super(itemView);
            // Fills the @BindView fields from itemView through the generated ViewBinding class
            // shown above.
            ButterKnife.bind(this, itemView);
        }

    }

}
