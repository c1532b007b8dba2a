/*
 * Holds one nested detail record as plain data: the top-level object wraps a message and a
 * ValueBean, which in turn carries a DataBean, an ExtensionApplicationBean and a string. DataBean
 * wraps a single ZyxcgdBean. ZyxcgdBean's many string fields and two ints form the record, plus a
 * list of SubInspectionWorkOrderFlowNodeBean entries. Every class only stores and returns values
 * through getter and setter pairs, with no validation, conversion or defaults beyond Java's own,
 * so any field reads null (or 0 for the ints) until it is set. Callers walk the tree top-down and
 * must check each level for null.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so the runtime derives one from the class
 * structure. Adding, removing or retyping a field changes that id, and data serialized before the
 * change no longer reads back. Each nested class repeats the interface because serializing this
 * object also serializes every object reachable from its fields.
 */
public class XCGD_DetailBean implements Serializable {
    /**
     * Entry point to the whole record; it is null until setValue is called, so every path into the
     * nested data starts with a null check here.
     */
    private ValueBean value;
    /**
     * Kept beside value rather than inside it, so the message can be read even when value is null.
     */
    private String message;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * object.
     */
    public ValueBean getValue() {
        return value;
    }

    /**
     * Stores the given reference without copying; passing null clears the nested record.
     */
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
     * Groups the record's three parts. It is static, so instances need no enclosing
     * XCGD_DetailBean and can be built or serialized alone.
     */
    public static class ValueBean implements Serializable {
        private DataBean data;
        /**
         * Independent of data: either one may be set while the other stays null.
         */
        private ExtensionApplicationBean extensionApplication;
        /**
         * A single string; nothing here splits, parses or checks it.
         */
        private String minimumImg;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public ExtensionApplicationBean getExtensionApplication() {
            return extensionApplication;
        }

        public void setExtensionApplication(ExtensionApplicationBean extensionApplication) {
            this.extensionApplication = extensionApplication;
        }

        public String getMinimumImg() {
            return minimumImg;
        }

        public void setMinimumImg(String minimumImg) {
            this.minimumImg = minimumImg;
        }

        /**
         * Extra layer whose only content is one ZyxcgdBean, so reaching the record takes
         * getValue().getData().getZyxcgd(), three calls that can each return null.
         */
        public static class DataBean implements Serializable {
            private ZyxcgdBean zyxcgd;

            public ZyxcgdBean getZyxcgd() {
                return zyxcgd;
            }

            public void setZyxcgd(ZyxcgdBean zyxcgd) {
                this.zyxcgd = zyxcgd;
            }

            /**
             * The record itself: mostly String fields, with F_is_time_out and
             * F_plan_work_order_state as int, plus one list of flow nodes. Accessor names repeat
             * each field name after get or set. Bean introspection lowercases the leading F, so
             * the property behind getF_floor is reported as f_floor while the field is F_floor.
             */
            public static class ZyxcgdBean implements Serializable {
                private String F_plan_work_order_code;
                private String F_massif_name;
                private String F_line_name;
                private String F_type_name;
                private String F_inspection_work_plan_name;
                private String F_inspection_work_guidance_name;
                private String F_grid_name;
                private String F_building_name;
                private String F_unit_name;
                private String F_config_type;
                private String F_floor;
                private String F_house_code;
                private String F_principal_name;
                /**
                 * Creation date, actual completion time and deadline are all plain strings with no
                 * date parsing or ordering here, so comparing them means parsing them first.
                 */
                private String F_creation_date;
                private String F_actual_completion_time;
                private String F_completion_deadline;
                /**
                 * Stored as an int rather than a boolean, so any int fits. An unset field reads 0,
                 * the same as an explicit 0, so absence can't be told from a zero value.
                 */
                private int F_is_time_out;
                private String F_processing_instructions;
                /**
                 * A single string rather than a list; nothing here splits it into separate
                 * entries.
                 */
                private String F_files;
                /**
                 * State held as an int with no constants or checks here, so any int is accepted
                 * and an unset value reads 0.
                 */
                private int F_plan_work_order_state;
                private String F_line_code;
                private String F_type_id;
                /**
                 * Null until set, which differs from an empty list, so code iterating it must
                 * check for both. Entries keep the order the list was built in; nothing here sorts
                 * them.
                 */
                private List<SubInspectionWorkOrderFlowNodeBean> sub_inspection_work_order_flow_node;
                /**
                 * The trailing underscore is part of the name, and the accessors getId_ and setId_
                 * carry it too.
                 */
                private String id_;
                private String F_processing_time;
                /**
                 * Also keeps its trailing underscore in getProc_inst_id_ and setProc_inst_id_.
                 */
                private String proc_inst_id_;
                private String F_massif_id;
                private String F_line_id;
                private String F_project_id;
                private String F_project_name;

                public String getF_plan_work_order_code() {
                    return F_plan_work_order_code;
                }

                public void setF_plan_work_order_code(String F_plan_work_order_code) {
                    this.F_plan_work_order_code = F_plan_work_order_code;
                }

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

                public String getF_type_name() {
                    return F_type_name;
                }

                public void setF_type_name(String F_type_name) {
                    this.F_type_name = F_type_name;
                }

                public String getF_inspection_work_plan_name() {
                    return F_inspection_work_plan_name;
                }

                public void setF_inspection_work_plan_name(String F_inspection_work_plan_name) {
                    this.F_inspection_work_plan_name = F_inspection_work_plan_name;
                }

                public String getF_inspection_work_guidance_name() {
                    return F_inspection_work_guidance_name;
                }

                public void setF_inspection_work_guidance_name(String F_inspection_work_guidance_name) {
                    this.F_inspection_work_guidance_name = F_inspection_work_guidance_name;
                }

                public String getF_grid_name() {
                    return F_grid_name;
                }

                public void setF_grid_name(String F_grid_name) {
                    this.F_grid_name = F_grid_name;
                }

                public String getF_building_name() {
                    return F_building_name;
                }

                public void setF_building_name(String F_building_name) {
                    this.F_building_name = F_building_name;
                }

                public String getF_unit_name() {
                    return F_unit_name;
                }

                public void setF_unit_name(String F_unit_name) {
                    this.F_unit_name = F_unit_name;
                }

                public String getF_config_type() {
                    return F_config_type;
                }

                public void setF_config_type(String F_config_type) {
                    this.F_config_type = F_config_type;
                }

                public String getF_floor() {
                    return F_floor;
                }

                public void setF_floor(String F_floor) {
                    this.F_floor = F_floor;
                }

                public String getF_house_code() {
                    return F_house_code;
                }

                public void setF_house_code(String F_house_code) {
                    this.F_house_code = F_house_code;
                }

                public String getF_principal_name() {
                    return F_principal_name;
                }

                public void setF_principal_name(String F_principal_name) {
                    this.F_principal_name = F_principal_name;
                }

                public String getF_creation_date() {
                    return F_creation_date;
                }

                public void setF_creation_date(String F_creation_date) {
                    this.F_creation_date = F_creation_date;
                }

                public String getF_actual_completion_time() {
                    return F_actual_completion_time;
                }

                public void setF_actual_completion_time(String F_actual_completion_time) {
                    this.F_actual_completion_time = F_actual_completion_time;
                }

                public String getF_completion_deadline() {
                    return F_completion_deadline;
                }

                public void setF_completion_deadline(String F_completion_deadline) {
                    this.F_completion_deadline = F_completion_deadline;
                }

                public int getF_is_time_out() {
                    return F_is_time_out;
                }

                /**
                 * Takes any int, negative included; no range is enforced.
                 */
                public void setF_is_time_out(int F_is_time_out) {
                    this.F_is_time_out = F_is_time_out;
                }

                public String getF_processing_instructions() {
                    return F_processing_instructions;
                }

                public void setF_processing_instructions(String F_processing_instructions) {
                    this.F_processing_instructions = F_processing_instructions;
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

                public String getF_line_code() {
                    return F_line_code;
                }

                public void setF_line_code(String F_line_code) {
                    this.F_line_code = F_line_code;
                }

                public String getF_type_id() {
                    return F_type_id;
                }

                public void setF_type_id(String F_type_id) {
                    this.F_type_id = F_type_id;
                }

                /**
                 * Returns the live list, so adding or removing entries through it changes this
                 * record.
                 */
                public List<SubInspectionWorkOrderFlowNodeBean> getSub_inspection_work_order_flow_node() {
                    return sub_inspection_work_order_flow_node;
                }

                /**
                 * Keeps the caller's list object, so later changes the caller makes to that list
                 * show up here.
                 */
                public void setSub_inspection_work_order_flow_node(List<SubInspectionWorkOrderFlowNodeBean> sub_inspection_work_order_flow_node) {
                    this.sub_inspection_work_order_flow_node = sub_inspection_work_order_flow_node;
                }

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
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

                public String getF_massif_id() {
                    return F_massif_id;
                }

                public void setF_massif_id(String F_massif_id) {
                    this.F_massif_id = F_massif_id;
                }

                public String getF_line_id() {
                    return F_line_id;
                }

                public void setF_line_id(String F_line_id) {
                    this.F_line_id = F_line_id;
                }

                public String getF_project_id() {
                    return F_project_id;
                }

                public void setF_project_id(String F_project_id) {
                    this.F_project_id = F_project_id;
                }

                public String getF_project_name() {
                    return F_project_name;
                }

                public void setF_project_name(String F_project_name) {
                    this.F_project_name = F_project_name;
                }

                /**
                 * One entry of the flow-node list, holding four strings; it keeps no reference
                 * back to the ZyxcgdBean that lists it.
                 */
                public static class SubInspectionWorkOrderFlowNodeBean implements Serializable {
                    private String F_WK_ID;
                    private String F_WK_RESULT;
                    private String F_WK_CONTENT;
                    private String F_WK_NODE;

                    public String getF_WK_ID() {
                        return F_WK_ID;
                    }

                    public void setF_WK_ID(String F_WK_ID) {
                        this.F_WK_ID = F_WK_ID;
                    }

                    public String getF_WK_RESULT() {
                        return F_WK_RESULT;
                    }

                    public void setF_WK_RESULT(String F_WK_RESULT) {
                        this.F_WK_RESULT = F_WK_RESULT;
                    }

                    public String getF_WK_CONTENT() {
                        return F_WK_CONTENT;
                    }

                    public void setF_WK_CONTENT(String F_WK_CONTENT) {
                        this.F_WK_CONTENT = F_WK_CONTENT;
                    }

                    public String getF_WK_NODE() {
                        return F_WK_NODE;
                    }

                    public void setF_WK_NODE(String F_WK_NODE) {
                        this.F_WK_NODE = F_WK_NODE;
                    }
                }
            }
        }

        /**
         * Sits beside data in ValueBean. All four of its fields are strings, creationDate
         * included, so no date checks happen here.
         */
        public static class ExtensionApplicationBean implements Serializable {
            private String createdName;
            private String creationDate;
            private String applicationDescription;
            /**
             * A single string like F_files in the record; nothing here splits it.
             */
            private String applyFiles;

            public String getCreatedName() {
                return createdName;
            }

            public void setCreatedName(String createdName) {
                this.createdName = createdName;
            }

            public String getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(String creationDate) {
                this.creationDate = creationDate;
            }

            public String getApplicationDescription() {
                return applicationDescription;
            }

            public void setApplicationDescription(String applicationDescription) {
                this.applicationDescription = applicationDescription;
            }

            public String getApplyFiles() {
                return applyFiles;
            }

            public void setApplyFiles(String applyFiles) {
                this.applyFiles = applyFiles;
            }
        }
    }
}
