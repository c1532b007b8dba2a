/*
 * Pairs a name with an int selectNum and offers no no-argument constructor.
 */
package com.ck.internalcontrol.bean;

public class CenterHouseBean {
    private String name;
    private int selectNum;

    /**
     * Built from a name alone, selectNum keeps the int default of 0.
     */
    public CenterHouseBean(String name) {
        this.name = name;
    }

    public CenterHouseBean(String name, int selectNum) {
        this.name = name;
        this.selectNum = selectNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
