/*
 * Wraps a string, by default as UTF-8 plain text, as the POST body.
 */
package com.example.shimaostaff.net.okhttp.builder;

import com.example.shimaostaff.net.okhttp.request.OtherRequest;
import com.example.shimaostaff.net.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * POST with a string body of the given media type (plain text if none is set).
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder>
{
    private String content;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content)
    {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build()
    {
        // Null content becomes an empty body; since a body is always passed, OtherRequest uses it
        // as is and the params do not form the body.
        RequestBody body = RequestBody.create(mediaType, content == null ? "" : content);
        return new OtherRequest(body, null, "POST", url, tag, params, headers, id).build();
    }
}
