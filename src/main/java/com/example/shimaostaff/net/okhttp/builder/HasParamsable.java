/*
 * Builder contract for setting parameters, as a whole map or one pair.
 */
package com.example.shimaostaff.net.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
    public abstract OkHttpRequestBuilder params(Map<String, String> params);

    public abstract OkHttpRequestBuilder addParams(String key, String val);
}
