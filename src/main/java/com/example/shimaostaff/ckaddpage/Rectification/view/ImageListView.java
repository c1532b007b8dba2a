/*
 * Shows Picture entries as a horizontal strip of thumbnails, each with a delete handle, followed
 * by an add button when the view is not read-only. Each change goes through bindImages, which
 * rebuilds every item from m_pictures, so item positions and delete tags always match list
 * indices. Tapping a thumbnail opens a full-screen preview of the whole list, starting at that
 * picture. Tapping add registers this view in the static m_choosedImgView fields of two
 * activities, enforces maxNum, and shows the camera or gallery dialog. The image itself comes back
 * through the Activity's onActivityResult (request codes 1 and 4), not through this view.
 */
package com.example.shimaostaff.ckaddpage.Rectification.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.utils.GlideEngine;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationFixActivity;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.RectificationFixAgainActivity;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.permission.PermissionUtil;
import com.example.shimaostaff.tools.permission.RequestPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;


public class ImageListView extends LinearLayout {
    private List<Picture> m_pictures = new ArrayList<>();
    public boolean m_readonly = false;
    @BindView(R.id.imagesParent)
    HorizontalScrollView m_imagesParent;
    @BindView(R.id.imageContainer)
    LinearLayout m_imageContainer;
    /**
     * Caps how many pictures the add button allows, 9 unless setMaxNum is called. It is checked
     * only when add is tapped, so bindImages and addPicture can still push the list past it.
     */
    private int maxNum=9;
    public String imgPath = "";

    public void setMaxNum(int max){
        maxNum=max;
    }

    private Context m_context;
    public ImageListView(Context context) {
        super(context);
    }

    /**
     * This is the only constructor that inflates layout_images, binds both containers and stores
     * m_context, and bindImages needs all three.
     */
    public ImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_images, this, true);
        ButterKnife.bind(this);
    }

    public ImageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<Picture> getPictures() {
        return m_pictures;
    }

    public void addPicture(Picture picture) {
        m_pictures.add(picture);
        bindImages(m_pictures);
    }

    public void reloadImages() {
        bindImages(m_pictures);
    }



    public void addLocalPicture(String path) {
        Picture picture = new Picture();
        picture.setId("-1");
        picture.setPath(path);
        m_pictures.add(picture);
        bindImages(m_pictures);
    }


    /**
     * A null list leaves the current strip in place. Otherwise the passed list is adopted by
     * reference and every item is rebuilt from it.
     */
    public void bindImages(List<Picture> pictures) {
        if (pictures == null) {
            return;
        }
        this.m_pictures = pictures;
        m_imageContainer.removeAllViews();
        for (int i = 0; i < m_pictures.size(); i++) {
            // Passing m_imagesParent as parent with attach set to false only supplies layout
            // params. The item is attached to m_imageContainer further down.
            View imageItemView = LayoutInflater.from(m_context).inflate(R.layout.item_images, this.m_imagesParent, false);
            ImageView imageView = imageItemView.findViewById(R.id.imageContent);

            Picture picture =m_pictures.get(i);
            // A picture with id "-1" came from addLocalPicture, so its path is loaded as is. Any
            // other id, including null, is loaded from Consts.commonBaseUrl + "media/" + path.
            if(picture.getId()!=null&&picture.getId().equalsIgnoreCase("-1")){
                Glide.with(m_context)
                .load(m_pictures.get(i).getPath())
                .into(imageView);
            }else {
                Glide.with(m_context)
                        .load(Consts.commonBaseUrl+"media/"+m_pictures.get(i).getPath())
                        .into(imageView);
            }
            // The loop variable i changes on each pass and cannot be captured by the listener, so
            // its value for this item is copied into finalI.
            int finalI = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> medias = new ArrayList<>();
                    for (Picture picture : m_pictures) {
                        // A "-1" picture keeps its path, as in bindImages; every other path gets
                        // CoreManage.getPicUrl() prepended.
                        if("-1".equalsIgnoreCase(picture.getId())){
                            medias.add(new LocalMedia(
                                    picture.getPath(), 0,
                                    PictureMimeType.ofImage(), "image/*"));
                        }else {
                            medias.add(new LocalMedia(
                                    CoreManage.getPicUrl() + picture.getPath(), 0,
                                    PictureMimeType.ofImage(), "image/*"));
                        }
                    }
                    int index=finalI;

                    // Opens the preview on the hosting Activity at the tapped position, with every
                    // picture of the current list as the pages. Example: tapping the third of five
                    // thumbnails opens at index 2.
                    PictureSelector.create((Activity) getContext())
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(index, medias);
                }
            });

            RelativeLayout deleteParent = imageItemView.findViewById(R.id.deleteParent);
            deleteParent.setVisibility(m_readonly ? GONE : VISIBLE);
            // The tag holds this item's position in m_pictures. It stays correct because every
            // removal rebuilds all items with new tags.
            deleteParent.setTag(i);
            deleteParent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to int selects List.remove(int index) rather than remove(Object).
                    // Example: with [a, b, c], tapping b's handle (tag 1) leaves [a, c], and the
                    // rebind retags them 0 and 1.
                    m_pictures.remove((int) v.getTag());
                    bindImages(m_pictures);
                }
            });
            m_imageContainer.addView(imageItemView);
        }
        // A read-only strip ends here, without the add button; the delete handles were already
        // hidden above.
        if (m_readonly) {
            return;
        }
        View addImageItemView = LayoutInflater.from(m_context).inflate(R.layout.item_image_button, this.m_imagesParent, false);
        addImageItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both static fields point at this view before the limit check, so whichever
                // activity receives the result knows which strip to add to.
                RectificationFixActivity.m_choosedImgView = ImageListView.this;
                RectificationFixAgainActivity.m_choosedImgView = ImageListView.this;
                // Uses >= so that, with maxNum 9, a tap at 9 pictures shows the toast and opens no
                // dialog, while a tap at 8 still opens it.
                if(m_pictures.size()>=maxNum) {
                    ToastUtil.show("最大上传" + maxNum + "张");
                    return;
                }
                ShowPhotoDialog();
            }
        });
        m_imageContainer.addView(addImageItemView);
    }

    public void setReadOnly(Boolean isReadOnly) {
        m_readonly = isReadOnly;
        bindImages(m_pictures);
    }






    /**
     * Same bottom dialog as in FileListView. The camera choice runs only after checkPermission
     * returns true, and the gallery choice asks Matisse for at most one image with request code 4.
     */
    private void ShowPhotoDialog() {
        Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_layout, null);
        TextView tv_dialog_paizhao = view.findViewById(R.id.tv_dialog_paizhao);
        TextView tv_dialog_xiangce = view.findViewById(R.id.tv_dialog_xiangce);
        TextView tv_dialog_quxiao = view.findViewById(R.id.tv_dialog_quxiao);
        tv_dialog_paizhao.setOnClickListener(v -> {
            if (checkPermission(getContext(), new String[]{
                    Manifest.permission.CAMERA
            })) {
                takePhoto();
            }
            dialog.dismiss();
        });
        tv_dialog_xiangce.setOnClickListener(v -> {
            Matisse.from((Activity) getContext())
                    .choose(MimeType.ofImage())
                    .captureStrategy(
                            new CaptureStrategy(true, "com.jsf.southcentral"))
                    .capture(false)
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.5f)
                    .imageEngine(new Glide4Engine())
                    .forResult(4);
            dialog.dismiss();
        });

        tv_dialog_quxiao.setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();

    }


    /**
     * Saves the target file in imgPath before starting the camera. The request-code-1 result
     * handler reads the photo from there, for example through addLocalPicture.
     */
    public void takePhoto() {
        imgPath = FileUtils.generateImgePathInStoragePath(getContext());
        Uri imageUri = Uri.fromFile(new File(imgPath));
        //拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) getContext()).startActivityForResult(intent, 1);
    }


    public boolean checkPermission(Context context, String[] permission) {
        return RequestPermissions.getInstance().requestPermissions((Activity) context,
                permission,
                PermissionUtil.ResultCode1);
    }




}
