/*
 * Mutable holder for one item's uploaded check materials: a name, an id and a scoring-subject id,
 * plus three field groups prefixed zj_, qy_ and cc_. Each group has an Integer flag and a reason
 * string, and the zj_ and cc_ groups also have a file-name string. Two FileBean lists follow, one
 * unprefixed and one prefixed cc_. Fields are declared next to their accessors rather than grouped
 * at the top, and every accessor passes values through unchanged.
 */
package com.ck.internalcontrol.bean.phasell;

import java.util.List;

/**
 * 核查材料上传
 */

public class PhasellUploadBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String functionDimId;

    public String getFunctionDimId() {
        return functionDimId;
    }

    public void setFunctionDimId(String functionDimId) {
        this.functionDimId = functionDimId;
    }

    /**
     * The underscore is kept in the accessors (getAll_bm_name), so bean introspection sees the
     * property as all_bm_name.
     */
    private String all_bm_name;

    public String getAll_bm_name() {
        return all_bm_name;
    }

    public void setAll_bm_name(String all_bm_name) {
        this.all_bm_name = all_bm_name;
    }

    private String zj_itemCode;

    public String getZj_itemCode() {
        return zj_itemCode;
    }

    public void setZj_itemCode(String zj_itemCode) {
        this.zj_itemCode = zj_itemCode;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**自检是否上传材料*/
    private Integer zj_check;
    /**自检理由*/
    private String zj_checkReason;
    /**自检材料上传*/
    private String zj_fileName;
    /**区级核查是否上传材料*/
    private Integer qy_check;
    /**区级核查理由*/
    private String qy_checkReason;
    /**抽查提核是否上传材料*/
    private Integer cc_check;
    /**抽查提核理由*/
    private String cc_checkReason;
    /**抽查提核材料上传*/
    private String cc_fileName;

    /**
     * Boxed Integer: null when not set, and unboxing a null into int throws NullPointerException.
     */
    public Integer getZj_check() {
        return zj_check;
    }

    public void setZj_check(Integer zj_check) {
        this.zj_check = zj_check;
    }

    public String getZj_checkReason() {
        return zj_checkReason;
    }

    public void setZj_checkReason(String zj_checkReason) {
        this.zj_checkReason = zj_checkReason;
    }

    /**
     * The file name is a single String next to the unprefixed FileBean list below; nothing keeps
     * the two in step.
     */
    public String getZj_fileName() {
        return zj_fileName;
    }

    public void setZj_fileName(String zj_fileName) {
        this.zj_fileName = zj_fileName;
    }

    /**
     * The qy_ group has a flag and a reason but no file-name or list field in this class.
     */
    public Integer getQy_check() {
        return qy_check;
    }

    public void setQy_check(Integer qy_check) {
        this.qy_check = qy_check;
    }

    public String getQy_checkReason() {
        return qy_checkReason;
    }

    public void setQy_checkReason(String qy_checkReason) {
        this.qy_checkReason = qy_checkReason;
    }

    public Integer getCc_check() {
        return cc_check;
    }

    public void setCc_check(Integer cc_check) {
        this.cc_check = cc_check;
    }

    public String getCc_checkReason() {
        return cc_checkReason;
    }

    public void setCc_checkReason(String cc_checkReason) {
        this.cc_checkReason = cc_checkReason;
    }

    public String getCc_fileName() {
        return cc_fileName;
    }

    public void setCc_fileName(String cc_fileName) {
        this.cc_fileName = cc_fileName;
    }
    /**上传的自检材料*/
    private List<FileBean> itemRequiredDocuments;
    /**上传的抽查提核材料*/
    private List<FileBean> cc_itemRequiredDocuments;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show through; null until
     * set.
     */
    public List<FileBean> getItemRequiredDocuments() {
        return itemRequiredDocuments;
    }

    public void setItemRequiredDocuments(List<FileBean> itemRequiredDocuments) {
        this.itemRequiredDocuments = itemRequiredDocuments;
    }

    public List<FileBean> getCc_itemRequiredDocuments() {
        return cc_itemRequiredDocuments;
    }

    /**
     * Stores the given reference directly, so passing null clears the cc_ material list.
     */
    public void setCc_itemRequiredDocuments(List<FileBean> cc_itemRequiredDocuments) {
        this.cc_itemRequiredDocuments = cc_itemRequiredDocuments;
    }
}
