/*
 * Presenter for the tab screen. It fetches the pending letter, the user's mobile number and the
 * server version, and it also drives a delayed notification-permission prompt and scan-code
 * navigation. Network results go to the attached TabContract view or into SPUtil preferences, and
 * failures are dropped silently. Scanning runs in two steps: getScanId resolves a code to an id
 * and type, then getSpaceResource opens the matching detail screen. startInterval and stopInterval
 * share the subscribe field, so stopInterval can cancel a prompt that has not yet fired.
 */
package com.example.shimaostaff.activity.envelope.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.ck.internalcontrol.utils.NotificationsCheckUtils;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.GetUserByccountBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.activity.DuoJingDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceResourceDetailActivity;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.example.shimaostaff.securityPatrol.bean.ScanResultModel;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.AlertDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class TabPresenter extends BasePresenterImpl<TabContract.View> implements TabContract.Presenter {
    @Override
    public void getEnvelopeDialog(String centerAccount) {
        // Only success reaches the view; on a failed request the view gets no callback.
        RequestData.getLetterByUserId(centerAccount, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                mView.onEnvelopeDialog(JSON.parseObject(response, EnvelopeDialogBean.class));
            }
        });
    }

    @Override
    public void getUserInfo(String account) {
        //获得用户
        RequestData
                .getRequest(Constants.centerHouseAccount + account, new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // A response that parses to null, or has an empty mobile, stores "" and
                        // overwrites any earlier number. Request errors and a body that is not JSON
                        // leave the stored value untouched.
                        GetUserByccountBean valueBean;
                        try {
                            valueBean = JSON.parseObject(response, GetUserByccountBean.class);
                        } catch (JSONException e) {
                            return;
                        }
                        if (valueBean != null) {
                            String phoneNum = valueBean.getMobile();
                            if (StringUtil.isNotEmpty(phoneNum)) {
                                SPUtil.putString("SP_KEY_USER_MOBILE", phoneNum);
                            } else {
                                SPUtil.putString("SP_KEY_USER_MOBILE", "");
                            }
                        } else {
                            SPUtil.putString("SP_KEY_USER_MOBILE", "");
                        }
                    }
                });
    }

    @Override
    public void getVersion(String token) {
        //获取版本号
        okhttp3.Request request = new okhttp3.Request
                .Builder()
                .url(Constants.centerHouseVersion)
                .addHeader("Authorization", "Bearer " + token)
                .get()
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse on its own worker thread for any HTTP status. The view
                // therefore receives the raw body off the main thread, even for an error status.
                // The body can be read only once.
                String body = response.body().string();
                mView.onVersionSuccess(body);
            }
        });
    }

    /**
     * Handle for the pending notification prompt, shared by startInterval and stopInterval; it is
     * null when no prompt is pending.
     */
    private Disposable subscribe;

    @SuppressLint("CheckResult")
    public void startInterval(Context context) {
        // Observable.timer emits once after 6 seconds, so the check runs a single time per call.
        // Observing on the main thread lets accept show the alert.
        subscribe = Observable.timer(6, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //判断通知栏开关
                        boolean notificationsEnabledFlag = NotificationsCheckUtils.areNotificationsEnabled(context);
                        // Either button sets NOTIFICATIONS, so once the user has answered, the
                        // prompt is not shown again, even if notifications stay off.
                        String message = SPUtil.getString("NOTIFICATIONS", "");
                        if (!notificationsEnabledFlag && StringUtil.isEmpty(message)) {
                            AlertDialog alertDialog = new AlertDialog(context).builder().setTitle("提示").
                                    setMsg("检查到APP推送通知已关闭，是否打开？").setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goToSetting(context);
                                    SPUtil.putString("NOTIFICATIONS", "NOTIFICATIONS");
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    SPUtil.putString("NOTIFICATIONS", "NOTIFICATIONS");
                                }
                            });
                            // Not cancellable, so the user must pick a button and thereby record
                            // an answer.
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                        }
                    }
                });
    }

    /**
     * 去通知设置页面
     */
    private void goToSetting(Context context) {
        Intent localIntent = new Intent();
        // API 26 and later use the platform package extra. API 21 to 25 put the app_package and
        // app_uid extras on the same action. Older versions open the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Lets the call work when context is not an Activity, since starting an activity from such
        // a context requires a new task.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    public void getScanId(String id, Context context) {
        // Resolves the scanned code to an id and type. When state is true, getSpaceResource opens
        // the screen; otherwise the server message is shown as a toast. An empty body or a missing
        // value ends the call with no feedback.
        RequestData
                .getRequest(Constants.scanCodeToId + id, new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response) {
                        if (StringUtil.isEmpty(response)) {
                            return;
                        }
                        ScanResultModel scanSuccessBean = JSON.parseObject(response, ScanResultModel.class);
                        if (scanSuccessBean == null || scanSuccessBean.getValue() == null) {
                            return;
                        }
                        if (scanSuccessBean.isState()) {
                            getSpaceResource(scanSuccessBean.getValue().getId(), scanSuccessBean.getValue().getType(), context);
                        } else {
                            ToastUtil.show(scanSuccessBean.getMessage());
                        }
                    }
                });
    }

    public void getSpaceResource(String id, String type, Context context) {
        // Both id and type are required; if either is empty, the call ends with no feedback.
        if (StringUtil.isEmpty(id)) {
            return;
        }
        if (StringUtil.isEmpty(type)) {
            return;
        }
        // DJ resources open DuoJingDetailActivity at once with a bean that carries only the id.
        // Every other type is first fetched in full from getSpaceResource, and the parsed bean is
        // passed under the same detail key.
        if ("DJ".equals(type)) {
            DuoJingResourceBean detail = new DuoJingResourceBean();
            detail.setId(id);
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", detail);
            readyGo(DuoJingDetailActivity.class, bundle, context);

        } else {

            RequestData
                    .getRequest(Constants.getSpaceResource + id, new ResponseCallBack() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response) {
                            if (StringUtil.isEmpty(response)) {
                                return;
                            }
                            SpaceResourceBean spaceResourceBean = JSON.parseObject(response, SpaceResourceBean.class);
                            if (spaceResourceBean == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("detail", spaceResourceBean);
                            readyGo(SpaceResourceDetailActivity.class, bundle, context);
                        }
                    });

        }
    }

    /**
     * Unlike goToSetting, this adds no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity. A
     * null bundle starts the activity without extras.
     */
    protected void readyGo(Class<?> cls, Bundle bundle, Context context) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void stopInterval() {
        // Disposing before the 6 seconds pass cancels the prompt. Clearing the field makes
        // repeated calls do nothing.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
