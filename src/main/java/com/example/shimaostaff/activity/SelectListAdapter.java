/*
 * Shows one of three row lists, each row a single text field, chosen by the mode passed to the
 * constructor, and reports clicks to an OnRecycleItemListener. Only the list matching the mode is
 * stored; the other two stay null. Clicks on mode-1 and mode-2 rows also write the row's id into
 * SelectHouseActivity's static id_1 or id_2, and a mode-3 click passes both back along with the
 * row.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.SelectListBean;
import com.example.shimaostaff.bean.SelectListBean2;
import com.example.shimaostaff.bean.SelectListBean3;

import java.util.ArrayList;

class SelectListAdapter extends RecyclerView.Adapter<SelectListAdapter.SelectListAdapterViewHolder> {
    private ArrayList<SelectListBean> array;
    private ArrayList<SelectListBean2> array2;
    private ArrayList<SelectListBean3> array3;
    private Context mContext;
    private int selected = 0;
    /**
     * Row count, fixed at construction from the size of the current mode's list; it is not updated
     * if that list changes later.
     */
    private int index = 0;
    /**
     * Mode: 1, 2 or 3 selects array, array2 or array3. With any other value no list is stored,
     * index stays 0 and the list shows no rows.
     */
    private int num = 0;

    private OnRecycleItemListener mOnItemClickListener;

    /**
     * The list for the chosen mode must be non-null, since its size is read here. For example,
     * mode 2 with an array2 of 5 rows gives getItemCount 5.
     */
    public SelectListAdapter(Context mContext,int i, ArrayList<SelectListBean> array,ArrayList<SelectListBean2> array2,ArrayList<SelectListBean3> array3 ) {
        this.mContext = mContext;
        this.num = i;
        switch (i){
            case 1:
                this.array = array;
                index = this.array.size();
                break;
            case 2:
                this.array2 = array2;
                index = this.array2.size();
                break;
            case 3:
                this.array3 = array3;
                index = this.array3.size();
                break;
        }

    }

    @NonNull
    @Override
    public SelectListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View ItemLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_select_house, parent, false);
        return new SelectListAdapterViewHolder(ItemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectListAdapterViewHolder holder, final int position) {
        // A click handler is attached only if a listener was registered before this row binds. If
        // none was, setOnClickListener is skipped, and a recycled holder keeps whatever handler it
        // had before.
        if (num == 1){
            holder.tv_item_name.setText(array.get(position).getName());
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before the callback so the later mode-3 click can return it.
                        SelectHouseActivity.id_1=array.get(position).getId();
                        mOnItemClickListener.OnRecycleItemClick(holder.itemView, array.get(position));
                    }
                });
            }
        }
        if (num == 2){
            holder.tv_item_name.setText(array2.get(position).getName());
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectHouseActivity.id_2=array2.get(position).getId();
                        mOnItemClickListener.OnRecycleItemClick(holder.itemView, array2.get(position));
                    }
                });
            }
        }
        if (num == 3){
            holder.tv_item_name.setText(array3.get(position).getName());
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first two ids come from the static fields, set by the earlier
                        // level-1 and level-2 clicks.
                        mOnItemClickListener.OnRecycleItemClick(holder.itemView, array3.get(position),SelectHouseActivity.id_1,SelectHouseActivity.id_2);
                    }
                });
            }
        }





    }

    @Override
    public int getItemCount() {
        return index;
    }

    class SelectListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_item_name;


        public SelectListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_name = itemView.findViewById(R.id.item_tv_name);

        }
    }

    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.mOnItemClickListener = listener;
    }


    //回调接口
    public interface OnRecycleItemListener {
        /**
         * One overload per level; the mode-3 overload also carries the first two picked ids.
         */
        void OnRecycleItemClick(View view, SelectListBean item);
        void OnRecycleItemClick(View view, SelectListBean2 item);
        void OnRecycleItemClick(View view, SelectListBean3 item,String id_1,String id_2);

    }
}
