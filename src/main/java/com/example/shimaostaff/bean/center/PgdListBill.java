/*
 * Holds one page of work-order list results inside the same code, state and message envelope that
 * the detail bean uses. Its ValueBean carries paging numbers and a List of RowsBean entries. Each
 * RowsBean is a flat mutable record, and every method reads or writes exactly one field, so
 * nothing validates, converts or derives values. Unlike the detail record, most time fields here
 * are numeric: F_CREATE_TIME and createTime are boxed Long and may be null, while F_CHECK_DATE,
 * F_DEADLINE_TIME, F_PROC_DATE and F_ACT_FINISH_TIME are primitive long and default to 0.
 */
package com.example.shimaostaff.bean.center;

import java.util.List;

/**
 * Its three scalar fields have the same names and types as those in PgdDetailBean, only declared
 * in a different order, so both responses can be checked the same way at the top level.
 */
public class PgdListBill {

    /**
     * False by default, which is the same value seen after an explicit setState(false).
     */
    private boolean state;
    /**
     * Stays 0 when unset, so a missing code reads like a code of 0.
     */
    private int code;
    /**
     * Null until setValue runs, and every row hangs off it; callers must null-check it before
     * asking for getRows().
     */
    private ValueBean value;
    private String message;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paging container whose total, page and pageSize are ints that default to 0, and none of them
     * is derived from another or from rows. For example, setting total 45, page 2, pageSize 20 and
     * a rows list of 5 entries stores all four as given, with no complaint that a second page of
     * 20 out of 45 would need 20 rows.
     */
    public static class ValueBean {

        /**
         * No check ties total to the number of rows held here or ensures it is at least that
         * number.
         */
        private int total;
        private int page;
        /**
         * A pageSize of 0 is stored like any other value, so a caller that divides by it must
         * guard against zero.
         */
        private int pageSize;
        /**
         * Null until setRows runs, so code that iterates getRows() must check for null as well as
         * for an empty list.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's rows.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show
         * through getRows().
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Flat row record. Its identifier fields PROC_INST_ID_, ID_ and REF_ID_ are upper-case,
         * while the detail record spells them in lower case, so the getter names differ between
         * the two beans. It also carries task and node fields that the detail record lacks.
         */
        public static class RowsBean {

            /**
             * Boxed Long, so a missing value can stay null. Assigning a null getF_CREATE_TIME()
             * result to a primitive long throws NullPointerException.
             */
            private Long F_CREATE_TIME;
            private String F_ORDER_NO;
            private String F_CHECK_CONTENT;
            private String F_CHECK_NAME;
            /**
             * Primitive long defaulting to 0, so an unset date reads as 0. The same holds for
             * F_DEADLINE_TIME, F_PROC_DATE and F_ACT_FINISH_TIME.
             */
            private long F_CHECK_DATE;
            private String F_AREA_ID;
            private String F_AREA_NAME;
            private String F_RES_ID;
            private String F_RES_NAME;
            private String F_TIT_NAME;
            private String F_PROC_NAME;
            private String F_DESC;
            private String F_STATUS;
            /**
             * F_HANG_STATUS, F_EXT_STATUS, F_OT_STATUS and F_SCORE are primitive ints that default
             * to 0, so 0 is returned both when unset and when stored.
             */
            private int F_HANG_STATUS;
            /**
             * The only boxed Integer among the flags, so it can be null where the others cannot.
             * Comparing two Integer values with == compares references, so use equals or intValue.
             */
            private Integer F_CLOSE;
            private int F_EXT_STATUS;
            private int F_OT_STATUS;
            private int F_SCORE;
            private long F_DEADLINE_TIME;
            private String F_PROJECT_ID;
            private String F_PROJECT_NAME;
            /**
             * Because the field name is all upper-case, its accessors are getPROC_INST_ID_ and
             * setPROC_INST_ID_. This differs from getProc_inst_id_ in PgdDetailBean even though
             * the value has the same meaning.
             */
            private String PROC_INST_ID_;
            private String ID_;
            /**
             * parentInstId, taskId and proInsId are separate Strings, and nothing here links them
             * to PROC_INST_ID_ or to each other.
             */
            private String parentInstId;
            private String taskId;
            private String proInsId;
            private String subject;
            private String F_LOCATION;
            private String F_CHECK_ID;
            private String F_CHECK_RESULT;
            private String REF_ID_;
            /**
             * A second boxed time alongside F_CREATE_TIME. The two are stored independently, and
             * neither is filled from the other.
             */
            private Long createTime;
            private String F_BEF_PIC;
            private String F_PROC_CONTENT;
            private long F_PROC_DATE;
            private String F_PROC_ID;
            private String question_classification_name;
            private String question_classification_key;
            private String question_classification_name1;
            private String question_classification_key1;
            private String question_classification_name2;
            private String question_classification_key2;
            private String time_limit;
            private String resource_type;
            private String resource_type_name;
            private String resource_type_id;
            /**
             * relation_original, joint_processor and the rectification fields are plain Strings
             * with the same names as in the detail record, so they can be copied over without
             * conversion.
             */
            private String relation_original;
            private String joint_processor;
            private String rectification_source;
            private String rectification_source_name;
            /**
             * Primitive long, so a row with no finish time reads 0 rather than null.
             */
            private long F_ACT_FINISH_TIME;
            private String F_EVALUATION;
            /**
             * nodeId and taskNodeId are independent fields, and neither setter touches the other
             * one.
             */
            private String nodeId;
            private String taskNodeId;

            public String getNodeId() {
                return nodeId;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getResource_type_name() {
                return resource_type_name;
            }

            public void setResource_type_name(String resource_type_name) {
                this.resource_type_name = resource_type_name;
            }

            public String getTime_limit() {
                return time_limit;
            }

            public void setTime_limit(String time_limit) {
                this.time_limit = time_limit;
            }

            public String getQuestion_classification_key2() {
                return question_classification_key2;
            }

            public void setQuestion_classification_key2(String question_classification_key2) {
                this.question_classification_key2 = question_classification_key2;
            }

            public String getQuestion_classification_key1() {
                return question_classification_key1;
            }

            public void setQuestion_classification_key1(String question_classification_key1) {
                this.question_classification_key1 = question_classification_key1;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getF_AREA_ID() {
                return F_AREA_ID;
            }

            public void setF_AREA_ID(String f_AREA_ID) {
                F_AREA_ID = f_AREA_ID;
            }

            public long getF_CHECK_DATE() {
                return F_CHECK_DATE;
            }

            /**
             * Takes a primitive long, so a boxed null cannot reach this field: auto-unboxing
             * throws at the call site instead.
             */
            public void setF_CHECK_DATE(long f_CHECK_DATE) {
                F_CHECK_DATE = f_CHECK_DATE;
            }

            public String getRectification_source() {
                return rectification_source;
            }

            public void setRectification_source(String rectification_source) {
                this.rectification_source = rectification_source;
            }

            public String getF_CHECK_ID() {
                return F_CHECK_ID;
            }

            public void setF_CHECK_ID(String f_CHECK_ID) {
                F_CHECK_ID = f_CHECK_ID;
            }

            public String getResource_type_id() {
                return resource_type_id;
            }

            public void setResource_type_id(String resource_type_id) {
                this.resource_type_id = resource_type_id;
            }

            public String getF_PROC_NAME() {
                return F_PROC_NAME;
            }

            public void setF_PROC_NAME(String f_PROC_NAME) {
                F_PROC_NAME = f_PROC_NAME;
            }

            public String getF_TIT_NAME() {
                return F_TIT_NAME;
            }

            public void setF_TIT_NAME(String f_TIT_NAME) {
                F_TIT_NAME = f_TIT_NAME;
            }

            public String getPROC_INST_ID_() {
                return PROC_INST_ID_;
            }

            /**
             * The parameter shares the field's exact name, so the this. qualifier is required;
             * without it the line would assign the parameter to itself and the field would keep
             * its old value.
             */
            public void setPROC_INST_ID_(String PROC_INST_ID_) {
                this.PROC_INST_ID_ = PROC_INST_ID_;
            }

            public String getID_() {
                return ID_;
            }

            public void setID_(String ID_) {
                this.ID_ = ID_;
            }

            public String getJoint_processor() {
                return joint_processor;
            }

            public void setJoint_processor(String joint_processor) {
                this.joint_processor = joint_processor;
            }

            public String getF_DESC() {
                return F_DESC;
            }

            public void setF_DESC(String f_DESC) {
                F_DESC = f_DESC;
            }

            public String getResource_type() {
                return resource_type;
            }

            public void setResource_type(String resource_type) {
                this.resource_type = resource_type;
            }

            public String getF_CHECK_NAME() {
                return F_CHECK_NAME;
            }

            public void setF_CHECK_NAME(String f_CHECK_NAME) {
                F_CHECK_NAME = f_CHECK_NAME;
            }

            public String getF_RES_ID() {
                return F_RES_ID;
            }

            public void setF_RES_ID(String f_RES_ID) {
                F_RES_ID = f_RES_ID;
            }

            public int getF_HANG_STATUS() {
                return F_HANG_STATUS;
            }

            public void setF_HANG_STATUS(int f_HANG_STATUS) {
                F_HANG_STATUS = f_HANG_STATUS;
            }

            public String getF_PROC_ID() {
                return F_PROC_ID;
            }

            public void setF_PROC_ID(String f_PROC_ID) {
                F_PROC_ID = f_PROC_ID;
            }

            public String getParentInstId() {
                return parentInstId;
            }

            public void setParentInstId(String parentInstId) {
                this.parentInstId = parentInstId;
            }

            public long getF_PROC_DATE() {
                return F_PROC_DATE;
            }

            public void setF_PROC_DATE(long f_PROC_DATE) {
                F_PROC_DATE = f_PROC_DATE;
            }

            public String getF_CHECK_RESULT() {
                return F_CHECK_RESULT;
            }

            public void setF_CHECK_RESULT(String f_CHECK_RESULT) {
                F_CHECK_RESULT = f_CHECK_RESULT;
            }

            public String getF_CHECK_CONTENT() {
                return F_CHECK_CONTENT;
            }

            public void setF_CHECK_CONTENT(String f_CHECK_CONTENT) {
                F_CHECK_CONTENT = f_CHECK_CONTENT;
            }

            public long getF_DEADLINE_TIME() {
                return F_DEADLINE_TIME;
            }

            public void setF_DEADLINE_TIME(long f_DEADLINE_TIME) {
                F_DEADLINE_TIME = f_DEADLINE_TIME;
            }

            public int getF_OT_STATUS() {
                return F_OT_STATUS;
            }

            public void setF_OT_STATUS(int f_OT_STATUS) {
                F_OT_STATUS = f_OT_STATUS;
            }

            public String getF_PROJECT_ID() {
                return F_PROJECT_ID;
            }

            public void setF_PROJECT_ID(String f_PROJECT_ID) {
                F_PROJECT_ID = f_PROJECT_ID;
            }

            public String getF_PROJECT_NAME() {
                return F_PROJECT_NAME;
            }

            public void setF_PROJECT_NAME(String f_PROJECT_NAME) {
                F_PROJECT_NAME = f_PROJECT_NAME;
            }

            public String getProInsId() {
                return proInsId;
            }

            public void setProInsId(String proInsId) {
                this.proInsId = proInsId;
            }

            public String getQuestion_classification_name1() {
                return question_classification_name1;
            }

            public void setQuestion_classification_name1(String question_classification_name1) {
                this.question_classification_name1 = question_classification_name1;
            }

            public String getQuestion_classification_name2() {
                return question_classification_name2;
            }

            public void setQuestion_classification_name2(String question_classification_name2) {
                this.question_classification_name2 = question_classification_name2;
            }

            public String getREF_ID_() {
                return REF_ID_;
            }

            public void setREF_ID_(String REF_ID_) {
                this.REF_ID_ = REF_ID_;
            }

            /**
             * May return null, so unbox with care, or compare against null first.
             */
            public Long getF_CREATE_TIME() {
                return F_CREATE_TIME;
            }

            /**
             * Accepts null, which is the only way to mark this time as absent, since the long time
             * fields cannot hold null.
             */
            public void setF_CREATE_TIME(Long f_CREATE_TIME) {
                F_CREATE_TIME = f_CREATE_TIME;
            }

            public String getTaskNodeId() {
                return taskNodeId;
            }

            public void setTaskNodeId(String taskNodeId) {
                this.taskNodeId = taskNodeId;
            }

            public String getRectification_source_name() {
                return rectification_source_name;
            }

            public void setRectification_source_name(String rectification_source_name) {
                this.rectification_source_name = rectification_source_name;
            }

            public String getF_LOCATION() {
                return F_LOCATION;
            }

            public void setF_LOCATION(String f_LOCATION) {
                F_LOCATION = f_LOCATION;
            }

            public String getRelation_original() {
                return relation_original;
            }

            public void setRelation_original(String relation_original) {
                this.relation_original = relation_original;
            }

            public String getF_AREA_NAME() {
                return F_AREA_NAME;
            }

            public void setF_AREA_NAME(String f_AREA_NAME) {
                F_AREA_NAME = f_AREA_NAME;
            }

            public String getF_PROC_CONTENT() {
                return F_PROC_CONTENT;
            }

            public void setF_PROC_CONTENT(String f_PROC_CONTENT) {
                F_PROC_CONTENT = f_PROC_CONTENT;
            }

            public String getF_STATUS() {
                return F_STATUS;
            }

            public void setF_STATUS(String f_STATUS) {
                F_STATUS = f_STATUS;
            }

            public String getF_RES_NAME() {
                return F_RES_NAME;
            }

            public void setF_RES_NAME(String f_RES_NAME) {
                F_RES_NAME = f_RES_NAME;
            }

            public String getQuestion_classification_key() {
                return question_classification_key;
            }

            public void setQuestion_classification_key(String question_classification_key) {
                this.question_classification_key = question_classification_key;
            }

            public String getF_BEF_PIC() {
                return F_BEF_PIC;
            }

            public void setF_BEF_PIC(String f_BEF_PIC) {
                F_BEF_PIC = f_BEF_PIC;
            }

            public String getQuestion_classification_name() {
                return question_classification_name;
            }

            public void setQuestion_classification_name(String question_classification_name) {
                this.question_classification_name = question_classification_name;
            }

            /**
             * Returns null when no value was set, unlike getF_CHECK_DATE, which returns 0.
             */
            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public int getF_SCORE() {
                return F_SCORE;
            }

            public void setF_SCORE(int f_SCORE) {
                F_SCORE = f_SCORE;
            }

            public String getF_ORDER_NO() {
                return F_ORDER_NO;
            }

            public void setF_ORDER_NO(String f_ORDER_NO) {
                F_ORDER_NO = f_ORDER_NO;
            }

            public String getF_AFT_PIC() {
                return F_AFT_PIC;
            }

            public void setF_AFT_PIC(String f_AFT_PIC) {
                F_AFT_PIC = f_AFT_PIC;
            }

            /**
             * Declared after its own getter and setter. Java allows fields anywhere in a class
             * body, so it is an ordinary RowsBean field like those at the top.
             */
            private String F_AFT_PIC;

            /**
             * Returns a boxed value that may be null; unboxing it into an int throws
             * NullPointerException when it is null.
             */
            public Integer getF_CLOSE() {
                return F_CLOSE;
            }

            /**
             * Accepts null as well as plain int arguments, which are boxed automatically.
             */
            public void setF_CLOSE(Integer f_CLOSE) {
                F_CLOSE = f_CLOSE;
            }

            public int getF_EXT_STATUS() {
                return F_EXT_STATUS;
            }

            public void setF_EXT_STATUS(int f_EXT_STATUS) {
                F_EXT_STATUS = f_EXT_STATUS;
            }

            /**
             * Returns 0 when no finish time was set, so callers must treat 0 as "no value"
             * themselves.
             */
            public long getF_ACT_FINISH_TIME() {
                return F_ACT_FINISH_TIME;
            }

            public void setF_ACT_FINISH_TIME(long f_ACT_FINISH_TIME) {
                F_ACT_FINISH_TIME = f_ACT_FINISH_TIME;
            }

            public String getF_EVALUATION() {
                return F_EVALUATION;
            }

            /**
             * Stores the String exactly as given, including null or empty.
             */
            public void setF_EVALUATION(String f_EVALUATION) {
                F_EVALUATION = f_EVALUATION;
            }
        }
    }
}
