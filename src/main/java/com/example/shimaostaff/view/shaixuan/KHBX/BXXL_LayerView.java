/*
 * Shows a list of OptionBean entries as a white, three-column, non-scrolling grid and passes item
 * taps from its BXXL_LayerAdapter on to an OnIClickListener. Each constructor runs initView, which
 * builds the grid over the still-empty listDataZ. getDicData later supplies real entries by
 * building another grid with its own adapter. setmOnClickListener stores the listener and hands
 * it, with this view, to whichever adapter is current, so it has to run again each time a new
 * adapter is created.
 */
package com.example.shimaostaff.view.shaixuan.KHBX;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;

import java.util.ArrayList;

public class BXXL_LayerView extends FrameLayout{

    Context context;

    NoScroolGridView mGvController;
    /**
     * Backing list of the first adapter; getDicData swaps this reference for the list it receives.
     */
    public ArrayList<OptionBean> listDataZ = new ArrayList<>();
    public BXXL_LayerAdapter adapter;
    private OnIClickListener mOnIClickListener;

    public BXXL_LayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BXXL_LayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BXXL_LayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        this.context = context;
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        // Child views never take focus ahead of the grid itself.
        mGvController.setDescendantFocusability(GridView.FOCUS_BLOCK_DESCENDANTS);
        // Spacing is given in dp and converted through Tools_page.Dip: 5 between columns and 8
        // between rows.
        mGvController.setHorizontalSpacing(Tools_page.Dip(5,context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8,context));
        mGvController.setNumColumns(3);
        adapter = new BXXL_LayerAdapter(context,listDataZ);
        mGvController.setAdapter(adapter);

        addView(mGvController);

        // mOnIClickListener is still null during construction, so the adapter starts with no
        // listener; callers attach one later through setmOnClickListener.
        setmOnClickListener(mOnIClickListener);

    }

    /**
     * Builds a new grid configured like the one in initView, backs it with list, and adds it as a
     * further child; the grid added earlier stays in the view.
     */
    public void getDicData(ArrayList<OptionBean> list){
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        mGvController.setDescendantFocusability(GridView.FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5,context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8,context));
        mGvController.setNumColumns(3);


       adapter = new BXXL_LayerAdapter(context,list);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // Re-binds the stored listener to the new adapter; otherwise taps in the new grid would
        // reach no listener.
        setmOnClickListener(mOnIClickListener);
        listDataZ = list;
        adapter.notifyDataSetChanged();
    }

    //点击效果回掉接口
    public interface OnIClickListener{
        /**
         * stat is the tapped grid position; the on method reports a selection and the off method a
         * deselection.
         */
        void onFilterItemClick(int stat, BXXL_LayerView bxxl_layerView);
        void offFilterItemClick(int stat, BXXL_LayerView bxxl_layerView);
    }

    /**
     * Needs adapter to exist, so it can only run once initView has finished.
     */
    public void setmOnClickListener(OnIClickListener listener) {
        this.mOnIClickListener = listener;
        adapter.setmOnClickListener(listener,this);
    }
}
