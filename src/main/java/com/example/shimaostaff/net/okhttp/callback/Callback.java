/*
 * Base for response handlers: subclasses convert the Response in parseNetworkResponse and handle
 * errors and string results. The hooks around a call do nothing by default.
 */
package com.example.shimaostaff.net.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public abstract class Callback<T>
{

    /**
     * Shared no-op instance: it parses every response to null and ignores every event.
     */
    public static Callback CALLBACK_DEFAULT = new Callback()
    {
        public Object parseNetworkResponse(Response response, int id) throws Exception { return null; }
        public void onError(Call call, Exception e, int id) { }
        public void onResponse(String response) { }

        @Override
        public void onResponse(String response, String id) {

        }
    };


    public void onBefore(Request request, int id)
    {

    }

    public void onAfter(int id)
    {

    }


    public void onResponse(String progress, String id){

    }

    public void inProgress(float progress, long total, int id)
    {

    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e,  int id);

    public abstract void onResponse(String response) throws JSONException;

    /**
     * Only responses that OkHttp's isSuccessful accepts, codes 200 to 299, count as valid;
     * subclasses may override this.
     */
    public boolean validateReponse(Response response, int id)
    {
        return response.isSuccessful();
    }
}
