package com.example.shimaostaff.bean;

public class MultipleBottomPickerBean {
    private String data;
    private String dataList;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
