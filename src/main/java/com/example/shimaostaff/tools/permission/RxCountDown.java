/*
 * Counts down using an RxJava interval that ticks at once and then every second or millisecond, on
 * RxJava's computation scheduler. Tick n maps to remaining = total − n, and the values are
 * delivered on the main thread. The listener receives the Disposable at subscription, which it can
 * use to cancel early, then each remaining value, then completion. With a null listener every
 * callback does nothing.
 */
package com.example.shimaostaff.tools.permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;

import java.util.concurrent.TimeUnit;

public class RxCountDown {
    public interface onCountDownListener {
        void onCountDownStart(Disposable d); // 监听开始回调 Disposable
        void onCountDownNext(int i);         // 监听时间回调
        void onCountDownComplete();          // 监听完成回调
    }

    /**
     * Example with second = 3: take(4) passes ticks 0 to 3, which map to 3, 2, 1, 0 over about
     * three seconds, then onComplete. second = 0 emits only 0, and a value below −1 makes take
     * throw IllegalArgumentException.
     */
    public static void countDownSceond(int second, onCountDownListener listener) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .doOnSubscribe(disposable -> {//此方法操作的就是监听开始的方法。这里我们返回一个Disposable
                    if (listener != null)
                        listener.onCountDownStart(disposable);
                })
                .map(aLong -> second - aLong.intValue())//通过map操作符将时间转换为我们所需要的时间，也是就是countTime
                .observeOn(AndroidSchedulers.mainThread())//将事件发送调度到主线程，目的就是可以进行UI操作。
                .subscribe(new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {//监听时间回调
                        if (listener != null)
                            listener.onCountDownNext(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {//监听完成回调
                        if (listener != null)
                            listener.onCountDownComplete();//监听完成回调
                    }
                });
    }

    /**
     * Same pipeline with a 1 ms period: for example, 500 emits 501 values from 500 down to 0.
     */
    public static void countDownMillisecond(int millisecond, onCountDownListener listener) {
        Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .take(millisecond + 1)
                .doOnSubscribe(disposable -> {
                    if (listener != null)
                        listener.onCountDownStart(disposable);
                })
                .map(aLong -> millisecond - aLong.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        if (listener != null)
                            listener.onCountDownNext(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.onCountDownComplete();
                    }
                });
    }
}
