package com.example.shimaostaff.bean.center;

import java.util.List;

public class DeleteEnableBill {
    private List<String> value;

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public static class ValueBean {
    }
}
