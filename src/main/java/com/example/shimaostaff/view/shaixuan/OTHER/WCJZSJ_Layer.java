/*
 * Offers four fixed options, coded day, week, month and season, in a three-column grid. Taps go
 * through WCJZSJ_LayerAdapter to a WCJZSJ_Layer.OnIClickListener. initView, run by every
 * constructor, keeps the context and has getDicData assemble the list, grid and adapter.
 */
package com.example.shimaostaff.view.shaixuan.OTHER;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;

import java.util.ArrayList;

public class WCJZSJ_Layer extends FrameLayout {
    Context context;
    public WCJZSJ_LayerAdapter adapter;
    NoScroolGridView mGvController;
    public WCJZSJ_Layer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WCJZSJ_Layer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WCJZSJ_Layer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context=context;
        getDicData();
    }

    /**
     * Options are added in order, so positions 0 to 3 map to day, week, month and season.
     */
    public void getDicData() {
        ArrayList<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("当天","day"));
        list.add(new OptionBean("本周","week"));
        list.add(new OptionBean("本月","month"));
        list.add(new OptionBean("本季度","season"));


        mGvController = new NoScroolGridView(context);
        ViewGroup.LayoutParams gridViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mGvController.setLayoutParams(gridViewParams);
        mGvController.setBackgroundColor(0xffffffff);
        mGvController.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5.0F, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8.0F, context));
        // Four options in three columns give two rows: day, week and month on the first, and
        // season alone on the second.
        mGvController.setNumColumns(3);
        adapter = new WCJZSJ_LayerAdapter(context, list);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // The listener field is still null here. This call only passes this layer to the adapter,
        // so that later callbacks can include it.
        setmOnClickListener(mOnIClickListener);

    }


    private OnIClickListener mOnIClickListener;

    /**
     * Call this after construction; the adapter stores the listener and this layer and passes the
     * layer to the listener's callbacks.
     */
    public void setmOnClickListener(final OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        adapter.setmOnClickListener(mOnIClickListener, WCJZSJ_Layer.this);
    }

    public interface OnIClickListener {
        void offFilterItemClick(OptionBean tag, WCJZSJ_Layer gridView);

        void onFilterItemClick(OptionBean tag, WCJZSJ_Layer gridView);

    }


}
