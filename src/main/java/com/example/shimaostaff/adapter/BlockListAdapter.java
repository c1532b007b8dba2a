/*
 * Lists organisation entries (FuZuZhiXinXiBean) in a RecyclerView. Each row shows the entry's
 * name, an upper-case initial taken from it, and a right-hand icon. The initial comes from running
 * HanyuUtil.Convert2Pinyu on the name's first character, with "#" as the fallback. Rows whose
 * grade is ORG_DiKuai hide the icon, and all other grades show it. A callback registered through
 * addRecycleItemListener receives the clicked row view and its layout position.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.FuZuZhiXinXiBean;
import com.example.shimaostaff.tools.HanyuUtil;

import java.util.ArrayList;

public class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.BlockListAdapterViewHolder> {
    private Context mContext;
    private ArrayList<FuZuZhiXinXiBean> arrayList = new ArrayList<>();
    private int selected = 0;
    /**
     * Code that onBindViewHolder compares against the code of each ORG_DiKuai row.
     */
    private String falg;

    public BlockListAdapter(Context context, ArrayList<FuZuZhiXinXiBean> arrayList,String falg) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.falg = falg;
    }


    @NonNull
    @Override
    public BlockListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_blocklist, parent, false);
        BlockListAdapterViewHolder blockListAdapterViewHolder = new BlockListAdapterViewHolder(view);
        return blockListAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BlockListAdapterViewHolder holder, int position) {
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The listener is attached only if a callback is registered at bind time.
            // addRecycleItemListener must therefore be called before rows bind, or be followed by
            // a refresh, for clicks to be reported.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time instead of being captured from
                    // position, so it stays correct after rows move.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, pos);
                }
            });
        }
        // "#" is set first so a recycled row never keeps the previous item's letter when the name
        // is empty or converts to an empty string.
        holder.tv_itemnameFirstLetter.setText("#");
        String itemName = arrayList.get(position).getName();
        holder.tv_itemname.setText(itemName);
        // getName() must be non-null. For example, if the first character converts to a string
        // starting with "z", the row shows "Z".
        if (itemName.length() > 0){
            String scoreStr = HanyuUtil.Convert2Pinyu(itemName.substring(0, 1));
            if (scoreStr.length() > 0) {
                holder.tv_itemnameFirstLetter.setText(scoreStr.substring(0, 1).toUpperCase());
            }
        }
        holder.tv_itemname.setText(arrayList.get(position).getName());
        // getGrade() must be non-null. For ORG_DiKuai rows the icon is hidden whether or not the
        // code equals falg; every other grade shows it.
        if (arrayList.get(position).getGrade().equals("ORG_DiKuai")) {
            if (arrayList.get(position).getCode().equals(falg)) {
                holder.iv_right.setVisibility(View.GONE);
            }else holder.iv_right.setVisibility(View.GONE);
        }else holder.iv_right.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class BlockListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_itemnameFirstLetter,tv_itemname;
        private final ImageView iv_right;

        public BlockListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_itemnameFirstLetter = itemView.findViewById(R.id.tv_itemnameFirstLetter);
            tv_itemname = itemView.findViewById(R.id.tv_itemname);
            iv_right = itemView.findViewById(R.id.iv_right);
        }
    }

    /**
     * Stores pos in selected and redraws every row through notifyDataSetChanged.
     */
    public void setSelection(int pos) {
        this.selected = pos;
        notifyDataSetChanged();
    }
    private OnRecycleItemListener mOnItemClickListener;
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        mOnItemClickListener = listener;
    }
}
