package com.ck.internalcontrol.wedgit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Evenly spaces grid items. Items spanning the whole row are skipped.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // items spanning the full row get no spacing
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup().getSpanSize(position) == spanCount) {
            return;
        }
        // Assumes every other item takes one span in row order. Mixed span sizes would put items
        // in the wrong columns.
        int column = position % spanCount; // item column


        if (includeEdge) {
            // spanCount 3, spacing 10 gives left/right of 10/3, 7/6 and 4/10. Each inner gap is
            // 3+7 or 6+4, i.e. 10, and the outer edges are 10.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // spanCount 3, spacing 10 gives left/right of 0/7, 3/4 and 6/0. Inner gaps are 10 and
            // there is nothing at the outer edges.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
