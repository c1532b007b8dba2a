/*
 * Holds a code, message, state, timestamp and a ValueBean payload with its own timestamp, a list
 * of turns and a list of removeIds. TurnsBean is the Room entity for the turns table, keyed by the
 * string auditTurnsId, so the listed turns can be written straight to the database.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

public class OfflineTurnsBean
{
    private int code;
    private String message;
    private boolean state;
    private long timestamp;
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

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public ValueBean getValue()
    {
        return value;
    }

    public void setValue(ValueBean value)
    {
        this.value = value;
    }




    public static class ValueBean
    {
        private long timestamp;
        /**
         * The getter returns List<?> while the setter takes List<String>, so readers must cast
         * each element to String themselves. The list is null until set.
         */
        private List<?> removeIds;

        public List<?> getRemoveIds()
        {
            return removeIds;
        }

        public void setRemoveIds(List<String> removeIds)
        {
            this.removeIds = removeIds;
        }

        private List<TurnsBean> turns;


        public long getTimestamp()
        {
            return timestamp;
        }

        public void setTimestamp(long timestamp)
        {
            this.timestamp = timestamp;
        }

        public List<TurnsBean> getTurns()
        {
            return turns;
        }

        public void setTurns(List<TurnsBean> turns)
        {
            this.turns = turns;
        }

        @Entity(tableName = "turns")
        public static class TurnsBean
        {
            /**
             * The caller supplies this key and Room never generates it; a turn whose auditTurnsId
             * is already stored cannot be added as a second row.
             */
            @NonNull
            @PrimaryKey
            private String auditTurnsId;

            private String auditType;

            public String getAuditTurnsId()
            {
                return auditTurnsId;
            }

            public void setAuditTurnsId(String auditTurnsId)
            {
                this.auditTurnsId = auditTurnsId;
            }

            public String getAuditType()
            {
                return auditType;
            }

            public void setAuditType(String auditType)
            {
                this.auditType = auditType;
            }

            public int getTargetYear()
            {
                return targetYear;
            }

            public void setTargetYear(int targetYear)
            {
                this.targetYear = targetYear;
            }

            public String getTurnsNo()
            {
                return turnsNo;
            }

            public void setTurnsNo(String turnsNo)
            {
                this.turnsNo = turnsNo;
            }

            /**
             * targetYear is an int here, so Room stores it as a NOT NULL integer that defaults to
             * 0. MainListBean.ValueBean keeps its targetYear as a String, so moving a value
             * between the two needs a conversion.
             */
            private int targetYear;
            private String turnsNo;

        }
    }
}
