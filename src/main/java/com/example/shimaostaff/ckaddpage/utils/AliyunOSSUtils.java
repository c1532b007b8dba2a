/*
 * Network helper for uploading and downloading files over the shared OkHttp client, each request
 * carrying the saved user token as a Bearer header. Uploads report to the single listener set on
 * the shared instance. Downloads report to a listener passed with each call. Both requests run
 * asynchronously.
 */
package com.example.shimaostaff.ckaddpage.utils;

import android.content.Context;

import com.example.shimaostaff.Consts;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.tools.HttpUtilApp;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * File storage of the audit screens: uploads go to the file service (Constants.upload) and report
 * the stored path, or that the upload failed; downloads save a file into the app's download
 * folder. Listeners are called on OkHttp's thread.
 */
public class AliyunOSSUtils {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static AliyunOSSUtils instance;
    /**
     * One listener for all uploads: a later setUpLoadListener also redirects the results of
     * uploads already in flight.
     */
    private UploadListener upLoadListener;

    public interface UploadListener {
        void onUpLoadComplete(String path);

        void onUpLoadFailed();
    }

    public interface OnLoadListener {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    public static synchronized AliyunOSSUtils getInstance() {
        if (instance == null) {
            instance = new AliyunOSSUtils();
        }
        return instance;
    }

    public void setUpLoadListener(UploadListener listener) {
        this.upLoadListener = listener;
    }

    /**
     * Uploads the local file; the listener gets the stored file's path.
     */
    public void upLoadMultipleFile(String localPath) {
        File file = new File(localPath);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        Request request = new Request.Builder()
                .url(Constants.upload)
                .addHeader("Authorization", "Bearer " + SPUtil.getString("UserToken", ""))
                .post(requestBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (upLoadListener != null) {
                    upLoadListener.onUpLoadFailed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // value comes as a JSON string (or an object), as the other upload callers read it
                    JSONObject value = new JSONObject(new JSONObject(response.body().string()).getString("value"));
                    if (upLoadListener != null) {
                        // The stored path is the "filePath" field of the decoded value.
                        upLoadListener.onUpLoadComplete(value.getString("filePath"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (upLoadListener != null) {
                        upLoadListener.onUpLoadFailed();
                    }
                }
            }
        });
    }

    /**
     * Downloads the file (a full URL, or a path on the file service) into the app's download
     * folder; the listener gets the message to show.
     */
    public void downLoadFile(Context context, String path, final OnLoadListener listener) {
        // An empty path fails at once, on the caller's thread, before any request is made.
        if (path == null || path.isEmpty()) {
            listener.onFailure("文件地址为空");
            return;
        }
        // A path beginning with "http" is used as-is; otherwise one leading slash is dropped and
        // the rest appended to Consts.centerHouseUrl, so "/docs/a.pdf" becomes centerHouseUrl +
        // "docs/a.pdf".
        String url = path.startsWith("http") ? path : Consts.centerHouseUrl + (path.startsWith("/") ? path.substring(1) : path);
        File dir = context.getExternalFilesDir("download");
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        // Saved under the path's last segment, "docs/a.pdf" giving "a.pdf"; an existing file of
        // that name is overwritten.
        final File target = new File(dir, path.substring(path.lastIndexOf('/') + 1));
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + SPUtil.getString("UserToken", ""))
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is reported as a failure without writing anything.
                if (!response.isSuccessful()) {
                    listener.onFailure("下载失败");
                    return;
                }
                // Streams the body in 8 KB chunks; try-with-resources closes both streams whether
                // or not copying succeeds.
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    // A partly written file is removed, so a failed download leaves no truncated
                    // copy.
                    target.delete();
                    listener.onFailure("下载失败");
                    return;
                }
                listener.onSuccess("已下载到 " + target.getAbsolutePath());
            }
        });
    }
}
