/*
 * Looks up the child views of a QualityRectificationDetailActivity inside a given root view and
 * stores them in the activity's fields. It attaches click listeners to twelve of those views, and
 * each one calls the activity's single onClick method. The constructor must run after the
 * activity's layout is inflated, because any missing view or view of the wrong class throws at
 * once. unbind() then reverses the work: it clears every field and detaches every listener, and it
 * may be called only once per binding.
 */
package com.example.shimaostaff.inspectionquality.quality;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

/**
 * Implements Unbinder, so the activity can hold this object and call unbind() when its views
 * should be released.
 */
public class QualityRectificationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled in. It is non-null from construction until the
     * first unbind(), and that null check is what makes a second unbind() fail.
     */
    private QualityRectificationDetailActivity target;

    /**
     * Holds the twelve views that received a click listener, so unbind() can remove each listener.
     * Views that were only looked up get no field here, because they have nothing to detach.
     */
    private View view7f0a013b;
    private View view7f0a0108;
    private View view7f0a0107;
    private View view7f0a0112;
    private View view7f0a0111;
    private View view7f0a011b;
    private View view7f0a011a;
    private View view7f0a00fe;
    private View view7f0a00fd;
    private View view7f0a08c1;
    private View view7f0a087b;
    private View view7f0a0ac4;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the
     * activity's whole content.
     */
    @UiThread
    public QualityRectificationDetailActivity_ViewBinding(QualityRectificationDetailActivity target) {
        // Delegates to the two-argument constructor. Calling it before setContentView would leave
        // the ids unfindable and make the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root explicitly, so the same binding works for any view tree that holds these ids.
     */
    @UiThread
    public QualityRectificationDetailActivity_ViewBinding(final QualityRectificationDetailActivity target, View source) {
        // Stores the target first so that unbind() can reach it later. The rest of the constructor
        // writes only into the target and the listener-view fields.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. The description string names
        // the field and method in that error message, so a layout without R.id.back stops here
        // rather than failing later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // castView checks that the view is an ImageView and throws with the same style of message
        // if it is not. Otherwise the value is assigned unchanged.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // The same view object is kept in its own field so unbind() can detach the listener even
        // after target.back has been cleared.
        view7f0a013b = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before it calls
        // doClick, so a double tap on this view does not run onClick twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same target.onClick(v). The
                // activity has to tell the twelve sources apart by the clicked view, for example
                // by its id.
                target.onClick(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the class check of the two steps above,
        // for views that need no listener.
        target.handrecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'handrecyclerView'", RecyclerView.class);
        target.approve_status = Utils.findRequiredViewAsType(source, R.id.approve_status, "field 'approve_status'", TextView.class);
        target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
        target.year_code = Utils.findRequiredViewAsType(source, R.id.year_code, "field 'year_code'", TextView.class);
        target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.deduction_description = Utils.findRequiredViewAsType(source, R.id.deduction_description, "field 'deduction_description'", TextView.class);
        // This view is assigned as found, without a castView step, so any View subclass in the
        // layout is accepted. It still throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.area_check_lv1_state_up, "field 'area_check_lv1_state_up' and method 'onClick'");
        target.area_check_lv1_state_up = view;
        view7f0a0108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lv1 section has two clickable views, state_up and state_show, and both route into
        // onClick just like the back button.
        view = Utils.findRequiredView(source, R.id.area_check_lv1_state_show, "field 'area_check_lv1_state_show' and method 'onClick'");
        target.area_check_lv1_state_show = view;
        view7f0a0107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the lv1 detail views are bound. They are read-only lookups with no
        // listeners, so unbind() only nulls them.
        target.area_check_lv1_ll = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_ll, "field 'area_check_lv1_ll'", LinearLayout.class);
        target.area_check_lv1_person = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_person, "field 'area_check_lv1_person'", TextView.class);
        target.area_check_lv1_person_type = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_person_type, "field 'area_check_lv1_person_type'", TextView.class);
        target.area_check_lv1_finishtime = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_finishtime, "field 'area_check_lv1_finishtime'", TextView.class);
        target.area_check_lv1_msg = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_msg, "field 'area_check_lv1_msg'", TextView.class);
        target.area_check_lv1_picture = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_picture, "field 'area_check_lv1_picture'", RecyclerView.class);
        // The lv2 pair repeats the lv1 pattern: each view is stored on the target, kept in a
        // listener field, and wired to onClick.
        view = Utils.findRequiredView(source, R.id.area_check_lv2_state_up, "field 'area_check_lv2_state_up' and method 'onClick'");
        target.area_check_lv2_state_up = view;
        view7f0a0112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_check_lv2_state_show, "field 'area_check_lv2_state_show' and method 'onClick'");
        target.area_check_lv2_state_show = view;
        view7f0a0111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lv2 layout, picture list and text fields follow, with the same required-view checks.
        target.area_check_lv2_ll = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_ll, "field 'area_check_lv2_ll'", LinearLayout.class);
        target.area_check_lv2_picture = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_picture, "field 'area_check_lv2_picture'", RecyclerView.class);
        target.area_check_lv2_person = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_person, "field 'area_check_lv2_person'", TextView.class);
        target.area_check_lv2_person_type = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_person_type, "field 'area_check_lv2_person_type'", TextView.class);
        target.area_check_lv2_finishtime = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_finishtime, "field 'area_check_lv2_finishtime'", TextView.class);
        target.area_check_lv2_msg = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_msg, "field 'area_check_lv2_msg'", TextView.class);
        // The lv3 text fields and area_check_all_picture are bound here, before the lv3 click
        // pair. Lookup order has no effect on the result, because each call searches source
        // independently.
        target.area_check_lv3_person = Utils.findRequiredViewAsType(source, R.id.area_check_lv3_person, "field 'area_check_lv3_person'", TextView.class);
        target.area_check_lv3_person_type = Utils.findRequiredViewAsType(source, R.id.area_check_lv3_person_type, "field 'area_check_lv3_person_type'", TextView.class);
        target.area_check_lv3_finishtime = Utils.findRequiredViewAsType(source, R.id.area_check_lv3_finishtime, "field 'area_check_lv3_finishtime'", TextView.class);
        target.area_check_lv3_msg = Utils.findRequiredViewAsType(source, R.id.area_check_lv3_msg, "field 'area_check_lv3_msg'", TextView.class);
        target.area_check_all_picture = Utils.findRequiredViewAsType(source, R.id.area_check_all_picture, "field 'area_check_all_picture'", RecyclerView.class);
        // The lv3 pair is wired the same way as the lv1 and lv2 pairs.
        view = Utils.findRequiredView(source, R.id.area_check_lv3_state_up, "field 'area_check_lv3_state_up' and method 'onClick'");
        target.area_check_lv3_state_up = view;
        view7f0a011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_check_lv3_state_show, "field 'area_check_lv3_state_show' and method 'onClick'");
        target.area_check_lv3_state_show = view;
        view7f0a011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lv3 layout and pictures are bound, and then the text fields of the "all" section.
        target.area_check_lv3_ll = Utils.findRequiredViewAsType(source, R.id.area_check_lv3_ll, "field 'area_check_lv3_ll'", LinearLayout.class);
        target.area_check_lv3_picture = Utils.findRequiredViewAsType(source, R.id.area_check_lv3_picture, "field 'area_check_lv3_picture'", RecyclerView.class);
        target.area_check_all_person = Utils.findRequiredViewAsType(source, R.id.area_check_all_person, "field 'area_check_all_person'", TextView.class);
        target.area_check_all_person_type = Utils.findRequiredViewAsType(source, R.id.area_check_all_person_type, "field 'area_check_all_person_type'", TextView.class);
        target.area_check_all_finishtime = Utils.findRequiredViewAsType(source, R.id.area_check_all_finishtime, "field 'area_check_all_finishtime'", TextView.class);
        target.area_check_all_msg = Utils.findRequiredViewAsType(source, R.id.area_check_all_msg, "field 'area_check_all_msg'", TextView.class);
        // The "all" section's up/show pair is the last of the four section pairs that feed
        // onClick.
        view = Utils.findRequiredView(source, R.id.area_check_all_state_up, "field 'area_check_all_state_up' and method 'onClick'");
        target.area_check_all_state_up = view;
        view7f0a00fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_check_all_state_show, "field 'area_check_all_state_show' and method 'onClick'");
        target.area_check_all_state_show = view;
        view7f0a00fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These are the remaining container, checklist, picture and EditText views, none of which
        // has a listener.
        target.area_check_all_ll = Utils.findRequiredViewAsType(source, R.id.area_check_all_ll, "field 'area_check_all_ll'", LinearLayout.class);
        target.check_item_ll = Utils.findRequiredViewAsType(source, R.id.check_item_ll, "field 'check_item_ll'", LinearLayout.class);
        target.check_picture = Utils.findRequiredViewAsType(source, R.id.check_picture, "field 'check_picture'", RecyclerView.class);
        target.check_item_tv = Utils.findRequiredViewAsType(source, R.id.check_item_tv, "field 'check_item_tv'", TextView.class);
        target.check_item_ed = Utils.findRequiredViewAsType(source, R.id.check_item_ed, "field 'check_item_ed'", EditText.class);
        // Four layout containers, one per section (lv1, lv2, lv3 and all), are looked up by
        // separate ids from the _ll views above.
        target.area_check_lv1_layout = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_layout, "field 'area_check_lv1_layout'", LinearLayout.class);
        target.area_check_lv2_layout = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_layout, "field 'area_check_lv2_layout'", LinearLayout.class);
        target.area_check_lv3_layout = Utils.findRequiredViewAsType(source, R.id.area_check_lv3_layout, "field 'area_check_lv3_layout'", LinearLayout.class);
        target.area_check_all_layout = Utils.findRequiredViewAsType(source, R.id.area_check_all_layout, "field 'area_check_all_layout'", LinearLayout.class);
        target.button_ll = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'button_ll'", LinearLayout.class);
        // The three action TextViews (tv_action1, tijiao_pingfen and wancheng_pingfen) are each
        // cast to TextView and also wired to onClick, which brings the listener count to twelve.
        view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
        target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
        view7f0a08c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The view is cast to TextView, kept in a listener field and wired to onClick, following
        // the same pattern as tv_action1.
        view = Utils.findRequiredView(source, R.id.tijiao_pingfen, "field 'tijiao_pingfen' and method 'onClick'");
        target.tijiao_pingfen = Utils.castView(view, R.id.tijiao_pingfen, "field 'tijiao_pingfen'", TextView.class);
        view7f0a087b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last listener. If any of the twelve lookups above had thrown, the
        // constructor would leave some fields set and the others null.
        view = Utils.findRequiredView(source, R.id.wancheng_pingfen, "field 'wancheng_pingfen' and method 'onClick'");
        target.wancheng_pingfen = Utils.castView(view, R.id.wancheng_pingfen, "field 'wancheng_pingfen'", TextView.class);
        view7f0a0ac4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The bill number view is the final required lookup. Its absence throws even after all the
        // listeners have been attached.
        target.bill_num = Utils.findRequiredViewAsType(source, R.id.bill_num, "field 'bill_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the activity's fields
        // are reset.
        QualityRectificationDetailActivity target = this.target;
        // A second call finds target null and throws IllegalStateException, so each binding can be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the rest of the work. Even if a later step throws, a
        // retry still reports the binding as cleared.
        this.target = null;

        // Each field set by the constructor is nulled, so the activity stops referencing its views
        // after unbind. Any later use of these fields in the activity will see null.
        target.back = null;
        target.handrecyclerView = null;
        target.approve_status = null;
        target.project_name = null;
        target.year_code = null;
        target.create_time = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.deduction_description = null;
        target.area_check_lv1_state_up = null;
        target.area_check_lv1_state_show = null;
        target.area_check_lv1_ll = null;
        target.area_check_lv1_person = null;
        target.area_check_lv1_person_type = null;
        target.area_check_lv1_finishtime = null;
        target.area_check_lv1_msg = null;
        target.area_check_lv1_picture = null;
        target.area_check_lv2_state_up = null;
        target.area_check_lv2_state_show = null;
        target.area_check_lv2_ll = null;
        target.area_check_lv2_picture = null;
        target.area_check_lv2_person = null;
        target.area_check_lv2_person_type = null;
        target.area_check_lv2_finishtime = null;
        target.area_check_lv2_msg = null;
        target.area_check_lv3_person = null;
        target.area_check_lv3_person_type = null;
        target.area_check_lv3_finishtime = null;
        target.area_check_lv3_msg = null;
        target.area_check_all_picture = null;
        target.area_check_lv3_state_up = null;
        target.area_check_lv3_state_show = null;
        target.area_check_lv3_ll = null;
        target.area_check_lv3_picture = null;
        target.area_check_all_person = null;
        target.area_check_all_person_type = null;
        target.area_check_all_finishtime = null;
        target.area_check_all_msg = null;
        target.area_check_all_state_up = null;
        target.area_check_all_state_show = null;
        target.area_check_all_ll = null;
        target.check_item_ll = null;
        target.check_picture = null;
        target.check_item_tv = null;
        target.check_item_ed = null;
        target.area_check_lv1_layout = null;
        target.area_check_lv2_layout = null;
        target.area_check_lv3_layout = null;
        target.area_check_all_layout = null;
        target.button_ll = null;
        target.tv_action1 = null;
        target.tijiao_pingfen = null;
        target.wancheng_pingfen = null;
        target.bill_num = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which captures
        // target. Once removed, a surviving view no longer keeps the activity reachable or calls
        // onClick.
        view7f0a013b.setOnClickListener(null);
        view7f0a013b = null;
        view7f0a0108.setOnClickListener(null);
        view7f0a0108 = null;
        view7f0a0107.setOnClickListener(null);
        view7f0a0107 = null;
        view7f0a0112.setOnClickListener(null);
        view7f0a0112 = null;
        view7f0a0111.setOnClickListener(null);
        view7f0a0111 = null;
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
        view7f0a011a.setOnClickListener(null);
        view7f0a011a = null;
        view7f0a00fe.setOnClickListener(null);
        view7f0a00fe = null;
        view7f0a00fd.setOnClickListener(null);
        view7f0a00fd = null;
        view7f0a08c1.setOnClickListener(null);
        view7f0a08c1 = null;
        view7f0a087b.setOnClickListener(null);
        view7f0a087b = null;
        // The last listener view is detached and cleared. All twelve fields are now null, which
        // matches the state of a binding that was never constructed.
        view7f0a0ac4.setOnClickListener(null);
        view7f0a0ac4 = null;
    }
}
