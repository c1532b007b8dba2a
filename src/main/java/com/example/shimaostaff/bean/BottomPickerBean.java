/*
 * Holds a picker's data string alongside its dataList of string options; both start null and are
 * filled only through the setters.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class BottomPickerBean implements Serializable {
    private String data;
    private List<String> dataList;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }
}
