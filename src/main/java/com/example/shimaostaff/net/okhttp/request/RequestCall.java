/*
 * Links one OtherRequest to its okhttp Call: buildCall makes the Request and the Call on the
 * shared client, and execute then hands this object to OkHttpUtils, which reads them back through
 * getCall and getRequest.
 */
package com.example.shimaostaff.net.okhttp.request;

import com.example.shimaostaff.net.okhttp.OkHttpUtils;
import com.example.shimaostaff.net.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A built request, ready to run on the shared client.
 */
public class RequestCall
{
    private OtherRequest okHttpRequest;
    private Request request;
    private Call call;

    public RequestCall(OtherRequest request)
    {
        this.okHttpRequest = request;
    }

    public Call buildCall(Callback callback)
    {
        // request and call stay null until this runs.
        request = okHttpRequest.generateRequest();
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public void execute(Callback callback)
    {
        buildCall(callback);
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Call getCall()
    {
        return call;
    }

    public Request getRequest()
    {
        return request;
    }

    public OtherRequest getOkHttpRequest()
    {
        return okHttpRequest;
    }

    public void cancel()
    {
        // Before buildCall there is no call, so cancel then does nothing.
        if (call != null)
        {
            call.cancel();
        }
    }
}
