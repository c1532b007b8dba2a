/*
 * Custom frame that shows three counts (past, current and none), each with its own progress bar.
 * On creation it inflates its child layout, binds the nine views, shows the spinners and then adds
 * the content. setData fills the counts and switches to the number view, while showLoading toggles
 * between the two states at any time.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;

public class PosTopAllBuildingLayout extends FrameLayout {


    @BindView(R.id.all_number_past)
    TextView allNumberPast;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.progress_bar_1)
    ProgressBar progressBar1;
    @BindView(R.id.all_number_current)
    TextView allNumberCurrent;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.progress_bar_2)
    ProgressBar progressBar2;
    @BindView(R.id.all_number_none)
    TextView allNumberNone;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.progress_bar_3)
    ProgressBar progressBar3;

    public PosTopAllBuildingLayout(@NonNull Context context) {
        super(context);
        // All three constructors go through init, so inflation works the same whether the view is
        // built in code or from XML.
        init(context);
    }

    public PosTopAllBuildingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PosTopAllBuildingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        // Inflated without a parent and bound before it is attached. The lookups therefore search
        // the detached inflated tree, not this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.include_pos_top_all_building, null);
        ButterKnife.bind(this, view);
        // Starts in the loading state, so the count rows stay hidden until setData runs.
        showLoading(true);
        this.addView(view);
    }

    /**
     * Numbers are shown as plain decimal text, so 0 and negative values appear as given. Calling
     * setData always ends loading.
     */
    public void setData(int past, int current, int none) {
        allNumberPast.setText(String.valueOf(past));
        allNumberCurrent.setText(String.valueOf(current));
        allNumberNone.setText(String.valueOf(none));
        showLoading(false);
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's space, so switching states does not
     * shift the layout. Each progress bar is always in the opposite state to its row.
     */
    public void showLoading(boolean isShow) {
        if (isShow) {
            progressBar1.setVisibility(VISIBLE);
            progressBar2.setVisibility(VISIBLE);
            progressBar3.setVisibility(VISIBLE);
            layout1.setVisibility(INVISIBLE);
            layout2.setVisibility(INVISIBLE);
            layout3.setVisibility(INVISIBLE);
        } else {
            progressBar1.setVisibility(INVISIBLE);
            progressBar2.setVisibility(INVISIBLE);
            progressBar3.setVisibility(INVISIBLE);
            layout1.setVisibility(VISIBLE);
            layout2.setVisibility(VISIBLE);
            layout3.setVisibility(VISIBLE);
        }
    }
}
