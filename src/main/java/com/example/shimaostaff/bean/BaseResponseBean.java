/*
 * Wraps any reply in a state flag, a message and a value of the caller-chosen type T. Since T is
 * unbounded, Java serialization succeeds only when the actual value object is serializable too.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class BaseResponseBean<T> implements Serializable {
    private boolean state;
    private String message;
    private T value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
