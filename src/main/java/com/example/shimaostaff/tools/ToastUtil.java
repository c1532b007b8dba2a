/*
 * Shows toasts from anywhere in the app through the application context. Every text and resource
 * overload goes through showInner, which runs toastInternal directly on the main thread or posts
 * it there from other threads. toastInternal and showCenter reuse one shared sToast, so a new
 * message replaces the visible one instead of queueing. Both skip null, blank or "Un"-prefixed
 * text. Custom-layout toasts use a separate mViewToast.
 */
package com.example.shimaostaff.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.view.MyApplication;

public class ToastUtil {

    /**
     * Shared by toastInternal and showCenter. It is created lazily by the first message that
     * passes the filters.
     */
    private static Toast sToast;
    /**
     * Created with the context of the first call and reused after that. Only its view, gravity and
     * duration change per call.
     */
    private static Toast mViewToast;

    /***
     * 使用自定义布局在屏幕中央显示Toast
     * @param context
     * @param layoutResID   布局资源ID
     * @param textViewResID 布局中文本控件ID
     * @param msg
     */
    public static void show(Context context, int layoutResID, int textViewResID, String msg) {
        if (mViewToast == null) {
            mViewToast = new Toast(context);
        }
        // A fresh view is inflated on every call. If the text id is not found, the layout shows as
        // inflated.
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        TextView tv = (TextView) view.findViewById(textViewResID);
        if (tv != null) {
            tv.setText(msg);
        }
        mViewToast.setGravity(Gravity.CENTER, 0, 0);
        mViewToast.setDuration(Toast.LENGTH_SHORT);
        mViewToast.setView(view);
        mViewToast.show();
    }
    /**
     * 显示Toast
     * @param resId   字符串资源ID
     */
    public static void show(int resId) {
        showInner(MyApplication.get().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    /***
     * 显示Toast
     * @param resId   字符串资源ID
     * @param duration   显示时长
     */
    public static void show(int resId, int duration) {
        // For show(x, y) with two ints, Java picks this fixed-arity overload over the varargs
        // ones.
        showInner(MyApplication.get().getResources().getText(resId), duration);
    }


    /***
     * 显示Toast
     * @param formatResId   字符串资源ID
     * @param formatArgs    参数
     */
    public static void show(int formatResId, Object... formatArgs) {
        // The resource string is a format pattern whose placeholders are filled from formatArgs.
        showInner(String.format(MyApplication.get().getResources().getString(formatResId), formatArgs),
                Toast.LENGTH_SHORT);
    }

    /***
     * 显示Toast
     * @param duration      时长
     * @param formatResId   ResId
     * @param formatArgs    参数
     */
    public static void show(int duration, int formatResId, Object... formatArgs) {
        ToastUtil.showInner(String.format(MyApplication.get().getResources().getString(formatResId), formatArgs), duration);
    }

    /***
     * 显示Toast
     * @param message
     */
    public static void show(CharSequence message) {
        showInner(message, Toast.LENGTH_SHORT);
    }

    /***
     * 显示Toast
     * @param message
     * @param duration  时长
     */
    public static void show(CharSequence message, int duration) {
        showInner(message, duration);
    }

    /***
     * 显示Toast
     * @param format    字符串
     * @param args      参数
     */
    public static void show(final String format, final Object... args) {
        showInner(String.format(format, args), Toast.LENGTH_SHORT);
    }

    /***
     * 显示Toast
     * @param duration  时长
     * @param format    字符串
     * @param args      参数
     */
    public static void show(final int duration, final String format, final Object... args) {
        showInner(String.format(format, args), duration);
    }

    private static void showInner(final CharSequence text, final int duration) {
        // Off the main thread, the call is posted to the main looper, and the final text and
        // duration are captured by the Runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toastInternal(text, duration);

        } else {
            new Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        toastInternal(text, duration);
                    }
                });
        }
    }

    private static void toastInternal(CharSequence text, int duration) {
        if (text == null) {
            return;
        }
        // Text that is blank after trimming, or that starts with "Un", is dropped without any
        // message.
        if (StringUtil.isEmpty(text.toString().trim()) || text.toString().startsWith("Un")) {
            return;
        }
        Context context = MyApplication.get();
        // If no application context is returned, the message is dropped.
        if (context != null) {
            if (sToast == null) {
                sToast = Toast.makeText(context, text, duration);
                sToast.show();
            } else {
                // Reusing the toast updates its text and duration in place.
                sToast.setDuration(duration);
                sToast.setText(text);
                sToast.show();
            }
        }
    }

    /**
     * 中央显示Toast
     * @param text
     */
    public static void showCenter(String text) {
        // Unlike showInner, this runs on the calling thread and checks the untrimmed text.
        // Centering is set on the shared sToast, so that gravity stays on it for later
        // toastInternal calls.
        if (text == null) {
            return;
        }
        if (StringUtil.isEmpty(text) || text.startsWith("Un")) {
            return;
        }
        Context context = MyApplication.get();
        if (context != null) {
            if (sToast == null) {
                sToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            } else {
                sToast.setDuration(Toast.LENGTH_SHORT);
                sToast.setText(text);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            }
        }
    }

}
