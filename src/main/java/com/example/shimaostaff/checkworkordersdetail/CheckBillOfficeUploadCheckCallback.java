/*
 * Handles the reply to the office screen's upload check. A true state starts submitCheck on the UI
 * thread with the work order's process instance id. A false state shows the server message
 * instead. A network failure shows the exception text as a toast.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.example.shimaostaff.tools.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CheckBillOfficeUploadCheckCallback implements Callback {
    final CheckBillOfficeDetailActivity activity;
    CheckBillOfficeUploadCheckCallback(CheckBillOfficeDetailActivity activity){this.activity=activity;}
    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> ToastUtil.show(e.toString()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        // With needCloseBill set, the body is read but ignored, and needCloseBill() runs on the
        // callback thread.
        if (activity.needCloseBill) {
            activity.needCloseBill();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            // The message is stored on the activity before the state is checked, so it holds the
            // latest reply's text even when the state is true.
            activity.uploadCheckMessage = jsonObject.optString("message");
            boolean state = jsonObject.optBoolean("state");
            // value must hold JSON object text with a type field. Otherwise a JSONException ends
            // the method with only a stack trace, and neither submitCheck nor the toast runs.
            String value = jsonObject.getString("value");
            JSONObject object = new JSONObject(value);
            // Throws when the response value carries no type
            object.getString("type");
            activity.runOnUiThread(()->{
                if (state) {
                    activity.submitCheck(activity.value.getData().getZyxcgd().getProc_inst_id_());
                } else {
                    ToastUtil.show(activity.uploadCheckMessage);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
