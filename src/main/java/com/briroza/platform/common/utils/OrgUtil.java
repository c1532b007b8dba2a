/*
 * Keeps a local organization and user database in step with the server and reports each outcome to
 * a Handler as ORG_DONE, ORG_DOWNLOAD_ERROR (with failReason as the message object) or
 * ORG_UPDATE_ERROR. loadDB reads the CHANNEL_ORG_FULL manifest flag: when set, the full database
 * archive is fetched at most once per calendar day; otherwise a delta list since the stored
 * lastSyncTime is applied. Full downloads first ask the server for a file path and sync time, then
 * download and unzip the archive and hand off to a Callback. The lastSyncTime preference,
 * CommConstants.IS_LOGIN_EOP_SERVER and CommConstants.allNodes are shared state written along
 * these paths.
 */
package com.briroza.platform.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.briroza.platform.common.R;
import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.common.module.organization.entities.OrganizationTree;
import com.briroza.platform.common.module.user.db.UserDao;
import com.briroza.platform.common.module.user.entities.DeltaOrgList;
import com.briroza.platform.common.module.user.entities.UserInfo;
import com.briroza.platform.framework.core.okhttp.OkHttpUtils;
import com.briroza.platform.framework.core.okhttp.callback.FileCallBack;
import com.briroza.platform.framework.core.okhttp.callback.StringCallback;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.framework.manager.HttpManager;
import com.briroza.platform.framework.utils.DateUtils;
import com.briroza.platform.framework.utils.LogUtils;
import com.briroza.platform.framework.utils.ZipUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgUtil {
    public static final int ORG_DONE = 1000;
    public static final int ORG_DOWNLOAD_ERROR = 1001;
    public static final int ORG_UPDATE_ERROR = 1002;

    private static OrgUtil orgUtil;
    private UserDao dao;
    private Context context;
    /**
     * Empty until a download or unzip failure stores a string resource here; the same text is sent
     * as the message object.
     */
    private String failReason = "";
    private Handler handler;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this constructor must run
     * on a thread that has one.
     */
    public OrgUtil(Context context) {
        this.context = context;
        handler = new Handler();
    }

    public OrgUtil(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void loadDB() {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getBoolean falls back to false when the key is absent, so apps without the flag take
            // the delta path.
            boolean isFullOrg = appInfo.metaData.getBoolean("CHANNEL_ORG_FULL",false);

            if(isFullOrg){
                //下载全量org的eoop.db.zip
                downloadEopDbForFull();
            }else{
                downloadEopDb();
            }
        } catch (Exception e) {
            CommConstants.IS_LOGIN_EOP_SERVER = false;
            e.printStackTrace();
        }
    }

    /**
     * 下载增量eoop.db
     */
    private void downloadEopDb() {
        long lastSyncTime = MFSPHelper.getLong("lastSyncTime");
        LogUtils.e("eeeeeeeeeeeee", "time=" + lastSyncTime);
        // -1 is the value this class writes to force a full download, after an out-of-range delta
        // or a day change in full mode.
        if (lastSyncTime == -1) {//拉取全量org.db
            getEopDbDownloadURL(new DownloadCallback());
        } else {//更新eoop.db
            updateEoopDB();
        }
    }

    /**
     * 拉取增量数据，更新eoop.db
     */
    private void updateEoopDB() {
        dao = UserDao.getInstance(context);
        long lastSyncTime = MFSPHelper.getLong("lastSyncTime");
        // The last sync time is appended to the delta URL in yyyy-MM-dd_HH:mm:ss form, and reads
        // may take up to 60 seconds.
        OkHttpUtils.getWithToken()
                .url(CommConstants.URL_DELTA_ORG_LIST + DateUtils.date2Str(new Date(lastSyncTime), "yyyy-MM-dd_HH:mm:ss"))
                .build()
                .readTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        try {
                            // The error message is parsed as a JSON body; anything that is not
                            // JSON, or lacks a code, lands in the catch and reports
                            // ORG_UPDATE_ERROR.
                            JSONObject obj = new JSONObject(e.getMessage());
                            if (obj.has("code") && "org.outOfDeltaRange".equals(obj.getString("code"))) {//超出增量的时限
                                MFSPHelper.setLong("lastSyncTime", -1);
                                // Resetting to -1 before the full request means a failed full
                                // download is retried as full on the next load.
                                getEopDbDownloadURL(new DownloadCallback());
                            } else {
                                CommConstants.IS_LOGIN_EOP_SERVER = false;
                                handler.sendEmptyMessage(ORG_UPDATE_ERROR);
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                            CommConstants.IS_LOGIN_EOP_SERVER = false;
                            handler.sendEmptyMessage(ORG_UPDATE_ERROR);
                        }
                    }

                    @Override
                    public void onResponse(String response) throws JSONException {
                        JSONObject obj = new JSONObject(response);
                        // The server may also signal out-of-range in a successful body, so the
                        // same fallback is checked here.
                        if (obj.has("code") && "org.outOfDeltaRange".equals(obj.getString("code"))) {//超出增量的时限
                            MFSPHelper.setLong("lastSyncTime", -1);
                            getEopDbDownloadURL(new DownloadCallback());
                        } else {//增量更新eoop.db
                            DeltaOrgList deltaOrgList = JSON.parseObject(response, DeltaOrgList.class);

                            final long newSynTime = deltaOrgList.getLastSyncTime();
                            List<OrganizationTree> orgList = deltaOrgList.getOrgList();
                            // Either list being non-empty drops the cached node tree; an empty
                            // delta leaves it in place.
                            if (orgList.size() > 0)
                                CommConstants.allNodes = null;
                            List<UserInfo> userList = deltaOrgList.getUserList();
                            if (userList.size() > 0)
                                CommConstants.allNodes = null;

                            // If any update throws, setTransactionSuccessful is skipped and the
                            // exception is only logged, yet lastSyncTime still advances and
                            // ORG_DONE is still sent.
                            try {
                                dao.beginTransaction();
                                for (int i = 0; i < orgList.size(); i++) {
                                    dao.updateOrgByFlags(orgList.get(i));
                                }

                                for (int i = 0; i < userList.size(); i++) {
                                    dao.updateUserByFlags(userList.get(i));
                                }

                                dao.setTransactionSuccessful();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                dao.endTransaction();
                            }
                            // The new sync point comes from the server response, not the device
                            // clock.
                            MFSPHelper.setLong("lastSyncTime", newSynTime);
                            handler.sendEmptyMessage(ORG_DONE);
                        }
                    }
                });
    }

    /**
     * Saves the archive as eoop.db.zip in SD_DOWNLOAD and unzips it there. The sync time is stored
     * after unzipping, then the old database is deleted and UserDao.getInstance reopens it before
     * the callback runs; any exception in these steps goes to onDownloadError instead.
     */
    private void toDownloadEopDB(String filePath, final long orgTime, final Callback callback) {
        HttpManager.downloadFile(filePath, new FileCallBack(CommConstants.SD_DOWNLOAD, "eoop.db.zip") {
            @Override
            public void inProgress(float progress, long total) {
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Network failures report straight to the handler and never reach the Callback.
                CommConstants.IS_LOGIN_EOP_SERVER = false;
                failReason = context.getString(R.string.downloading_file_fail);
                handler.obtainMessage(ORG_DOWNLOAD_ERROR, failReason).sendToTarget();
            }

            @Override
            public void onResponse(File response) throws JSONException {
                try {
                    ZipUtils.upZipFileWithCode(response, CommConstants.SD_DOWNLOAD);
                    MFSPHelper.setLong("lastSyncTime", orgTime);
                    dao.deleteDb();
                    UserDao.getInstance(context);
                    callback.onAfterUpzip();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onDownloadError();
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * After a successful file download exactly one of these is called: onAfterUpzip when unzip and
     * reopen succeed, onDownloadError otherwise.
     */
    public interface Callback {
        void onDownloadError();

        void onAfterUpzip();
    }

    /**
     * Used by the delta path; unzip failure reports ORG_DOWNLOAD_ERROR with the unzip text,
     * success reports ORG_DONE.
     */
    private class DownloadCallback implements Callback {
        @Override
        public void onDownloadError() {
            //---错误处理
            CommConstants.IS_LOGIN_EOP_SERVER = false;
            failReason = context.getString(R.string.unzip_file_fail);
            handler.obtainMessage(ORG_DOWNLOAD_ERROR, failReason).sendToTarget();
        }

        @Override
        public void onAfterUpzip() {
            handler.sendEmptyMessage(ORG_DONE);
        }
    }

    /**
     * Returns the text of the most recent failure, or an empty string if none occurred on this
     * instance.
     */
    public String getFailReason() {
        return failReason;
    }

    ///==========================  全量eoop.db下载 ================================================///

    private void downloadEopDbForFull() {
        // With a stored time from yesterday 23:59 and now today 00:01, the two day values differ,
        // so the time is reset and a full download starts; on the same day ORG_DONE is sent at
        // once without any request.
        long lastSyncTime = MFSPHelper.getLong("lastSyncTime");
        if (lastSyncTime == -1) {//拉取全量org.db
            getEopDbDownloadURL(new DownloadCallbackForFull());
        } else {
            if(!DateUtils.getDay(lastSyncTime).equals(DateUtils.getDay(System.currentTimeMillis()))){
                MFSPHelper.setLong("lastSyncTime", -1);
                getEopDbDownloadURL(new DownloadCallbackForFull());
            }else{
                handler.sendEmptyMessage(ORG_DONE);
            }
        }
    }

    /**
     * Behaves like DownloadCallback except that success also shows a short toast before ORG_DONE.
     */
    private class DownloadCallbackForFull implements Callback {

        @Override
        public void onDownloadError() {
            //---错误处理
            CommConstants.IS_LOGIN_EOP_SERVER = false;
            failReason = context.getString(R.string.unzip_file_fail);
            handler.obtainMessage(ORG_DOWNLOAD_ERROR, failReason).sendToTarget();
        }

        @Override
        public void onAfterUpzip() {
            Toast.makeText(context,"chenggongla",Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessage(ORG_DONE);
        }
    }

    /**
     * The response must carry lastSyncTime and fullOrgFilePath; the time is passed along unstored,
     * so it is only saved once the archive has been unzipped.
     */
    private void getEopDbDownloadURL(final Callback callback) {
        OkHttpUtils.getWithToken().url(CommConstants.URL_FULL_ORG_LIST).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

                CommConstants.IS_LOGIN_EOP_SERVER = false;
                failReason = context.getString(R.string.downloading_file_fail);
                handler.obtainMessage(ORG_DOWNLOAD_ERROR, failReason).sendToTarget();
            }

            @Override
            public void onResponse(String response) throws JSONException {
                JSONObject object = new JSONObject(response);
                final long orgTime = object.getLong("lastSyncTime");
                String filePath = object.getString("fullOrgFilePath");

                toDownloadEopDB(filePath, orgTime, callback);
            }
        });
    }
}
