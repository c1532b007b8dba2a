/*
 * Creates one grid_imgs cell per element of an untyped list in a RecyclerView. The list is used
 * only for its size; onBindViewHolder puts nothing into the cell. A click callback can be
 * registered through addRecycleItemListener. setSelection stores a selection index and redraws the
 * cells.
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

public class GridImgListAdapter extends RecyclerView.Adapter<GridImgListAdapter.GridImgListAdapterViewHolder> {
    private Context mContext;
    /**
     * The element type is Object, and only the list's size is ever read.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private int selected = 0;

    public GridImgListAdapter(Context context, ArrayList<Object> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public GridImgListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is inflated with the parent passed and attachToRoot set to false, so its layout
        // parameters come from the RecyclerView while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_imgs, parent, false);
        GridImgListAdapterViewHolder blockListAdapterViewHolder = new GridImgListAdapterViewHolder(view);
        return blockListAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GridImgListAdapterViewHolder holder, int position) {



    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class GridImgListAdapterViewHolder extends RecyclerView.ViewHolder {

        public GridImgListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Stores pos in selected and calls notifyDataSetChanged, so every visible cell is rebound.
     */
    public void setSelection(int pos) {
        this.selected = pos;
        notifyDataSetChanged();
    }

    private OnRecycleItemListener listener;
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }
    /**
     * Replaces any earlier callback; only the most recent one is kept.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.listener = listener;
    }
}
