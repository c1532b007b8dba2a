/*
 * An editable text field that, on each press and drag, asks its ancestors not to intercept the
 * touch stream, so a drag inside it scrolls its own text rather than an enclosing scroll
 * container; every event still goes on to the normal AppCompatEditText handling.
 */
package com.ck.internalcontrol.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class InnerScollEditText extends AppCompatEditText {


    public InnerScollEditText(Context context) {
        super(context);
    }

    public InnerScollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerScollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
