/*
 * Shows two fixed options in a three-column grid and reports taps on them through CRC_LayerAdapter
 * to a CRC_Layer.OnIClickListener. Every constructor runs initView, which keeps the context and
 * calls getDicData to build the option list, the grid and the adapter. A caller then connects its
 * listener with setmOnClickListener.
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

public class CRC_Layer extends FrameLayout {
    Context context;
    public CRC_LayerAdapter adapter;

    public ArrayList<OptionBean> listDataZ = new ArrayList<>();
    NoScroolGridView mGvController;
    public CRC_Layer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CRC_Layer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CRC_Layer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context=context;
        getDicData();
    }

    public void getDicData() {
        ArrayList<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("我创建的", true));
        list.add(new OptionBean("全部",false));


        mGvController = new NoScroolGridView(context);
        ViewGroup.LayoutParams gridViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mGvController.setLayoutParams(gridViewParams);
        mGvController.setBackgroundColor(0xffffffff);
        mGvController.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5.0F, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8.0F, context));
        // With three columns, the two options fill the first two cells of a single row.
        mGvController.setNumColumns(3);
        adapter = new CRC_LayerAdapter(context, list);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // mOnIClickListener is still null at this point, so this only gives the adapter its
        // reference to this layer until a caller sets a real listener.
        setmOnClickListener(mOnIClickListener);

    }


    private OnIClickListener mOnIClickListener;

    /**
     * Requires adapter, which exists once a constructor has returned; the adapter passes this
     * layer back in both callbacks.
     */
    public void setmOnClickListener(final OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        adapter.setmOnClickListener(mOnIClickListener, CRC_Layer.this);
    }

    /**
     * offFilterItemClick fires when a tap unchecks the checked option, and onFilterItemClick fires
     * when a tap checks one.
     */
    public interface OnIClickListener {
        void offFilterItemClick(OptionBean tag, CRC_Layer gridView);

        void onFilterItemClick(OptionBean tag, CRC_Layer gridView);

    }


}
