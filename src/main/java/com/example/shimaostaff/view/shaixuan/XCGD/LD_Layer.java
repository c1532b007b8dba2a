/*
 * Puts a three-column grid of options inside a FrameLayout and passes taps on its cells to a
 * listener. Each constructor calls initView, which stores the context and calls getDicData with
 * the empty listDataZ, so the grid and its LD_LayerAdapter exist as soon as the view is created.
 * The adapter keeps the same ArrayList object as listDataZ.
 */
package com.example.shimaostaff.view.shaixuan.XCGD;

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

public class LD_Layer extends FrameLayout {

    Context context;
    //  展开的grid
    NoScroolGridView mGvController;
    public LD_LayerAdapter adapter;
    private OnIClickListener mOnIClickListener;
    /**
     * Starts empty, so the grid shows nothing until options are added here or to adapter.list and
     * the adapter is notified.
     */
    ArrayList<OptionBean> listDataZ = new ArrayList<>();

    public LD_Layer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LD_Layer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LD_Layer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        getDicData(listDataZ);
    }

    /**
     * Each call creates a new grid and a new adapter over the given list, and adds the grid as
     * another child of this layout.
     */
    public void getDicData(ArrayList<OptionBean> list) {
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        mGvController.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8, context));
        mGvController.setNumColumns(3);
        adapter = new LD_LayerAdapter(context, list);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // During construction mOnIClickListener is still null, so this only links the adapter to
        // this layer. A later setmOnClickListener call supplies the real listener.
        setmOnClickListener(mOnIClickListener);
    }
    public void setmOnClickListener(OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        adapter.setmOnClickListener(mOnIClickListener,this);
    }

    /**
     * onFilterItemClick fires when a cell becomes checked. offFilterItemClick fires when a checked
     * cell is tapped and cleared.
     */
    public interface OnIClickListener {

        void onFilterItemClick(int position, LD_Layer gridView);

        void offFilterItemClick(int position, LD_Layer gridView);
    }
}
