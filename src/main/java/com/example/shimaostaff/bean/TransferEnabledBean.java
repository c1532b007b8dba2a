/*
 * Holds a flineId and an enabled value, both Strings. enabled is text rather than a boolean, so
 * callers compare it as a string and must allow for null.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class TransferEnabledBean implements Serializable {
    private String flineId;
    private String enabled;

    public String getFlineId() {
        return flineId;
    }

    public void setFlineId(String flineId) {
        this.flineId = flineId;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
}
