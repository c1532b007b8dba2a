/*
 * BottomPicker item listener whose onPick ignores every pick; it keeps the CreateZGBillActivity
 * given to its constructor in a final field.
 */
package com.example.shimaostaff.inspection.enter;

import com.example.shimaostaff.view.BottomPicker;

class NoOpItemPickListener implements BottomPicker.OnItemPickListener{
    final CreateZGBillActivity activity;

    NoOpItemPickListener(CreateZGBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPick(int position, String value) {

    }
}
