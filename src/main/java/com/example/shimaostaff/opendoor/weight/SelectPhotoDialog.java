/*
 * Presents a full-width bottom sheet offering camera, photo library and cancel, and reports the
 * first two choices through OnSelecPhotoListener after dismissing. The constructor applies the
 * BottomDialog style. onCreate inflates the layout with the stored context, pins the window to the
 * bottom edge, and wires the three taps.
 */
package com.example.shimaostaff.opendoor.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.shimaostaff.R;

public class SelectPhotoDialog extends Dialog {
    private TextView tvCancle;

    private TextView tvSelCamera,tvSelPhoto;

    private OnSelecPhotoListener onSelecPhotoListener;
    /**
     * Kept from the constructor so onCreate can inflate the layout with the same context.
     */
    private Context context;

    public SelectPhotoDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.context=context;

    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the root's layout size is not applied; the window
        // parameters set below decide the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_photo, null);
        tvSelCamera=view.findViewById(R.id.tv_sel_camera);
        tvSelPhoto=view.findViewById(R.id.tv_sel_phote);
        tvCancle=view.findViewById(R.id.tv_cancel);

        //将布局设置给Dialog
        setContentView(view);
        setCancelable(true);//用户可以点击后退关闭dialog
        setCanceledOnTouchOutside(true);//用户可以点击窗口外的区域关闭dialog
        //获得dialog的window窗口
        Window window = getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //获得窗口的布局参数
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog的宽度为当前手机屏幕的宽度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Wrapping the height keeps the sheet only as tall as its rows, while the width spans the
        // screen.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Each option dismisses before notifying; if no listener is registered, the tap just
        // closes the sheet.
        tvSelCamera.setOnClickListener(view1 -> {
            dismiss();
            if (onSelecPhotoListener!=null){
                onSelecPhotoListener.onSelectCamera();
            }
        });

        tvSelPhoto.setOnClickListener(view1 -> {
            dismiss();
            if (onSelecPhotoListener!=null){
                onSelecPhotoListener.onSelectPhoto();
            }
        });

       // Cancel only closes the sheet and calls neither listener method.
       tvCancle.setOnClickListener(view1 -> dismiss());

    }



    public void setOnSelecPhotoListener(OnSelecPhotoListener onSelecPhotoListener) {
        this.onSelecPhotoListener = onSelecPhotoListener;
    }

    /**
     * A tap on an option triggers exactly one of these methods; cancel, back and outside touches
     * trigger neither.
     */
    public interface OnSelecPhotoListener{
        void onSelectCamera();
        void onSelectPhoto();
    }
}
