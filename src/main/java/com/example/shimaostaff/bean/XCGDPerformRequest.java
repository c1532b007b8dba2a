/*
 * Holds four request strings fixed at construction; the constructor stores appointmentTime in data
 * and userId_ in id, and the other two under their own names.
 */
package com.example.shimaostaff.bean;

public class XCGDPerformRequest {
    private final String taskId;
    private final String actionName;
    private final String data;
    private final String id;

    public XCGDPerformRequest(String taskId, String actionName, String appointmentTime, String userId_) {
        this.taskId=taskId;
        this.actionName=actionName;
        this.data=appointmentTime;
        this.id=userId_;
    }
}
