/*
 * Wraps one String code, null until set, in a Serializable object.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class NewFuZuZhiXinXiBean implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
