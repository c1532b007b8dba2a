/*
 * Binds a RecyclerView grid of up to six photo cells. The cells come from the CheckBillPicBean
 * list when it holds any item and from the Picture list otherwise, with a trailing add cell while
 * fewer than six photos are shown. getLen picks the active list, and both getItemCount and
 * onBindViewHolder measure positions against it, so the add cell, when present, sits at index
 * getLen(). Tapping a photo opens a full-screen preview of every bean, tapping remove deletes the
 * item and rebinds the whole grid, and tapping add checks the camera permission before reporting
 * the insertion index to whichever listeners are set. The constructor flags and the setters decide
 * which controls show and whether removal is allowed.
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
import com.ck.internalcontrol.utils.GlideEngine;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.CheckBillPicBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublicListPhotoSelectAdapter extends RecyclerView.Adapter<PublicListPhotoSelectAdapter.ViewHolder> {
    /**
     * Cap on the number of cells, add cell included: with six or more photos the add cell is
     * dropped and only the first six photos are shown.
     */
    private static final int maxSize = 6;
    /**
     * When non-empty, this list alone drives the grid and the Picture list is not counted.
     */
    private ArrayList<CheckBillPicBean> checkBillPicBeans = new ArrayList<>();
    /**
     * Counted only while checkBillPicBeans is empty; addPhotosPicture replaces it wholesale.
     */
    private ArrayList<Picture> photos = new ArrayList<>();
    private AddPhotoClickListener listener;
    /**
     * Created from the first parent and reused for every inflation and as the Glide context for
     * bean images.
     */
    private LayoutInflater inflater;
    private AddPhotoCallback callback;
    /**
     * Request code for the camera permission prompt; the result goes to the activity's
     * onRequestPermissionsResult, not to this adapter.
     */
    private int CAMERA_OK = 0;
    /**
     * Used for the permission check, the preview and Glide loads of Picture items; either setter
     * replaces it.
     */
    private Activity activity;
    /**
     * The value 4 hides both the add control and the remove control in every cell.
     */
    private int orderType;
    private boolean closePic = true;
    /**
     * A bean can be removed only while this is true.
     */
    private boolean isWait = true;
    /**
     * When true the add cell is not made visible here and bean removal is refused.
     */
    private boolean titleType = true;//true表示是title处转过来，false表示正在创建

    /**
     * A Picture with this name has a path Glide can load as is; any other name gets the server
     * media prefix.
     */
    public static final String PICTURE_FLAG = "offline";
    /**
     * Shows the type badge over bean photos.
     */
    private boolean showFlag;
    /**
     * Gates both removal paths; false turns every remove tap into a no-op.
     */
    private boolean enableDelate = true;

    public void setEnableDelate(boolean enableDelate) {
        this.enableDelate = enableDelate;
    }

    public PublicListPhotoSelectAdapter(Activity activity, boolean isWait, boolean titleType) {
        this.activity = activity;
        this.isWait = isWait;
        this.titleType = titleType;
    }

    /**
     * Inflates one layout for every view type; onBindViewHolder turns a cell into the add cell or
     * a photo cell by toggling child visibility.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View view = inflater.inflate(R.layout.item_list_photo_select_add_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int nShowPicSize = checkBillPicBeans.size();
        int nShowPicSize2 = photos.size();

        // The cell right after the last photo is the add cell; getItemCount includes it only while
        // len < 6, e.g. 3 photos give 4 items and position 3 lands here.
        if (position == getLen()) {
            // The add control is shown only in create mode (titleType false).
            if (!titleType) {
                holder.layoutAdd.setVisibility(View.VISIBLE);
            }
            holder.img_photo_type.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            if (!titleType) {
                holder.imgRemove.setVisibility(View.VISIBLE);
            }
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }

            // Here getLen() equals this list's size and position is below it, so get(position) is
            // in range.
            if (checkBillPicBeans.size() != 0) {
                CheckBillPicBean bean = checkBillPicBeans.get(position);

                // The listener captures this bind's bean and position and is replaced on every
                // rebind; removal needs order > 0, create mode, isWait and enableDelate all to
                // hold.
                holder.imgRemove.setOnClickListener(view -> {
                    if (bean.getOrder() > 0) {
                        if (titleType) {
                            return;
                        }
                        if (!isWait) {
                            return;
                        }
                        if (!enableDelate) {
                            return;
                        }
                        if (listener != null) {
                            // The listener hears the old position before the list shrinks.
                            listener.closeItem(position);
                        }
                        checkBillPicBeans.remove(bean);
                        // The full refresh rebinds every cell, so the captured positions shift and
                        // the add cell returns once fewer than six photos remain.
                        notifyDataSetChanged();
                    }
                });


               // Type "1" and type "2" each show their own badge drawable; any other type, or
               // showFlag false, hides the badge.
               if(showFlag){
                   if("1".equals(bean.getType())){
                       holder.img_photo_type.setVisibility(View.VISIBLE);
                       Glide.with(inflater.getContext()).load(R.drawable.check_bill_x).into(holder.img_photo_type);
                   } else if("2".equals(bean.getType())){
                       holder.img_photo_type.setVisibility(View.VISIBLE);
                       Glide.with(inflater.getContext()).load(R.drawable.check_bill_xx).into(holder.img_photo_type);

                   } else {
                       holder.img_photo_type.setVisibility(View.INVISIBLE);
                   }

               }else {
                   holder.img_photo_type.setVisibility(View.INVISIBLE);
               }

                // The preview list holds every bean in order, so position indexes the tapped
                // photo, e.g. tapping cell 2 of 4 opens the preview on the third image.
                holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<LocalMedia> localMedia = new ArrayList<>();
                        for (CheckBillPicBean listStr : checkBillPicBeans) {
                            // Paths starting with http are used as is; any other path is treated
                            // as relative and prefixed with the base URL and "media/".
                            String previewPath = listStr.getPath().startsWith("http") ? listStr.getPath() : Consts.commonBaseUrl + "media/" + listStr.getPath();
                            localMedia.add(new LocalMedia(previewPath, 0, PictureMimeType.ofImage(), "image/*"));
                        }
                        PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)             //不展示
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, localMedia);
                    }
                });
                // Same URL rule as the preview.
                if (bean.getPath().startsWith("http")) {
                    Glide.with(inflater.getContext()).load(bean.getPath()).into(holder.imgPhoto);
                } else {
                    Glide.with(inflater.getContext()).load(Consts.commonBaseUrl + "media/" + bean.getPath()).into(holder.imgPhoto);
                }
            }

            // Runs only when no bean exists, so getLen() is photos.size() and get(position) is in
            // range.
            if (checkBillPicBeans.size() == 0 && photos.size() != 0) {
                Picture picture = photos.get(position);
                String path = picture.getPath();
                // Removal here checks only enableDelate; the callback receives the removed Picture
                // after the list and grid are updated.
                holder.imgRemove.setOnClickListener(view -> {
                    if (!enableDelate) {
                        return;
                    }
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

        // On API 23 and up, a tap without camera permission only shows the system prompt; the user
        // must tap again after granting before the listeners fire.
        holder.layoutAdd.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                } else {
                    if (listener != null) {
                        // getLen() is the index the new photo will take, e.g. 2 when two photos
                        // are shown.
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

    public void setAddPhotoCallback(AddPhotoCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows duplicates.
     */
    public void addPhotos(List<CheckBillPicBean> photoPaths) {
        checkBillPicBeans.addAll(photoPaths);
        notifyDataSetChanged();
    }

    /**
     * Appends and refreshes, exactly as addPhotos does.
     */
    public void getDataList(List<CheckBillPicBean> photoPaths) {
        checkBillPicBeans.addAll(photoPaths);
        notifyDataSetChanged();
    }

    /**
     * Replaces the Picture list; it shows only while no bean is held.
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
    public ArrayList<CheckBillPicBean> getSelectedPhotos() {
        return checkBillPicBeans;
    }

    public List<Picture> getPhotosPicture() {
        return photos;
    }

    /**
     * Beans take precedence: 2 beans and 5 pictures give 2; 0 beans and 5 pictures give 5.
     */
    private int getLen() {
        int len1 = checkBillPicBeans.size();
        int len2 = photos.size();
        return len1 == 0 ? len2 : len1;
    }

    /**
     * Holds the four child views every cell uses; their visibility decides whether the cell acts
     * as the add cell or a photo cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto, img_photo_type;
        ImageView imgRemove;
        FrameLayout layoutAdd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            img_photo_type = itemView.findViewById(R.id.img_photo_type);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }

    /**
     * closeItem receives the position before the bean is removed; onAddClick receives the next
     * free index.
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

    /**
     * Takes effect at the next bind; no refresh is triggered here.
     */
    public void setFlag(boolean b) {
        showFlag=b;
        
    }
}
