/*
 * Looks up the thirteen views of the profile screen and assigns them to
 * PersonalInformationActivity's fields. Both clickable rows call onViewClicked(View) with the
 * clicked view, so the activity's switch on the id tells them apart. unbind nulls every field and
 * detaches both row listeners, and only the first unbind call is allowed.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * Holds the change-head row so unbind can remove its listener.
   */
  private View view7f0a068c;

  /**
   * Holds the slogan row for the same reason.
   */
  private View view7f0a068d;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searching the decor view only works after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, naming the
    // field in the error.
    target.personinfoIvHead = Utils.findRequiredViewAsType(source, R.id.personinfo_iv_head, "field 'personinfoIvHead'", ImageView.class);
    // The raw View is kept because it is needed both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.personinfo_ll_changehead, "field 'personinfoLlChangehead' and method 'onViewClicked'");
    target.personinfoLlChangehead = Utils.castView(view, R.id.personinfo_ll_changehead, "field 'personinfoLlChangehead'", LinearLayout.class);
    view7f0a068c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row, and the activity switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.personinfoTvAccount = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_account, "field 'personinfoTvAccount'", TextView.class);
    target.personinfoTvName = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_name, "field 'personinfoTvName'", TextView.class);
    target.personinfoTvPhone = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_phone, "field 'personinfoTvPhone'", TextView.class);
    target.personinfoTvSlogan = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_slogan, "field 'personinfoTvSlogan'", TextView.class);
    // This is the second row routed to the same onViewClicked, separated from the first by its id.
    view = Utils.findRequiredView(source, R.id.personinfo_ll_slogan, "field 'personinfoLlSlogan' and method 'onViewClicked'");
    target.personinfoLlSlogan = Utils.castView(view, R.id.personinfo_ll_slogan, "field 'personinfoLlSlogan'", LinearLayout.class);
    view7f0a068d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personinfoTvStar = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_star, "field 'personinfoTvStar'", TextView.class);
    target.personinfoTvRanking = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_ranking, "field 'personinfoTvRanking'", TextView.class);
    target.personinfoTvObject = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_object, "field 'personinfoTvObject'", TextView.class);
    target.personinfoTvDivide = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_divide, "field 'personinfoTvDivide'", TextView.class);
    target.personinfoTvJob = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_job, "field 'personinfoTvJob'", TextView.class);
    // ivBack gets no listener here; the activity's init attaches its own click handler.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // Because target is nulled next, a repeat call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personinfoIvHead = null;
    target.personinfoLlChangehead = null;
    target.personinfoTvAccount = null;
    target.personinfoTvName = null;
    target.personinfoTvPhone = null;
    target.personinfoTvSlogan = null;
    target.personinfoLlSlogan = null;
    target.personinfoTvStar = null;
    target.personinfoTvRanking = null;
    target.personinfoTvObject = null;
    target.personinfoTvDivide = null;
    target.personinfoTvJob = null;
    target.ivBack = null;

    // Detaching the listeners removes the references from the rows back to the activity.
    view7f0a068c.setOnClickListener(null);
    view7f0a068c = null;
    view7f0a068d.setOnClickListener(null);
    view7f0a068d = null;
  }
}
