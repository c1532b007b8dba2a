package com.example.shimaostaff.tools;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.example.shimaostaff.Consts;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.net.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one picture as a multipart "file" part to Constants.upload with the stored token. The
 * callback runs on the main thread: onSuccess gets the reply's "value" (fileId, fileName,
 * filePath …) as JSON text and the caller's tag; a failed or unreadable upload calls onFailed.
 * Offline (tag "-1") nothing is sent and onSuccess gets the local path with the tag "offline".
 */
public class UploadUtil {

    public interface UploadCallback {
        void onSuccess(String result, Object tag);

        void onFailed();
    }

    /** As uploadImageBackAll, but onSuccess gets the uploaded picture's URL (media/ + its filePath). */
    public static void uploadImage(Context context, Uri uri, UploadCallback callback) {
        uploadImageBackAll("", context, uri, new UploadCallback() {
            @Override
            public void onSuccess(String result, Object tag) {
                try {
                    callback.onSuccess(Consts.centerHouseUrl + "media/" + new JSONObject(result).getString("filePath"), tag);
                } catch (JSONException e) {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }
        });
    }

    public static void uploadImageBackAll(String tag, Context context, Uri uri, UploadCallback callback) {
        uploadImageBackByFile(tag, context, getPathFromUri(uri, context), callback);
    }

    public static void uploadImageBackPz(String tag, Context context, String path, UploadCallback callback) {
        uploadImageBackByFile(tag, context, path, callback);
    }

    public static void uploadImageBackByFile(final String tag, Context context, String path, final UploadCallback callback) {
        if ("-1".equals(tag)) {
            callback.onSuccess(path, "offline");
            return;
        }
        if (path == null || !new File(path).exists()) {
            callback.onFailed();
            return;
        }
        File file = new File(path);
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), image)
                .build();
        Request request = new Request.Builder()
                .url(Constants.upload)
                .addHeader("Authorization", "Bearer " + SPUtil.getString("UserToken", ""))
                .post(requestBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(callback::onFailed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                String value;
                try {
                    value = new JSONObject(body).getString("value");
                } catch (Exception e) {
                    value = null;
                }
                String result = response.isSuccessful() ? value : null;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (result == null) {
                        callback.onFailed();
                    } else {
                        callback.onSuccess(result, tag);
                    }
                });
            }
        });
    }

    /**
     * The local file behind a picked or captured picture.
     */
    public static String getPathFromUri(Uri uri, Context context) {
        return FileUtils.getFilePathForUri(context, uri);
    }
}
