// Stand-in for the RongCloud IM client: there is no IM service on this host; connect reports an error.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RongIMClient {
    private static final List<Class<?>> messageTypes = new ArrayList<>();

    public enum ErrorCode {
        NO_SERVICE
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static void setServerInfo(String naviServer, String fileServer) {
    }

    public static void init(Context context, String appKey, boolean enablePush) {
    }

    /**
     * Whatever the token, this stub always posts onError on the main thread; RongCloud's client
     * connects and calls onSuccess on success.
     */
    public static void connect(String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ErrorCode.NO_SERVICE);
            }
        });
    }

    public static void registerMessageType(Class<?> type) throws AnnotationNotFoundException {
        messageTypes.add(type);
    }
}
