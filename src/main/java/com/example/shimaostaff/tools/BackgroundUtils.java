/*
 * Lazily created singleton around one single-thread executor, so runnables passed to startThread
 * run one at a time in submission order on the same worker thread.
 */
package com.example.shimaostaff.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, one task after the other.
 */
public class BackgroundUtils {
    private static BackgroundUtils instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Synchronized so that two first callers cannot create two instances and thus two executors.
     */
    public static synchronized BackgroundUtils getInstance() {
        if (instance == null) {
            instance = new BackgroundUtils();
        }
        return instance;
    }

    public void startThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
