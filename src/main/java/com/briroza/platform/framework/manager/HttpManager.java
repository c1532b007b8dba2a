/*
 * Both calls send an authenticated GET through OkHttpUtils; the callback type decides whether the
 * body becomes a String or is saved to a file.
 */
package com.briroza.platform.framework.manager;

import com.briroza.platform.framework.core.okhttp.OkHttpUtils;
import com.briroza.platform.framework.core.okhttp.callback.FileCallBack;
import com.briroza.platform.framework.core.okhttp.callback.StringCallback;

public class HttpManager {

    public static void getJson(String url, StringCallback callback) {
        OkHttpUtils.getWithToken().url(url).build().execute(callback);
    }

    public static void downloadFile(String url, FileCallBack callback) {
        OkHttpUtils.getWithToken().url(url).build().execute(callback);
    }
}
