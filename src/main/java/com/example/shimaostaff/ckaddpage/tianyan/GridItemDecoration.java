/*
 * Spaces a grid evenly: each row's gap is split across columns so every cell loses the same width,
 * and rows after the first get a top gap.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpace;

    public GridItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        int column = pos % mSpanCount;
        // With span 2 and space 16: column 0 gets left 0, right 8; column 1 gets left 8, right 0.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;

        if (pos >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
