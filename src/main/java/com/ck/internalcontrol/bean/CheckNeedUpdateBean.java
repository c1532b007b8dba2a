/*
 * Carries the reply to an update check: code, message, state and timestamp describe the call, and
 * value holds an overall isNeedUpdate flag plus a ModelsBean of per-model change flags. Callers
 * read isState(), then value, then models; each nested reference can be null, while each boolean
 * defaults to false when never set.
 */
package com.ck.internalcontrol.bean;

public class CheckNeedUpdateBean {

    /**
     * 错误码
     */
    private int code;
    /**
     * 错误信息
     */
    private String message;
    /**
     * 成功 or success
     */
    private boolean state;
    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * 各个接口的状态结果集
     */
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Null when the reply has no value object, so check it before reading isIsNeedUpdate() or
     * getModels().
     */
    public ValueBean getValue() {
        return value;
    }


    public boolean isState() {
        return state;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {

        /**
         * The getter carries a doubled prefix, isIsNeedUpdate, because the field itself is named
         * isNeedUpdate; the setter keeps the field name's form.
         */
        private boolean isNeedUpdate;

        private ModelsBean models;

        public ModelsBean getModels() {
            return models;
        }

        public boolean isIsNeedUpdate() {
            return isNeedUpdate;
        }

        public void setIsNeedUpdate(boolean needUpdate) {
            isNeedUpdate = needUpdate;
        }

        public void setModels(ModelsBean models) {
            this.models = models;
        }

        /**
         * Each flag is false unless set, so a missing flag reads the same as an unchanged model.
         */
        public static class ModelsBean {
            /**
             * 物业巡检最新轮次是否有修改
             */
            private boolean Turns;
            /**
             * 物业巡检维度是否有修改
             */
            private boolean TurnsDimension;

            /**
             * 物业巡检题库是否有修改
             */
            private boolean TurnsItems;
            /**
             * 物业巡检项目是否有修改
             */
            private boolean TurnsProject;

            /**
             * The upper-case first letter is part of each field name, and the setters assign to it
             * without this because their parameter names start in lower case.
             */
            public boolean isTurns() {
                return Turns;
            }

            public boolean isTurnsDimension() {
                return TurnsDimension;
            }

            public boolean isTurnsItems() {
                return TurnsItems;
            }

            public boolean isTurnsProject() {
                return TurnsProject;
            }

            public void setTurns(boolean turns) {
                Turns = turns;
            }

            public void setTurnsDimension(boolean turnsDimension) {
                TurnsDimension = turnsDimension;
            }

            public void setTurnsItems(boolean turnsItems) {
                TurnsItems = turnsItems;
            }

            public void setTurnsProject(boolean turnsProject) {
                TurnsProject = turnsProject;
            }


        }
    }

}
