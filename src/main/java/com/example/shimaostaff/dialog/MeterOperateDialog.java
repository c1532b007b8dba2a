/*
 * Shows a meter-status form with a status spinner, a reason field and a horizontal photo list, and
 * reports the entries through CustomConfirmInterface. Only one instance is kept at a time, in the
 * static sDialog. showLoading replaces any showing instance, and stopLoading dismisses the current
 * one and clears it. The photo adapter is also static: showLoading assigns it before the
 * constructor runs, because init binds it and hooks the add-photo listener. Adding photos launches
 * Matisse, and the picked images come back to the activity's result handler with request code 3.
 */
package com.example.shimaostaff.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.Glide4Engine;
import com.example.shimaostaff.R;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.tools.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.ref.WeakReference;

public class MeterOperateDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * The context is held weakly, so the dialog does not keep the activity reachable by itself.
     */
    private WeakReference<Context> mContext = new WeakReference(null);
    //自定义布局的ID
    private static int mLayout = 0;
    /**
     * volatile makes a new assignment from showLoading or stopLoading visible across threads.
     */
    private static volatile MeterOperateDialog sDialog = null;

    private TextView tvMessage;
    private TextView tvDesc;
    private CustomConfirmInterface m_interface;
    private TextView tvCancel;
    private TextView tvSure;
    Spinner spinner;
    EditText reasonTxt;
    RecyclerView imgList;
    static SelectPhoneAdapter photoSelectAdapter;

    private MeterOperateDialog(Activity context) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference(context);
        init(context);
    }

    private void init(Activity context) {
        View v = null;
        if (0 == mLayout) {
            //使用默认布局文件
            v = LayoutInflater.from(context).inflate(R.layout.dialog_meter_operate, null);
        } else {
            v = LayoutInflater.from(context).inflate(mLayout, null);
        }
        tvCancel = (TextView) v.findViewById(R.id.cancelButton);
        imgList = v.findViewById(R.id.img_list);
        imgList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        imgList.setAdapter(photoSelectAdapter);

        spinner = v.findViewById(R.id.status_spinner);
        reasonTxt = v.findViewById(R.id.reason_txt);

        // The first entry is the unselected placeholder, and the sure button rejects it.
        String[] mItems = {"请选择", "正常", "异常", "达到转表上限"}; // spinner下拉菜单要显示的文本元素
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.layout_item_spinner, R.id.spinner_txt, mItems);
        spinner.setAdapter(adapter);

        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {
                Matisse.from(context)
                        .choose(MimeType.ofImage())
                        .captureStrategy(
                                new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true).countable(true)
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())  //加载框架
                        .forResult(3);    //requestCode
            }
        }, context);

        // Cancel dismisses first and then notifies the callback.
        tvCancel.setOnClickListener(v1 -> {
            stopLoading();
            if (null != m_interface) {
                m_interface.confirmCancalButtonClick();
            }
        });

        tvSure = (TextView) v.findViewById(R.id.sureButton);
        tvSure.setOnClickListener(v1 -> {
            // The checks run in order: status, then reason, then at least one photo. The first one
            // that fails shows a toast and returns, leaving the form open with what was entered.
            if (spinner.getSelectedItem().toString().equals("请选择")) {
                ToastUtil.show("请选择异常状态");
                return;
            }
            if (TextUtils.isEmpty(reasonTxt.getText().toString())) {
                ToastUtil.show("请输入异常原因");
                return;
            }
            if (photoSelectAdapter.getSelectedPhotos().size() == 0) {
                ToastUtil.show("请上传附件");
                return;
            }

            // On success the callback gets the spinner text, the reason and the adapter itself,
            // and only then is the dialog dismissed.
            if (null != m_interface) {
                m_interface.confirmSureButtonClick(spinner.getSelectedItem().toString(), reasonTxt.getText().toString(), photoSelectAdapter);
            }
            stopLoading();
        });

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content takes 70% of the screen width; for example, 1080 px gives 756 px.
        params.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.7);
        addContentView(v, params);
    }

    /**
     * Any showing instance is dismissed before a new one is built, and the new one is shown only
     * if the activity is not finishing.
     */
    public static synchronized void showLoading(Activity context, CustomConfirmInterface m_interface, SelectPhoneAdapter photoSelectAdapter) {
        MeterOperateDialog.photoSelectAdapter = photoSelectAdapter;
        if (null != sDialog && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        if (context == null) {
            return;
        }
        sDialog = new MeterOperateDialog(context);
        sDialog.m_interface = m_interface;
        if (null != sDialog && !sDialog.isShowing()) {
            if (context instanceof Activity && !context.isFinishing()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }

    /**
     * 结束加载
     */
    public static void stopLoading() {
        // When nothing is showing, this only clears the reference, so the next showLoading starts
        // fresh.
        if (null != sDialog && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Context ct = mContext.get();
    }

    public interface CustomConfirmInterface {
        public void confirmSureButtonClick(String spinner, String reason, SelectPhoneAdapter photoSelectAdapter);

        public void confirmCancalButtonClick();
    }
}
