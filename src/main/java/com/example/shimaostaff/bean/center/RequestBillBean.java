/*
 * Plain data holder for one inspection record: the outer object wraps a single
 * EInspectionModelBean, which carries its ids, a plan name and two child lists, one of check
 * entries and one of space entries. Every accessor only stores or returns its field, with no
 * validation, copying or null defaults, so a list passed to a setter is the same object the getter
 * later returns.
 */
package com.example.shimaostaff.bean.center;

import java.util.List;

public class RequestBillBean {

    /**
     * Null until set; it is the only content of the outer wrapper.
     */
    private EInspectionModelBean e_inspection_model;

    public EInspectionModelBean getE_inspection_model() {
        return e_inspection_model;
    }

    public void setE_inspection_model(EInspectionModelBean e_inspection_model) {
        this.e_inspection_model = e_inspection_model;
    }

    /**
     * Static nested, so instances need no enclosing RequestBillBean and can be created and filled
     * on their own.
     */
    public static class EInspectionModelBean {

        private String id_;
        private String plan_name;
        private String proc_inst_id_;
        /**
         * Both child lists stay null until a setter supplies them; nothing here creates an empty
         * list, so callers must check for null before iterating.
         */
        private List<SubEInspectionCheckEntBean> sub_e_inspection_check_ent;
        private List<SubEInspectionSpaceEntBean> sub_e_inspection_space_ent;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getPlan_name() {
            return plan_name;
        }

        public void setPlan_name(String plan_name) {
            this.plan_name = plan_name;
        }

        public String getProc_inst_id_() {
            return proc_inst_id_;
        }

        public void setProc_inst_id_(String proc_inst_id_) {
            this.proc_inst_id_ = proc_inst_id_;
        }

        public List<SubEInspectionCheckEntBean> getSub_e_inspection_check_ent() {
            return sub_e_inspection_check_ent;
        }

        public void setSub_e_inspection_check_ent(List<SubEInspectionCheckEntBean> sub_e_inspection_check_ent) {
            this.sub_e_inspection_check_ent = sub_e_inspection_check_ent;
        }

        public List<SubEInspectionSpaceEntBean> getSub_e_inspection_space_ent() {
            return sub_e_inspection_space_ent;
        }

        public void setSub_e_inspection_space_ent(List<SubEInspectionSpaceEntBean> sub_e_inspection_space_ent) {
            this.sub_e_inspection_space_ent = sub_e_inspection_space_ent;
        }

        /**
         * One answered check item: its answer, attached files and inspection name are each kept as
         * a single string.
         */
        public static class SubEInspectionCheckEntBean {
            private String answer;
            private String files;
            private String id_;
            private String inspection_name;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getFiles() {
                return files;
            }

            public void setFiles(String files) {
                this.files = files;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getInspection_name() {
                return inspection_name;
            }

            public void setInspection_name(String inspection_name) {
                this.inspection_name = inspection_name;
            }
        }

        /**
         * One inspected space with two counters; nothing here keeps check_count and
         * check_item_count consistent with each other or with the check-entry list.
         */
        public static class SubEInspectionSpaceEntBean {
            /**
             * As primitive ints, both counters read 0 when never set, never null.
             */
            private int check_count;
            private int check_item_count;
            private String id_;
            private String space_resource_id;
            private String space_resource_name;

            public int getCheck_count() {
                return check_count;
            }

            public void setCheck_count(int check_count) {
                this.check_count = check_count;
            }

            public int getCheck_item_count() {
                return check_item_count;
            }

            public void setCheck_item_count(int check_item_count) {
                this.check_item_count = check_item_count;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getSpace_resource_id() {
                return space_resource_id;
            }

            public void setSpace_resource_id(String space_resource_id) {
                this.space_resource_id = space_resource_id;
            }

            public String getSpace_resource_name() {
                return space_resource_name;
            }

            public void setSpace_resource_name(String space_resource_name) {
                this.space_resource_name = space_resource_name;
            }
        }
    }
}
