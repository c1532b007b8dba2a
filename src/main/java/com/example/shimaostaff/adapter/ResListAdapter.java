/*
 * Shows a RecyclerView list with one line of text per SpeckListDetail.RowsBean in a caller-owned
 * list. The isSpeck flag decides which field is shown, and it is read at bind time: the space
 * resource name when true (the default), the equipment name when false. After changing the flag
 * with setisSpeck, callers need a redraw such as setSelection, because rows already bound keep
 * their old text. A click listener registered before binding is attached to each row and reports
 * that row's position.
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
import com.example.shimaostaff.bean.center.SpeckListDetail;

import java.util.ArrayList;

/**
 * 小区小区空间列表
 */
public class ResListAdapter extends RecyclerView.Adapter<ResListAdapter.BlockListAdapterViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list. Later changes to that
     * list appear only after a notify call.
     */
    private ArrayList<SpeckListDetail.RowsBean> arrayList = new ArrayList<>();
    private Context mContext;
    private boolean isSpeck = true;


    public ResListAdapter(Context context, ArrayList<SpeckListDetail.RowsBean> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }

    /**
     * Only changes which field later binds read. Rows already on screen stay as they are until
     * they are redrawn.
     */
    public void setisSpeck(boolean type){
        this.isSpeck = type;
    }

    @NonNull
    @Override
    public BlockListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recycle_res_blocklist, parent, false);
        return new BlockListAdapterViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull BlockListAdapterViewHolder holder, int position) {


        // The row click handler is attached only if a listener is set at the moment the row is
        // bound. Rows bound earlier get it on their next bind.
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so the reported index follows
                    // any moves made after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView,pos);
                }
            });
        }


        // Example: with isSpeck false, a row whose item has only a space resource name shows the
        // equipment name field instead.
        if (isSpeck){
            holder.tv_itemname.setText(arrayList.get(position).getSpaceResourceName());
        }else {
            holder.tv_itemname.setText(arrayList.get(position).getEquipmentName());
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Redraws every row so the isSpeck choice and the current list contents show. The position
     * argument is not kept.
     */
    public void setSelection(int position) {
        notifyDataSetChanged();
    }

    private OnRecycleItemListener mOnItemClickListener;
    public interface OnRecycleItemListener{
        void OnRecycleItemClick(View v, int pos);
    }
    /**
     * Replaces any earlier listener. It applies to rows bound after this call.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        mOnItemClickListener = listener;
    }

    class BlockListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_itemname;

        public BlockListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_itemname = itemView.findViewById(R.id.tv_itemname);
        }
    }
}
