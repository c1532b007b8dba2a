package com.example.shimaostaff.bean;

public class TransferEnabledBean {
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
