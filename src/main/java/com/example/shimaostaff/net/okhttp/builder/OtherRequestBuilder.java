/*
 * Collects a method name and an optional ready body for OtherRequest; without a body, OtherRequest
 * sends the params as a form.
 */
package com.example.shimaostaff.net.okhttp.builder;

import com.example.shimaostaff.net.okhttp.request.OtherRequest;
import com.example.shimaostaff.net.okhttp.request.RequestCall;

import okhttp3.RequestBody;

/**
 * Builder for POST, PUT and PATCH with an optional request body.
 */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder>
{
    private RequestBody requestBody;
    private String method;

    public OtherRequestBuilder(String method)
    {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody)
    {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build()
    {
        // Content is passed as null, so the body is requestBody if set, else the params as a form,
        // possibly empty.
        return new OtherRequest(requestBody, null, method, url, tag, params, headers, id).build();
    }
}
