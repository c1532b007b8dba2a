/*
 * Holds one resource record as plain fields with get/set accessors and no other logic. It
 * implements Serializable, so an instance can be written out whole, for example as an Intent or
 * Bundle extra. String fields stay null until set, and primitive fields start as false or 0.
 */
package com.example.shimaostaff.resourceConserve.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field therefore changes it, and copies serialized under the old shape
 * then fail to read.
 */
public class DuoJingResourceBean implements Serializable {

    /**
     * Two accessor pairs reach this field, isDeleted/setDeleted and isIsDeleted/setIsDeleted, so a
     * value written through either pair is read by both.
     */
    private boolean isDeleted;
    /**
     * Like every String field here, this is null until its setter runs, and the getter returns
     * that null unchanged.
     */
    private String otherPropertyAttribute;
    private String resourceClassification;
    private String resourceSequentialCode;
    /**
     * Fields typed Object accept a value of any type and are passed through the accessors as is;
     * readers must check the runtime type before casting.
     */
    private Object spaceType;
    private Object purpose;
    private String resourceClassificationPath;
    private String spaceResourceName;
    private String propertyAttribute;
    /**
     * Primitive boolean, so an instance whose flag was never set reports false rather than null.
     */
    private boolean enabledFlag;
    private String massifName;
    private Object buildingUnitNumber;
    private Object buildingFloor;
    private Object basicMeasurementUnit;
    private String massifId;
    private Object spaceName;
    private Object basicSpecificationType;
    private Object resourceProfessional;
    private String resourceCode;

    private String areaName;
    private Object basicImportanceDegree;
    private Object updationDate;
    private Object basicNumber;
    private Object buildingNumber;
    private String company;
    private String id;
    private Object purposeType;
    private String resourceNameKey;
    private Object basicBrand;
    private String resourceLocationType;
    /**
     * Primitive long starting at 0, so a record where this was never set cannot be told apart from
     * one set to 0.
     */
    private long rowTime;
    private Object updatedBy;
    /**
     * Also a primitive long that defaults to 0; keep it as long when copying, since narrowing to
     * int would drop the high bits of large values.
     */
    private long rowVersion;
    private String spaceResourceAddress;
    private Object basicHeightRange;
    private String spaceResourceId;
    private String resourceName;
    private Object specificLocation;
    private Object creationDate;
    private String resourceStatus;
    private Object createdBy;
    private Object tenantId;
    private Object basicCanopyDiameter;
    private Object basicRemark;
    private Object basicDbh;
    private String resourceType;

    /**
     * Reads the same field as isIsDeleted and always returns the same result.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Writes the same field as setIsDeleted, so whichever of the two setters ran last decides the
     * value.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getOtherPropertyAttribute() {
        return otherPropertyAttribute;
    }

    public void setOtherPropertyAttribute(String otherPropertyAttribute) {
        this.otherPropertyAttribute = otherPropertyAttribute;
    }

    public String getResourceClassification() {
        return resourceClassification;
    }

    public void setResourceClassification(String resourceClassification) {
        this.resourceClassification = resourceClassification;
    }

    public String getResourceSequentialCode() {
        return resourceSequentialCode;
    }

    public void setResourceSequentialCode(String resourceSequentialCode) {
        this.resourceSequentialCode = resourceSequentialCode;
    }

    /**
     * Returns the stored Object with no conversion; a caller wanting a String or number must cast
     * it.
     */
    public Object getSpaceType() {
        return spaceType;
    }

    /**
     * Stores any object or null as given; nothing here checks the value's type.
     */
    public void setSpaceType(Object spaceType) {
        this.spaceType = spaceType;
    }

    public Object getPurpose() {
        return purpose;
    }

    public void setPurpose(Object purpose) {
        this.purpose = purpose;
    }

    public String getResourceClassificationPath() {
        return resourceClassificationPath;
    }

    public void setResourceClassificationPath(String resourceClassificationPath) {
        this.resourceClassificationPath = resourceClassificationPath;
    }

    public String getSpaceResourceName() {
        return spaceResourceName;
    }

    public void setSpaceResourceName(String spaceResourceName) {
        this.spaceResourceName = spaceResourceName;
    }

    public String getPropertyAttribute() {
        return propertyAttribute;
    }

    public void setPropertyAttribute(String propertyAttribute) {
        this.propertyAttribute = propertyAttribute;
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String getMassifName() {
        return massifName;
    }

    public void setMassifName(String massifName) {
        this.massifName = massifName;
    }

    public Object getBuildingUnitNumber() {
        return buildingUnitNumber;
    }

    public void setBuildingUnitNumber(Object buildingUnitNumber) {
        this.buildingUnitNumber = buildingUnitNumber;
    }

    public Object getBuildingFloor() {
        return buildingFloor;
    }

    public void setBuildingFloor(Object buildingFloor) {
        this.buildingFloor = buildingFloor;
    }

    public Object getBasicMeasurementUnit() {
        return basicMeasurementUnit;
    }

    public void setBasicMeasurementUnit(Object basicMeasurementUnit) {
        this.basicMeasurementUnit = basicMeasurementUnit;
    }

    public Object getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(Object spaceName) {
        this.spaceName = spaceName;
    }

    public Object getBasicSpecificationType() {
        return basicSpecificationType;
    }

    public void setBasicSpecificationType(Object basicSpecificationType) {
        this.basicSpecificationType = basicSpecificationType;
    }

    public Object getResourceProfessional() {
        return resourceProfessional;
    }

    public void setResourceProfessional(Object resourceProfessional) {
        this.resourceProfessional = resourceProfessional;
    }

    public String getMassifId() {
        return massifId;
    }

    public void setMassifId(String massifId) {
        this.massifId = massifId;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    /**
     * Second getter for the isDeleted field; the result equals isDeleted() at all times.
     */
    public boolean isIsDeleted() {
        return isDeleted;
    }

    /**
     * Same effect as setDeleted; both assign the one isDeleted field.
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Object getBasicImportanceDegree() {
        return basicImportanceDegree;
    }

    public void setBasicImportanceDegree(Object basicImportanceDegree) {
        this.basicImportanceDegree = basicImportanceDegree;
    }

    public Object getUpdationDate() {
        return updationDate;
    }

    public void setUpdationDate(Object updationDate) {
        this.updationDate = updationDate;
    }

    public Object getBasicNumber() {
        return basicNumber;
    }

    public void setBasicNumber(Object basicNumber) {
        this.basicNumber = basicNumber;
    }

    public Object getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(Object buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * The class overrides neither equals nor hashCode, so two instances holding the same id are
     * still different objects for equals and hash-based collections.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores the id exactly as given, with no null or format check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Object getPurposeType() {
        return purposeType;
    }

    public void setPurposeType(Object purposeType) {
        this.purposeType = purposeType;
    }

    public String getResourceNameKey() {
        return resourceNameKey;
    }

    public void setResourceNameKey(String resourceNameKey) {
        this.resourceNameKey = resourceNameKey;
    }

    public Object getBasicBrand() {
        return basicBrand;
    }

    public void setBasicBrand(Object basicBrand) {
        this.basicBrand = basicBrand;
    }

    public String getResourceLocationType() {
        return resourceLocationType;
    }

    public void setResourceLocationType(String resourceLocationType) {
        this.resourceLocationType = resourceLocationType;
    }

    /**
     * Returns the raw long as stored; no unit conversion happens here.
     */
    public long getRowTime() {
        return rowTime;
    }

    public void setRowTime(long rowTime) {
        this.rowTime = rowTime;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public long getRowVersion() {
        return rowVersion;
    }

    /**
     * Accepts any long, including negative values; no range is enforced.
     */
    public void setRowVersion(long rowVersion) {
        this.rowVersion = rowVersion;
    }

    public String getSpaceResourceAddress() {
        return spaceResourceAddress;
    }

    public void setSpaceResourceAddress(String spaceResourceAddress) {
        this.spaceResourceAddress = spaceResourceAddress;
    }

    public Object getBasicHeightRange() {
        return basicHeightRange;
    }

    public void setBasicHeightRange(Object basicHeightRange) {
        this.basicHeightRange = basicHeightRange;
    }

    public String getSpaceResourceId() {
        return spaceResourceId;
    }

    public void setSpaceResourceId(String spaceResourceId) {
        this.spaceResourceId = spaceResourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public Object getSpecificLocation() {
        return specificLocation;
    }

    public void setSpecificLocation(Object specificLocation) {
        this.specificLocation = specificLocation;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getBasicCanopyDiameter() {
        return basicCanopyDiameter;
    }

    public void setBasicCanopyDiameter(Object basicCanopyDiameter) {
        this.basicCanopyDiameter = basicCanopyDiameter;
    }

    public Object getBasicRemark() {
        return basicRemark;
    }

    public void setBasicRemark(Object basicRemark) {
        this.basicRemark = basicRemark;
    }

    public Object getBasicDbh() {
        return basicDbh;
    }

    public void setBasicDbh(Object basicDbh) {
        this.basicDbh = basicDbh;
    }

    public String getResourceType() {
        return resourceType;
    }

    /**
     * Like every setter here, it only assigns the field and validates nothing.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
