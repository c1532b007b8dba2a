/*
 * Handles the reply to saving a check bill flow node as a draft. Depending on its flags, it
 * finishes the screen, toasts the result, and copies the server's type into the node's status. On
 * success it also replaces the node in zyxcgdcdListAll. A type 3 reply with close set goes on to
 * submitCheck with the work order's process instance id.
 */
package com.example.shimaostaff.checkworkordersdetail;

import com.example.shimaostaff.bean.CheckBillDetailBean;
import com.example.shimaostaff.tools.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CheckBillSaveDraftCallback implements Callback {
    final CheckBillDetailActivity activity;
    /**
     * isCloseAct finishes the screen after a successful save, and showToast gates the result
     * toasts.
     */
    final boolean isCloseAct,showToast;
    final CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean bean;
    /**
     * Lets a type 3 reply submit the check after the status update.
     */
    final boolean close;
    /**
     * Position of bean in activity.zyxcgdcdListAll.
     */
    final int index;
    CheckBillSaveDraftCallback(CheckBillDetailActivity activity,boolean isCloseAct,boolean showToast,CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean bean,boolean close,int index) {
        this.activity=activity;this.isCloseAct=isCloseAct;this.showToast=showToast;this.bean=bean;this.close=close;this.index=index;
    }
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean state = jsonObject.optBoolean("state");
            // Closing the screen skips node updates, and a failed save shows its message and keeps
            // the screen open. A body that is not JSON throws
            // before this point, and the screen then stays open.
            if (isCloseAct) {
                if (!state) {
                    ToastUtil.show(jsonObject.optString("message"));
                    return;
                }
                activity.finish();
                return;
            }
            if (showToast) {
                if (state)
                    ToastUtil.show("保存草稿成功");
                else {
                    ToastUtil.show(jsonObject.optString("message"));
                }
            }
            // From here, value must parse as a JSON object with a type field. Otherwise the
            // JSONException stops the method after any toast above, and the node is left
            // unchanged.
            String value = jsonObject.getString("value");
            JSONObject object = new JSONObject(value);
            String type = object.getString("type");
            // Status and list changes run on the UI thread; a type other than 1, 2 or 3 leaves the
            // status as it was.
            activity.runOnUiThread(()->{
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
                // Example: state false with type 2 still sets status 2 on bean, but the list entry
                // at index stays in place.
                if (state) {
                    activity.zyxcgdcdListAll.set(index, bean);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
