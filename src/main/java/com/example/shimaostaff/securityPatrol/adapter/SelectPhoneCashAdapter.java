/*
 * Drives a photo picker grid of at most maxSize cells: the photo cells come first, followed by one
 * add cell while there is room. Photos come from two lists. The Uri list is filled by addPhotos.
 * The PictureBean list is replaced by addPhotosPicture or extended by addPhotosPic. getLen counts
 * the Uri list when it is nonempty and the bean list otherwise, and that count decides where the
 * add cell sits. Tapping the add cell checks the camera permission, then calls the
 * AddPhotoClickListener with the current count. Removing a bean reports the remaining beans
 * through RemovePhotoCallback. Read-only mode and orderType 4 hide the add and remove controls.
 */
package com.example.shimaostaff.securityPatrol.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

public class SelectPhoneCashAdapter extends RecyclerView.Adapter<SelectPhoneCashAdapter.ViewHolder> {
    public static final String PICTURE_FLAG = "offline";
    private List<Uri> selectedPhotos = new ArrayList<>();
    private List<PictureBean> photos = new ArrayList<>();
    /**
     * Static, so setMaxSize changes the limit for every instance, existing and future; it also
     * feeds the "/max" label on each cell.
     */
    private static int maxSize = 4;
    /**
     * Only the value 4 changes behaviour: it hides the add cell and the remove icon on every cell.
     */
    private int orderType;
    private LayoutInflater inflater;
    private AddPhotoClickListener listener;
    private RemovePhotoCallback callback;
    private int CAMERA_OK = 0;
    /**
     * Set only through the three-argument constructor; when true, the add cell is gone and the
     * remove icons are hidden.
     */
    private boolean onlyRead = false;
    private Activity activity;

    public SelectPhoneCashAdapter(Activity activity, RemovePhotoCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public SelectPhoneCashAdapter(Activity activity, RemovePhotoCallback callback, boolean onlyRead) {
        this.activity = activity;
        this.callback = callback;
        this.onlyRead = onlyRead;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_inspection_photo_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every cell shows the limit, for example "/4", next to the count shown in the add cell.
        holder.maxNumTxt.setText("/" + maxSize);
        // getLen is the index just past the last photo, so this is the add cell; for example, 2
        // photos with a limit of 4 give 3 cells, with the add cell at position 2.
        if (position == getLen()) {
            holder.layoutAdd.setVisibility(onlyRead ? View.GONE : View.VISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            // Shows photos.size(), the bean count, even when the cells are counted from the Uri
            // list.
            holder.phone_num.setText(String.valueOf(photos.size()));
            holder.layoutAdd.setOnClickListener(view -> {
                // On API 23 and up, a missing camera permission is requested with request code
                // CAMERA_OK (0), and the add listener fires only on a later tap that finds the
                // permission granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                    } else {
                        if (listener != null) {
                            // Passes the current photo count, which is also the index the next
                            // photo will take.
                            listener.onAddClick(getLen());
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onAddClick(getLen());
                    }
                }
            });
        } else {
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.imgRemove.setVisibility(onlyRead ? View.GONE : View.VISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            // Uri cells remove by value, so a Uri added twice loses only its first occurrence per
            // tap; the redraw then recalculates positions.
            if (selectedPhotos.size() != 0) {
                Uri uri = selectedPhotos.get(position);
                holder.imgRemove.setOnClickListener(view -> {
                    selectedPhotos.remove(uri);
                    notifyDataSetChanged();
                });
                // inflater is always set by onCreateViewHolder before any bind.
                Glide.with(inflater.getContext()).load(uri).into(holder.imgPhoto);
            }

            // The preview is built from photos, with remote paths prefixed by centerHouseUrl
            // + "media/", or from selectedPhotos when photos is empty.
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
                            localList.add(new LocalMedia(Consts.centerHouseUrl + "media/" + bean.getPath(), 0, PictureMimeType.ofImage(), "image/*"));
                        }
                    }
                    // Uri picks are previewed only when there are no beans; when both lists hold
                    // entries, the preview lists only the beans.
                    if (photos.size() == 0) {
                        for (Uri selected : selectedPhotos) {
                            localList.add(new LocalMedia(selected.toString(), 0, PictureMimeType.ofImage(), "image/*"));
                        }
                    }
                    PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, localList);
                }
            });

            // When both lists are nonempty, this block runs after the Uri block and replaces its
            // remove handler and image for every position that also exists in photos.
            if (position < photos.size()) {
                PictureBean bean = photos.get(position);
                // Falls back to getUrl when a bean has no path.
                String path = bean.getPath() == null ? bean.getUrl() : bean.getPath();
                holder.imgRemove.setOnClickListener(view -> {
                    // Removes the captured bean by identity, redraws, then hands the callback the
                    // live list of the beans that remain.
                    photos.remove(bean);
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.onRemove(photos);
                    }
                });

                String name = bean.getName();
                // Local beans load their path directly, without any server prefix.
                if (bean.isLocal()) {
                    Glide.with(activity).load(path).into(holder.imgPhoto);
                } else {
                    // Full URLs load as they are, relative paths get the media prefix
                    if (path.contains(Consts.centerHouseUrl)) {
                        Glide.with(activity).load(path).into(holder.imgPhoto);
                    } else {
                        Glide.with(activity).load(Consts.centerHouseUrl + "media/" + path).into(holder.imgPhoto);
                    }
                }
            }
        }
    }

    /**
     * Also replaces the stored activity, so later permission requests, image loads and previews
     * use this one.
     */
    public void setAddListener(final AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Appends with no limit check; getItemCount caps the cells at maxSize, so Uris beyond the
     * limit stay in the list but get no cell.
     */
    public void addPhotos(List<Uri> selectedPhotos) {
        this.selectedPhotos.addAll(selectedPhotos);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying; addPhotosPic below appends to the current beans instead.
     */
    public void addPhotosPicture(List<PictureBean> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    public void addPhotosPic(List<PictureBean> photos) {
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    public static void setMaxSize(int size) {
        maxSize = size;
    }

    public static int getMaxSize() {
        return maxSize;
    }

    @Override
    public int getItemCount() {
        int len = getLen();
        // Adds one cell for the add button until the limit is reached; for example, with a limit
        // of 4, a count of 3 gives 4 cells including the add cell, and a count of 4 gives 4 photo
        // cells and no add cell.
        return len < maxSize ? len + 1 : maxSize;
    }

    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    /**
     * Returns the live bean list that remove taps modify.
     */
    public List<PictureBean> getPhotosPicture() {
        return photos;
    }

    /**
     * The Uri list takes precedence and beans count only when no Uri has been added; for example,
     * 2 Uris and 3 beans give 2.
     */
    private int getLen() {
        int len1 = selectedPhotos.size();
        int len2 = photos.size();

        return len1 == 0 ? len2 : len1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto, imgRemove;
        LinearLayout layoutAdd;
        TextView phone_num, maxNumTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgPhoto = itemView.findViewById(R.id.img_photo);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
            phone_num = itemView.findViewById(R.id.phone_num);
            maxNumTxt = itemView.findViewById(R.id.max_num_txt);
        }
    }

    /**
     * Nothing is redrawn here, so the new value takes effect on the next bind.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public interface AddPhotoClickListener {
        void onAddClick(int len);
    }

    public interface RemovePhotoCallback {
        void onRemove(List<PictureBean> photos);
    }
}
