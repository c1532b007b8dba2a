/*
 * Plain ScrollView subclass with no added behavior; all three constructors pass straight to
 * ScrollView, and the two- and three-argument ones serve inflation with attributes and a style.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The home page's scrolling container.
 */
public class AbScrollView extends ScrollView {
    public AbScrollView(Context context) {
        super(context);
    }

    public AbScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
