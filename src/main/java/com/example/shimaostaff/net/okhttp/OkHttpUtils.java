/*
 * Holds the single shared OkHttpClient and runs built requests. A static builder method yields a
 * builder whose build gives a RequestCall; RequestCall.execute creates the okhttp Call and passes
 * it here. execute enqueues the call and posts each callback step to the main thread through
 * mDelivery: onBefore first, then the failure or success path, each ending with onAfter. A custom
 * client must go through initClient before the first getInstance, since the first instance made is
 * kept.
 */
package com.example.shimaostaff.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.example.shimaostaff.net.okhttp.builder.GetBuilder;
import com.example.shimaostaff.net.okhttp.builder.OtherRequestBuilder;
import com.example.shimaostaff.net.okhttp.builder.PostStringBuilder;
import com.example.shimaostaff.net.okhttp.callback.Callback;
import com.example.shimaostaff.net.okhttp.request.RequestCall;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Entry point of the request builders. Requests run on OkHttp's threads; every callback method is
 * delivered on the main thread.
 */
public class OkHttpUtils
{
    /**
     * volatile so the double-checked locking in initClient publishes a fully built instance to
     * other threads.
     */
    private volatile static OkHttpUtils mInstance;
    private OkHttpClient mOkHttpClient;
    private Executor mDelivery;

    public OkHttpUtils(OkHttpClient okHttpClient)
    {
        // With no client given, a default one is built with 10-second connect, read and write
        // timeouts.
        if (okHttpClient == null)
        {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        } else
        {
            mOkHttpClient = okHttpClient;
        }
        // Every callback runnable goes through this executor, which queues it on the main looper
        // in the order posted.
        final Handler handler = new Handler(Looper.getMainLooper());
        mDelivery = new Executor()
        {
            @Override
            public void execute(Runnable command)
            {
                handler.post(command);
            }
        };
    }

    /**
     * The first call wins: once an instance exists, the client passed here is ignored.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient)
    {
        if (mInstance == null)
        {
            synchronized (OkHttpUtils.class)
            {
                if (mInstance == null)
                {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance()
    {
        return initClient(null);
    }

    public Executor getDelivery()
    {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient()
    {
        return mOkHttpClient;
    }

    public static GetBuilder get()
    {
        return new GetBuilder();
    }

    public static PostStringBuilder postString()
    {
        return new PostStringBuilder();
    }

    public static OtherRequestBuilder post()
    {
        return new OtherRequestBuilder("POST");
    }

    public static OtherRequestBuilder put()
    {
        return new OtherRequestBuilder("PUT");
    }

    public static OtherRequestBuilder patch()
    {
        return new OtherRequestBuilder("PATCH");
    }

    /**
     * Precondition: requestCall.getCall() must already be built, as RequestCall.execute does
     * through buildCall before calling here.
     */
    public void execute(final RequestCall requestCall, Callback callback)
    {
        if (callback == null)
            callback = Callback.CALLBACK_DEFAULT;
        final Callback finalCallback = callback;
        final int id = requestCall.getOkHttpRequest().getId();
        final Object tag = requestCall.getOkHttpRequest().getTag();

        // onBefore is posted before the call is enqueued, so on the main queue it comes ahead of
        // the result callbacks.
        mDelivery.execute(new Runnable()
        {
            @Override
            public void run()
            {
                finalCallback.onBefore(requestCall.getRequest(), id);
            }
        });

        requestCall.getCall().enqueue(new okhttp3.Callback()
        {
            @Override
            public void onFailure(Call call, final IOException e)
            {
                sendFailResultCallback(call, e, finalCallback, id);
            }

            @Override
            public void onResponse(final Call call, final Response response)
            {
                try
                {
                    // A response can still arrive after cancel; it is then reported as a failure
                    // with a "Canceled!" IOException.
                    if (call.isCanceled())
                    {
                        sendFailResultCallback(call, new IOException("Canceled!"), finalCallback, id);
                        return;
                    }

                    // The callback decides which responses count; a rejected one becomes an error
                    // carrying the HTTP code, for a 500 ending in "is : 500".
                    if (!finalCallback.validateReponse(response, id))
                    {
                        sendFailResultCallback(call, new IOException("request failed , reponse's code is : " + response.code()), finalCallback, id);
                        return;
                    }

                    // Parsing runs here on the okhttp thread, before the body is closed below;
                    // only the parsed result goes to the main thread.
                    Object o = finalCallback.parseNetworkResponse(response, id);
                    sendSuccessResultCallback(o, tag, finalCallback, id);
                } catch (Exception e)
                {
                    sendFailResultCallback(call, e, finalCallback, id);
                } finally
                {
                    // Runs on the success, failure and exception paths alike, so the body is
                    // released once handling ends.
                    if (response.body() != null)
                        response.body().close();
                }
            }
        });
    }

    /**
     * onError and onAfter run in one posted runnable, so onAfter follows the error directly.
     */
    public void sendFailResultCallback(final Call call, final Exception e, final Callback callback, final int id)
    {
        mDelivery.execute(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    /**
     * Hands the parsed body to onResponse(String), and, when the request was tagged with a String
     * flag, to onResponse(String, flag) as well.
     */
    public void sendSuccessResultCallback(final Object object, final Object tag, final Callback callback, final int id)
    {
        mDelivery.execute(new Runnable()
        {
            @Override
            public void run()
            {
                // A null parse result reaches onResponse as null; any other result as its
                // toString.
                String response = object == null ? null : object.toString();
                try
                {
                    // A JSONException thrown by the handler goes to onError with a null call, and
                    // delivery goes on: the tagged onResponse and onAfter still run.
                    callback.onResponse(response);
                } catch (org.json.JSONException e)
                {
                    callback.onError(null, e, id);
                }
                // Only a String tag set on the builder triggers the second form; tag("list") gives
                // onResponse(response, "list").
                if (tag instanceof String)
                {
                    callback.onResponse(response, (String) tag);
                }
                callback.onAfter(id);
            }
        });
    }
}
