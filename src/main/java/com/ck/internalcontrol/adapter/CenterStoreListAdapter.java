/*
 * Shows CenterStoreAdderssBean entries as rows, each with a fixed "#" letter label, the entry name
 * and a right arrow. The arrow is hidden for the grade "ORG_DiKuai" and shown for any other grade.
 * Clicks go to OnRecycleItemListener with the row's current layout position. The constructor keeps
 * the caller's list by reference, so later changes to it appear after a notify call.
 */
package com.ck.internalcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.CenterStoreAdderssBean;

import java.util.ArrayList;

/**
 * 中央仓库商家选择列表
 */
public class CenterStoreListAdapter extends RecyclerView.Adapter<CenterStoreListAdapter.BlockListAdapterViewHolder> {

    private Context mContext;
    private OnRecycleItemListener mOnItemClickListener;
    private ArrayList<CenterStoreAdderssBean> arrayList = new ArrayList<>();
    private int selected = 0;
    private String falg;

    public CenterStoreListAdapter(Context context, ArrayList<CenterStoreAdderssBean> list, String falg) {
        mContext = context;
        arrayList = list;
        this.falg = falg;
    }

    @Override
    @NonNull
    public BlockListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recycle_blocklist, parent, false);
        return new BlockListAdapterViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull BlockListAdapterViewHolder holder, int position) {
        // The click listener is attached at bind time only if one is registered.
        // addRecycleItemListener must therefore come before rows are bound, or the adapter must be
        // refreshed afterward.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from bind
                    // time, so it stays right after rows move.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, layoutPosition);
                }
            });
        }
        //  首字母
        String firstLetter = "#";
        holder.tv_itemnameFirstLetter.setText(firstLetter);
        String itemName = arrayList.get(position).getName();
        holder.tv_itemname.setText(itemName);

        String mStoreName = itemName;
        int length = mStoreName.length();

        holder.tv_itemname.setText(arrayList.get(position).getName());
        // Both branches hide the arrow for this grade, so comparing the code with falg does not
        // change what is shown.
        if (arrayList.get(position).getGrade().equals("ORG_DiKuai")) {
            if (arrayList.get(position).getCode().equals(falg)) {
                holder.iv_right.setVisibility(View.GONE);
            } else {
                holder.iv_right.setVisibility(View.GONE);
            }
        } else {
            holder.iv_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class BlockListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_itemnameFirstLetter;
        private final TextView tv_itemname;
        private final ImageView iv_right;

        public BlockListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_itemnameFirstLetter = itemView.findViewById(R.id.tv_itemnameFirstLetter);
            tv_itemname = itemView.findViewById(R.id.tv_itemname);
            iv_right = itemView.findViewById(R.id.iv_right);
        }
    }

    /**
     * Stores the index and rebinds every row.
     */
    public void setSelection(int pos) {
        this.selected = pos;
        notifyDataSetChanged();
    }

    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.mOnItemClickListener = listener;

    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }
}
