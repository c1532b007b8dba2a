/*
 * Response holder for a message, a boolean state and an id, each plainly stored and returned.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;

public class BaseResponseAddIDBean implements Serializable {
    private String message;
    /**
     * Primitive boolean, so it reads false when never set, the same as an explicit false.
     */
    private boolean state;
    private String id;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
