/*
 * Sets up a RecyclerView adapter that inflates one recycle_kehubxlist row for each element of a
 * caller-owned list of untyped items. Its bind step writes nothing into the row, and its holder
 * keeps no view references; setSelection stores an index and redraws, and addRecycleItemListener
 * stores a listener.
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

public class KeHuBXListAdapter extends RecyclerView.Adapter<KeHuBXListAdapter.KeHuBXListAdapterViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor argument and kept by reference, so getItemCount follows later
     * changes to the caller's list.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private int selected=0;


    public KeHuBXListAdapter(Context context, ArrayList<Object> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public KeHuBXListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, with
        // attachToRoot false.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recycle_kehubxlist, parent, false);
        return new KeHuBXListAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull KeHuBXListAdapter.KeHuBXListAdapterViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }



    class KeHuBXListAdapterViewHolder extends RecyclerView.ViewHolder {

        public KeHuBXListAdapterViewHolder(@NonNull View itemView) {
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
