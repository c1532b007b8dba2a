/*
 * Holds an inspection work order as a tree of nested beans: a response flag and message, then
 * value, data and an engineering inspection model. The model carries the order fields, the process
 * step records and a list of sub-devices. The top-level accessors walk that chain and fall back to
 * an empty string or an empty list when a link is null. Each sub-device wraps one
 * InstructionDtoBean for itself plus child beans in deviceList, and exposes them as one flat,
 * indexable list of resources. Each InstructionDtoBean parses its per-instruction statuses lazily
 * from a JSON string with Gson, updates them in memory and serializes them back on demand.
 */
package com.example.shimaostaff.ProjectPolling;

import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.XunjianPicture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Root of the tree; state and message sit beside value, and only value leads to the inspection
 * data.
 */
public class PollingDetailsBean {

    private boolean state;
    private String message;
    /**
     * When null, every top-level accessor below returns an empty string or an empty list instead
     * of throwing.
     */
    private ValueBean value;

    /**
     * Delegates to getSub_gcxjgdzyb, so each call also re-sorts the stored list by SERIAL_NUMBER.
     * A fresh empty list comes back only when value, data or the model is missing. If the model
     * exists but its list was never set, the result is null. The returned list is the stored one,
     * so changing it changes this bean.
     */
    public List<SubDeviceBean> getDevicesList() {
        if (value == null || value.data == null || value.data.engineering_inspection_model == null)
            return new ArrayList<>();
        return value.data.engineering_inspection_model.getSub_gcxjgdzyb();
    }

    /**
     * Each of the three null checks guards one link of value, data and
     * engineering_inspection_model, and a missing link yields an empty string. A present model
     * whose F_DIVIDE_NAME is null still returns null.
     */
    public String getDivideName()
    {
        if(value == null)
            return "";
        if(value.data == null)
            return "";
        if(value.data.engineering_inspection_model == null)
            return "";
        return value.data.engineering_inspection_model.getF_DIVIDE_NAME();

    }
    /**
     * Same null-safe walk as getDivideName, reading F_TX_NAME instead. An empty string can mean
     * either a broken chain or a stored empty name.
     */
    public String getTiaoxianName()
    {
        if(value == null)
            return "";
        if(value.data == null)
            return "";
        if(value.data.engineering_inspection_model == null)
            return "";
        return value.data.engineering_inspection_model.getF_TX_NAME();

    }
    /**
     * Same walk for F_DIVIDE_ID. A caller that must tell a missing model apart from a missing id
     * has to inspect getValue itself.
     */
    public String getDivideId()
    {
        if(value == null)
            return "";
        if(value.data == null)
            return "";
        if(value.data.engineering_inspection_model == null)
            return "";
        return value.data.engineering_inspection_model.getF_DIVIDE_ID();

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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Middle link of the chain; a null data here makes every top-level accessor fall back to its
     * empty value.
     */
    public static class ValueBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

    }

    /**
     * Last wrapper before the model; engineering_inspection_model is its only field.
     */
    public static class DataBean {

        private EngineeringInspectionModelBean engineering_inspection_model;

        public EngineeringInspectionModelBean getEngineering_inspection_model() {
            return engineering_inspection_model;
        }

        public void setEngineering_inspection_model(EngineeringInspectionModelBean engineering_inspection_model) {
            this.engineering_inspection_model = engineering_inspection_model;
        }
    }

    /**
     * Flat order record plus two child lists. The three int fields default to 0 when never set, so
     * a 0 cannot be told apart from an absent value, while the String fields stay null.
     */
    public static class EngineeringInspectionModelBean {

        private String CLOCK_SEQUENCE;
        private String F_ACT_FINISH_TIME;
        private String F_CONTENT;
        private String F_CREATE_TIME;
        private String F_DEADLINE_TIME;
        private String F_DIVIDE_ID;
        private String F_DIVIDE_NAME;
        private int F_EXT_STATUS;
        private String F_FILES;
        private String F_HANG_STATUS;
        private String F_LOCATION;
        private String F_OPER_CONTENT;
        private String F_ORDER_NO;
        private int F_OT_HOURS;
        private int F_OT_STATUS;
        private String F_OWNER_ID;
        private String F_OWNER_NAME;
        private String F_PROCESS_ID;
        private String F_PROCESS_NAME;
        private String F_PROJECT_ID;
        private String F_PROJECT_NAME;
        private String F_RES_ID;
        private String F_RES_NAME;
        private String F_STATUS;
        private String F_TIT_ID;
        private String F_TIT_NAME;
        private String F_TX_CODE;
        private String F_TX_ID;
        private String F_TX_NAME;
        private String F_WG_ID;
        private String F_WG_NAME;
        private String F_WP_ID;
        private String F_WP_NAME;
        private String REF_ID_;
        private String id_;
        /**
         * Holds single step and device records beside the two lists below.
         */
        private InitDataBean initData;
        private String proc_inst_id_;
        private String row_time;
        private String row_version;
        /**
         * Step records of the order, returned as stored and never sorted, unlike sub_gcxjgdzyb.
         */
        private List<SubGcxjgdgzjdbBean> sub_gcxjgdgzjdb;
        /**
         * Sub-devices; getSub_gcxjgdzyb reorders this list in place by SERIAL_NUMBER each time it
         * runs.
         */
        private List<SubDeviceBean> sub_gcxjgdzyb;

        public String getF_ACT_FINISH_TIME() {
            return F_ACT_FINISH_TIME;
        }

        public void setF_ACT_FINISH_TIME(String f_ACT_FINISH_TIME) {
            this.F_ACT_FINISH_TIME = f_ACT_FINISH_TIME;
        }

        /**
         * Raw accessor that may return null, while getClock_sequence below reads the same field
         * with a default.
         */
        public String getCLOCK_SEQUENCE() {
            return CLOCK_SEQUENCE;
        }

        public void setCLOCK_SEQUENCE(String CLOCK_SEQUENCE) {
            this.CLOCK_SEQUENCE = CLOCK_SEQUENCE;
        }

        public String getF_OWNER_NAME() {
            return F_OWNER_NAME;
        }

        public void setF_OWNER_NAME(String f_OWNER_NAME) {
            this.F_OWNER_NAME = f_OWNER_NAME;
        }

        public String getF_DEADLINE_TIME() {
            return F_DEADLINE_TIME;
        }

        public void setF_DEADLINE_TIME(String f_DEADLINE_TIME) {
            this.F_DEADLINE_TIME = f_DEADLINE_TIME;
        }

        public String getF_WP_ID() {
            return F_WP_ID;
        }

        public void setF_WP_ID(String f_WP_ID) {
            this.F_WP_ID = f_WP_ID;
        }

        public int getF_OT_STATUS() {
            return F_OT_STATUS;
        }

        public void setF_OT_STATUS(int f_OT_STATUS) {
            this.F_OT_STATUS = f_OT_STATUS;
        }

        public String getRow_time() {
            return row_time;
        }

        public void setRow_time(String row_time) {
            this.row_time = row_time;
        }

        public String getF_PROJECT_ID() {
            return F_PROJECT_ID;
        }

        public void setF_PROJECT_ID(String f_PROJECT_ID) {
            this.F_PROJECT_ID = f_PROJECT_ID;
        }

        public String getProc_inst_id_() {
            return proc_inst_id_;
        }

        public void setProc_inst_id_(String proc_inst_id_) {
            this.proc_inst_id_ = proc_inst_id_;
        }

        public String getF_WG_ID() {
            return F_WG_ID;
        }

        public void setF_WG_ID(String f_WG_ID) {
            this.F_WG_ID = f_WG_ID;
        }

        public String getF_PROJECT_NAME() {
            return F_PROJECT_NAME;
        }

        public void setF_PROJECT_NAME(String f_PROJECT_NAME) {
            this.F_PROJECT_NAME = f_PROJECT_NAME;
        }

        public String getF_FILES() {
            return F_FILES;
        }

        public void setF_FILES(String f_FILES) {
            this.F_FILES = f_FILES;
        }

        public int getF_OT_HOURS() {
            return F_OT_HOURS;
        }

        public void setF_OT_HOURS(int f_OT_HOURS) {
            this.F_OT_HOURS = f_OT_HOURS;
        }

        public String getF_OPER_CONTENT() {
            return F_OPER_CONTENT;
        }

        public void setF_OPER_CONTENT(String f_OPER_CONTENT) {
            this.F_OPER_CONTENT = f_OPER_CONTENT;
        }

        public String getF_TX_CODE() {
            return F_TX_CODE;
        }

        public void setF_TX_CODE(String f_TX_CODE) {
            this.F_TX_CODE = f_TX_CODE;
        }

        /**
         * Reads the same field as getCLOCK_SEQUENCE but substitutes "2" when it is null, so a
         * model without the value reports "2" here and null through the other getter.
         * setClock_sequence likewise writes the same field as setCLOCK_SEQUENCE.
         */
        public String getClock_sequence() {
            return CLOCK_SEQUENCE == null ? "2" : CLOCK_SEQUENCE;
        }

        public void setClock_sequence(String clock_sequence) {
            this.CLOCK_SEQUENCE = clock_sequence;
        }

        public String getREF_ID_() {
            return REF_ID_;
        }

        public void setREF_ID_(String REF_ID_) {
            this.REF_ID_ = REF_ID_;
        }

        public String getF_CREATE_TIME() {
            return F_CREATE_TIME;
        }

        public void setF_CREATE_TIME(String f_CREATE_TIME) {
            this.F_CREATE_TIME = f_CREATE_TIME;
        }

        public String getF_DIVIDE_ID() {
            return F_DIVIDE_ID;
        }

        public void setF_DIVIDE_ID(String f_DIVIDE_ID) {
            this.F_DIVIDE_ID = f_DIVIDE_ID;
        }

        public String getF_TIT_NAME() {
            return F_TIT_NAME;
        }

        public void setF_TIT_NAME(String f_TIT_NAME) {
            this.F_TIT_NAME = f_TIT_NAME;
        }

        public String getF_WP_NAME() {
            return F_WP_NAME;
        }

        public void setF_WP_NAME(String f_WP_NAME) {
            this.F_WP_NAME = f_WP_NAME;
        }

        public String getF_PROCESS_NAME() {
            return F_PROCESS_NAME;
        }

        public void setF_PROCESS_NAME(String f_PROCESS_NAME) {
            this.F_PROCESS_NAME = f_PROCESS_NAME;
        }

        public String getF_LOCATION() {
            return F_LOCATION;
        }

        public void setF_LOCATION(String f_LOCATION) {
            this.F_LOCATION = f_LOCATION;
        }

        public String getF_PROCESS_ID() {
            return F_PROCESS_ID;
        }

        public void setF_PROCESS_ID(String f_PROCESS_ID) {
            this.F_PROCESS_ID = f_PROCESS_ID;
        }

        public String getF_OWNER_ID() {
            return F_OWNER_ID;
        }

        public void setF_OWNER_ID(String f_OWNER_ID) {
            this.F_OWNER_ID = f_OWNER_ID;
        }

        public String getF_TX_ID() {
            return F_TX_ID;
        }

        public void setF_TX_ID(String f_TX_ID) {
            this.F_TX_ID = f_TX_ID;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getF_STATUS() {
            return F_STATUS;
        }

        public void setF_STATUS(String f_STATUS) {
            this.F_STATUS = f_STATUS;
        }

        public String getF_CONTENT() {
            return F_CONTENT;
        }

        public void setF_CONTENT(String f_CONTENT) {
            this.F_CONTENT = f_CONTENT;
        }

        public String getF_RES_NAME() {
            return F_RES_NAME;
        }

        public void setF_RES_NAME(String f_RES_NAME) {
            this.F_RES_NAME = f_RES_NAME;
        }

        public String getF_WG_NAME() {
            return F_WG_NAME;
        }

        public void setF_WG_NAME(String f_WG_NAME) {
            this.F_WG_NAME = f_WG_NAME;
        }

        public String getF_RES_ID() {
            return F_RES_ID;
        }

        public void setF_RES_ID(String f_RES_ID) {
            this.F_RES_ID = f_RES_ID;
        }

        public String getF_HANG_STATUS() {
            return F_HANG_STATUS;
        }

        public void setF_HANG_STATUS(String f_HANG_STATUS) {
            this.F_HANG_STATUS = f_HANG_STATUS;
        }

        public String getF_DIVIDE_NAME() {
            return F_DIVIDE_NAME;
        }

        public void setF_DIVIDE_NAME(String f_DIVIDE_NAME) {
            this.F_DIVIDE_NAME = f_DIVIDE_NAME;
        }

        public String getF_TIT_ID() {
            return F_TIT_ID;
        }

        public void setF_TIT_ID(String f_TIT_ID) {
            this.F_TIT_ID = f_TIT_ID;
        }

        public String getF_TX_NAME() {
            return F_TX_NAME;
        }

        public void setF_TX_NAME(String f_TX_NAME) {
            this.F_TX_NAME = f_TX_NAME;
        }

        public String getRow_version() {
            return row_version;
        }

        public void setRow_version(String row_version) {
            this.row_version = row_version;
        }

        public String getF_ORDER_NO() {
            return F_ORDER_NO;
        }

        public void setF_ORDER_NO(String f_ORDER_NO) {
            this.F_ORDER_NO = f_ORDER_NO;
        }

        public int getF_EXT_STATUS() {
            return F_EXT_STATUS;
        }

        public void setF_EXT_STATUS(int f_EXT_STATUS) {
            this.F_EXT_STATUS = f_EXT_STATUS;
        }

        public InitDataBean getInitData() {
            return initData;
        }

        public void setInitData(InitDataBean initData) {
            this.initData = initData;
        }

        public List<SubGcxjgdgzjdbBean> getSub_gcxjgdgzjdb() {
            return sub_gcxjgdgzjdb;
        }

        public void setSub_gcxjgdgzjdb(List<SubGcxjgdgzjdbBean> sub_gcxjgdgzjdb) {
            this.sub_gcxjgdgzjdb = sub_gcxjgdgzjdb;
        }

        /**
         * Sorts the stored list in place, ascending by SERIAL_NUMBER, on every call and then
         * returns it. A null list or a list with one element skips the sort. Collections.sort is
         * stable, so devices with equal serials keep their incoming order: serials 3, 1a, 2, 1b
         * become 1a, 1b, 2, 3.
         */
        public List<SubDeviceBean> getSub_gcxjgdzyb() {

            if (sub_gcxjgdzyb != null && sub_gcxjgdzyb.size() > 1)
                Collections.sort(sub_gcxjgdzyb, new Comparator<SubDeviceBean>() {
                    @Override
                    public int compare(SubDeviceBean o1, SubDeviceBean o2) {
                        // The difference is negative, zero or positive, as the comparator contract
                        // requires: 1 minus 3 is -2, so serial 1 sorts before serial 3.
                        return o1.SERIAL_NUMBER - o2.SERIAL_NUMBER;
                    }
                });

            return sub_gcxjgdzyb;
        }

        public void setSub_gcxjgdzyb(List<SubDeviceBean> sub_gcxjgdzyb) {
            this.sub_gcxjgdzyb = sub_gcxjgdzyb;
        }
    }

    /**
     * Pairs one step record and one device record of the order, each a single bean rather than a
     * list.
     */
    public static class InitDataBean {

        private GcxjgdgzjdbBean gcxjgdgzjdb;
        private GcxjgdzybBean gcxjgdzyb;

        public GcxjgdgzjdbBean getGcxjgdgzjdb() {
            return gcxjgdgzjdb;
        }

        public void setGcxjgdgzjdb(GcxjgdgzjdbBean gcxjgdgzjdb) {
            this.gcxjgdgzjdb = gcxjgdgzjdb;
        }

        public GcxjgdzybBean getGcxjgdzyb() {
            return gcxjgdzyb;
        }

        public void setGcxjgdzyb(GcxjgdzybBean gcxjgdzyb) {
            this.gcxjgdzyb = gcxjgdzyb;
        }
    }

    /**
     * Single step record under initData. It has the same fields as SubGcxjgdgzjdbBean, except that
     * PROC_INST_ID_ is upper-case and F_WK_RESULT takes the place of ref_id_ and id_.
     */
    public static class GcxjgdgzjdbBean {

        private String PROC_INST_ID_;
        private String F_WK_CONTENT;
        private String F_WK_ID;
        private String F_WK_NODE;
        private String F_WK_RESULT;
        private String row_time;
        private String row_version;

        public String getPROC_INST_ID_() {
            return PROC_INST_ID_;
        }

        public void setPROC_INST_ID_(String PROC_INST_ID_) {
            this.PROC_INST_ID_ = PROC_INST_ID_;
        }

        public String getF_WK_CONTENT() {
            return F_WK_CONTENT;
        }

        public void setF_WK_CONTENT(String F_WK_CONTENT) {
            this.F_WK_CONTENT = F_WK_CONTENT;
        }

        public String getF_WK_ID() {
            return F_WK_ID;
        }

        public void setF_WK_ID(String F_WK_ID) {
            this.F_WK_ID = F_WK_ID;
        }

        public String getRow_version() {
            return row_version;
        }

        public void setRow_version(String row_version) {
            this.row_version = row_version;
        }

        public String getRow_time() {
            return row_time;
        }

        public void setRow_time(String row_time) {
            this.row_time = row_time;
        }

        public String getF_WK_NODE() {
            return F_WK_NODE;
        }

        public void setF_WK_NODE(String F_WK_NODE) {
            this.F_WK_NODE = F_WK_NODE;
        }

        public String getF_WK_RESULT() {
            return F_WK_RESULT;
        }

        public void setF_WK_RESULT(String F_WK_RESULT) {
            this.F_WK_RESULT = F_WK_RESULT;
        }
    }

    /**
     * Single device record under initData. It carries a parent resource code and name that
     * SubDeviceBean lacks, but no serial number and no instruction data.
     */
    public static class GcxjgdzybBean {

        private String PROC_INST_ID_;
        private String F_PARENT_RES_CODE;
        private String F_PARENT_RES_NAME;
        private String F_PG_ID;
        private String F_REMARK;
        /**
         * Kept as a string, as in SubDeviceBean, so any arithmetic needs the caller to parse it
         * first.
         */
        private String F_RES_COUNT;
        private String F_RES_CODE;
        private String F_RES_NAME;
        private String F_RES_TYPE;
        private String F_SP_TYPE;
        private String F_WG_NAME;
        private String row_time;
        private String row_version;

        public String getF_RES_CODE() {
            return F_RES_CODE;
        }

        public void setF_RES_CODE(String f_RES_CODE) {
            this.F_RES_CODE = f_RES_CODE;
        }

        public String getPROC_INST_ID_() {
            return PROC_INST_ID_;
        }

        public void setPROC_INST_ID_(String PROC_INST_ID_) {
            this.PROC_INST_ID_ = PROC_INST_ID_;
        }

        public String getF_REMARK() {
            return F_REMARK;
        }

        public void setF_REMARK(String f_REMARK) {
            this.F_REMARK = f_REMARK;
        }

        public String getRow_time() {
            return row_time;
        }

        public void setRow_time(String row_time) {
            this.row_time = row_time;
        }

        public String getF_RES_COUNT() {
            return F_RES_COUNT;
        }

        public void setF_RES_COUNT(String F_RES_COUNT) {
            this.F_RES_COUNT = F_RES_COUNT;
        }

        public String getF_WG_NAME() {
            return F_WG_NAME;
        }

        public void setF_WG_NAME(String F_WG_NAME) {
            this.F_WG_NAME = F_WG_NAME;
        }

        public String getF_RES_NAME() {
            return F_RES_NAME;
        }

        public void setF_RES_NAME(String F_RES_NAME) {
            this.F_RES_NAME = F_RES_NAME;
        }

        public String getF_PARENT_RES_NAME() {
            return F_PARENT_RES_NAME;
        }

        public void setF_PARENT_RES_NAME(String F_PARENT_RES_NAME) {
            this.F_PARENT_RES_NAME = F_PARENT_RES_NAME;
        }

        public String getF_PARENT_RES_CODE() {
            return F_PARENT_RES_CODE;
        }

        public void setF_PARENT_RES_CODE(String F_PARENT_RES_CODE) {
            this.F_PARENT_RES_CODE = F_PARENT_RES_CODE;
        }

        public String getF_SP_TYPE() {
            return F_SP_TYPE;
        }

        public void setF_SP_TYPE(String F_SP_TYPE) {
            this.F_SP_TYPE = F_SP_TYPE;
        }

        public String getF_PG_ID() {
            return F_PG_ID;
        }

        public void setF_PG_ID(String F_PG_ID) {
            this.F_PG_ID = F_PG_ID;
        }

        public String getRow_version() {
            return row_version;
        }

        public void setRow_version(String row_version) {
            this.row_version = row_version;
        }

        public String getF_RES_LOCATION() {
            return F_RES_LOCATION;
        }

        public void setF_RES_LOCATION(String f_RES_LOCATION) {
            this.F_RES_LOCATION = f_RES_LOCATION;
        }

        /**
         * Declared after its accessors; Java field order does not affect access, so it belongs
         * with the fields above.
         */
        private String F_RES_LOCATION;

        public String getF_RES_TYPE() {
            return F_RES_TYPE;
        }

        public void setF_RES_TYPE(String f_RES_TYPE) {
            this.F_RES_TYPE = f_RES_TYPE;
        }
    }

    /**
     * One entry of the model's step list; its owner returns the list unsorted.
     */
    public static class SubGcxjgdgzjdbBean {

        private String ref_id_;
        private String F_WK_CONTENT;
        private String F_WK_ID;
        private String id_;
        private String F_WK_NODE;
        private String row_time;
        private String row_version;
        private String proc_inst_id_;

        public String getRef_id_() {
            return ref_id_;
        }

        public void setRef_id_(String ref_id_) {
            this.ref_id_ = ref_id_;
        }

        public String getF_WK_CONTENT() {
            return F_WK_CONTENT;
        }

        public void setF_WK_CONTENT(String F_WK_CONTENT) {
            this.F_WK_CONTENT = F_WK_CONTENT;
        }

        public String getF_WK_ID() {
            return F_WK_ID;
        }

        public void setF_WK_ID(String F_WK_ID) {
            this.F_WK_ID = F_WK_ID;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getRow_version() {
            return row_version;
        }

        public void setRow_version(String row_version) {
            this.row_version = row_version;
        }

        public String getRow_time() {
            return row_time;
        }

        public void setRow_time(String row_time) {
            this.row_time = row_time;
        }

        public String getF_WK_NODE() {
            return F_WK_NODE;
        }

        public void setF_WK_NODE(String F_WK_NODE) {
            this.F_WK_NODE = F_WK_NODE;
        }

        public String getProc_inst_id_() {
            return proc_inst_id_;
        }

        public void setProc_inst_id_(String proc_inst_id_) {
            this.proc_inst_id_ = proc_inst_id_;
        }
    }

    /**
     * One sub-device of the order. Its instructionDto stands for the device itself, and that
     * bean's deviceList holds the child resources. The methods below flatten both into one indexed
     * list in which the device takes the first slot only when it has instruction steps.
     */
    public static class SubDeviceBean {

        private String id_;
        private String F_RES_CODE;
        private String F_REMARK;
        private String row_time;
        private String F_WG_NAME;
        private String F_RES_NAME;
        private String F_RES_COUNT;
        private String proc_inst_id_;
        private String ref_id_;
        private String F_SP_TYPE;
        private String F_PG_ID;
        private String F_RES_LOCATION;
        /**
         * Sort key used by getSub_gcxjgdzyb; as an int it is 0 when never set.
         */
        private int SERIAL_NUMBER;
        private String row_version;
        private String F_RES_TYPE;
        public InstructionDtoBean getInstructionDto() {
            return instructionDto;
        }

        public void setInstructionDto(InstructionDtoBean instructionDto) {
            this.instructionDto = instructionDto;
        }

        /**
         * When null, getAllSources is empty, getResourceCount is 0 and getResource returns null.
         */
        private InstructionDtoBean instructionDto;

        /**
         * Walks getAllSources and stops at the first resource whose isDone is false. With no
         * resources the loop never runs and the answer is true. Example: the device itself done,
         * plus one done child and one unfinished child, gives false.
         */
        public boolean resourceWorkingItemsAlLDone()
        {
            boolean allDone = true;
            List<InstructionDtoBean> workingStepsList = getAllSources();
            for (InstructionDtoBean instructionDto:workingStepsList
                 ) {
                if(!instructionDto.isDone())
                {
                    allDone = false;
                    break;
                }
            }
            return allDone;
        }

        public String getF_RES_CODE() {
            return F_RES_CODE;
        }

        public void setF_RES_CODE(String f_RES_CODE) {
            this.F_RES_CODE = f_RES_CODE;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getF_REMARK() {
            return F_REMARK;
        }

        public void setF_REMARK(String f_REMARK) {
            this.F_REMARK = f_REMARK;
        }

        public String getRow_time() {
            return row_time;
        }

        public void setRow_time(String row_time) {
            this.row_time = row_time;
        }

        public String getF_WG_NAME() {
            return F_WG_NAME;
        }

        public void setF_WG_NAME(String f_WG_NAME) {
            this.F_WG_NAME = f_WG_NAME;
        }

        public String getF_RES_NAME() {
            return F_RES_NAME;
        }

        public void setF_RES_NAME(String f_RES_NAME) {
            this.F_RES_NAME = f_RES_NAME;
        }

        public String getF_RES_COUNT() {
            return F_RES_COUNT;
        }

        public void setF_RES_COUNT(String f_RES_COUNT) {
            this.F_RES_COUNT = f_RES_COUNT;
        }

        public String getProc_inst_id_() {
            return proc_inst_id_;
        }

        public void setProc_inst_id_(String proc_inst_id_) {
            this.proc_inst_id_ = proc_inst_id_;
        }

        public String getRef_id_() {
            return ref_id_;
        }

        public void setRef_id_(String ref_id_) {
            this.ref_id_ = ref_id_;
        }

        public String getF_SP_TYPE() {
            return F_SP_TYPE;
        }

        public void setF_SP_TYPE(String f_SP_TYPE) {
            this.F_SP_TYPE = f_SP_TYPE;
        }

        public String getF_PG_ID() {
            return F_PG_ID;
        }

        public void setF_PG_ID(String f_PG_ID) {
            this.F_PG_ID = f_PG_ID;
        }

        public String getF_RES_LOCATION() {
            return F_RES_LOCATION;
        }

        public void setF_RES_LOCATION(String f_RES_LOCATION) {
            this.F_RES_LOCATION = f_RES_LOCATION;
        }

        public int getSERIAL_NUMBER() {
            return SERIAL_NUMBER;
        }

        public void setSERIAL_NUMBER(int SERIAL_NUMBER) {
            this.SERIAL_NUMBER = SERIAL_NUMBER;
        }

        public String getRow_version() {
            return row_version;
        }

        public void setRow_version(String row_version) {
            this.row_version = row_version;
        }

        public String getF_RES_TYPE() {
            return F_RES_TYPE;
        }

        public void setF_RES_TYPE(String f_RES_TYPE) {
            this.F_RES_TYPE = f_RES_TYPE;
        }

        /**
         * Builds a new list on each call, so adding to it leaves the bean unchanged. The device's
         * own instructionDto comes first when it has steps, then every child from deviceList.
         * Example: an own bean with 2 steps and 3 children gives 4 entries with the own bean at
         * index 0. With no steps it gives only the 3 children.
         */
        public List<InstructionDtoBean> getAllSources()
        {
            List<InstructionDtoBean> list = new ArrayList<>();
            if(deviceHasWorkingSteps())
                list.add(instructionDto);
            // The size check skips a null or empty child list. addAll keeps the children's order,
            // which is the order getResource indexes by.
            if(instructionDto != null && instructionDto.getDeviceList() != null && instructionDto.getDeviceList().size() >= 1)
            {
                list.addAll(instructionDto.getDeviceList());
            }
            return list;
        }

        /**
         * When deviceList is present this equals the size of getAllSources: 3 children plus steps
         * on the device gives 4. When instructionDto or its deviceList is null the result is 0,
         * even if the device has steps of its own.
         */
        public int getResourceCount()
        {
            //instructionDto 指代本设备
            //本设备+子设备=所有资源数量
            return instructionDto == null || instructionDto.getDeviceList() == null ? 0: (instructionDto.getDeviceList().size() + (deviceHasWorkingSteps() ? 1: 0));
        }

        /**
         * Uses getResource's indexing, so index 0 is the device itself when it has steps. The
         * result is the size of that resource's instruction list.
         */
        public int getResourceWorkingStepsCount(int index)
        {
            return getResource(index).getInstructionList().size();
        }

        /**
         * True only when instructionDto exists and its instruction list is non-null and non-empty.
         * This decides whether the device occupies slot 0 of the flat list.
         */
        private boolean deviceHasWorkingSteps()
        {
            return instructionDto != null && instructionDto.getInstructionList() != null && instructionDto.getInstructionList() != null && instructionDto.getInstructionList().size() > 0;
        }

        /**
         * Maps a flat index to a resource in the same order as getAllSources. Example: with steps
         * on the device and children c0 and c1, position 0 returns the device, position 2 becomes
         * 1 and returns c1, and position 3 becomes 2 and returns null. Without steps, position 0
         * returns c0 directly.
         */
        public InstructionDtoBean getResource(int position)
        {
            if(instructionDto == null)
                return null;
            boolean hasBase = deviceHasWorkingSteps();
            if(position == 0 && hasBase)
                return instructionDto;
            // Shifting by one keeps the child indexes aligned once slot 0 is taken by the device.
            if(hasBase)
                position--;
            List<InstructionDtoBean> dtos = instructionDto.getDeviceList();
            // An index past the end yields null rather than an exception.
            if(position < dtos.size())
            {
                return dtos.get(position);
            }
            else
                return null;

        }
    }
    /**
     * One inspected resource, with its identity fields, the instruction steps to perform, child
     * resources, pictures and the stored per-step results. The result field is the saved JSON form
     * of the statuses. pollingWorkingItemsResult is the parsed working copy, created on first use.
     */
    public static class InstructionDtoBean {

        private String mac;

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        private String finish;
        private String id;
        private String resName;
        private String result;//操作结果
        private String name;
        private String content;//检查内容

        /**
         * Returns an empty string in place of null, so callers can display it directly.
         */
        public String getContent() {
            return content == null ? "":content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Parses picUrl into pictures only when pictures is null, then caches the list. Because
         * the field starts as an empty list, this parse happens only after pictures has been set
         * to null. A null picUrl or a failed parse leaves an empty list, so the result is never
         * null.
         */
        public List<Picture> getPictures() {
            if(pictures == null){
                if(picUrl!= null) {
                    try {
                        // The anonymous TypeToken subclass lets Gson keep the List<Picture>
                        // element type at runtime. A parse error is swallowed and caught by the
                        // null check below.
                        pictures = new Gson().fromJson(picUrl, new TypeToken<List<Picture>>() {
                        }.getType());
                    }catch (Exception e)
                    {

                    }

                }

                if(pictures == null)
                    pictures = new ArrayList<>();
            }
            return pictures;
        }

        /**
         * Passing null here makes the next getPictures call rebuild the list from picUrl.
         */
        public void setPictures(List<Picture> pictures) {
            this.pictures = pictures;
        }

        /**
         * Changing picUrl does not refresh pictures once they are cached as a non-null list.
         */
        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        private String picUrl;//照片路径，JSON 格式
        private String resId;
        private String resCode;
        private String bluetooth;
        private String resourceClassification;
        /**
         * Nesting stops at one level: getAllSources adds these children but never walks their own
         * deviceList.
         */
        private List<InstructionDtoBean> deviceList;
        /**
         * Steps this resource must cover; isDone and getResourceWorkingStepsCount read this list.
         */
        private List<InstructionListBean> instructionList;

        /**
         * Null means the results have not been parsed yet. Each status accessor below checks for
         * null and calls parseItemsResult first.
         */
        private List<PollingWorkingItemResult> pollingWorkingItemsResult = null;


        private List<Picture> pictures = new ArrayList<>();
        /**
         * Kept apart from pictures and appended to by addPictureAgain.
         */
        private List<XunjianPicture> picturesAgain = new ArrayList<>();
        /**
         * Replaces the working list from result. A null or empty result, malformed JSON, or JSON
         * that decodes to null all leave an empty list, so after this call the list is never null.
         * Any statuses set since the last parse are discarded.
         */
        private void parseItemsResult()
        {

            if(result != null && result.length()>0)
            {
                Gson gson = new Gson();
                try {
                    pollingWorkingItemsResult = gson.fromJson(result,new TypeToken <List<PollingWorkingItemResult>>() {
                    }.getType());
                }catch (Exception e)
                {
                    // Malformed JSON resets the list to empty rather than keeping the earlier
                    // statuses.
                    pollingWorkingItemsResult = new ArrayList<>();
                }
            }
            else
                pollingWorkingItemsResult = new ArrayList<>();
            // Gson returns null for the literal JSON null, which the catch above does not cover.
            if(pollingWorkingItemsResult == null)
                pollingWorkingItemsResult = new ArrayList<>();
        }
        //返回保存结果
        public String getItemsResult()
        {
            // Serializes the current in-memory results, including changes made by setItemResult.
            // Before the results have been parsed, they are parsed from result first.
            if(pollingWorkingItemsResult == null)
                parseItemsResult();
            // A serialization exception is swallowed and falls through to the empty string.
            // Example: statuses 1 for id a and 2 for id b serialize as an array of two objects,
            // each with instructionId and status keys.
            try {
                Gson gson = new Gson();
                return gson.toJson(pollingWorkingItemsResult);
            } catch (Exception e)
            {
            }
            return "";
        }


        /**
         * Records a status for one instruction id, compared ignoring case. An existing entry is
         * removed and a new one appended, so the updated id moves to the end of the list and takes
         * the caller's spelling. The return right after remove means the for-each iterator is
         * never advanced after the list changes. id must be non-null whenever the list has
         * entries.
         */
        public void setItemResult(String id,int status)
        {
            if(pollingWorkingItemsResult == null)
                parseItemsResult();
            for (PollingWorkingItemResult d:pollingWorkingItemsResult
                 ) {
                if(id.equalsIgnoreCase(d.instructionId))
                {
                    pollingWorkingItemsResult.remove(d);
                    PollingWorkingItemResult result = new PollingWorkingItemResult();
                    result.instructionId = id;
                    result.status = status;
                    pollingWorkingItemsResult.add(result);
                    return;
                }
            }
            // No entry matched, so a new one is appended.
            PollingWorkingItemResult result = new PollingWorkingItemResult();
            result.instructionId = id;
            result.status = status;
            pollingWorkingItemsResult.add(result);
        }
        /**
         * Returns the stored status for id, ignoring case, or -1 when there is none. Example:
         * after setItemResult("A1", 2), both "a1" and "A1" return 2, while "B1" returns -1.
         */
        public int getItemResult(String id)
        {
            int status = -1;
            if(pollingWorkingItemsResult == null)
                parseItemsResult();
            for (PollingWorkingItemResult d:pollingWorkingItemsResult
            ) {
                if(id.equalsIgnoreCase(d.instructionId))
                {
                    status = d.status;
                    return status;
                }
            }
            return status;
        }
        /**
         * True when every instruction in instructionList has a result entry with the same id,
         * ignoring case. The status value itself is not checked, so a stored 0 still counts. An
         * empty instruction list gives true. Example: instructions A and B, with a result stored
         * only for a, gives false.
         */
        public boolean isDone()
        {
            boolean isDone = true;
            if(pollingWorkingItemsResult == null)
                parseItemsResult();
            // The outer loop covers the required steps and the inner loop searches the results, so
            // the cost grows with steps times results.
            for (final InstructionListBean bean:instructionList
                 ) {
                boolean exist = false;
                for (PollingWorkingItemResult status:pollingWorkingItemsResult
                     ) {
                    if(bean.getInstructionId().equalsIgnoreCase(status.instructionId))
                    {
                        exist = true;
                        break;
                    }
                }
                if(exist == false)
                {
                    isDone = false;
                    break;
                }
            }
            return isDone;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResult() {
            return result;
        }

        /**
         * Assigning result re-parses at once, which replaces any unsaved statuses from
         * setItemResult with those in the new string.
         */
        public void setResult(String result) {
            this.result = result;
            parseItemsResult();
        }


        /**
         * Creates the list if it was set to null. After that, getPictures sees a non-null list and
         * no longer parses picUrl.
         */
        public void addPicture(Picture pic)
        {
            if(pictures == null)
                pictures = new ArrayList<>();
            pictures.add(pic);
        }
        //新增的巡检照片
        public void addPictureAgain(XunjianPicture pic)
        {
            // Same lazy creation as addPicture, for picturesAgain.
            if(picturesAgain == null)
                picturesAgain = new ArrayList<>();
            picturesAgain.add(pic);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResId() {
            return resId;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public String getResCode() {
            return resCode;
        }

        public void setResCode(String resCode) {
            this.resCode = resCode;
        }

        public String getBluetooth() {
            return bluetooth;
        }

        public void setBluetooth(String bluetooth) {
            this.bluetooth = bluetooth;
        }

        public String getResourceClassification() {
            return resourceClassification;
        }

        public void setResourceClassification(String resourceClassification) {
            this.resourceClassification = resourceClassification;
        }

        public List<InstructionDtoBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<InstructionDtoBean> deviceList) {
            this.deviceList = deviceList;
        }

        public List<InstructionListBean> getInstructionList() {
            return instructionList;
        }

        public void setInstructionList(List<InstructionListBean> instructionList) {
            this.instructionList = instructionList;
        }
    }

    /**
     * One instruction step; isDone matches its instructionId against the stored results, ignoring
     * case.
     */
    public static class InstructionListBean {

        private String instructionId;
        private String name;
        private String instructionContent;

        public String getInstructionId() {
            return instructionId;
        }

        public void setInstructionId(String instructionId) {
            this.instructionId = instructionId;
        }

        /**
         * Wraps the name in 【】 for display, so Pump becomes 【Pump】. A null name gives an empty
         * string with no brackets.
         */
        public String getName() {
            return name == null ? "":String.format("【%s】",name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInstructionContent() {
            return instructionContent;
        }

        public void setInstructionContent(String instructionContent) {
            this.instructionContent = instructionContent;
        }
    }

    /**
     * Same three fields as InstructionListBean, but getName returns the name unwrapped, and null
     * stays null.
     */
    public static class SubResourceBean {

        private String instructionId;
        private String name;
        private String instructionContent;

        public String getInstructionId() {
            return instructionId;
        }

        public void setInstructionId(String instructionId) {
            this.instructionId = instructionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInstructionContent() {
            return instructionContent;
        }

        public void setInstructionContent(String instructionContent) {
            this.instructionContent = instructionContent;
        }
    }

    /**
     * Holds the same per-resource fields as InstructionDtoBean as plain values. result and picUrl
     * are returned as stored, with no parsing and no status list.
     */
    public static class DeviceListBean {

        private String id;
        private String result;
        private String picUrl;
        private String content;
        private String name;
        private String resId;
        private String resourceClassification;
        private List<InstructionListBean> instructionList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResId() {
            return resId;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public String getResourceClassification() {
            return resourceClassification;
        }

        public void setResourceClassification(String resourceClassification) {
            this.resourceClassification = resourceClassification;
        }

        public List<InstructionListBean> getInstructionList() {
            return instructionList;
        }

        public void setInstructionList(List<InstructionListBean> instructionList) {
            this.instructionList = instructionList;
        }
    }

    /**
     * Element of the status list. Gson reads and writes its two public fields by name, so renaming
     * them changes the JSON form and stops stored result strings from parsing into these fields.
     */
    public static class PollingWorkingItemResult{
        public String instructionId;
        public int status;
    }


}
