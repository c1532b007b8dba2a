/*
 * Carries a string-to-string map in value, which is null until set. The setter keeps the caller's
 * map reference without copying it.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;
import java.util.Map;

public class QueryUserJobNameBean implements Serializable {
    private Map<String,String> value;

    public Map<String,String> getValue() {
        return value;
    }

    public void setValue(Map<String,String> value) {
        this.value = value;
    }
}
