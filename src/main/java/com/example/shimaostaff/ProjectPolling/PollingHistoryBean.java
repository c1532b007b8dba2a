/*
 * Holds a state flag, a message and a list of entries; each entry is an instance id, a name and a
 * time, all as text.
 */
package com.example.shimaostaff.ProjectPolling;

import java.util.List;

/**
 * Earlier checks of one resource (workResource/history): one row per finished order.
 */
public class PollingHistoryBean {

    private boolean state;
    private String message;
    /**
     * Starts null, not empty, so check getValue for null before iterating. It returns the list
     * itself, not a copy.
     */
    private List<ValueBean> value;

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

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {

        private String instId;
        private String name;
        /**
         * time is kept as text; nothing here parses or checks it.
         */
        private String time;

        public String getInstId() {
            return instId;
        }

        public void setInstId(String instId) {
            this.instId = instId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
