/*
 * Stores seven form values, one int and six Strings, and each one is set and read back unchanged
 * through plain accessors with no validation or conversion.
 */
package com.example.shimaostaff.ckaddpage.bean;

public class MonitorFormBean {
    private String apply_reason;
    private String attachment;
    private String parent_id;
    /**
     * delay_number is an int, so it reads 0 when never set, while delay_time is kept as a String
     * and is never parsed or compared with delay_number here.
     */
    private int delay_number;
    private String task_id;
    private String delay_time;
    private String node_id;

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getDelay_number() {
        return delay_number;
    }

    public void setDelay_number(int delay_number) {
        this.delay_number = delay_number;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(String delay_time) {
        this.delay_time = delay_time;
    }

    public String getNode_id() {
        return node_id;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }
}
