/*
 * Serializable holder for four user Strings (fullname, photo, account, mobile) with plain
 * accessors; all stay null until set and nothing is validated.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class GetUserByccountBean implements Serializable {
    private String fullname;
    /**
     * photo is only a String; nothing here loads it or checks its form.
     */
    private String photo;
    private String account;
    private String mobile;

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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
