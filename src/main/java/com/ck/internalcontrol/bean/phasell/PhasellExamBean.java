/*
 * Holds one row made of a showCY flag, an int index, an id, an itemName and an Integer itemCheck,
 * all set together by the only constructor.
 */
package com.ck.internalcontrol.bean.phasell;

public class PhasellExamBean {
    private boolean showCY;
    private int index;
    private String id;
    private String itemName;
    /**
     * itemCheck is boxed, so it can hold null; unboxing it needs a null check first, since
     * unboxing null throws NullPointerException, and comparing two Integer values with == compares
     * references rather than values.
     */
    private Integer itemCheck;

    public PhasellExamBean(boolean showCY, int index, String id, String itemName, Integer itemCheck) {
        this.showCY = showCY;
        this.index = index;
        this.id = id;
        this.itemName = itemName;
        this.itemCheck = itemCheck;
    }

    public boolean isShowCY() {
        return showCY;
    }

    public void setShowCY(boolean showCY) {
        this.showCY = showCY;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemCheck() {
        return itemCheck;
    }

    public void setItemCheck(Integer itemCheck) {
        this.itemCheck = itemCheck;
    }
}
