// Stand-in for StickyDecoration's (gavin) PowerfulStickyDecoration: group header views above each group of a RecyclerView, the top one sticking.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener groupListener;
    private int groupHeight = 120;
    private int groupBackground = 0xFFFFFFFF;
    private boolean cacheEnable;
    private int headerCount;
    private OnGroupClickListener onClickListener;

    private final SparseArray<View> viewCache = new SparseArray<>();
    /** Where each drawn header is on screen, by the position of its group's first item. */
    private final Map<Integer, Rect> drawnHeaders = new HashMap<>();
    private boolean touchListenerAdded;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    private String groupName(int position) {
        int index = position - headerCount;
        return index < 0 ? null : groupListener.getGroupName(index);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (name == null) {
            return false;
        }
        return position - headerCount == 0 || !name.equals(groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        addTouchListener(parent);
        drawnHeaders.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String previous = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = position == RecyclerView.NO_POSITION ? null : groupName(position);
            if (name == null || (i > 0 && name.equals(previous))) {
                previous = name;
                continue;
            }
            previous = name;
            // the top visible group sticks at the top until the next group's header pushes it up
            int bottom = Math.max(groupHeight, child.getTop());
            if (i == 0 && position + 1 < state.getItemCount() && !name.equals(groupName(position + 1))) {
                bottom = Math.min(bottom, child.getBottom());
            }
            int first = firstOfGroup(position);
            View header = groupView(first - headerCount);
            if (header == null) {
                continue;
            }
            Rect rect = new Rect(left, bottom - groupHeight, right, bottom);
            header.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, rect.width(), groupHeight);
            c.save();
            c.clipRect(rect);
            c.drawColor(groupBackground);
            c.translate(rect.left, rect.top);
            header.draw(c);
            c.restore();
            drawnHeaders.put(first - headerCount, rect);
        }
    }

    private int firstOfGroup(int position) {
        while (position > headerCount && !isFirstInGroup(position)) {
            position--;
        }
        return position;
    }

    private View groupView(int index) {
        View view = cacheEnable ? viewCache.get(index) : null;
        if (view == null) {
            view = groupListener.getGroupView(index);
            if (view != null && cacheEnable) {
                viewCache.put(index, view);
            }
        }
        return view;
    }

    /** Taps on a drawn header go to the click listener while this decoration is on the list. */
    private void addTouchListener(RecyclerView parent) {
        if (touchListenerAdded || onClickListener == null) {
            return;
        }
        touchListenerAdded = true;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (!isAttachedTo(rv)) {
                    rv.removeOnItemTouchListener(this);
                    return false;
                }
                // Any finger lift inside a drawn header counts as a click here, even one that ends
                // a drag. The library instead feeds touches to a GestureDetector and reports a
                // click only on a single tap.
                if (e.getActionMasked() != MotionEvent.ACTION_UP) {
                    return false;
                }
                for (Map.Entry<Integer, Rect> entry : drawnHeaders.entrySet()) {
                    Rect rect = entry.getValue();
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        View header = groupView(entry.getKey());
                        onClickListener.onClick(entry.getKey(), tappedId(header, (int) e.getX() - rect.left, (int) e.getY() - rect.top));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private boolean isAttachedTo(RecyclerView rv) {
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) == this) {
                return true;
            }
        }
        return false;
    }

    private static int tappedId(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    int id = tappedId(child, x - child.getLeft(), y - child.getTop());
                    if (id != View.NO_ID) {
                        return id;
                    }
                }
            }
        }
        return view == null ? View.NO_ID : view.getId();
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setGroupBackground(int color) {
            decoration.groupBackground = color;
            return this;
        }

        public Builder setCacheEnable(boolean enable) {
            decoration.cacheEnable = enable;
            return this;
        }

        public Builder setHeaderCount(int count) {
            decoration.headerCount = count;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.onClickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
