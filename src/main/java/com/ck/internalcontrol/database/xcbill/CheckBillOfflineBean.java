/*
 * Holds a nested response shape and one stored record: the outer object carries a boolean state, a
 * message and a value, the value wraps a data object, and the data object wraps a single
 * ZyxcgdBean. ZyxcgdBean is also a Room entity kept in table_xcbill_listinfo, one row per
 * proc_inst_id_, with each field except its item list mapped to a column of the same name. Room
 * skips the list of CxBillIDListBean items here, so those items live apart. The
 * CxBillIDListAuditDao in this package saves such items in table_xcbill_listitem and reads them
 * back by their procInstId column.
 */
package com.ck.internalcontrol.database.xcbill;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

public class CheckBillOfflineBean {

    /**
     * Primitive boolean, so an instance whose state was never set reads as false rather than null.
     */
    private boolean state;
    private String message;
    /**
     * Null until set; reaching the record means calling getValue().getData().getZyxcgd(), and any
     * step of that chain can return null.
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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Gives a one-line text form with message in single quotes and value printed through
     * ValueBean.toString; string concatenation turns a null message or value into the word null.
     */
    @Override
    public String toString() {
        return "CheckBillOfflineBean{" +
                "state=" + state +
                ", message='" + message + '\'' +
                ", value=" + value +
                '}';
    }

    /**
     * Static nested holder, so it can be created without an outer CheckBillOfflineBean instance.
     */
    public static class ValueBean {

        /**
         * Null until set; toString then prints it as null.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        @Override
        public String toString() {
            // Text form of the single data field, with a null data printed as null.
            return "ValueBean{" +
                    "data=" + data +
                    '}';
        }

        /**
         * Static holder for exactly one ZyxcgdBean; this class is not stored itself, because only
         * ZyxcgdBean carries the entity annotation.
         */
        public static class DataBean {

            /**
             * The single record this object carries; null until set.
             */
            private ZyxcgdBean zyxcgd;

            public ZyxcgdBean getZyxcgd() {
                return zyxcgd;
            }

            public void setZyxcgd(ZyxcgdBean zyxcgd) {
                this.zyxcgd = zyxcgd;
            }

            /**
             * Room maps this class to table_xcbill_listinfo, and it is static so Room can build
             * rows through the implicit no-argument constructor without an enclosing DataBean.
             * Each non-ignored field becomes a column named exactly like the field, for example
             * F_massif_name. Renaming a field therefore changes the schema, and Room then needs a
             * database version change and a migration.
             */
            @Entity(tableName = "table_xcbill_listinfo")
            public static class ZyxcgdBean {

                /**
                 * String fields have no default: an unset one stays null and is stored as SQL
                 * NULL.
                 */
                private String F_actual_completion_time;
                private String F_massif_name;
                private String F_line_name;
                private String F_processing_instructions;
                private String F_project_name;
                private String F_type_name;
                private String F_processing_time;
                /**
                 * Primary key set by the caller, not generated, and marked NonNull so its column
                 * is NOT NULL. A row must have it set before insert, and a second record with the
                 * same value collides with the first.
                 */
                @PrimaryKey(autoGenerate = false)
                @NonNull
                private String proc_inst_id_;
                private String F_tit_name;
                private String F_config_type;
                private String F_principal_name;
                private String F_processing_person_id;
                private String F_processing_person_name;
                private String REF_ID_;
                private String F_project_id;
                private String F_line_id;
                private String F_inspection_work_plan_name;
                private String F_grid_id;
                private String F_hang_status;
                private String F_inspection_work_guidance_name;
                private String F_files;
                /**
                 * Primitive int, so Room makes this column NOT NULL and an unset value is saved
                 * and read as 0.
                 */
                private int F_plan_work_order_state;
                private String F_principal_id;
                private String id_;
                private String F_creation_date;
                private String F_type_id;
                private String F_line_code;
                private String F_massif_id;
                private String F_inspection_work_plan_id;
                private String F_grid_name;
                private String F_inspection_work_guidance_id;
                /**
                 * Same int handling as F_plan_work_order_state: an unset value is stored and read
                 * back as 0.
                 */
                private int F_ot_hours;
                private String F_completion_deadline;
                private String F_plan_work_order_code;
                /**
                 * Also a primitive int, so 0 is both the default and what an unset record holds.
                 */
                private int F_is_time_out;
                /**
                 * Marked Ignore, so Room makes no column for this list and does not fill it when
                 * loading; a record read from the table has it null until the setter is called.
                 */
                @Ignore
                private List<CxBillIDListBean> sub_inspection_work_order_flow_node;

                /**
                 * Each field has one getter and one setter named get or set plus the field name.
                 * Room reads and writes the columns through these names, so a field and its
                 * accessor pair must be renamed together.
                 */
                public String getF_actual_completion_time() {
                    return F_actual_completion_time;
                }

                public void setF_actual_completion_time(String F_actual_completion_time) {
                    this.F_actual_completion_time = F_actual_completion_time;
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

                /**
                 * Accessors for the primary key; setting it to null on a record that is then
                 * inserted breaks the NOT NULL rule on the column.
                 */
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

                /**
                 * Returns the stored int as is; nothing here maps the number to a named status.
                 */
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

                public String getId_() {
                    return id_;
                }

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

                /**
                 * Plain int, 0 when never set.
                 */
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
                 * Plain int, 0 when never set; the class applies no range check.
                 */
                public int getF_is_time_out() {
                    return F_is_time_out;
                }

                public void setF_is_time_out(int F_is_time_out) {
                    this.F_is_time_out = F_is_time_out;
                }

                /**
                 * Returns the held list itself, so changes made through it alter this record's
                 * items.
                 */
                public List<CxBillIDListBean> getSub_inspection_work_order_flow_node() {
                    return sub_inspection_work_order_flow_node;
                }

                /**
                 * Keeps the reference given, including null. The items are not saved with this
                 * record's row, so they have to be stored separately through the item table.
                 */
                public void setSub_inspection_work_order_flow_node(List<CxBillIDListBean> sub_inspection_work_order_flow_node) {
                    this.sub_inspection_work_order_flow_node = sub_inspection_work_order_flow_node;
                }
            }
        }
    }
}
