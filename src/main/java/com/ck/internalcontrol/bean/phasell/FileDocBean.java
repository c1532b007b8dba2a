/*
 * Plain mutable holder that pairs an Integer document type with a list of FileBean entries; there
 * is no validation or defaulting, so both fields stay null until their setters run.
 */
package com.ck.internalcontrol.bean.phasell;

import java.util.List;

public class FileDocBean {
    private Integer docType;
    private List<FileBean> itemRequiredDocumentsDTOS;

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public List<FileBean> getItemRequiredDocumentsDTOS() {
        return itemRequiredDocumentsDTOS;
    }

    public void setItemRequiredDocumentsDTOS(List<FileBean> itemRequiredDocumentsDTOS) {
        this.itemRequiredDocumentsDTOS = itemRequiredDocumentsDTOS;
    }
}
