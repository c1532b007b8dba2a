package com.example.shimaostaff.bean;

public class NewFuZuZhiXinXiBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
