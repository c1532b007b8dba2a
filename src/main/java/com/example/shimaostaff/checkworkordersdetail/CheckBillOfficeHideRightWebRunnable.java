/*
 * Runnable for the office approval detail that, when run, hides flGDWebRight of its callback's
 * activity; View.GONE also frees its layout space.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.view.View;

class CheckBillOfficeHideRightWebRunnable implements Runnable{
    final CheckBillOfficeApprovalDetailCallback callback;
    CheckBillOfficeHideRightWebRunnable(CheckBillOfficeApprovalDetailCallback callback) {this.callback=callback;}
    public void run(){
        callback.activity.flGDWebRight.setVisibility(View.GONE);
    }
}
