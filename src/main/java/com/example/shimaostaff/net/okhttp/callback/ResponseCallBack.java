/*
 * String-result callback: parseNetworkResponse reads the whole body as a string, and setFlag is an
 * empty hook that RequestData calls before executing.
 */
package com.example.shimaostaff.net.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * String类型的回调
 */
public abstract class ResponseCallBack extends Callback<String>
{


    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException
    {
        return response.body().string();
    }

    public void setFlag(String flag){
    }
}
