package com.example.shimaostaff.bean.center;

import java.io.Serializable;

public class PgdTimeBill implements Serializable {
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
    }
}
