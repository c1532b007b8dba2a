/*
 * parseNetworkResponse runs on the network thread: it creates the folder, streams the body into
 * the file in 8 KB chunks, and posts each progress value to the main thread, where inProgress
 * runs.
 */
package com.briroza.platform.framework.core.okhttp.callback;

import com.briroza.platform.framework.core.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * Saves the response body as destFileName in destFileDir, reporting progress on the way.
 */
public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        // The download stops only when mkdirs fails and the folder is still absent; OkHttpUtils
        // turns the exception into onError.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destFileDir);
        }
        File file = new File(dir, destFileName);
        // -1 when the server sends no length, and progress then stays 0.
        final long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        // FileOutputStream overwrites any existing file of the same name.
        try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // For example 4096 of 16384 bytes gives 0.25; the value is kept in a final local
                // because the posted lambda runs later.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                OkHttpUtils.getInstance().getDelivery().post(() -> inProgress(progress, total));
            }
        }
        return file;
    }
}
