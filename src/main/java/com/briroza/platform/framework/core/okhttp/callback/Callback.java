package com.briroza.platform.framework.core.okhttp.callback;

import org.json.JSONException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result of a request: parseNetworkResponse runs on the network thread, the other methods on the
 * main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response) throws JSONException;

    public void inProgress(float progress, long total) {
    }

    public void onAfter() {
    }
}
