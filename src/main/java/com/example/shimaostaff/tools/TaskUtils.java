package com.example.shimaostaff.tools;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A repeating task on the main thread: onAccept runs every given number of milliseconds until
 * cancelTimingTask. One task at a time; starting another replaces the running one.
 */
public class TaskUtils {
    private static Disposable disposable;

    public interface OnAcceptListener {
        void onAccept();
    }

    public static void doTimingTask(long milliseconds, final OnAcceptListener listener) {
        cancelTimingTask();
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        listener.onAccept();
                    }
                });
    }

    public static void cancelTimingTask() {
        cancelDisposable(disposable);
        disposable = null;
    }

    public static void cancelDisposable(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }
}
