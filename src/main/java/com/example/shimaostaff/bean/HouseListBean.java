package com.example.shimaostaff.bean;

public class HouseListBean {

    public static class RowsBean {
    }
}
