/*
 * A RecyclerView decoration that reserves a divider-sized gap after every item except the last and
 * paints those gaps. getItemOffsets makes the room and onDraw fills it. Both read the list's
 * direction from the layout manager on every call, so a change of orientation takes effect on the
 * next layout pass.
 */
package com.example.shimaostaff.ckaddpage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of dividerDp between the rows of a linear list (beside them when the list runs
 * horizontally), filled with color; a color of 0 leaves the gap clear.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    private final Paint paint = new Paint();

    public LinearDividerItemDecoration(Context context, int dividerDp, int color) {
        // Converts dp to whole pixels, rounding to nearest: 1dp at density 2.75 gives 2.75 + 0.5 =
        // 3.25, cast to 3px.
        dividerSize = (int) (dividerDp * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(color);
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager, or none, counts as vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last adapter item, and a view that no longer has an adapter position, get no gap, so
        // the list has no trailing divider.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (isHorizontal(parent)) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour of 0 is fully transparent, so drawing would show nothing and is skipped.
        if (paint.getColor() == 0) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        // Stops one short of the attached child count, so the last visible child gets no divider
        // drawn after it.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (horizontal) {
                // Fills the gap that getItemOffsets left to the right of the child, spanning the
                // child's height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
            } else {
                // Fills the gap left below the child, spanning the child's width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerSize, paint);
            }
        }
    }
}
