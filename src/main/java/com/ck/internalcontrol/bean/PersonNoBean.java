/*
 * Holds a single string value with its getter and setter.
 */
package com.ck.internalcontrol.bean;

public class PersonNoBean {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
