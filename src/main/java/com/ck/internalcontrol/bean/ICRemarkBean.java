/*
 * Bundles the scores and detail rows shown for one remark: three score strings, total, inner check
 * and outer check, plus a list of StandardDetailsBean rows, each holding a title, content and a
 * canSelect flag.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class ICRemarkBean {
    //所有得分
    private String allScore;
    //内检得分
    private String inCheckScore;
    //外检得分
    private String outCheckScore;
    //标准，信息详情
    private List<StandardDetailsBean> detailsList;

    /**
     * Keeps the passed list reference as is, so later changes to that list by the caller show up
     * through getDetailsList().
     */
    public ICRemarkBean(String allScore, String inCheckScore, String outCheckScore, List<StandardDetailsBean> detailsList) {
        this.allScore = allScore;
        this.inCheckScore = inCheckScore;
        this.outCheckScore = outCheckScore;
        this.detailsList = detailsList;
    }

    /**
     * Scores are kept as strings and returned unchanged; any number formatting or parsing is up to
     * the caller.
     */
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

    public static class StandardDetailsBean {
        //标题:标准，信息等
        private String title;
        //内容:描述
        private String content;
        /*能否修改*/
        private boolean canSelect;

        /**
         * Leaves canSelect false, so rows built this way report false from isCanSelect until
         * setCanSelect is called.
         */
        public StandardDetailsBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        /**
         * Use this form when a row's selectability must be fixed at construction.
         */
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
