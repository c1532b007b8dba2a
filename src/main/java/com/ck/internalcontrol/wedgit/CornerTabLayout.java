/*
 * Builds a segmented control of up to three text tabs inside a FrameLayout, with titles read from
 * one pipe-separated styled attribute or set later through setTabTitles. The constructor splits
 * the titles and fixes mTabSize. init then inflates the tab layout, hides the middle tab when
 * there are exactly two titles, fills the texts through updateTitle and wires one click handler
 * per tab. Each handler restyles all three tabs, stores the clicked slot in index for getPosition
 * and reports a position and title to the optional listener.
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

public class CornerTabLayout extends FrameLayout {

    private static final String DEFAULT_TAB_TITLES = "待评分|已评分|全部";

    private String[] mTabTitles;
    private TextView tvTab1;
    private TextView tvTab2;
    private TextView tvTab3;
    private View line2;

    private OnTabSelectedListener mOnTabSelectedListener;

    private int index;
    /**
     * Count taken once from the constructor's attribute; setTabTitles does not change it, so the
     * two-tab layout and the routing in updateTitle keep following the constructor's count.
     */
    private int mTabSize;

    public void setTabTitles(@Nonnull String[] tabTitles) {
        mTabTitles = tabTitles;
        updateTitle();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mOnTabSelectedListener = onTabSelectedListener;
    }

    public CornerTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.CornerTabLayout);
        String tabTitles = typedArray.getString(R.styleable.CornerTabLayout_tabTitles);
        tabTitles = TextUtils.isEmpty(tabTitles) ? DEFAULT_TAB_TITLES : tabTitles;
        // The pipe is escaped because split takes a regex, where a bare | would match the empty
        // string and split between every character; "A|B" gives two titles, and so does "A|B|"
        // because trailing empty pieces are dropped.
        mTabTitles = tabTitles.split("\\|");
        mTabSize = mTabTitles.length;
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_corner, null);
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
        // With exactly two titles the middle tab and its divider are hidden, so tab 1 and tab 3
        // form the visible pair.
        if (2 == mTabSize) {
            line2.setVisibility(GONE);
            tvTab2.setVisibility(GONE);
        }
        addView(view);
        updateTitle();
        // Each handler always resets the other two tabs, but restyles its own tab only if it was
        // not already selected; the listener still fires when the selected tab is clicked again.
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
            // index becomes 2 whatever the tab count, while the listener gets mTabSize - 1. With
            // two titles, getPosition returns 2 but the callback reports position 1 with
            // mTabTitles[1].
            index = 2;
            if (mOnTabSelectedListener != null) {
                // The title comes from mTabTitles when that slot exists, otherwise from tab 3's
                // current text. With three titles this reports 2 and mTabTitles[2].
                mOnTabSelectedListener.onTabSelect(mTabSize - 1, mTabSize - 1 < mTabTitles.length
                        ? mTabTitles[mTabSize - 1] : tvTab3.getText().toString());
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
     * Status 1 shows tab 1 and hides tab 3, status 3 does the reverse, and any other value changes
     * nothing; selection, index and the listener are left as they are.
     */
    public void changState(int status){
        if (status==1){
            tvTab1.setVisibility(VISIBLE);
            tvTab3.setVisibility(GONE);
        }else if (status==3){
            tvTab1.setVisibility(GONE);
            tvTab3.setVisibility(VISIBLE);
        }
    }

    private void updateTitle() {
        if (null == mTabTitles) {
            throw new RuntimeException("标题不能为空！");
        }
        // With two titles tvTab1 gets the first and tvTab3 the second; with three they fill
        // tvTab1, tvTab2 and tvTab3 in order. Titles past the third are not shown.
        if (mTabSize >= 1) {
            tvTab1.setText(mTabTitles[0]);
        }
        // The branch follows mTabSize rather than the array length, because tab 2 is hidden only
        // when the constructor saw two titles.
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

    /**
     * Called from every tab click, including repeat clicks on the tab that is already selected.
     */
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
