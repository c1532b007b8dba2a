/*
 * Reads the whole body into a String on the network thread, decoded by its Content-Type charset or
 * else UTF-8.
 */
package com.briroza.platform.framework.core.okhttp.callback;

import okhttp3.Response;

/**
 * The response body as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
