/*
 * Builds a HEAD request from the URL, tag, params, headers and id collected by GetBuilder.
 */
package com.example.shimaostaff.net.okhttp.builder;

import com.example.shimaostaff.net.okhttp.request.OtherRequest;
import com.example.shimaostaff.net.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers, id).build();
    }
}
