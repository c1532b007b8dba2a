/*
 * Shows a vertical list of attachment rows, one per Picture, where the user can preview, download
 * or remove each one. Every change to the list ends in bindImages: addPicture, addLocalPicture,
 * clearList, setReadOnly, reloadImages and a delete tap all call it. bindImages discards all rows
 * and inflates them again from m_pictures, so each row's tag is its list position as of the last
 * rebuild. Preview, download and takePhoto cast the view's context to Activity, so the view must
 * sit in an Activity. takePhoto starts the camera with request code 1 and leaves the target file
 * path in imgPath.
 */
package com.example.shimaostaff.ckaddpage.Rectification.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.utils.GlideEngine;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.permission.PermissionUtil;
import com.example.shimaostaff.tools.permission.RequestPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ZgdFileListView extends LinearLayout {
    @BindView(R.id.imagesParent)
    LinearLayout m_imagesParent;
    @BindView(R.id.imageContainer)
    LinearLayout m_imageContainer;
    /**
     * Backing list for the rows. bindImages replaces it with the list it is given, and getPictures
     * returns this same list, so changes made through that list show only after reloadImages.
     */
    private List<Picture> m_pictures = new ArrayList<>();
    public boolean m_readonly = false;
    /**
     * Only addPicture enforces this limit. With the default of 9 and nine pictures held, a tenth
     * addPicture call shows the limit toast and adds nothing.
     */
    private int maxNum = 9;
    private AliyunOSSUtils ossUtils;
    /**
     * Set only by the two-argument constructor; bindImages uses it to get the LayoutInflater for
     * each row.
     */
    private Context m_context;
    /**
     * Path of the file the camera is asked to write in takePhoto; it stays empty until then.
     */
    public String imgPath = "";

    public ZgdFileListView(Context context) {
        super(context);

    }

    /**
     * Constructor used when the view is declared in layout XML. It inflates layout_zgd_images into
     * this view with attach set to true and only then binds the fields, because ButterKnife looks
     * the ids up among the inflated children.
     */
    public ZgdFileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ossUtils = AliyunOSSUtils.getInstance();
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_zgd_images, this, true);
        ButterKnife.bind(this);
    }

    public ZgdFileListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only later addPicture calls see the new limit; pictures already held are not trimmed.
     */
    public void setMaxNum(int max){
        this.maxNum = max;
    }
    public void clearList(){
        m_pictures.clear();
        bindImages(m_pictures);
    }
    public List<Picture> getPictures() {
        return m_pictures;
    }
    public void addPicture(Picture picture) {
        if (m_pictures.size() >= maxNum) {
            ToastUtil.show("最大上传" + maxNum + "张");
            return;
        }
        m_pictures.add(picture);
        bindImages(m_pictures);
    }

    public void reloadImages() {
        bindImages(m_pictures);
    }

    /**
     * Wraps a local file path in a Picture with id "-1" and appends it. Unlike addPicture, it does
     * not check maxNum.
     */
    public void addLocalPicture(String filePath) {
        Picture picture = new Picture();
        picture.setId("-1");
        picture.setPath(filePath);
        m_pictures.add(picture);
        bindImages(m_pictures);
    }

    /**
     * A null list is ignored and leaves the current rows. Otherwise the given list becomes
     * m_pictures, the container is emptied, and one row is inflated per entry, with the entry's
     * index stored in the tags of its eye, delete and download icons.
     */
    public void bindImages(List<Picture> pictures) {
        if (pictures == null) {
            return;
        }
        m_pictures = pictures;
        // Clearing first keeps rows from piling up, since each call adds one row per picture
        // again.
        m_imageContainer.removeAllViews();
        for (int i = 0; i < m_pictures.size(); i++) {
            // m_imagesParent only supplies layout parameters here (attach is false); the row is
            // added to m_imageContainer at the end of the loop.
            View imgView = LayoutInflater.from(m_context).inflate(R.layout.item_images_add_file, m_imagesParent, false);
            TextView textView = imgView.findViewById(R.id.imageContent);

            // A non-empty getName is used as the label. Otherwise the text after the last '/' is
            // URL-decoded as UTF-8: path a/b/report%20v1.pdf gives report%20v1.pdf and shows
            // report v1.pdf. With no '/', lastIndexOf returns -1 and the whole path is used.
            int index = m_pictures.get(i).getPath().lastIndexOf('/');
            String fileName = m_pictures.get(i).getPath().substring(index + 1);
            String tempName = m_pictures.get(i).getName();
            if (StringUtil.isNotEmpty(tempName)) {
                textView.setText(tempName);
            } else if (fileName == null || "".equals(fileName)) {
                try {
                    textView.setText(URLDecoder.decode(m_pictures.get(i).getPath(), "utf8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    textView.setText(m_pictures.get(i).getPath());
                }
            } else {
                try {
                    textView.setText(URLDecoder.decode(fileName, "utf8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    textView.setText(fileName);
                }
            }
            ImageView ic_eye = imgView.findViewById(R.id.ic_eye);
            // The preview eye appears only for paths longer than one character that Util.isPic
            // accepts. Other rows keep their download icon.
            if (m_pictures.get(i).getPath() != null && m_pictures.get(i).getPath().length() > 1 && Util.isPic(m_pictures.get(i).getPath())) {
                ic_eye.setVisibility(VISIBLE);
            } else {
                ic_eye.setVisibility(GONE);
            }
            // The position reaches the listener through the tag, which is read back from the
            // clicked view, not through the loop variable.
            ic_eye.setTag(i);
            ic_eye.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Picture picture = m_pictures.get((Integer) v.getTag());
                    List<LocalMedia> list = new ArrayList<>();
                    // Builds a one-item LocalMedia list from the stored path and opens
                    // PictureSelector's external preview at position 0.
                    list.add(new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/*"));
                    PictureSelector.create((Activity)getContext())
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0,list);

                }
            });
            ImageView iv_del = imgView.findViewById(R.id.arrow_dong);
            ImageView iv_del2 = imgView.findViewById(R.id.ic_del);
            // Read-only mode hides only the delete icon; the download icon stays active.
            iv_del2.setVisibility(m_readonly ? GONE : VISIBLE);
            iv_del2.setTag(i);
            iv_del.setTag(i);
            iv_del2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to int selects remove(int index), not remove(Object). The rebuild
                    // that follows renumbers the remaining tags: deleting index 1 of three makes
                    // the old index 2 become 1.
                    m_pictures.remove((int) v.getTag());
                    bindImages(m_pictures);

                }
            });
            iv_del.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Picture picture = m_pictures.get((int) v.getTag());
                    // Passes the stored path to AliyunOSSUtils.downLoadFile. Success and failure
                    // messages are both posted to the UI thread before being shown as a toast, and
                    // a null message shows nothing.
                    ossUtils.downLoadFile(getContext(), picture.getPath(), new AliyunOSSUtils.OnLoadListener() {
                        @Override
                        public void onSuccess(String data) {

                            ((Activity)getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (data != null) {
                                        ToastUtil.show(data);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(String data) {
                            ((Activity)getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (data != null) {
                                        ToastUtil.show(data);
                                    }

                                }
                            });
                        }
                    });
                }
            });
            m_imageContainer.addView(imgView);
        }
    }


    /**
     * Rebinds so the delete icons of existing rows are shown or hidden at once. A null Boolean
     * throws when it is unboxed.
     */
    public void setReadOnly(Boolean readOnly) {
        m_readonly = readOnly;
        bindImages(m_pictures);
    }

    /**
     * EXTRA_OUTPUT tells the camera to write to the file at imgPath. The result comes back to the
     * hosting Activity under request code 1, and this view adds nothing to its list by itself.
     */
    public void takePhoto() {
        imgPath = FileUtils.generateImgePathInStoragePath(getContext());
        Uri imgUri = Uri.fromFile(new File(imgPath));
        //这是调用相机的intent
        Intent myIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //将imaUri放入myIntent
        myIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        //通过startActivityForResult启动这个相机的Intent
        ((Activity) getContext()).startActivityForResult(myIntent, 1);
    }

    /**
     * Returns exactly what RequestPermissions.requestPermissions reports, using
     * PermissionUtil.ResultCode1 as the request code. The passed context must be an Activity.
     */
    public boolean checkPermission(final Context activity, final String[] permissions) {
        if (RequestPermissions.getInstance().requestPermissions((Activity) activity, permissions, PermissionUtil.ResultCode1)) {
            return true;
        }
        return false;
    }
}
