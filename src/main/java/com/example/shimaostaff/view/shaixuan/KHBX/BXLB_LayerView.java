/*
 * A FrameLayout that hosts a three-column NoScroolGridView of single-choice options backed by
 * BXLB_LayerAdapter. The options come from outside through getDicData. Each call builds a new grid
 * and adapter around the given list and adds that grid as another child. Taps flow from the
 * adapter to the OnIClickListener registered with setmOnClickListener. listDataZ and adapter are
 * public, so callers can read the current options and their isChecked flags.
 */
package com.example.shimaostaff.view.shaixuan.KHBX;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;

import java.util.ArrayList;

public class BXLB_LayerView extends FrameLayout {
    Context context;
    public BXLB_LayerAdapter adapter;
    NoScroolGridView mGvController;
    public ArrayList<OptionBean> listDataZ = new ArrayList<>();

    public BXLB_LayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BXLB_LayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BXLB_LayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        // Children of the grid cannot take focus, which leaves taps to the cells' own click
        // listeners.
        mGvController.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8, context));
        mGvController.setNumColumns(3);
        // The first adapter wraps the empty listDataZ, so the grid shows no options until
        // getDicData is called.
        adapter = new BXLB_LayerAdapter(context, listDataZ);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // No listener has been set during construction, so this call only gives the adapter its
        // reference to this view.
        setmOnClickListener(mOnIClickListener);
    }

    public void getDicData(ArrayList<OptionBean> datas) {
        // A fresh grid and adapter are built around datas on each call, and the new grid is added
        // next to any earlier child.
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        mGvController.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8, context));
        mGvController.setNumColumns(3);
        adapter = new BXLB_LayerAdapter(context, datas);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // The current listener is passed to the new adapter, which otherwise would start without
        // one.
        setmOnClickListener(mOnIClickListener);

        // listDataZ now refers to the same list the new adapter shows, so its flags reflect the
        // user's taps.
        listDataZ = datas;
        adapter.notifyDataSetChanged();
    }

    private OnIClickListener mOnIClickListener;

    public void setmOnClickListener(OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        // The adapter must already exist; every constructor creates it before this call.
        adapter.setmOnClickListener(mOnIClickListener, this);
    }

    public interface OnIClickListener {
        /**
         * The int is the position of the tapped option in the list.
         */
        void onFilterItemClick(int name1, BXLB_LayerView gridView);
        void offFilterItemClick(int name1, BXLB_LayerView gridView);
    }
}
