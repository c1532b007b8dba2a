/*
 * Carries two String lists for a two-column picker, and the constructor sets both together.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class BottomPickerBean {
    // 列表1
    private List<String> pickerOneList;
    // 列表2
    private List<String> pickerTwoList;

    /**
     * Stores both list references as given, so either may be null, and later changes to the
     * caller's lists show through the getters.
     */
    public BottomPickerBean(List<String> pickerOneList, List<String> pickerTwoList) {
        this.pickerOneList = pickerOneList;
        this.pickerTwoList = pickerTwoList;
    }

    public List<String> getPickerOneList() {
        return pickerOneList;
    }

    public void setPickerOneList(List<String> pickerOneList) {
        this.pickerOneList = pickerOneList;
    }

    public List<String> getPickerTwoList() {
        return pickerTwoList;
    }

    public void setPickerTwoList(List<String> pickerTwoList) {
        this.pickerTwoList = pickerTwoList;
    }
}
