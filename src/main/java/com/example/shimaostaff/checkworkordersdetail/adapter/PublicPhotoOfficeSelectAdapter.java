/*
 * Binds a RecyclerView grid of up to six photo cells from CheckBillPicOfflineBean items or, when
 * none are held, Picture items, with a trailing add cell while fewer than six are shown. getLen
 * picks the active list, and both getItemCount and onBindViewHolder measure positions against it.
 * downType is fixed at construction: when it is "-1", beans named "offline" load and preview from
 * their local path. Tapping a photo previews every bean, remove deletes an item and refreshes the
 * whole grid, and add checks the camera permission before reporting the next index to the set
 * listeners.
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

public class PublicPhotoOfficeSelectAdapter extends RecyclerView.Adapter<PublicPhotoOfficeSelectAdapter.ViewHolder> {
    /**
     * Cap on the number of cells, add cell included: six or more photos drop the add cell and show
     * only the first six.
     */
    private static final int maxSize = 6;
    /**
     * Drives getLen whenever it is non-empty.
     */
    private ArrayList<CheckBillPicOfflineBean> CheckBillPicOfflineBeans = new ArrayList<>();
    /**
     * Counted only when no bean is held, though it is still bound for positions below its size.
     */
    private ArrayList<Picture> photos = new ArrayList<>();
    private AddPhotoClickListener listener;
    private LayoutInflater inflater;
    private AddPhotoCallback callback;
    /**
     * Request code for the camera permission prompt; the result goes to the activity's
     * onRequestPermissionsResult.
     */
    private int CAMERA_OK = 0;
    private Activity activity;
    /**
     * The value 4 hides the add and remove controls in every cell.
     */
    private int orderType;
    private boolean closePic = true;
    /**
     * A Picture with this name has a path loaded as is, and a bean with this name uses its local
     * path when downType is "-1".
     */
    public static final String PICTURE_FLAG = "offline";
    /**
     * "-1" selects local-path loading for beans named PICTURE_FLAG; any other value, null
     * included, uses the remote path.
     */
    private String downType;
    private boolean showFlag;

    public PublicPhotoOfficeSelectAdapter(Activity activity, String downType) {
        this.activity = activity;
        this.downType = downType;
    }

    /**
     * Inflates one layout for every view type; binding decides, by visibility, whether the cell is
     * the add cell or a photo cell.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_photo_select_add_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The add cell shows here unconditionally unless orderType is 4.
        if (position == getLen()) {
            holder.layoutAdd.setVisibility(View.VISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            // Remove shows on every photo cell unless orderType is 4.
            holder.imgRemove.setVisibility(View.VISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }

            // getLen() equals this list's size here, so get(position) is in range.
            if (CheckBillPicOfflineBeans.size() != 0) {
                CheckBillPicOfflineBean bean = CheckBillPicOfflineBeans.get(position);

                // Only beans with order > 0 can be removed, with no other gate; the listener gets
                // the position before removal.
                holder.imgRemove.setOnClickListener(view -> {
                    if (bean.getOrder() > 0) {
                        if (listener != null) {
                            listener.closeItem(position);
                        }
                        CheckBillPicOfflineBeans.remove(bean);
                        // The full refresh rebinds every cell so the captured positions match the
                        // shorter list.
                        notifyDataSetChanged();
                    }
                });
                // The preview list holds every bean in order, so position indexes the tapped
                // photo.
                holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<LocalMedia> localMedia = new ArrayList<>();
                        for (CheckBillPicOfflineBean listStr : CheckBillPicOfflineBeans) {
                            String previewPath;
                            // With downType "-1", offline-named beans preview from their local
                            // file; otherwise http paths are used as is and other paths get the
                            // base URL and "media/".
                            if ("-1".equals(downType) && TextUtils.equals(listStr.getName(), PICTURE_FLAG)) {
                                previewPath = listStr.getLocalPath();
                            } else if (listStr.getPath().startsWith("http")) {
                                previewPath = listStr.getPath();
                            } else {
                                previewPath = Consts.commonBaseUrl + "media/" + listStr.getPath();
                            }
                            localMedia.add(new LocalMedia(previewPath, 0, PictureMimeType.ofImage(), "image/*"));
                        }
                        PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)             //不展示
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, localMedia);
                    }
                });
                // Thumbnails follow the same path rule as the preview.
                if ("-1".equals(downType)) {
                    if (TextUtils.equals(bean.getName(), PICTURE_FLAG)) {
                        Glide.with(activity).load(bean.getLocalPath()).into(holder.imgPhoto);
                    } else {
                        if (bean.getPath().startsWith("http")) {
                            Glide.with(inflater.getContext()).load(bean.getPath()).into(holder.imgPhoto);
                        } else {
                            Glide.with(inflater.getContext()).load(Consts.commonBaseUrl + "media/" + bean.getPath()).into(holder.imgPhoto);
                        }
                    }
                } else {
                    if (bean.getPath().startsWith("http")) {
                        Glide.with(inflater.getContext()).load(bean.getPath()).into(holder.imgPhoto);
                    } else {
                        Glide.with(inflater.getContext()).load(Consts.commonBaseUrl + "media/" + bean.getPath()).into(holder.imgPhoto);
                    }
                }

            }

            // This check is independent of the bean branch: when both lists hold items, it runs
            // afterwards, and its remove listener and image replace the bean's for positions below
            // photos.size().
            if (position < photos.size()) {
                Picture picture = photos.get(position);
                String path = picture.getPath();
                // No order or flag check applies here; the callback gets the Picture after it is
                // removed and the grid is refreshed.
                holder.imgRemove.setOnClickListener(view -> {
                    photos.remove(picture);
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.onRemove(picture);
                    }
                });
                // Offline-named pictures load their path directly; others get the media prefix.
                if (TextUtils.equals(picture.getName(), PICTURE_FLAG)) {
                    Glide.with(activity).load(path).into(holder.imgPhoto);
                } else {
                    Glide.with(activity).load(Consts.commonBaseUrl + "media/" + path).into(holder.imgPhoto);
                }

            }
            // Photo cells return here, so only the add cell gets the add click listener.
            return;
        }

        // On API 23 and up, a tap without camera permission only shows the prompt; the listeners
        // fire on a later tap once it is granted.
        holder.layoutAdd.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                } else {
                    if (listener != null) {
                        // getLen() is the index the new photo will take.
                        listener.onAddClick(getLen());
                    }
                    if (callback != null) {
                        callback.onAddClick(getLen());
                    }
                }
            } else {
                if (listener != null) {
                    listener.onAddClick(getLen());
                }
                if (callback != null) {
                    callback.onAddClick(getLen());
                }
            }
        });
    }

    /**
     * Also replaces the activity used for permission, preview and image loads.
     */
    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Also replaces the activity, just as setAddListener does.
     */
    public void setAddPhotoCallback(AddPhotoCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Appends rather than replaces, so repeated calls with the same items show duplicates.
     */
    public void addPhotos(List<CheckBillPicOfflineBean> photoPaths) {
        CheckBillPicOfflineBeans.addAll(photoPaths);
        notifyDataSetChanged();
    }

    /**
     * Appends and refreshes, exactly as addPhotos does.
     */
    public void getDataList(List<CheckBillPicOfflineBean> photoPaths) {
        CheckBillPicOfflineBeans.addAll(photoPaths);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole Picture list before refreshing.
     */
    public void addPhotosPicture(List<Picture> photoPaths) {
        photos.clear();
        photos.addAll(photoPaths);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // e.g. 4 photos give 5 items; 6 or more give 6, with no add cell.
        int len = getLen();
        return len < maxSize ? len + 1 : maxSize;
    }

    /**
     * Returns the adapter's own list, so changes made through it reach the screen only at the next
     * notify.
     */
    public ArrayList<CheckBillPicOfflineBean> getSelectedPhotos() {
        return CheckBillPicOfflineBeans;
    }

    public List<Picture> getPhotosPicture() {
        return photos;
    }

    /**
     * Beans take precedence: 2 beans and 5 pictures give 2; 0 beans and 5 pictures give 5.
     */
    private int getLen() {
        int len1 = CheckBillPicOfflineBeans.size();
        int len2 = photos.size();
        return len1 == 0 ? len2 : len1;
    }

    /**
     * Holds the three child views each cell uses; this layout has no type badge.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        ImageView imgRemove;
        FrameLayout layoutAdd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }

    /**
     * closeItem receives the bean's position before removal; onAddClick receives the next free
     * index.
     */
    public interface AddPhotoClickListener {
        void onAddClick(int position);

        void closeItem(int position);
    }

    /**
     * onRemove receives the Picture after it has left the list.
     */
    public interface AddPhotoCallback {
        void onAddClick(int position);

        void onRemove(Picture picture);
    }

    /**
     * The value 4 hides the add and remove controls from the next bind onward.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setClosePic(boolean closePic) {
        this.closePic = closePic;
    }

    public void setFlag(boolean showFlag){
        this.showFlag=showFlag;
    }

}
