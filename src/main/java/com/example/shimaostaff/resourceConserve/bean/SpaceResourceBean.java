/*
 * Holds one space resource as plain fields with getters and setters and no logic: each String
 * starts null and the int starts 0 until set. It is the element type of both SpaceResourceListBean
 * rows and DuoJingDetailBean's spaceResourceList, so a field added here appears in both. With only
 * strings and an int as fields, it serializes without any extra work.
 */
package com.example.shimaostaff.resourceConserve.bean;

import java.io.Serializable;

/**
 * A space resource (空间资源) as the resource list and the maintain screen read and send it.
 */
public class SpaceResourceBean implements Serializable {
    private String id;
    /**
     * orgId and orgName are stored separately, and setting one never updates the other; the same
     * holds for the type code and name and for the location type code and name below.
     */
    private String orgId;
    private String orgName;
    private String areaName;
    private String spaceResourceCode;
    private String spaceResourceName;
    private String spaceResourceAddress;
    private String spaceResourceTypeCode;
    private String spaceResourceTypeName;
    private String professionalUseName;
    private String locationTypeCode;
    private String locationTypeName;
    /**
     * Latitude and longitude are strings, not doubles, so they must be parsed before any distance
     * calculation, and an empty or unparsable value is stored without complaint.
     */
    private String latitude;
    private String longitude;
    /**
     * The picture path is a single string; this class does no splitting or checking of it.
     */
    private String filePicturePath;
    /**
     * locationDeviation is the only numeric field, so an unset value reads 0 rather than null and
     * cannot be told apart from an explicit 0.
     */
    private int locationDeviation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSpaceResourceCode() {
        return spaceResourceCode;
    }

    public void setSpaceResourceCode(String spaceResourceCode) {
        this.spaceResourceCode = spaceResourceCode;
    }

    public String getSpaceResourceName() {
        return spaceResourceName;
    }

    public void setSpaceResourceName(String spaceResourceName) {
        this.spaceResourceName = spaceResourceName;
    }

    public String getSpaceResourceAddress() {
        return spaceResourceAddress;
    }

    public void setSpaceResourceAddress(String spaceResourceAddress) {
        this.spaceResourceAddress = spaceResourceAddress;
    }

    public String getSpaceResourceTypeCode() {
        return spaceResourceTypeCode;
    }

    public void setSpaceResourceTypeCode(String spaceResourceTypeCode) {
        this.spaceResourceTypeCode = spaceResourceTypeCode;
    }

    public String getSpaceResourceTypeName() {
        return spaceResourceTypeName;
    }

    public void setSpaceResourceTypeName(String spaceResourceTypeName) {
        this.spaceResourceTypeName = spaceResourceTypeName;
    }

    public String getProfessionalUseName() {
        return professionalUseName;
    }

    public void setProfessionalUseName(String professionalUseName) {
        this.professionalUseName = professionalUseName;
    }

    public String getLocationTypeCode() {
        return locationTypeCode;
    }

    public void setLocationTypeCode(String locationTypeCode) {
        this.locationTypeCode = locationTypeCode;
    }

    public String getLocationTypeName() {
        return locationTypeName;
    }

    public void setLocationTypeName(String locationTypeName) {
        this.locationTypeName = locationTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFilePicturePath() {
        return filePicturePath;
    }

    public void setFilePicturePath(String filePicturePath) {
        this.filePicturePath = filePicturePath;
    }

    public int getLocationDeviation() {
        return locationDeviation;
    }

    public void setLocationDeviation(int locationDeviation) {
        this.locationDeviation = locationDeviation;
    }

}
