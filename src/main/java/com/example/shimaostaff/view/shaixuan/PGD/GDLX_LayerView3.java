/*
 * Builds a single-choice filter grid: a white NoScroolGridView with three columns, placed inside
 * this FrameLayout and backed by a GDLX_LayerView3Adapter. Every constructor calls initView, which
 * passes listDataZ to getDicData, so the adapter shares that list object. setmOnClickListener
 * stores a listener and forwards it, with this view, to the adapter, which then reports each check
 * or uncheck tap by its position.
 */
package com.example.shimaostaff.view.shaixuan.PGD;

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

public class GDLX_LayerView3 extends FrameLayout {
    Context context;
    public GDLX_LayerView3Adapter adapter;
    NoScroolGridView mGvController;
    /**
     * Starts empty. The adapter holds this same instance, so it has to be filled in place, because
     * putting a new list in this field would leave the adapter showing the old one.
     */
    public ArrayList<OptionBean> listDataZ = new ArrayList<>();
    /**
     * Null until a caller sets it, so getDicData passes null during construction.
     */
    private OnIClickListener mOnIClickListener;

    public GDLX_LayerView3(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GDLX_LayerView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GDLX_LayerView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        getDicData(listDataZ);
    }

    /**
     * Each call builds a new grid and adapter, adds the grid as another child and repoints adapter
     * at the new one. The spacing values 5 and 8 go through Tools_page.Dip with this view's
     * context.
     */
    public void getDicData(ArrayList<OptionBean> itemBeans) {
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        mGvController.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8, context));
        mGvController.setNumColumns(3);
        adapter = new GDLX_LayerView3Adapter(context, itemBeans);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // No listener exists during construction, so this only gives the adapter its owning view.
        setmOnClickListener(mOnIClickListener);
    }

    /**
     * 设置点击事件
     */
    public void setmOnClickListener(OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        // Needs adapter to exist, which the constructors ensure by calling getDicData first.
        adapter.setmOnClickListener(mOnIClickListener,this);
    }

    /**
     * Each callback receives the tapped index in the adapter's list and the view that owns that
     * list.
     */
    public interface OnIClickListener {
        void onFilterItemClick(int position, GDLX_LayerView3 gridView);

        void offFilterItemClick(int position, GDLX_LayerView3 gridView);
    }
}
