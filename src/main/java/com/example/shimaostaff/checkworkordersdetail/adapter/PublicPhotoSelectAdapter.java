/*
 * Shows up to six photo tiles in a grid, plus a trailing add tile. The photos come from
 * server-side CheckBillPicBean records or, when there are none, from Picture entries. getLen picks
 * which list drives the count, getItemCount adds the add tile while under six, and
 * onBindViewHolder treats position == getLen() as the add tile. Tapping the add tile checks the
 * camera permission and then reports the next free index to the listener and callback. Tapping a
 * photo opens a full-screen preview, and its remove icon deletes the entry and rebinds the grid.
 * The Activity from the constructor or setters is used for permission requests, preview and image
 * loading.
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

public class PublicPhotoSelectAdapter extends RecyclerView.Adapter<PublicPhotoSelectAdapter.ViewHolder> {

    /**
     * Server photo records; when non-empty they take precedence over photos for count and binding.
     * addPhotos and getDataList append to this list, and nothing here clears it.
     */
    private ArrayList<CheckBillPicBean> checkBillPicBeans = new ArrayList<>();
    /**
     * Picture entries that drive the count only while checkBillPicBeans is empty; addPhotosPicture
     * replaces them wholesale.
     */
    private ArrayList<Picture> photos = new ArrayList<>();

    private LayoutInflater inflater;
    private static final int maxSize = 6;
    private AddPhotoClickListener listener;

    /**
     * Request code passed with the camera permission request, so the Activity can match it in its
     * permission result.
     */
    private int CAMERA_OK = 0;
    private boolean closePic = true;

    /**
     * Value 4 hides both the add tile and the remove icon on every cell.
     */
    private int orderType;

    private Activity activity;
    private AddPhotoCallback callback;
    private boolean showFlag;

    public PublicPhotoSelectAdapter(Activity activity) {
        this.activity = activity;
    }

    //通过外部拓展传递删除图片的接口
    public interface AddPhotoClickListener {
        void onAddClick(int position);

        void closeItem(int position);
    }

    public interface AddPhotoCallback {
        void onAddClick(int position);

        void onRemove(Picture picture);
    }

    /**
     * A Picture whose name equals this value is loaded from its path as given; any other name gets
     * commonBaseUrl + "media/" in front.
     */
    public static final String PICTURE_FLAG = "offline";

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
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getLen is the index just past the last photo, so this branch is the add tile; with six
        // or more photos getItemCount is 6 and this index is never bound.
        if (position == getLen()) {
            // 显示添加按钮，隐藏图片视图
            holder.layoutAdd.setVisibility(View.VISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            // 设置添加图片监听器
            holder.layoutAdd.setOnClickListener(v -> {

                // 6.0动态申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without camera permission this click only asks for it and reports no add to
                    // the listener or callback.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                    } else {

                        if (listener != null) {
                            // getLen is read at click time, so the reported index is the slot a
                            // new photo would take, e.g. 2 when two photos are shown.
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
        } else {
            // 隐藏添加按钮，显示图片视图
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.imgRemove.setVisibility(View.VISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            // Both lists can feed one tile; when this position also exists in photos, the block
            // further down runs after this one and its remove listener and image replace these.
            if (checkBillPicBeans.size() != 0) {
                //如果已经选取了图片，那么显示图片，并设置删除按钮监听器
                CheckBillPicBean checkBillPicBean = checkBillPicBeans.get(position);
                holder.imgRemove.setOnClickListener(v -> {
                    // Only records with an order above zero can be removed; other records ignore
                    // the click. closeItem receives the grid position before the record is
                    // dropped.
                    if (checkBillPicBean.getOrder() > 0) {
                        if (listener != null) {
                            listener.closeItem(position);
                        }
                        checkBillPicBeans.remove(checkBillPicBean);
                        // A full rebind is needed because every later tile shifts down one
                        // position.
                        notifyDataSetChanged();
                    }
                });

                holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview list is rebuilt from all beans, so the grid position matches
                        // the preview index. Entries not starting with "http" are prefixed with
                        // commonBaseUrl + "media/".
                        List<LocalMedia> mSelectList = new ArrayList<>();
                        for (CheckBillPicBean item : checkBillPicBeans) {
                            String url = item.getPath().startsWith("http") ? item.getPath() : Consts.commonBaseUrl + "media/" + item.getPath();
                            mSelectList.add(new LocalMedia(url, 0, PictureMimeType.ofImage(), "image/*"));
                        }
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, mSelectList);

                    }
                });
                // Absolute http addresses load as they are; relative paths are joined to the
                // common base URL under media/.
                if (checkBillPicBean.getPath().startsWith("http")) {
                    Glide.with(inflater.getContext()).load(checkBillPicBean.getPath()).into(holder.imgPhoto);
                } else {
                    Glide.with(inflater.getContext()).load(Consts.commonBaseUrl + "media/" + checkBillPicBean.getPath()).into(holder.imgPhoto);
                }
            }

            // Indexed by grid position into photos even when beans drive the count, so it applies
            // only to positions that exist in photos.
            if (position < photos.size()) {
                Picture picture = photos.get(position);
                String path = picture.getPath();
                holder.imgRemove.setOnClickListener(v -> {
                    // The picture is removed before the callback runs, so onRemove sees a list
                    // that no longer holds it.
                    photos.remove(picture);
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.onRemove(picture);
                    }
                });
                if (TextUtils.equals(picture.getName(), PICTURE_FLAG)) {
                    Glide.with(activity).load(path).into(holder.imgPhoto);
                } else {
                    Glide.with(activity).load(Consts.commonBaseUrl + "media/" + path).into(holder.imgPhoto);
                }

            }

        }
    }

    /**
     * Also replaces the Activity used for permission checks, preview and image loading.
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
     * Appends without checking for duplicates, so records passed twice show twice; the passed list
     * must not be null.
     */
    public void addPhotos(List<CheckBillPicBean> checkBillPicBeans) {
        this.checkBillPicBeans.addAll(checkBillPicBeans);
        notifyDataSetChanged();
    }

    /**
     * Has the same effect as addPhotos: it appends the records and rebinds.
     */
    public void getDataList(List<CheckBillPicBean> list1) {

        checkBillPicBeans.addAll(list1);
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends, so callers pass the full current set.
     */
    public void addPhotosPicture(List<Picture> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // 使最多显示6张图片
        int i = getLen();
        // E.g. 3 photos give 4 cells with the add tile last; 6 or more give exactly 6 cells, which
        // leaves no add tile and hides any photo past the sixth.
        return i < 6 ? (i + 1) : 6;
    }

    /**
     * Returns the adapter's own list, so changes made by the caller alter what the next rebind
     * shows.
     */
    public ArrayList<CheckBillPicBean> getSelectedPhotos() {
        return checkBillPicBeans;
    }

    /**
     * Returns the adapter's own Picture list rather than a copy.
     */
    public List<Picture> getPhotosPicture() {
        return photos;
    }

    /**
     * Returns the bean count when there is at least one bean, else the Picture count; e.g. 2 beans
     * and 5 pictures give 2.
     */
    private int getLen() {
        int len1 = checkBillPicBeans.size();
        int len2 = photos.size();
        if (len1 == 0) {
            return len2;
        } else {
            return len1;
        }
    }


    /**
     * Holds the photo, add-tile and remove views of item_photo_select_add_type; add cells and
     * photo cells share this one layout.
     */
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

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setClosePic(boolean closePic) {
        this.closePic = closePic;
    }

    public void setFlag(boolean flag) {
        this.showFlag = flag;
    }
}
