/*
 * setData copies the caller's list into the adapter's own list and redraws every row. Binding
 * writes one bean's fields into four text views, three of them with a fixed label in front. The
 * holder finds these views once per inflated row.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of materials: name, code, batch and usable stock.
 */
public class MainListAdapter extends RecyclerView.Adapter<MainListAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The adapter keeps its own copy, so later changes to the caller's list appear only after the
     * next setData.
     */
    private final List<CenterHouseProductListBean.DataBean.ListBean> mData = new ArrayList<>();

    public MainListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<CenterHouseProductListBean.DataBean.ListBean> data) {
        mData.clear();
        // A null list just clears the rows.
        if (data != null) {
            mData.addAll(data);
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attach set to false: the parent supplies the layout params, and
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_center_house_select_wl, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CenterHouseProductListBean.DataBean.ListBean bean = mData.get(position);
        holder.name.setText(bean.getMaterial_name());
        // The labels are fixed text joined with +, so a null value would show as the word null.
        holder.code.setText("物料编码  " + bean.getMaterial_bn());
        holder.pc.setText("批次号  " + bean.getBatch_number());
        holder.kc.setText("可用库存：" + bean.getUsableStore());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final TextView pc;
        final TextView kc;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            code = itemView.findViewById(R.id.code);
            pc = itemView.findViewById(R.id.pc);
            kc = itemView.findViewById(R.id.kc);
        }
    }
}
