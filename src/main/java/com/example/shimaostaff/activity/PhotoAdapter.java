/*
 * Shows a list of image paths or URLs in a RecyclerView, one item_photo_select cell per entry,
 * each loaded by Glide with a center crop. The list passed to the constructor is kept by
 * reference, so changes the caller makes appear after a notify call.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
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
    private final Context context;
    /**
     * This initial empty list is replaced by the constructor's argument.
     */
    private List<String> selectedPhotos = new ArrayList<>();
    private LayoutInflater inflater;


    public PhotoAdapter(Context context, List<String> photos) {
        this.selectedPhotos = photos;
        this.context = context;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the parent's context and reused for every later cell.
        if (inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        View itemView = inflater.inflate(R.layout.item_photo_select, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each bind shows the photo and hides the add layout, so a recycled cell never shows the
        // add state.
        holder.imgPhoto.setVisibility(View.VISIBLE);
        holder.layout_add.setVisibility(View.GONE);
        // position is valid only below selectedPhotos.size(), which getItemCount reports.
        String imgPath = selectedPhotos.get(position);
        Glide.with(context)
                .load(imgPath)
                .centerCrop()
                .into(holder.imgPhoto);

    }

    @Override
    public int getItemCount() {
        return selectedPhotos.size();
    }

    /**
     * Caches the two child views so binding does not repeat findViewById for each cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final View layout_add;
        ImageView imgPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = (ImageView) itemView.findViewById(R.id.img_photo);
            layout_add = itemView.findViewById(R.id.layout_add);
        }
    }

    private PhotoAdapter.OnRecycleItemListener mOnItemClickListener;

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View view, int position);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void addRecycleItemListener(PhotoAdapter.OnRecycleItemListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
