/*
 * Holds the reply to a scanned code: a state flag, a message string and a nested value with id,
 * type and name. state reads false and value null until set, so value needs a null check before
 * use. It has the same fields as ScanInfoBean, yet the two are separate types and neither can be
 * assigned to the other.
 */
package com.example.shimaostaff.securityPatrol.bean;

import java.io.Serializable;

/**
 * The reply to a scanned code: {state, message, value: {id, type}}.
 */
public class ScanResultModel implements Serializable {
    private boolean state;
    private String message;
    private ValueBean value;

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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private String id;
        private String type;
        /**
         * name is kept beside id and type, and it stays null when nothing sets it.
         */
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
