/*
 * Runs the app's network requests through RxJava and delivers each result to a caller's callback.
 * The api methods fetch a RequestApi from the shared AppHttpClient, and getCenterHouseApi keeps a
 * separate service in a static field. The queryData variants hand a Flowable or Observable to
 * RxUtil.execute with a success consumer and a failure consumer, then register the returned
 * Disposable with the activity; queryDataDisposable returns it to the caller instead. The upload
 * methods send one multipart request per local image file on the io scheduler, gather every
 * response into one list, and report on the main thread through one of two listener interfaces.
 */
package com.ck.internalcontrol.request;

import android.content.Context;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.NKSelectedImgBean;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.AppHttpClient;
import com.ck.internalcontrol.framehelper.rxjava.RequestHandler;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class RxRequestCenter {

    /**
     * Builds the service from AppHttpClient's default instance; api2 and api3 pass an explicit
     * online flag instead.
     */
    public static RequestApi api() {
        return AppHttpClient.getInstance().getService(RequestApi.class);
    }

    /**
     * The flag picks which AppHttpClient instance builds the service.
     */
    public static RequestApi api2(boolean isOnline) {
        return AppHttpClient.getInstance(isOnline).getService(RequestApi.class);
    }

    /**
     * Set on the first getCenterHouseApi call and reused after that; nothing here resets it.
     */
    private static CenterHosueApi centerHosueApi;

    /**
     * Lazily created API for the center house service.
     */
    public static CenterHosueApi getCenterHouseApi() {
        if(centerHosueApi == null) {
            // Always built from the getInstance(false) client, whatever client the other methods
            // use.
            centerHosueApi = AppHttpClient.getInstance(false).getCenterHouseService(CenterHosueApi.class);
        }

        return centerHosueApi;
    }

    /**
     * Same lookup as api2.
     */
    public static RequestApi api3(boolean isOnline) {
        return AppHttpClient.getInstance(isOnline).getService(RequestApi.class);
    }

    /**
     * If context is not a BaseActivity, execute is never called, so no request runs and callBack
     * is never invoked.
     */
    public static <T> void queryData(final Context context, Flowable<T> flowable, final RxCallBack<T> callBack) {
        if(context instanceof BaseActivity) {
            ((BaseActivity)context).addSubscribe(RxUtil.execute(flowable, new Consumer<T>() {
                @Override
                public void accept(T t) {
                    if (callBack != null) {
                        callBack.onSuccess(t);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failures from this Flowable variant are also reported to Bugly, tagged with
                    // a fixed "scene" value, before the callback sees them.
                    throwable.printStackTrace();
                    CrashReport.putUserData(context, "scene", "内控评分");
                    CrashReport.postCatchedException(throwable);
                    // onFailed gets throwable.getMessage(), which can be null. An exception thrown
                    // by the callback is caught and printed so it goes no further than this
                    // consumer.
                    try {
                        if (callBack != null) {
                            callBack.onFailed(throwable.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }));
        }
    }

    /**
     * Behaves like the Observable queryData: results go to callBack only when context is a
     * BaseActivity. Failures are not reported to Bugly here.
     */
    public static <T> void queryDataTag(final Context context, Observable<T> observable, final RxCallBack<T> callBack, String tag) {
        if(context instanceof BaseActivity) {
            ((BaseActivity)context).addSubscribe(RxUtil.execute(observable, new Consumer<T>() {
                @Override
                public void accept(T t) {
                    if (callBack != null) {
                        callBack.onSuccess(t);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    try {
                        if (callBack != null) {
                            callBack.onFailed(throwable.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }));
        }


    }

    /**
     * Observable counterpart of the Flowable queryData, without the Bugly report. It needs a
     * BaseActivity context for the subscription to be registered and run.
     */
    public static <T> void queryData(final Context context, Observable<T> observable, final RxCallBack<T> callBack) {
        if(context instanceof BaseActivity) {
            ((BaseActivity)context).addSubscribe(RxUtil.execute(observable, new Consumer<T>() {
                @Override
                public void accept(T t) {
                    if (callBack != null) {
                        callBack.onSuccess(t);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    try {
                        if (callBack != null) {
                            callBack.onFailed(throwable.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }));
        }


    }

    /**
     * Runs the request whatever the context is and returns the Disposable, so the caller must
     * dispose it to cancel. Callback handling matches queryData.
     */
    public static <T> Disposable queryDataDisposable(final Context context, Observable<T> observable, final RxCallBack<T> callBack) {
        Disposable disposable = RxUtil.execute(observable, new Consumer<T>() {
                @Override
                public void accept(T t) {
                    if (callBack != null) {
                        callBack.onSuccess(t);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    try {
                        if (callBack != null) {
                            callBack.onFailed(throwable.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
       return disposable;
    }

    /**
     * Uploads each selected image and turns each server response back into an NKSelectedImgBean.
     * The context is cast to BaseActivity to register the subscription, so it must be one.
     */
    public static void uploadPics(final Context context, List<NKSelectedImgBean> selectedImgBeans, final OnPicUploadListener callback) {
        // An empty list reports success at once with an empty list and sends no request.
        if (selectedImgBeans.isEmpty()) {
            if (callback != null) {
                callback.onPicUploadSuccess(new ArrayList<NKSelectedImgBean>());
            }
            return;
        }

        // flatMap starts one upload per bean and merges them, so responses can arrive in a
        // different order than the input. toList waits for all of them, and if any single upload
        // fails, the whole batch goes to the error consumer. Work runs on io and the callbacks run
        // on the main thread.
        Disposable disposable = Observable.fromIterable(selectedImgBeans)
                .flatMap(new Function<NKSelectedImgBean, ObservableSource<UploadImgBean>>() {
                    @Override
                    public ObservableSource<UploadImgBean> apply(NKSelectedImgBean selectedImgBean) throws Exception {
                        // The file part is sent under the form name "media" with the bean's
                        // picName as its filename. The same name is sent again as the text field
                        // "file".
                        File file = new File(selectedImgBean.getPicPath());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("media", selectedImgBean.getPicName(), requestBody);

                        Map<String, RequestBody> params = new HashMap<>();
                        params.put("file", RequestBody.create(MediaType.parse("multipart/form-data"), selectedImgBean.getPicName()));
                        return api().uploadImg(filePart, params);
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UploadImgBean>>() {
                    @Override
                    public void accept(List<UploadImgBean> listResult) throws Exception {
                        // This local list shadows the parameter and holds only the parsed results.
                        List<NKSelectedImgBean> selectedImgBeans = new ArrayList<>();
                        int size = listResult.size();
                        for (int i = 0; i < size; i++) {
                            // Null entries are skipped, so the output can be shorter than the
                            // input.
                            if(listResult.get(i)==null) continue;
                            // Each response's value is a JSON string parsed into a ValueBean. The
                            // raw string is kept as the third constructor argument.
                            UploadImgBean.ValueBean valueBean = GsonHelper.fromJson(listResult.get(i).getValue(), UploadImgBean.ValueBean.class);
                            valueBean.getFilePath();
                            String m_picname = valueBean.getFileName();
                            // File names look like "<type>_<number>.<ext>"
                            if (m_picname != null && m_picname.contains(".")) {
                                // Example: "photo_3.jpg" loses its extension to give "photo_3",
                                // which splits into ["photo", "3"]. That yields type "photo" and
                                // number 3. A name without "." is skipped.
                                String fname = m_picname.substring(0, m_picname.lastIndexOf("."));

                                // The name needs at least one "_" and a numeric second part. For
                                // example, "photo.jpg" leaves one element, so index 1 throws;
                                // "a_b_3.jpg" gives "b" to parseInt, which throws.
                                String[] str_tmps = fname.split("_");
                                selectedImgBeans.add(new NKSelectedImgBean(str_tmps[0],Integer.parseInt(str_tmps[1]),listResult.get(i).getValue()));
                            }

                        }
                        // Called on the main thread with only the entries that parsed.
                        if (callback != null) {
                            callback.onPicUploadSuccess(selectedImgBeans);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // RequestHandler handles the error before the listener hears about it. The
                        // message passed on may be null.
                        RequestHandler.handleError(throwable);
                        if (callback != null) {
                            callback.onPicUploadFailed(throwable.getMessage());
                        }
                    }
                });


        ((BaseActivity)context).addSubscribe(disposable);

    }

    /**
     * Uploads plain file paths and returns each response's raw value string, with no parsing. The
     * context must be a BaseActivity.
     */
    public static void uploadPics(final Context context, List<String> images, final OnPicUploadListener2 uploadListener) {
        if (images.isEmpty()) {
            if (uploadListener != null) {
                uploadListener.onPicUploadSuccess(new ArrayList<String>());
            }
            return;
        }
        Disposable disposable = Observable.fromIterable(images)
                .flatMap(new Function<String, ObservableSource<UploadImgBean>>() {
                    @Override
                    public ObservableSource<UploadImgBean> apply(String s) throws Exception {
                        // Here the file's own name is used both as the multipart filename and as
                        // the "file" field, since there is no bean to supply a name.
                        File file = new File(s);

                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("media", file.getName(), requestBody);

                        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
                        params.put("file", RequestBody.create(MediaType.parse("multipart/form-data"), file.getName()));

                        return api().uploadImg(filePart, params);
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UploadImgBean>>() {
                    @Override
                    public void accept(List<UploadImgBean> listResult) throws Exception {
                        // Without a listener, the responses are simply dropped.
                        if (uploadListener != null) {
                            List<String> paths = new ArrayList<String>();
                            // One string per response, in flatMap emission order, which may differ
                            // from the order of the input paths.
                            for (UploadImgBean uploadImgBean : listResult) {
                                paths.add(uploadImgBean.getValue());
                            }
                            uploadListener.onPicUploadSuccess(paths);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RequestHandler.handleError(throwable);
                        if (uploadListener != null) {
                            uploadListener.onPicUploadFailed(throwable.getMessage());
                        }
                    }
                });

        ((BaseActivity)context).addSubscribe(disposable);
    }

    /**
     * Same upload and response parsing as the NKSelectedImgBean uploadPics. The Disposable is not
     * kept or registered anywhere, so nothing in this class can cancel the uploads.
     */
    public static void xcuploadPics(final Context context, List<NKSelectedImgBean> selectedImgBeans, final OnPicUploadListener callback) {
        if (selectedImgBeans.isEmpty()) {
            if (callback != null) {
                callback.onPicUploadSuccess(new ArrayList<NKSelectedImgBean>());
            }
            return;
        }

        // io for the requests, main thread for the callbacks, and one aggregated result through
        // toList, just as in uploadPics.
        Observable.fromIterable(selectedImgBeans)
                .flatMap(new Function<NKSelectedImgBean, ObservableSource<UploadImgBean>>() {
                    @Override
                    public ObservableSource<UploadImgBean> apply(NKSelectedImgBean selectedImgBean) throws Exception {
                        File file = new File(selectedImgBean.getPicPath());

                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("media", selectedImgBean.getPicName(), requestBody);

                        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
                        params.put("file", RequestBody.create(MediaType.parse("multipart/form-data"), selectedImgBean.getPicName()));
                        return api().uploadImg(filePart, params);
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UploadImgBean>>() {
                    @Override
                    public void accept(List<UploadImgBean> listResult) throws Exception {
                        // The name must match the "<type>_<number>.<ext>" rule checked below. For
                        // example, "sign_12.png" gives type "sign" and number 12.
                        List<NKSelectedImgBean> selectedImgBeans = new ArrayList<NKSelectedImgBean>();
                        int size = listResult.size();
                        for (int i = 0; i < size; i++) {
                            if(listResult.get(i)==null) continue;
                            UploadImgBean.ValueBean valueBean = GsonHelper.fromJson(listResult.get(i).getValue(), UploadImgBean.ValueBean.class);
                            valueBean.getFilePath();
                            String m_picname = valueBean.getFileName();
                            // File names look like "<type>_<number>.<ext>"
                            if (m_picname != null && m_picname.contains(".")) {
                                String fname = m_picname.substring(0, m_picname.lastIndexOf("."));

                                String[] str_tmps = fname.split("_");
                                selectedImgBeans.add(new NKSelectedImgBean(str_tmps[0],Integer.parseInt(str_tmps[1]),listResult.get(i).getValue()));
                            }

                        }
                        // Success is reported even when every entry was skipped, in which case the
                        // list is empty.
                        if (callback != null) {
                            callback.onPicUploadSuccess(selectedImgBeans);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RequestHandler.handleError(throwable);
                        if (callback != null) {
                            callback.onPicUploadFailed(throwable.getMessage());
                        }
                    }
                });

    }

    /**
     * Receives parsed NKSelectedImgBean results from uploadPics and xcuploadPics. Both methods
     * invoke it on the main thread.
     */
    public interface OnPicUploadListener {
        void onPicUploadSuccess(List<NKSelectedImgBean> picUrls);

        void onPicUploadFailed(String errorMsg);
    }

    /**
     * Receives the unparsed response value strings from the path-based uploadPics, on the main
     * thread.
     */
    public interface OnPicUploadListener2 {
        void onPicUploadSuccess(List<String> picUrls);

        void onPicUploadFailed(String errorMsg);
    }
}
