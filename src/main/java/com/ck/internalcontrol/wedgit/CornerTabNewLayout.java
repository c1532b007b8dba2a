/*
 * Builds the same pipe-titled, three-slot segmented control as CornerTabLayout, but from a second
 * layout that also holds two side views, tab_left and tab_right. Construction, title routing and
 * the three click handlers work the same way: a click restyles every tab, stores the slot in index
 * and notifies the optional listener. changState here also toggles the side views. With status 3
 * it gives tab 3 the selected look as well, so it acts as a second way to change the displayed
 * selection besides clicks.
 */
package com.ck.internalcontrol.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ck.internalcontrol.R;

import javax.annotation.Nonnull;

public class CornerTabNewLayout extends FrameLayout {

    private static final String DEFAULT_TAB_TITLES = "待评分|已评分|全部";

    private String[] mTabTitles;
    private TextView tvTab1;
    private TextView tvTab2;
    private TextView tvTab3;
    private View line2;
    /**
     * Touched only by changState, and always set to the opposite visibility of tab_right.
     */
    private View tab_left;
    private View tab_right;

    private OnTabSelectedListener mOnTabSelectedListener;

    private int index;
    /**
     * Fixed by the constructor; setTabTitles leaves it as it is, so the hidden middle tab and the
     * title routing stay tied to the attribute's count.
     */
    private int mTabSize;

    public void setTabTitles(@Nonnull String[] tabTitles) {
        mTabTitles = tabTitles;
        updateTitle();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mOnTabSelectedListener = onTabSelectedListener;
    }

    public CornerTabNewLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerTabNewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerTabNewLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.CornerTabLayout);
        String tabTitles = typedArray.getString(R.styleable.CornerTabLayout_tabTitles);
        tabTitles = TextUtils.isEmpty(tabTitles) ? DEFAULT_TAB_TITLES : tabTitles;
        // A missing or empty attribute has already become the three default titles. The escaped
        // pipe splits literally, so "X|Y" yields two titles.
        mTabTitles = tabTitles.split("\\|");
        mTabSize = mTabTitles.length;
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_corner_new, null);
        tab_left = view.findViewById(R.id.tab_left);
        tab_right = view.findViewById(R.id.tab_right);
        tvTab1 = view.findViewById(R.id.tv_tab_1);
        tvTab2 = view.findViewById(R.id.tv_tab_2);
        tvTab3 = view.findViewById(R.id.tv_tab_3);
        line2 = view.findViewById(R.id.line_2);
        tvTab1.setSelected(true);
        tvTab2.setSelected(false);
        tvTab3.setSelected(false);
        tvTab1.setTextColor(getResources().getColor(R.color.tab_selected));
        tvTab2.setTextColor(getResources().getColor(R.color.tab_unselected));
        tvTab3.setTextColor(getResources().getColor(R.color.tab_unselected));
        // Two titles hide the middle tab and divider, leaving tab 1 and tab 3 visible.
        if (2 == mTabSize) {
            line2.setVisibility(GONE);
            tvTab2.setVisibility(GONE);
        }
        addView(view);
        // Runs after the views are looked up, because updateTitle writes into them.
        updateTitle();
        // The clicked tab is restyled only when it was not already selected, while both other tabs
        // are reset on every click.
        tvTab1.setOnClickListener(view1 -> {
                    if (!tvTab1.isSelected()) {
                        tvTab1.setSelected(true);
                        tvTab1.setTextColor(getResources().getColor(R.color.tab_selected));
                        tvTab1.setBackground(getResources().getDrawable(R.drawable.bg_left_corner_18_selected));
                    }
                    tvTab2.setSelected(false);
                    tvTab2.setTextColor(getResources().getColor(R.color.tab_unselected));
                    tvTab2.setBackground(getResources().getDrawable(R.drawable.bg_no_corner_unselected));
                    tvTab3.setSelected(false);
                    tvTab3.setTextColor(getResources().getColor(R.color.tab_unselected));
                    tvTab3.setBackground(getResources().getDrawable(R.drawable.bg_right_corner_18_unselected));
                    index = 0;
                    if (mOnTabSelectedListener != null) {
                        mOnTabSelectedListener.onTabSelect(0, mTabTitles[0]);
                    }
                }
        );

        tvTab2.setOnClickListener(view1 -> {
            if (!tvTab2.isSelected()) {
                tvTab2.setSelected(true);
                tvTab2.setTextColor(getResources().getColor(R.color.tab_selected));
                tvTab2.setBackground(getResources().getDrawable(R.drawable.bg_no_corner_selected));
            }
            tvTab1.setSelected(false);
            tvTab1.setTextColor(getResources().getColor(R.color.tab_unselected));
            tvTab1.setBackground(getResources().getDrawable(R.drawable.bg_left_corner_18_unselected));
            tvTab3.setSelected(false);
            tvTab3.setTextColor(getResources().getColor(R.color.tab_unselected));
            tvTab3.setBackground(getResources().getDrawable(R.drawable.bg_right_corner_18_unselected));
            index = 1;
            if (mOnTabSelectedListener != null) {
                mOnTabSelectedListener.onTabSelect(1, mTabTitles[1]);
            }
        });

        tvTab3.setOnClickListener(view1 -> {
            if (!tvTab3.isSelected()) {
                tvTab3.setSelected(true);
                tvTab3.setTextColor(getResources().getColor(R.color.tab_selected));
                tvTab3.setBackground(getResources().getDrawable(R.drawable.bg_right_corner_18_selected));
            }
            tvTab2.setSelected(false);
            tvTab2.setTextColor(getResources().getColor(R.color.tab_unselected));
            tvTab2.setBackground(getResources().getDrawable(R.drawable.bg_no_corner_unselected));
            tvTab1.setSelected(false);
            tvTab1.setTextColor(getResources().getColor(R.color.tab_unselected));
            tvTab1.setBackground(getResources().getDrawable(R.drawable.bg_left_corner_18_unselected));
            // index is 2 while the reported position is mTabSize - 1: with two titles getPosition
            // gives 2 and the callback gets 1 with mTabTitles[1].
            index = 2;
            if (mOnTabSelectedListener != null) {
                // The title is read straight from mTabTitles at mTabSize - 1, so the array must
                // hold at least mTabSize entries when tab 3 is clicked.
                mOnTabSelectedListener.onTabSelect(mTabSize - 1, mTabTitles[mTabSize - 1]);
            }
        });
    }

    /**
     * 获取当前tab位置
     */
    public int getPosition() {
        return index;
    }

    /**
     * Status 1 hides tab_left and shows tab_right and tab 1, hiding tab 3. Status 3 does the
     * reverse and restyles tab 3 as selected. Other values do nothing.
     */
    public void changState(int status){
        if (status==1){
            tab_left.setVisibility(GONE);
            tab_right.setVisibility(VISIBLE);
            tvTab1.setVisibility(VISIBLE);
            tvTab3.setVisibility(GONE);
        }else if (status==3){
            tab_left.setVisibility(VISIBLE);
            tab_right.setVisibility(GONE);
            tvTab1.setVisibility(GONE);
            // Only tab 3 is restyled here. tvTab1's selected flag, index and the listener stay
            // unchanged, and a later click on tab 3 skips its own restyling because the tab
            // already counts as selected.
            tvTab3.setSelected(true);
            tvTab3.setTextColor(getResources().getColor(R.color.tab_selected));
            tvTab3.setBackground(getResources().getDrawable(R.drawable.bg_right_corner_18_selected));
        }
    }

    private void updateTitle() {
        if (null == mTabTitles) {
            throw new RuntimeException("标题不能为空！");
        }
        if (mTabSize >= 1) {
            tvTab1.setText(mTabTitles[0]);
        }
        // With two titles the second goes to tvTab3; with three or more, the first three fill
        // tvTab1 to tvTab3 in order.
        if (mTabTitles.length >= 2) {
            if (mTabSize == 2) {
                tvTab3.setText(mTabTitles[1]);
            } else {
                tvTab2.setText(mTabTitles[1]);
            }
        }
        if (mTabTitles.length >= 3) {
            tvTab3.setText(mTabTitles[2]);
        }
    }

    public interface OnTabSelectedListener {
        /**
         * 回调
         *
         * @param position      选中标签的position
         * @param selectedTitle title
         */
        void onTabSelect(int position, String selectedTitle);
    }
}
