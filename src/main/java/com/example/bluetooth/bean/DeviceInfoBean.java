/*
 * Holds one device's name, ids and readings as plain String fields, each with a getter and a
 * setter. Every value, numeric-looking or not, is text and starts null. The class is Serializable,
 * so a whole record can go into an Intent extra or a Bundle.
 */
package com.example.bluetooth.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field makes copies serialized before the change unreadable.
 */
public class DeviceInfoBean implements Serializable {
    /**
     * No field is checked or converted: each setter stores exactly the string it gets, null
     * included.
     */
    private String name;
    private String mac;
    private String uuid;
    /**
     * rssi, like the other numeric-looking values, is text. Callers must parse it, so a null or
     * non-numeric value fails in their code, not here.
     */
    private String rssi;
    private String minor;
    private String major;
    private String humidity;
    /**
     * speedx, speedy and speedz are three independent strings; nothing keeps them set together.
     */
    private String speedx;
    private String speedy;
    private String speedz;
    private String temp;
    private String battery;
    private String brocastInterval;
    private String power;
    private String preString;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getMinor() {
        return minor;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getSpeedx() {
        return speedx;
    }

    public void setSpeedx(String speedx) {
        this.speedx = speedx;
    }

    public String getSpeedy() {
        return speedy;
    }

    public void setSpeedy(String speedy) {
        this.speedy = speedy;
    }

    public String getSpeedz() {
        return speedz;
    }

    public void setSpeedz(String speedz) {
        this.speedz = speedz;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getBrocastInterval() {
        return brocastInterval;
    }

    public void setBrocastInterval(String brocastInterval) {
        this.brocastInterval = brocastInterval;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPreString() {
        return preString;
    }

    public void setPreString(String preString) {
        this.preString = preString;
    }
}
