/*
 * Adapts a list of strings for a RecyclerView, inflating one recycle_history_search row per item
 * and setting its item_tv text. The caller's list is kept by reference, so edits to it appear once
 * a notify method runs. setSelection records a position and refreshes every row. It also stores a
 * click listener supplied through addRecycleItemListener.
 */
package com.example.shimaostaff.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.List;

class historysearchAdapter extends RecyclerView.Adapter<historysearchAdapter.historysearchAdapterViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which is kept by reference,
     * not copied.
     */
    private List<String> arrayList = new ArrayList<>();

    private int selected = 0;


    public historysearchAdapter(Context context, List<String> list) {
        mContext = context;
        arrayList = list;
    }

    @Override
    public historysearchAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.recycle_history_search, parent, false);
        return new historysearchAdapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(historysearchAdapterViewHolder holder, int position) {

        holder.itemTV.setText(arrayList.get(position));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the rows at the old and new
     * positions.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    private OnRecycleItemListener listener;

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int position);
    }

    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    class historysearchAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemTV;

        public historysearchAdapterViewHolder(View itemView) {
            super(itemView);
            // The cast throws ClassCastException if item_tv in the row layout is not a TextView.
            itemTV = (TextView) itemView.findViewById(R.id.item_tv);

        }
    }
}
