/*
 * Describes one row of a list: its displayed title, a count kept as a String, an int type, and two
 * boolean flags.
 */
package com.ck.internalcontrol.bean;

/**
 * 提交资料页面的 list item -- Bean
 */
public class UploadFilesBean {

    private String title;//每条 item 显示的文件名称
    private String num;//文件数量
    private int type;//拍照 还是 选择文件
    private boolean itemType = false;//true -->是否显示为 分组群-1 文本 title 使用

    /**
     * The constructor sets neither flag: itemType starts false explicitly and canSelect by the
     * Java default. A new row therefore has both flags false until setItemType or setCanSelect
     * runs.
     */
    private boolean canSelect;
    public UploadFilesBean(String title, String num, int type) {
        this.title = title;
        this.num = num;
        this.type = type;
    }

    public boolean isItemType() {
        return itemType;
    }

    public void setItemType(boolean itemType) {
        this.itemType = itemType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
