/*
 * Base for MVP-style dialogs. onCreate installs a key listener, creates the presenter by
 * reflection from the subclass's second type argument, and attaches the dialog to it as its view.
 * Setting a cancel listener detaches that presenter. Subclasses must call super.onCreate before
 * using mPresenter.
 */
package com.example.shimaostaff.activity.envelope.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.mvp.BaseView;

import java.lang.reflect.ParameterizedType;

/**
 * 所有窗口的父类
 */
public abstract class BaseDialog<V extends BaseView, T extends BasePresenterImpl<V>> extends Dialog implements BaseView {
    /**
     * Null until onCreate runs; it is then set from the T type argument.
     */
    public T mPresenter;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 禁用CAN返回按钮
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setOnKeyListener(keylistener);

        // Index 1 picks T from BaseDialog<V, T> as declared by the concrete subclass, such as
        // EnvelopeDialogPresenter for EnvelopeDialog. That class needs an accessible no-argument
        // constructor, because newInstance is used.
        mPresenter = (T) getInstance(this, 1);//反射创建的presenter
        mPresenter.attachView(this); //presenter绑定activity
    }

    /**
     * 采用反射获取到泛型的class
     */
    public <T> T getInstance(Object o, int i) {
        // Reads only the direct generic superclass of the runtime class. If that superclass is not
        // parameterised, or instantiation fails, the exception is printed and null is returned.
        try {
            return ((Class<T>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i])
                    .newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes back-key events whose repeat count is zero, so the dialog's
            // default back handling, which would cancel it, does not run. Every other key falls
            // through to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;//默认返回 false
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
        Toast.makeText(getContext(), "setOnCancelListener 11111", Toast.LENGTH_SHORT).show();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
