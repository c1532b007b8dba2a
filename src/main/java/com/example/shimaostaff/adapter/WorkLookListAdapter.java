/*
 * Inflates recycle_gongzuoyulanlist once for each element of a caller-owned list of plain objects.
 * Binding writes nothing into the rows, so each row shows the layout as inflated and only the list
 * size matters. setSelection records a position and redraws all rows. addRecycleItemListener keeps
 * a click callback in a field.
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

public class WorkLookListAdapter extends RecyclerView.Adapter<WorkLookListAdapter.WorkLookListAdapterViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list. The item count follows that
     * list after notify calls.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private Context mContext;
    private int selected = 0;//item选中

    public WorkLookListAdapter(Context context, ArrayList<Object> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public WorkLookListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the adapter's own context, attaching to the parent only for layout
        // parameters.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recycle_gongzuoyulanlist, parent, false);
        return new WorkLookListAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkLookListAdapterViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Stores the position and redraws every row. The rows come out as inflated because binding
     * sets nothing.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    private WorkLookListAdapter.OnRecycleItemListener listener;


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void addRecycleItemListener(WorkLookListAdapter.OnRecycleItemListener listener) {
        this.listener = listener;
    }
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int pos);
    }

    /**
     * Keeps no view references, because binding reads nothing from the row.
     */
    class WorkLookListAdapterViewHolder extends RecyclerView.ViewHolder {
        public WorkLookListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}
