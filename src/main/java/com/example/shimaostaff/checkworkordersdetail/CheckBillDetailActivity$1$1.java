package com.example.shimaostaff.checkworkordersdetail;

import android.view.View;

/**
 * Hides the approval-detail web entry when the lookup request fails. It is posted, so it runs on
 * the UI thread.
 */
class CheckBillDetailActivity$1$1 implements Runnable{
    final CheckBillDetailActivity$1 parent;
    CheckBillDetailActivity$1$1(CheckBillDetailActivity$1 callback) {parent=callback;}
    public void run(){
        parent.activity.flGDWebRight.setVisibility(View.GONE);
    }
}
