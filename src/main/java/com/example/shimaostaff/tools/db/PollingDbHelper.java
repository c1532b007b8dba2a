/*
 * Keeps one polling record per task id through the PollingDao taken from MaoDatabase. The two
 * write methods each run a one-shot Observable on the io scheduler: they read val1 for the task
 * id, insert a fresh bean when it is empty, and otherwise update only their own columns.
 * insertData then reports "insert" or "update" to its consumer on the main thread. Reads hand back
 * the DAO's LiveData unchanged, and clearData deletes every row in the background.
 */
package com.example.shimaostaff.tools.db;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PollingDbHelper {

    /**
     * Status codes for the valType column; updateSubmitDataByTaskId writes VAL_TYPE_NO_SUBMIT on
     * both its insert and update paths.
     */
    private final static String VAL_TYPE_NO_SUBMIT = "1"; //没提交
    private final static String VAL_TYPE_SUBMIT = "2";//巳经提交
    private final static String VAL_TYPE_NO_UPLOAD = "3";//未上传
    private final static String VAL_TYPE_UPLOAD = "4";//巳经上传
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final PollingDbHelper instance = new PollingDbHelper();
    /**
     * Fetched once with the singleton, so MaoDatabase.getInstance() must work by the time this
     * class is first used.
     */
    private PollingDao dao = MaoDatabase.getInstance().pollingDao();
    /**
     * Holds only the latest subscription from insertData or updateSubmitDataByTaskId; each call
     * overwrites it.
     */
    private Disposable disposable;

    private PollingDbHelper() {
    }

    public static PollingDbHelper getInstance() {
        return instance;
    }

    public void insertData(String response,String taskId, Consumer<String> consumer) {//插入数据
        PollingDbBean pollingDbBean = new PollingDbBean();
        pollingDbBean.setTaskId(taskId);
        pollingDbBean.setResponse(response);
        // val1 mirrors taskId, and the existence check reads val1, so a row written here sends
        // later calls for this id down the update path.
        pollingDbBean.setVal1(taskId);
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String val1 = dao.queryVal1ByTaskId(taskId);
                if (TextUtils.isEmpty(val1)) {
                    dao.insertPollingData(pollingDbBean);
                    emitter.onNext("insert");
                } else {
                    // The update touches only the response column, so submitVal and valType
                    // written earlier survive.
                    dao.updateResponseByTaskId(taskId, response);
                    emitter.onNext("update");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public LiveData<List<String>> queryAllTaskId() {//查询所有的taskId
        return dao.queryTaskIdAll();
    }

    public LiveData<String> queryResponseByTaskId(String taskId) {//查询数据
        return dao.queryResponseByTaskId(taskId);
    }

    /**
     * Runs on the caller's thread, unlike the writes, which are moved to Schedulers.io().
     */
    public void deletePollingDataByTaskId(String taskId) {
        dao.deletePollingDataByTaskId(taskId);
    }

    public LiveData<List<PollingDbBean>> queryPollingDataAll() {
        return dao.queryPollingDataAll();
    }

    /**
     * Stores submit data and marks it VAL_TYPE_NO_SUBMIT, creating the row first if this task id
     * has none yet.
     */
    public void updateSubmitDataByTaskId(String submitData, String taskId) {
        PollingDbBean pollingDbBean = new PollingDbBean();
        pollingDbBean.setTaskId(taskId);
        pollingDbBean.setSubmitVal(submitData);
        pollingDbBean.setVal1(taskId);
        pollingDbBean.setValType(VAL_TYPE_NO_SUBMIT);
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String val1 = dao.queryVal1ByTaskId(taskId);
                if (TextUtils.isEmpty(val1)) {
                    dao.insertPollingData(pollingDbBean);
                    emitter.onNext("insert");
                } else {
                    dao.updateSubmitValAndValTypeByTaskId(taskId, submitData, VAL_TYPE_NO_SUBMIT);
                    emitter.onNext("update");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            // The "insert"/"update" result is discarded here; callers get no notice of completion.
            @Override
            public void accept(String s) throws Exception {
            }
        });
    }

    /**
     * Not tracked in disposable; it emits nothing and only deletes all rows on the io scheduler.
     */
    public void clearData() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                dao.deletePollingDataAll();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

}
