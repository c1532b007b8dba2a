package com.ck.internalcontrol.framehelper.retrofit;

import com.ck.internalcontrol.framehelper.gson.GsonHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a bean, map or list into a JSON request body.
 */
public class RequestBodyWrap {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody wrap(Object object) {
        return RequestBody.create(JSON, GsonHelper.toJson(object));
    }
}
