package com.example.shimaostaff.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drop-down list button of the list screens; the same control as the internal-control
 * module's DropdownButton.
 */
public class DropdownButton extends com.ck.internalcontrol.wedgit.DropdownButton {
    public DropdownButton(Context context) {
        super(context);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
