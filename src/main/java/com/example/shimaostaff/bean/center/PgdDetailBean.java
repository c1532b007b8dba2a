/*
 * Holds one work-order detail record as a three-level tree of plain mutable beans. The outer
 * object carries a numeric code, a boolean state and a message. Its ValueBean wraps a DataBean,
 * and that DataBean wraps one CshjpgdjmBean that holds the record's fields. Every method only
 * reads or writes one field, so nothing validates, converts or links values, and each field keeps
 * its Java default until its setter runs. To read the record, call getValue(), getData() and
 * getCshjpgdjm() in that order; each one returns null until its matching setter has been called,
 * so a direct chain throws NullPointerException at the first unset link.
 */
package com.example.shimaostaff.bean.center;

/**
 * Top-level envelope. Nothing here checks that code, state and message agree with each other, so
 * callers must decide for themselves which of them signals success.
 */
public class PgdDetailBean {

    /**
     * Starts at 0 and stays 0 when it is never set, so an unset code cannot be told apart from a
     * code that really is 0.
     */
    private int code;
    /**
     * Defaults to false, which is the same value a caller sees after an explicit setState(false).
     */
    private boolean state;
    private String message;
    /**
     * Null until setValue runs; the whole nested record hangs off this one reference.
     */
    private ValueBean value;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, so any change made through the returned ValueBean also
     * shows up when this object is read again.
     */
    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Middle layer holding only a data reference. For example, a PgdDetailBean whose value was set
     * but whose ValueBean never had setData called yields null from getValue().getData(), and
     * calling getCshjpgdjm() on that result throws.
     */
    public static class ValueBean {

        /**
         * Null until setData runs.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Wraps exactly one CshjpgdjmBean, so one response built from these types carries a single
         * record and never a list.
         */
        public static class DataBean {

            /**
             * Null until setCshjpgdjm runs; every record field lives in the object this points to.
             */
            private CshjpgdjmBean cshjpgdjm;

            public CshjpgdjmBean getCshjpgdjm() {
                return cshjpgdjm;
            }

            public void setCshjpgdjm(CshjpgdjmBean cshjpgdjm) {
                this.cshjpgdjm = cshjpgdjm;
            }

            /**
             * Flat record in which text, identifiers and every time or date value are Strings, so
             * any parsing is left to the callers. F_HANG_STATUS, F_CLOSE, F_EXT_STATUS,
             * F_OT_STATUS and F_SCORE are primitive ints that default to 0. form_data_rev_ is an
             * untyped Object, and initData points at a class with no fields.
             */
            public static class CshjpgdjmBean {

                /**
                 * Field names mix upper-case F_ prefixes with lower-case names, some ending in an
                 * underscore. Each getter and setter repeats its field's spelling, so renaming a
                 * field means renaming its accessor pair as well.
                 */
                private String F_ORDER_NO;
                /**
                 * F_CREATE_TIME, F_CHECK_DATE, F_DEADLINE_TIME and F_PROC_DATE are Strings here.
                 * The list row in PgdListBill stores fields of the same names as Long or long, so
                 * copying a value from one bean to the other needs an explicit conversion in
                 * either direction.
                 */
                private String F_CREATE_TIME;
                private String F_CHECK_CONTENT;
                private String F_CHECK_NAME;
                private String F_CHECK_DATE;
                private String F_AREA_ID;
                private String F_AREA_NAME;
                private String F_RES_ID;
                private String F_RES_NAME;
                private String F_TIT_NAME;
                private String F_PROC_NAME;
                private String F_DESC;
                private String F_STATUS;
                /**
                 * This field and the four ints after it default to 0. A record that never had them
                 * set reads exactly like one where 0 was stored on purpose.
                 */
                private int F_HANG_STATUS;
                private int F_CLOSE;
                private int F_EXT_STATUS;
                private int F_OT_STATUS;
                /**
                 * Any int is accepted, including negatives, because the setter performs no range
                 * check.
                 */
                private int F_SCORE;
                private String F_DEADLINE_TIME;
                private String F_PROJECT_ID;
                private String F_PROJECT_NAME;
                private String F_LOCATION;
                private String F_CHECK_ID;
                private String F_CHECK_RESULT;
                /**
                 * Lower-case name with a trailing underscore. The list row spells the same-named
                 * value PROC_INST_ID_ and gives it the getter getPROC_INST_ID_, so code that
                 * handles both beans must call different methods.
                 */
                private String proc_inst_id_;
                /**
                 * Same case difference as proc_inst_id_: the list row exposes this as getID_.
                 */
                private String id_;
                /**
                 * The list row exposes the matching value as getREF_ID_.
                 */
                private String ref_id_;
                /**
                 * Declared as Object, so it can hold a value of any type or null. Callers must
                 * test its type before casting; a wrong cast fails only at run time with
                 * ClassCastException.
                 */
                private Object form_data_rev_;
                private String joint_processor;
                private String pgd_attachment;
                /**
                 * resource_type, resource_type_name and resource_type_id are three independent
                 * Strings, and nothing here keeps them consistent with one another.
                 */
                private String resource_type;
                /**
                 * The three name/key pairs (no suffix, 1 and 2) are separate fields, and none of
                 * the setters checks that a name matches its key.
                 */
                private String question_classification_name;
                private String question_classification_key;
                private String question_classification_name1;
                private String question_classification_key1;
                private String question_classification_name2;
                private String question_classification_key2;
                /**
                 * Kept as a String even though it sounds numeric, so comparing or adding limits
                 * requires parsing by the caller.
                 */
                private String time_limit;
                private String resource_type_name;
                private String resource_type_id;
                private String relation_original;
                private String F_PROC_CONTENT;
                private String F_PROC_DATE;
                private String F_PROC_ID;
                private String rectification_source;
                private String rectification_source_name;
                private String proInsId;
                /**
                 * F_BEF_PIC and F_AFT_PIC are each a single String that is stored exactly as
                 * given; nothing here splits or checks them.
                 */
                private String F_BEF_PIC;
                private String F_AFT_PIC;
                /**
                 * Null until setInitData runs. Its type declares no fields, so even a set value
                 * carries no data beyond its own identity.
                 */
                private InitDataBean initData;

                public String getPgd_attachment() {
                    return pgd_attachment;
                }

                public void setPgd_attachment(String pgd_attachment) {
                    this.pgd_attachment = pgd_attachment;
                }

                public String getProInsId() {
                    return proInsId;
                }

                public void setProInsId(String proInsId) {
                    this.proInsId = proInsId;
                }


                public String getF_CHECK_CONTENT() {
                    return F_CHECK_CONTENT;
                }

                /**
                 * The parameter differs from the field only by its lower-case first letter, and
                 * that is what lets the bare assignment reach the field. If both had the same
                 * spelling, this line would assign the parameter to itself and leave the field
                 * unchanged.
                 */
                public void setF_CHECK_CONTENT(String f_CHECK_CONTENT) {
                    F_CHECK_CONTENT = f_CHECK_CONTENT;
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


                public String getF_AREA_ID() {
                    return F_AREA_ID;
                }

                public void setF_AREA_ID(String f_AREA_ID) {
                    F_AREA_ID = f_AREA_ID;
                }

                public String getF_DEADLINE_TIME() {
                    return F_DEADLINE_TIME;
                }

                public void setF_DEADLINE_TIME(String f_DEADLINE_TIME) {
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

                public String getF_CHECK_DATE() {
                    return F_CHECK_DATE;
                }

                public void setF_CHECK_DATE(String f_CHECK_DATE) {
                    F_CHECK_DATE = f_CHECK_DATE;
                }

                public String getProc_inst_id_() {
                    return proc_inst_id_;
                }

                /**
                 * Here the parameter has the field's exact name, so the this. qualifier is what
                 * directs the write to the field instead of the parameter.
                 */
                public void setProc_inst_id_(String proc_inst_id_) {
                    this.proc_inst_id_ = proc_inst_id_;
                }

                public String getF_PROJECT_NAME() {
                    return F_PROJECT_NAME;
                }

                public void setF_PROJECT_NAME(String f_PROJECT_NAME) {
                    F_PROJECT_NAME = f_PROJECT_NAME;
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

                public String getRef_id_() {
                    return ref_id_;
                }

                public void setRef_id_(String ref_id_) {
                    this.ref_id_ = ref_id_;
                }

                public String getResource_type_id() {
                    return resource_type_id;
                }

                public void setResource_type_id(String resource_type_id) {
                    this.resource_type_id = resource_type_id;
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

                public String getF_PROC_NAME() {
                    return F_PROC_NAME;
                }

                public void setF_PROC_NAME(String f_PROC_NAME) {
                    F_PROC_NAME = f_PROC_NAME;
                }

                /**
                 * Returns whatever object was stored, without any conversion, so its run-time type
                 * depends entirely on what was passed to the setter.
                 */
                public Object getForm_data_rev_() {
                    return form_data_rev_;
                }

                /**
                 * Accepts any object, including null, without checks.
                 */
                public void setForm_data_rev_(Object form_data_rev_) {
                    this.form_data_rev_ = form_data_rev_;
                }

                public String getF_CREATE_TIME() {
                    return F_CREATE_TIME;
                }

                public void setF_CREATE_TIME(String f_CREATE_TIME) {
                    F_CREATE_TIME = f_CREATE_TIME;
                }

                public String getF_TIT_NAME() {
                    return F_TIT_NAME;
                }

                public void setF_TIT_NAME(String f_TIT_NAME) {
                    F_TIT_NAME = f_TIT_NAME;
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

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getJoint_processor() {
                    return joint_processor;
                }

                public void setJoint_processor(String joint_processor) {
                    this.joint_processor = joint_processor;
                }

                public String getF_AREA_NAME() {
                    return F_AREA_NAME;
                }

                public void setF_AREA_NAME(String f_AREA_NAME) {
                    F_AREA_NAME = f_AREA_NAME;
                }

                public String getF_DESC() {
                    return F_DESC;
                }

                public void setF_DESC(String f_DESC) {
                    F_DESC = f_DESC;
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

                public String getResource_type() {
                    return resource_type;
                }

                public void setResource_type(String resource_type) {
                    this.resource_type = resource_type;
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

                /**
                 * Returns 0 both when the value was never set and when 0 was stored.
                 */
                public int getF_HANG_STATUS() {
                    return F_HANG_STATUS;
                }

                public void setF_HANG_STATUS(int f_HANG_STATUS) {
                    F_HANG_STATUS = f_HANG_STATUS;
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

                public String getF_PROC_ID() {
                    return F_PROC_ID;
                }

                public void setF_PROC_ID(String f_PROC_ID) {
                    F_PROC_ID = f_PROC_ID;
                }

                public String getF_PROC_DATE() {
                    return F_PROC_DATE;
                }

                public void setF_PROC_DATE(String f_PROC_DATE) {
                    F_PROC_DATE = f_PROC_DATE;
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
                 * F_CLOSE is a primitive int here but an Integer in the list row. A null Integer
                 * passed to this setter is auto-unboxed and throws NullPointerException before the
                 * method body runs.
                 */
                public int getF_CLOSE() {
                    return F_CLOSE;
                }

                /**
                 * Auto-unboxing applies to every int setter in this class: passing a null Integer
                 * from elsewhere fails at the call site.
                 */
                public void setF_CLOSE(int f_CLOSE) {
                    F_CLOSE = f_CLOSE;
                }

                public int getF_EXT_STATUS() {
                    return F_EXT_STATUS;
                }

                public void setF_EXT_STATUS(int f_EXT_STATUS) {
                    F_EXT_STATUS = f_EXT_STATUS;
                }

                public String getF_CHECK_RESULT() {
                    return F_CHECK_RESULT;
                }

                public void setF_CHECK_RESULT(String f_CHECK_RESULT) {
                    F_CHECK_RESULT = f_CHECK_RESULT;
                }

                /**
                 * Null unless setInitData was called; since the type has no members, callers can
                 * only test it for null.
                 */
                public InitDataBean getInitData() {
                    return initData;
                }

                public void setInitData(InitDataBean initData) {
                    this.initData = initData;
                }

                /**
                 * Declares no fields or methods, so every instance is empty and two instances
                 * differ only by reference.
                 */
                public static class InitDataBean {
                }
            }
        }
    }
}
