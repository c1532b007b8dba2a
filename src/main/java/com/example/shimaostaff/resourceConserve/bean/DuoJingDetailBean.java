/*
 * Holds one multi-operation resource's detail as plain mutable state with no logic. Each getter
 * returns its field as stored and each setter replaces it, with no checks, conversion or defaults,
 * so every field is null until something sets it. No method reads another field, so the setters
 * can be called in any order. The bean is Serializable and can be put whole into a Bundle.
 * Serialization succeeds only if the list set into spaceResourceList is itself a serializable
 * implementation, since the declared List type does not guarantee it.
 */
package com.example.shimaostaff.resourceConserve.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A multi-operation (多经) resource's detail, as shown and edited on its maintain screen.
 */
public class DuoJingDetailBean implements Serializable {
    /**
     * Identifier of the resource; null until set, and nothing here checks that it is non-empty.
     */
    private String id;
    private String resourceCode;
    private String resourceName;
    /**
     * Status is kept as the raw string it was given; no allowed set of values or mapping is
     * enforced in this class.
     */
    private String resourceStatus;
    /**
     * The classification path and resourceClassification are independent strings: setting one does
     * not update the other, so both must be set together to stay consistent.
     */
    private String resourceClassificationPath;
    private String propertyAttribute;
    private String otherPropertyAttribute;
    private String unserviceableReason;
    private String basicRemark;
    /**
     * All pictures are held in one string rather than a list; this class does no splitting or
     * parsing of it.
     */
    private String resourcePictures;
    private String resourceClassification;
    /**
     * The selected space resource's id and name are separate from spaceResourceList, and setting
     * the list changes neither of them.
     */
    private String spaceResourceId;
    private String spaceResourceName;
    private List<SpaceResourceBean> spaceResourceList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public String getResourceClassificationPath() {
        return resourceClassificationPath;
    }

    public void setResourceClassificationPath(String resourceClassificationPath) {
        this.resourceClassificationPath = resourceClassificationPath;
    }

    public String getPropertyAttribute() {
        return propertyAttribute;
    }

    public void setPropertyAttribute(String propertyAttribute) {
        this.propertyAttribute = propertyAttribute;
    }

    public String getOtherPropertyAttribute() {
        return otherPropertyAttribute;
    }

    public void setOtherPropertyAttribute(String otherPropertyAttribute) {
        this.otherPropertyAttribute = otherPropertyAttribute;
    }

    public String getUnserviceableReason() {
        return unserviceableReason;
    }

    public void setUnserviceableReason(String unserviceableReason) {
        this.unserviceableReason = unserviceableReason;
    }

    public String getBasicRemark() {
        return basicRemark;
    }

    public void setBasicRemark(String basicRemark) {
        this.basicRemark = basicRemark;
    }

    public String getResourcePictures() {
        return resourcePictures;
    }

    public void setResourcePictures(String resourcePictures) {
        this.resourcePictures = resourcePictures;
    }

    public List<SpaceResourceBean> getSpaceResourceList() {
        return spaceResourceList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getSpaceResourceList, and edits through the getter change this bean.
     */
    public void setSpaceResourceList(List<SpaceResourceBean> spaceResourceList) {
        this.spaceResourceList = spaceResourceList;
    }

    public String getResourceClassification() {
        return resourceClassification;
    }

    public void setResourceClassification(String resourceClassification) {
        this.resourceClassification = resourceClassification;
    }

    public String getSpaceResourceId() {
        return spaceResourceId;
    }

    public void setSpaceResourceId(String spaceResourceId) {
        this.spaceResourceId = spaceResourceId;
    }

    public String getSpaceResourceName() {
        return spaceResourceName;
    }

    public void setSpaceResourceName(String spaceResourceName) {
        this.spaceResourceName = spaceResourceName;
    }
}
