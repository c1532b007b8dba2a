/*
 * Describes one document slot of an item together with the files attached to it: the outer bean
 * names the document and its item, and each ItemsFilesBean points to one stored file. The classes
 * hold only fields and accessors, and nothing ties docQuantity to the file list.
 */
package com.ck.internalcontrol.bean.phasell;

import java.util.List;

public class UploadFileBean {
    private List<ItemsFilesBean> itemsFiles;
    private String docName;
    private String docType;
    private String itemCode;
    /**
     * Kept apart from itemsFiles: a slot with docQuantity 3 may hold any number of entries, and
     * checking the count against itemsFiles.size() is left to callers.
     */
    private int docQuantity;

    public List<ItemsFilesBean> getItemsFiles() {
        return itemsFiles;
    }

    public void setItemsFiles(List<ItemsFilesBean> itemsFiles) {
        this.itemsFiles = itemsFiles;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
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

    public int getDocQuantity() {
        return docQuantity;
    }

    public void setDocQuantity(int docQuantity) {
        this.docQuantity = docQuantity;
    }

    public static class ItemsFilesBean {
        private String fileName;
        private String filePath;
        /**
         * Integer, so an unknown size is null rather than 0; unbox it only after a null check.
         */
        private Integer fileSize;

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
    }
}
