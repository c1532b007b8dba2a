/*
 * Runs a Flowable request whose subscription is held by a BaseActivity and publishes the outcome
 * as StatusData into LiveData. The LiveData comes from a BaseViewModel, keyed by the caller's
 * runtime class and, in some overloads, an int type. Success posts SUCCESS with the value. Any
 * error posts ERROR with a fixed message and drops the throwable. When the context is not a
 * BaseActivity, or the fragment's host is not one, nothing is subscribed and no status is ever
 * posted, so observers keep waiting.
 */
package com.ck.internalcontrol.request;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.ck.internalcontrol.aac.BaseViewModel;
import com.ck.internalcontrol.aac.ModelProvider;
import com.ck.internalcontrol.aac.StatusData;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.framehelper.retrofit.AppHttpClient;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/*
 * @Description: 请求服务中心，统一请求流程
 */
public class RequestCenter {
    private static final String TAG = "RequestCenter";
    private static RequestApi mRequestApi;

    /**
     * Looks the RequestApi service up through AppHttpClient on every call.
     */
    public static RequestApi api() {
        return AppHttpClient.getInstance().getService(RequestApi.class);
    }

    public static <T> void queryData(final Context context, Flowable<T> flowable) {
        // The concrete runtime class is captured once so that both callbacks post to the same
        // keyed observer.
        final Class mClass = context.getClass();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(RxUtil.execute(flowable, new Consumer<T>() {
                @Override
                public void accept(T t) throws Exception {
                    // The view model and LiveData are looked up when the result arrives, not at
                    // subscribe time. postValue works from any thread, and if several posts land
                    // before the main thread runs, only the last is delivered.
                    ModelProvider.getModel(context, BaseViewModel.class).getObserVer(mClass).postValue(StatusData.SUCCESS(t));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) throws Exception {
                    // Observers get only this fixed text; the cause is not passed on, and
                    // RequestHandler is not consulted.
                    ModelProvider.getModel(context, BaseViewModel.class).getObserVer(mClass).postValue(StatusData.ERROR("网络或服务器异常~"));
                }
            }));
        }
    }

    /**
     * The int type selects one of several LiveData for the same class, so one screen can keep
     * separate results for different requests.
     */
    public static <T> void queryData(final Context context, Flowable<T> flowable, int type) {
        final Class mClass = context.getClass();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(RxUtil.execute(flowable, new Consumer<T>() {
                @Override
                public void accept(T t) throws Exception {
                    ModelProvider.getModel(context, BaseViewModel.class).getObserVer(mClass, type).postValue(StatusData.SUCCESS(t));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) throws Exception {
                    ModelProvider.getModel(context, BaseViewModel.class).getObserVer(mClass, type).postValue(StatusData.ERROR("网络或服务器异常~"));
                }
            }));
        }
    }


    /**
     * The view model is fetched through the fragment, while the host activity holds the
     * subscription.
     */
    public static <T> void queryData(final Fragment fragment, Flowable<T> flowable) {
        final Class mClass = fragment.getClass();
        // getActivity() returns null when the fragment is detached, and instanceof is false for
        // null, so a detached fragment sends no request.
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).addSubscribe(RxUtil.execute(flowable, new Consumer<T>() {
                @Override
                public void accept(T t) throws Exception {
                    ModelProvider.getModel(fragment, BaseViewModel.class).getObserVer(mClass).postValue(StatusData.SUCCESS(t));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) throws Exception {
                    ModelProvider.getModel(fragment, BaseViewModel.class).getObserVer(mClass).postValue(StatusData.ERROR("网络或服务器异常~"));
                }
            }));
        }
    }


    public static <T> void queryData(final Fragment fragment, Flowable<T> flowable, int type) {
        final Class mClass = fragment.getClass();
        // Unlike the other overloads, the LiveData is resolved once before subscribing, even if no
        // request follows. Both callbacks post to that same instance.
        final MutableLiveData data = ModelProvider.getModel(fragment, BaseViewModel.class).getObserVer(mClass, type);

        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).addSubscribe(RxUtil.execute(flowable, new Consumer<T>() {
                @Override
                public void accept(T t) throws Exception {
                    data.postValue(StatusData.SUCCESS(t));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) throws Exception {
                    data.postValue(StatusData.ERROR("网络或服务器异常~"));
                }
            }));
        }
    }

}
