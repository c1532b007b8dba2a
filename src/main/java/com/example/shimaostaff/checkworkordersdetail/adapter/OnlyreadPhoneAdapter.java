/*
 * Displays up to four photos read-only, taken from picked Uris or, when there are none, from
 * PictureBean items, followed by one blank cell while fewer than four are held. getLen picks which
 * list sets the count, and onBindViewHolder hides the image of the cell at that index. Each photo
 * cell loads its image and, when tapped, opens a full-screen preview that starts at its position.
 * Cells carry only an image view, with no add area or remove icon.
 */
package com.example.shimaostaff.checkworkordersdetail.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

public class OnlyreadPhoneAdapter extends RecyclerView.Adapter<OnlyreadPhoneAdapter.ViewHolder> {

    /**
     * PictureBeans whose name equals this value load their path as given; others get
     * Consts.centerHouseUrl plus the media prefix.
     */
    public static final String PICTURE_FLAG = "offline";
    private List<Uri> selectedPhotos = new ArrayList<>();
    private List<PictureBean> photos = new ArrayList<>();
    private LayoutInflater inflater;
    private AddPhotoClickListener listener;
    private AddPhotoCallback callback;
    private Activity activity;
    private int orderType;
    private int CAMERA_OK = 0;


    /**
     * Caps the cell count at four; once four photos are held the trailing blank cell disappears.
     */
    private static final int maxSize = 4;

    public OnlyreadPhoneAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent and reused for later cells and as the
        // Glide context.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_photo_only_read, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position equal to getLen is the trailing blank cell: two Uris give images in cells 0
        // and 1 and an empty cell 2.
        if (position == getLen()) {
            holder.imgPhoto.setVisibility(View.INVISIBLE);
        } else {
            holder.imgPhoto.setVisibility(View.VISIBLE);
            // Uris are read by cell position, which works because getLen follows this list
            // whenever it is non-empty.
            if (selectedPhotos.size() != 0) {
                final Uri item = selectedPhotos.get(position);
                Glide.with(inflater.getContext()).load(item).into(holder.imgPhoto);
            }

            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    // The preview is built from the PictureBean items, or from the Uris when there
                    // are none; an empty path falls back to the file path.
                    for (PictureBean bean : photos){
                        String name = bean.getName();
                        String path = bean.getPath();
                        if (StringUtil.isEmpty(path)){
                            path = bean.getFilePath();
                        }
                        if(TextUtils.equals(name, PICTURE_FLAG)){
                            selectList.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), "image/*"));

                        }else{
                            selectList.add(new LocalMedia(Consts.centerHouseUrl + "media/" + path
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

            // PictureBeans bind after Uris, so when both lists cover this position the PictureBean
            // image replaces the Uri one.
            if (position < photos.size()) {
                final PictureBean picture = photos.get(position);
                String path = picture.getPath();
                // An empty path falls back to the file path, the same way the preview list does.
                if (StringUtil.isEmpty(path)){
                    path = picture.getFilePath();
                }
                if(TextUtils.equals(picture.getName(), PICTURE_FLAG)){
                    com.bumptech.glide.Glide.with(activity).load(path).into(holder.imgPhoto);

                }else{
                    // Server images here use Consts.centerHouseUrl rather than the common base
                    // URL.
                    com.bumptech.glide.Glide.with(activity).load(Consts.centerHouseUrl + "media/" + path).into(holder.imgPhoto);
                }
            }
        }
    }

    /**
     * Also replaces the activity that the preview is opened from.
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
        void onRemove(List<PictureBean> photos);
    }

    /**
     * Appends to the Uris, while addPhotosPicture clears and replaces the PictureBeans.
     */
    public void addPhotos(List<Uri> selectedPhotos) {
        this.selectedPhotos.addAll(selectedPhotos);
        notifyDataSetChanged();
    }

    public void addPhotosPicture(List<PictureBean> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int len = getLen();
        // Three photos give four cells, the last one blank; four or more give exactly four.
        return len < maxSize ? len + 1 : maxSize;
    }

    /**
     * Returns the live list, so a caller's changes show after the next refresh.
     */
    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    public List<PictureBean> getPhotosPicture() {
        return photos;
    }

    /**
     * Uris take precedence: two Uris and three PictureBeans give 2.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
        }
    }
}
