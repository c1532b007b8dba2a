/*
 * Shows a grid of selected photo strings, followed by an add tile while fewer than maxSize photos
 * are held. A string may be a JSON object, which is parsed into UploadImgBean.ValueBean and loaded
 * from CoreManage.getPicUrl() plus its file path. Any other string is loaded as a path or URL as
 * is. Tapping the add tile checks camera permission and then reports the current count, tapping a
 * photo opens a PictureSelector preview of all photos, and the remove icon deletes that photo.
 */
package com.ck.internalcontrol.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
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
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ICPhotoSelectAdapter extends RecyclerView.Adapter<ICPhotoSelectAdapter.ViewHolder> {


    private LayoutInflater inflater;
    /**
     * The cap on tiles; getItemCount reads it on each call, so a change from setMaxSize shows
     * after the next refresh.
     */
    private int maxSize = 9;
    private List<String> selectedPhotos = new ArrayList<>();
    private AddPhotoClickListener listener;
    private Activity activity;
    /**
     * Request code sent with the camera permission request.
     */
    private int CAMERA_OK = 0;

    public ICPhotoSelectAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            // Created once from the first parent and reused. Binding reads its context for Glide,
            // which works because a holder is always created before it is bound.
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_ic_photo_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position just past the last photo is the add tile; getItemCount includes it only
        // while below maxSize.
        if (position == selectedPhotos.size()) {
            holder.layoutAdd.setVisibility(View.VISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            holder.layoutAdd.setOnClickListener(view -> {
                if (listener != null) {
                    //判断摄像头
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Without the permission it only asks for it, so onAddClick does not fire
                        // until the user taps again after granting.
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                        } else {
                            listener.onAddClick(selectedPhotos.size());
                        }
                    } else {
                        listener.onAddClick(selectedPhotos.size());
                    }
                }
            });
        } else {
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.imgRemove.setVisibility(View.VISIBLE);
            String photoPath = selectedPhotos.get(position);

            holder.imgRemove.setOnClickListener(view -> {
                // Removes the first string equal to this path, then rebinds every row so the
                // positions captured in these listeners are refreshed.
                selectedPhotos.remove(photoPath);
                notifyDataSetChanged();
            });
            // A string wrapped in braces is read as an uploaded-file record and resolved against
            // the media URL.
            if (photoPath != null && photoPath.startsWith("{") && photoPath.endsWith("}")) {
                UploadImgBean.ValueBean photonBean = GsonHelper.fromJson(photoPath, UploadImgBean.ValueBean.class);
                Glide.with(inflater.getContext())
                        .load(CoreManage.getPicUrl() + photonBean.getFilePath())
                        .into(holder.imgPhoto);
            } else {
                Glide.with(inflater.getContext())
                        .load(photoPath)
                        .into(holder.imgPhoto);
            }
            holder.itemView.setOnClickListener(view -> {
                List<LocalMedia> previewPhotos = new ArrayList<>();
                // Rebuilds the preview list from every selected photo using the same brace rule,
                // so the preview index matches this tile's position.
                for (String photo : selectedPhotos) {
                    if (photo != null && photo.startsWith("{") && photo.endsWith("}")) {
                        UploadImgBean.ValueBean photonBean = GsonHelper.fromJson(photo, UploadImgBean.ValueBean.class);
                        LocalMedia localMedia = new LocalMedia(CoreManage.getPicUrl() + photonBean.getFilePath(), 0, PictureMimeType.ofImage(), "image/*");
                        previewPhotos.add(localMedia);
                    } else {
                        LocalMedia localMedia = new LocalMedia(photo, 0, PictureMimeType.ofImage(), "image/*");
                        previewPhotos.add(localMedia);
                    }
                }
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, previewPhotos);
            });
        }
    }

    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        // Also replaces the Activity used for the permission request and the preview.
        this.listener = listener;
        this.activity = activity;
    }

    public void addPhotos(List<String> photos) {
        // Does not cap the list. Photos beyond maxSize are kept but not shown, because
        // getItemCount then returns maxSize.
        this.selectedPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    public void updatePhotos(List<String> photos) {
        this.selectedPhotos.clear();
        this.selectedPhotos.addAll(photos);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Example with maxSize 9: 3 photos give 4 items, the last being the add tile; 9 or more
        // photos give 9 items and no add tile.
        if (selectedPhotos.size() < maxSize) {
            return selectedPhotos.size() + 1;
        } else {
            return maxSize;
        }
    }

    public List<String> getSelectedPhotos() {
        // Returns the live list, so changes made through it do not trigger notifyDataSetChanged.
        return this.selectedPhotos;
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


    //接口自定义增加图片回调
    public interface AddPhotoClickListener {
        void onAddClick(int selectSize);
    }
}
