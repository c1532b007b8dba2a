package com.briroza.platform.common.module.user.entities;

import com.briroza.platform.common.module.organization.entities.OrganizationTree;

import java.util.List;

/**
 * Changes to organisations and users since the last sync, and the server time they run up to.
 */
public class DeltaOrgList {
    private long lastSyncTime;
    private List<OrganizationTree> orgList;
    private List<UserInfo> userList;

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public List<OrganizationTree> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrganizationTree> orgList) {
        this.orgList = orgList;
    }

    public List<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }
}
