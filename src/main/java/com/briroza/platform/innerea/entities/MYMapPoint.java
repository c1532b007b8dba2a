/*
 * Serializable holder for one attendance point, with plain getters and setters and no validation
 * or conversion. Every field, including the coordinates and the range, is kept as a string exactly
 * as set.
 */
package com.briroza.platform.innerea.entities;

import java.io.Serializable;

/**
 * An attendance point: its place, the radius (metres) a punch must be within, and the WiFi the
 * point may require.
 */
public class MYMapPoint implements Serializable {
    private String id;
    private String lat;
    private String lon;
    /**
     * Stored as text, so a caller must convert it to a number before comparing it with a distance.
     * Any parse failure happens in that caller, not here.
     */
    private String attendanceRange;
    private String attendanceType;
    private String wifiMac;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAttendanceRange() {
        return attendanceRange;
    }

    public void setAttendanceRange(String attendanceRange) {
        this.attendanceRange = attendanceRange;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

}
