/*
 * Shows text on a rounded GradientDrawable background whose fill, corner radius and optional
 * stroke come from the RoundTextView styleable attributes. setBackgroungColor later recolors that
 * same drawable.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.shimaostaff.R;

public class RoundTextView extends AppCompatTextView {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public RoundTextView(Context context) {
        // Both shorter constructors delegate to the three-argument one, which builds the
        // background.
        this(context,null);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The theme lookup merges XML attributes with defStyleAttr, so values set in a style also
        // apply.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,R.styleable.RoundTextView,defStyleAttr,0);
        if(array!=null) {
            // Attributes are read by styleable index: 0 fill color (default white), 1 stroke color
            // (default black), 2 stroke width (default 0), 3 corner radius (default 0).
            int strokeWidth = array.getDimensionPixelSize(2, 0);
            int strokeColor = array.getColor(1, Color.BLACK);
            float radius = array.getDimension(3, 0);
            int bgColor  = array.getColor(0,Color.WHITE);
            array.recycle();

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(bgColor);
            drawable.setCornerRadius(radius);
            // A width of 0 means no stroke is drawn at all.
            if(strokeWidth>0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            // View.setBackground needs API 16, which is why the constructors are marked with
            // RequiresApi(JELLY_BEAN).
            setBackground(drawable);
        }
    }

    /**
     * 设置背景颜色
     * @param bgColor
     */
    public void setBackgroungColor(@ColorInt int bgColor){
        // Assumes the background is still the GradientDrawable set in the constructor; any other
        // background type makes this cast throw ClassCastException.
        GradientDrawable drawable = (GradientDrawable)getBackground();
        drawable.setColor(bgColor);
    }
}
