// Stand-in for Android-PickerView's (contrarywind) OnItemSelectedListener: the wheel's chosen row.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
