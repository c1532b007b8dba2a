/*
 * Assigns each view field of SearchActivity by looking up its id, and sets those fields back to
 * null on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument form accepts any root view. Each lookup throws when an id is missing or has the
 * wrong view type, and the message names the field.
 */
package com.example.shimaostaff.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message, so a wrong id is reported with
    // the field it belongs to.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.xrvSearchList = Utils.findRequiredViewAsType(source, R.id.xrv_search_list, "field 'xrvSearchList'", XRecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is set to null on the first unbind, so any later call fails here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding holds no reference to the activity after this line.
    this.target = null;

    target.etSearch = null;
    target.ivDelete = null;
    target.tvQuxiao = null;
    target.rvHistorySearch = null;
    target.llSearchHistory = null;
    target.xrvSearchList = null;
    target.llListwsj = null;
  }
}
