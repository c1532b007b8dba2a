/*
 * Sets up a RecyclerView adapter over a caller-owned list of untyped items, inflating one
 * recycle_kehutslist row per element, the same layout KeHuBaoXiuListAdapter binds. It also keeps a
 * tab id given at construction; its bind step writes nothing into the row, and its holder keeps no
 * view references.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;

import java.util.ArrayList;

public class KeHuTSListAdapter extends RecyclerView.Adapter<KeHuTSListAdapter.KeHuTSListAdapterViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor argument and kept by reference; getItemCount reads its current
     * size.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private int selected=0;
    /**
     * Set once in the constructor and not changed anywhere else in this class.
     */
    private int tabId;


    public KeHuTSListAdapter(Context context, ArrayList<Object> arrayList, int tabId) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.tabId = tabId;
    }


    @NonNull
    @Override
    public KeHuTSListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recycle_kehutslist, parent, false);
        return new KeHuTSListAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull KeHuTSListAdapterViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }



    class KeHuTSListAdapterViewHolder extends RecyclerView.ViewHolder {

        public KeHuTSListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Stores the index and calls notifyDataSetChanged so RecyclerView rebinds every visible row.
     */
    public void setSelection(int index) {
        selected = index;
        notifyDataSetChanged();
    }


    /**
     * 1. 声明自定义接口
     */
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    private OnRecycleItemListener listener;
    /**
     * 2. 定义一个方法来传入点击事件
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        // Replaces any earlier listener; passing null clears it.
        this.listener = listener;

    }
}
