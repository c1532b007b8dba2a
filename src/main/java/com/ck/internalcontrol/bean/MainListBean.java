/*
 * Holds a status code, message, boolean state, timestamp and a list of ValueBean records, read and
 * written only through getters and setters. ValueBean is also the Room entity for the
 * turns_project table, so records taken from the list can be inserted as rows, with Room
 * generating their id key. Neither class checks or converts any value: scores and dates stay text
 * exactly as they were set, and the int status fields read 0 until a setter runs.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

public class MainListBean
{
    private int code;
    private String message;
    private boolean state;
    private long timestamp;
    /**
     * Null until setValue runs; the getter returns this same list object, so changes made through
     * it show up for every holder of this bean.
     */
    private List<ValueBean> value;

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

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public List<ValueBean> getValue()
    {
        return value;
    }

    public void setValue(List<ValueBean> value)
    {
        this.value = value;
    }

    /**
     * Room maps each private field to a column of turns_project through its getter and setter
     * pair. Serializable needs no other type to be serializable, because every field is a
     * primitive or a String.
     */
    @Entity(tableName = "turns_project")
    public static class ValueBean implements Serializable
    {
        private String auditType;
        private int checkStatus;
        /**
         * Plain text with no format check, so parsing and validating it is up to the reader.
         */
        private String confirmDate;//客户确认返回时间
        @NonNull
        @PrimaryKey(autoGenerate = true)
        private long id;
        private String projectId;
        private String projectName;
        private int reviewStatus;
        /**
         * score and finalScore are strings, so any sum or comparison must parse them first. A null
         * or non-numeric value is stored unchanged.
         */
        private String score;//内控分
        private String turnsId;
        private String turnsNo;
        private String checkType;
        private String turnsProjectsId;

        private int goReview;
        private String checkLevel;//检查级别
        private String checkDate;

        //--------------------------------------- 评分 ------------------------------------
        // 总得分
        private String finalScore;
        private int status;


        /**
         * An int column, so a row always holds a number here; a new instance reads 0 until
         * setConfirmStatus is called.
         */
        private int confirmStatus;//客户确认状态

        public String getCheckLevel()
        {
            return checkLevel;
        }

        public void setCheckLevel(String checkLevel)
        {
            this.checkLevel = checkLevel;
        }

        public String getCheckDate()
        {
            return checkDate;
        }

        public void setCheckDate(String checkDate)
        {
            this.checkDate = checkDate;
        }

        public String getAuditType()
        {
            return auditType;
        }

        public int getCheckStatus()
        {
            return checkStatus;
        }

        public String getCheckType()
        {
            return checkType;
        }

        public int getComplainStatus()
        {
            return complainStatus;
        }

        public int getConfirmStatus()
        {
            return confirmStatus;
        }

        public int getGoReview()
        {
            return goReview;
        }

        public long getId()
        {
            return id;
        }

        public String getProjectId()
        {
            return projectId;
        }

        public String getProjectName()
        {
            return projectName;
        }

        public int getReviewStatus()
        {
            return reviewStatus;
        }

        public String getScore()
        {
            return score;
        }

        public int getScoreStatus()
        {
            return scoreStatus;
        }

        public int getStatus()
        {
            return status;
        }

        public String getTargetYear()
        {
            return targetYear;
        }

        public String getTurnsId()
        {
            return turnsId;
        }

        public String getTurnsNo()
        {
            return turnsNo;
        }

        public String getTurnsProjectsId()
        {
            return turnsProjectsId;
        }

        public void setAuditType(String auditType)
        {
            this.auditType = auditType;
        }

        public void setCheckStatus(int checkStatus)
        {
            this.checkStatus = checkStatus;
        }

        public void setCheckType(String checkType)
        {
            this.checkType = checkType;
        }

        public void setComplainStatus(int complainStatus)
        {
            this.complainStatus = complainStatus;
        }

        public void setConfirmStatus(int confirmStatus)
        {
            this.confirmStatus = confirmStatus;
        }

        public void setGoReview(int goReview)
        {
            this.goReview = goReview;
        }

        public void setId(long id)
        {
            this.id = id;
        }

        public void setProjectId(String projectId)
        {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName)
        {
            this.projectName = projectName;
        }

        public void setReviewStatus(int reviewStatus)
        {
            this.reviewStatus = reviewStatus;
        }

        public void setScore(String score)
        {
            this.score = score;
        }

        public void setScoreStatus(int scoreStatus)
        {
            this.scoreStatus = scoreStatus;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public void setTargetYear(String targetYear)
        {
            this.targetYear = targetYear;
        }

        public void setTurnsId(String turnsId)
        {
            this.turnsId = turnsId;
        }

        public void setTurnsNo(String turnsNo)
        {
            this.turnsNo = turnsNo;
        }

        public void setTurnsProjectsId(String turnsProjectsId)
        {
            this.turnsProjectsId = turnsProjectsId;
        }

        /**
         * These three fields sit after the accessors that use them. Java resolves fields anywhere
         * in the class body, and Room stores them as columns like the others.
         */
        private int complainStatus;//申诉状态
        private int scoreStatus;//打分状态
        private String targetYear;//年份

        public String getFinalScore()
        {
            return finalScore;
        }

        public void setFinalScore(String finalScore)
        {
            this.finalScore = finalScore;
        }


        public String getConfirmDate()
        {
            return confirmDate;
        }

        public void setConfirmDate(String confirmDate)
        {
            this.confirmDate = confirmDate;
        }
    }
}
