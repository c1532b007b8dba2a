/*
 * Holds a response with a code, message, boolean state and timestamp around a ValueBean, whose
 * payload is a list of Turns records, a list of removeIds and its own timestamp. Each Turns
 * carries an audit turn id, type, target year, number, row version and check level, and its
 * toString prints all six.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class TurnsBean {

    private String message;
    /**
     * Null until setValue runs, so a caller must check it before reading turns or removeIds.
     */
    private ValueBean value;
    private int code;
    private boolean state;
    private long timestamp;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class ValueBean {
        /**
         * Payload timestamp, kept separate from the outer timestamp on TurnsBean.
         */
        private long timestamp;
        private List<Turns> turns;
        /**
         * Declared as List<?>, so the element type is not fixed here; callers can read elements
         * only as Object and cannot add anything but null.
         */
        private List<?> removeIds;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public List<Turns> getTurns() {
            return turns;
        }

        public void setTurns(List<Turns> turns) {
            this.turns = turns;
        }

        public List<?> getRemoveIds() {
            return removeIds;
        }

        public void setRemoveIds(List<?> removeIds) {
            this.removeIds = removeIds;
        }

        public static class Turns {

            private String auditTurnsId;
            private String auditType;//父页面
            /**
             * targetYear and rowVersion are primitives and read as 0 when absent, whereas the
             * String fields read as null.
             */
            private int targetYear;
            private String turnsNo;
            private long rowVersion;
            private String checkLevel;//子页面

            public String getAuditTurnsId() {
                return auditTurnsId;
            }

            public void setAuditTurnsId(String auditTurnsId) {
                this.auditTurnsId = auditTurnsId;
            }

            public String getAuditType() {
                return auditType;
            }

            public void setAuditType(String auditType) {
                this.auditType = auditType;
            }

            public int getTargetYear() {
                return targetYear;
            }

            public void setTargetYear(int targetYear) {
                this.targetYear = targetYear;
            }

            public String getTurnsNo() {
                return turnsNo;
            }

            public void setTurnsNo(String turnsNo) {
                this.turnsNo = turnsNo;
            }

            public long getRowVersion() {
                return rowVersion;
            }

            public void setRowVersion(long rowVersion) {
                this.rowVersion = rowVersion;
            }

            public String getCheckLevel() {
                return checkLevel;
            }

            public void setCheckLevel(String checkLevel) {
                this.checkLevel = checkLevel;
            }

            @Override
            public String toString() {
                // Built by string concatenation, so a null String field prints as the word null
                // inside quotes. For example, a Turns with only auditTurnsId "t1" set gives
                // Turns{auditTurnsId='t1', auditType='null', targetYear=0, turnsNo='null',
                // rowVersion=0, checkLevel='null'}.
                return "Turns{" +
                        "auditTurnsId='" + auditTurnsId + '\'' +
                        ", auditType='" + auditType + '\'' +
                        ", targetYear=" + targetYear +
                        ", turnsNo='" + turnsNo + '\'' +
                        ", rowVersion=" + rowVersion +
                        ", checkLevel='" + checkLevel + '\'' +
                        '}';
            }
        }
    }


}
