/*
 * Models a reply that carries one user's id, full name, account and mobile inside value, with
 * state and message beside them. state defaults to false and value to null, so a failed reply can
 * leave value empty. Callers read getValue() only after checking both.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;

public class GetUserByIdResp implements Serializable {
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

    /**
     * All four user fields are strings, so the mobile number keeps any leading zeros or plus sign
     * exactly as it was set.
     */
    public static class ValueBean implements Serializable {
        private String id;
        private String fullname;
        private String account;
        private String mobile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
