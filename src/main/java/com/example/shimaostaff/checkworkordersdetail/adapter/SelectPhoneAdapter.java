/*
 * Shows up to four inspection photos in a grid, followed by an add tile that also displays the
 * current photo count. Photos come from Uris picked on the device or, when none are picked, from
 * PictureBean records. getLen picks the driving list, getItemCount caps the cells at maxSize, and
 * onBindViewHolder treats position == getLen() as the add tile. Clicking the add tile asks for
 * camera permission and then reports the next index to the listener. Photo tiles open a preview
 * built from the records, and their remove icon deletes the entry; PictureBean removals are also
 * reported through RemovePhotoCallback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ck.internalcontrol.utils.GlideEngine;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectPhoneAdapter extends RecyclerView.Adapter<SelectPhoneAdapter.ViewHolder> {

    /**
     * Uris picked on the device; when non-empty they drive count and binding ahead of photos.
     * addPhotos appends to this list, and single entries are removed from the grid.
     */
    private List<Uri> selectedPhotos = new ArrayList<>();
    /**
     * PictureBean records; addPhotosPicture replaces them wholesale, and the list is passed to
     * onRemove after each removal.
     */
    private List<PictureBean> photos = new ArrayList<>();

    private LayoutInflater inflater;
    /**
     * Cap on grid cells; with four or more photos the add tile is no longer shown.
     */
    private static final int maxSize = 4;
    private AddPhotoClickListener listener;

    private int CAMERA_OK = 0;
    /**
     * Set only by the three-argument constructor; true hides the add tile and the remove icons
     * with GONE.
     */
    private boolean onlyRead = false;

    private int orderType;

    private Activity activity;
    private RemovePhotoCallback callback;

    public interface AddPhotoClickListener {
        void onAddClick(int position);
    }

    public interface RemovePhotoCallback {
        /**
         * Receives the adapter's own PictureBean list after a removal, not a copy.
         */
        void onRemove(List<PictureBean> photos);
    }

    /**
     * Leaves onlyRead false, so the add tile and remove icons stay visible unless orderType is 4.
     */
    public SelectPhoneAdapter(Activity activity, RemovePhotoCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public SelectPhoneAdapter(Activity activity, RemovePhotoCallback callback, boolean onlyRead) {
        this.activity = activity;
        this.callback = callback;
        this.onlyRead = onlyRead;
    }

    //这个是本地类型的标识
    public static final String PICTURE_FLAG = "offline";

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
        // 通过判断逻辑将上传和显示图片视图的添加，以及数据来源进行不同的回调
        if (position == getLen()) {
            // 显示添加按钮，隐藏图片视图
            holder.layoutAdd.setVisibility(onlyRead ? View.GONE : View.VISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            // orderType 4 overrides onlyRead with INVISIBLE, so the hidden add tile still takes up
            // its space.
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            // The count equals getLen: the Uri count when any Uri exists, else the record count.
            // E.g. 0 Uris and 3 records show "3"; 2 Uris and 3 records show "2".
            int num = 0;

            if (photos.size() != 0 || selectedPhotos.size() != 0) {
                if (photos.size() >= 1) {
                    num = photos.size();
                }

                if (selectedPhotos.size() >= 1) {
                    num = selectedPhotos.size();
                }
            }

            holder.phone_num.setText(String.valueOf(num));


            // 设置添加图片监听器
            holder.layoutAdd.setOnClickListener(v -> {

                // 6.0动态申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without camera permission the click only requests it with code CAMERA_OK;
                    // the listener gets onAddClick only once permission is held, with getLen read
                    // at click time as the new photo's index.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                    } else {
                        if (listener != null) {
                            listener.onAddClick(getLen());
                        }
                        if (callback != null) {
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onAddClick(getLen());
                    }
                    if (callback != null) {
                    }
                }
            });
        } else {
            // 隐藏添加按钮，显示图片视图
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            // onlyRead uses GONE so the remove icon takes no space; orderType 4 below overrides
            // this with INVISIBLE.
            holder.imgRemove.setVisibility(onlyRead ? View.GONE : View.VISIBLE);
            if (orderType == 4) {
                holder.layoutAdd.setVisibility(View.INVISIBLE);
                holder.imgRemove.setVisibility(View.INVISIBLE);
            }
            if (selectedPhotos.size() != 0) {
                //如果已经选取了图片，那么显示图片，并设置删除按钮监听器
                Uri uri = selectedPhotos.get(position);
                // The Uri is removed by equality and the removal is not reported to
                // RemovePhotoCallback; rebinding shifts later tiles down.
                holder.imgRemove.setOnClickListener(v -> {
                    selectedPhotos.remove(uri);
                    notifyDataSetChanged();
                });
                // Uris load directly in Glide, with no base URL prefix.
                Glide.with(inflater.getContext()).load(uri).into(holder.imgPhoto);
            }


            // The preview list is built from the PictureBean list, or from the Uris when there are none.
            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<LocalMedia> mSelectList = new ArrayList<>();
                    for (PictureBean item : photos) {
                        String name = item.getName();
                        String path = item.getPath();
                        String filePath = item.getFilePath();
                        // When path is empty but filePath is set, filePath is used as the image
                        // address.
                        if (StringUtil.isEmpty(path) && StringUtil.isNotEmpty(filePath)) {
                            path = filePath;
                            filePath = path;
                        }
                        // Records named PICTURE_FLAG are local files used as they are; others are
                        // joined to centerHouseUrl under media/.
                        if (TextUtils.equals(name, PICTURE_FLAG)) {
                            mSelectList.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), "image/*"));
                        } else {
                            mSelectList.add(new LocalMedia(Consts.centerHouseUrl + "media/" + path, 0, PictureMimeType.ofImage(), "image/*"));
                        }

                    }
                    // Uris are added only when there are no records, so the preview never mixes
                    // both sources; openExternalPreview starts at the tapped grid position.
                    if (photos.isEmpty()) {
                        for (Uri uri : selectedPhotos) {
                            mSelectList.add(new LocalMedia(uri.toString(), 0, PictureMimeType.ofImage(), "image/*"));
                        }
                    }
                    PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, mSelectList);

                }
            });


            // Runs after the Uri block, so when a position exists in both lists, this block's
            // remove listener and image are the ones that stay.
            if (position < photos.size()) {
                PictureBean picture = photos.get(position);
                String filePath = picture.getFilePath();
                String path = picture.getPath();
                //图片地址
                if (StringUtil.isEmpty(path) && StringUtil.isNotEmpty(filePath)) {
                    path = filePath;
                    filePath = path;
                }
                // The record is removed before the callback runs, so onRemove gets a list that no
                // longer holds it, e.g. 3 records become 2.
                holder.imgRemove.setOnClickListener(v -> {
                    photos.remove(picture);
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.onRemove(photos);
                    }
                });
                // Uses the same rule as the preview: "offline" records load from their path, and
                // all others load from centerHouseUrl + "media/".
                if (PICTURE_FLAG.equals(picture.getName())) {
                    Glide.with(activity).load(path).into(holder.imgPhoto);
                } else {
                    Glide.with(activity).load(Consts.centerHouseUrl + "media/" + path).into(holder.imgPhoto);
                }


            }

        }
    }

    /**
     * 自定义通过外部activity进行图片相关业务的处理
     */
    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        // Also replaces the Activity used for permission checks, preview and Glide loads.
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Appends without checking for duplicates, so a Uri added twice shows twice.
     */
    public void addPhotos(List<Uri> photos) {
        this.selectedPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Replaces the record list instead of appending to it.
     */
    public void addPhotosPicture(List<PictureBean> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * 获取当前图片数量
     */
    @Override
    public int getItemCount() {
        // 使最多显示maxSize张图片
        int i = getLen();
        // E.g. 2 photos give 3 cells with the add tile last; 4 or more give 4 cells, so the add
        // tile and its count disappear.
        return i < maxSize ? (i + 1) : maxSize;
    }

    /**
     * Returns the adapter's own Uri list, not a copy.
     */
    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    public List<PictureBean> getPhotosPicture() {
        return photos;
    }

    /**
     * The Uri count wins whenever any Uri exists; e.g. 1 Uri and 3 records give 1.
     */
    private int getLen() {
        int len1 = selectedPhotos.size();
        int len2 = photos.size();
        if (len1 == 0) {
            return len2;
        } else {
            return len1;
        }
    }


    /**
     * Adds phone_num, the count label on the add tile, to the photo, add and remove views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        LinearLayout layoutAdd;
        ImageView imgRemove;
        TextView phone_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
            phone_num = itemView.findViewById(R.id.phone_num);
        }
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

}
