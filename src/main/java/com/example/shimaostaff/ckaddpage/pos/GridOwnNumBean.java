/*
 * Carries two mutable integer counts, oweNum and userNum, set together in the constructor and
 * changeable later through setters.
 */
package com.example.shimaostaff.ckaddpage.pos;

public class GridOwnNumBean {
    private int oweNum;
    private int userNum;

    public GridOwnNumBean(int oweNum, int userNum) {
        this.oweNum = oweNum;
        this.userNum = userNum;
    }

    public int getOweNum() {
        return oweNum;
    }

    public void setOweNum(int oweNum) {
        this.oweNum = oweNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

}
