/*
 * Shows a list of photo strings as image rows loaded with Glide and can report which row was
 * tapped. The list passed in is kept as given. onCreateViewHolder inflates the shared photo item
 * layout, and onBindViewHolder hides its add slot and loads the image. A listener registered
 * through addRecycleItemListener receives the row view and its bound position on click.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.List;

class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private List<String> selectedPhotos = new ArrayList<>();
    private LayoutInflater inflater;
    private final Context context;
    private OnRecycleItemListener mOnItemClickListener;

    public PhotoAdapter(Context context, List<String> selectedPhotos) {
        // Keeps the caller's list reference, so changes the caller makes to that list appear once
        // the adapter is notified.
        this.selectedPhotos = selectedPhotos;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_photo_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.imgPhoto.setVisibility(View.VISIBLE);
        // The item layout also holds an add slot; this adapter only displays photos, so that slot
        // is always hidden.
        holder.layout_add.setVisibility(View.GONE);
        String photo = selectedPhotos.get(position);
        Log.e("shmshmshm", "photo = " + photo);
        // Each string is Glide's load source and is center-cropped to fill the image view.
        Glide.with(context).load(photo).centerCrop().into(holder.imgPhoto);

        // The listener is checked at bind time, so one registered after rows are bound only takes
        // effect when those rows are rebound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return selectedPhotos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;
        private final View layout_add;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            layout_add = itemView.findViewById(R.id.layout_add);
        }
    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    /**
     * Replacing a listener takes effect at once on rows already wired, because the click handler
     * reads this field when tapped.
     */
    public void addRecycleItemListener(OnRecycleItemListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
