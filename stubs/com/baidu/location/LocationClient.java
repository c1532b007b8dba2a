// Stand-in for the Baidu location SDK's client: no positioning here; it reports the fix a run sets with setFix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation fix;
    private static final List<LocationClient> started = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean isStarted;

    public LocationClient(Context context) {
    }

    /** The position this device reports from now on; started clients in auto-notify mode get it at once. */
    public static void setFix(BDLocation location) {
        fix = location;
        for (LocationClient client : new ArrayList<>(started)) {
            if (client.option.autoNotify) {
                client.report();
            }
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return isStarted;
    }

    /** Reports the current fix, if a run has set one, on the main thread. */
    public void start() {
        if (!isStarted) {
            isStarted = true;
            started.add(this);
        }
        report();
    }

    public void stop() {
        isStarted = false;
        started.remove(this);
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        final BDLocation location = fix;
        if (location == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
