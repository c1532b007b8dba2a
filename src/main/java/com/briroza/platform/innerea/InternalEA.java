/*
 * Configures shared services and fetches a user token over HTTP. init sets up the host constants,
 * the map SDK, the preferences helper and the shared OkHttp client, which setEmpId and setToken
 * then use. setToken sends a GET with its arguments in the query string. On a true "result" it
 * stores "value" in a static field on BaseApplication, then reports to the TokenCallBack.
 */
package com.briroza.platform.innerea;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.briroza.platform.common.application.BaseApplication;
import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.framework.core.okhttp.OkHttpUtils;
import com.briroza.platform.framework.core.okhttp.callback.StringCallback;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.framework.manager.HttpManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalEA {

    public static void init(Context context) {
        CommConstants.initHost(context);
        SDKInitializer.initialize(context);
        MFSPHelper.initialize(context);
        // The connect timeout is 10000 ms, or ten seconds, and the debug call tags the client's
        // logging as "OkHttpUtils".
        OkHttpUtils.getInstance().debug("OkHttpUtils").setConnectTimeout(10000,
                TimeUnit.MILLISECONDS); // 设置超时时间
        OkHttpUtils.getInstance().setCertificates();
    }

    /**
     * 员工ID
     */
    public static void setEmpId(String empId) {
        // The ID is stored under the preference key "empAdname".
        MFSPHelper.setString("empAdname", empId);
    }

    public static void setToken(String loginName, long timestamp, String token, TokenCallBack callBack) {
        // Arguments go into the query as given; loginName "a", timestamp 5 and token "t" give
        // ?loginName=a&timestamp=5&token=t.
        HttpManager.getJson(CommConstants.URL_GET_USER_TOKEN +
                        "?loginName=" + loginName + "&timestamp=" + timestamp + "&token=" + token,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // On failure no token is stored and the callback gets only the exception.
                        callBack.error(e);
                    }

                    @Override
                    public void onResponse(String response) throws JSONException {
                        // The callback gets the raw body after the token is stored, and it runs
                        // even when "result" is false or the body is not JSON.
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optBoolean("result")) {
                                // A missing "value" stores an empty string.
                                BaseApplication.Token_WY = object.optString("value");
                            }
                        } finally {
                            // If parsing throws, the callback still runs and the JSONException
                            // then leaves onResponse.
                            callBack.sucess(response);
                        }
                    }
                });
    }

}
