/*
 * Connects RectificationListActivity's annotated fields to views found by id under a source view.
 * Clicks on the forward, select and send views are routed to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that source. unbind
 * nulls the activity's view fields and detaches the three listeners, and it may succeed only once.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

public class RectificationListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it; a null value is how a second unbind is detected.
     */
    private RectificationListActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131364457;
    private View view2131364453;
    private View view2131364454;

    @UiThread
    public RectificationListActivity_ViewBinding(RectificationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RectificationListActivity_ViewBinding(final RectificationListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type. The description string names
        // the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rec_tabTab = Utils.findRequiredViewAsType(source, R.id.rec_tab, "field 'rec_tabTab'", TabLayout.class);
        target.recViewpager = Utils.findRequiredViewAsType(source, R.id.rec_viewpager, "field 'recViewpager'", ViewPager.class);
        target.layoutTurnSend = Utils.findRequiredViewAsType(source, R.id.layout_turn_send, "field 'layoutTurnSend'", RelativeLayout.class);
        // For clickable views, lookup and cast are split so the same View can also be stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.txt_turn_send, "field 'txtTurnSend' and method 'onViewClicked'");
        target.txtTurnSend = Utils.castView(view, R.id.txt_turn_send, "field 'txtTurnSend'", TextView.class);
        view2131364457 = view;
        // Ignores further clicks briefly after one is handled. A quick double tap on the forward
        // toggle therefore calls onViewClicked once instead of flipping cbBoxFlag twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect' and method 'onViewClicked'");
        target.txtSelect = Utils.castView(view, R.id.txt_select, "field 'txtSelect'", TextView.class);
        view2131364453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_send, "field 'txtSend' and method 'onViewClicked'");
        target.txtSend = Utils.castView(view, R.id.txt_send, "field 'txtSend'", TextView.class);
        view2131364454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RectificationListActivity target = this.target;
        // A second call finds target already null from the first and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rec_tabTab = null;
        target.recViewpager = null;
        target.layoutTurnSend = null;
        target.txtTurnSend = null;
        target.txtSelect = null;
        target.txtSend = null;

        // Clearing the listeners drops their references to the activity, which the anonymous
        // classes capture.
        view2131364457.setOnClickListener(null);
        view2131364457 = null;
        view2131364453.setOnClickListener(null);
        view2131364453 = null;
        view2131364454.setOnClickListener(null);
        view2131364454 = null;
    }
}
