/*
 * Receives a tapped row's view and its layout position.
 */
package com.ck.project.utilmodule.base.recycleradapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
