package com.example.shimaostaff.bean;

import java.util.List;

public class XCGD_DetailBean {
    private ValueBean value;
    private String message;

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

    public static class ValueBean {
        private DataBean data;
        private ExtensionApplicationBean extensionApplication;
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

        public static class DataBean {
            private ZyxcgdBean zyxcgd;

            public ZyxcgdBean getZyxcgd() {
                return zyxcgd;
            }

            public void setZyxcgd(ZyxcgdBean zyxcgd) {
                this.zyxcgd = zyxcgd;
            }

            public static class ZyxcgdBean {
                private String f_plan_work_order_code;
                private String f_massif_name;
                private String f_line_name;
                private String f_type_name;
                private String f_inspection_work_plan_name;
                private String f_inspection_work_guidance_name;
                private String f_grid_name;
                private String f_building_name;
                private String f_unit_name;
                private String f_config_type;
                private String f_floor;
                private String f_house_code;
                private String f_principal_name;
                private String f_creation_date;
                private String f_actual_completion_time;
                private String f_completion_deadline;
                private int f_is_time_out;
                private String f_processing_instructions;
                private String f_files;
                private int f_plan_work_order_state;
                private String f_line_code;
                private String f_type_id;
                private List<SubInspectionWorkOrderFlowNodeBean> sub_inspection_work_order_flow_node;
                private String id_;
                private String f_processing_time;
                private String proc_inst_id_;
                private String f_massif_id;
                private String f_line_id;
                private String f_project_id;
                private String f_project_name;

                public String getF_plan_work_order_code() {
                    return f_plan_work_order_code;
                }

                public void setF_plan_work_order_code(String f_plan_work_order_code) {
                    this.f_plan_work_order_code = f_plan_work_order_code;
                }

                public String getF_massif_name() {
                    return f_massif_name;
                }

                public void setF_massif_name(String f_massif_name) {
                    this.f_massif_name = f_massif_name;
                }

                public String getF_line_name() {
                    return f_line_name;
                }

                public void setF_line_name(String f_line_name) {
                    this.f_line_name = f_line_name;
                }

                public String getF_type_name() {
                    return f_type_name;
                }

                public void setF_type_name(String f_type_name) {
                    this.f_type_name = f_type_name;
                }

                public String getF_inspection_work_plan_name() {
                    return f_inspection_work_plan_name;
                }

                public void setF_inspection_work_plan_name(String f_inspection_work_plan_name) {
                    this.f_inspection_work_plan_name = f_inspection_work_plan_name;
                }

                public String getF_inspection_work_guidance_name() {
                    return f_inspection_work_guidance_name;
                }

                public void setF_inspection_work_guidance_name(String f_inspection_work_guidance_name) {
                    this.f_inspection_work_guidance_name = f_inspection_work_guidance_name;
                }

                public String getF_grid_name() {
                    return f_grid_name;
                }

                public void setF_grid_name(String f_grid_name) {
                    this.f_grid_name = f_grid_name;
                }

                public String getF_building_name() {
                    return f_building_name;
                }

                public void setF_building_name(String f_building_name) {
                    this.f_building_name = f_building_name;
                }

                public String getF_unit_name() {
                    return f_unit_name;
                }

                public void setF_unit_name(String f_unit_name) {
                    this.f_unit_name = f_unit_name;
                }

                public String getF_config_type() {
                    return f_config_type;
                }

                public void setF_config_type(String f_config_type) {
                    this.f_config_type = f_config_type;
                }

                public String getF_floor() {
                    return f_floor;
                }

                public void setF_floor(String f_floor) {
                    this.f_floor = f_floor;
                }

                public String getF_house_code() {
                    return f_house_code;
                }

                public void setF_house_code(String f_house_code) {
                    this.f_house_code = f_house_code;
                }

                public String getF_principal_name() {
                    return f_principal_name;
                }

                public void setF_principal_name(String f_principal_name) {
                    this.f_principal_name = f_principal_name;
                }

                public String getF_creation_date() {
                    return f_creation_date;
                }

                public void setF_creation_date(String f_creation_date) {
                    this.f_creation_date = f_creation_date;
                }

                public String getF_actual_completion_time() {
                    return f_actual_completion_time;
                }

                public void setF_actual_completion_time(String f_actual_completion_time) {
                    this.f_actual_completion_time = f_actual_completion_time;
                }

                public String getF_completion_deadline() {
                    return f_completion_deadline;
                }

                public void setF_completion_deadline(String f_completion_deadline) {
                    this.f_completion_deadline = f_completion_deadline;
                }

                public int getF_is_time_out() {
                    return f_is_time_out;
                }

                public void setF_is_time_out(int f_is_time_out) {
                    this.f_is_time_out = f_is_time_out;
                }

                public String getF_processing_instructions() {
                    return f_processing_instructions;
                }

                public void setF_processing_instructions(String f_processing_instructions) {
                    this.f_processing_instructions = f_processing_instructions;
                }

                public String getF_files() {
                    return f_files;
                }

                public void setF_files(String f_files) {
                    this.f_files = f_files;
                }

                public int getF_plan_work_order_state() {
                    return f_plan_work_order_state;
                }

                public void setF_plan_work_order_state(int f_plan_work_order_state) {
                    this.f_plan_work_order_state = f_plan_work_order_state;
                }

                public String getF_line_code() {
                    return f_line_code;
                }

                public void setF_line_code(String f_line_code) {
                    this.f_line_code = f_line_code;
                }

                public String getF_type_id() {
                    return f_type_id;
                }

                public void setF_type_id(String f_type_id) {
                    this.f_type_id = f_type_id;
                }

                public List<SubInspectionWorkOrderFlowNodeBean> getSub_inspection_work_order_flow_node() {
                    return sub_inspection_work_order_flow_node;
                }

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
                    return f_processing_time;
                }

                public void setF_processing_time(String f_processing_time) {
                    this.f_processing_time = f_processing_time;
                }

                public String getProc_inst_id_() {
                    return proc_inst_id_;
                }

                public void setProc_inst_id_(String proc_inst_id_) {
                    this.proc_inst_id_ = proc_inst_id_;
                }

                public String getF_massif_id() {
                    return f_massif_id;
                }

                public void setF_massif_id(String f_massif_id) {
                    this.f_massif_id = f_massif_id;
                }

                public String getF_line_id() {
                    return f_line_id;
                }

                public void setF_line_id(String f_line_id) {
                    this.f_line_id = f_line_id;
                }

                public String getF_project_id() {
                    return f_project_id;
                }

                public void setF_project_id(String f_project_id) {
                    this.f_project_id = f_project_id;
                }

                public String getF_project_name() {
                    return f_project_name;
                }

                public void setF_project_name(String f_project_name) {
                    this.f_project_name = f_project_name;
                }

                public static class SubInspectionWorkOrderFlowNodeBean {
                    private String f_WK_ID;
                    private String f_WK_RESULT;
                    private String f_WK_CONTENT;
                    private String f_WK_NODE;

                    public String getF_WK_ID() {
                        return f_WK_ID;
                    }

                    public void setF_WK_ID(String f_WK_ID) {
                        this.f_WK_ID = f_WK_ID;
                    }

                    public String getF_WK_RESULT() {
                        return f_WK_RESULT;
                    }

                    public void setF_WK_RESULT(String f_WK_RESULT) {
                        this.f_WK_RESULT = f_WK_RESULT;
                    }

                    public String getF_WK_CONTENT() {
                        return f_WK_CONTENT;
                    }

                    public void setF_WK_CONTENT(String f_WK_CONTENT) {
                        this.f_WK_CONTENT = f_WK_CONTENT;
                    }

                    public String getF_WK_NODE() {
                        return f_WK_NODE;
                    }

                    public void setF_WK_NODE(String f_WK_NODE) {
                        this.f_WK_NODE = f_WK_NODE;
                    }
                }
            }
        }

        public static class ExtensionApplicationBean {
        }
    }
}
