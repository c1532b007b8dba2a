/*
 * Lets the user build a set of up to four photos, either picked Uris or, when there are none,
 * Picture items, with an add cell after them while fewer than four are held. onBindViewHolder
 * compares each position with getLen to bind either the add cell or a photo cell with its remove
 * icon and preview. Tapping the add cell first checks camera permission and otherwise reports the
 * next index to the listener and callback. Removing a Picture sends the remaining list to the
 * callback, while removing a Uri only refreshes the grid.
 */
package com.example.shimaostaff.checkworkordersdetail.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ck.internalcontrol.utils.GlideEngine;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.ViewHolder> {

    /**
     * Pictures whose name equals this value load their path as given; others get the common base
     * URL plus the media prefix.
     */
    public static final String PICTURE_FLAG = "offline";
    private List<Uri> selectedPhotos = new ArrayList<>();
    private List<Picture> photos = new ArrayList<>();
    private LayoutInflater inflater;
    private AddPhotoClickListener listener;
    private AddPhotoCallback callback;
    private Activity activity;
    private int orderType;
    private int CAMERA_OK = 0;

    /**
     * Caps the cell count at four; once four photos are held the add cell disappears.
     */
    private static final int maxSize = 4;

    public PhotoSelectAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent and reused for later cells and as the
        // Glide context.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_photo_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell sits right after the last photo, e.g. at position 2 when two Uris are held;
        // it is shown unless order type 4 hides it along with the remove icon.
        if (position == getLen()) {
            holder.layoutAdd.setVisibility(View.VISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            holder.layoutAdd.setOnClickListener(v -> {
                // Camera is a runtime permission from API 23. Without it, the tap only requests
                // permission with request code CAMERA_OK and reports nothing, so the user must tap
                // again after granting it.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA},
                                CAMERA_OK);
                    } else {
                        if (listener!=null){
                            // getLen is the index the new photo will take.
                            listener.onAddClick(getLen());
                        }
                        if (callback!=null){
                            callback.onAddClick(getLen());
                        }
                    }
                } else {
                    if (listener!=null){
                        listener.onAddClick(getLen());
                    }
                    if (callback!=null){
                        callback.onAddClick(getLen());
                    }
                }

            });
        } else {
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.imgRemove.setVisibility(View.VISIBLE);

            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            // Uris are read by cell position, which works because getLen follows this list when it
            // is non-empty. Removing one refreshes the grid without telling the callback.
            if (selectedPhotos.size() != 0) {
                final Uri item = selectedPhotos.get(position);
                holder.imgRemove.setOnClickListener(v -> {
                    selectedPhotos.remove(item);
                    notifyDataSetChanged();
                });
                Glide.with(inflater.getContext()).load(item).into(holder.imgPhoto);
            }

            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    // The preview is built from the Pictures, or from the picked Uris when there are none.
                    for (Picture picture : photos){
                        String name = picture.getName();
                        String path = picture.getPath();
                        if(TextUtils.equals(name,PICTURE_FLAG)){
                            selectList.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), "image/*"));

                        }else{
                            selectList.add(new LocalMedia(Consts.commonBaseUrl + "media/" + picture.getPath()
                                    , 0, PictureMimeType.ofImage(), "image/*"));
                        }
                    }
                    if (photos.isEmpty()) {
                        for (Uri uri : selectedPhotos) {
                            selectList.add(new LocalMedia(uri.toString(), 0, PictureMimeType.ofImage(), "image/*"));
                        }
                    }
                    // The preview opens at the tapped cell's position within the list built above.
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position,selectList);
                }
            });

            // Pictures bind after Uris, so when both lists cover this position, this remove
            // listener and this image replace the Uri ones set above.
            if (photos.size() > position) {
                final Picture picture = photos.get(position);
                final String path = picture.getPath();
                holder.imgRemove.setOnClickListener(v -> {
                    photos.remove(picture);
                    notifyDataSetChanged();
                    if (callback!=null){
                        // The callback receives the live remaining list rather than the removed
                        // item.
                        callback.onRemove(photos);
                    }
                });

                if(TextUtils.equals(picture.getName(),PICTURE_FLAG)){
                    com.bumptech.glide.Glide.with(activity).load(path).into(holder.imgPhoto);

                }else{
                    com.bumptech.glide.Glide.with(activity).load(Consts.commonBaseUrl + "media/" + path).into(holder.imgPhoto);
                }
            }
        }
    }

    /**
     * This overload keeps the activity given to the constructor.
     */
    public void setAddListener(AddPhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Also replaces the activity used for the permission check and the preview.
     */
    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void setAddPhotoCallback(AddPhotoCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public interface AddPhotoClickListener {
        void onAddClick(int pos);
    }

    public interface AddPhotoCallback {
        void onAddClick(int pos);
        void onRemove(List<Picture> photos);
    }

    /**
     * Appends to the Uris, while addPhotosPicture clears and replaces the Pictures.
     */
    public void addPhotos(List<Uri> selectedPhotos) {
        this.selectedPhotos.addAll(selectedPhotos);
        notifyDataSetChanged();
    }

    public void addPhotosPicture(List<Picture> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int len = getLen();
        // Three photos give four cells, the last one being the add cell; four or more give exactly
        // four.
        return len < maxSize ? len + 1 : maxSize;
    }

    /**
     * Returns the live list, so a caller's changes show after the next refresh.
     */
    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    public List<Picture> getPhotosPicture() {
        return photos;
    }

    /**
     * Uris take precedence: one Uri and three Pictures give 1, and no Uris and three Pictures give
     * 3.
     */
    private int getLen() {
        int len1 = selectedPhotos.size();
        int len2 = photos.size();
        return len1 == 0 ? len2 : len1;
    }

    public void setOrderType(int type) {
        this.orderType = type;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        FrameLayout layoutAdd;
        ImageView imgRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }
}
