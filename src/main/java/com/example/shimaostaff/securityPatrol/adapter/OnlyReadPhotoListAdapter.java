/*
 * Shows a read-only grid of photos held as PictureBean entries and opens a full-screen preview
 * when one is tapped. The number of cells is the size of the bean list. addPhotosPicture replaces
 * that list, while the Uri list filled by setPhotos is only logged. Each bound cell picks its
 * image source from the bean name: a name equal to PICTURE_FLAG means the path is loaded as given,
 * and any other name puts commonBaseUrl plus "media/" in front of the path. On a tap, the preview
 * rebuilds that same source list from every bean and opens it at the tapped position.
 */
package com.example.shimaostaff.securityPatrol.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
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

public class OnlyReadPhotoListAdapter extends RecyclerView.Adapter<OnlyReadPhotoListAdapter.ViewHolder> {
    /**
     * Compared against PictureBean.getName(); a match means the path is used without a server
     * prefix, both in the cell and in the preview.
     */
    public static final String PICTURE_FLAG = "offline";
    /**
     * Filled only by setPhotos and read only for its size in logging and getLen; it never decides
     * what is drawn.
     */
    private List<Uri> selectedPhotos = new ArrayList<>();
    private List<PictureBean> photos = new ArrayList<>();
    private static final int maxSize = 4;

    private LayoutInflater inflater;
    private RemovePhotoClickListener listener;
    private int CAMERA_OK = 0;
    private Activity activity;

    public OnlyReadPhotoListAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // cell.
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

        holder.imgPhoto.setVisibility(View.VISIBLE);
        // getItemCount returns photos.size(), so binding only happens when the bean list is
        // nonempty and position indexes a bean.
        if (photos.size() != 0) {
            PictureBean pictureBean = photos.get(position);
            String path = pictureBean.getPath();
            // The remove icon gets a listener with an empty body, so tapping it leaves the list
            // unchanged.
            holder.imgRemove.setOnClickListener(view -> {

            });

            // Beans named PICTURE_FLAG load their path as it is; the rest load from
            // commonBaseUrl + "media/", as in the preview.
            String url = TextUtils.equals(pictureBean.getName(), PICTURE_FLAG) ? path : Consts.commonBaseUrl + "media/" + path;
            Glide.with(activity).load(url).into(holder.imgPhoto);
        }

        // Set outside the size check; position is captured at bind time and becomes the start
        // index of the preview.
        holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt from the whole bean list on each tap, so the preview can swipe through
                // every photo; for example, tapping cell 2 of 4 opens index 2 of a 4-item list.
                List<LocalMedia> localList = new ArrayList<>();
                for (PictureBean bean : photos) {
                    String name = bean.getName();
                    String localPath = bean.getPath();
                    if (TextUtils.equals(name, PICTURE_FLAG)) {
                        localList.add(new LocalMedia(localPath, 0, PictureMimeType.ofImage(), "image/*"));
                    } else {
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

    /**
     * Replaces the Uri list and redraws, but since the item count comes from photos, no cell is
     * added or removed.
     */
    public void setPhotos(List<Uri> photos) {
        selectedPhotos.clear();
        selectedPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so the grid shows exactly the given beans; an empty list empties the
     * grid.
     */
    public void addPhotosPicture(List<PictureBean> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // getLen's result is not used; only the bean list size sets the count.
        int len = getLen();
        return photos.size();
    }

    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    /**
     * Returns the live internal list, so caller changes show up on the next notify.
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
     * Only stored; no code in this adapter calls the listener.
     */
    public void setRemoveListener(final RemovePhotoClickListener listener) {
        this.listener = listener;
    }

    public interface RemovePhotoClickListener {
        void onRemoveClick(int position);
    }
}
