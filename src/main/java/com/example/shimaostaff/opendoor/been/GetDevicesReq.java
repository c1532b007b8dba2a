/*
 * Holds only the nested Device type, which is both a Room row of the table named by
 * DeviceDatabase.DEVICE_DETAIL_LIST and a Serializable value that can be passed in an Intent or
 * Bundle.
 */
package com.example.shimaostaff.opendoor.been;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.shimaostaff.device.DeviceDatabase;

import java.io.Serializable;

/**
 * The door devices of a block or building ({orgId, account, buildingId} asks for them); each
 * device is kept offline in device_detail_list.
 */
public class GetDevicesReq implements Serializable {

    /**
     * The table name is taken from the DeviceDatabase constant, so it is defined in one place.
     */
    @Entity(tableName = DeviceDatabase.DEVICE_DETAIL_LIST)
    public static class Device implements Serializable {
        /**
         * Room needs a non-null primary key, hence the "" default; id is unique in the table, so
         * two devices with the same id cannot both be kept.
         */
        @PrimaryKey
        @NonNull
        private String id = "";
        private String equipName;
        private String equipCode;
        private String equipStatusCode;
        private String equipStatusName;
        private String orgId;
        private String orgName;
        private String buildingId;
        private String buildingName;
        private String unitId;
        private String unitCode;
        private String activationCode;
        private String supplierCode;
        private String zoneCode;
        private String equipTypeCode;
        private String equipNo;
        private String devMac;
        private String appEkey;
        /**
         * Not sent by the server: set when the Bluetooth scan finds the device nearby.
         */
        private boolean isCanBLOpen;
        private boolean isCanOpenDoor;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquipName() {
            return equipName;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public String getEquipCode() {
            return equipCode;
        }

        public void setEquipCode(String equipCode) {
            this.equipCode = equipCode;
        }

        public String getEquipStatusCode() {
            return equipStatusCode;
        }

        public void setEquipStatusCode(String equipStatusCode) {
            this.equipStatusCode = equipStatusCode;
        }

        public String getEquipStatusName() {
            return equipStatusName;
        }

        public void setEquipStatusName(String equipStatusName) {
            this.equipStatusName = equipStatusName;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getActivationCode() {
            return activationCode;
        }

        public void setActivationCode(String activationCode) {
            this.activationCode = activationCode;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getZoneCode() {
            return zoneCode;
        }

        public void setZoneCode(String zoneCode) {
            this.zoneCode = zoneCode;
        }

        public String getEquipTypeCode() {
            return equipTypeCode;
        }

        public void setEquipTypeCode(String equipTypeCode) {
            this.equipTypeCode = equipTypeCode;
        }

        public String getEquipNo() {
            return equipNo;
        }

        public void setEquipNo(String equipNo) {
            this.equipNo = equipNo;
        }

        public String getDevMac() {
            return devMac;
        }

        public void setDevMac(String devMac) {
            this.devMac = devMac;
        }

        public String getAppEkey() {
            return appEkey;
        }

        public void setAppEkey(String appEkey) {
            this.appEkey = appEkey;
        }


        public boolean isCanBLOpen() {
            return isCanBLOpen;
        }

        /**
         * The setter drops the is prefix: setCanBLOpen(true) sets isCanBLOpen.
         */
        public void setCanBLOpen(boolean canBLOpen) {
            isCanBLOpen = canBLOpen;
        }

        public boolean isCanOpenDoor() {
            return isCanOpenDoor;
        }

        /**
         * Same naming as above: setCanOpenDoor sets isCanOpenDoor.
         */
        public void setCanOpenDoor(boolean canOpenDoor) {
            isCanOpenDoor = canOpenDoor;
        }
    }
}
