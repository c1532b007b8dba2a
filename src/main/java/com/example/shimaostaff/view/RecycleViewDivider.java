/*
 * Adds divider space after each child of a linear RecyclerView and paints a divider into that gap.
 * Orientation decides whether the gap sits below each item (vertical list) or to its right
 * (horizontal list). Each constructor starts from the theme's listDivider drawable; one variant
 * swaps in a given drawable with its own height, and another adds a colored Paint with a given
 * thickness. onDraw paints every non-null source over the same rectangle, so with the color
 * constructor the theme drawable and the color fill are both drawn.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分割线
 */

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * 系统主题下分割线属性
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Set from the theme's listDivider, or replaced by the drawable passed to the three-argument
     * constructor.
     */
    private Drawable mDivider;

    /**
     * Non-null only when the color constructor is used.
     */
    private Paint mPaint; //自定义分隔线使用的画笔

    private int mOrientation=1;

    /**
     * Divider thickness in pixels; it stays 2 for the theme drawable and is reset by the other two
     * constructors.
     */
    private int mDividerHeight = 2;

    /**
     * 使用系统默认分割线
     * @param context
     */
    public RecycleViewDivider(Context context, int orientation){
        this.mOrientation = orientation;
        // The field is assigned before the check, but an invalid value throws here, so no instance
        // ever keeps it.
        if(orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        this.mDivider = ta.getDrawable(0);

        ta.recycle();
    }

    /**
     * 使用指定drawable作为分割线
     * @param context
     * @param orientation
     * @param drawableId
     */
    public RecycleViewDivider(Context context,int orientation, int drawableId){
        this(context,orientation);
        mDivider = ContextCompat.getDrawable(context,drawableId);
        // The drawable's intrinsic height becomes the gap size, so a 1px shape reserves 1px per
        // item.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    /**
     * 自定义颜色
     *
     * @param context
     * @param orientation
     * @param dividerHeight
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context,orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last one included, gets the gap; a vertical list adds it below each
            // item, a horizontal one adds it to the right.
            outRect.set(0,0,0,mDividerHeight);
        } else {
            outRect.set(0,0,mDividerHeight,0);
        }

    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A vertical list needs horizontal lines between rows, so names are crossed here: VERTICAL
        // calls drawHorizontal.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin. For example, child bottom 100
            // with margin 0 and height 2 covers y 100 to 102, spanning the parent's width minus
            // its padding.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just right of the child's right margin and spans the parent's height
            // minus its top and bottom padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
