/*
 * Displays photo strings in a RecyclerView with the same item layout and binding steps as
 * PhotoAdapter, but reports taps through its own SQOnRecycleItemListener, so a screen can tell
 * taps on this list from taps on the other. Rows are inflated from item_photo_select. The add slot
 * is hidden and each image is loaded with Glide, center-cropped.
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

class SPPhotoAdapter extends RecyclerView.Adapter<SPPhotoAdapter.ViewHolder> {

    private List<String> selectedPhotos = new ArrayList<>();
    private LayoutInflater inflater;
    private final Context context;
    private SQOnRecycleItemListener sqmOnItemClickListener;

    public SPPhotoAdapter(Context context, List<String> selectedPhotos) {
        // The list is held by reference rather than copied, and the item count follows its current
        // size.
        this.selectedPhotos = selectedPhotos;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built lazily from the first parent's context and reused afterwards.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_photo_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.imgPhoto.setVisibility(View.VISIBLE);
        // Every row shows a photo; the add slot of the shared layout is never visible here.
        holder.layout_add.setVisibility(View.GONE);
        String photo = selectedPhotos.get(position);
        Log.e("shmshmshm", "photo = " + photo);
        Glide.with(context).load(photo).centerCrop().into(holder.imgPhoto);

        // Only rows bound after addSQRecycleItemListener get a click handler; rows bound earlier
        // need a rebind.
        if (sqmOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value fixed when this row was bound.
                    sqmOnItemClickListener.SQOnRecycleItemClick(holder.itemView, position);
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

    public interface SQOnRecycleItemListener {
        void SQOnRecycleItemClick(View view, int position);
    }

    /**
     * A new listener replaces the old one immediately for rows already wired, since their handler
     * reads this field at click time.
     */
    public void addSQRecycleItemListener(SQOnRecycleItemListener sqmOnItemClickListener) {
        this.sqmOnItemClickListener = sqmOnItemClickListener;
    }

}
