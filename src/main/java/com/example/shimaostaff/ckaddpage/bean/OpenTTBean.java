/*
 * Pairs an eventId String with params of any type; getParams returns exactly the Object stored, so
 * readers must know its type to cast it.
 */
package com.example.shimaostaff.ckaddpage.bean;

public class OpenTTBean {

    private String eventId;
    private Object params;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }
}
