/*
 * Shows a grid of PictureBean photos, each with a remove icon, and opens a full-screen preview
 * when a photo is tapped. The bean list set by addPhotosPicture alone decides the number of cells;
 * the Uri list from setPhotos is only logged. Beans marked local load their path directly. For
 * other beans, the thumbnail loads from centerHouseUrl plus "media/", while the preview uses
 * commonBaseUrl plus "media/". Removing a photo deletes it from the bean list, reports its
 * position to the RemovePhotoClickListener, then redraws.
 */
package com.example.shimaostaff.securityPatrol.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ck.internalcontrol.utils.GlideEngine;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {
    public static final String PICTURE_FLAG = "offline";
    private List<Uri> selectedPhotos = new ArrayList<>();
    private List<PictureBean> photos = new ArrayList<>();
    private static final int maxSize = 4;

    private LayoutInflater inflater;
    private RemovePhotoClickListener listener;
    private int CAMERA_OK = 0;
    private Activity activity;

    public PhotoListAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_photo_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Log.i("onBindViewHolder", "onBindViewHolder:tt " + selectedPhotos.size());
        Log.i("onBindViewHolder", "onBindViewHolder:ss " + position);

        // Both icons are reset to visible first because cells are recycled; a signed bean then
        // hides its remove icon again below.
        holder.imgPhoto.setVisibility(View.VISIBLE);
        holder.imgRemove.setVisibility(View.VISIBLE);

        if (photos.size() != 0) {
            PictureBean pictureBean = photos.get(position);
            // Beans whose isSignSuc is true get no remove icon, so they cannot be removed from the
            // grid.
            if (pictureBean.isSignSuc()) {
                holder.imgRemove.setVisibility(View.GONE);
            }
            String path = pictureBean.getPath();
            // Removes by the bound index, reports that same index, then redraws so later photos
            // shift down; for example, removing index 1 of [a, b, c] leaves [a, c] and reports 1.
            holder.imgRemove.setOnClickListener(view -> {
                photos.remove(position);
                listener.onRemoveClick(position);
                notifyDataSetChanged();
            });

            // Local beans load through the inflater's context; remote beans load through the
            // activity with centerHouseUrl + "media/" in front of the path.
            if (photos.get(position).isLocal()) {
                Glide.with(inflater.getContext()).load(path).into(holder.imgPhoto);
            } else {
                Glide.with(activity).load(Consts.centerHouseUrl + "media/" + path).into(holder.imgPhoto);
            }
        }

        holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<LocalMedia> localList = new ArrayList<>();
                for (PictureBean bean : photos) {
                    String name = bean.getName();
                    String localPath = bean.getPath();
                    if (bean.isLocal()) {
                        localList.add(new LocalMedia(localPath, 0, PictureMimeType.ofImage(), "image/*"));
                    } else {
                        // Remote preview entries use commonBaseUrl, while the thumbnail above uses
                        // centerHouseUrl.
                        localList.add(new LocalMedia(Consts.commonBaseUrl + "media/" + bean.getPath(), 0, PictureMimeType.ofImage(), "image/*"));
                    }
                }
                PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, localList);
            }
        });
    }

    public void setPhotos(List<Uri> photos) {
        selectedPhotos.clear();
        selectedPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so the grid shows exactly the given beans.
     */
    public void addPhotosPicture(List<PictureBean> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // getLen's result is not used; the cell count is photos.size().
        int len = getLen();
        return photos.size();
    }

    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    /**
     * Returns the live list that remove taps modify, so callers see removals without copying.
     */
    public List<PictureBean> getPhotos() {
        return photos;
    }

    private int getLen() {
        return selectedPhotos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto, imgRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgPhoto = itemView.findViewById(R.id.img_photo);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }

    /**
     * Must be set before any remove icon is tapped, since the click handler calls it without a
     * null check.
     */
    public void setRemoveListener(final RemovePhotoClickListener listener) {
        this.listener = listener;
    }

    public interface RemovePhotoClickListener {
        void onRemoveClick(int position);
    }
}
