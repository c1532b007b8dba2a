/*
 * Hides the activity's flGDWebRight panel, reaching the activity through the
 * ApprovalDetailCallback that posted it.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;

class HideRightWebRunnable implements Runnable {
    final ApprovalDetailCallback callback;

    HideRightWebRunnable(ApprovalDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.flGDWebRight.setVisibility(View.GONE);
    }
}
