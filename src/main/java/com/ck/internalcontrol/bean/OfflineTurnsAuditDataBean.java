/*
 * Holds a code, message, state and a ValueBean payload with a timestamp and four lists:
 * dimensions, scored items, projects and common issues. ItemsBean and DimetionsBean are Room
 * entities for the table_turns_user_audit_item and turns_user_audit tables, so those lists can be
 * written to the database as they are. ProjectsBean has no entity annotation and stays an
 * in-memory record. The auditTurnsId, auditTurnsPrjId and bizDimId fields recur across these types
 * and are the only link between an item, its dimension and its project, because no foreign key is
 * declared.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ck.internalcontrol.database.CommonIssuesData;

import java.util.List;

public class OfflineTurnsAuditDataBean
{
    private int code;
    private String message;
    private boolean state;
    /**
     * Null until setValue runs, so callers must check it before reaching into any of the lists.
     */
    private ValueBean value;

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public boolean isState()
    {
        return state;
    }

    public void setState(boolean state)
    {
        this.state = state;
    }

    public ValueBean getValue()
    {
        return value;
    }

    public void setValue(ValueBean value)
    {
        this.value = value;
    }


    /**
     * Groups the four lists under one timestamp. Each list is null until its setter runs, and each
     * getter returns the stored list itself rather than a copy.
     */
    public static class ValueBean
    {
        private long timestamp;

        public long getTimestamp()
        {
            return timestamp;
        }


        public void setTimestamp(long timestamp)
        {
            this.timestamp = timestamp;
        }

        private List<DimetionsBean> dimetions;
        private List<ItemsBean> items;
        private List<ProjectsBean> projects;
        /**
         * Entries use CommonIssuesData from the database package directly, not a nested bean
         * declared here.
         */
        private List<CommonIssuesData> commonIssues;

        public List<DimetionsBean> getDimetions()
        {
            return dimetions;
        }

        public List<ItemsBean> getItems()
        {
            return items;
        }

        public List<ProjectsBean> getProjects()
        {
            return projects;
        }

        public void setDimetions(List<DimetionsBean> dimetions)
        {
            this.dimetions = dimetions;
        }

        public void setItems(List<ItemsBean> items)
        {
            this.items = items;
        }

        public void setProjects(List<ProjectsBean> projects)
        {
            this.projects = projects;
        }

        public List<CommonIssuesData> getCommonIssues()
        {
            return commonIssues;
        }

        public void setCommonIssues(List<CommonIssuesData> commonIssues)
        {
            this.commonIssues = commonIssues;
        }

        /**
         * Room does not store this class, since it has no entity annotation. Its auditTurnsPrjId
         * is what matches a project to the item and dimension rows that carry the same value.
         */
        public static class ProjectsBean
        {
            private String auditTurnsId;
            private String auditTurnsPrjId;
            private String auditType;
            private String auditorsName;
            private String checkType;
            private String pmName;
            private String projectCode;
            private String projectName;
            private String projectType;
            /**
             * An int, so a project whose value was never set reads 0.
             */
            private int whetherCheck;

            public String getAuditTurnsId()
            {
                return auditTurnsId;
            }

            public String getAuditTurnsPrjId()
            {
                return auditTurnsPrjId;
            }

            public String getAuditType()
            {
                return auditType;
            }

            public String getAuditorsName()
            {
                return auditorsName;
            }

            public String getCheckType()
            {
                return checkType;
            }

            public String getPmName()
            {
                return pmName;
            }

            public String getProjectCode()
            {
                return projectCode;
            }

            public String getProjectName()
            {
                return projectName;
            }

            public String getProjectType()
            {
                return projectType;
            }

            public int getWhetherCheck()
            {
                return whetherCheck;
            }

            public void setAuditTurnsId(String auditTurnsId)
            {
                this.auditTurnsId = auditTurnsId;
            }

            public void setAuditTurnsPrjId(String auditTurnsPrjId)
            {
                this.auditTurnsPrjId = auditTurnsPrjId;
            }

            public void setAuditType(String auditType)
            {
                this.auditType = auditType;
            }

            public void setAuditorsName(String auditorsName)
            {
                this.auditorsName = auditorsName;
            }

            public void setCheckType(String checkType)
            {
                this.checkType = checkType;
            }

            public void setPmName(String pmName)
            {
                this.pmName = pmName;
            }

            public void setProjectCode(String projectCode)
            {
                this.projectCode = projectCode;
            }

            public void setProjectName(String projectName)
            {
                this.projectName = projectName;
            }

            public void setProjectType(String projectType)
            {
                this.projectType = projectType;
            }

            public void setWhetherCheck(int whetherCheck)
            {
                this.whetherCheck = whetherCheck;
            }
        }

        /**
         * Each instance is one row of table_turns_user_audit_item. Room reads the public fields
         * directly and the private ones through a matching getter and setter, so a private field
         * without both accessors fails Room's code generation.
         */
        @Entity(tableName = "table_turns_user_audit_item")
        public static class ItemsBean
        {
            /**
             * The caller supplies this non-null string key; Room does not generate it, and two
             * items with the same appId cannot both exist as separate rows.
             */
            @NonNull
            @PrimaryKey
            public String appId;

            /**
             * bizDimId, auditTurnsId and auditTurnsPrjId are public and have no accessors. They
             * match the same-named fields of DimetionsBean and ProjectsBean, and Room enforces no
             * link between them.
             */
            public String bizDimId;
            public String auditTurnsId;
            public String auditTurnsPrjId;
            private int settingScore;
            private int commonRate;

            /**
             * Room stores this as an integer 0 or 1; new instances start as false.
             */
            private boolean localCacheNoUpload;
            private long timeStamp;

            private String checkPictures;
            private String checkComment;
            private String funcDimId;
            private String funcDimName;
            private String checkDate;
            public String getFuncDimName()
            {
                return funcDimName;
            }

            public void setFuncDimName(String funcDimName)
            {
                this.funcDimName = funcDimName;
            }

            public String getFuncDimId()
            {
                return funcDimId;
            }

            public void setFuncDimId(String funcDimId)
            {
                this.funcDimId = funcDimId;
            }

            private int oldDeductScore;//原检查得分
            private int oldNoCheckScore;//原是否检查全评分

            private int turnsFlag;

            private int isCommonIssue;//是否是常用语

            public int getNoCheckScore()
            {
                return noCheckScore;
            }

            public void setNoCheckScore(int noCheckScore)
            {
                this.noCheckScore = noCheckScore;
            }

            public int getNoReviewScore()
            {
                return noReviewScore;
            }

            public void setNoReviewScore(int noReviewScore)
            {
                this.noReviewScore = noReviewScore;
            }

            /**
             * These two fields sit after their accessors; their position in the class body does
             * not change Room's columns.
             */
            private int noCheckScore;
            private int noReviewScore;

            public String getCheckDate()
            {
                return checkDate;
            }

            public void setCheckDate(String checkDate)
            {
                this.checkDate = checkDate;
            }


            public String getAppId()
            {
                return appId;
            }

            public String getCheckBy()
            {
                return checkBy;
            }

            public String getCheckComment()
            {
                return checkComment;
            }

            //打分详情
            private Integer checkDeductScore;
            /**
             * checkDeductScore (just above) and reviewDeductScore are boxed Integer, so Room gives
             * them nullable columns and a null survives a save and reload. The int score fields,
             * by contrast, always read back a number, 0 by default.
             */
            private String reviewComment;
            private String reviewDate;
            private Integer reviewDeductScore;
            private String reviewPictures;
            /**
             * New instances start at 1 instead of 0 for both flags; a setter call, or Room filling
             * a row it loaded, replaces that value.
             */
            private int doCheck =1;
            private int doReviewCheck=1;

            /**
             * May return null; unboxing the result into an int without a check throws
             * NullPointerException.
             */
            public Integer getCheckDeductScore()
            {
                return checkDeductScore;
            }

            public void setCheckDeductScore(Integer checkDeductScore)
            {
                this.checkDeductScore = checkDeductScore;
            }

            public String getCheckPictures()
            {
                return checkPictures;
            }

            public int getCommonRate()
            {
                return commonRate;
            }

            public int getDoCheck()
            {
                return doCheck;
            }

            public int getDoReviewCheck()
            {
                return doReviewCheck;
            }

            public int getIsCommonIssue()
            {
                return isCommonIssue;
            }

            public String getItemCode()
            {
                return itemCode;
            }

            public String getItemId()
            {
                return itemId;
            }

            public int getOldDeductScore()
            {
                return oldDeductScore;
            }

            public int getOldNoCheckScore()
            {
                return oldNoCheckScore;
            }


            public String getReviewBy()
            {
                return reviewBy;
            }

            public String getReviewComment()
            {
                return reviewComment;
            }

            public String getReviewDate()
            {
                return reviewDate;
            }

            public String getReviewPictures()
            {
                return reviewPictures;
            }

            public int getSettingScore()
            {
                return settingScore;
            }

            public long getTimeStamp()
            {
                return timeStamp;
            }

            public int getTurnsFlag()
            {
                return turnsFlag;
            }

            public boolean isLocalCacheNoUpload()
            {
                return localCacheNoUpload;
            }

            public void setAppId(String appId)
            {
                this.appId = appId;
            }

            public void setCheckBy(String checkBy)
            {
                this.checkBy = checkBy;
            }

            public void setCheckComment(String checkComment)
            {
                this.checkComment = checkComment;
            }

            public void setCheckPictures(String checkPictures)
            {
                this.checkPictures = checkPictures;
            }

            public void setCommonRate(int commonRate)
            {
                this.commonRate = commonRate;
            }

            public void setDoCheck(int doCheck)
            {
                this.doCheck = doCheck;
            }

            public void setDoReviewCheck(int doReviewCheck)
            {
                this.doReviewCheck = doReviewCheck;
            }

            public void setIsCommonIssue(int isCommonIssue)
            {
                this.isCommonIssue = isCommonIssue;
            }

            public void setItemCode(String itemCode)
            {
                this.itemCode = itemCode;
            }

            public void setItemId(String itemId)
            {
                this.itemId = itemId;
            }

            public void setLocalCacheNoUpload(boolean localCacheNoUpload)
            {
                this.localCacheNoUpload = localCacheNoUpload;
            }

            public void setOldDeductScore(int oldDeductScore)
            {
                this.oldDeductScore = oldDeductScore;
            }

            public void setOldNoCheckScore(int oldNoCheckScore)
            {
                this.oldNoCheckScore = oldNoCheckScore;
            }

            public void setReviewBy(String reviewBy)
            {
                this.reviewBy = reviewBy;
            }

            public void setReviewComment(String reviewComment)
            {
                this.reviewComment = reviewComment;
            }

            public void setReviewDate(String reviewDate)
            {
                this.reviewDate = reviewDate;
            }

            /**
             * May return null, like getCheckDeductScore, so check it before unboxing.
             */
            public Integer getReviewDeductScore()
            {
                return reviewDeductScore;
            }

            public void setReviewDeductScore(Integer reviewDeductScore)
            {
                this.reviewDeductScore = reviewDeductScore;
            }

            public void setReviewPictures(String reviewPictures)
            {
                this.reviewPictures = reviewPictures;
            }

            public void setSettingScore(int settingScore)
            {
                this.settingScore = settingScore;
            }

            public void setTimeStamp(long timeStamp)
            {
                this.timeStamp = timeStamp;
            }

            public void setTurnsFlag(int turnsFlag)
            {
                this.turnsFlag = turnsFlag;
            }

            /**
             * itemCode, itemId, checkBy and reviewBy are declared last but are ordinary columns,
             * with their accessors above.
             */
            private String itemCode;
            private String itemId;
            //检查人信息
            private String checkBy;
            //审核人信息
            private String reviewBy;
        }

        /**
         * One row of turns_user_audit per dimension. Apart from the two public turn ids, every
         * field is private, so each needs its getter and setter for Room to map it.
         */
        @Entity(tableName = "turns_user_audit")
        public static class DimetionsBean
        {
            /**
             * The caller supplies this key and Room never generates it; a second dimension with
             * the same appId cannot be stored as its own row.
             */
            @NonNull
            @PrimaryKey
            private String appId;
            public String auditTurnsId;
            public String auditTurnsPrjId;
            private String bizDimCode;
            private String bizDimId;
            private String bizDimName;
            /**
             * checkDeductScore and reviewDeductScore are int here, so Room stores them NOT NULL
             * and an unset value reads 0. ItemsBean keeps the same-named fields as nullable
             * Integer, so copying from an item into a dimension needs a null check before
             * unboxing.
             */
            private int checkDeductScore;
            /**
             * checkFinalScore and reviewFinalScore are text, so any arithmetic on them must parse
             * them and handle null first.
             */
            private String checkFinalScore;
            private int checkStatus;
            private String auditorsName;
            private int noCheckScore;//是否全检查
            private int noReviewScore;//是否全审核


            public String getAuditorsName()
            {
                return auditorsName;
            }

            public void setAuditorsName(String auditorsName)
            {
                this.auditorsName = auditorsName;
            }

            private int reviewDeductScore;
            private String reviewFinalScore;
            private int reviewStatus;

            public String getAppId()
            {
                return appId;
            }

            public String getAuditTurnsId()
            {
                return auditTurnsId;
            }

            public String getAuditTurnsPrjId()
            {
                return auditTurnsPrjId;
            }

            public String getBizDimCode()
            {
                return bizDimCode;
            }

            public String getBizDimId()
            {
                return bizDimId;
            }

            public String getBizDimName()
            {
                return bizDimName;
            }

            public int getCheckDeductScore()
            {
                return checkDeductScore;
            }

            public int getCheckStatus()
            {
                return checkStatus;
            }

            public int getNoCheckScore()
            {
                return noCheckScore;
            }

            public int getNoReviewScore()
            {
                return noReviewScore;
            }

            public int getReviewDeductScore()
            {
                return reviewDeductScore;
            }

            public String getReviewFinalScore()
            {
                return reviewFinalScore;
            }

            public int getReviewStatus()
            {
                return reviewStatus;
            }

            public boolean isLocalCacheNoUpload()
            {
                return localCacheNoUpload;
            }

            public void setAppId(String appId)
            {
                this.appId = appId;
            }

            public void setAuditTurnsId(String auditTurnsId)
            {
                this.auditTurnsId = auditTurnsId;
            }

            public void setAuditTurnsPrjId(String auditTurnsPrjId)
            {
                this.auditTurnsPrjId = auditTurnsPrjId;
            }

            public void setBizDimCode(String bizDimCode)
            {
                this.bizDimCode = bizDimCode;
            }

            public void setBizDimId(String bizDimId)
            {
                this.bizDimId = bizDimId;
            }

            public void setBizDimName(String bizDimName)
            {
                this.bizDimName = bizDimName;
            }

            public void setCheckDeductScore(int checkDeductScore)
            {
                this.checkDeductScore = checkDeductScore;
            }

            public String getCheckFinalScore()
            {
                return checkFinalScore;
            }

            public void setCheckFinalScore(String checkFinalScore)
            {
                this.checkFinalScore = checkFinalScore;
            }

            public void setCheckStatus(int checkStatus)
            {
                this.checkStatus = checkStatus;
            }

            public void setLocalCacheNoUpload(boolean localCacheNoUpload)
            {
                this.localCacheNoUpload = localCacheNoUpload;
            }

            public void setNoCheckScore(int noCheckScore)
            {
                this.noCheckScore = noCheckScore;
            }

            public void setNoReviewScore(int noReviewScore)
            {
                this.noReviewScore = noReviewScore;
            }

            public void setReviewDeductScore(int reviewDeductScore)
            {
                this.reviewDeductScore = reviewDeductScore;
            }

            public void setReviewFinalScore(String reviewFinalScore)
            {
                this.reviewFinalScore = reviewFinalScore;
            }

            public void setReviewStatus(int reviewStatus)
            {
                this.reviewStatus = reviewStatus;
            }

            /**
             * Declared after its accessors; Room still stores it as a 0 or 1 column, and it is
             * false for a new instance.
             */
            private boolean localCacheNoUpload;
        }
    }
}
