/*
 * Wraps one appeal result in a state, message and value envelope: state and message describe the
 * outcome, and value carries the appeal itself. ValueBean holds the appeal fields and nests a
 * ProjectsBean for the project, so project data is reached as getValue().getProjects(). All three
 * levels are plain Serializable field holders with getters and setters, no validation and no
 * copying. An untouched instance reads state false, status 0 and every reference null.
 */
package com.example.shimaostaff.ckaddpage.approval;

import java.io.Serializable;

public class NKApprovalPhasellDetailBean implements Serializable {
    /**
     * state is a primitive boolean, so a bean that never had it set reads false, the same as an
     * explicit false.
     */
    private boolean state;
    private String message;
    /**
     * value is null when nothing was set, so check it before reading through it.
     */
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Unlike NKApprovalDetailBean.AppealBean, this type holds the project itself and names people
     * through appealByName and approveByName, with creationDate in place of appealDate. The two
     * types are unrelated and not interchangeable.
     */
    public static class ValueBean implements Serializable {
        private String appealCode;
        private String appealName;
        private ProjectsBean projects;
        private String appealByName;
        private String approveByName;
        private String appealComment;
        /**
         * appealPictures is a single String; nothing here splits it into separate pictures.
         */
        private String appealPictures;
        private String appealRole;
        private String approveComment;
        private String approveRole;
        private String auditTurnsPrjId;
        /**
         * creationDate is kept as raw text with no parsing or format check.
         */
        private String creationDate;
        /**
         * int status defaults to 0 when never set, so 0 cannot signal that the field was absent.
         */
        private int status;

        public String getAppealCode() {
            return appealCode;
        }

        public void setAppealCode(String appealCode) {
            this.appealCode = appealCode;
        }

        public String getAppealName() {
            return appealName;
        }

        public void setAppealName(String appealName) {
            this.appealName = appealName;
        }

        public ProjectsBean getProjects() {
            // Returns the stored nested object itself, or null if setProjects was never called.
            return projects;
        }

        /**
         * Stores the reference given, so later changes the caller makes to that ProjectsBean show
         * up here.
         */
        public void setProjects(ProjectsBean projects) {
            this.projects = projects;
        }

        public String getAppealByName() {
            return appealByName;
        }

        public void setAppealByName(String appealByName) {
            this.appealByName = appealByName;
        }

        public String getApproveByName() {
            return approveByName;
        }

        public void setApproveByName(String approveByName) {
            this.approveByName = approveByName;
        }

        public String getAppealComment() {
            return appealComment;
        }

        public void setAppealComment(String appealComment) {
            this.appealComment = appealComment;
        }

        public String getAppealPictures() {
            return appealPictures;
        }

        public void setAppealPictures(String appealPictures) {
            this.appealPictures = appealPictures;
        }

        public String getAppealRole() {
            return appealRole;
        }

        public void setAppealRole(String appealRole) {
            this.appealRole = appealRole;
        }

        public String getApproveComment() {
            return approveComment;
        }

        public void setApproveComment(String approveComment) {
            this.approveComment = approveComment;
        }

        public String getApproveRole() {
            return approveRole;
        }

        public void setApproveRole(String approveRole) {
            this.approveRole = approveRole;
        }

        public String getAuditTurnsPrjId() {
            return auditTurnsPrjId;
        }

        public void setAuditTurnsPrjId(String auditTurnsPrjId) {
            this.auditTurnsPrjId = auditTurnsPrjId;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Its full name is NKApprovalPhasellDetailBean.ValueBean.ProjectsBean. It has the same
         * fields as NKApprovalDetailBean.ProjectsBean but is a separate type, so data moves
         * between the two only by copying each field.
         */
        public static class ProjectsBean implements Serializable {
            private String projectName;
            private String areaName;
            private String auditorsName;
            private String checkDate;
            private String checkLevel;
            private String cityName;
            /**
             * BigDecimal keeps finalScore exact, so a score such as 92.5 is stored without binary
             * rounding; it stays null until set.
             */
            private java.math.BigDecimal finalScore;
            private String pmName;
            private String regionCheckBy;
            /**
             * regionCheckDate and checkDate are Strings, so ordering them needs parsing by the
             * caller.
             */
            private String regionCheckDate;
            private String regionName;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAuditorsName() {
                return auditorsName;
            }

            public void setAuditorsName(String auditorsName) {
                this.auditorsName = auditorsName;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public String getCheckLevel() {
                return checkLevel;
            }

            public void setCheckLevel(String checkLevel) {
                this.checkLevel = checkLevel;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public java.math.BigDecimal getFinalScore() {
                return finalScore;
            }

            /**
             * BigDecimal is immutable, so storing the caller's reference cannot let later changes
             * in.
             */
            public void setFinalScore(java.math.BigDecimal finalScore) {
                this.finalScore = finalScore;
            }

            public String getPmName() {
                return pmName;
            }

            public void setPmName(String pmName) {
                this.pmName = pmName;
            }

            public String getRegionCheckBy() {
                return regionCheckBy;
            }

            public void setRegionCheckBy(String regionCheckBy) {
                this.regionCheckBy = regionCheckBy;
            }

            public String getRegionCheckDate() {
                return regionCheckDate;
            }

            public void setRegionCheckDate(String regionCheckDate) {
                this.regionCheckDate = regionCheckDate;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }
    }
}
