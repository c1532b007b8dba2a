/*
 * Shows a grid of up to six photos for a check bill. The photos come from offline bill picture
 * records or, when there are none, from Picture items, and an add cell follows them while fewer
 * than six are shown. getLen picks which list sets the count, getItemCount adds the trailing add
 * cell, and onBindViewHolder compares each position with getLen to bind either that cell or a
 * photo cell. Tapping the add cell first checks camera permission and otherwise reports the next
 * index to the listener and callback. Tapping a photo opens a full-screen preview of all bill
 * pictures, and the remove icon deletes an entry when the flags allow it.
 */
package com.example.shimaostaff.checkworkordersdetail.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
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
import com.ck.internalcontrol.database.xcbill.CheckBillPicOfflineBean;
import com.ck.internalcontrol.utils.GlideEngine;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class OffinePhotoSelectAdapter extends RecyclerView.Adapter<OffinePhotoSelectAdapter.ViewHolder> {

    /**
     * Picture entries whose name equals this value load their path as given; all others get the
     * common base URL plus the media prefix.
     */
    public static final String PICTURE_FLAG = "offline";
    /**
     * Bill picture records; when this list is non-empty it alone sets the photo count.
     */
    private ArrayList<CheckBillPicOfflineBean> checkBillPicBeans = new ArrayList<>();
    /**
     * Picture items; they set the count only while checkBillPicBeans is empty.
     */
    private ArrayList<Picture> photos = new ArrayList<>();
    private LayoutInflater inflater;
    private AddPhotoClickListener listener;
    private AddPhotoCallback callback;
    private Activity activity;
    private int orderType;
    /**
     * Request code passed with the camera permission request.
     */
    private int CAMERA_OK = 0;
    /**
     * Upper bound on cells: with six or more photos the add cell is dropped.
     */
    private static final int maxSize = 6;
    private boolean closePic = true;
    /**
     * Together with titleType and enableDelate this gates removal of bill records; titleType true
     * also stops the remove icon and the add area from being made visible.
     */
    private boolean isWait = true;
    private boolean titleType = true;
    private boolean enableDelate = true;
    public OffinePhotoSelectAdapter(Activity activity,boolean isWait,boolean titleType) {
        this.activity = activity;
        this.isWait = isWait;
        this.titleType = titleType;
    }

    public void setEnableDelate(boolean enableDelate) {
        this.enableDelate = enableDelate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent and reused for later cells and as the
        // Glide context.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_list_photo_select_add_type, parent, false);
        return new ViewHolder(view);
    }
    /**
     * When true, bill records whose type is "1" or "2" get a badge image; other types get none.
     */
    private boolean showFlag;

    public void setFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cell right after the last photo is the add cell: with three bill records, positions
        // 0 to 2 are photos and position 3 is the add cell, while with six records getItemCount
        // returns six and no position reaches this branch.
        if (position == getLen()) {
            // The add area's visibility is only changed here when titleType is false.
            if (!titleType){
                holder.layoutAdd.setVisibility(View.VISIBLE);
            }
            holder.img_photo_type.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            // Order type 4 hides both the add area and the remove icon, both here and on photo
            // cells.
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            holder.layoutAdd.setOnClickListener(v -> {
                // Camera is a runtime permission from API 23. Without it, the tap only requests
                // permission and nothing is reported, so the user must tap again after granting
                // it.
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
            if (!titleType){
                holder.imgRemove.setVisibility(View.VISIBLE);
            }

            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            // Bill records are read by cell position, which works because getLen, and so the cell
            // count, follows this list whenever it is non-empty.
            if (checkBillPicBeans.size() != 0) {
                CheckBillPicOfflineBean checkBillPicOfflineBean = checkBillPicBeans.get(position);
                holder.imgRemove.setOnClickListener(v -> {
                    // Only records with a positive order can be removed, and only when titleType
                    // is false, isWait is true and deletion is enabled.
                    if (checkBillPicOfflineBean.getOrder() > 0){
                        if (titleType){
                            return;
                        }
                        if (!isWait){
                            return;
                        }
                        if (!enableDelate){
                            return;
                        }
                        if (listener!=null){
                            // The listener gets the position captured at bind time, before the
                            // record leaves the list; the full refresh then rebinds every cell so
                            // later positions shift down by one.
                            listener.closeItem(position);
                        }
                        checkBillPicBeans.remove(checkBillPicOfflineBean);
                        notifyDataSetChanged();
                    }
                });

                if (showFlag) {
                    // The badge also depends on showFlag; with showFlag false, every badge stays
                    // hidden.
                    if ("1".equals(checkBillPicOfflineBean.getType())) {
                        holder.img_photo_type.setVisibility(View.VISIBLE);
                        Glide.with(inflater.getContext()).load(R.drawable.check_bill_x).into(holder.img_photo_type);
                    } else if ("2".equals(checkBillPicOfflineBean.getType())) {
                        holder.img_photo_type.setVisibility(View.VISIBLE);
                        Glide.with(inflater.getContext()).load(R.drawable.check_bill_xx).into(holder.img_photo_type);
                    } else {
                        holder.img_photo_type.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.img_photo_type.setVisibility(View.INVISIBLE);
                }

                holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One preview entry per bill record, in list order, so position selects
                        // the tapped picture; a non-empty server path gets the base URL and media
                        // prefix, otherwise the local path is used.
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (CheckBillPicOfflineBean bean : checkBillPicBeans){
                            if (bean.getPath()!=null&&!"".equals(bean.getPath())){
                                selectList.add(new LocalMedia(Consts.commonBaseUrl + "media/" + bean.getPath(), 0, PictureMimeType.ofImage(), "image/*"));
                            }else {
                                selectList.add(new LocalMedia(bean.getLocalPath(), 0, PictureMimeType.ofImage(), "image/*"));
                            }
                        }

                        PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }
                });

                checkBillPicOfflineBean.getName();
                // A non-empty server path wins; a null or empty path falls through to the local
                // file path.
                if (checkBillPicOfflineBean.getPath()!=null&&!"".equals(checkBillPicOfflineBean.getPath())){
                    Glide.with(inflater.getContext()).load(Consts.commonBaseUrl + "media/" + checkBillPicOfflineBean.getPath()).into(holder.imgPhoto);
                }else {
                    String path = checkBillPicOfflineBean.getPath();
                    if(path != null && path.startsWith("http")){
                        Glide.with(inflater.getContext()).load(path).into(holder.imgPhoto);
                    }else {
                        Glide.with(inflater.getContext()).load(checkBillPicOfflineBean.getLocalPath()).into(holder.imgPhoto);
                    }
                }

            }

            // Picture items bind after bill records, so when both lists cover this position, this
            // remove listener replaces the one set above and this image load replaces the bill
            // image.
            if (position < photos.size()) {
                final Picture picture = photos.get(position);
                final String path = picture.getPath();
                holder.imgRemove.setOnClickListener(v -> {
                    // Pictures can be removed under enableDelate alone. The callback receives the
                    // removed item after the list has been refreshed.
                    if (!enableDelate) {
                        return;
                    }
                    photos.remove(picture);
                    notifyDataSetChanged();
                    if (callback!=null){
                        callback.onRemove(picture);
                    }
                });

                if (TextUtils.equals(picture.getName(), PICTURE_FLAG)) {
                    com.bumptech.glide.Glide.with(activity).load(path).into(holder.imgPhoto);
                } else {
                    com.bumptech.glide.Glide.with(activity).load(Consts.commonBaseUrl + "media/" + path).into(holder.imgPhoto);
                }
            }
        }
    }
    /**
     * Also replaces the activity used for the permission check and the preview.
     */
    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }
    /**
     * Also replaces the activity used for the permission check and the preview.
     */
    public void setAddPhotoCallback(AddPhotoCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public interface AddPhotoClickListener {
        void onAddClick(int pos);
        void closeItem(int position);

    }
    public interface AddPhotoCallback {
        void onAddClick(int pos);
        void onRemove(Picture picture);
    }

    /**
     * Appends without clearing, so passing the same list twice shows it twice; getDataList does
     * the same, while addPhotosPicture replaces the Picture items.
     */
    public void addPhotos(List<CheckBillPicOfflineBean> checkBillPicBeans) {
        this.checkBillPicBeans.addAll(checkBillPicBeans);
        notifyDataSetChanged();
    }

    public void getDataList(List<CheckBillPicOfflineBean> checkBillPicBeans){
        this.checkBillPicBeans.addAll(checkBillPicBeans);
        notifyDataSetChanged();
    }

    public void addPhotosPicture(List<Picture> picture) {
        photos.clear();
        photos.addAll(picture);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int len = getLen();
        // Two photos give three cells (one of them the add cell); six or more give exactly six.
        return len < maxSize ? len + 1 : maxSize;
    }

    /**
     * Returns the live list, so a caller's changes show after the next refresh.
     */
    public ArrayList<CheckBillPicOfflineBean> getSelectedPhotos() {
        return checkBillPicBeans;
    }

    public List<Picture> getPhotosPicture() {
        return photos;
    }

    /**
     * Bill records take precedence: two records and five Pictures give 2, and no records and five
     * Pictures give 5.
     */
    private int getLen() {
        int len1 = checkBillPicBeans.size();
        int len2 = photos.size();
        return len1 == 0 ? len2 : len1;
    }

    public void setOrderType(int type) {
        this.orderType = type;
    }

    public void setClosePic(boolean closePic) {
        this.closePic = closePic;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        ImageView img_photo_type;
        FrameLayout layoutAdd;
        ImageView imgRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            img_photo_type = itemView.findViewById(R.id.img_photo_type);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }


}
