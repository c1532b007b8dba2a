package com.example.shimaostaff.checkworkordersdetail;

import android.view.View;

/**
 * Hides the approval-detail web entry after the lookup fails. It is posted, so it runs on the UI
 * thread.
 */
class CheckBillOfficeDetailActivity$1$1 implements Runnable{
    final CheckBillOfficeDetailActivity$1 parent;
    CheckBillOfficeDetailActivity$1$1(CheckBillOfficeDetailActivity$1 callback) {parent=callback;}
    public void run(){
        parent.activity.flGDWebRight.setVisibility(View.GONE);
    }
}
