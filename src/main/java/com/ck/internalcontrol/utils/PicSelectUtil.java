/*
 * Opens the PictureSelector image gallery from a Fragment or an Activity with identical settings:
 * images only, Glide for thumbnails, at most maxSize picks and compression at quality 60.
 */
package com.ck.internalcontrol.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PicSelectUtil {
    public static void selectPicture(Fragment context, int maxSize) {
        // The picked files come back to the given fragment's onActivityResult under request code
        // PictureConfig.CHOOSE_REQUEST, so the caller must handle that code there.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSize)
                .compress(true)
                .compressQuality(60)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    public static void selectPicture(Activity context, int maxSize) {
        // Same settings as the Fragment overload; results arrive in the activity's
        // onActivityResult.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSize)
                .compress(true)
                .compressQuality(60)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
