/*
 * Renders a list of Picture entries as a column of text rows inside a bound container, one
 * inflated item per picture showing its name. Pictures enter through addPicture, addLocalPicture
 * or bindImages, and each of these rebuilds every row from m_pictures. getPictures hands back that
 * same list object, so changes the caller makes to it show up on the next rebind. The class also
 * carries camera and gallery launch helpers. These start activities on the hosting Activity with
 * request codes 1 and 4, and the path of the camera shot is left in imgPath for the result handler
 * to read.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.CoreManage;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.permission.PermissionUtil;
import com.example.shimaostaff.tools.permission.RequestPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;


/**
 * Casts getContext() to Activity for the camera, gallery and permission calls, so the view must
 * sit in an Activity context.
 */
public class FileListView extends LinearLayout {
    private List<Picture> m_pictures = new ArrayList<>();
    public boolean m_readonly = false;
    @BindView(R.id.imageContainer)
    LinearLayout m_imageContainer;

    /**
     * Set by takePhoto before the camera starts. It stays "" until then, and each later takePhoto
     * call overwrites it.
     */
    public String imgPath = "";

    private Context m_context;
    public FileListView(Context context) {
        super(context);
    }

    /**
     * This is the only constructor that inflates the layout, binds m_imageContainer and stores
     * m_context. bindImages relies on both, so the view must be built through this constructor,
     * which is the one used for XML inflation.
     */
    public FileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_images_phasell, this, true);
        ButterKnife.bind(this);
    }

    public FileListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<Picture> getPictures() {
        return m_pictures;
    }

    /**
     * Appends first and then rebuilds every row, so the new picture appears last.
     */
    public void addPicture(Picture picture) {
        m_pictures.add(picture);
        bindImages(m_pictures);
    }

    public void reloadImages() {
        bindImages(m_pictures);
    }



    /**
     * The id "-1" tags a picture as a local file path rather than a stored one. ImageListView uses
     * the same marker to decide how to load the image.
     */
    public void addLocalPicture(String path) {
        Picture picture = new Picture();
        picture.setId("-1");
        picture.setPath(path);
        m_pictures.add(picture);
        bindImages(m_pictures);
    }


    /**
     * A null list is ignored and the current rows are kept. Any other list replaces m_pictures by
     * reference, not by copy. All rows are then removed and rebuilt, so the cost grows with the
     * size of the list on every add.
     */
    public void bindImages(List<Picture> pictures) {
        if (pictures == null) {
            return;
        }
        Log.i("aaaa", "bindImages: "+pictures.size());
        this.m_pictures = pictures;
        m_imageContainer.removeAllViews();
        for (int i = 0; i < m_pictures.size(); i++) {
            // Inflated with this view as parent but not attached. That gives the item the right
            // layout params; addView below is what actually attaches it.
            View imageItemView = LayoutInflater.from(m_context).inflate(R.layout.item_file_images, this, false);
            TextView imageView = imageItemView.findViewById(R.id.imageContent);
            imageView.setText(m_pictures.get(i).getName());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> medias = new ArrayList<>();
                    for (Picture picture : m_pictures) {
                        medias.add(new LocalMedia(
                                 CoreManage.getPicUrl()  + picture.getPath(), 0,
                                PictureMimeType.ofImage(), "image/*"));
                    }
                }
            });

            m_imageContainer.addView(imageItemView);
        }
    }

    /**
     * Only stores the flag and rebinds.
     */
    public void setReadOnly(Boolean isReadOnly) {
        m_readonly = isReadOnly;
        bindImages(m_pictures);
    }






    /**
     * Builds a dialog with three choices and pins it to the bottom of the window at full width.
     * The camera choice launches takePhoto only when checkPermission returns true. The gallery
     * choice opens a single-image picker with request code 4. The dialog is dismissed after either
     * choice, whatever its outcome.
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
     * Creates a new file path first, so the camera writes its output to imgPath. The result comes
     * back to the Activity's onActivityResult with request code 1, not to this view.
     */
    public void takePhoto() {
        imgPath = FileUtils.generateImgePathInStoragePath(getContext());
        Uri imageUri = Uri.fromFile(new File(imgPath));
        //拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) getContext()).startActivityForResult(intent, 1);
    }


    /**
     * Returns the helper's result as is. The camera is launched only when it reports true, so a
     * refused or still-pending request launches nothing.
     */
    public boolean checkPermission(Context context, String[] permission) {
        return RequestPermissions.getInstance().requestPermissions((Activity) context,
                permission,
                PermissionUtil.ResultCode1);
    }




}
