/*
 * Wraps one shared OkHttpClient in a lazily created singleton and builds requests in steps: a
 * static factory picks a builder, url and body options fill it, build() turns it into a
 * RequestCall, and execute sends it asynchronously. The configuration methods replace the shared
 * client, so they affect only calls executed afterwards. A transport failure, a non-2xx status, a
 * parse error or an exception from onResponse each ends in the callback's onError, and each path
 * then calls onAfter.
 */
package com.briroza.platform.framework.core.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.briroza.platform.common.application.BaseApplication;
import com.briroza.platform.framework.core.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests built as url → build() → execute(callback). The "WithToken" builders carry the
 * platform token (BaseApplication.Token_WY) as a bearer Authorization header. Results are
 * delivered on the main thread.
 */
public class OkHttpUtils {
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile OkHttpUtils instance;
    /**
     * Not final: setConnectTimeout and setCertificates swap in a rebuilt client, and execute reads
     * it at call time.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread.
     */
    private final Handler delivery = new Handler(Looper.getMainLooper());
    /**
     * null turns request logging off.
     */
    private String debugTag;

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Logs each request's url under the tag.
     */
    public OkHttpUtils debug(String tag) {
        debugTag = tag;
        return this;
    }

    public OkHttpUtils setConnectTimeout(long timeout, TimeUnit unit) {
        // newBuilder keeps the existing settings and shares the connection pool; only the connect
        // timeout changes.
        client = client.newBuilder().connectTimeout(timeout, unit).build();
        return this;
    }

    /**
     * Trusts the system's certificate authorities (no app-specific certificates).
     */
    public OkHttpUtils setCertificates() {
        // newBuilder().build() copies the current settings unchanged.
        client = client.newBuilder().build();
        return this;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /**
     * Each factory reads Token_WY when it is called, so a builder made before the token is set
     * carries the old token or none. The plain and _WY variants build the same thing.
     */
    public static GetBuilder getWithToken() {
        return new GetBuilder(BaseApplication.Token_WY);
    }

    public static GetBuilder getWithToken_WY() {
        return new GetBuilder(BaseApplication.Token_WY);
    }

    public static PostFormBuilder postWithToken() {
        return new PostFormBuilder(BaseApplication.Token_WY);
    }

    public static PostFormBuilder postWithToken_WY() {
        return new PostFormBuilder(BaseApplication.Token_WY);
    }

    public static PostStringBuilder postStringWithToken_WY() {
        return new PostStringBuilder(BaseApplication.Token_WY);
    }

    /**
     * B is the concrete builder type, so url() returns it and subclass methods such as content()
     * can follow in the chain.
     */
    public abstract static class RequestBuilder<B extends RequestBuilder<B>> {
        protected String url;
        protected final String token;

        RequestBuilder(String token) {
            this.token = token;
        }

        @SuppressWarnings("unchecked")
        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        protected abstract RequestBody body();

        /**
         * url() must be called first, because Request.Builder rejects a null or malformed url.
         */
        public RequestCall build() {
            Request.Builder builder = new Request.Builder().url(url);
            // A null or empty token sends no Authorization header at all, rather than a bare
            // "Bearer ".
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", "Bearer " + token);
            }
            RequestBody body = body();
            // A null body, as GetBuilder returns, leaves the default GET; any other body makes the
            // request a POST.
            if (body != null) {
                builder.post(body);
            }
            return new RequestCall(builder.build());
        }
    }

    public static class GetBuilder extends RequestBuilder<GetBuilder> {
        GetBuilder(String token) {
            super(token);
        }

        @Override
        protected RequestBody body() {
            return null;
        }
    }

    public static class PostStringBuilder extends RequestBuilder<PostStringBuilder> {
        /**
         * With neither content nor mediaType set, the request posts an empty text/plain body.
         */
        private String content = "";
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

        PostStringBuilder(String token) {
            super(token);
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        @Override
        protected RequestBody body() {
            return RequestBody.create(mediaType, content);
        }
    }

    /**
     * Multipart form: the params as text parts, then the files.
     */
    public static class PostFormBuilder extends RequestBuilder<PostFormBuilder> {
        /**
         * LinkedHashMap keeps the parts in insertion order; a repeated name replaces the earlier
         * value in its original place.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, File> files = new LinkedHashMap<>();
        private final Map<String, String> fileNames = new LinkedHashMap<>();

        PostFormBuilder(String token) {
            super(token);
        }

        public PostFormBuilder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        /**
         * files and fileNames share their keys, so a second addFile with the same name replaces
         * both entries.
         */
        public PostFormBuilder addFile(String name, String filename, File file) {
            files.put(name, file);
            fileNames.put(name, filename);
            return this;
        }

        @Override
        protected RequestBody body() {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                builder.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : files.entrySet()) {
                // Each file goes out as application/octet-stream under the filename given to
                // addFile, after all text params.
                builder.addFormDataPart(f.getKey(), fileNames.get(f.getKey()),
                        RequestBody.create(MediaType.parse("application/octet-stream"), f.getValue()));
            }
            return builder.build();
        }
    }

    public static class RequestCall {
        private final Request request;
        /**
         * In milliseconds; 0, the default, or a negative value keeps the shared client's read
         * timeout.
         */
        private long readTimeOut;

        RequestCall(Request request) {
            this.request = request;
        }

        public RequestCall readTimeOut(long readTimeOut) {
            this.readTimeOut = readTimeOut;
            return this;
        }

        /**
         * Sends the request; a reply that is not 2xx reaches onError with its body as the message.
         */
        public <T> void execute(final Callback<T> callback) {
            // Reads the shared client at execute time, so any earlier setConnectTimeout applies.
            OkHttpUtils utils = getInstance();
            OkHttpClient client = utils.client;
            if (readTimeOut > 0) {
                // A client derived for this call only; the shared client keeps its own read
                // timeout.
                client = client.newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
            }
            if (utils.debugTag != null) {
                Log.d(utils.debugTag, request.method() + " " + request.url());
            }
            final Handler delivery = utils.delivery;
            // enqueue returns at once; OkHttp calls back on its own thread, and each outcome is
            // reposted to delivery.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    delivery.post(() -> {
                        callback.onError(call, e);
                        callback.onAfter();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // try-with-resources closes the response on every path, after the body has
                    // been read.
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            // The body text becomes the exception message, or the status code when
                            // there is no body; for example a 500 with body "busy" gives message
                            // "busy".
                            final Exception e = new IOException(r.body() != null ? r.body().string() : String.valueOf(r.code()));
                            delivery.post(() -> {
                                callback.onError(call, e);
                                callback.onAfter();
                            });
                            return;
                        }
                        // Runs on the network thread, so reading a large body or writing a file
                        // does not block the UI; a parse exception goes to the catch below.
                        final T result = callback.parseNetworkResponse(r);
                        delivery.post(() -> {
                            try {
                                // An exception from onResponse, such as a JSONException, becomes
                                // an onError call instead of escaping on the main thread.
                                callback.onResponse(result);
                            } catch (Exception e) {
                                callback.onError(call, e);
                            }
                            callback.onAfter();
                        });
                    } catch (final Exception e) {
                        // Reached by parse failures and by errors while reading the body of an
                        // unsuccessful reply.
                        delivery.post(() -> {
                            callback.onError(call, e);
                            callback.onAfter();
                        });
                    }
                }
            });
        }
    }
}
