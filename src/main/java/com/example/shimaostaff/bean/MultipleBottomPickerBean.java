/*
 * Pairs a single String data value with a list of BottomPickerBean entries. Both start null, and
 * getDataList returns the stored list itself, so callers must check for null before iterating.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class MultipleBottomPickerBean implements Serializable {
    private String data;
    private List<BottomPickerBean> dataList;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<BottomPickerBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BottomPickerBean> dataList) {
        this.dataList = dataList;
    }
}
