/*
 * Handles the reply to TabActivity.updateWorkState: on a true state flag it copies the value field
 * into the activity's workingState and redraws the duty icon.
 */
package com.example.shimaostaff.view;

import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

import org.json.JSONObject;

class WorkStateCallBack extends ResponseCallBack {

    TabActivity activity;

    WorkStateCallBack(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response) {
        // Errors, a false flag or unparsable JSON leave the current state and icon unchanged.
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("state")) {
                activity.workingState = json.getString("value");
                activity.updateWorkingState();
            }
        } catch (Exception ex) {
        }
    }
}
