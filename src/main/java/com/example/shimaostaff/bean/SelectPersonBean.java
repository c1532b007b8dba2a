/*
 * Carries a single orgIdList of Strings; the getter returns the stored list itself, which is null
 * until set.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class SelectPersonBean implements Serializable {
    private List<String> orgIdList;

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }
}
