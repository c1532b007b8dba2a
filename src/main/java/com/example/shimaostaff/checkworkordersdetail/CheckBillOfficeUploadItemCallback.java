/*
 * Handles the reply to uploading one check item on the office screen. Depending on the flags it
 * was built with, it finishes the screen, chains into uploadPicsAll, shows a toast, or updates the
 * item's status and its entry in zyxcgdcdListAll. The status and list updates run on the UI
 * thread. The reply's value supplies the type that decides the new status.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.ck.internalcontrol.database.xcbill.CxBillIDListBean;
import com.example.shimaostaff.tools.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CheckBillOfficeUploadItemCallback implements Callback {
    final CheckBillOfficeDetailActivity activity;
    /**
     * isCloseAct finishes the screen on any reply. needAllUp stops after the toast or the chained
     * upload. close lets a type 3 reply or a successful all-upload move on. showToast gates the
     * toasts.
     */
    final boolean isCloseAct,needAllUp,close,showToast;
    final CxBillIDListBean bean;
    /**
     * Position of bean in activity.zyxcgdcdListAll; that entry is replaced only when the reply's
     * state is true.
     */
    final int index;
    CheckBillOfficeUploadItemCallback(CheckBillOfficeDetailActivity activity, boolean isCloseAct, boolean needAllUp, boolean close, boolean showToast, CxBillIDListBean bean, int index) {
        this.activity = activity;
        this.isCloseAct = isCloseAct;
        this.needAllUp = needAllUp;
        this.close = close;
        this.showToast = showToast;
        this.bean = bean;
        this.index = index;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A pending close takes priority over isCloseAct on failure; with neither flag set, a
        // failure does nothing.
        if (activity.needCloseBill) {
            activity.needCloseBill();
            return;
        }
        if (isCloseAct) {
            activity.finish();
            return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Finishes before reading the body, so the reply is not inspected at all.
        if (isCloseAct) {
            activity.finish();
            return;
        }
        String body = response.body().string();
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean state = jsonObject.optBoolean("state");
            // A pending close ignores the state and calls uploadPicsAll on the callback thread.
            // The needAllUp branch below posts the same call to the UI thread instead.
            if (activity.needCloseBill) {
                activity.uploadPicsAll();
                return;
            }
            if (needAllUp) {
                if (state && close) {
                    activity.runOnUiThread(()->activity.uploadPicsAll());
                } else {
                    if (showToast) {
                        ToastUtil.show(jsonObject.optString("message"));
                    }
                }
                return;
            }
            if (showToast) {
                if (state) {
                    ToastUtil.show("上传成功");
                } else {
                    ToastUtil.show(jsonObject.optString("message"));
                }
            }
            String value = jsonObject.getString("value");
            JSONObject object = new JSONObject(value);
            String type = object.getString("type");
            activity.runOnUiThread(()->{
                // Example: state true and type "3" with close set marks the bean 3, submits the
                // check, then writes the bean back at index. With state false, the bean is still
                // marked, but the list entry is not replaced. A type other than 1, 2 or 3 leaves
                // the status unchanged.
                if ("1".equals(type)) {
                    bean.setStatus("1");
                }
                if ("2".equals(type)) {
                    bean.setStatus("2");
                }
                if ("3".equals(type)) {
                    bean.setStatus("3");
                    if (close) {
                        activity.submitCheck(activity.value.getData().getZyxcgd().getProc_inst_id_());
                    }
                }
                if (state) {
                    activity.zyxcgdcdListAll.set(index, bean);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
