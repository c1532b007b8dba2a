package com.example.shimaostaff.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button; the screen that shows it keeps it in the static instance
 * and clears it (setInstance(null)) when it is destroyed.
 */
public class FloatDragView extends AppCompatImageView {

    private static FloatDragView instance;

    public FloatDragView(Context context) {
        super(context);
    }

    public FloatDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setInstance(FloatDragView view) {
        instance = view;
    }
}
