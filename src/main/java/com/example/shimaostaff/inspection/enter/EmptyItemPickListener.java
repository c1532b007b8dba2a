/*
 * A BottomPicker item listener that does nothing when an item is picked.
 */
package com.example.shimaostaff.inspection.enter;

import com.example.shimaostaff.view.BottomPicker;

class EmptyItemPickListener implements BottomPicker.OnItemPickListener {
    @Override
    public void onPick(int pos, String item) {}
}
