/*
 * A row layout that places its content at full width and its menu children off to the right, and
 * reveals the menu by scrolling its own content horizontally. Scroll position is clamped between 0
 * and the menu width and settles fully open or fully closed. OnSwipeItemTouchListener, attached to
 * the RecyclerView, decides when a gesture is a horizontal drag, moves the touched row, and keeps
 * track of the one row left open so that the next touch elsewhere closes it.
 */
package com.example.shimaostaff.ckaddpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose other children are a menu (a delete
 * button) laid out to the right of it; swiping the row left reveals the menu. The rows are driven
 * by OnSwipeItemTouchListener added to their RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered width whatever the spec's mode, so the row needs a bounded width from
        // its parent.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The content child is forced to the full width; menu children size themselves from
            // their own layout params, up to that width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            // The row is as tall as its tallest child.
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit side by side from x = 0: with a 1080px row and a 200px menu, the content
        // spans 0 to 1080 and the menu 1080 to 1280, off screen until scrolled.
        int left = 0;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content uses the row's laid-out width; each menu child keeps its measured width.
            int w = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + w, height);
            left += w;
        }
    }

    /** Width of the menu beside the content. */
    public int getMenuWidth() {
        // Sums the measured widths of every child after the first, so it is 0 for a row with no
        // menu.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        // Any scroll at all, even partway, counts as open.
        return getScrollX() > 0;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    void dragBy(int dx) {
        // Clamped to the menu's range: with a 200px menu, scrollX 150 and dx 80 give min(200, 230)
        // = 200.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    void settle() {
        // Snaps to whichever end is nearer: with a 200px menu, scrollX 101 opens and 100 closes.
        if (getScrollX() > getMenuWidth() / 2) {
            open();
        } else {
            close();
        }
    }

    /**
     * Hands horizontal drags on a row to its SwipeItemLayout, and closes an open row when another
     * touch begins.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * Row under the current gesture's down event; null when the touch missed every row.
         */
        private SwipeItemLayout touched;
        /**
         * Row left open after the last gesture, closed when the next gesture starts elsewhere.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /**
         * Depth-first search that returns the first SwipeItemLayout found in the item's view tree.
         */
        private static SwipeItemLayout findSwipeLayout(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeLayout(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child == null ? null : findSwipeLayout(child);
                    // A down outside the open row closes it and takes over the gesture, so that
                    // tap does not also reach the row underneath.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Measured from the down point, so the slop test is against the whole distance
                    // moved.
                    float dx = e.getX() - downX;
                    // A drag starts only once the finger has moved beyond the touch slop and more
                    // sideways than up or down; a mostly vertical move is left for the list to
                    // scroll.
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // lastX restarts here, so the distance used to pass the slop is not
                        // applied to the row.
                        lastX = e.getX();
                        // Stops the list's parents from taking the gesture once a sideways drag
                        // has begun.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    // Later events, such as up, are taken only while a drag is under way.
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // With no row under the gesture there is nothing to move.
            if (touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive delta and opens the row: lastX 500 and
                    // x 470 give 30.
                    touched.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release or cancel the row snaps open or closed, and is remembered as the
                    // open row only if it ended open.
                    touched.settle();
                    opened = touched.isOpen() ? touched : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
