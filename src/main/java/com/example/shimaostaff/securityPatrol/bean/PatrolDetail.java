/*
 * Plays two roles: a patrol order's detail reply is read into it, and through Room's @Entity it is
 * also a row of the patrol_info table. Room stores the top-level fields as columns keyed by the
 * pair id and userId, so the same order kept for two users makes two separate rows. Room cannot
 * store a nested object as a column by itself, so the value field needs a TypeConverter to be
 * persisted. Patrol progress lives in value.patrol_model, whose sub_patrol_node_ent list holds one
 * SubPatrolNodeEntBean per check-in point.
 */
package com.example.shimaostaff.securityPatrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * A patrol order's detail as the server sends it ({state, message, code, value: {patrol_model}}),
 * and the row of patrol_info that keeps a downloaded order for offline work (key: order id and user).
 */
@Entity(primaryKeys = {"id", "userId"}, tableName = "patrol_info")
public class PatrolDetail implements Serializable {
    // The primary key fields are @NonNull and default to "" because Room requires non-null key
    // columns. Any row saved without calling setId and setUserId shares that default key, so a
    // second such save conflicts with the first.
    public
    @NonNull
    String id = "";
    // userId is the second half of the key: the same order id downloaded under another user
    // becomes its own row and does not overwrite the first.
    public
    @NonNull
    String userId = "";
    // code and state come from the reply. As columns, code reads 0 and state false until they are
    // set.
    public int code;
    public boolean state;
    /**
     * Set when a submit was refused: the local copy stays until it is sent again.
     */
    public boolean finish;
    public String message;
    // taskId is not part of the key, so several rows may hold the same taskId.
    public String taskId;
    // The nested order tree; it stays null when nothing set it, so a call chain such as
    // getValue().getPatrol_model() has to check each level for null.
    public ValueBean value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    // ValueBean only wraps patrol_model. The field name matches the patrol_model key in the reply
    // shape above, so renaming it would separate the two.
    public static class ValueBean implements Serializable {
        public PatrolModelBean patrol_model;

        public PatrolModelBean getPatrol_model() {
            return patrol_model;
        }

        public void setPatrol_model(PatrolModelBean patrol_model) {
            this.patrol_model = patrol_model;
        }

        /**
         * Every field of the order model is a String, including times and the order flag, so
         * nothing here parses, validates or compares them.
         */
        public static class PatrolModelBean implements Serializable {
            private String id_;
            private String proc_inst_id_;
            private String project_id;
            private String project_name;
            private String order_number;
            private String plan_name;
            /**
             * The order code and patrol_order_name are separate fields; setting the code does not
             * refresh the name.
             */
            private String patrol_order;//forced_order 强制顺序
            private String patrol_order_name;
            /**
             * Start and end times are text, so checking whether a patrol is in its time window
             * means parsing both first, and a malformed value is kept without error.
             */
            private String task_start_time;
            private String task_end_time;
            private String route_desc;
            private String process_person_id;
            private String process_person_name;
            private String advance_desc;
            private String patrol_summary;
            /**
             * All order-level files sit in one string; no parsing or splitting is done in this
             * class.
             */
            private String patrol_files;
            /**
             * initData is private behind its getter and setter, while sub_patrol_node_ent below is
             * public, so the nodes can also be reached and replaced by direct field access.
             */
            private InitDataBean initData;
            /**
             * The node list keeps whatever order it was given. Nothing here sorts it or checks it
             * against patrol_order, so any forced order has to be enforced by the code walking the
             * list.
             */
            public List<SubPatrolNodeEntBean> sub_patrol_node_ent;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getProc_inst_id_() {
                return proc_inst_id_;
            }

            public void setProc_inst_id_(String proc_inst_id_) {
                this.proc_inst_id_ = proc_inst_id_;
            }

            public String getProject_id() {
                return project_id;
            }

            public void setProject_id(String project_id) {
                this.project_id = project_id;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public String getPatrol_order() {
                return patrol_order;
            }

            public void setPatrol_order(String patrol_order) {
                this.patrol_order = patrol_order;
            }

            public String getPatrol_order_name() {
                return patrol_order_name;
            }

            public void setPatrol_order_name(String patrol_order_name) {
                this.patrol_order_name = patrol_order_name;
            }

            public String getTask_start_time() {
                return task_start_time;
            }

            public void setTask_start_time(String task_start_time) {
                this.task_start_time = task_start_time;
            }

            public String getTask_end_time() {
                return task_end_time;
            }

            public void setTask_end_time(String task_end_time) {
                this.task_end_time = task_end_time;
            }

            public String getRoute_desc() {
                return route_desc;
            }

            public void setRoute_desc(String route_desc) {
                this.route_desc = route_desc;
            }

            public String getProcess_person_id() {
                return process_person_id;
            }

            public void setProcess_person_id(String process_person_id) {
                this.process_person_id = process_person_id;
            }

            public String getProcess_person_name() {
                return process_person_name;
            }

            public void setProcess_person_name(String process_person_name) {
                this.process_person_name = process_person_name;
            }

            public String getAdvance_desc() {
                return advance_desc;
            }

            public void setAdvance_desc(String advance_desc) {
                this.advance_desc = advance_desc;
            }

            public String getPatrol_summary() {
                return patrol_summary;
            }

            public void setPatrol_summary(String patrol_summary) {
                this.patrol_summary = patrol_summary;
            }

            public String getPatrol_files() {
                return patrol_files;
            }

            public void setPatrol_files(String patrol_files) {
                this.patrol_files = patrol_files;
            }

            public InitDataBean getInitData() {
                return initData;
            }

            public void setInitData(InitDataBean initData) {
                this.initData = initData;
            }

            public List<SubPatrolNodeEntBean> getSub_patrol_node_ent() {
                return sub_patrol_node_ent;
            }

            /**
             * Stores the caller's list itself, not a copy, so marking a node through the list from
             * getSub_patrol_node_ent edits this object directly.
             */
            public void setSub_patrol_node_ent(List<SubPatrolNodeEntBean> sub_patrol_node_ent) {
                this.sub_patrol_node_ent = sub_patrol_node_ent;
            }

            public static class InitDataBean implements Serializable {
                private PatrolNodeEntBean patrol_node_ent;

                public PatrolNodeEntBean getPatrol_node_ent() {
                    return patrol_node_ent;
                }

                public void setPatrol_node_ent(PatrolNodeEntBean patrol_node_ent) {
                    this.patrol_node_ent = patrol_node_ent;
                }

                /**
                 * PatrolNodeEntBean declares no fields, so this object keeps no data found under
                 * patrol_node_ent.
                 */
                public static class PatrolNodeEntBean implements Serializable {
                }
            }

            /**
             * One check-in point of the route. check_files holds the node's photos as a JSON list
             * of PictureBean; a node counts as done once check_in_time is set.
             */
            public static class SubPatrolNodeEntBean implements Serializable {
                private String id_;
                /**
                 * A node keeps both the id and the code of its space resource, so it can be
                 * located by either one.
                 */
                private String space_resource_id;
                private String space_resource_name;
                private String space_resource_code;
                /**
                 * forced_photo is a string, not a boolean, and is kept exactly as received; this
                 * class does not interpret it.
                 */
                private String forced_photo;
                /**
                 * This state is a String on each node and is unrelated to the boolean state on
                 * PatrolDetail itself; changing one does not touch the other.
                 */
                private String state;
                /**
                 * Kept as text; nothing here parses or checks its format.
                 */
                private String check_in_time;
                private String check_remark;
                /**
                 * Because the photo list is one JSON string, setCheck_files replaces it whole.
                 * Adding one photo means reading the string, parsing it, appending, and writing
                 * the whole string back.
                 */
                private String check_files;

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

                public String getSpace_resource_code() {
                    return space_resource_code;
                }

                public void setSpace_resource_code(String space_resource_code) {
                    this.space_resource_code = space_resource_code;
                }

                public String getForced_photo() {
                    return forced_photo;
                }

                public void setForced_photo(String forced_photo) {
                    this.forced_photo = forced_photo;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getCheck_in_time() {
                    return check_in_time;
                }

                public void setCheck_in_time(String check_in_time) {
                    this.check_in_time = check_in_time;
                }

                public String getCheck_remark() {
                    return check_remark;
                }

                public void setCheck_remark(String check_remark) {
                    this.check_remark = check_remark;
                }

                public String getCheck_files() {
                    return check_files;
                }

                public void setCheck_files(String check_files) {
                    this.check_files = check_files;
                }

            }
        }
    }
}
