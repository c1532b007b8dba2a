/*
 * Shows a list of photo entries in a RecyclerView and opens a full-screen preview of the photo
 * that is tapped. Each entry is a string that is either a JSON object describing an uploaded file,
 * whose path is added to CoreManage.getPicUrl(), or a value passed as is to Glide and to the
 * preview. updatePhotos replaces the whole list. getSelectedPhotos returns the adapter's own list,
 * so changes made through it affect what is shown.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class PhotoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    //已选中的列表
    private List<String> photoList = new ArrayList<>();
    /**
     * Set on the first onCreateViewHolder and reused afterwards. onBindViewHolder takes its
     * context from it, which works because RecyclerView creates a holder before it binds one.
     */
    private LayoutInflater inflater;

    public PhotoDetailAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
             return photoList.size();

    }

    public List<String> getSelectedPhotos() {
        return photoList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
          // An entry that starts with { and ends with } is parsed as UploadImgBean.ValueBean and
          // loaded from the picture base URL plus its file path. Any other entry, including null,
          // goes straight to Glide.
          if(photoList.get(position)!= null && photoList.get(position).startsWith("{") && photoList.get(position).endsWith("}")) {
              UploadImgBean.ValueBean valueBean = GsonHelper.fromJson(photoList.get(position), UploadImgBean.ValueBean.class);
              Glide.with(inflater.getContext()).load(CoreManage.getPicUrl()+valueBean.getFilePath()).into(viewHolder.imgPhoto);
          }else {
              Glide.with(inflater.getContext()).load(photoList.get(position)).into(viewHolder.imgPhoto);
          }

        viewHolder.itemView.setOnClickListener((View v)->{
            List<LocalMedia> locan = new ArrayList<>();
            String file_no_score = photoList.get(position);
            // A null entry opens no preview.
            if (photoList.get(position) == null){
                return;
            }
            if (file_no_score.startsWith("{") && file_no_score.endsWith("}")) {
                UploadImgBean.ValueBean valueBean = GsonHelper.fromJson(file_no_score, UploadImgBean.ValueBean.class);
                locan.add(new LocalMedia(CoreManage.getPicUrl()+valueBean.getFilePath(), 0, PictureMimeType.ofImage(), "image/*"));
            }else {
                locan.add(new LocalMedia(file_no_score, 0, PictureMimeType.ofImage(), "image/*"));
            }

            // The preview gets a one-item list that holds only the tapped photo, so it opens at
            // index 0.
            PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, locan);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(inflater.inflate(R.layout.item_pic_detail,parent,false));
    }

    /**
     * Copies the given entries into the adapter's list and redraws every row; a null argument
     * throws from addAll.
     */
    public void updatePhotos(List<String> photos) {
        photoList.clear();
        photoList.addAll(photos);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView ( R.id.img_photo )
        ImageView imgPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills imgPhoto from the item view here, so the field is set before any
            // bind.
            ButterKnife.bind(this,itemView);
        }
    }

}
