/*
 * Holds a code, message, state, timestamp and a ValueBean payload whose list ties dimensions to
 * turns. TurnsDimsBean is the Room entity for the turns_dimension table. Each record names a turn
 * through auditTurnsId and a dimension through bizDimId, bizDimCode and bizDimName, and keeps its
 * weight as text.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

public class OfflineTurnsDimenBean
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
         * Null until set; the getter returns the stored list itself rather than a copy.
         */
        private List<TurnsDimsBean> turnsDims;

        public long getTimestamp()
        {
            return timestamp;
        }

        public void setTimestamp(long timestamp)
        {
            this.timestamp = timestamp;
        }

        public List<TurnsDimsBean> getTurnsDims()
        {
            return turnsDims;
        }

        public void setTurnsDims(List<TurnsDimsBean> turnsDims)
        {
            this.turnsDims = turnsDims;
        }

        @Entity(tableName = "turns_dimension")
        public static class TurnsDimsBean
        {
            /**
             * localId is the only key, and Room generates it when the value is 0, the default.
             * Inserting the same auditTurnsId and bizDimId pair twice therefore yields two rows,
             * because nothing here makes that pair unique.
             */
            @NonNull
            @PrimaryKey(autoGenerate = true)
            public int localId;

            public String getAuditTurnsId()
            {
                return auditTurnsId;
            }

            public void setAuditTurnsId(String auditTurnsId)
            {
                this.auditTurnsId = auditTurnsId;
            }

            public String getBizDimCode()
            {
                return bizDimCode;
            }

            public void setBizDimCode(String bizDimCode)
            {
                this.bizDimCode = bizDimCode;
            }

            public String getBizDimId()
            {
                return bizDimId;
            }

            public void setBizDimId(String bizDimId)
            {
                this.bizDimId = bizDimId;
            }

            public String getBizDimName()
            {
                return bizDimName;
            }

            public void setBizDimName(String bizDimName)
            {
                this.bizDimName = bizDimName;
            }

            public String getDimensionWeight()
            {
                return dimensionWeight;
            }

            public void setDimensionWeight(String dimensionWeight)
            {
                this.dimensionWeight = dimensionWeight;
            }

            /**
             * Declared after their accessors and private, so Room maps each one through the getter
             * and setter pair above.
             */
            private String auditTurnsId;
            private String bizDimCode;
            private String bizDimId;
            private String bizDimName;
            /**
             * Kept as a string, so any weighting arithmetic must parse it and deal with null or
             * non-numeric text itself.
             */
            private String dimensionWeight;
        }
    }
}
