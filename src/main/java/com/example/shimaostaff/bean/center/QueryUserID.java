package com.example.shimaostaff.bean.center;

public class QueryUserID {
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {
    }
}
