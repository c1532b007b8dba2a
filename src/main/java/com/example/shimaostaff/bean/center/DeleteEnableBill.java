/*
 * Holds a serializable list of strings in value. The list is null until setValue is called, and
 * the getter returns the stored reference itself.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;
import java.util.List;

public class DeleteEnableBill implements Serializable {
    private List<String> value;

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
    }
}
