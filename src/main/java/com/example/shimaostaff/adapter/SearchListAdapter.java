/*
 * Inflates recycle_searchlist once for each element of a caller-owned list of plain objects.
 * Binding writes nothing into the rows, so each row shows the layout as inflated and only the list
 * size matters. setSelection records a position and redraws all rows. addRecycleItemListener
 * stores a click callback in a field.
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

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.SearchListAdapterViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list. The item count follows that
     * list after notify calls.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private Context mContext;
    private int selected = 0;//item选中

    public SearchListAdapter(Context context, ArrayList<Object> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public SearchListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the adapter's own context rather than the parent's, attaching to the
        // parent only for layout parameters.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.recycle_searchlist, parent, false);
        return new SearchListAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchListAdapterViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Stores the position and redraws every row. The rows come out unchanged because binding sets
     * nothing.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    private SearchListAdapter.OnRecycleItemListener listener;


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void addRecycleItemListener(SearchListAdapter.OnRecycleItemListener listener) {
        this.listener = listener;
    }
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int pos);
    }

    /**
     * Keeps no view references, because binding reads nothing from the row.
     */
    class SearchListAdapterViewHolder extends RecyclerView.ViewHolder {
        public SearchListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}
