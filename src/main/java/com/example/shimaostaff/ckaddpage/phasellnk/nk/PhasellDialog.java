/*
 * Shows two alert dialogs for the scoring pages and reports the button the user taps back through
 * a NegativeButtonCallback.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.content.Context;
import android.view.View;

import com.example.shimaostaff.view.AlertDialog;

public class PhasellDialog {
    /**
     * Asks whether to upload unsaved scores before leaving the page: the upload button calls
     * onSuccess and cancel calls onFailed.
     */
    public void showUpload(Context context,  NegativeButtonCallback uploadCallback) {
        AlertDialog alertDialog = new AlertDialog(context).builder()
                .setMsg("当前页面评分数据暂未上传，切换下一页面会丢失当前数据。是否上传？").setPositiveButton("上传评分", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        uploadCallback.onSuccess();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadCallback.onFailed();
                    }
                });
        alertDialog.setPosTextColor();
        alertDialog.setnegTextColor();
        alertDialog.show();
    }

    /**
     * Has only a positive button, so this dialog reports through onSuccess alone and never calls
     * onFailed.
     */
    public void showUploadNofinish(Context context, NegativeButtonCallback uploadCallback) {
        AlertDialog alertDialog = new AlertDialog(context).builder()
                .setTitle("评分未完成！").setMsg("请按要求上传相应文档！").setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        uploadCallback.onSuccess();
                    }
                });
        alertDialog.setPosTextColor();
        alertDialog.setnegTextColor();
        alertDialog.show();
    }

    /**
     * onSuccess answers the positive button and onFailed the negative one, in both dialogs above.
     */
    public static interface NegativeButtonCallback {

        void onFailed();
        void onSuccess();
    }
}
