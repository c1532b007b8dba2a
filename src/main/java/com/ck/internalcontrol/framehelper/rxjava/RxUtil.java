/*
 * Applies io-then-main-thread scheduling to an Observable through a reusable transformer, and to a
 * Flowable or Observable through execute, which also subscribes with the given callbacks.
 */
package com.ck.internalcontrol.framehelper.rxjava;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper2() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the Disposable so the caller can dispose of it when the screen goes away; otherwise
     * onNext may run after the view is destroyed. Passing onError keeps errors from reaching
     * RxJava's global error handler.
     */
    public static <T> Disposable execute(Flowable<T> flowable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    public static <T> Disposable execute(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return observable.compose(RxUtil.<T>rxSchedulerHelper2())
                .subscribe(onNext, onError);
    }
}
