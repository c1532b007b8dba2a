/*
 * Arranges function items as a paged grid: build splits the items into pages of rows × columns,
 * wraps each page in a FunsHomeItemFragment, and shows the pages in a ViewPager above a row of dot
 * indicators. Callers chain setRowsNum, setColumnsNum, setList, setMsgCount and
 * setItemClickListener, then call build; the setters only store values, and pages are made in
 * build. The layout needs an AppCompatActivity context for its fragment manager; otherwise init
 * shows a toast and adds no views. The first build creates the adapter and page listener, and
 * later builds reuse them over the refilled fragment list.
 */
package com.example.shimaostaff.ckaddpage.widget.gongge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ck.internalcontrol.adapter.CustomFragmentPagerAdapter;
import com.ck.internalcontrol.adapter.FragmentPagerBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.opendoor.weight.DisplayUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:宫格首页
 */
public class FuncsHomeLayout extends FrameLayout {

    /**
     * With the defaults of 2 rows and 4 columns, one page holds 8 items.
     */
    private static final int DEFAULT_ROWS_NUM = 2;
    private static final int DEFAULT_COLUMNS_NUM = 4;
    AutoHeightViewPager viewPager;
    LinearLayout indicatorPanel;
    private ProgressBar progressBar;

    private CustomFragmentPagerAdapter adapter;

    private List<FragmentPagerBean> mFragmentList = new ArrayList<>();
    private FunsItemClickListener itemClickListener;
    /**
     * Items in display order; setList replaces it by reference, and setMsgCount changes the beans
     * inside it.
     */
    private List<FuncsItemBean> mAllItemsList = new ArrayList<>();
    /**
     * Set only when the context is an AppCompatActivity; build takes its support fragment manager
     * for the pager adapter.
     */
    private AppCompatActivity activity;

    private int mRowsNum=DEFAULT_ROWS_NUM;
    private int mColumnsNum=DEFAULT_COLUMNS_NUM;

    public FuncsHomeLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FuncsHomeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FuncsHomeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, then added below with explicit params so it fills the width,
        // wraps its height and is centred.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_funs_home, null);
        viewPager = (AutoHeightViewPager) view.findViewById(R.id.view_pager);
        indicatorPanel = (LinearLayout) view.findViewById(R.id.indicator_panel);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        if (getContext() instanceof AppCompatActivity) {
            activity = (AppCompatActivity) getContext();
        }
        // Returning here skips addView, so the layout stays empty when the context is not an
        // AppCompatActivity.
        if (activity == null) {
            ToastUtil.show("FuncsHomeLayout配置失败,未继承AppCompatActivity");
            return;
        }
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        addView(view, param);
    }

    //设置行数
    public FuncsHomeLayout setRowsNum(int rowsNum) {
        // Must be positive, like the column count, because build divides and takes remainders by
        // rows × columns.
        mRowsNum = rowsNum;
        return this;
    }

    //设置列数
    public FuncsHomeLayout setColumnsNum(int columnsNum) {
        mColumnsNum = columnsNum;
        return this;
    }

    //设置功能数组
    public FuncsHomeLayout setList(List<FuncsItemBean> mAllItemsList) {
        this.mAllItemsList = mAllItemsList;
        return this;
    }

    //设置各功能对应消息数量
    public FuncsHomeLayout setMsgCount(String code, int msgCount) {
        // Sets the count on every item whose code matches (TextUtils.equals, so null matches
        // null); if nothing matches the list is unchanged.
        for (FuncsItemBean bean : mAllItemsList) {
            if (TextUtils.equals(bean.getCode(), code)) {
                bean.setMsgNum(msgCount);
            }
        }
        return this;
    }

    public FuncsHomeLayout setItemClickListener(FunsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public void build() {
        int allSize = mAllItemsList.size();
        // An empty list returns before any page, adapter or indicator is touched.
        if (allSize == 0)
            return;
        int maxInPage = mColumnsNum * mRowsNum;//一页能放置的最大个功能
        int pageSize;
        // pageSize is the ceiling of allSize / maxInPage: 10 items at 2 × 4 give 10 % 8 = 2, so 10
        // / 8 + 1 = 2 pages.
        if (allSize % maxInPage == 0) {//刚刚满页
            pageSize = allSize / maxInPage;
        } else {
            pageSize = allSize / maxInPage + 1;
        }
        Log.e("ck--", "pageSize:" + pageSize);

        mFragmentList.clear();
        int totalNum = 0;//当前总个数
        for (int i = 0; i < pageSize; i++) {
            int num;
            // Every page is full except a partial last page, which takes the remainder; for 10
            // items page 0 takes items 0 to 7 and page 1 takes items 8 and 9.
            if (allSize % maxInPage == 0) {
                num = maxInPage;
            } else if (i == pageSize - 1) {
                num = allSize % maxInPage;
            } else {
                num = maxInPage;
            }

            final ArrayList<FuncsItemBean> list = new ArrayList<>();//一部分item数据

            for (int t = totalNum; t < totalNum + num; t++) {
                list.add(mAllItemsList.get(t));
            }
            // totalNum is now the start index of the next page's slice.
            totalNum += num;// 当前总个数

            FunsHomeItemFragment fragment = FunsHomeItemFragment.getInstance(mColumnsNum, list);
            // position is relative to this page, so it indexes the page's own list, not
            // mAllItemsList; the item's own action runs first, then the layout-level listener with
            // the same page-relative position.
            fragment.setItemClickListener(new FunsItemClickListener() {
                @Override
                public void onFunsItemClick(int position, String code) {
                    if (position < list.size() && list.get(position).getOnClick() != null) {
                        list.get(position).getOnClick().onClick();
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onFunsItemClick(position, code);
                    }
                }
            });

            Log.e("ck--", "allSize:" + allSize + " list.size:" + list.size());
            mFragmentList.add(new FragmentPagerBean(fragment, ""));

        }

        // Only the first build sets up the adapter, page limit and page listener. Later builds
        // refill mFragmentList in place, notify and rebuild the indicator.
        if (adapter == null) {
            adapter = new CustomFragmentPagerAdapter(activity.getSupportFragmentManager(), getContext(), mFragmentList);
            viewPager.setAdapter(adapter);
            // Keeps every page alive so swiping does not recreate page fragments; it is set only
            // on the first build, so a later build keeps the first page count as the limit.
            viewPager.setOffscreenPageLimit(mFragmentList.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    refreshIndicator(false, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // A single page has nothing to swipe between, so its indicator row is hidden.
            if (mFragmentList.size() == 1) {
                indicatorPanel.setVisibility(View.GONE);
            } else {
                indicatorPanel.setVisibility(View.VISIBLE);
                refreshIndicator(true, viewPager.getCurrentItem());
            }
            // The progress bar is hidden only here, once the first build has filled the pager.
            progressBar.setVisibility(View.GONE);
        } else {
            // Repeat build: the same list object now holds the new pages, so a notify and a full
            // indicator rebuild keep the dots in step with the page count.
            adapter.notifyDataSetChanged();
            indicatorPanel.setVisibility(mFragmentList.size() == 1 ? View.GONE : View.VISIBLE);
            refreshIndicator(true, viewPager.getCurrentItem());
        }
    }

    /**
     * With isRefreshAll, rebuilds one dot per page and marks index as selected; otherwise it only
     * swaps the images of the existing dots and animates the selected one, so the panel must
     * already hold one child per page from a full refresh.
     */
    private void refreshIndicator(boolean isRefreshAll, int index) {
        int size = mFragmentList.size();
        if (isRefreshAll) {
            indicatorPanel.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(getContext());
                if (i == index) {
                    imageView.setImageResource(R.drawable.car_square_1);
                } else {
                    imageView.setImageResource(R.drawable.car_square_2);
                }
                // Only dots after the first get a 6dp left margin, so the spacing falls between
                // dots and not before the first.
                if (i > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DisplayUtil.dp2px(getContext(), 6);
                    imageView.setLayoutParams(layoutParams);
                }
                indicatorPanel.addView(imageView);
            }
        } else {
            for (int i = 0; i < size; i++) {
                final ImageView imageView = (ImageView) indicatorPanel.getChildAt(i);
                if (i == index) {
                    // The selected dot shrinks to zero over 150 ms and then grows back; the end
                    // listener clears itself so later animations of the same view do not
                    // re-trigger it.
                    imageView.animate().scaleX(0).scaleY(0).setDuration(150).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            imageView.animate().setListener(null).scaleX(1).scaleY(1);
                        }
                    });
                    imageView.setImageResource(R.drawable.car_square_1);
                } else {
                    imageView.setImageResource(R.drawable.car_square_2);
                }
            }
        }
    }
}
