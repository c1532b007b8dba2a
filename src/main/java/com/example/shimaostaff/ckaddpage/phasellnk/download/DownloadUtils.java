/*
 * Downloads a URL with a shared OkHttp client on an asynchronous call and streams the body into a
 * file under the external storage download folder, reporting progress, success or failure to a
 * listener. download builds the request and enqueues it; onResponse creates the target folder with
 * isExistDir, checks the joined path with isInsideDir, then copies the body in 2048-byte chunks.
 * Listener methods run on OkHttp's callback thread, not the UI thread.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.download;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {
    /**
     * Created on the first get() and then reused, so every download shares one OkHttpClient and
     * its connection pool.
     */
    private static DownloadUtils instance;
    private String TAG =  "下载页面";

    private final OkHttpClient okHttpClient;
    private Context context;

    public static DownloadUtils get() {
        if (instance == null) {
            instance = new DownloadUtils();
        }
        return instance;
    }

    private DownloadUtils() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url         下载连接
     * @param saveDir     储存下载文件的Download目录
     * @param listener    下载监听
     */
    public void download(Context context, final String url, final String saveDir, String fileName, final OnDownloadListener listener) {
        this.context = context;
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; the result arrives later through one of the two callback
        // methods below.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                // 创建储存下载文件的目录
                String savePath = isExistDir(saveDir);
                Log.w(TAG,"存储下载目录："+savePath);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an exception so the catch below reports it
                    // as onDownloadFailed.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(savePath, getNameFromUrl(fileName));
                    // Rejects names that resolve outside savePath, for example "../x.apk", which
                    // then end in onDownloadFailed.
                    if (!isInsideDir(new File(savePath), file)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    Log.w(TAG,"最终路径："+file);

                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of contentLength written so far: with total 4096, the first
                        // 2048-byte read gives 2048 / 4096 * 100 = 50.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
    /**
     * 在外部存储的download目录下创建下载目录，返回其绝对路径
     */
    private String isExistDir(String saveDir) throws IOException {

        // mkdirs returns false when the folder already exists, in which case createNewFile also
        // returns false and leaves the existing folder as it is.
        File downloadFile = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/download/", saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        Log.w(TAG,"下载目录："+savePath);
        return savePath;
    }

    /**
     * 判断文件是否位于指定目录之内
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        // The trailing separator stops a sibling such as /x/dl2/a from passing as inside /x/dl,
        // since the plain string /x/dl2 starts with /x/dl.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * 原样返回传入的文件名
     */
    @NonNull
    public String getNameFromUrl(String url) {
        return url;
    }
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
