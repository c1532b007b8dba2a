/*
 * Holds six strings for one action on a task, fixed once by the constructor; no accessor is
 * declared, so other code cannot read them by method call.
 */
package com.example.shimaostaff.bean;

public class CheckBillRequest {

    private final String taskId;
    private final String actionName;
    private final String data;
    private final String id;
    private final String type;
    private final String procInstId;

    public CheckBillRequest(String taskId, String actionName, String data, String id, String type, String procInstId) {
        this.taskId = taskId;
        this.actionName = actionName;
        this.data = data;
        this.id = id;
        this.type = type;
        this.procInstId = procInstId;
    }
}
