/*
 * Builds a small JSON record and posts it to URL_ADD_ACTION_LOG with the platform token, without
 * waiting for or using the reply.
 */
package com.briroza.platform.common.task;

import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.framework.core.okhttp.OkHttpUtils;
import com.briroza.platform.framework.core.okhttp.callback.StringCallback;
import com.briroza.platform.framework.helper.MFSPHelper;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Sends the user's entering (actionType 1) or leaving (2) a module to the action log.
 */
public class AddActionLogTask {

    public static void addUserActionLog(String moduleId, int actionType) {
        JSONObject log = new JSONObject();
        try {
            log.put("moduleId", moduleId);
            log.put("actionType", actionType);
            // Read from MFSPHelper, so MFSPHelper.initialize must have run first; an unset key
            // sends "".
            log.put("loginName", MFSPHelper.getString("empAdname"));
            // Client clock time in epoch milliseconds.
            log.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            // Only logged; the fields already put are still sent.
            e.printStackTrace();
        }
        OkHttpUtils.postStringWithToken_WY().url(CommConstants.URL_ADD_ACTION_LOG).content(log.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures, non-2xx replies among them, are only printed, and nothing retries.
                e.printStackTrace();
            }

            // The reply body is ignored.
            @Override
            public void onResponse(String response) {
            }
        });
    }
}
