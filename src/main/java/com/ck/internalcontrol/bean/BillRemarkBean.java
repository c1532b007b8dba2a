/*
 * Holds a bill's scoring remark: a total, internal and external score strings, a checkType flag, a
 * list of StandardDetailsBean entries and a list of android Uri values. The constructor sets only
 * allScore and url, so the other fields stay null or false until their setters run.
 */
package com.ck.internalcontrol.bean;

import android.net.Uri;

import java.util.List;

public class BillRemarkBean {
    private String allScore;
    private String inCheckScore;//内部检查分数
    private String outCheckScore;//外部检查分数
    /**
     * Defaults to false, so a newly built bean counts as not an internal check until
     * setCheckType(true) is called.
     */
    private boolean checkType;//true 代表内部检查
    /**
     * Null until setDetailsList is called; getDetailsList returns that same reference.
     */
    private List<StandardDetailsBean> detailsList;
    private List<Uri> url;


    public BillRemarkBean(String allScore, List<Uri> url) {
        this.allScore = allScore;
        this.url = url;
    }

    public boolean isCheckType() {
        return checkType;
    }

    public void setCheckType(boolean checkType) {
        this.checkType = checkType;
    }

    public List<Uri> getUrl() {
        return url;
    }

    public void setUrl(List<Uri> url) {
        this.url = url;
    }

    public String getAllScore() {
        return allScore;
    }

    public List<StandardDetailsBean> getDetailsList() {
        return detailsList;
    }

    public String getInCheckScore() {
        return inCheckScore;
    }

    public String getOutCheckScore() {
        return outCheckScore;
    }

    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public void setDetailsList(List<StandardDetailsBean> detailsList) {
        this.detailsList = detailsList;
    }

    public void setInCheckScore(String inCheckScore) {
        this.inCheckScore = inCheckScore;
    }

    public void setOutCheckScore(String outCheckScore) {
        this.outCheckScore = outCheckScore;
    }

    /**
     * One standard entry, made of a title, its content and a canSelect flag.
     */
    public static class StandardDetailsBean {
        private String title;//规范名称
        private String content;
        private boolean canSelect;//true 代表可选


        /**
         * The two-argument constructor leaves canSelect false, so the entry is not selectable
         * unless setCanSelect(true) is called afterwards.
         */
        public StandardDetailsBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public StandardDetailsBean(String title, String content, boolean canSelect) {
            this.title = title;
            this.content = content;
            this.canSelect = canSelect;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCanSelect() {
            return canSelect;
        }

        public void setCanSelect(boolean canSelect) {
            this.canSelect = canSelect;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
