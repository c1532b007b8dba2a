/*
 * Holds an entry with string fields such as docName, docType and itemCode, two int counts, an int
 * flag beside a boolean itemType, and a list of attached files. Each attached file carries its own
 * fileName, filePath, docName and an Integer fileSize.
 */
package com.ck.internalcontrol.bean.phasell;

import java.util.List;

public class FileBean {
    private String docName;
    private String fileName;
    /**
     * itemTypeFlag and itemType are separate fields and nothing here derives one from the other,
     * so setting one leaves the other unchanged.
     */
    private int itemTypeFlag;
    private String zUrl;
    private boolean itemType;
    /**
     * docQuantity and docCheckQuantity are primitive ints that read 0 until set; nothing here
     * relates them, so no ordering between the two counts is enforced.
     */
    private int docQuantity;
    private int docCheckQuantity;
    /**
     * itemsFiles is null until set, and the getter returns the same list reference that was
     * assigned.
     */
    private List<ItemsFilesBean> itemsFiles;
    private String docType;
    private String itemCode;
    private String remark;

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getItemTypeFlag() {
        return itemTypeFlag;
    }

    public void setItemTypeFlag(int itemTypeFlag) {
        this.itemTypeFlag = itemTypeFlag;
    }

    /**
     * The accessors are spelled getzUrl and setzUrl, keeping the lowercase z from the field name.
     */
    public String getzUrl() {
        return zUrl;
    }

    public void setzUrl(String zUrl) {
        this.zUrl = zUrl;
    }

    public boolean isItemType() {
        return itemType;
    }

    public void setItemType(boolean itemType) {
        this.itemType = itemType;
    }

    public int getDocQuantity() {
        return docQuantity;
    }

    public void setDocQuantity(int docQuantity) {
        this.docQuantity = docQuantity;
    }

    public int getDocCheckQuantity() {
        return docCheckQuantity;
    }

    public void setDocCheckQuantity(int docCheckQuantity) {
        this.docCheckQuantity = docCheckQuantity;
    }

    public List<ItemsFilesBean> getItemsFiles() {
        return itemsFiles;
    }

    public void setItemsFiles(List<ItemsFilesBean> itemsFiles) {
        this.itemsFiles = itemsFiles;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public static class ItemsFilesBean {
        private String fileName;
        private String filePath;
        /**
         * fileSize is a boxed Integer, so it can be null; unboxing it into an int without a check
         * throws NullPointerException.
         */
        private Integer fileSize;
        private String docName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public Integer getFileSize() {
            return fileSize;
        }

        public void setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }
    }
}
