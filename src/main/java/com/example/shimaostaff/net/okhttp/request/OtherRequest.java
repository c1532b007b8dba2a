/*
 * Turns the settings gathered by a builder into one okhttp Request. The constructor checks and
 * stores them, build wraps this object in a RequestCall, and generateRequest, called later from
 * RequestCall.buildCall, makes the Request with headers, tag and, for methods other than GET and
 * HEAD, a body from buildRequestBody.
 */
package com.example.shimaostaff.net.okhttp.request;

import android.text.TextUtils;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request of any method: GET and HEAD carry no body; POST, PUT and PATCH send the given body,
 * else the content as plain text, else an empty form.
 */
public class OtherRequest
{
    private static MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected int id;

    private RequestBody requestBody;
    private String method;
    private String content;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag, Map<String, String> params, Map<String, String> headers, int id)
    {
        // A null url fails here, when the builder's build runs, rather than later when the okhttp
        // Request is made.
        if (url == null)
        {
            throw new IllegalArgumentException("url can not be null.");
        }
        this.requestBody = requestBody;
        this.method = method;
        this.content = content;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
    }

    public RequestCall build()
    {
        return new RequestCall(this);
    }

    public int getId()
    {
        return id;
    }

    public Object getTag()
    {
        return tag;
    }

    protected RequestBody buildRequestBody()
    {
        // Order of precedence: a ready body, then non-empty content as plain text, then params as
        // a form.
        if (requestBody != null)
        {
            return requestBody;
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty content falls through to the
        // form.
        if (!TextUtils.isEmpty(content))
        {
            return RequestBody.create(MEDIA_TYPE_PLAIN, content);
        }
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        // With no params this is an empty form, so POST, PUT and PATCH still get a body.
        return builder.build();
    }

    public Request generateRequest()
    {
        // The tag is set on the okhttp Request and also kept in this object, where getTag reads it
        // for the callback's flag.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        Headers.Builder headerBuilder = new Headers.Builder();
        if (headers != null)
        {
            for (Map.Entry<String, String> entry : headers.entrySet())
            {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        builder.headers(headerBuilder.build());
        // okhttp rejects a body on GET or HEAD and requires one for POST, PUT and PATCH, hence the
        // split; the comparison is case-sensitive.
        if ("GET".equals(method) || "HEAD".equals(method))
        {
            builder.method(method, null);
        } else
        {
            builder.method(method, buildRequestBody());
        }
        return builder.build();
    }
}
