/*
 * Runnable that hides the callback activity's flGDWebRight panel when run; View.GONE also drops
 * its layout space, unlike INVISIBLE.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.view.View;

class CheckBillHideRightWebRunnable implements Runnable{
    final CheckBillApprovalDetailCallback callback;
    CheckBillHideRightWebRunnable(CheckBillApprovalDetailCallback callback) {this.callback=callback;}
    public void run(){
        callback.activity.flGDWebRight.setVisibility(View.GONE);
    }
}
