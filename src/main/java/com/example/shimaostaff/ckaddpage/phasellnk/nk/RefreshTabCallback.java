/*
 * Adapts PhasellDialog's button callback so that success reloads the activity's items for a tab
 * index, ignoring negative indexes and failures.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

/** Reloads the tab list at the given position on success. */
class RefreshTabCallback implements PhasellDialog.NegativeButtonCallback {
  private final PhasellNKRemarkDetailActivity activity;
  private final int position;

  RefreshTabCallback(PhasellNKRemarkDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onSuccess() {
    if (position >= 0) activity.getTabList(position);
  }

  @Override
  public void onFailed() {}
}
