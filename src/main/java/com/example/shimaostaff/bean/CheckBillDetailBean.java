/*
 * Holds a check bill as five levels of plain data: the top level carries a success flag, a message
 * and a value; the value wraps a data object, which wraps one work order record, which holds a
 * list of flow nodes, each with its own list of items. No type computes anything; each getter
 * returns its field as stored and each setter overwrites it without checks, so every step of
 * getValue().getData().getZyxcgd() can yield null and callers must test each level. Field names
 * keep the spelling of the source keys, underscores and case included, and accessor names follow
 * them exactly. The work order record also carries Room annotations marking its key and a field
 * Room skips.
 */
package com.example.shimaostaff.bean;

import androidx.annotation.NonNull;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 检查单
 */
public class CheckBillDetailBean {

    /**
     * Primitive flag: it reads false both when false was set and when nothing was set.
     */
    private boolean state;
    private String message;
    /**
     * Stays null until setValue is called, so the nested chain starts here with a null check.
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

    /**
     * Returns the stored reference itself, so changes made through it show in this object.
     */
    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * First payload level; its only content is the data object below.
     */
    public static class ValueBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Second payload level; it holds a single record in the field zyxcgd.
         */
        public static class DataBean {

            private ZyxcgdBean zyxcgd;

            public ZyxcgdBean getZyxcgd() {
                return zyxcgd;
            }

            public void setZyxcgd(ZyxcgdBean zyxcgd) {
                this.zyxcgd = zyxcgd;
            }

            /**
             * One work order record. Dates and times such as F_processing_time, F_creation_date
             * and F_completion_deadline are kept as strings, so no parsing or time zone handling
             * happens in this class.
             */
            public static class ZyxcgdBean {
                private String F_massif_name;
                private String F_line_name;
                private String F_processing_instructions;
                private String F_project_name;
                private String F_type_name;
                private String F_processing_time;
                private String proc_inst_id_;
                private String F_tit_name;
                private String F_config_type;
                private String F_principal_name;
                private String F_processing_person_id;
                private String F_processing_person_name;
                /**
                 * Kept apart from id_ and proc_inst_id_; nothing in this class checks that they
                 * agree.
                 */
                private String REF_ID_;
                private String F_project_id;
                private String F_line_id;
                private String F_inspection_work_plan_name;
                private String F_grid_id;
                private String F_hang_status;
                private String F_inspection_work_guidance_name;
                /**
                 * A single string; any split into separate files is left to the code that reads
                 * it.
                 */
                private String F_files;
                /**
                 * Primitive int, like F_ot_hours and F_is_time_out below: an absent value reads as
                 * 0, which cannot be told apart from a real 0.
                 */
                private int F_plan_work_order_state;
                private String F_principal_id;
                /**
                 * When Room maps this class, PrimaryKey makes id_ the row key, and NonNull
                 * declares it must not be null; the setter does not check this, so callers must
                 * set a non-null id before the object is stored.
                 */
                @NonNull
                @PrimaryKey
                private String id_;
                private String F_creation_date;
                private String F_type_id;
                private String F_line_code;
                private String F_massif_id;
                private String F_inspection_work_plan_id;
                private String F_grid_name;
                private String F_inspection_work_guidance_id;
                /**
                 * Whole numbers only; an int cannot hold a fractional amount.
                 */
                private int F_ot_hours;
                private String F_completion_deadline;
                private String F_plan_work_order_code;
                private int F_is_time_out;
                /**
                 * Room skips this list when it maps the class, so the nested flow nodes are not
                 * part of a stored row and a record read back through Room has the list null until
                 * it is set.
                 */
                @Ignore
                private List<SubInspectionWorkOrderFlowNodeBean> sub_inspection_work_order_flow_node;

                /**
                 * These accessors come before the field they use; Java allows a field to be
                 * declared anywhere in its class, so the order changes nothing.
                 */
                public String getF_actual_completion_time() {
                    return F_actual_completion_time;
                }

                public void setF_actual_completion_time(String F_actual_completion_time) {
                    this.F_actual_completion_time = F_actual_completion_time;
                }

                /**
                 * Not marked Ignore, so unlike the flow node list it is treated as an ordinary
                 * column whenever Room maps the class.
                 */
                private String F_actual_completion_time;

                public String getF_massif_name() {
                    return F_massif_name;
                }

                public void setF_massif_name(String F_massif_name) {
                    this.F_massif_name = F_massif_name;
                }

                public String getF_line_name() {
                    return F_line_name;
                }

                public void setF_line_name(String F_line_name) {
                    this.F_line_name = F_line_name;
                }

                public String getF_processing_instructions() {
                    return F_processing_instructions;
                }

                public void setF_processing_instructions(String F_processing_instructions) {
                    this.F_processing_instructions = F_processing_instructions;
                }

                public String getF_project_name() {
                    return F_project_name;
                }

                public void setF_project_name(String F_project_name) {
                    this.F_project_name = F_project_name;
                }

                public String getF_type_name() {
                    return F_type_name;
                }

                public void setF_type_name(String F_type_name) {
                    this.F_type_name = F_type_name;
                }

                public String getF_processing_time() {
                    return F_processing_time;
                }

                public void setF_processing_time(String F_processing_time) {
                    this.F_processing_time = F_processing_time;
                }

                public String getProc_inst_id_() {
                    return proc_inst_id_;
                }

                public void setProc_inst_id_(String proc_inst_id_) {
                    this.proc_inst_id_ = proc_inst_id_;
                }

                public String getF_tit_name() {
                    return F_tit_name;
                }

                public void setF_tit_name(String F_tit_name) {
                    this.F_tit_name = F_tit_name;
                }

                public String getF_config_type() {
                    return F_config_type;
                }

                public void setF_config_type(String F_config_type) {
                    this.F_config_type = F_config_type;
                }

                public String getF_principal_name() {
                    return F_principal_name;
                }

                public void setF_principal_name(String F_principal_name) {
                    this.F_principal_name = F_principal_name;
                }

                public String getF_processing_person_id() {
                    return F_processing_person_id;
                }

                public void setF_processing_person_id(String F_processing_person_id) {
                    this.F_processing_person_id = F_processing_person_id;
                }

                public String getF_processing_person_name() {
                    return F_processing_person_name;
                }

                public void setF_processing_person_name(String F_processing_person_name) {
                    this.F_processing_person_name = F_processing_person_name;
                }

                public String getREF_ID_() {
                    return REF_ID_;
                }

                public void setREF_ID_(String REF_ID_) {
                    this.REF_ID_ = REF_ID_;
                }

                public String getF_project_id() {
                    return F_project_id;
                }

                public void setF_project_id(String F_project_id) {
                    this.F_project_id = F_project_id;
                }

                public String getF_line_id() {
                    return F_line_id;
                }

                public void setF_line_id(String F_line_id) {
                    this.F_line_id = F_line_id;
                }

                public String getF_inspection_work_plan_name() {
                    return F_inspection_work_plan_name;
                }

                public void setF_inspection_work_plan_name(String F_inspection_work_plan_name) {
                    this.F_inspection_work_plan_name = F_inspection_work_plan_name;
                }

                public String getF_grid_id() {
                    return F_grid_id;
                }

                public void setF_grid_id(String F_grid_id) {
                    this.F_grid_id = F_grid_id;
                }

                public String getF_hang_status() {
                    return F_hang_status;
                }

                public void setF_hang_status(String F_hang_status) {
                    this.F_hang_status = F_hang_status;
                }

                public String getF_inspection_work_guidance_name() {
                    return F_inspection_work_guidance_name;
                }

                public void setF_inspection_work_guidance_name(String F_inspection_work_guidance_name) {
                    this.F_inspection_work_guidance_name = F_inspection_work_guidance_name;
                }

                public String getF_files() {
                    return F_files;
                }

                public void setF_files(String F_files) {
                    this.F_files = F_files;
                }

                public int getF_plan_work_order_state() {
                    return F_plan_work_order_state;
                }

                public void setF_plan_work_order_state(int F_plan_work_order_state) {
                    this.F_plan_work_order_state = F_plan_work_order_state;
                }

                public String getF_principal_id() {
                    return F_principal_id;
                }

                public void setF_principal_id(String F_principal_id) {
                    this.F_principal_id = F_principal_id;
                }

                /**
                 * Returns the key exactly as set through setId_; it is null if nothing was set,
                 * despite the NonNull mark on the field.
                 */
                public String getId_() {
                    return id_;
                }

                /**
                 * Accepts any value, null included; the NonNull mark is a declaration, not a
                 * runtime check.
                 */
                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getF_creation_date() {
                    return F_creation_date;
                }

                public void setF_creation_date(String F_creation_date) {
                    this.F_creation_date = F_creation_date;
                }

                public String getF_type_id() {
                    return F_type_id;
                }

                public void setF_type_id(String F_type_id) {
                    this.F_type_id = F_type_id;
                }

                public String getF_line_code() {
                    return F_line_code;
                }

                public void setF_line_code(String F_line_code) {
                    this.F_line_code = F_line_code;
                }

                public String getF_massif_id() {
                    return F_massif_id;
                }

                public void setF_massif_id(String F_massif_id) {
                    this.F_massif_id = F_massif_id;
                }

                public String getF_inspection_work_plan_id() {
                    return F_inspection_work_plan_id;
                }

                public void setF_inspection_work_plan_id(String F_inspection_work_plan_id) {
                    this.F_inspection_work_plan_id = F_inspection_work_plan_id;
                }

                public String getF_grid_name() {
                    return F_grid_name;
                }

                public void setF_grid_name(String F_grid_name) {
                    this.F_grid_name = F_grid_name;
                }

                public String getF_inspection_work_guidance_id() {
                    return F_inspection_work_guidance_id;
                }

                public void setF_inspection_work_guidance_id(String F_inspection_work_guidance_id) {
                    this.F_inspection_work_guidance_id = F_inspection_work_guidance_id;
                }

                public int getF_ot_hours() {
                    return F_ot_hours;
                }

                public void setF_ot_hours(int F_ot_hours) {
                    this.F_ot_hours = F_ot_hours;
                }

                public String getF_completion_deadline() {
                    return F_completion_deadline;
                }

                public void setF_completion_deadline(String F_completion_deadline) {
                    this.F_completion_deadline = F_completion_deadline;
                }

                public String getF_plan_work_order_code() {
                    return F_plan_work_order_code;
                }

                public void setF_plan_work_order_code(String F_plan_work_order_code) {
                    this.F_plan_work_order_code = F_plan_work_order_code;
                }

                /**
                 * Returns the int as stored; this class gives no meaning to particular values, so
                 * callers compare it against their own constants.
                 */
                public int getF_is_time_out() {
                    return F_is_time_out;
                }

                public void setF_is_time_out(int F_is_time_out) {
                    this.F_is_time_out = F_is_time_out;
                }

                /**
                 * Returns the list itself, not a copy, so changes the caller makes to it are seen
                 * by this record.
                 */
                public List<SubInspectionWorkOrderFlowNodeBean> getSub_inspection_work_order_flow_node() {
                    return sub_inspection_work_order_flow_node;
                }

                /**
                 * Stores the reference passed in and accepts null; later changes to that list show
                 * through here.
                 */
                public void setSub_inspection_work_order_flow_node(List<SubInspectionWorkOrderFlowNodeBean> sub_inspection_work_order_flow_node) {
                    this.sub_inspection_work_order_flow_node = sub_inspection_work_order_flow_node;
                }

                /**
                 * One flow node of the record. It carries two parallel sets of fields, uppercase
                 * F_WK_ ones and camelCase ones such as qualityCheckId, girdType, itemJson and
                 * qualityScore; the class keeps no link between a pair, so setting one leaves its
                 * counterpart unchanged and a reader must use the set its source filled.
                 */
                public static class SubInspectionWorkOrderFlowNodeBean {
                    private String F_WK_ID;
                    private String F_WK_QUALITY_CHECK_ID;
                    private String F_WK_GIRD_TYPE;
                    private String F_WK_GIRD_TYPE_NAME;

                    private String F_WK_CHECK_TYPE_KEY;
                    private String F_WK_CHECK_TYPE_NAME;
                    /**
                     * Item and quality data held as raw JSON text; nothing here parses it, and it
                     * is separate from the typed itemList further down.
                     */
                    private String F_WK_ITEM_JSON;
                    private String F_WK_QUALITY_JSON;
                    /**
                     * Primitive ints, so a missing scale or score reads as 0 and looks the same as
                     * a real score of 0.
                     */
                    private int F_WK_SCALE;
                    private int F_WK_SCORE;
                    private String F_WK_BAD;
                    private String F_WK_VERY_BAD;
                    /**
                     * Identifiers of the node and the process it belongs to; id, procInstId, refId
                     * and fwkId are separate values with no check that they agree.
                     */
                    private String id;
                    private String procInstId;
                    private String refId;
                    private String fwkId;
                    private String fwkContent;
                    private String fwkResult;
                    private String qualityCheckId;
                    private String girdType;
                    private String checkName;
                    private String checkTypeKey;
                    private String checkTypeName;
                    private String itemJson;
                    private String qualityJson;
                    /**
                     * camelCase counterparts of F_WK_SCORE and F_WK_SCALE, with the same 0
                     * default.
                     */
                    private int qualityScore;
                    private int qualityScoreScale;
                    private String status;
                    private String fwkNode;

                    public String getF_WK_ID() {
                        return F_WK_ID;
                    }

                    public void setF_WK_ID(String F_WK_ID) {
                        this.F_WK_ID = F_WK_ID;
                    }

                    public String getF_WK_QUALITY_CHECK_ID() {
                        return F_WK_QUALITY_CHECK_ID;
                    }

                    public void setF_WK_QUALITY_CHECK_ID(String F_WK_QUALITY_CHECK_ID) {
                        this.F_WK_QUALITY_CHECK_ID = F_WK_QUALITY_CHECK_ID;
                    }

                    public String getF_WK_GIRD_TYPE() {
                        return F_WK_GIRD_TYPE;
                    }

                    public void setF_WK_GIRD_TYPE(String F_WK_GIRD_TYPE) {
                        this.F_WK_GIRD_TYPE = F_WK_GIRD_TYPE;
                    }

                    public String getF_WK_GIRD_TYPE_NAME() {
                        return F_WK_GIRD_TYPE_NAME;
                    }

                    public void setF_WK_GIRD_TYPE_NAME(String F_WK_GIRD_TYPE_NAME) {
                        this.F_WK_GIRD_TYPE_NAME = F_WK_GIRD_TYPE_NAME;
                    }

                    public String getF_WK_CHECK_TYPE_KEY() {
                        return F_WK_CHECK_TYPE_KEY;
                    }

                    public void setF_WK_CHECK_TYPE_KEY(String F_WK_CHECK_TYPE_KEY) {
                        this.F_WK_CHECK_TYPE_KEY = F_WK_CHECK_TYPE_KEY;
                    }

                    public String getF_WK_CHECK_TYPE_NAME() {
                        return F_WK_CHECK_TYPE_NAME;
                    }

                    public void setF_WK_CHECK_TYPE_NAME(String F_WK_CHECK_TYPE_NAME) {
                        this.F_WK_CHECK_TYPE_NAME = F_WK_CHECK_TYPE_NAME;
                    }

                    public String getF_WK_ITEM_JSON() {
                        return F_WK_ITEM_JSON;
                    }

                    public void setF_WK_ITEM_JSON(String F_WK_ITEM_JSON) {
                        this.F_WK_ITEM_JSON = F_WK_ITEM_JSON;
                    }

                    public String getF_WK_QUALITY_JSON() {
                        return F_WK_QUALITY_JSON;
                    }

                    public void setF_WK_QUALITY_JSON(String F_WK_QUALITY_JSON) {
                        this.F_WK_QUALITY_JSON = F_WK_QUALITY_JSON;
                    }

                    public String getF_WK_BAD() {
                        return F_WK_BAD;
                    }

                    public void setF_WK_BAD(String F_WK_BAD) {
                        this.F_WK_BAD = F_WK_BAD;
                    }

                    public String getF_WK_VERY_BAD() {
                        return F_WK_VERY_BAD;
                    }

                    public void setF_WK_VERY_BAD(String F_WK_VERY_BAD) {
                        this.F_WK_VERY_BAD = F_WK_VERY_BAD;
                    }

                    /**
                     * Reads girdTypeName, which is declared just below and is the camelCase
                     * counterpart of F_WK_GIRD_TYPE_NAME.
                     */
                    public String getGirdTypeName() {
                        return girdTypeName;
                    }

                    public void setGirdTypeName(String girdTypeName) {
                        this.girdTypeName = girdTypeName;
                    }

                    private String girdTypeName;

                    public String getF_WK_CHECK_NAME() {
                        return F_WK_CHECK_NAME;
                    }

                    public void setF_WK_CHECK_NAME(String F_WK_CHECK_NAME) {
                        this.F_WK_CHECK_NAME = F_WK_CHECK_NAME;
                    }

                    /**
                     * Declared after its accessors; it is the uppercase counterpart of checkName
                     * and is set on its own.
                     */
                    private String F_WK_CHECK_NAME;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getProcInstId() {
                        return procInstId;
                    }

                    public void setProcInstId(String procInstId) {
                        this.procInstId = procInstId;
                    }

                    public String getRefId() {
                        return refId;
                    }

                    public void setRefId(String refId) {
                        this.refId = refId;
                    }

                    public String getQualityCheckId() {
                        return qualityCheckId;
                    }

                    public void setQualityCheckId(String qualityCheckId) {
                        this.qualityCheckId = qualityCheckId;
                    }

                    public String getGirdType() {
                        return girdType;
                    }

                    public void setGirdType(String girdType) {
                        this.girdType = girdType;
                    }

                    public String getCheckName() {
                        return checkName;
                    }

                    public void setCheckName(String checkName) {
                        this.checkName = checkName;
                    }

                    public String getCheckTypeKey() {
                        return checkTypeKey;
                    }

                    public void setCheckTypeKey(String checkTypeKey) {
                        this.checkTypeKey = checkTypeKey;
                    }

                    public String getCheckTypeName() {
                        return checkTypeName;
                    }

                    public void setCheckTypeName(String checkTypeName) {
                        this.checkTypeName = checkTypeName;
                    }

                    public String getItemJson() {
                        return itemJson;
                    }

                    public void setItemJson(String itemJson) {
                        this.itemJson = itemJson;
                    }

                    public String getQualityJson() {
                        return qualityJson;
                    }

                    public void setQualityJson(String qualityJson) {
                        this.qualityJson = qualityJson;
                    }

                    /**
                     * The matching setter sits further down, after the F_WK_SCORE and F_WK_SCALE
                     * accessors; the two score pairs are distinct fields.
                     */
                    public int getQualityScore() {
                        return qualityScore;
                    }

                    public int getF_WK_SCORE() {
                        return F_WK_SCORE;
                    }

                    public void setF_WK_SCORE(int F_WK_SCORE) {
                        this.F_WK_SCORE = F_WK_SCORE;
                    }

                    public int getF_WK_SCALE() {
                        return F_WK_SCALE;
                    }

                    public void setF_WK_SCALE(int F_WK_SCALE) {
                        this.F_WK_SCALE = F_WK_SCALE;
                    }

                    public void setQualityScore(int qualityScore) {
                        this.qualityScore = qualityScore;
                    }

                    public int getQualityScoreScale() {
                        return qualityScoreScale;
                    }

                    public void setQualityScoreScale(int qualityScoreScale) {
                        this.qualityScoreScale = qualityScoreScale;
                    }

                    /**
                     * Kept as a string, so callers must compare values with equals rather than ==.
                     */
                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getFwkId() {
                        return fwkId;
                    }

                    public void setFwkId(String fwkId) {
                        this.fwkId = fwkId;
                    }

                    public String getFwkContent() {
                        return fwkContent;
                    }

                    public void setFwkContent(String fwkContent) {
                        this.fwkContent = fwkContent;
                    }

                    public String getFwkNode() {
                        return fwkNode;
                    }

                    public void setFwkNode(String fwkNode) {
                        this.fwkNode = fwkNode;
                    }

                    public String getFwkResult() {
                        return fwkResult;
                    }

                    public void setFwkResult(String fwkResult) {
                        this.fwkResult = fwkResult;
                    }

                    /**
                     * List of typed check items, declared after most accessors; it is filled
                     * independently of F_WK_ITEM_JSON and itemJson.
                     */
                    private List<ItemListBean> itemList;

                    /**
                     * Returns the stored list reference, or null if it was never set.
                     */
                    public List<ItemListBean> getItemList() {
                        return itemList;
                    }

                    public void setItemList(List<ItemListBean> itemList) {
                        this.itemList = itemList;
                    }

                    /**
                     * One check item. Besides its own id, check and item fields it carries a group
                     * of pd fields (pdId, pdInstId, pdTaskId, pdStatus, pdType) with their own
                     * accessors and no tie to the other fields.
                     */
                    public static class ItemListBean {
                        private String id;
                        private String checkId;
                        private String checkName;
                        private String instId;
                        private String itemId;
                        private String result;
                        private String type;
                        private String picUrl;
                        private String content;

                        private String pdId;
                        private String pdInstId;
                        private String pdTaskId;
                        private String pdStatus;
                        private String pdType;

                        public String getPdId() {
                            return pdId;
                        }

                        public void setPdId(String pdId) {
                            this.pdId = pdId;
                        }

                        public String getPdInstId() {
                            return pdInstId;
                        }

                        public void setPdInstId(String pdInstId) {
                            this.pdInstId = pdInstId;
                        }

                        public String getPdTaskId() {
                            return pdTaskId;
                        }

                        public void setPdTaskId(String pdTaskId) {
                            this.pdTaskId = pdTaskId;
                        }

                        public String getPdStatus() {
                            return pdStatus;
                        }

                        public void setPdStatus(String pdStatus) {
                            this.pdStatus = pdStatus;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getCheckId() {
                            return checkId;
                        }

                        public void setCheckId(String checkId) {
                            this.checkId = checkId;
                        }

                        public String getCheckName() {
                            return checkName;
                        }

                        public void setCheckName(String checkName) {
                            this.checkName = checkName;
                        }

                        public String getInstId() {
                            return instId;
                        }

                        public void setInstId(String instId) {
                            this.instId = instId;
                        }

                        public String getItemId() {
                            return itemId;
                        }

                        public void setItemId(String itemId) {
                            this.itemId = itemId;
                        }

                        /**
                         * Kept as text; the class puts no limit on which values it may hold.
                         */
                        public String getResult() {
                            return result;
                        }

                        public void setResult(String result) {
                            this.result = result;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        /**
                         * Stored as given, with no check that it is a well-formed address.
                         */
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

                        /**
                         * Returns pdType as stored; like the other pd fields it stays null until
                         * its setter is called.
                         */
                        public String getPdType() {
                            return pdType;
                        }

                        public void setPdType(String pdType) {
                            this.pdType = pdType;
                        }
                    }
                }
            }
        }
    }
}
