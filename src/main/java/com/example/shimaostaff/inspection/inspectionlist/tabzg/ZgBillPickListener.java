/*
 * Keeps a reference to the activity and implements the bottom-picker item callback with an empty
 * body, so a pick through it changes nothing.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import com.example.shimaostaff.view.BottomPicker;

class ZgBillPickListener implements BottomPicker.OnItemPickListener {
    ZgBillPickListener(UpdateZGBillActivity updateZGBillActivity) {
        this.activity = updateZGBillActivity;
    }

    final  UpdateZGBillActivity activity;
    @Override
    public void onPick(int i, String value) {
    }
}
